/*
 * One adapter class plays many callback roles: kind records which role an instance has, and target
 * holds the single object that role works on. Each interface method casts target to the type its
 * role expects, such as a dialog, an activity, a shape drawable, a decay spec, an image proxy, a
 * declaration container or a fallback key mapper. An instance must therefore be used only through
 * the methods of the role it was built for, and a call for another role throws ClassCastException.
 * Constructors either take target directly or build it from a context, density or camera info, and
 * getInstance keeps one shared instance backed by encrypted preferences.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolver;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.ui.unit.Density;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKey.KeyScheme;
import androidx.security.crypto.MasterKey;

import com.bumptech.glide.util.pool.FactoryPools.Factory;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.CancelableFontCallback.ApplyFont;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.yalantis.ucrop.util.RotationGestureDetector.OnRotationGestureListener;
import com.yalantis.ucrop.util.RotationGestureDetector;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver.SmsBroadcastReceiverListener;
import in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver;
import in.gov.torvolin.views.addressupdate.AddressUpdateActivity;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel;
import in.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks;
import in.gov.torvolin.views.login.VerifyIdentityActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

public class CallbackAdapter implements IssuedDocResponseCallbacks, DeclarationDescriptorVisitor, FutureCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, FloatDecayAnimationSpec, SMSBroadcastReceiver.SmsBroadcastReceiverListener {
    /**
     * Created lazily by getInstance and then shared by every caller; it stays null until the first
     * call.
     */
    public static CallbackAdapter instance;
    /**
     * Fixed at construction. onSuccess and onFailure act only for kind 12, and the int-only
     * constructor derives target from it.
     */
    public final int kind;
    /**
     * Mutable so the dialog role can replace and clear it. Its runtime type must match the cast
     * made by whichever method is called.
     */
    public Object target;

    /**
     * Kind 17 leaves target null and kind 22 stores an empty immutable map. Every other kind
     * stores the small-display-size quirk looked up from the camera quirk registry.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                break;
            case 22:
                this.target = ImmutableMap.of();
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * For roles whose target object the caller already holds, such as an activity, a shape
     * drawable or a declaration container.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens an encrypted shared-preferences file under a master key with the AES-256-GCM scheme;
     * preference names are encrypted with AES-256-SIV and values with AES-256-GCM. The switch has
     * only a default branch, so every kind takes this path.
     */
    public CallbackAdapter(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                MasterKey.Builder notifier = new MasterKey.Builder(context);
                notifier.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                // Key or file errors are checked exceptions, so they are rethrown unchecked with
                // the cause kept, and construction fails rather than leaving target null.
                try {
                    this.target = androidx.security.crypto.EncryptedSharedPreferences.create(context, "UmangSdkPrefs", notifier.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    throw new IllegalStateException("UmangSdkPrefs could not be opened", e);
                }
                break;
        }
    }

    /**
     * Kind 6. The Kotlin null check rejects a null camera info with an exception that names the
     * parameter.
     */
    public CallbackAdapter(CameraInfoInternal cameraInfoInternal) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        this.target = cameraInfoInternal;
    }

    /**
     * Kind 20. The spline spec is built once for the given density, and every
     * FloatDecayAnimationSpec method below forwards to it unchanged.
     */
    public CallbackAdapter(Density density) {
        this.kind = 20;
        this.target = new SplineBasedFloatDecayAnimationSpec(density);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The first caller's
     * context opens the preferences, and later arguments are ignored. Keeping the application
     * context rather than the passed one stops the static field from holding an activity.
     */
    public static synchronized CallbackAdapter getInstance(Context appHost) {
        if (instance == null) {
            instance = new CallbackAdapter(appHost.getApplicationContext(), 0);
        }
        return instance;
    }

    private final void ignoreError(Throwable e) {
    }

    /**
     * Dismisses the held dialog if there is one and clears target in every case, so the next
     * showProgressDialog builds a fresh dialog. With nothing held, the call only clears the field.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) this.target;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.target = null;
    }

    /** Shows text in the caller's language (StringResources); null shows nothing. */
    public void setLocalizedText(android.widget.TextView view, String text) {
        view.setText(text == null ? "" : StringResources.translate(text));
    }

    // Kind 20: a fling decay on the real spline-based spec built for the density.
    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public long getDurationNanos(float initialValue, float initialVelocity) {
        return ((SplineBasedFloatDecayAnimationSpec) this.target).getDurationNanos(initialValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getAbsVelocityThreshold() {
        return ((SplineBasedFloatDecayAnimationSpec) this.target).getAbsVelocityThreshold();
    }

    /**
     * Rest position of the fling for the given start value and velocity, computed by the spline
     * spec.
     */
    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getTargetValue(float initialValue, float initialVelocity) {
        return ((SplineBasedFloatDecayAnimationSpec) this.target).getTargetValue(initialValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return ((SplineBasedFloatDecayAnimationSpec) this.target).getValueFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return ((SplineBasedFloatDecayAnimationSpec) this.target).getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity);
    }

    /**
     * Passes the received intent straight to the activity's SMS-consent launcher, so the
     * activity's result handling decides what follows. Target must be that activity.
     */
    @Override // in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver.SmsBroadcastReceiverListener
    public void onSmsReceived(final Intent intent) {
        ((VerifyIdentityActivity) this.target).getSmsConsentLauncher().launch(intent);
    }

    /**
     * Only kind 12 is handled, and it ignores the void result; other kinds return without acting.
     */
    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 12:
                Void ignored = (Void) result;
                return;
        }
    }

    /**
     * Shows a non-cancelable progress dialog only when target holds none, so repeated calls while
     * one is up add no duplicate. dismissDialog must run before another can appear.
     */
    public void showProgressDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (((Dialog) this.target) == null) {
            Dialog dialog = new Dialog(context);
            // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            // Both cancel routes are off, so back press and outside touches cannot close it; only
            // dismissDialog does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(LayoutInflater.from(context).inflate(com.torvolin.android.R.layout.layout_progress_dialog, null));
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout draw without the
                // default dialog frame behind it.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            this.target = dialog;
            dialog.show();
        }
    }

    /**
     * Corner-size operator over the shape drawable held in target. Example: a stroke width of 4
     * gives an inset of 2, so an absolute corner of 12 becomes an adjusted size of 10. Relative
     * sizes pass through unchanged, and a zero-width stroke still wraps with an adjustment of 0.
     */
    public CornerSize apply(CornerSize cornerSize) {
        // The stroke inset is half the stroke width when the drawable has a stroke.
        com.google.android.material.shape.MaterialShapeDrawable drawable = (com.google.android.material.shape.MaterialShapeDrawable) this.target;
        float strokeInset = drawable.getStrokeWidth() > 0 ? drawable.getStrokeWidth() / 2.0f : 0.0f;
        return cornerSize instanceof com.google.android.material.shape.RelativeCornerSize ? cornerSize : new com.google.android.material.shape.AdjustedCornerSize(-strokeInset, cornerSize);
    }

    /**
     * Constructors are treated as functions, so they get a KFunctionImpl like any other callable.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    /**
     * Builds a reflection function bound to the declaration container in target. The data argument
     * carries nothing and is only cast to Unit.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
        Unit unit = (Unit) data;
        return new KFunctionImpl((KDeclarationContainerImpl) this.target, descriptor);
    }

    /**
     * Declarations that are neither callables nor properties yield null, meaning this visitor
     * makes no reflection object for them.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitModuleDeclaration(kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitPackageFragmentDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitPackageViewDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitPropertyDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor descriptor, Object data) {
        Unit unit = (Unit) data;
        KDeclarationContainerImpl declarationContainer = (KDeclarationContainerImpl) this.target;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // number of receivers the property takes (dispatch and extension)
        int countableReceivers = (descriptor.getDispatchReceiverParameter() != null ? 1 : 0) + (descriptor.getExtensionReceiverParameter() != null ? 1 : 0);
        // Picks the reflection class by mutability and receiver count. Example: a var declared
        // inside a class as an extension has both receivers, count 2, and becomes
        // KMutableProperty2Impl. A top-level val has count 0 and becomes KProperty0Impl.
        if (descriptor.isVar()) {
            if (countableReceivers == 0) {
                return new KMutableProperty0Impl(declarationContainer, descriptor);
            }
            if (countableReceivers == 1) {
                return new KMutableProperty1Impl(declarationContainer, descriptor);
            }
            if (countableReceivers == 2) {
                return new KMutableProperty2Impl(declarationContainer, descriptor);
            }
        } else if (countableReceivers == 0) {
            return new KProperty0Impl(declarationContainer, descriptor);
        } else {
            if (countableReceivers == 1) {
                return new KProperty1Impl(declarationContainer, descriptor);
            }
            if (countableReceivers == 2) {
                return new KProperty2Impl(declarationContainer, descriptor);
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + descriptor);
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitReceiverParameterDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor descriptor, Object data) {
        return null;
    }

    /**
     * Getters and setters are functions too, so they share the function path and become
     * KFunctionImpl instances.
     */
    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitPropertyGetterDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitPropertySetterDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitTypeAliasDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitTypeParameterDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor descriptor, Object data) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitValueParameterDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor descriptor, Object data) {
        return null;
    }

    /**
     * For kind 12 a failure closes the image proxy, releasing the image that no consumer received;
     * other kinds ignore the error.
     */
    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 12:
                ((ImageProxy) this.target).close();
                return;
            default:
                return;
        }
    }

    @Override // in.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks
    public void onIssuedDocResponse(String errorMsg, String docId, IssuedDocModel mDocs, int position) {
        AddressUpdateActivity addressUpdateActivity = (AddressUpdateActivity) this.target;
        ArrayList docsList = addressUpdateActivity.getDocsList();
        String docUri = "";
        // The update runs only when errorMsg is non-empty: an empty string leaves the list
        // untouched, and a null errorMsg throws on equals.
        if (!errorMsg.equals("")) {
            // Both the URI flag and the stored URI come from mDocs. A missing mDocs or URI gives
            // false and an empty string.
            String uri = mDocs != null ? mDocs.getUri() : null;
            boolean hasUri = false;
            if (uri != null) {
                hasUri = true;
                docUri = mDocs.getUri();
            }
            // Rebuilds the entry at position, copying its sent-for-update flag, document type,
            // description, org id, org name and address-update value. The two string fields become
            // empty and the final flag is false. Position must be a valid index into the
            // activity's list.
            docsList.set(position, new AddressUpdateAllDocsModel(hasUri, ((AddressUpdateAllDocsModel) docsList.get(position)).isSentForUpdate(), "", "", ((AddressUpdateAllDocsModel) docsList.get(position)).getDocTypeId(), ((AddressUpdateAllDocsModel) docsList.get(position)).getDocDescription(), ((AddressUpdateAllDocsModel) docsList.get(position)).getOrgId(), ((AddressUpdateAllDocsModel) docsList.get(position)).getOrgName(), docUri, ((AddressUpdateAllDocsModel) docsList.get(position)).getAddressUpdate(), false));
            // Only the changed row is redrawn, and then the activity reloads its available
            // documents.
            addressUpdateActivity.getAdapterDocsList().notifyItemChanged(position);
            addressUpdateActivity.loadAvailableDocs();
        }
    }

    /** Compose KeyMapping role (its method name is mangled for Kotlin, so it is a plain method here). */
    public KeyCommand map(KeyEvent event) {
        boolean shiftPressed = event.isShiftPressed();
        KeyCommand command = null;
        // Shift+Ctrl is tested first because the Ctrl-only branch would otherwise catch those
        // events and lose the selection variant. Example: Ctrl+Shift+Left gives SELECT_LEFT_WORD,
        // Ctrl+Left gives LEFT_WORD, and Shift+Home gives SELECT_HOME.
        if (shiftPressed && event.isCtrlPressed()) {
            long key = ShortcutKeys.toKey(event.getKeyCode());
            if (ShortcutKeys.matches(key, ShortcutKeys.LEFT_KEY)) {
                command = KeyCommand.SELECT_LEFT_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.RIGHT_KEY)) {
                command = KeyCommand.SELECT_RIGHT_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.UP_KEY)) {
                command = KeyCommand.SELECT_PREV_PARAGRAPH;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.DOWN_KEY)) {
                command = KeyCommand.SELECT_NEXT_PARAGRAPH;
            }
        } else if (event.isCtrlPressed()) {
            long key = ShortcutKeys.toKey(event.getKeyCode());
            if (ShortcutKeys.matches(key, ShortcutKeys.LEFT_KEY)) {
                command = KeyCommand.LEFT_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.RIGHT_KEY)) {
                command = KeyCommand.RIGHT_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.UP_KEY)) {
                command = KeyCommand.PREV_PARAGRAPH;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.DOWN_KEY)) {
                command = KeyCommand.NEXT_PARAGRAPH;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.LETTER_H)) {
                command = KeyCommand.DELETE_PREV_CHAR;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.DELETE_KEY)) {
                command = KeyCommand.DELETE_NEXT_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.BACKSPACE_KEY)) {
                command = KeyCommand.DELETE_PREV_WORD;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.BACKSLASH)) {
                command = KeyCommand.DESELECT;
            }
        } else if (event.isShiftPressed()) {
            long key = ShortcutKeys.toKey(event.getKeyCode());
            if (ShortcutKeys.matches(key, ShortcutKeys.HOME_KEY)) {
                command = KeyCommand.SELECT_HOME;
            } else if (ShortcutKeys.matches(key, ShortcutKeys.END_KEY)) {
                command = KeyCommand.SELECT_END;
            }
        }
        // Any combination not matched above, such as Ctrl+Shift+H or a plain letter, falls through
        // to the key mapping held in target, which must be a MultiRoleAdapter.
        return command == null ? ((MultiRoleAdapter) this.target).map(event) : command;
    }

}
