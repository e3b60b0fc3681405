/*
 * Android service that fetches authorized documents when it is started with the fetch action. It
 * broadcasts a fetch-started event, builds a request from the intent's "url" extra with headers
 * from documentStore, and passes it to ApiRequest along with an
 * AuthorizedDocumentResponseListener. That listener gets this service, the result action and the
 * refresh flag. onCreate must run first, because it sets the context, documentStore and
 * requestModel that onStartCommand and sendLocalBroadcast read. Each start ends with stopSelf,
 * even when nothing was fetched.
 */
package in.gov.torvolin.operations;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import unnamed.AuthorizedDocumentModel;
import unnamed.BroadcastConstants;
import unnamed.PreferenceKey;
import unnamed.ApiRequest;
import unnamed.HeaderProvider;
import unnamed.RequestModel;
import unnamed.AuthorizedDocumentResponseListener;
import unnamed.LocalBroadcasts;

public class AuthorizedDocumentOprtation extends Service
{
    public HeaderProvider documentStore;
    public RequestModel requestModel;
    public Context context;
    public String simpleName = AuthorizedDocumentOprtation.class.getSimpleName();
    public static final int RESULT_OK_CODE = 0;

    /**
     * Only the received and updated actions carry the dataType and document model extras. Every
     * broadcast carries the refresh flag, uuid and created, and these may be null, as in the
     * fetch-started call. It needs context, so it must not be called before onCreate.
     */
    public final void sendLocalBroadcast(String action,String dataType,AuthorizedDocumentModel authorizedDocumentModel,String uuid,String created,boolean isPull)
    {
        Intent intent = new Intent(action);
        if(action.equals(BroadcastConstants.ACTION_DOCUMENTS_RECEIVED) || action.equals(BroadcastConstants.ACTION_DOCUMENTS_UPDATED))
        {
            intent.putExtra("dataType", dataType);
            intent.putExtra("SEND_AUTHORIZED_DOCUMENT_MODEL", authorizedDocumentModel);
        }
        intent.putExtra(BroadcastConstants.EXTRA_ENFORCE_REFRESH,isPull);
        intent.putExtra(BroadcastConstants.EXTRA_UUID,uuid);
        intent.putExtra(BroadcastConstants.EXTRA_CREATED,created);

        LocalBroadcasts.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        context = getApplicationContext();
        documentStore = new HeaderProvider();
        requestModel = new RequestModel();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        try
        {
            String action = intent.getAction();
            // A null or different action skips all work, and the service just stops.
            if(action != null && action.equals(BroadcastConstants.ACTION_FETCH_AUTHORIZED_DOCUMENTS))
            {
                boolean isEnforceToRefresh = intent.getBooleanExtra(BroadcastConstants.EXTRA_ENFORCE_REFRESH,false);
                if(isEnforceToRefresh)
                {
                    // An enforced refresh clears the stored push-notification refresh preference
                    // before the fetch begins.
                    CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name(),false);
                }
                sendLocalBroadcast(BroadcastConstants.ACTION_FETCH_STARTED,null,null,null,null,isEnforceToRefresh);
                String url = intent.getStringExtra("url");
                requestModel.url =url;
                requestModel.method = 1;
                requestModel.headers =documentStore.getHeaders();

                try
                {
                    // The listener receives the same requestModel and refresh flag, so the result
                    // broadcast can report whether this was an enforced refresh.
                    new ApiRequest(context,requestModel).execute(new AuthorizedDocumentResponseListener(this,BroadcastConstants.ACTION_FETCH_RESULT,null,null,isEnforceToRefresh,requestModel,context));
                }
                catch (Exception e)
                {
                    e.getMessage();
                    // If building or executing the request throws, the result action is still
                    // broadcast, with no document payload.
                    sendLocalBroadcast(BroadcastConstants.ACTION_FETCH_RESULT,null,null,null,null,isEnforceToRefresh);
                }
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }

        // This runs on every path, since both try blocks catch everything. START_NOT_STICKY keeps
        // the system from recreating the service for this start after it is killed.
        stopSelf();
        return START_NOT_STICKY;
    }
}
