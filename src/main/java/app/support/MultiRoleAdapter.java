/*
 * Adapter that fills many unrelated callback roles from one class, keeping a single untyped target
 * that each method casts to the type its role needs. The roles are reading push-notification
 * extras from a Bundle (with "gcm.n." keys falling back to "gcm.notification."), mapping key
 * events to text-editing commands, writing bytes into a ByteBuffer, exposing a query with typed
 * bind arguments, holding a future's completer, pushing bound text into a view model, and
 * forwarding SMS, issued-document and connection-failure events. Callers must build each instance
 * with the target its role expects, because a role whose target does not match fails with
 * ClassCastException. The kind field changes behavior only in onSmsReceived and toString.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import com.android.apksig.util.DataSink;
import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.protobuf.AbstractMessage;
import com.journeyapps.barcodescanner.camera.PreviewCallback;
import com.shockwave.pdfium.PdfiumCore;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver;
import in.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks;
import in.gov.torvolin.views.login.VerifyAddMobileSignupActivity;
import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiRoleAdapter implements SMSBroadcastReceiver.SmsBroadcastReceiverListener, IssuedDocResponseCallbacks,
        DataSink,
        InverseBindingListener,
        CallbackToFutureAdapter.Resolver,
        SupportSQLiteQuery, BaseGmsClient.BaseOnConnectionFailedListener {
    // Selects which of the roles above this instance serves.
    public final int kind;
    /**
     * Role-specific object. It is null for instances made with the (int, boolean) constructor, so
     * only roles that never read it suit those.
     */
    public Object target;
    /**
     * Shared telemetry configuration built with zero or false for all five arguments.
     */
    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
    /**
     * Created lazily by getInstance under the class lock.
     */
    public static MultiRoleAdapter instance;
    // Bradford chromatic adaptation matrix.
    public static final MultiRoleAdapter bradford = new MultiRoleAdapter(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F}, 1);

    /**
     * Leaves target null. The boolean argument is ignored. getInstance builds its instance with
     * kind 0.
     */
    public MultiRoleAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Copies the bundle, so the caller adding or removing keys later does not change what this
     * instance reads.
     */
    public MultiRoleAdapter(Bundle bundle) {
        super();
        this.kind = 21;
        this.target = new Bundle(bundle);
    }

    /**
     * Stores the database only after NullChecks has validated it.
     */
    public MultiRoleAdapter(WorkDatabase workDatabase) {
        super();
        this.kind = 14;
        NullChecks.checkParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * Calling equals on the literal side makes a missing key (a null value) give false rather than
     * throwing. For example, an extra "gcm.notification.e" = "1" alone still gives true.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * Synchronized so that racing first calls share one instance and do not each create their own.
     */
    public static synchronized MultiRoleAdapter getInstance() {
        if (instance == null) {
            instance = new MultiRoleAdapter(0, false);
        }
        return instance;
    }

    /**
     * Iterates the original bundle's keys while removing from the copy, so the set being iterated
     * is never modified. Example: {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    public final Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String key : ((Bundle) this.target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * The target is a predicate that says whether the event carries the shortcut modifier. The
     * shortcut-plus-Shift branch is tested first, so the undo key with Shift becomes REDO instead
     * of UNDO. Shortcut with Shift and any other key returns null. Returns null for any
     * combination not listed, including Ctrl held without the shortcut modifier.
     */
    public final KeyCommand map(KeyEvent keyEvent) {
        long key;
        Function1 isShortcutModifier = (Function1) this.target;
        if (((Boolean) isShortcutModifier.invoke(new KeyEventWrapper(keyEvent))).booleanValue() && keyEvent.isShiftPressed()) {
            if (ShortcutKeys.matches(ShortcutKeys.toKey(keyEvent.getKeyCode()), ShortcutKeys.UNDO_KEY)) {
                return KeyCommand.REDO;
            }
        } else if (((Boolean) isShortcutModifier.invoke(new KeyEventWrapper(keyEvent))).booleanValue()) {
            key = ShortcutKeys.toKey(keyEvent.getKeyCode());
            // Insert with the shortcut modifier copies, matching the common Ctrl+Insert
            // convention.
            if (ShortcutKeys.matches(key, ShortcutKeys.COPY_KEY) || ShortcutKeys.matches(key, ShortcutKeys.INSERT_KEY)) {
                return KeyCommand.COPY;
            }
            if (ShortcutKeys.matches(key, ShortcutKeys.PASTE_KEY)) {
                return KeyCommand.PASTE;
            }
            if (ShortcutKeys.matches(key, ShortcutKeys.CUT_KEY)) {
                return KeyCommand.CUT;
            }
            if (ShortcutKeys.matches(key, ShortcutKeys.SELECT_ALL_KEY)) {
                return KeyCommand.SELECT_ALL;
            }
            if (ShortcutKeys.matches(key, ShortcutKeys.UNDO_KEY)) {
                return KeyCommand.UNDO;
            }
        } else if (!keyEvent.isCtrlPressed()) {
            if (keyEvent.isShiftPressed()) {
                key = ShortcutKeys.toKey(keyEvent.getKeyCode());
                if (ShortcutKeys.matches(key, ShortcutKeys.LEFT_KEY)) {
                    return KeyCommand.SELECT_LEFT_CHAR;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.RIGHT_KEY)) {
                    return KeyCommand.SELECT_RIGHT_CHAR;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.UP_KEY)) {
                    return KeyCommand.SELECT_UP;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.DOWN_KEY)) {
                    return KeyCommand.SELECT_DOWN;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.PAGE_UP_KEY)) {
                    return KeyCommand.SELECT_PAGE_UP;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.PAGE_DOWN_KEY)) {
                    return KeyCommand.SELECT_PAGE_DOWN;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.HOME_KEY)) {
                    return KeyCommand.SELECT_LINE_START;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.END_KEY)) {
                    return KeyCommand.SELECT_LINE_END;
                }
                // Shift+Insert pastes.
                if (ShortcutKeys.matches(key, ShortcutKeys.INSERT_KEY)) {
                    return KeyCommand.PASTE;
                }
            } else {
                // No modifier: plain caret movement and editing keys.
                key = ShortcutKeys.toKey(keyEvent.getKeyCode());
                if (ShortcutKeys.matches(key, ShortcutKeys.LEFT_KEY)) {
                    return KeyCommand.LEFT_CHAR;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.RIGHT_KEY)) {
                    return KeyCommand.RIGHT_CHAR;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.UP_KEY)) {
                    return KeyCommand.UP;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.DOWN_KEY)) {
                    return KeyCommand.DOWN;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.PAGE_UP_KEY)) {
                    return KeyCommand.PAGE_UP;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.PAGE_DOWN_KEY)) {
                    return KeyCommand.PAGE_DOWN;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.HOME_KEY)) {
                    return KeyCommand.LINE_START;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.END_KEY)) {
                    return KeyCommand.LINE_END;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.ENTER_KEY)) {
                    return KeyCommand.NEW_LINE;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.BACKSPACE_KEY)) {
                    return KeyCommand.DELETE_PREV_CHAR;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.DELETE_KEY)) {
                    return KeyCommand.DELETE_NEXT_CHAR;
                }
                // Dedicated paste and cut keys work without any modifier.
                if (ShortcutKeys.matches(key, ShortcutKeys.DEDICATED_PASTE_KEY)) {
                    return KeyCommand.PASTE;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.DEDICATED_CUT_KEY)) {
                    return KeyCommand.CUT;
                }
                if (ShortcutKeys.matches(key, ShortcutKeys.TAB_KEY)) {
                    return KeyCommand.TAB;
                }
            }
        }
        return null;
    }

    /**
     * The target is shared future state. checkState fails if a completer is already stored, so
     * each state accepts exactly one call. The returned tag uses this object's toString.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        FutureState futureState = (FutureState) this.target;
        NullChecks.checkState("The result can only set once!", futureState.completer == null);
        futureState.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Bytes are taken from offset for length bytes. A relative bulk put transfers nothing on
     * overflow, so the buffer position is unchanged when the IOException is thrown.
     */
    @Override
    public final void consume(byte[] bytes, int offset, int length) throws IOException {
        try {
            ((ByteBuffer) this.target).put(bytes, offset, length);
        } catch (BufferOverflowException e) {
            throw new IOException("Insufficient space in output buffer for " + length + " bytes", e);
        }
    }

    /**
     * remaining is read before put because a successful put advances the source's position. A
     * relative bulk put that overflows transfers nothing, so the message reports the full size
     * requested.
     */
    @Override
    public final void consume(ByteBuffer byteBuffer) throws IOException {
        int remaining = byteBuffer.remaining();
        try {
            ((ByteBuffer) this.target).put(byteBuffer);
        } catch (BufferOverflowException e) {
            throw new IOException("Insufficient space in output buffer for " + remaining + " bytes", e);
        }
    }

    @Override
    public final String getSql() {
        // The bind-argument holder's label serves as the SQL text.
        return ((BindArgs) this.target).label;
    }

    /**
     * Slot 0 of the arrays is unused so indexes line up with SQLite's 1-based parameters. A types
     * array of length 4 means 3 arguments.
     */
    @Override
    public final int getArgCount() {
        return ((BindArgs) this.target).types.length - 1;
    }

    /**
     * Type codes are 1 double, 2 long, 3 string, 4 blob and 5 null. Any other code, including 0,
     * leaves that parameter unbound. A type 3 or 4 slot must hold a non-null value or checkNotNull
     * throws.
     */
    @Override
    public final void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
        int length = ((BindArgs) this.target).types.length;
        for (int i = 1; i < length; i++) {
            int type = ((BindArgs) this.target).types[i];
            if (type == 1) {
                supportSQLiteProgram.bindDouble(i, ((BindArgs) this.target).doubles[i]);
            } else if (type == 2) {
                supportSQLiteProgram.bindLong(i, ((BindArgs) this.target).longs[i]);
            } else if (type == 3) {
                String value = ((BindArgs) this.target).strings[i];
                Intrinsics.checkNotNull(value);
                supportSQLiteProgram.bindString(i, value);
            } else if (type == 4) {
                byte[] blob = ((BindArgs) this.target).blobs[i];
                Intrinsics.checkNotNull(blob);
                supportSQLiteProgram.bindBlob(i, blob);
            } else if (type == 5) {
                supportSQLiteProgram.bindNull(i);
            }
        }
    }

    /**
     * Inverse direction of a two-way binding. The subtitle view's current text is written into the
     * view model's activity hint. Nothing happens when the view model or its LiveData is null.
     * LiveData.setValue must run on the main thread.
     */
    @Override
    public final void onChange() {
        WelcomeItemBinding welcomeItemBinding = (WelcomeItemBinding) this.target;
        String subtitle = welcomeItemBinding.subtitleView.getText().toString();
        WelcomeViewModel welcomeViewModel = welcomeItemBinding.viewModel;
        if (welcomeViewModel != null) {
            androidx.lifecycle.MutableLiveData bindableValue = welcomeViewModel.getActivityHint();
            if (bindableValue != null) {
                bindableValue.setValue(subtitle);
            }
        }
    }

    @Override
    public final void onSmsReceived(Intent intent) {
        // Kind 2 uses the fragment's launcher. Every other kind treats target as the signup
        // activity, so a wrong target fails with ClassCastException.
        switch (this.kind) {
            case 2:
                ((AadhaarOtpFragment) this.target).smsConsentLauncher.launch(intent);
                return;
            default:
                ((VerifyAddMobileSignupActivity) this.target).getSmsConsentLauncher().launch(intent);
                return;
        }
    }

    /**
     * An empty status shows the placeholder and hides the content. Any other status does the
     * reverse. A null status throws at the first equals. Status "S" with a null document only
     * toggles visibility.
     */
    @Override
    public final void onIssuedDocResponse(String status, String code, IssuedDocModel issuedDocModel, int position) {
        AddDetailsToShareActivity addDetailsToShareActivity = (AddDetailsToShareActivity) this.target;
        if (status.equals("")) {
            AddDetailsViews addDetailsViews = addDetailsToShareActivity.binding;
            View contentView = addDetailsViews != null ? addDetailsViews.getContentView() : null;
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            AddDetailsViews addDetailsViews2 = addDetailsToShareActivity.binding;
            View placeholderView = addDetailsViews2 != null ? addDetailsViews2.getPlaceholderView() : null;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.VISIBLE);
            }
        } else {
            AddDetailsViews addDetailsViews3 = addDetailsToShareActivity.binding;
            View contentView = addDetailsViews3 != null ? addDetailsViews3.getContentView() : null;
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
            AddDetailsViews addDetailsViews4 = addDetailsToShareActivity.binding;
            View placeholderView = addDetailsViews4 != null ? addDetailsViews4.getPlaceholderView() : null;
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
        }
        // Progress is hidden only for status "S" with a non-null document, and the lists are read
        // again with it.
        if (status.equals("S") && issuedDocModel != null) {
            int i3 = AddDetailsToShareActivity.requestState;
            addDetailsToShareActivity.setProgressVisible(false);
            AddDetailsToShareActivity.refreshDetails(addDetailsToShareActivity);
        }
    }

    /**
     * Forwards unchanged to the wrapped listener.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((OnConnectionFailedListener) this.target).onConnectionFailed(connectionResult);
    }

    @Override
    public final String toString() {
        // Kind 1 is the bradford constant. Other kinds use Object's default form, which also
        // appears in attachCompleter's tag.
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * General constructor. Neither argument is checked, and kind must match the role the target
     * serves.
     */
    public MultiRoleAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * "1" is treated as true. Otherwise Boolean.parseBoolean applies, so "TRUE" gives true, while
     * "0", "yes" or a missing key give false.
     */
    public final boolean getBoolean(String key) {
        String stringWithFallback = getStringWithFallback(key);
        if (!"1".equals(stringWithFallback)) {
            return Boolean.parseBoolean(stringWithFallback);
        }
        return true;
    }

    /**
     * Null both for a missing or empty value and for text that does not parse. For example, "42"
     * gives 42, while "4.2" or "0x10" give null.
     */
    public final Integer getInteger(String key) {
        String stringWithFallback = getStringWithFallback(key);
        if (!TextUtils.isEmpty(stringWithFallback)) {
            try {
                return Integer.valueOf(Integer.parseInt(stringWithFallback));
            } catch (NumberFormatException unused) {
                stripNotificationPrefix(key);
                return null;
            }
        }
        return null;
    }

    /**
     * Null when the value is absent, empty or not valid JSON array text, for example "[1," or
     * "{}".
     */
    public final JSONArray getJsonArray(String key) {
        String stringWithFallback = getStringWithFallback(key);
        if (!TextUtils.isEmpty(stringWithFallback)) {
            try {
                return new JSONArray(stringWithFallback);
            } catch (JSONException unused) {
                stripNotificationPrefix(key);
                return null;
            }
        }
        return null;
    }

    /**
     * The literal value wins. Otherwise the "_loc_key" value is looked up as a string resource in
     * package packageName, formatted with "_loc_args" when present. Key "gcm.n.title" tries
     * "gcm.n.title_loc_key", then "gcm.notification.title_loc_key".
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String stringWithFallback = getStringWithFallback(key);
        if (!TextUtils.isEmpty(stringWithFallback)) {
            return stringWithFallback;
        }
        String stringWithFallback2 = getStringWithFallback(key.concat("_loc_key"));
        if (TextUtils.isEmpty(stringWithFallback2)) {
            return null;
        }
        // An identifier of 0 means no string resource with that name exists in the package.
        int identifier = resources.getIdentifier(stringWithFallback2, "string", packageName);
        if (identifier == 0) {
            stripNotificationPrefix(key.concat("_loc_key"));
            return null;
        }
        // optString turns each element into text, so ["3", 5] becomes {"3", "5"}.
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] formatArgs = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            String[] args = new String[length];
            for (int i = 0; i < length; i++) {
                args[i] = jsonArray.optString(i);
            }
            formatArgs = args;
        }
        // Without arguments the resource text is returned unformatted, even if it contains
        // placeholders.
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        // Too few arguments for the placeholders throws MissingFormatArgumentException, which
        // yields null. For example, a "%1$s %2$s" resource with one argument.
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException unused) {
            stripNotificationPrefix(key);
            Arrays.toString(formatArgs);
            return null;
        }
    }

    /**
     * The key is used as given when the bundle has it or it lacks the "gcm.n." prefix. Otherwise
     * the "gcm.notification." form is tried, and the original key is used if that is absent too.
     * Example: "gcm.n.body" is missing and "gcm.notification.body" = "hi", so the result is "hi".
     * If neither exists, the result is null.
     */
    public final String getStringWithFallback(String key) {
        if (((Bundle) this.target).containsKey(key) || !key.startsWith("gcm.n.")) {
            return ((Bundle) this.target).getString(key);
        }
        String fallbackKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
        if (((Bundle) this.target).containsKey(fallbackKey)) {
            key = fallbackKey;
        }
        return ((Bundle) this.target).getString(key);
    }
}
