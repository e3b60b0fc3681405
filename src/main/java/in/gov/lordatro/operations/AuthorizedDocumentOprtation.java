/*
 * A started service that fetches the authorized document list. On the request action it reads the
 * stored device id and token, broadcasts that the request is being posted, fills the shared
 * DeviceInfo and ApiRequestParams, and passes them to requestAuthorizedDocument. That method sends
 * the request with a ResponseHandler, which later reports back through sendBroadcastResult. On a
 * 401 the handler and TokenRefreshCallback refresh the token and call requestAuthorizedDocument
 * again, counting tries in retryCount. onCreate must run before onStartCommand, because it sets
 * appContext, deviceInfo and request.
 */
package in.gov.lordatro.operations;

import app.support.LoggerFactory;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import unnamed.ApiRequest;
import unnamed.ApiRequestParams;
import unnamed.AuthorizedDocumentModel;
import unnamed.DeviceInfo;
import unnamed.PreferenceKey;
import unnamed.TimerHolder;

public class AuthorizedDocumentOprtation extends Service {

    // Log Parameter
    public String logTag = AuthorizedDocumentOprtation.class.getSimpleName();

    // Context
    public Context appContext;

    // Api Request Params
    public ApiRequestParams request;
    public DeviceInfo deviceInfo;

    /**
     * Zero start value for retryCount; ResponseHandler also uses it as the status when an error
     * carries no network response.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * TokenRefreshCallback reads and raises this count and resends only while it is below 2;
     * nothing here resets it.
     */
    public int retryCount = DEFAULT_VALUE;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only does work when started with an
        // intent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All broadcasts go through this application context, including ones sent from response
        // callbacks after stopSelf.
        appContext = getApplicationContext();
        deviceInfo = new DeviceInfo();
        request = new ApiRequestParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Any exception here, including a null intent, is logged and the service still stops
        // below.
        try {
            String action = intent.getAction();
            String deviceId = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.DEVICE_ID.name(), "");
            String jwtToken = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "");
            // Only this action triggers work; any other action falls straight through to stopSelf.
            if (action != null && action.equals(TimerHolder.ACTIVITY_ACTION_REQUEST)) {
                boolean flag = intent.getBooleanExtra(TimerHolder.EXTRA_NOTIFY_FROM_PUSH_NOTIFICATION, false);
                if (flag) {
                    //Set Is From Push Value To False
                    CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name(), false);
                }
                // A first broadcast with no result strings tells listeners the post has started,
                // before the network call is queued.
                sendBroadcastResult(TimerHolder.AUTHORIZED_DOCUMENT_LIST_POST_REQUEST, null, null, null, null, flag);

                // The id and token must be set on DeviceInfo before getHeaders builds the request
                // headers.
                deviceInfo.deviceId = deviceId;
                deviceInfo.jwtToken = jwtToken;

                request.url = intent.getStringExtra("url");
                request.method = deviceInfo.REQUEST_POST;
                request.headers = deviceInfo.getHeaders();

                // dataType and model are null for the list request, and sendBroadcastResult
                // attaches them only for the model and data result actions.
                requestAuthorizedDocument(appContext, null, null, request, TimerHolder.AUTHORIZED_DOCUMENT_LIST_POST_RESULT, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerFactory.tag(logTag).error("Exception calling Auth Doc Operation :-- %s", e.getMessage());
        }

        // The service stops at once; the response handler still holds this instance and its
        // appContext for later broadcasts.
        stopSelf();
        return START_NOT_STICKY;
    }

    public final void requestAuthorizedDocument(Context context, final String dataType, final AuthorizedDocumentModel authorizedDocumentModel, final ApiRequestParams requestParams, final String actionType, final boolean notifyFromPush) {

        try {
            // A failure to build or queue the request is logged and broadcast as an error result.
            ApiRequest request = new ApiRequest(context, requestParams, 100000);
            // The handler keeps every argument so that a retry after a token refresh can call this
            // method again with the same values.
            request.send(new ResponseHandler(this, actionType, dataType, authorizedDocumentModel, notifyFromPush, context, requestParams));
        } catch (Exception ex) {
            LoggerFactory.tag(logTag).error("Exception Auth Operation post data queue :-- %s", ex.getMessage());
            // A queue failure sends a null success and an empty error string, the same shape
            // ResponseHandler uses for non-401 errors.
            sendBroadcastResult(actionType, dataType, authorizedDocumentModel, null, "", notifyFromPush);
        }
    }

    /**
     * Function to Send Broadcast Result
     */
    public final void sendBroadcastResult(final String actionType, final String dataType, final AuthorizedDocumentModel model, final String success, final String error, final boolean fromPush) {
        Intent intent = new Intent(actionType);
        // Only the model and data result actions carry dataType and the model; other actions send
        // just the flag and the result strings.
        if (actionType.equals(TimerHolder.AUTHORIZED_DOCUMENT_MODEL_RESULT) || actionType.equals(TimerHolder.AUTHORIZED_DOCUMENT_DATA_RESULT)) {
            intent.putExtra("dataType", dataType);
            intent.putExtra("SEND_AUTHORIZED_DOCUMENT_MODEL", model);
        }
        intent.putExtra(TimerHolder.EXTRA_NOTIFY_FROM_PUSH_NOTIFICATION, fromPush);
        intent.putExtra(TimerHolder.EXTRA_SUCCESS_RESULT, success);
        intent.putExtra(TimerHolder.EXTRA_ERROR_RESULT, error);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
