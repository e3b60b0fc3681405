/*
 * Plain mutable holder for a web view's collaborators, its hosting activity, a security type, two
 * flags and a progress value. It has no methods. Every field is public and starts as null, false
 * or 0, and nothing here assigns them.
 */
package app.support;

import com.just.agentweb.AgentWeb$SecurityType;
import com.just.agentweb.IVideo;
import com.just.agentweb.IndicatorController;
import com.just.agentweb.WebListenerManager;
import com.normevik.umangwebview.ui.UmangWebActivity;

public final class WebViewState {
    public AppWebClient webClient;
    public AppChromeClient webChromeClient;
    public FileChooser fileChooser;
    public UrlLoader urlLoader;
    public NavigationHandler navigationHandler;
    public JsBridge jsBridge;
    public IVideo videoController;
    public WebSettingsConfig webSettings;
    public IndicatorController indicatorController;
    public WebViewHolder webView;
    public WebListenerManager listenerManager;
    public WebPermissionChecker permissionChecker;
    public AgentWeb$SecurityType securityType;
    public UmangWebActivity activity;
    public boolean isReady;
    public boolean isActive;
    public int progress;
}
