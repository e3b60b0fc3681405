/*
 * Adapts one object to several unrelated callback interfaces, including the SMS receiver, the
 * data-binding inverse listener, the Glide supplier, the image-slider click listener and the
 * back-press hook. Each instance keeps an int type code and an untyped target, and each callback
 * casts target to whatever it needs. onProgress, onResult and toString switch on the type code.
 * The other callbacks assume a target class whatever the type, so whoever constructs the holder
 * must pair the right target with the interface it will be called through.
 */
package app.support;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.camera.core.ExposureState;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.GlideSuppliers;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.torvolin.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.journeyapps.barcodescanner.BarcodeCallback;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.PreferenceKeys;
import in.gov.torvolin.views.aadhaar.broadcastreceivers.SMSBroadcastReceiver;
import in.gov.torvolin.views.aadhaar.verification.AadhaarActivity;
import in.gov.torvolin.views.issueddoc.ActivityViewPdf;
import in.gov.torvolin.views.issueddoc.metapacks.MetaViewActivity;
import in.gov.torvolin.views.login.LoginProfileActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;
import in.gov.torvolin.views.upload.interfaces.TorvoLinCallback;
import in.gov.torvolin.views.upload.interfaces.OnBackPress;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TypedHolder implements SMSBroadcastReceiver.SmsBroadcastReceiverListener, InverseBindingListener, GlideSuppliers.GlideSupplier, ItemClickListener, OnBackPress {
    public static TypedHolder contextInstance;
    public static volatile TypedHolder defaultInstance;
    public static final Object lock = new Object();
    /**
     * Selects the branch in onProgress, onResult and toString: 3 expects an ActivityViewPdf
     * target, 20 a key-alias String, and any other value falls through to the default branches.
     */
    public final int type;
    /**
     * Cast afresh in each callback, so a target of the wrong class only fails, with
     * ClassCastException, when that callback runs.
     */
    public Object target;

    public TypedHolder(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }


    private final void clearSlot(final int index) {
    }

    private final void clearState() {
    }


    @Override
    public void onSmsReceived(final Intent intent) {
        // The SMS intent is handed to the activity's result launcher, which must already be
        // registered when the SMS arrives.
        final AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
        aadhaarActivity.resultLauncher.launch(intent);
    }

    /**
     * Only type 3 reacts; every other type ignores the progress value.
     */
    public void onProgress(final int n) {
        switch (this.type) {
            case 3: {
                final ActivityViewPdf activityViewPdf = (ActivityViewPdf) this.target;
                final ProgressDialog progressDialog = activityViewPdf.progressDialog;
                // The dialog may be null if the viewer never created it, so the update is skipped
                // rather than throwing.
                if (progressDialog != null) {
                    progressDialog.setProgress(n);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * For type 3 the string is ignored and any result means "try again". For the default type it
     * carries a photo value to persist and push to the MetaViewActivity target.
     */
    public void onResult(final String s) {
        switch (this.type) {
            case 3: {
                final ActivityViewPdf activityViewPdf = (ActivityViewPdf) this.target;
                final Dialog progressDialog = activityViewPdf.progressDialog;
                // Dismisses only a dialog that is still showing. The field is read a second time
                // before dismiss.
                if (progressDialog != null && progressDialog.isShowing()) {
                    final Dialog progressDialog2 = activityViewPdf.progressDialog;
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                }
                // The count is raised before refresh so the refresh sees the new attempt number.
                ++activityViewPdf.retryCount;
                activityViewPdf.refresh();
                return;
            }
            default: {
                // Null or empty input does nothing at all. The literal text "null" is turned into
                // an empty string and still saved, so "null" stores "" and calls
                // onPhotoUpdated(""), while "" stores nothing.
                if (s != null && !"".equalsIgnoreCase(s)) {
                    String replaceAll = s;
                    if (replaceAll.equals("null")) {
                        replaceAll = "";
                    }
                    ((DLPreferenceManager) DLPreferenceManager.Companion.getInstance()).putString(PreferenceKeys.USER_PHOTO.name(), replaceAll);
                    MetaViewActivity metaViewActivity = (MetaViewActivity) this.target;
                    int stateFlag = MetaViewActivity.stateFlag;
                    metaViewActivity.onPhotoUpdated(replaceAll);
                }
                return;
            }
        }
    }

    @Override
    public void onItemSelected(final int n) {
        // The target must be a TopBannerFragment; only Fragment methods are used after the cast.
        androidx.fragment.app.Fragment that = (TopBannerFragment) this.target;
        try {
            final DLPreferenceManager instance = (DLPreferenceManager) DLPreferenceManager.Companion.getInstance();
            // A non-empty stored LOGGED_IN_USER sends the user to the profile screen; otherwise,
            // including when the key is absent and the default "" is returned, it opens signup.
            if (instance.getString("LOGGED_IN_USER", "").length() > 0) {
                that.requireActivity().startActivity(new Intent(that.getContext(), LoginProfileActivity.class));
                return;
            }
            that.requireActivity().startActivity(new Intent(that.getContext(), LoginSignupActivity.class));
        }
        catch (final Exception ex) {
            // Any failure, such as requireActivity throwing IllegalStateException on a detached
            // fragment, is logged under the fragment's class name instead of propagating.
            LoggerFactory.forTag(that.getClass().getSimpleName()).error("Exception in clickOnGetStarted::: from " + that.getClass().getSimpleName() + "::: " + ex.getMessage());
        }
    }

    @Override
    public Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the target must be a
        // Context.
        return (ConnectivityManager) ((Context) this.target).getSystemService("connectivity");
    }

    @Override
    public void onChange() {
        // Called by data binding when the title view changes. It copies the view's current text
        // into the view model's LiveData. setValue requires the main thread.
        final WelcomeItemBinding welcomeItemBinding = (WelcomeItemBinding) this.target;
        final String text = welcomeItemBinding.titleView.getText().toString();
        final WelcomeViewModel viewModel = welcomeItemBinding.viewModel;
        if (viewModel != null) {
            final MutableLiveData torvolinItActText = viewModel.getTorvolinItActText();
            if (torvolinItActText != null) {
                torvolinItActText.setValue(text);
            }
        }
    }

    /**
     * Takes the value first and the key second. A JSONException is rethrown unchecked, with both
     * in the message.
     */
    public void putJsonInt(final int n, final String s) {
        try {
            ((JSONObject) this.target).put(s, n);
        }
        catch (final JSONException cause) {
            throw new RuntimeException("Illegal JSON value " + s + ": " + n);
        }
    }


    @Override
    public String toString() {
        switch (this.type) {
            case 20: {
                // For type 20 the output looks like MasterKey{keyAlias=alias,
                // isKeyStoreBacked=true}.
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=");
                String keyAlias = (String) this.target;
                StringBuilder builder1 = builder.append(keyAlias).append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The Android keystore must be loaded before it can be queried. Any of the
                    // listed failures leaves the flag false, so toString does not throw for them.
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias(keyAlias);
                }
                catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                }
                return builder1.append(keyStoreBacked).append("}").toString();
            }
            default:
                return super.toString();
        }
    }


    /**
     * Expects target to map each View to a map from attribute name to float[]. Returns the first
     * element. For example, {view -> {"alpha" -> [0.5, 1.0]}} gives 0.5. A missing view, a missing
     * attribute, a null array or an empty array all give NaN.
     */
    public float getViewFloat(final View view, final String s) {
        final HashMap map = (HashMap) this.target;
        if (map.containsKey(view)) {
            final HashMap attributes = (HashMap) map.get(view);
            if (attributes != null && attributes.containsKey(s)) {
                final float[] array = (float[]) attributes.get(s);
                if (array != null && array.length > 0) {
                    return array[0];
                }
            }
        }
        return Float.NaN;
    }


    /**
     * Always creates a type-20 holder whose target is the alias s. The spec argument is only cast,
     * so a non-null object that is not a KeyGenParameterSpec throws ClassCastException, and the
     * spec is not kept.
     */
    public TypedHolder(final Object target, final String s) {
        super();
        this.type = 20;
        this.target = s;
        final KeyGenParameterSpec keyGenParameterSpec = (KeyGenParameterSpec) target;
    }
}
