/*
 * Shows a list of notifications parsed from JSON for the first account of the app's account type.
 * onCreate starts DashBoardNotificationService and fills the list at once from NotificationStore's
 * cached copy. loadNotifications falls back to a built-in two-entry message, saving it first, when
 * the cache returns nothing. While the activity is started, NotificationResultReceiver listens for
 * local broadcasts with action "notification action": a non-null result replaces the list and is
 * written back to the store, and a null one reloads the cache. Both paths share the notifications,
 * currentItem and adapter fields and build a new adapter on every load.
 */
package com.torvolin.android.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.operations.DashBoardNotificationService;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.NotificationAdapter;
import unnamed.NotificationItem;
import unnamed.NotificationStore;
import unnamed.ShareHelper;

public class NotificationActivity extends BaseActivity {
    private static final Logger logger = Logger.getLogger(Logger.class.getName());
    public ListView notificationList;
    public NotificationAdapter adapter;
    public NotificationItem currentItem;
    public ArrayList<NotificationItem> notifications = null;
    public NotificationStore store;
    public NotificationResultReceiver receiver;
    public ProgressBar progressBar;


    /**
     * Returns the name of the first account of MainApp's account type, or an empty string when the
     * device has none; every store read and write in this class is keyed by this value.
     */
    public final String getAccountName() {

        AccountManager manager = (AccountManager) MainApp.appContext.getSystemService(ACCOUNT_SERVICE);
        Account[] list = manager.getAccountsByType(MainApp.getAccountType());
        return list.length != 0 ? list[0].name : "";
    }
    /**
     * Parses data shaped as {"response":{"ResponseMessage":[...]}} and reads image, title, slug
     * and url_reference_text from each entry; keys such as categories or modified are ignored. A
     * missing key or bad JSON jumps to the catch, which only prints the trace, so items parsed
     * before the failure stay in notifications but no new adapter is set.
     */
    public final void loadNotifications(String data){

        // Each call starts from a new empty list, so items never pile up across loads.
        notifications = new ArrayList<>();

        if(data != null){

            // Cached data is already at hand here, so the spinner is hidden before parsing.
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setIndeterminate(false);
            try {
                JSONObject json = new JSONObject(data);
                JSONObject innerObj = json.getJSONObject("response");
                JSONArray responseArray = innerObj.getJSONArray("ResponseMessage");
                for (int i = 0; i < responseArray.length(); i++) {

                    currentItem = new NotificationItem();
                    JSONObject newObj = responseArray.getJSONObject(i);
                    String image = newObj.getString("image");
                    currentItem.image = image;
                    String title = newObj.getString("title");
                    currentItem.title = title;
                    String slug = newObj.getString("slug");
                    currentItem.slug = slug;
                    String url_reference_text = newObj.getString("url_reference_text");
                    currentItem.urlReferenceText = url_reference_text;
                    notifications.add(currentItem);

                }
                // The adapter is built from the list just filled and bound to the view. The
                // notifyDataSetChanged that follows setAdapter only asks for one more redraw.
                adapter = new NotificationAdapter(
                        NotificationActivity.this, notifications);
                notificationList
                        .setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            try {

                // Built-in message in the same shape the parser expects, with two entries. Once it
                // is saved and read back, these two items are what the list shows.
                String message = "{\n" +
                        "  \"response\": {\n" +
                        "    \"ResponseMessage\": [ {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/002292.png\",\n" +
                        "      \"modified\": \"2020-02-03T09:34:02\",\n" +
                        "      \"slug\": \"epfo\",\n" +
                        "      \"title\": \"EPFO Pension Payment Orders (PPO) [2017-2019] are now available\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }, {\n" +
                        "      \"categories\": [6, 2, 5],\n" +
                        "      \"image\": \"https://img1.lorbenix.gov.in/public/assets/logo/issuers/000027.png\",\n" +
                        "      \"modified\": \"2020-01-29T09:06:17\",\n" +
                        "      \"slug\": \"ctet\",\n" +
                        "      \"title\": \"CTET December 2019 mark sheets and certificates are now available.\",\n" +
                        "      \"url_reference_text\": \"NA\"\n" +
                        "    }],\n" +
                        "    \"ResponseStatusCode\": 200\n" +
                        "  }\n" +
                        "}";

                // No cached notifications yet: store the defaults and show them
                store.saveNotifications(message,getAccountName());


                // The defaults are read back through the store rather than parsed directly. The
                // recursive call takes the data != null branch only when the store returns what
                // was just saved under this account name.
                String newData = store.getNotifications(getAccountName());
                loadNotifications(newData);
                // At this point adapter is the one created inside the recursive call.
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }
    /**
     * Views and the store must exist before loadNotifications runs, because it touches
     * progressBar, notificationList and store. The service is started before the cached list is
     * shown, so cached or default items appear first and the broadcast result later replaces them.
     */
    @Override
    public void onCreate(Bundle aSavedInstance) {
        super.onCreate(aSavedInstance);
        setContentView(R.layout.notification_list);
        setTitle(getResources().getString(R.string.notification));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        notificationList = findViewById(R.id.notification);
        progressBar =  findViewById(R.id.notify_simpleProgressBar);
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setIndeterminate(false);
        receiver = new NotificationResultReceiver();
        store = new NotificationStore(getApplicationContext());
        Intent notifyIntent = new Intent(this, DashBoardNotificationService.class);
        // This action string matches the receiver's IntentFilter in onStart and the action check
        // in onReceive.
        notifyIntent.setAction("notification action");
        startService(notifyIntent);
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setIndeterminate(false);
        loadNotifications(store.getNotifications(getAccountName()));

    }
    /**
     * The up arrow finishes the activity; any other item returns false without being handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()){
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return false;
        }

    }
    @Override
    public void onStart()
    {
        super.onStart();
        // A new receiver is made and registered on each start and unregistered in onStop, so
        // broadcasts sent while the activity is stopped never reach it.
        receiver = new NotificationResultReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("notification action"));
    }
    @Override
    public void onStop()
    {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
    /**
     * Handles the service's result on the main thread, where LocalBroadcastManager delivers, so it
     * can touch the views directly.
     */
    public class NotificationResultReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context aContext, Intent anIntent)
        {
            // Any intent without this exact action is ignored and leaves the list untouched.
            if(anIntent.getAction() != null && anIntent.getAction().equals("notification action")){
                String result = anIntent.getStringExtra("notification result");
                NotificationActivity.this.notifications = new ArrayList<>();
                    // Parsing matches loadNotifications, but updateNotifications runs only after
                    // the whole array parses. A failure leaves the stored copy unchanged and the
                    // spinner as it was.
                    if (result != null) {
                        try
                        {
                            JSONObject json = new JSONObject(result);
                            JSONObject innerObj = json.getJSONObject("response");
                            JSONArray responseArray = innerObj.getJSONArray("ResponseMessage");
                            for (int i = 0; i < responseArray.length(); i++) {

                                NotificationActivity.this.currentItem = new NotificationItem();
                                JSONObject newObj = responseArray.getJSONObject(i);
                                String image = newObj.getString("image");
                                NotificationActivity.this.currentItem.image = image;
                                String title = newObj.getString("title");
                                NotificationActivity.this.currentItem.title = title;
                                String slug = newObj.getString("slug");
                                NotificationActivity.this.currentItem.slug = slug;
                                String url_reference_text = newObj.getString("url_reference_text");
                                NotificationActivity.this.currentItem.urlReferenceText = url_reference_text;
                                NotificationActivity.this.notifications.add(NotificationActivity.this.currentItem);

                            }
                            NotificationActivity.this.adapter = new NotificationAdapter(NotificationActivity.this, NotificationActivity.this.notifications);
                            NotificationActivity.this.notificationList.setAdapter(NotificationActivity.this.adapter);
                            String status = ShareHelper.status;
                            // The raw result, not the parsed items, is what gets stored, so the
                            // next loadNotifications parses it again from the same JSON.
                            NotificationActivity.this.store.updateNotifications(result, getAccountName());
                            NotificationActivity.this.adapter.notifyDataSetChanged();
                            NotificationActivity.this.progressBar.setIndeterminate(false);
                            NotificationActivity.this.progressBar.setVisibility(View.INVISIBLE);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        try {
                            // A null result falls back to the stored copy through
                            // loadNotifications, which also installs the defaults if nothing is
                            // stored yet.
                            String newData = NotificationActivity.this.store.getNotifications(getAccountName());
                            NotificationActivity.this.loadNotifications(newData);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The spinner is hidden even when the reload threw.
                        NotificationActivity.this.progressBar.setIndeterminate(false);
                        NotificationActivity.this.progressBar.setVisibility(View.INVISIBLE);


                }
                }

        }
    }

}
