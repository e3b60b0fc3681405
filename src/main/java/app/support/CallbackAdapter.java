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
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmk;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzml;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmm;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmn;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmp;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzng;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznh;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzrz;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzsa;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzse;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzst;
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

/**
 * One adapter for many unrelated callbacks. kind selects the behaviour and target holds the object
 * that behaviour works on, so target's runtime type depends on which constructor built the
 * instance.
 */
public class CallbackAdapter implements IssuedDocResponseCallbacks, ViewUtils.OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont, DeclarationDescriptorVisitor, FeatureGroupResolver, FactoryPools.Factory, RotationGestureDetector.OnRotationGestureListener, FutureCallback, Function, ShapeAppearanceModel.CornerSizeUnaryOperator, KotlinClassFinder, FloatDecayAnimationSpec, SMSBroadcastReceiver.SmsBroadcastReceiverListener, RemoteCall {
    public static CallbackAdapter instance;
    public final int kind;
    public Object target;

    /**
     * Kind 17 leaves target null. Kind 22 starts with an empty map, so resolveType finds no
     * mapping and works from bounds alone. Every other kind takes the quirk lookup.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                break;
            case 22:
                this.target = ImmutableMap.of();
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) CameraDeviceQuirks.quirks.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public CallbackAdapter(ComponentContainer componentContainer) {
        this.kind = 3;
        // The settings file sits directly in the container's directory.
        this.target = new File((File) componentContainer.directory, "com.crashlytics.settings.json");
    }

    /**
     * Kind 25 wraps its zzse in a kind 26 adapter, which is the form configureDetector casts
     * target to. Every other kind opens encrypted preferences under an AES256_GCM master key.
     * AES256_SIV is deterministic, so the same preference name always encrypts to the same stored
     * key and lookups work.
     */
    public CallbackAdapter(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 25:
                zzrz zzrzVarZzd = zzrz.zzd("optional-module-face").zzd();
                this.target = new CallbackAdapter(new zzse(context, new ModulePreferences(context), new zzsa(context, zzrzVarZzd), zzrzVarZzd.zzb()), 26);
                break;
            default:
                MasterKey.Builder notifier = new MasterKey.Builder(context);
                notifier.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                this.target = androidx.security.crypto.EncryptedSharedPreferences.create(context, "UmangSdkPrefs", notifier.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                break;
        }
    }

    public CallbackAdapter(InstallApiClient installApiClient, ApiFeatureRequest apiFeatureRequest) {
        this.kind = 24;
        this.target = apiFeatureRequest;
    }

    public CallbackAdapter(CameraInfoInternal cameraInfoInternal) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        this.target = cameraInfoInternal;
    }

    public CallbackAdapter(Density density) {
        this.kind = 20;
        this.target = new SplineBasedFloatDecayAnimationSpec(density);
    }

    /**
     * Lazy singleton guarded by the class lock. Only the first caller's host is used. The
     * application context keeps the cached instance from holding an activity. Kind 0 takes the
     * encrypted-preferences branch.
     */
    public static synchronized CallbackAdapter getInstance(Context appHost) {
        if (instance == null) {
            instance = new CallbackAdapter(appHost.getApplicationContext(), 0);
        }
        return instance;
    }

    private final void ignoreError(Throwable e) {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) throws RemoteException {
        InstallClient installClient = (InstallClient) obj;
        InstallCallback installCallback = new InstallCallback(0, (TaskCompletionSource) obj2);
        InstallService installService = (InstallService) installClient.getService();
        ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.target;
        Parcel parcel = installService.zaa();
        zac.zad(parcel, installCallback);
        zac.zac(parcel, apiFeatureRequest);
        installService.zac(1, parcel);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        com.google.common.cache.j cache = (com.google.common.cache.j) this.target;
        cache.b.m(obj);
        return obj;
    }

    /**
     * Clearing target lets a later showProgressDialog build a fresh dialog. Calling this again
     * with nothing shown does nothing.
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

    public ServiceLogger getLogger() {
        ServiceLogger logger = com.google.android.gms.measurement.internal.p.a((Service) this.target, null, null).i;
        com.google.android.gms.measurement.internal.p.c(logger);
        return logger;
    }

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

    public void notifyUpdate() {
        ((UpdateHost) this.target).listener.onUpdate();
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets, RelativePaddingState relativePadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.h2) {
            bottomAppBar.n2 = insets.getSystemWindowInsetBottom();
        }
        boolean leftChanged;
        if (bottomAppBar.i2) {
            leftChanged = bottomAppBar.p2 != insets.getSystemWindowInsetLeft();
            bottomAppBar.p2 = insets.getSystemWindowInsetLeft();
        } else {
            leftChanged = false;
        }
        boolean rightChanged = false;
        if (bottomAppBar.j2) {
            rightChanged = bottomAppBar.o2 != insets.getSystemWindowInsetRight();
            bottomAppBar.o2 = insets.getSystemWindowInsetRight();
        }
        if (!leftChanged && !rightChanged) {
            return insets;
        }
        // Running animators are cancelled before H and G recompute, so they do not keep animating
        // from the old inset values.
        Animator animator = bottomAppBar.Y1;
        if (animator != null) {
            animator.cancel();
        }
        Animator otherAnimator = bottomAppBar.X1;
        if (otherAnimator != null) {
            otherAnimator.cancel();
        }
        bottomAppBar.H();
        bottomAppBar.G();
        return insets;
    }

    @Override // in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver.SmsBroadcastReceiverListener
    public void onSmsReceived(final Intent intent) {
        ((VerifyIdentityActivity) this.target).smsConsentLauncher.launch(intent);
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 12:
                Void ignored = (Void) obj;
                return;
            default:
                Void result = (Void) obj;
                ((CompletionTask) this.target).run();
                return;
        }
    }

    /**
     * Does nothing while a dialog is held, so repeated calls never stack dialogs. The title
     * feature must be requested before setContentView, or Android throws.
     */
    public void showProgressDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (((Dialog) this.target) == null) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(LayoutInflater.from(context).inflate(com.torvolin.android.R.layout.layout_progress_dialog, null));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            this.target = dialog;
            dialog.show();
        }
    }

    /**
     * Proportional sizes pass through unchanged. Absolute sizes are offset by minus the stroke
     * inset, so an inset of 2 gives an offset of -2.
     */
    public CornerSize apply(CornerSize cornerSize) {
        // The stroke inset is half the stroke width when the drawable has a stroke.
        com.google.android.material.shape.MaterialShapeDrawable drawable = (com.google.android.material.shape.MaterialShapeDrawable) this.target;
        float strokeInset = drawable.getStrokeWidth() > 0 ? drawable.getStrokeWidth() / 2.0f : 0.0f;
        return cornerSize instanceof com.google.android.material.shape.RelativeCornerSize ? cornerSize : new com.google.android.material.shape.AdjustedCornerSize(-strokeInset, cornerSize);
    }

    /**
     * For each option, the value 2 selects the full or accurate mode, and any other value selects
     * none or fast. The trailing flag is 1 only for the create event.
     */
    public void configureDetector(zzst zzstVar, zznh zznhVar, zzng zzngVar) {
        zzmj zzmjVar = new zzmj();
        if (zzstVar.zzb() == 2) {
            zzmjVar.zza(zzmk.ALL_CLASSIFICATIONS);
        } else {
            zzmjVar.zza(zzmk.NO_CLASSIFICATIONS);
        }
        if (zzstVar.zzd() == 2) {
            zzmjVar.zzd(zzmm.ALL_LANDMARKS);
        } else {
            zzmjVar.zzd(zzmm.NO_LANDMARKS);
        }
        if (zzstVar.zzc() == 2) {
            zzmjVar.zzb(zzml.ALL_CONTOURS);
        } else {
            zzmjVar.zzb(zzml.NO_CONTOURS);
        }
        if (zzstVar.zze() == 2) {
            zzmjVar.zzf(zzmn.ACCURATE);
        } else {
            zzmjVar.zzf(zzmn.FAST);
        }
        zzmjVar.zze(zzstVar.zza());
        zzmjVar.zzc(zzstVar.zzf());
        zzmp zzmpVarZzk = zzmjVar.zzk();
        ((zzse) this.target).zzc(new DetectorLogEvent(zznf.TYPE_THICK, zzmpVarZzk, zzngVar, zznhVar == zznh.OPTIONAL_MODULE_FACE_DETECTION_CREATE ? 1 : 0), zznhVar);
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
    public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
        Unit unit = (Unit) data;
        return new KFunctionImpl((KDeclarationContainerImpl) this.target, descriptor);
    }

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

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
    public ConfigHolder f(ClassIdentifier classId, MetadataVersionInfo metadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        String className = classId.relativeName.path.text.replace('.', '$');
        QualifiedName packageName = classId.packageName;
        if (!packageName.path.isRoot()) {
            className = packageName + "." + className;
        }
        Class loadedClass = RootIndicators.tryLoadClass((ClassLoader) this.target, className);
        ReflectedClass reflectedClass = loadedClass != null ? ReflectedClasses.create(loadedClass) : null;
        if (reflectedClass != null) {
            return new ConfigHolder(reflectedClass, 16);
        }
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
    public ConfigHolder p(JavaClass javaClass, MetadataVersionInfo metadataVersion) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        QualifiedName fqName = javaClass.c();
        String str = fqName != null ? fqName.path.text : null;
        // A Java class without a qualified name cannot be looked up by name, so it yields null.
        if (str == null) {
            return null;
        }
        Class loadedClass = RootIndicators.tryLoadClass((ClassLoader) this.target, str);
        ReflectedClass reflectedClass = loadedClass != null ? ReflectedClasses.create(loadedClass) : null;
        if (reflectedClass != null) {
            return new ConfigHolder(reflectedClass, 16);
        }
        return null;
    }

    /**
     * Depth-first search over including or excluding each optional feature from index i on. The
     * include branch is tried first, so for [A, B] the order is {A,B}, {A}, {B}, {}. The first
     * combination the camera supports wins, with up to 2^n checks.
     */
    public FeatureGroupResolutionResult resolveCombinations(FeatureGroupRequest request, ArrayList arrayList, int i, List list) {
        if (i < arrayList.size()) {
            int i2 = i + 1;
            FeatureGroupResolutionResult result = resolveCombinations(request, arrayList, i2, kotlin.collections.CollectionsKt.plus((Collection) list, arrayList.get(i)));
            if (result instanceof ResolvedFeatureGroup) {
                return result;
            }
            return resolveCombinations(request, arrayList, i2, list);
        }
        LinkedHashSet features = BitmapUtils.union(request.baseFeatures, (Iterable) list);
        features.toString();
        Objects.toString(request.options);
        if (((CameraInfoInternal) this.target).f(new ConfigHolder(features, 1), request)) {
            return new ResolvedFeatureGroup(new ConfigHolder(features, 1));
        }
        return UnresolvedFeatureGroup.INSTANCE;
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onFailure(Throwable th) {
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
        ArrayList arrayList = addressUpdateActivity.docsList;
        String docUri = "";
        // Only a non-empty errorMsg triggers the update. position must be a valid index into
        // docsList, or set throws.
        if (!errorMsg.equals("")) {
            String uri = mDocs != null ? mDocs.getUri() : null;
            boolean hasUri = false;
            if (uri != null) {
                hasUri = true;
                docUri = mDocs.getUri();
            }
            // Rebuilds the entry, keeping its identifying fields. hasUri and docUri come from
            // mDocs, two text fields are blanked, and the last flag is reset to false.
            arrayList.set(position, new AddressUpdateAllDocsModel(hasUri, ((AddressUpdateAllDocsModel) arrayList.get(position)).isSentForUpdate(), "", "", ((AddressUpdateAllDocsModel) arrayList.get(position)).getDocTypeId(), ((AddressUpdateAllDocsModel) arrayList.get(position)).getDocDescription(), ((AddressUpdateAllDocsModel) arrayList.get(position)).getOrgId(), ((AddressUpdateAllDocsModel) arrayList.get(position)).getOrgName(), docUri, ((AddressUpdateAllDocsModel) arrayList.get(position)).getAddressUpdate(), false));
            addressUpdateActivity.getAdapterDocsList().notifyItemChanged(position);
            addressUpdateActivity.loadAvailableDocs();
        }
    }

    /** Compose KeyMapping role (its method name is mangled for Kotlin, so it is a plain method here). */
    public KeyCommand map(KeyEvent event) {
        boolean shiftPressed = event.isShiftPressed();
        KeyCommand command = null;
        // Shift+Ctrl is tested before Ctrl alone. Otherwise the Ctrl branch would catch it and
        // produce the non-selecting command.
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
        // Keys that match nothing here fall through to the target's mapping.
        return command == null ? ((MultiRoleAdapter) this.target).map(event) : command;
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools.Factory
    public Object create() {
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        // Each call builds a new instance from the holder's data and extra.
        return new com.bumptech.glide.load.engine.e((com.bumptech.glide.load.engine.f) taggedHolder.data, (AppConfig) taggedHolder.extra);
    }

    /**
     * A mapped variable is resolved through the given resolver. An unmapped variable without
     * bounds is returned as is. When the erased flag is set and resolution leaves the bounds
     * equal, the original variable is kept. Otherwise a new variable with the same declaration and
     * name carries the resolved bounds.
     */
    public Type resolveType(TypeVariable typeVariable, TypeVariableResolver typeVariableResolver) {
        Type type = (Type) ((ImmutableMap) this.target).get(new VariableKey(typeVariable));
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            if (bounds.length == 0) {
                return typeVariable;
            }
            Type[] resolvedBounds = new com.google.common.reflect.a(typeVariableResolver).c(bounds);
            if (GenericsCheck.isTypeParameterErased && Arrays.equals(bounds, resolvedBounds)) {
                return typeVariable;
            }
            return com.google.common.reflect.c.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
        }
        return new com.google.common.reflect.a(typeVariableResolver).b(type);
    }
}
