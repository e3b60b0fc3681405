/*
 * Runnable that puts device make, model and five extra strings into a JSONObject. It passes the
 * JSON to page script as the argument of the activity's static JavaScript callback. Mode 0 treats
 * target as a WebInterface, logs the JSON and runs the script through its host. Any other mode
 * treats target as the web activity and loads the script as a javascript: URL on its WebView.
 */
package app.support;

import com.normevik.umangwebview.ui.UmangWebActivity;

import org.json.JSONObject;

public final class DeviceInfoPoster implements Runnable{

    public final int mode;
    public final Object target;

    public final String make;
    public final String model;
    public final String extra1;
    public final String extra2;
    public final String extra3;
    public final String extra4;
    public final String extra5;

    public DeviceInfoPoster(Object target,String make,String model,String extra1,String extra2,String extra3,String extra4,String extra5,int mode){
        this.mode = mode;
        this.target = target;

        this.make = make;
        this.model = model;
        this.extra1= extra1;
        this.extra2= extra2;
        this.extra3= extra3;
        this.extra4= extra4;
        this.extra5= extra5;
    }



    @Override
    public final void run() {
        switch (this.mode){
            case 0: {
                // The cast sits outside the try, so a target of another type throws
                // ClassCastException out of run instead of being caught.
                WebInterface bridge = (WebInterface) target;
                try {
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("make",make);
                    deviceJson.put("model",model);
                    deviceJson.put("",extra1);
                    deviceJson.put("",extra2);
                    deviceJson.put("",extra3);
                    deviceJson.put("",make);
                    deviceJson.put("",extra4);
                    deviceJson.put("",model);
                    deviceJson.put("",extra5);

                    LoggerFactory.log(bridge.tag, new Object[]{"Device JSON Obj === "+deviceJson.toString()});
                    // Each double quote becomes a backslash followed by a quote, so the JSON fits
                    // inside the double-quoted JavaScript string built next. For example,
                    // {"make":"X"} turns into {\"make\":\"X\"}.
                    String escapedJson = deviceJson.toString().replaceAll("\"", "\\\\\"");
                    final String javascript_invoke = "javascript:" + UmangWebActivity.jsCallbackName + "(" + "\"" + escapedJson + "\"" + ")";
                    bridge.host.runScript(javascript_invoke);
                }
                catch (Exception e) {
                    // Errors from building the JSON or running the script are printed, and the
                    // task then ends normally.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                UmangWebActivity activity = (UmangWebActivity) target;
                try {
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("make",make);
                    deviceJson.put("model",model);
                    deviceJson.put("",extra1);
                    deviceJson.put("",extra2);
                    deviceJson.put("",extra3);
                    deviceJson.put("",make);
                    deviceJson.put("",extra4);
                    deviceJson.put("",model);
                    deviceJson.put("",extra5);

                    // The longer replacement literal still gives one backslash before each quote,
                    // the same output as mode 0.
                    String escapedJson = deviceJson.toString().replaceAll("\"", "\\\\\\\"");
                    final String javascript_invoke = "javascript:" + UmangWebActivity.jsCallbackName + "(" + "\"" + escapedJson + "\"" + ")";
                    // Loading a javascript: URL evaluates the call in the current page. This
                    // branch logs nothing and ignores any exception.
                    activity.webView.loadUrl(javascript_invoke);
                }
                catch (Exception ignored) {}
                break;
            }
        }

    }
}
