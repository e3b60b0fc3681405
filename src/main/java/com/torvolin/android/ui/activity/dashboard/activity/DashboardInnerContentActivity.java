/*
 * Shows the records or document types of one dashboard category and starts Aadhaar linking when an
 * unlinked account picks a document type. onCreate reads the intent extras and picks the
 * RecordInnerContentModel; for category 4 that choice depends on where the screen was opened from.
 * It then fills a RecyclerView with a records adapter or a doc types adapter and lays the list out
 * in a grid. A doc type click checks the stored seeded flag and either pulls the document or shows
 * the link prompt. The prompt calls back into requestAadhaarOtp, which shares progressDialog with
 * hideProgressDialog and the post task's callback.
 */
package com.torvolin.android.ui.activity.dashboard.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.AadhaarOTPRegistrationActivity;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.dashboard.adapter.DashboardInnerDocTypesAdapter;
import com.torvolin.android.ui.activity.dashboard.adapter.DashboardInnerRecordsAdapter;
import com.torvolin.android.ui.activity.dashboard.adapter.VerticalDashboardDataAdapter;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.RecordInnerContentModel;
import com.torvolin.android.ui.dialog.LinkAadhaarPromptDialog;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;

import org.json.JSONObject;

import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;
import unnamed.HttpPostTask;
import unnamed.PreferenceKey;
import unnamed.ResponseCallback;

/**
 * Shows the inner content of a dashboard category.
 */

public class DashboardInnerContentActivity extends BaseActivity implements DashboardInnerDocTypesAdapter.OnDocumentListner, LinkAadhaarPromptDialog.OnAadhaarLinkingPromptListener {
    /**
     * Shared by the post callback and hideProgressDialog; it is null whenever no request dialog is
     * in use, so onStart can tell when to build a new one.
     */
    public ProgressDialog progressDialog;
    /**
     * Adapter position of the list's first item, the one given spacing and a full grid row.
     */
    public static final int DEFAULT_INDEX = 0;
    public DashboardInnerRecordsAdapter recordAdapter;
    public DashboardInnerDocTypesAdapter contentAdapter;
    public RecordInnerContentModel innerRecordList;
    public int categoryId;
    public String orgName;
    public String account;
    public RecyclerView recyclerView;
    public String content;
    public String isAadhaarSeeded;
    public String userEmail;
    public String userMobile;
    public long mLastClickTime = 0;

    /**
     * Adds a 20px margin around the first item of the list.
     */
    public static class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        public ItemSpacingDecoration(int spacingDp) {

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Views being removed report RecyclerView.NO_POSITION (-1), so they never match the
            // first index.
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == DEFAULT_INDEX) {
                outRect.left = 20;
                outRect.right = 20;
                outRect.top = 20;
                outRect.bottom = 20;
            }
        }
    }

    /**
     * Clears the field even when the dialog was never shown, so the next request's onStart creates
     * a fresh dialog instead of reusing a dismissed one.
     */
    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }

        progressDialog = null;
    }

    /**
     * Sends the aadhaar number to the server and opens the OTP registration
     * screen with the masked phone number and mail from the response.
     *
     * @param aadhaar AadhaarNo
     */
    public void requestAadhaarOtp(final Activity context, URL url, String aadhaar) {
        try {
            HttpPostTask httpPostTask = new HttpPostTask(context, url, aadhaar);
            // onStart shows a blocking, non-cancelable dialog only if none is already open;
            // onResult always hides it before parsing, so the dialog is gone even when the JSON
            // fails.
            httpPostTask.callback = new ResponseCallback() {
                @Override
                public void onResult(Object response) {
                    String result = (String) response;
                    String phoneNo = "";
                    String mail = "";
                    JSONObject jsonObject = null;
                    String responseStatus = "";
                    try {
                        hideProgressDialog();
                        // A null or empty body shows nothing at all; the dialog is still hidden.
                        if (result != null && !"".equals(result)) {
                            jsonObject = new JSONObject(result);
                            // Without a "status" key the status stays "" and the else branch runs;
                            // if "message" is also missing, getString throws and the generic toast
                            // appears instead.
                            if (jsonObject.has("status")) {
                                responseStatus = jsonObject.getString("status");
                            }
                            // For example, a body of status "success" with masked_mobile and
                            // masked_email opens the OTP screen with those values under "masked"
                            // and "mail", plus the category's orgName.
                            if (responseStatus.equals("success")) {
                                phoneNo = jsonObject.getString("masked_mobile");
                                mail = jsonObject.getString("masked_email");
                                Intent intent = new Intent(context, AadhaarOTPRegistrationActivity.class);
                                intent.putExtra("masked", phoneNo);
                                intent.putExtra("mail", mail);
                                intent.putExtra("orgname", orgName);
                                context.startActivity(intent);
                            } else {
                                String message = jsonObject.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onStart() {
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(DashboardInnerContentActivity.this, R.style.ProgressDialogTheme);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            };
            // THREAD_POOL_EXECUTOR lets this post run in parallel with other AsyncTasks instead of
            // queuing on the default serial executor.
            httpPostTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, aadhaar);
        } catch (Exception e) {
            e.printStackTrace();
            // Catches failures while building or starting the task, before any response exists.
            if (progressDialog != null) {
                hideProgressDialog();
            }
            Toast.makeText(context, getString(R.string.oops_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAadhaarLinkingPrompt() {
        try {
            UriUtils uriUtils = new UriUtils();
            URL baseUrl = new URL(uriUtils.buildUrl(uriUtils.aadhaarOTPForLinkingEndPoint()));
            // Falls back to "" when no number is stored, and that empty value is still posted.
            String aadhar = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.PERSON_AADHAAR_NO.name(), "");
            requestAadhaarOtp(DashboardInnerContentActivity.this, baseUrl, aadhar);
        } catch (Exception e) {
            // A bad URL or a preference failure is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * A document type of the list: an account without a linked Aadhaar is asked to link it first
     * (the prompt calls back onAadhaarLinkingPrompt); a linked account pulls a document of the type.
     */
    @Override
    public void onDocumentItemClick(int position, String account, String username, String password, DocType docType) {
        // Anything but "Y" in any case, including null, counts as not linked; onCreate reads the
        // flag once with "N" as its default, so linking elsewhere is not seen until the screen is
        // created again.
        if (!"Y".equalsIgnoreCase(isAadhaarSeeded)) {
            LinkAadhaarPromptDialog.newInstance().show(getSupportFragmentManager(), "link_aadhaar");
        } else {
            Intent pullDocIntent = new Intent(this, PullAuthorizedDocumentActivity.class);
            pullDocIntent.putExtra("ACCOUNT", account);
            pullDocIntent.putExtra("key", docType.getKey());
            // The description is sent twice, under "title" and under "docDescription".
            pullDocIntent.putExtra("title", docType.getDocDescription());
            pullDocIntent.putExtra("partnerServiceId", docType.getPartnerServiceId());
            pullDocIntent.putExtra("docTypeId", docType.getDocTypeId());
            pullDocIntent.putExtra("docDescription", docType.getDocDescription());
            pullDocIntent.putExtra("parameters", docType.getParameters());
            pullDocIntent.putExtra("orgId", docType.getOrgId());
            startActivity(pullDocIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_inner_content);
        recyclerView = findViewById(R.id.inner_content_recycler_view);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20));
        // Read once per creation; a missing key gives "N", which sends every doc type click to the
        // link prompt.
        isAadhaarSeeded = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N");
        WindowManager wm = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE
        );
        Display display = wm.getDefaultDisplay();
        // Point object will be used to get a width and height of the display
        Point point = new Point();
        display.getSize(point);
        // 120 dp converted to pixels for this screen, the width budget of one grid column.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        int widthOfDisplay = point.x;
        // Integer division drops the remainder; for example, a 1080 px wide display at density 3.0
        // gives 360 px columns and 3 spans.
        final int spanCountTypo = widthOfDisplay / (int) px;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCountTypo);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item fills the whole row as a header and every other item takes one
                // column.
                return (position == 0) ? spanCountTypo : 1;
            }
        });
        /* Received the intent data from the previous activity. */
        orgName = getIntent().getStringExtra("orgName");
        account = getIntent().getStringExtra("account");
        // A missing "catid" gives -1, which takes the plain intent branch below.
        categoryId = getIntent().getIntExtra("catid", -1);
        content = getIntent().getStringExtra("containt");
        String clickFrom = "";
        // clickFrom stays "" unless the extra is present and non-empty, so the category 4 check
        // never sees null.
        if (getIntent().getStringExtra("clickFrom") != null && !"".equalsIgnoreCase(getIntent().getStringExtra("clickFrom"))) {
            clickFrom = getIntent().getStringExtra("clickFrom");
        }

        // Category 4 takes its record from the intent only when opened from the horizontal list
        if (categoryId == 4) {
            if (clickFrom != null && clickFrom.equalsIgnoreCase("horizontal")) {
                innerRecordList = getIntent().getParcelableExtra("inner_record_list") != null
                        ? (RecordInnerContentModel) getIntent().getParcelableExtra("inner_record_list") : null;
            } else {
                // Outside the horizontal list, category 4 reads the static record holder kept by
                // VerticalDashboardDataAdapter instead of the intent.
                innerRecordList = VerticalDashboardDataAdapter.RECORD_INNER_CONTENTS;
            }
        } else {
            innerRecordList = getIntent().getParcelableExtra("inner_record_list") != null
                    ? (RecordInnerContentModel) getIntent().getParcelableExtra("inner_record_list") : null;
        }
        /** Get a instance of mainApp and get the username and password */
        final MainApp mainApp = (MainApp) MainApp.appContext;
        // Both values are normalized so a null from MainApp reaches the doc types adapter as "".
        userEmail = (mainApp.getUsername() == null || "".equals(mainApp.getUsername())) ? "" : mainApp.getUsername();
        userMobile = (mainApp.getPassword() == null || "".equals(mainApp.getPassword())) ? "" : mainApp.getPassword();
        // Without a record model the screen shows a toast and closes at once.
        if (innerRecordList != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                getSupportActionBar().setTitle((orgName != null && !"".equals(orgName)) ? orgName : "");
            }

            recyclerView.setHasFixedSize(true);
            // Records win when there is at least one; otherwise the category's doc types are
            // listed, and clicks on them come back through onDocumentItemClick, which this
            // activity implements.
            if (innerRecordList.getListInnerRecords().size() > 0) {
                recordAdapter = new DashboardInnerRecordsAdapter(this, innerRecordList.getListInnerRecords(), account, categoryId);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(recordAdapter);
            } else {
                contentAdapter = new DashboardInnerDocTypesAdapter(this, this, orgName, innerRecordList.getListInnerDocType(),
                        account, userEmail, userMobile, categoryId, content);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(contentAdapter);
            }
            recyclerView.setHasFixedSize(true);
            // Set after either branch, so the grid with its full-width first row replaces the
            // linear manager set just above.
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            Toast.makeText(this, getResources().getString(R.string.content_not_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's up arrow acts like the back key; returning true marks the item as
        // handled.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
