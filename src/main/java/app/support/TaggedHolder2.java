/*
 * Serves several unrelated roles from one class: window-insets listener for a BottomSheetBehavior,
 * comma-separated integer writer, resource release scheduler, beep player, one-time web-view
 * setup, and a builder of zznr values. Each constructor sets kind and stores a different object in
 * payload, and each role method casts payload to the type it expects, so calling a method on an
 * instance built for another role fails at the cast or on a null payload. flag changes meaning by
 * role: first-element marker, re-entrancy guard, run-once marker or plain option.
 */
package app.support;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bumptech.glide.load.engine.Resource;
import com.torvolin.android.R;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlm;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.just.agentweb.AgentWeb$SecurityType;
import com.just.agentweb.IVideo;
import com.just.agentweb.IndicatorController;
import com.just.agentweb.WebListenerManager;
import com.normevik.umangwebview.ui.UmangWebActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;

public class TaggedHolder2 implements ViewUtils$OnApplyWindowInsetsListener, QueueFile$ElementReader, zzoa {
    /**
     * kind names the role; toString only special-cases 6 and the int constructor only acts on 8.
     */
    public final int kind;
    public Object payload;
    public boolean flag;

    public TaggedHolder2(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    public TaggedHolder2(boolean z, String str, Exception exc) {
        kind = 0;
        this.flag = z;
        this.payload = exc;
    }

    /**
     * Only kind 8 gets a payload here: a main-looper Handler with HandlerCallback(1), which
     * release posts to. Other kinds keep a null payload and false flag.
     */
    public TaggedHolder2(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.payload = new Handler(Looper.getMainLooper(), new HandlerCallback(1));
                return;
            default:
                return;
        }
    }

    /**
     * Volume keys on this screen control stream 3, the music stream; the application context is
     * kept for playBeep.
     */
    public TaggedHolder2(CaptureActivity captureActivity) {
        this.kind = 2;
        this.flag = true;
        captureActivity.setVolumeControlStream(3);
        this.payload = captureActivity.getApplicationContext();
    }

    /**
     * flag true means nothing has been written yet, so d omits the separator before the first
     * value.
     */
    public TaggedHolder2(StringBuilder sb) {
        this.kind = 7;
        this.payload = sb;
        this.flag = true;
    }


    public TaggedHolder2(boolean z, zzks zzksVar) {
        this.kind = 9;
        this.flag = z;
        this.payload = zzksVar;
    }

    @Override
    public zznr zza() {
        zzku zzkuVar = new zzku();
        zzkuVar.zze(this.flag ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        zzlm zzlmVar = new zzlm();
        zzlmVar.zzb((zzks) this.payload);
        zzkuVar.zzh(zzlmVar.zzc());
        return zzof.zzf(zzkuVar);
    }

    @Override
    public WindowInsetsData T(View view, WindowInsetsData windowInsets, InitialPadding initialPadding) {
        int i;
        int i2;
        int i3;
        InsetsView impl = windowInsets.impl;
        InsetsHolder systemInsets = impl.getInsets(519);
        InsetsHolder gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.payload;
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        int i4 = systemInsets.top;
        int i5 = systemInsets.right;
        int i6 = systemInsets.left;
        bottomSheetBehavior.w = i4;
        int layoutDirection = view.getLayoutDirection();
        // Layout direction 1 is right-to-left, where the initial end padding sits on the left:
        // with initial start 16, end 8 and left inset 24, RTL gives paddingLeft 8 + 24 = 32 and
        // LTR gives 16 + 24 = 40.
        boolean z = layoutDirection == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // When o is set, bottom padding becomes the initial bottom plus the bottom inset, and that
        // inset is also kept in v.
        if (paddingBottomEnabled) {
            int bottomInset = windowInsets.getBottomInset();
            bottomSheetBehavior.v = bottomInset;
            paddingBottom = initialPadding.bottom + bottomInset;
        }
        if (bottomSheetBehavior.p) {
            paddingLeft = (z ? initialPadding.end : initialPadding.start) + i6;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (z ? initialPadding.start : initialPadding.end) + i5;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins are written only when they differ from the inset, and i then i3 record whether
        // any changed, so setLayoutParams runs at most once and only on a real change.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != i6) {
            marginLayoutParams.leftMargin = i6;
            i = 1;
        } else {
            i = 0;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != i5) {
            marginLayoutParams.rightMargin = i5;
            i = 1;
        }
        // i2 is assigned inside the condition and only read when u is set and the top margin
        // differs.
        if (!bottomSheetBehavior.u || marginLayoutParams.topMargin == (i2 = systemInsets.top)) {
            i3 = i;
        } else {
            marginLayoutParams.topMargin = i2;
            i3 = 1;
        }
        if (i3 != 0) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept; only left, right and bottom come from insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // Here flag means the gesture inset's bottom is copied into m; Q() runs when that or the
        // bottom-padding option applied.
        if (this.flag) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (paddingBottomEnabled || this.flag) {
            bottomSheetBehavior.Q();
        }
        // The insets are returned as received.
        return windowInsets;
    }
    @Override
    public void d(TextSink dest, int i) {
        StringBuilder builder = (StringBuilder) this.payload;
        if (this.flag) {
            this.flag = false;
        } else {
            builder.append(", ");
        }
        builder.append(i);
    }

    /**
     * flag is true only while resource.c() runs, so a release made during c() on the same thread
     * (the monitor is reentrant) is posted to the Handler as message 1 instead of nesting; other
     * threads wait on the monitor. z forces posting, and payload must be the kind-8 Handler.
     */
    public synchronized void release(Resource<?> resource, boolean z) {
        if (this.flag || z) {
            Handler finishingHandler = (Handler) this.payload;
            finishingHandler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.c();
            this.flag = false;
        }
    }

    @Override
    public String toString() {
        // kind 6 prints FALL_THROUGH when flag is set, otherwise the payload's string form, "null"
        // for a null payload; other kinds use Object.toString.
        switch (this.kind) {
            case 6:
                return this.flag ? "FALL_THROUGH" : String.valueOf(this.payload);
            default:
                return super.toString();
        }
    }

    public void noOp() {
    }

    /**
     * Plays the bundled beep at volume 0.1 on both channels, using the payload Context from the
     * scanner constructor and content type 2, music. The descriptor is closed in finally even if
     * setDataSource fails; prepare() is synchronous, so start() follows at once. An IOException
     * resets and releases the player.
     */
    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            AssetFileDescriptor descriptor = ((Context) this.payload).getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } finally {
                descriptor.close();
            }
            mediaPlayer.setVolume(0.1F, 0.1F);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException unused) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Shared instance from the three-argument constructor: kind 0, flag true, payload null.
     */
    public static final TaggedHolder2 DEFAULT_INSTANCE = new TaggedHolder2(true, null, null);

    /**
     * Runs at most once per instance, with flag as the done marker; it is set at the end even when
     * no listener manager exists. payload must be a WebViewState.
     */
    public void setupAgentWeb() {
        if (!this.flag) {
            WebViewState webViewState = (WebViewState) this.payload;
            webViewState.activity.getApplicationContext();
            String str = WebEngineConfig.cachePath;
            synchronized (WebEngineConfig.class) {
                if (!WebEngineConfig.running) {
                    WebEngineConfig.running = true;
                }
            }
            // Reuses the state's ClassCache or creates a kind-5 one; it becomes the listener
            // manager only when none was supplied.
            ClassCache classCache = webViewState.webView;
            if (classCache == null) {
                classCache = new ClassCache(5, false);
                webViewState.webView = classCache;
            }
            classCache.delegate = webViewState;
            if (webViewState.listenerManager == null) {
                webViewState.listenerManager = classCache;
            }
            classCache.configureWebSettings(webViewState.webClient.webView);
            // A Notifier carrying the security type and the client's WebView is built only when no
            // file chooser was supplied; JS interfaces are injected only when jsBridge has
            // entries.
            if (webViewState.fileChooser == null) {
                WebParentLayoutCreator webParentLayoutCreator = webViewState.webClient;
                AgentWeb$SecurityType securityType = webViewState.securityType;
                Notifier notifier = new Notifier(2);
                notifier.securityType = securityType;
                notifier.layoutCreator = webParentLayoutCreator;
                notifier.webView = webParentLayoutCreator.webView;
                webViewState.fileChooser = notifier;
            }
            int i = webViewState.jsBridge.count;
            ClassHasher.info("AgentWeb");
            ViewInfoMap viewInfoMap = webViewState.jsBridge;
            if (viewInfoMap != null && !viewInfoMap.isEmpty()) {
                webViewState.fileChooser.injectInterfaces(webViewState.jsBridge);
            }
            WebListenerManager webListenerManager = webViewState.listenerManager;
            if (webListenerManager != null) {
                webListenerManager.i(webViewState.webClient.webView);
                WebListenerManager webListenerManager2 = webViewState.listenerManager;
                WebParentLayoutCreator webParentLayoutCreator2 = webViewState.webClient;
                WebView webView = webParentLayoutCreator2.webView;
                DelegatingWebChromeClient delegatingWebChromeClient = webViewState.webChromeClient;
                IndicatorController indicatorController = webViewState.indicatorController;
                // Missing indicator and video controllers get defaults, a kind-14 TaggedWrapper
                // over the layout's indicator and a kind-2 VideoController with an empty pending
                // set, and both are stored back on the state.
                if (indicatorController == null) {
                    TaggedWrapper taggedWrapper = new TaggedWrapper(14);
                    taggedWrapper.value = webParentLayoutCreator2.indicator;
                    indicatorController = taggedWrapper;
                }
                UmangWebActivity umangWebActivity = webViewState.activity;
                webViewState.indicatorController = indicatorController;
                IVideo iVideo = webViewState.videoController;
                if (iVideo == null) {
                    WebView webView2 = webParentLayoutCreator2.webView;
                    VideoController videoController = new VideoController(2);
                    videoController.pending = null;
                    videoController.pendingUrl = null;
                    videoController.pendingTitle = null;
                    videoController.activity = umangWebActivity;
                    videoController.webView = webView2;
                    videoController.pending = new HashSet();
                    iVideo = videoController;
                }
                webViewState.videoController = iVideo;
                WebView webView3 = webParentLayoutCreator2.webView;
                // The default chrome client holds the activity and the WebView wrapper only
                // through WeakReferences; indicator and video controller are held directly.
                com.just.agentweb.d defaultChromeClient = new com.just.agentweb.d(0);
                DelegatingWebChromeClient chromeClient = defaultChromeClient;
                defaultChromeClient.b = null;
                defaultChromeClient.c = com.just.agentweb.d.class.getSimpleName();
                defaultChromeClient.g = null;
                defaultChromeClient.h = null;
                defaultChromeClient.i = null;
                defaultChromeClient.k = new com.just.agentweb.c(defaultChromeClient);
                defaultChromeClient.j = indicatorController;
                defaultChromeClient.d = false;
                defaultChromeClient.b = new WeakReference(umangWebActivity);
                defaultChromeClient.e = iVideo;
                defaultChromeClient.f = webView3;
                WebViewRef webViewRef = WebViewRefs.wrap(webView3);
                defaultChromeClient.i = new WeakReference(webViewRef);
                Objects.toString(delegatingWebChromeClient);
                ClassHasher.info("AgentWeb");
                // A supplied DelegatingWebChromeClient goes in front: its delegate becomes the new
                // default client and it is what f() receives; without one, the default client is
                // passed alone.
                if (delegatingWebChromeClient != null) {
                    delegatingWebChromeClient.delegate = null;
                } else {
                    delegatingWebChromeClient = null;
                }
                if (delegatingWebChromeClient != null) {
                    ClassHasher.info("AgentWeb");
                    delegatingWebChromeClient.delegate = chromeClient;
                    chromeClient = delegatingWebChromeClient;
                }
                webListenerManager2.f(webView, chromeClient);
                WebListenerManager webListenerManager3 = webViewState.listenerManager;
                WebView webView4 = webViewState.webClient.webView;
                ClassHasher.info("AgentWeb");
                boolean enabledDefault = WebViewSettings.enabledDefault;
                UmangWebActivity umangWebActivity2 = webViewState.activity;
                boolean z = webViewState.isReady;
                WebView webView5 = webViewState.webClient.webView;
                boolean z2 = webViewState.isSecured;
                int i2 = webViewState.progress;
                // Settings start from defaults (ready, secured, progress 250), then take the
                // state's values; a progress of 0 or less falls back to 250, while 400 is kept.
                WebViewSettings webViewSettings = new WebViewSettings();
                SettingsBase settings = webViewSettings;
                webViewSettings.activityRef = null;
                webViewSettings.ready = true;
                webViewSettings.progress = 250;
                webViewSettings.secured = true;
                webViewSettings.webViewRef = null;
                webViewSettings.callback = null;
                webViewSettings.pendingUrls = new HashSet();
                webViewSettings.handledUrls = new HashSet();
                webViewSettings.webView = webView5;
                webViewSettings.activityRef = new WeakReference(umangWebActivity2);
                webViewSettings.ready = z;
                WebViewRef webViewRef2 = WebViewRefs.wrap(webView5);
                webViewSettings.webViewRef = new WeakReference(webViewRef2);
                webViewSettings.secured = z2;
                if (i2 <= 0) {
                    webViewSettings.progress = 250;
                } else {
                    webViewSettings.progress = i2;
                }
                SettingsBase urlLoader = null;
                // Same front-of-chain rule for urlLoader: if present, its settings field points at
                // the new WebViewSettings and the loader is what g() receives.
                SettingsBase settingsBase = webViewState.urlLoader;
                if (settingsBase != null) {
                    settingsBase.settings = null;
                    urlLoader = settingsBase;
                }
                if (urlLoader != null) {
                    ClassHasher.info("AgentWeb");
                    urlLoader.settings = settings;
                    settings = urlLoader;
                }
                webListenerManager3.g(webView4, settings);
            }
            this.flag = true;
        }
    }

}
