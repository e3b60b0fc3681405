// TypedHolderLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library roles R8 merged into TypedHolder, moved here line for line: GMS' ConnectionTracker (getDefault,
// bind/unbind, default kind of the int constructor) and sign-in Storage (getInstance, clear, Context constructor),
// Glide's InputStreamRewinder (rewindAndGet, cleanup; R8-named fixMarkLimit), appcompat's PopupMenu MenuBuilder
// callback and AppCompatDelegateImpl insets listener (private decor fields), androidx.sqlite's SupportSQLiteDriver
// (R8-named connection), CameraX's FutureCallback over an R8 futures completer and exposure state, Compose's pointer
// node list (kinds 22: pruneInactive, dispatchPosition, pruneDetached) and text-unit parcel writer, ZXing's
// Reed-Solomon decoder (kind 9: correctErrors, solveErrors), Crashlytics' settings continuation (R8 common.b),
// protobuf's rope builder (kind 25). None has a public API that does it and no app code creates these kinds; the
// real libraries run their own copies. Also the UMANG SDK's Jeevan Pramaan device list callback (onFailure,
// onResponse): JPDeviceSelectActivity, CertificateCryptoHelper and JPResponse are in no file and nothing creates
// that role. The app creates kind 0 (UploadActivity's back-press holder), which stays in TypedHolder with the other
// app roles (SMS consent, photo update, banner click, welcome text binding).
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
import com.normevik.umangwebview.ui.jeevan_pramaan.JPDeviceSelectActivity;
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

final class TypedHolderLibraryLambdas {
    /**
     * Double-checked locking on the volatile field builds exactly one instance. Type 1 falls to
     * the default branch, so its target is the ConcurrentHashMap used by the bind and unbind
     * methods.
     */
    public static TypedHolder getDefault() {
        if (defaultInstance == null) {
            synchronized (lock) {
                if (defaultInstance == null) {
                    defaultInstance = new TypedHolder(1);
                }
            }
        }
        TypedHolder typedHolder = defaultInstance;
        ClassLoaderAnchor.checkNotNull(typedHolder);
        return typedHolder;
    }

    /**
     * The application context is used so the shared instance does not keep a shorter-lived context
     * alive. Both locks are the same class monitor, and the inner one simply re-enters it.
     */
    public static synchronized TypedHolder getInstance(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        TypedHolder instance;
        synchronized (TypedHolder.class) {
            instance = contextInstance;
            if (instance == null) {
                instance = (contextInstance = new TypedHolder(applicationContext));
            }
        }
        return instance;
    }
    /**
     * The index advances only for kept nodes, because removeAt shifts later entries down. Removed
     * nodes are disposed and kept nodes are refreshed.
     */
    public void pruneInactive() {
        final ObjectArrayList target = (ObjectArrayList) this.target;
        int i = 0;
        while (i < target.size) {
            final PointerNode pointerNode = (PointerNode) target.content[i];
            if (!IntBitOps.isActive(pointerNode.flags)) {
                target.removeAt(i);
                pointerNode.dispose();
            }
            else {
                ++i;
                pointerNode.refresh();
            }
        }
    }

    /**
     * A tracked connection has its map entry removed in finally, even if unbind throws. Unbinding
     * an unknown or already unbound connection is swallowed and does nothing.
     */
    public void unbindServiceSafely(final Context context, final ServiceConnection serviceConnection) {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        if (!(serviceConnection instanceof zzt) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                final ServiceConnection bound = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(bound);
                }
                catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    RuntimeException ignored = e;
                }
            }
            finally {
                concurrentHashMap.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        }
        catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    /**
     * The instance monitor and the preferences lock are both held. apply() writes the cleared file
     * asynchronously.
     */
    public synchronized void clear() {
        final SignInPrefs signInPrefs = (SignInPrefs) this.target;
        final ReentrantLock prefsLock = signInPrefs.lock;
        prefsLock.lock();
        try {
            signInPrefs.preferences.edit().clear().apply();
        }
        finally {
            prefsLock.unlock();
        }
    }

    /**
     * A component whose package info has bit 0x200000 set is refused with false. An unknown
     * package does not stop the bind.
     */
    public boolean bindServiceSafely(final Context context, final String s, final Intent intent, final ServiceConnection serviceConnection, final int n, Executor executor) {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        final ComponentName component = intent.getComponent();
        if (component != null) {
            final String packageName = component.getPackageName();
            final boolean equals = "com.google.android.gms".equals(packageName);
            try {
                if ((PackageInfoLookup.getInstance(context).query(0, packageName).flags & 0x200000) != 0x0) {
                    return false;
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {}
        }
        boolean bindService;
        if (!(serviceConnection instanceof zzt)) {
            // The connection is recorded before binding so that unbindServiceSafely can find it.
            // The two-argument removes below drop the entry only if it still maps to this same
            // connection.
            final ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, s, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The Executor overload of bindService exists only from API 29. Without an
                // executor, the older overload is used.
                if (executor != null) {
                    bindService = context.bindService(intent, n, executor, serviceConnection);
                }
                else {
                    bindService = context.bindService(intent, serviceConnection, n);
                }
            }
            catch (final Throwable e) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        }
        else {
            if (executor == null) {
                executor = null;
            }
            bindService = executor != null ? context.bindService(intent, n, executor, serviceConnection)
                    : context.bindService(intent, serviceConnection, n);
        }
        return bindService;
    }

    @Override
    public Object rewindAndGet() {
        switch (this.type) {
            case 6: {
                final ByteBuffer byteBuffer = (ByteBuffer) this.target;
                ((Buffer) byteBuffer).position(0);
                return byteBuffer;
            }
            default: {
                RecyclableBufferedInputStream target = (RecyclableBufferedInputStream) this.target;
                target.reset();
                return target;
            }
        }
    }

    @Override
    public void cleanup() {
        switch (this.type) {
            case 6:
                break;
            default:
                ((RecyclableBufferedInputStream) this.target).c();
                break;
        }
    }
    @Override
    public void onMenuModeChange(final MenuModel menu) {
    }

    // Keeps the action mode view and the status guard below the system window insets.
    @Override
    public InsetsSnapshot onApplyWindowInsets(final View view, final InsetsSnapshot insets) {
        // The original top inset is kept so that new insets are built only when the top value
        // actually changes.
        final int originalTop = insets.getTopInset();
        final DecorDelegate delegate = (DecorDelegate) this.target;
        final Context context = delegate.context;
        int newTop = insets.getTopInset();
        final View actionModeView = delegate.actionModeView;
        final int hiddenVisibility = 8;
        int showStatusGuard;
        // Adjustments happen only when the action mode view uses margin params. Otherwise the
        // status guard is just hidden.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            final boolean shown = delegate.actionModeView.isShown();
            int flag = 1;
            if (shown) {
                // Both Rects are created once and reused on every later inset pass.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                final Rect insetsRect = delegate.tempRect1;
                final Rect localInsets = delegate.tempRect2;
                insetsRect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ViewFitting.computeFitSystemWindows(delegate.subDecor, insetsRect, localInsets);
                final int top = insetsRect.top;
                final int left = insetsRect.left;
                final int right = insetsRect.right;
                final ViewGroup group = delegate.subDecor;
                final WeakHashMap viewTags = ViewInsetsHelper.viewTags;
                // Root insets supply the guard's side margins. A view with no root insets uses 0.
                final InsetsSnapshot rootInsets = RootInsets.get(group);
                int rootLeft;
                if (rootInsets == null) {
                    rootLeft = 0;
                }
                else {
                    rootLeft = rootInsets.getLeftInset();
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                }
                else {
                    rootRight = rootInsets.getRightInset();
                }
                int marginsChanged;
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = 0;
                }
                else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = 1;
                }
                // The guard is created only when there is a top inset and no guard yet. It starts
                // GONE, is added last so it draws over the other children, spans the full width,
                // has the top margin as its height, and uses gravity 51 (TOP | LEFT).
                if (top > 0 && delegate.statusGuard == null) {
                    (delegate.statusGuard = new View(context)).setVisibility(8);
                    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                }
                else {
                    final View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        final ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        final int height = guardParams.height;
                        final int topMargin = layoutParams.topMargin;
                        // Layout params are reset only on a real change, which avoids an extra
                        // layout pass.
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                final View guard = delegate.statusGuard;
                if (guard == null) {
                    flag = 0;
                }
                // The color is picked only while the guard is not yet visible. Bit 0x2000 is
                // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which selects the light guard color.
                if (flag != 0 && guard.getVisibility() != 0) {
                    final View guardView = delegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ResourceColors.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ResourceColors.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // When a guard exists and the action mode does not overlay, the top inset is
                // consumed here and passed on as 0.
                if (!delegate.overlayActionMode && flag != 0) {
                    newTop = 0;
                }
                showStatusGuard = flag;
                // flag is reused. It first means "guard exists", then "margins changed", which is
                // what decides the setLayoutParams call below.
                flag = marginsChanged;
            }
            else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showStatusGuard = 0;
            }
            else {
                showStatusGuard = 0;
                flag = 0;
            }
            if (flag != 0) {
                delegate.actionModeView.setLayoutParams(layoutParams);
            }
        }
        else {
            showStatusGuard = 0;
        }
        final View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // Visibility 0 is VISIBLE and 8 is GONE.
            statusGuard.setVisibility(showStatusGuard != 0 ? 0 : hiddenVisibility);
        }
        return ViewInsetsHelper.applyInsets(view, originalTop != newTop
                ? insets.replaceInsets(insets.getLeftInset(), newTop, insets.getRightInset(), insets.getBottomInset())
                : insets);
    }

    @Override
    public SQLiteConnection open(final String s) {
        // With no database name, the helper is in-memory and only ":memory:" is accepted. With a
        // name, the request must be equal to it or give the same StringUtils.baseName result with
        // '/' as the separator.
        NullChecks.requireParam(s, "fileName");
        final SupportSQLiteOpenHelper supportSQLiteOpenHelper = (SupportSQLiteOpenHelper) this.target;
        String s2;
        if ((s2 = supportSQLiteOpenHelper.getDatabaseName()) == null) {
            if (!s.equals(":memory:")) {
                final String value = PathUtils.join("This driver is configured to open an in-memory database but a file-based named '", s, "' was requested.");
                throw new IllegalArgumentException(value.toString());
            }
        }
        else if (!s2.equals(s) && !StringUtils.baseName('/', s2, s2).equals(StringUtils.baseName('/', s, s))) {
            final String value2 = "This driver is configured to open a database named '" + supportSQLiteOpenHelper.getDatabaseName() + "' but '" + s + "' was requested.";
            throw new IllegalArgumentException(value2.toString());
        }
        return new androidx.sqlite.driver.a(supportSQLiteOpenHelper.J0());
    }

    public boolean bindServiceFor(final Context context, final Intent intent, final ServiceConnection serviceConnection, final int n) {
        return this.bindServiceSafely(context, context.getClass().getName(), intent, serviceConnection, n, null);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Every node gets the dispatch, even after one returns true, because dispatch runs before the
     * b2 test. The result is true if any node returned true and false for an empty list.
     */
    public boolean dispatchPosition(final LinkedHashMap linkedHashMap, final LayoutCoordinates layoutCoordinates, final ActivityHolder activityHolder, final boolean b) {
        NullChecks.requireParam(layoutCoordinates, "parentCoordinates");
        final ObjectArrayList target = (ObjectArrayList) this.target;
        final int size = target.size;
        if (size > 0) {
            final Object[] content = target.content;
            int n = 0;
            boolean b2 = false;
            do {
                if (!((PointerNode) content[n]).dispatch(linkedHashMap, layoutCoordinates, activityHolder, b) && !b2) {
                    b2 = false;
                }
                else {
                    b2 = true;
                }
            } while (++n < size);
            return b2;
        }
        return false;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        JPDeviceSelectActivity jpDeviceSelectActivity = (JPDeviceSelectActivity) this.target;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(jpDeviceSelectActivity, t.getMessage(), 1).show();
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        JPDeviceSelectActivity that = (JPDeviceSelectActivity) this.target;
        try {
            final CertificateCryptoHelper certificateCryptoHelper = that.cryptoHelper;
            final String body = (String) response.body();
            Objects.requireNonNull(certificateCryptoHelper);
            final JPResponse jpResponse = (JPResponse) CertificateCryptoHelper.rsaAesDecrypt(body);
            if (jpResponse != null && jpResponse.getData() != null) {
                List items = that.devices = jpResponse.getData().getItems();
                final RecyclerView deviceList = that.deviceList;
                final MultiViewAdapter2 multiViewAdapter2 = new MultiViewAdapter2(5);
                multiViewAdapter2.items = items;
                multiViewAdapter2.extra = that;
                multiViewAdapter2.context = that;
                deviceList.setAdapter(multiViewAdapter2);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(final Object result) {
        final androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.target;
        try {
            completer.b(result);
        }
        catch (final Throwable exception) {
            completer.d(exception);
        }
    }

    public void pruneDetached(final ActivityHolder activityHolder) {
        final ObjectArrayList target = (ObjectArrayList) this.target;
        // The loop walks backwards so that removeAt never skips the next entry.
        for (int i = target.size - 1; -1 < i; --i) {
            if (((PointerNode) target.content[i]).state.count == 0) {
                target.removeAt(i);
            }
        }
    }

    @Override
    public void onError(final Throwable exception) {
        ((androidx.concurrent.futures.b) this.target).d(exception);
    }

    @Override
    public boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        final PopupMenuHolder popupMenuHolder = (PopupMenuHolder) this.target;
        final PopupMenu.OnMenuItemClickListener listener = popupMenuHolder.listener;
        if (listener != null) {
            return listener.onMenuItemClick(menuItem);
        }
        return false;
    }

    /**
     * n is the offset into array, n2 the data count, n3 the check count and n4 the interleave
     * mode. Mode 0 takes every byte; modes 1 and 2 take even or odd positions only. For n2 = 10,
     * n3 = 6, n4 = 2, the 16 bytes give 8 odd-position values and 3 check symbols to solveErrors.
     */
    public void correctErrors(final byte[] array, final int n, final int n2, final int n3, final int n4) throws ChecksumException {
        final int n5 = n2 + n3;
        int n7;
        if (n4 == 0) {
            n7 = 1;
        }
        else {
            n7 = 2;
        }
        // With interleaving, each half holds n5 / 2 symbols, and i / n7 packs the selected bytes
        // densely.
        final int[] array2 = new int[n5 / n7];
        int j = 0;
        for (int i = 0; i < n5; ++i) {
            if (n4 == 0 || i % 2 == n4 - 1) {
                array2[i / n7] = (array[i + n] & 0xFF);
            }
        }
        // target here is the nested type-24 holder built by the type-9 constructor, whose own
        // target is the field.
        try {
            ((TypedHolder) this.target).solveErrors(n3 / n7, array2);
        }
        catch (final ReedSolomonException unused) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only the data positions are written back. Corrected check bytes are dropped.
        for (; j < n2; ++j) {
            if (n4 == 0 || j % 2 == n4 - 1) {
                array[j + n] = (byte) array2[j / n7];
            }
        }
    }

    @Override
    public Task then(Object o) {
        SettingsData settingsData = (SettingsData) o;
        MultiHelper multiHelper = (MultiHelper) this.target;
        if (settingsData == null) {
            return Tasks.forResult(null);
        }
        com.google.firebase.crashlytics.internal.common.b bVar2 = (com.google.firebase.crashlytics.internal.common.b) multiHelper.delegate;
        com.google.firebase.crashlytics.internal.common.b bVar = (com.google.firebase.crashlytics.internal.common.b) multiHelper.delegate;
        com.google.firebase.crashlytics.internal.common.b.a(bVar2);
        bVar.m.E(bVar.e.a, null);
        bVar.q.trySetResult(null);
        return Tasks.forResult(null);
    }
    // Reed-Solomon decoding: syndromes, Euclidean algorithm, error locations and magnitudes.
    public void solveErrors(final int n, final int[] array) throws ReedSolomonException {
        final GaloisField target = (GaloisField) this.target;
        // An empty received word has no polynomial and is rejected.
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        final int length = array.length;
        int index = 0;
        int[] coefficients;
        // Leading zeros are stripped only for the evaluation. An all-zero input becomes the single
        // coefficient {0}.
        if (length > 1 && array[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && array[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[] { 0 };
            }
            else {
                final int count = length - firstNonZero;
                coefficients = new int[count];
                System.arraycopy(array, firstNonZero, coefficients, 0, count);
            }
        }
        else {
            coefficients = array;
        }
        final int[] syndromes = new int[n];
        int noError = 1;
        // Syndrome l is the received polynomial evaluated at expTable[generatorBase + l]. It is
        // stored in reverse, so syndromes[0] is the highest-degree coefficient that GfPoly
        // expects.
        for (int l = 0; l < n; l++) {
            final int expIndex = target.generatorBase + l;
            final int point = target.expTable[expIndex];
            int evaluation;
            // A point of 0 leaves only the constant term, and a point of 1 reduces to the XOR of
            // all coefficients. Any other point is evaluated with Horner's rule.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            }
            else if (point == 1) {
                final int count = coefficients.length;
                evaluation = 0;
                for (int k = 0; k < count; k++) {
                    final int coefficient = coefficients[k];
                    final GaloisField baseField = GaloisField.BASE_FIELD;
                    evaluation ^= coefficient;
                }
            }
            else {
                evaluation = coefficients[0];
                final int count = coefficients.length;
                for (int k = 1; k < count; k++) {
                    evaluation = target.multiply(point, evaluation) ^ coefficients[k];
                }
            }
            syndromes[n - 1 - l] = evaluation;
            if (evaluation != 0) {
                noError = 0;
            }
        }
        // If every syndrome is zero, the word is already valid and the array is left untouched.
        if (noError == 0) {
            GfPoly rLast = new GfPoly(target, syndromes);
            // Euclid's algorithm starts from x^n and the syndrome polynomial. They are swapped if
            // needed so that rLast always has the larger degree.
            GfPoly r = target.buildPolynomial(n, 1);
            final GfPoly zeroPoly = target.zeroPoly;
            if (r.getDegree() >= rLast.getDegree()) {
                final GfPoly swap = r;
                r = rLast;
                rLast = swap;
            }
            GfPoly t = target.onePoly;
            GfPoly tLast = zeroPoly;
            // The loop stops once deg r drops below n/2, the number of errors n check symbols can
            // fix. With n = 6 it stops below degree 3, so up to 3 errors are corrected.
            while (r.getDegree() >= n / 2) {
                if (r.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                final int inverse = target.inverse(r.getCoefficient(r.getDegree()));
                GfPoly quotient = zeroPoly;
                int degreeDiff;
                int scale;
                for (; rLast.getDegree() >= r.getDegree() && !rLast.isZero(); rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))) {
                    degreeDiff = rLast.getDegree() - r.getDegree();
                    scale = target.multiply(rLast.getCoefficient(rLast.getDegree()), inverse);
                    quotient = quotient.addOrSubtract(target.buildPolynomial(degreeDiff, scale));
                }
                final GfPoly newT = quotient.multiply(t).addOrSubtract(tLast);
                // Each pass must strictly lower the remainder's degree. Otherwise the loop would
                // never end.
                if (rLast.getDegree() >= r.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                }
                final GfPoly remainder = rLast;
                rLast = r;
                r = remainder;
                tLast = t;
                t = newT;
            }
            // Sigma and omega are scaled so that sigma(0) = 1. A zero constant term cannot be
            // scaled and means the errors are not recoverable.
            final int coefficient = t.getCoefficient(0);
            if (coefficient == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            final GfPoly[] sigmaOmega = new GfPoly[2];
            final int inverse2 = target.inverse(coefficient);
            sigmaOmega[0] = t.multiplyByScalar(inverse2);
            sigmaOmega[1] = r.multiplyByScalar(inverse2);
            final GfPoly sigma = sigmaOmega[0];
            final GfPoly omega = sigmaOmega[1];
            final int degree = sigma.getDegree();
            int[] errorLocations;
            // A degree-1 locator gives its single location straight from the x coefficient. Higher
            // degrees try every non-zero field element as a root, and each location is the inverse
            // of a root.
            if (degree == 1) {
                errorLocations = new int[] { sigma.getCoefficient(1) };
            }
            else {
                errorLocations = new int[degree];
                int found = 0;
                for (int candidate = 1; candidate < target.size && found < degree; candidate++) {
                    if (sigma.evaluateAt(candidate) == 0) {
                        errorLocations[found] = target.inverse(candidate);
                        found++;
                    }
                }
                // Fewer roots than the locator's degree means more errors than the code can fix.
                if (found != degree) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }
            final int locationCount = errorLocations.length;
            final int[] magnitudes = new int[locationCount];
            // Forney step: each factor is 1 + X_j·X_i⁻¹. Field addition is XOR, so the bit-0 test
            // computes term ^ 1. For example, term 6 becomes 7 and term 7 becomes 6.
            for (int i = 0; i < locationCount; i++) {
                final int inverse3 = target.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < locationCount; j++) {
                    if (i != j) {
                        final int term = target.multiply(errorLocations[j], inverse3);
                        denominator = target.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                final int magnitude = magnitudes[i] = target.multiply(omega.evaluateAt(inverse3), target.inverse(denominator));
                // When generatorBase is not zero, each magnitude needs one more factor of X_i⁻¹.
                if (target.generatorBase != 0) {
                    magnitudes[i] = target.multiply(magnitude, inverse3);
                }
            }
            for (; index < errorLocations.length; index++) {
                final int last = array.length - 1;
                final int location = errorLocations[index];
                // Location 0 has no logarithm, so it is rejected before logTable is read.
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                // Positions count from the end of the array, not of the stripped coefficients. For
                // a 26-entry array and a location whose log is 3, the position is 22. A negative
                // position falls outside the received word.
                final int position = last - target.logTable[location];
                if (position < 0) {
                    throw new ReedSolomonException("Bad error location");
                }
                array[position] ^= magnitudes[index];
            }
        }
    }

    /**
     * Leaves go onto the stack by size bucket. A leaf that is smaller than the next bound above
     * the stack top is merged with the smaller pieces on top, instead of being pushed beside them.
     */
    public void pushRope(final ByteSeq byteSeq) {
        if (!byteSeq.isLeaf()) {
            if (!(byteSeq instanceof RopeSeq)) {
                final String value = String.valueOf(byteSeq.getClass());
                throw new IllegalArgumentException(UtilityFunctions.appendAll(new StringBuilder(value.length() + 49), "Has a new type of ByteString been created? Found ", value));
            }
            final RopeSeq ropeSeq = (RopeSeq) byteSeq;
            this.pushRope(ropeSeq.left);
            this.pushRope(ropeSeq.right);
        }
        else {
            final int size = byteSeq.size();
            final int[] depth_BOUNDS = RopeSeq.DEPTH_BOUNDS;
            int index;
            // binarySearch returns -(insertionPoint) - 1 on a miss, so this gives insertionPoint -
            // 1. That is the index of the largest bound below size.
            if ((index = Arrays.binarySearch(depth_BOUNDS, size)) < 0) {
                index = -(index + 1) - 1;
            }
            final int n = depth_BOUNDS[index + 1];
            final Stack stack = (Stack) this.target;
            if (!stack.isEmpty() && ((ByteSeq) stack.peek()).size() < n) {
                final int n2 = depth_BOUNDS[index];
                final Stack stack2 = stack;
                ByteSeq byteSeq2 = (ByteSeq) stack2.pop();
                // Pieces under the leaf's own bound are joined first, each new one on the left, so
                // byte order is kept.
                while (!stack2.isEmpty() && ((ByteSeq) stack2.peek()).size() < n2) {
                    byteSeq2 = new RopeSeq((ByteSeq) stack2.pop(), byteSeq2);
                }
                RopeSeq ropeSeq2 = new RopeSeq(byteSeq2, byteSeq);
                // Merging goes on while the top piece is below the bound just above the combined
                // length. This keeps larger pieces toward the bottom of the stack.
                while (!stack2.isEmpty()) {
                    final int[] depth_BOUNDS2 = RopeSeq.DEPTH_BOUNDS;
                    int index2;
                    if ((index2 = Arrays.binarySearch(depth_BOUNDS2, ropeSeq2.totalLength)) < 0) {
                        index2 = -(index2 + 1) - 1;
                    }
                    if (((ByteSeq) stack2.peek()).size() >= depth_BOUNDS2[index2 + 1]) {
                        break;
                    }
                    ropeSeq2 = new RopeSeq((ByteSeq) stack2.pop(), ropeSeq2);
                }
                stack2.push(ropeSeq2);
            }
            else {
                stack.push(byteSeq);
            }
        }
    }

    public void writeByte2(final byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloat2(final float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    // Writes the unit type as a byte, followed by the value when a type is set.
    public void writeLong(final long n) {
        final long packedBits = TextUnitBits.packedBits(n);
        final boolean unset = UnitTypeOps.isEqual(packedBits, 0L);
        int b = 0;
        if (!unset) {
            // A packed value of 2^32 writes byte 1 and 2^33 writes byte 2. The float follows only
            // when the packed bits are non-zero, so a reader must use the same order.
            if (UnitTypeOps.isEqual(packedBits, 4294967296L)) {
                b = 1;
            }
            else if (UnitTypeOps.isEqual(packedBits, 8589934592L)) {
                b = 2;
            }
        }
        this.writeByte2((byte) b);
        if (!UnitTypeOps.isEqual(TextUnitBits.packedBits(n), 0L)) {
            this.writeFloat2(TextUnitBits.floatValue(n));
        }
    }
    /**
     * Each type fixes target's class. Type 9 gets a nested type-24 field holder, 18 a HashMap, 25
     * a Stack and 22 a list with 16 slots. Type 11 leaves target null, and the default is a
     * ConcurrentHashMap.
     */
    public TypedHolder(final int type) {
        super();
        this.type = type;
        switch (type) {
            case 9: {
                this.target = new TypedHolder(GaloisField.SMALL_FIELD, 24);
                break;
            }
            case 19: {
                this.target = new ConfigHolder(18);
                break;
            }
            case 18: {
                this.target = new HashMap();
                break;
            }
            case 15: {
                final JSONObject target = new JSONObject();
                // target must be set before putJsonInt runs, since that method casts this.target.
                this.target = target;
                this.putJsonInt(0, "autoplay");
                this.putJsonInt(0, "mute");
                this.putJsonInt(0, "controls");
                this.putJsonInt(1, "enablejsapi");
                this.putJsonInt(0, "fs");
                try {
                    target.put("origin", "https://www.youtube.com");
                }
                catch (final JSONException cause) {
                    throw new RuntimeException("Illegal JSON value origin: https://www.youtube.com");
                }
                this.putJsonInt(0, "rel");
                this.putJsonInt(0, "showinfo");
                this.putJsonInt(3, "iv_load_policy");
                this.putJsonInt(1, "modestbranding");
                this.putJsonInt(0, "cc_load_policy");
                break;
            }
            case 10: {
                this.target = new ArrayDeque();
                break;
            }
            case 12: {
                this.target = new Object();
                break;
            }
            case 11: {
                break;
            }
            case 25: {
                this.target = new Stack();
                break;
            }
            case 22: {
                this.target = new ObjectArrayList(new PointerNode[16]);
                break;
            }
            default: {
                this.target = new ConcurrentHashMap();
                break;
            }
        }
    }

    /**
     * Type 0 owns the sign-in preferences. Malformed stored options JSON only ends the constructor
     * early, and target is already set by then.
     */
    public TypedHolder(final Context context) {
        this.type = 0;
        final SignInPrefs instance = SignInPrefs.getInstance(context);
        this.target = instance;
        instance.load();
        final String read = instance.read("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty((CharSequence) read)) {
            final String read2 = instance.read(SignInPrefs.key("googleSignInOptions", read));
            if (read2 != null) {
                try {
                    GoogleSignInOptions.U1(read2);
                } catch (final JSONException ex) {
                    return;
                }
            }
        }
    }

    public TypedHolder(final InputStream in, final ArrayPool arrayPool) {
        super();
        this.type = 16;
        final RecyclableBufferedInputStream bufferedInputStream = new RecyclableBufferedInputStream(in, arrayPool);
        this.target = bufferedInputStream;
        // The read limit is 5242880 bytes (5 MiB). reset in rewindAndGet can return to the start
        // only while at most that much has been read since the mark.
        bufferedInputStream.mark(5242880);
    }

    public TypedHolder(final SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        this.type = 27;
        // Rejects a null helper, reporting the parameter name "openHelper".
        NullChecks.requireParam(supportSQLiteOpenHelper, "openHelper");
        this.target = supportSQLiteOpenHelper;
    }
}
