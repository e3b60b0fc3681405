/*
 * Shows a dashboard of issuer partners, grouped into categories, in a RecyclerView. When the view
 * is created, the token from the arguments is compared with the content hash stored in the
 * dashboard table. If they agree, or either is empty, the stored row or the bundled issuer_list
 * asset is shown. Otherwise a fresh copy is fetched with RequestJsonTask, and onFinished replaces
 * the table rows before binding. Each path ends in sendToDashboardAdapter, which builds a Category
 * > Record > DocType tree with the parsing helpers, orders it with the priority comparators and
 * sets a new VerticalDashboardDataAdapter. A floating popup can also appear, gated by preference
 * flags, a remote flag and a close counter, and the lifecycle callbacks cancel the static timer in
 * TimerHolder.
 */
package com.torvolin.android.ui.activity.dashboard.fragment;

import app.support.LoggerFactory;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.LinkAadhaarActivity;
import com.torvolin.android.ui.activity.dashboard.adapter.VerticalDashboardDataAdapter;
import com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper;
import com.torvolin.android.ui.activity.dashboard.models.Category;
import com.torvolin.android.ui.activity.dashboard.models.DashboardListModelForDb;
import com.torvolin.android.ui.activity.dashboard.models.DashboardMainModel;
import com.torvolin.android.ui.activity.dashboard.models.Details;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.IParams;
import com.torvolin.android.ui.activity.dashboard.models.Parameters;
import com.torvolin.android.ui.activity.dashboard.models.Record;
import com.torvolin.android.ui.activity.interfaces.DrawerLocker;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.button.MaterialButton;

import in.gov.lordatro.model.DashBoardFloatingInfoModal;
import in.gov.lordatro.model.RequestDataModel;
import in.gov.lordatro.ui.activity.CovidRegistrationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.TimerHolder;
import unnamed.DashboardDbHandler;
import unnamed.RemoteConfig;
import unnamed.DatabaseHelper;
import unnamed.DirectoryHelper;
import unnamed.AadhaarCache;
import com.torvolin.task.TaskListener;

import static com.torvolin.android.ui.activity.dashboard.datamapper.PartnerDataMapper.*;

public class IssuerListDashboardFragment extends Fragment implements IssuerFragmentInterface, VerticalDashboardDataAdapter.OnGetStartedBtnClickListner {
    /**
     * account, username and password are passed unchanged to the adapter in
     * sendToDashboardAdapter. hashValue is the content hash saved with every dashboard row this
     * fragment writes. isBrowse is only ever set to "N".
     */
    private String account, username, password, mobileNo, isBrowse, dashboard_public_url,
            dashboardUrl, urlToken, displayname, hashValue;
    /**
     * Argument keys that newInstance writes and onCreate reads back; both sides must use the same
     * constants.
     */
    private static final String ACCOUNT_PARAM = "account";
    private final String TAG = IssuerListDashboardFragment.class.getSimpleName();
    private static final String URL_TOKEN = "token";
    private static final String URL_PARAM = "url";
    private static final String DISPLAY_NAME = "displayname";
    /**
     * One name/extension pair serves both the bundled asset and the copy saved under the static
     * "dashdata" directory, so the two sources are read the same way.
     */
    private static final String fileName = "issuer_list", extension = "json";

    /**
     * Used for asset reads; sendToDashboardAdapter declares a local UriUtils with the same name,
     * so there this field is reached as this.utils.
     */
    private UriUtils utils;
    /**
     * Created only by showProgressBar and reset to null by dismissProgressBar, so the next
     * showProgressBar call builds a new dialog.
     */
    private ProgressDialog progressDialog;
    public VerticalDashboardDataAdapter dataAdapter;
    /**
     * Starts with the grid manager from onCreateView; sendToDashboardAdapter swaps it for a
     * vertical LinearLayoutManager each time data is bound.
     */
    private RecyclerView my_recycler_view;
    /**
     * The child fragment manager, assigned in onCreateView; onGetStartedButtonClick and
     * onBackPressed read it, so they work only after the view has been created.
     */
    private FragmentManager fragmentManager;
    private DashboardDbHandler dbHandler;
    /**
     * Holds the last row read from the table. onFinished falls back to its file data when the
     * server reply fails. onResume replaces it with a freshly built model, so a reply that arrives
     * after onResume falls back to that empty model, not the stored row.
     */
    private DashboardListModelForDb dashboardData;
    /**
     * Written only by the server callback in getPartnerListFromServer; sendToDashboardAdapter
     * computes its own local status instead.
     */
    private boolean status;

    /**
     * The framework recreates fragments through this no-argument constructor, so values must be
     * passed through newInstance, not constructor parameters.
     */
    public IssuerListDashboardFragment() {
    }

    /**
     * Stores the four values in the arguments Bundle so they survive recreation; onCreate reads
     * them back under the same keys.
     */
    public static IssuerListDashboardFragment newInstance(String account, String url, String displayName, String tokenValue) {
        IssuerListDashboardFragment fragment = new IssuerListDashboardFragment();
        Bundle args = new Bundle();
        args.putString(ACCOUNT_PARAM, account);
        args.putString(URL_TOKEN, tokenValue);
        args.putString(URL_PARAM, url);
        args.putString(DISPLAY_NAME, displayName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    /**
     * Cancels and clears the timer shared through TimerHolder so it does not outlive the fragment.
     * Any exception is ignored.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            if (TimerHolder.timer != null) {
                TimerHolder.timer.cancel();
                TimerHolder.timer = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the argument check, so the adapter always receives "N" even when no arguments
        // were supplied.
        isBrowse = "N";
        utils = new UriUtils();
        // Without arguments, account, the URL and the display name stay null. onCreateView's
        // substring on the URL would then throw inside its try, and the list stays unbound.
        if (getArguments() != null) {
            account = getArguments().getString(ACCOUNT_PARAM);
            urlToken = getArguments().getString(URL_TOKEN);
            dashboard_public_url = getArguments().getString(URL_PARAM);
            displayname = getArguments().getString(DISPLAY_NAME);
            MainApp app = (MainApp) MainApp.appContext;
            // An app username that is null or empty becomes "", so later checks only need to test
            // for "". A non-empty username marks a logged-in user throughout this class.
            username = app.getUsername() != null && !"".equals(app.getUsername()) ? app.getUsername() : "";
            password = app.getPassword() != null && !"".equals(app.getPassword()) ? app.getPassword() : "";
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pre_login_dashboard_fragment, container, false);
        try {
            // The floating popup needs every one of these: the local enable flag, the remote flag,
            // IS_AADHAAR_SEEDED equal to "Y", a logged-in user, non-empty cached JSON and a close
            // count within max_retries.
            String isAadhaarSeeded = CryptoPrefrenceManager.getInstance().getString("IS_AADHAAR_SEEDED", "N");
            boolean isEnabled = CryptoPrefrenceManager.getInstance().getBoolean("DASHBOARD_FLOATING_CONTENT_ENABLED", false);
            boolean dynamicIsEnabled = false;
            if (isEnabled) {
                try {
                    // The remote flag is read only when the local flag is on. If the read throws,
                    // dynamicIsEnabled stays false and the popup branch is skipped.
                    dynamicIsEnabled = RemoteConfig.getInstance().getBoolean("is_dashboard_floating_btn_enabled");
                } catch (Exception e) {
                    // remote flag unavailable: keep the floating content hidden
                }
            }
            // Both flags must be true before the seeded check runs, so the redirect below happens
            // only while the popup feature is switched on.
            if (dynamicIsEnabled && isEnabled) {
                // When the seeded flag is not "Y", a toast appears and LinkAadhaarActivity is
                // started. This happens whether or not a user is logged in.
                if ("Y".equalsIgnoreCase(isAadhaarSeeded)) {
                    if (username != null && !"".equalsIgnoreCase(username)) {
                        AadhaarCache cache = new AadhaarCache();
                        String dashboarFloatData = "";
                        // An empty cached string means nothing to show. Malformed JSON throws on
                        // the next parse and goes to the outer catch, which only prints it, so the
                        // list setup below still runs.
                        if (!"".equalsIgnoreCase(cache.getCachedJson())) {
                            dashboarFloatData = cache.getCachedJson();
                        }
                        JSONObject jsonObject = null;
                        if (!"".equals(dashboarFloatData)) {
                            jsonObject = new JSONObject(dashboarFloatData);
                        }
                        if (jsonObject != null) {
                            DashBoardFloatingInfoModal modal = new DashBoardFloatingInfoModal();
                            // Each key is optional. Missing colours fall back to "#3F51B5" for the
                            // button background and "#FFFFFF" for the button text, max_retries to
                            // 0 and clear_max_tries to false.
                            modal.setUrl(jsonObject.has("url") ? jsonObject.getString("url") : "");
                            modal.setText(jsonObject.has("message") ? jsonObject.getString("message") : "");
                            modal.setTextColor(jsonObject.has("textColor") ? jsonObject.getString("textColor") : "");
                            modal.setButtonBgColor(jsonObject.has("button_bg") ? jsonObject.getString("button_bg") : "#3F51B5");
                            modal.setButtonText(jsonObject.has("button_Text") ? jsonObject.getString("button_Text") : "");
                            modal.setButtonTextColor(jsonObject.has("button_text_color") ? jsonObject.getString("button_text_color") : "#FFFFFF");
                            modal.setButtonIconPath(jsonObject.has("button_icon") ? jsonObject.getString("button_icon") : "");
                            modal.setBgColor(jsonObject.has("bgColor") ? jsonObject.getString("bgColor") : "");
                            modal.setMaxRetries(jsonObject.has("max_retries") ? jsonObject.getInt("max_retries") : 0);
                            modal.setClearMaxTries(jsonObject.has("clear_max_tries") ? jsonObject.getBoolean("clear_max_tries") : false);
                            // With clear_max_tries the stored count is reset to 0 and 0 is used
                            // for this check. Otherwise the stored count is read. For example,
                            // with max_retries 2 the popup still shows at count 2 (2 <= 2) but not
                            // at count 3. With the default of 0 it shows only while the count is
                            // 0.
                            long count = 0;
                            if (modal.isClearMaxTries()) {
                                CryptoPrefrenceManager.getInstance().putLong("DASHBOARD_FLOATING_CONTENT_COUNT", 0L);
                            } else {
                                count = CryptoPrefrenceManager.getInstance().getInt("DASHBOARD_FLOATING_CONTENT_COUNT", 0);
                            }
                            if (count <= modal.getMaxRetries()) {
                                // showPopupWindows casts this context to Activity, so the
                                // container must belong to an Activity context.
                                showPopupWindows(container.getContext(), rootView, modal);
                            }
                        }
                    }
                } else {
                    Toast.makeText(requireContext(), "Please link your aadhaar first.", Toast.LENGTH_LONG).show();
                    Intent intent  = new Intent(requireContext(), LinkAadhaarActivity.class);
                    requireActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passed to the adapter; an empty string when no number is stored.
        mobileNo = CryptoPrefrenceManager.getInstance().getString("USER_MOBILE_NO", "");
        my_recycler_view = rootView.findViewById(R.id.my_recycler_view);
        // Three columns per row; the lookup gives position 0 all three spans and every other
        // position one. For example, items 1, 2 and 3 share the second row.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return i == 0 ? 3 : 1;
            }
        });
        my_recycler_view.setLayoutManager(layoutManager);
        // The handler must exist before the getDashboardList call below, which reads it.
        dbHandler = new DashboardDbHandler(requireContext());
        fragmentManager = getChildFragmentManager();
        try {
            dashboardData = getDashboardList();
            // With no token the hash is empty, which sends the method down the local path.
            hashValue = urlToken != null ? urlToken : "";
            // Empty when there is no stored row or it has no hash.
            String hashCodeFromDB = dashboardData != null && !"".equals(dashboardData.getContentHash()) ? dashboardData.getContentHash() : "";

            // Local data is used when there is no stored hash, no token, or the token equals the
            // stored hash ignoring case. The server is contacted only when both are present and
            // differ. For example, stored "abc" with token "ABC" stays local; token "def" fetches.
            if ("".equals(hashCodeFromDB) || ("".equals(hashValue) || hashValue.equalsIgnoreCase(hashCodeFromDB))) {
                boolean isInstallFirstime = CryptoPrefrenceManager.getInstance().getBoolean("IS_INSTALL_FIRST_TIME", false);
                // Takes the hash from the URL itself: everything after the first 58 characters
                // except the final five, which has the length of the ".json" suffix that
                // returnNewUrlForPartnerDashboardList appends. For a URL ending "...h1.json" at
                // that offset, the hash is "h1". A URL shorter than 63 characters throws here.
                hashValue = dashboard_public_url.substring(58, dashboard_public_url.length() - 5);
                // On the first run the bundled asset is saved as the stored row, then the flag is
                // set so later runs skip this seeding.
                if (!isInstallFirstime) {
                    String readFromAssets = utils.readFromAssets(requireContext(), fileName, extension);
                    DashboardListModelForDb mForDb = new DashboardListModelForDb();
                    mForDb.setFileName(PartnerDataMapper.DASHBOARD_FILE_NAME);
                    mForDb.setFileData(readFromAssets);
                    mForDb.setUrl(String.valueOf(dashboard_public_url));
                    mForDb.setContentHash(hashValue);
                    dbHandler.saveDashboard(mForDb);
                    CryptoPrefrenceManager.getInstance().putBoolean("IS_INSTALL_FIRST_TIME", true);

                }
                // Reloaded so that a row just seeded above is the one bound.
                dashboardData = getDashboardList();
                String saveDashBoardString = "";

                // Binds the stored file data when there is some. Otherwise the asset is saved
                // again under the URL-derived hash and bound, so an empty row is repaired.
                if (dashboardData != null && (dashboardData.getFileData() != null && (!"".equals(dashboardData.getFileData())))) {
                    saveDashBoardString = dashboardData.getFileData();
                    sendToDashboardAdapter(saveDashBoardString, requireContext());
                } else {
                    saveDashBoardString = utils.readFromAssets(requireContext(), fileName, extension);
                    DashboardListModelForDb mForDb = new DashboardListModelForDb();
                    mForDb.setFileName(PartnerDataMapper.DASHBOARD_FILE_NAME);
                    mForDb.setFileData(saveDashBoardString);
                    mForDb.setUrl(String.valueOf(dashboard_public_url));
                    mForDb.setContentHash(hashValue);
                    dbHandler.saveDashboard(mForDb);
                    sendToDashboardAdapter(saveDashBoardString, requireContext());
                }
            } else {
                // The URL keeps its first 58 characters and ends with the token's hash plus
                // ".json". hashValue still holds the token, and onFinished saves it with the
                // fetched data, so the next launch with the same token matches and stays local.
                dashboardUrl = returnNewUrlForPartnerDashboardList(dashboard_public_url, hashValue);
                getPartnerListFromServer(getActivity(), dashboardUrl);
            }
        } catch (Exception e) {
            // Any failure in this block, including a short URL or missing arguments, is logged and
            // the view is returned with no adapter set.
            e.printStackTrace();
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onGetStartedButtonClick(String url) {
        DialogFragment fragment = LoginBottomDialogFragment.newInstance(url);
        fragment.setShowsDialog(true);
        fragment.show(fragmentManager, FRAGTAG);
    }

    /**
     * Shared tag for the login sheet; onGetStartedButtonClick and onBackPressed must use the same
     * value.
     */
    public static String FRAGTAG = "account";

    /**
     * Dismisses the login sheet if it is showing. Returns true in every case, so the caller always
     * treats the back press as handled here.
     */
    public boolean onBackPressed() {
        if (fragmentManager.findFragmentByTag(FRAGTAG) instanceof LoginBottomDialogFragment) {
            ((LoginBottomDialogFragment) fragmentManager.findFragmentByTag(FRAGTAG)).dismiss();
        }
        return true;
    }

    /**
     * A custom Comparator class
     * This class will override the compare method to compare strings
     */
    public static class NameComparator implements Comparator<String> {

        // override the compare() method
        public int compare(String s1, String s2) {
            // Plain case-sensitive String ordering, so uppercase initials sort before lowercase. A
            // null string throws.
            return s1.compareTo(s2);
        }
    }

    /**
     * This is the method where we collect the records that belong to the given category, sorted by priority
     *
     * @param catCode    / Category id to match
     * @param jsonObject / Records array from the dashboard data
     * @return List of New Records in the Array List
     */
    private List<Record> getCategoryWisePartnerRecords(String catCode, JSONArray jsonObject) {
        // Collects every record that lists the given category id, with its doc types, ordered by
        // priority. A record that lists the same id twice is added twice.
        List<Record> parsedRecords = new ArrayList<Record>();

        try {
            int mainRecords = jsonObject != null ? jsonObject.length() : 0;
            for (int i = 0; i < mainRecords; i++) {
                JSONObject jsonObjectRecord = jsonObject.getJSONObject(i);
                JSONArray categories = jsonObjectRecord.has(CATEGORIES) && !jsonObjectRecord.isNull(CATEGORIES) ? jsonObjectRecord.getJSONArray(CATEGORIES) : null;
                int noOffCategories = categories != null ? categories.length() : 0;
                for (int j = 0; j < noOffCategories; j++) {
                    JSONObject categoriesJSONObject = categories.getJSONObject(j);
                    String dbCatCode = categoriesJSONObject.has(CATID) && (!categoriesJSONObject.isNull(CATID)) ? categoriesJSONObject.getString(CATID) : "";
                    // A null or empty catCode becomes -1, and so does an empty CATID, so those two
                    // cases match each other. A non-numeric id throws NumberFormatException and
                    // the whole method returns null.
                    int incomingCatCode = (catCode != null && (!"".equals(catCode))) ? Integer.parseInt(catCode) : -1;
                    int categoryCode = (!"".equals(dbCatCode)) ? Integer.parseInt(dbCatCode) : -1;
                    if (incomingCatCode == categoryCode) {
                        Record mRecord = new Record();
                        mRecord.setOrgId(jsonObjectRecord.has(ORGID) && (!jsonObjectRecord.isNull(ORGID)) ? jsonObjectRecord.getString(ORGID) : "");
                        mRecord.setOrgName(jsonObjectRecord.has(ORGNAME) && (!jsonObjectRecord.isNull(ORGNAME)) ? jsonObjectRecord.getString(ORGNAME) : "");
                        mRecord.setOrgState(jsonObjectRecord.has(ORGSTATE) && (!jsonObjectRecord.isNull(ORGSTATE)) ? jsonObjectRecord.getString(ORGSTATE) : "");
                        mRecord.setDescription(jsonObjectRecord.has(DESCRIPTION) && (!jsonObjectRecord.isNull(DESCRIPTION)) ? jsonObjectRecord.getString(DESCRIPTION) : "");
                        mRecord.setLink(jsonObjectRecord.has(LINK) && (!jsonObjectRecord.isNull(LINK)) ? jsonObjectRecord.getString(LINK) : "");
                        mRecord.setPriority(jsonObjectRecord.has(PRIORITY) && (!jsonObjectRecord.isNull(PRIORITY)) ? jsonObjectRecord.getString(PRIORITY) : "");
                        mRecord.setStateLogo(jsonObjectRecord.has(STATELOGO) && (!jsonObjectRecord.isNull(STATELOGO)) ? jsonObjectRecord.getString(STATELOGO) : "");
                        mRecord.setDocTypes(getDocTypeList(jsonObjectRecord));
                        parsedRecords.add(mRecord);
                    }
                }
            }
            // Collections.sort is stable, so records with equal priority keep their JSON order.
            Collections.sort(parsedRecords, new SortRecordsbyPriority());
        } catch (Exception e) {
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            // Any failure returns null rather than a partial list, and the category is given null
            // records.
            return null;
        }
        return parsedRecords;
    }

    /**
     * This is the method where we group the records by state: one entry per state holding that state's records
     *
     * @param stateList   / String of all state which has record in records object
     * @param recordsRoot
     * @return List of New Records in the Array List
     */
    private List<Record> arrangeStateWisePartnerRecords(List<String> stateList, JSONObject recordsRoot) {
        // Builds one group Record per state in stateList, each holding the records whose trimmed
        // state equals that name exactly. A null stateList throws inside the try and the method
        // returns null.
        List<Record> mFinalRecordList = new ArrayList<Record>();
        try {
            JSONArray jsonArray = recordsRoot.has(RECORDS) && (!recordsRoot.isNull(RECORDS)) ? recordsRoot.getJSONArray(RECORDS) : null;
            int recordsCount = jsonArray != null ? jsonArray.length() : 0;
            int stateCount = stateList.size();
            for (int k = 0; k < stateCount; k++) {
                Record listBody = new Record();
                // Getting Filter Value to match with Record's Data Object
                String filterState = stateList.get(k);
                List<Record> mRecordFilteredList = new ArrayList<Record>();
                for (int i = 0; i < recordsCount; i++) {
                    JSONObject mRecObject = jsonArray.getJSONObject(i);
                    // Getting Current Record's data for state level listing
                    String mRecState = mRecObject != null && mRecObject.has(ORGSTATE) ? mRecObject.getString(ORGSTATE) : "";

                    // Only the record's state is trimmed, so filter names must already be trimmed,
                    // which stateListFromRecords ensures.
                    if (filterState.equals(mRecState.trim())) {
                        // Getting Id of Current Record Object
                        String mRecID = mRecObject != null && mRecObject.has(ORGID) && (!mRecObject.isNull(ORGID)) ? mRecObject.getString(ORGID) : "";

                        // Getting Name of Current Record Object
                        String mRecName = mRecObject != null && mRecObject.has(ORGNAME) && (!mRecObject.isNull(ORGNAME)) ? mRecObject.getString(ORGNAME) : "";

                        // Getting State of Current Record Object
                        String mRecSate = mRecObject != null && mRecObject.has(ORGSTATE) && (!mRecObject.isNull(ORGSTATE)) ? mRecObject.getString(ORGSTATE) : "";

                        // Getting State Logo (if any) of Current Record Object
                        String mRecStateLogo = mRecObject != null && (mRecObject.has(STATELOGO) && (!mRecObject.isNull(STATELOGO))) ? mRecObject.getString(STATELOGO) : "";

                        // Getting Link of Current Record Object
                        String mRecLink = mRecObject != null && (mRecObject.has(LINK) && (!mRecObject.isNull(LINK))) ? mRecObject.getString(LINK) : "";

                        Record mRecord = new Record();
                        mRecord.setOrgId(mRecID);
                        mRecord.setOrgName(mRecName);
                        mRecord.setOrgState(mRecSate);
                        mRecord.setDescription(mRecObject != null && (mRecObject.has(DESCRIPTION) && (!mRecObject.isNull(DESCRIPTION))) ? mRecObject.getString(DESCRIPTION) : "");
                        mRecord.setLink(mRecLink);
                        mRecord.setPriority(mRecObject != null && (mRecObject.has(PRIORITY) && (!mRecObject.isNull(PRIORITY))) ? mRecObject.getString(PRIORITY) : "");
                        mRecord.setStateLogo(mRecStateLogo);
                        mRecord.setDocTypes(getDocTypeList(mRecObject));
                        mRecordFilteredList.add(mRecord);
                        // The group's name, state and link are rewritten on every match, so the
                        // last matching record wins. The link is that record's state logo, or its
                        // own link when it has no logo.
                        listBody.setOrgName(mRecSate);
                        listBody.setOrgState(mRecSate);
                        listBody.setLink("".equals(mRecStateLogo) ? mRecLink : mRecStateLogo);
                        // The same filtered list object is set on each match and keeps growing, so
                        // after the loop the group holds all matches.
                        listBody.setRecordListInSideRecord(mRecordFilteredList);
                    }
                }
                // Added even when no record matched, in which case the group has no fields set.
                // That cannot happen for names taken from the same records.
                mFinalRecordList.add(listBody);
            }
        } catch (Exception e) {
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            return null;
        }
        return mFinalRecordList;
    }

    /**
     * This is the method to parse main Dashboard records and convert it into ModelObjects tree (Categories>> Records>> DocTypes)
     *
     * @param jsonObject
     * @return DashboardModels (List of Categories)
     */
    private DashboardMainModel parsePartnerCategoriesWiseRecords(JSONObject jsonObject, List<String> states) {
        // Returns null on any failure, including a null jsonObject, which happens when
        // sendToDashboardAdapter finds no readable data.
        DashboardMainModel mainModel = new DashboardMainModel();
        List<Category> categories = new ArrayList<Category>();
        if (categories.size() > 0) {
            categories.clear();
        }

        try {
            JSONArray categoriesList = jsonObject.has(CATEGORIES) && (!jsonObject.isNull(CATEGORIES)) ? jsonObject.getJSONArray(CATEGORIES) : null;
            int catCount = categoriesList != null ? categoriesList.length() : 0;
            JSONArray jsonRecodsArray = jsonObject.has(RECORDS) && (!jsonObject.isNull(RECORDS)) ? jsonObject.getJSONArray(RECORDS) : null;
            // Users who are not logged in get the default Most Popular category first
            if (username == null || "".equalsIgnoreCase(username)) {
                Category mostPopularCategory = new Category();
                mostPopularCategory.setCatId("100");
                mostPopularCategory.setId("MOSTPOPULAR");
                mostPopularCategory.setCatDescription("Most Popular");
                mostPopularCategory.setPriority("0");
                List<Record> mRecordList = new ArrayList<Record>();
                // Nine slots, one for each most-popular priority from 1 to 9. A slot whose builder
                // fails holds null.
                for (int j = 1; j < 10; j++) {
                    mRecordList.add(arrangeMostPopularRecords(j, jsonRecodsArray));
                }
                mostPopularCategory.setParsedRecords(mRecordList);
                categories.add(mostPopularCategory);
            }
            for (int i = 0; i < catCount; i++) {
                JSONObject catJsonObject = categoriesList.getJSONObject(i);
                Category category = new Category();
                String currentCategoryCode = catJsonObject.has(CATID)
                        && (!catJsonObject.isNull(CATID)) ? catJsonObject.getString(CATID) : "";
                category.setCatId(currentCategoryCode);
                category.setId(catJsonObject.has(ID) && (!catJsonObject.isNull(ID)) ? catJsonObject.getString(ID) : "");
                category.setCatDescription(catJsonObject.has(CATDESCRIPTION) && (!catJsonObject.isNull(CATDESCRIPTION)) ? catJsonObject.getString(CATDESCRIPTION) : "");
                category.setPriority(catJsonObject.has(PRIORITY) && (!catJsonObject.isNull(PRIORITY)) ? catJsonObject.getString(PRIORITY) : "");

                // category "4" is listed state by state
                if (!currentCategoryCode.equals("4")) {
                    // Other categories collect their records by category id.
                    category.setParsedRecords(getCategoryWisePartnerRecords(currentCategoryCode, jsonRecodsArray));
                } else {
                    category.setParsedRecords(arrangeStateWisePartnerRecords(states, jsonObject));
                }
                categories.add(category);
            }

            // Sorted by numeric priority. A non-numeric priority makes the comparator throw, so
            // the whole model becomes null.
            Collections.sort(categories, new SortCategorybyPriority());
            mainModel.setCategories(categories);
        } catch (Exception e) {
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            return null;
        }

        return mainModel;
    }

    /**
     * This is the method to Rearrange the most Popular Record as per the data required by our adapter
     *
     * @param priority /Priority Code ("1","2","3" etc)
     * @param records
     * @return Record Model Object
     */
    private Record arrangeMostPopularRecords(int priority, JSONArray records) {
        // Builds one pseudo-record for a most-popular slot: every doc type of every record whose
        // MOSTPOPULAR equals priority, sorted by priority. The record's name and link come from
        // the last match's description and banner. With no match, name and link stay unset and the
        // doc type list is empty.
        Record record = new Record();
        try {
            record.setOrgId("");
            record.setOrgState("");
            record.setDescription("");
            record.setPriority(String.valueOf(priority));
            int recordsCount = records != null ? records.length() : 0;
            List<DocType> docTypeList = new ArrayList<DocType>();
            String mRecDesc = "";
            String mRecLink = "";
            for (int i = 0; i < recordsCount; i++) {
                JSONObject jsonRecord = records.getJSONObject(i);
                String orgState = jsonRecord != null && jsonRecord.has(ORGSTATE) ? jsonRecord.getString(ORGSTATE) : "";
                String orgName = jsonRecord != null && jsonRecord.has(ORGNAME) ? jsonRecord.getString(ORGNAME) : "";
                JSONArray docTypes = jsonRecord != null && jsonRecord.has(DOCTYPES) ? jsonRecord.getJSONArray(DOCTYPES) : null;
                int docTypesCount = docTypes != null ? docTypes.length() : 0;
                for (int j = 0; j < docTypesCount; j++) {
                    JSONObject docTypesRecord = docTypes.getJSONObject(j);
                    // A missing MOSTPOPULAR becomes "-1", which never equals a slot from 1 to 9. A
                    // non-numeric value throws and the method returns null.
                    String mostPopularCode = docTypesRecord != null && docTypesRecord.has(MOSTPOPULAR) ? docTypesRecord.getString(MOSTPOPULAR) : "-1";
                    int mPopularCode = Integer.parseInt(mostPopularCode);

                    if (priority == mPopularCode) {
                        String mostpopular_banner = docTypesRecord != null && docTypesRecord.has(MOSTPOPULAR_BANNER) ? docTypesRecord.getString(MOSTPOPULAR_BANNER) : "";
                        mRecDesc = docTypesRecord != null && (docTypesRecord.has(DOCDESCRIPTION) && (!docTypesRecord.isNull(DOCDESCRIPTION))) ? docTypesRecord.getString(DOCDESCRIPTION) : "";
                        DocType parsedDocType = new DocType();

                        parsedDocType.setMostpopular_banner(mostpopular_banner);
                        parsedDocType.setOrgId(docTypesRecord != null && docTypesRecord.has(ORGID) && (!docTypesRecord.isNull(ORGID)) ? docTypesRecord.getString(ORGID) : "");
                        parsedDocType.setOrgName(orgName);
                        parsedDocType.setDocTypeId(docTypesRecord != null && docTypesRecord.has(DOCTYPEID) && (!docTypesRecord.isNull(DOCTYPEID)) ? docTypesRecord.getString(DOCTYPEID) : "");
                        parsedDocType.setActivityStatus(docTypesRecord != null && docTypesRecord.has(ACTIVITYSTATUS) && (!docTypesRecord.isNull(ACTIVITYSTATUS)) ? docTypesRecord.getString(ACTIVITYSTATUS) : "");
                        parsedDocType.setDocDescription(mRecDesc);
                        parsedDocType.setKey(docTypesRecord != null && docTypesRecord.has(KEY) && (!docTypesRecord.isNull(KEY)) ? docTypesRecord.getString(KEY) : "");
                        mRecLink = docTypesRecord != null && docTypesRecord.has(LINK) && (!docTypesRecord.isNull(LINK)) ? docTypesRecord.getString(LINK) : "";
                        parsedDocType.setLink(mRecLink);
                        parsedDocType.setPartnerServiceId(docTypesRecord != null && docTypesRecord.has(PARTNERSERVICEID) && (!docTypesRecord.isNull(PARTNERSERVICEID)) ? docTypesRecord.getString(PARTNERSERVICEID) : "");
                        parsedDocType.setPriority(docTypesRecord != null && docTypesRecord.has(PRIORITY) && (!docTypesRecord.isNull(PRIORITY)) ? docTypesRecord.getString(PRIORITY) : "");
                        // This second banner assignment overrides the one above, giving "" for a
                        // JSON null as well.
                        parsedDocType.setMostpopular_banner(docTypesRecord != null && docTypesRecord.has(MOSTPOPULAR_BANNER) && (!docTypesRecord.isNull(MOSTPOPULAR_BANNER)) ? docTypesRecord.getString(MOSTPOPULAR_BANNER) : "");
                        if (docTypesRecord != null && docTypesRecord.has(PARAMETERS)) {
                            parsedDocType.setParameters(addParameterToTheDocType(docTypesRecord.getJSONObject(PARAMETERS)));
                        } else {
                            parsedDocType.setParameters(null);
                        }
                        parsedDocType.setMetaKeywords(docTypesRecord != null && (docTypesRecord.has(META_KEYWORDS) && (!docTypesRecord.isNull(META_KEYWORDS))) ? docTypesRecord.getString(META_KEYWORDS) : "");
                        // The state comes from the enclosing record, not the doc type.
                        parsedDocType.setStateName(orgState);
                        docTypeList.add(parsedDocType);

                        record.setOrgName(mRecDesc);
                        record.setLink(mostpopular_banner);
                        record.setStateLogo("");
                    }
                }
            }
            // Orders the matches by the doc types' own priority, not the slot number.
            Collections.sort(docTypeList, new SortbyPriority());
            record.setDocTypes(docTypeList);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            return null;
        }
        return record;
    }

    /**
     * This is the method to Get Parameters object from the Document object if exist
     *
     * @param docTypeParams / Document Type Parameter  Object
     * @return Parameters Model Object
     */
    private Parameters addParameterToTheDocType(JSONObject docTypeParams) {
        // Empty Details flags default to "0" and empty iparam fields to "". A null docTypeParams
        // gives an empty Parameters object. Any exception returns null, and the caller stores null
        // parameters.
        try {
            Parameters parameters = new Parameters();
            if ((docTypeParams != null) && docTypeParams.has(DETAILS)) {
                JSONObject details = docTypeParams.getJSONObject(DETAILS);
                Details parReqDetails = new Details();
                parReqDetails.setEnabledAadhaar(details.has(ENABLED_AADHAAR) && (!details.isNull(ENABLED_AADHAAR)) ? details.getString(ENABLED_AADHAAR) : "0");
                parReqDetails.setEnabledDob(details.has(ENABLED_DOB) && (!details.isNull(ENABLED_DOB)) ? details.getString(ENABLED_DOB) : "0");
                parReqDetails.setEnabledFullname(details.has(ENABLED_FULLNAME) && (!details.isNull(ENABLED_FULLNAME)) ? details.getString(ENABLED_FULLNAME) : "0");
                parReqDetails.setEnabledGender(details.has(ENABLED_GENDER) && (!details.isNull(ENABLED_GENDER)) ? details.getString(ENABLED_GENDER) : "0");
                parReqDetails.setEnabledAadhaarPhoto(details.has(ENABLED_AADHAAR_PHOTO) && (!details.isNull(ENABLED_AADHAAR_PHOTO)) ? details.getString(ENABLED_AADHAAR_PHOTO) : "0");
                parameters.setDetails(parReqDetails);
            }

            if ((docTypeParams != null) && docTypeParams.has(IPARAMS)) {
                JSONArray iParams = docTypeParams.getJSONArray(IPARAMS);
                List<IParams> iParamsList = new ArrayList<IParams>();
                for (int i = 0; i < iParams.length(); i++) {
                    JSONObject iparamObject = iParams.getJSONObject(i);
                    IParams iparamsModel = new IParams();
                    iparamsModel.setLabel(iparamObject.has(LABEL) && (!iparamObject.isNull(LABEL)) ? iparamObject.getString(LABEL) : "");
                    iparamsModel.setKeyname(iparamObject.has(KEYNAME) && (!iparamObject.isNull(KEYNAME)) ? iparamObject.getString(KEYNAME) : "");
                    iparamsModel.setExample(iparamObject.has(EXAMPLE) && (!iparamObject.isNull(EXAMPLE)) ? iparamObject.getString(EXAMPLE) : "");
                    iparamsModel.setCdd_level(iparamObject.has(CDD_LEVEL) && (!iparamObject.isNull(CDD_LEVEL)) ? iparamObject.getString(CDD_LEVEL) : "");
                    iparamsModel.setDd_value(iparamObject.has(DD_VALUE) && (!iparamObject.isNull(DD_VALUE)) ? iparamObject.getString(DD_VALUE) : "");
                    iParamsList.add(iparamsModel);
                }
                parameters.setiParams(iParamsList);
            }
            return parameters;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * This is the method to Rearrange the Mappers of Document of each record.
     *
     * @param jsonRecordsObject / Record Object From Dashboard partner list
     * @return List of Document Type Model Object
     */
    private List<DocType> getDocTypeList(JSONObject jsonRecordsObject) {
        // Converts a record's DOCTYPES array into models sorted by priority. Any failure, such as
        // a PARAMETERS value that is not an object, returns null for the whole list.
        List<DocType> docTypeList = new ArrayList<DocType>();
        try {
            JSONArray docTypeObjects = jsonRecordsObject.has(DOCTYPES) && (!jsonRecordsObject.isNull(DOCTYPES)) ? jsonRecordsObject.getJSONArray(DOCTYPES) : null;
            int moTypesCount = docTypeObjects != null ? docTypeObjects.length() : 0;
            for (int docTypeObjectCount = 0; docTypeObjectCount < moTypesCount; docTypeObjectCount++) {
                JSONObject docType_json_object = docTypeObjects.getJSONObject(docTypeObjectCount);
                DocType docType = new DocType();
                docType.setOrgId(docType_json_object.has(ORGID) && (!docType_json_object.isNull(ORGID)) ? docType_json_object.getString(ORGID) : "");
                docType.setDocTypeId(docType_json_object.has(DOCTYPEID) && (!docType_json_object.isNull(DOCTYPEID)) ? docType_json_object.getString(DOCTYPEID) : "");
                docType.setActivityStatus(docType_json_object.has(ACTIVITYSTATUS) && (!docType_json_object.isNull(ACTIVITYSTATUS)) ? docType_json_object.getString(ACTIVITYSTATUS) : "");
                docType.setDocDescription(docType_json_object.has(DOCDESCRIPTION) && (!docType_json_object.isNull(DOCDESCRIPTION)) ? docType_json_object.getString(DOCDESCRIPTION) : "");
                docType.setKey(docType_json_object.has(KEY) && (!docType_json_object.isNull(KEY)) ? docType_json_object.getString(KEY) : "");
                docType.setLink(docType_json_object.has(LINK) && (!docType_json_object.isNull(LINK)) ? docType_json_object.getString(LINK) : "");
                docType.setMostPopular(docType_json_object.has(MOSTPOPULAR) && (!docType_json_object.isNull(MOSTPOPULAR)) ? docType_json_object.getString(MOSTPOPULAR) : "");
                docType.setPartnerServiceId(docType_json_object.has(PARTNERSERVICEID) && (!docType_json_object.isNull(PARTNERSERVICEID)) ? docType_json_object.getString(PARTNERSERVICEID) : "");
                docType.setPriority(docType_json_object.has(PRIORITY) && (!docType_json_object.isNull(PRIORITY)) ? docType_json_object.getString(PRIORITY) : "");
                docType.setMostpopular_banner(docType_json_object.has(MOSTPOPULAR_BANNER) && (!docType_json_object.isNull(MOSTPOPULAR_BANNER)) ? docType_json_object.getString(MOSTPOPULAR_BANNER) : "");
                if (docType_json_object.has(PARAMETERS)) {
                    docType.setParameters(addParameterToTheDocType(docType_json_object.getJSONObject(PARAMETERS)));
                } else {
                    docType.setParameters(null);
                }
                docType.setMetaKeywords(docType_json_object.has(META_KEYWORDS) && (!docType_json_object.isNull(META_KEYWORDS)) ? docType_json_object.getString(META_KEYWORDS) : "");
                docTypeList.add(docType);
                // The list is re-sorted after each addition; the final order is the same as
                // sorting once after the loop.
                Collections.sort(docTypeList, new SortbyPriority());
            }
        } catch (Exception e) {
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            return null;
        }
        return docTypeList;
    }

    public static class SortCategorybyPriority implements Comparator<Category> {
        // Orders by numeric priority; an empty priority counts as 0
        public int compare(Category a, Category b) {
            // Priorities are compared by subtraction. For example, "2" against "" gives 2 - 0 = 2,
            // so the empty one sorts first. A null priority passes the empty check and throws in
            // parseInt.
            int a_p = a != null && !"".equals(a.getPriority()) ? Integer.parseInt(a.getPriority()) : 0;
            int b_p = b != null && !"".equals(b.getPriority()) ? Integer.parseInt(b.getPriority()) : 0;
            return a_p - b_p;
        }
    }

    public static class SortRecordsbyPriority implements Comparator<Record> {
        // Orders by numeric priority; an empty priority counts as 0
        public int compare(Record a, Record b) {
            // Same rule as the category comparator: empty counts as 0, and a non-numeric value
            // throws NumberFormatException out of Collections.sort to the caller's catch.
            int a_p = a != null && !"".equals(a.getPriority()) ? Integer.parseInt(a.getPriority()) : 0;
            int b_p = b != null && !"".equals(b.getPriority()) ? Integer.parseInt(b.getPriority()) : 0;
            return a_p - b_p;
        }
    }

    public static class SortbyPriority implements Comparator<DocType> {
        // Used for sorting according to document Type priority
        public int compare(DocType a, DocType b) {
            // Same rule again for doc types. The exception from a bad priority ends getDocTypeList
            // or arrangeMostPopularRecords with null.
            int a_p = a != null && !"".equals(a.getPriority()) ? Integer.parseInt(a.getPriority()) : 0;
            int b_p = b != null && !"".equals(b.getPriority()) ? Integer.parseInt(b.getPriority()) : 0;
            return a_p - b_p;
        }
    }


    /**
     * This is the method to Remove Duplicate Element from the java List
     *
     * @param list
     * @return New List without Duplication of elements
     */
    private <T> ArrayList<T> removeDuplicates(List<T> list) {
        // Add the list elements to a LinkedHashSet, which keeps their order
        Set<T> uniqueItems = new LinkedHashSet<>(list);
        // The caller's list is emptied and refilled in place, and the return casts it to
        // ArrayList, so the argument must actually be an ArrayList.
        list.clear();
        // add all element set to list
        list.addAll(uniqueItems);
        return (ArrayList<T>) list;
    }

    /**
     * This is the method to Get the sorted, distinct states of the records
     *
     * @param masterObj
     * @return List of new Objects
     */
    private List<String> stateListFromRecords(JSONObject masterObj) {
        // Collects each record's trimmed, non-empty state, then sorts and deduplicates. For
        // example, "Delta ", "Alpha", "Delta" become "Alpha", "Delta". A whitespace-only state
        // passes the empty check and is added as "" after trimming. Returns null on failure.
        List<String> stateList = new ArrayList<>();
        try {
            JSONArray records = masterObj.has(RECORDS) && (!masterObj.isNull(RECORDS)) ? masterObj.getJSONArray(RECORDS) : null;
            int nor = records != null ? records.length() : 0;
            for (int i = 0; i < nor; i++) {
                JSONObject child_obj = records.getJSONObject(i);
                String orgState = child_obj.has(ORGSTATE) && (!child_obj.isNull(ORGSTATE)) ? child_obj.getString(ORGSTATE) : "";
                if (!orgState.equalsIgnoreCase("")) {
                    orgState = orgState.trim();
                    stateList.add(orgState);
                }
            }
            Collections.sort(stateList, new NameComparator());
            stateList = removeDuplicates(stateList);
        } catch (Exception e) {
            LoggerFactory.forTag(TAG).error("%s", e.getMessage());
            return null;
        }
        return stateList;
    }

    /**
     * This is method to get new partner list from server and update DB
     *
     * @param mContext
     * @param new_url  / New URL replacing the hash value from older one
     */
    private void getPartnerListFromServer(Context mContext, String new_url) {
        // Sends a GET for the new URL on the AsyncTask thread pool. The listener decides between
        // the reply and the held row, then always binds through sendToDashboardAdapter.
        RequestDataModel requestDataModel = new RequestDataModel();
        requestDataModel.setRequestUrl(new_url);
        requestDataModel.setMethod("GET");
        RequestJsonTask mRequestJsonTask = new RequestJsonTask(mContext, requestDataModel);
        mRequestJsonTask.setListener(new TaskListener<String>() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFinished(String result) {
                status = false;
                JSONObject serverPartnerList = null;
                try {
                    if (result != null && (!"".equals(result))) {
                        serverPartnerList = new JSONObject(result);
                    }
                    // Success requires a parsable object whose STATUS is true; anything else,
                    // including a parse error, leaves status false.
                    status = serverPartnerList != null && (serverPartnerList.has(STATUS) && serverPartnerList.getBoolean(STATUS)) ? true : false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (status) {
                    DashboardListModelForDb modelForDb = new DashboardListModelForDb();
                    modelForDb.setFileName(PartnerDataMapper.DASHBOARD_FILE_NAME);
                    modelForDb.setFileData(result);
                    modelForDb.setUrl(String.valueOf(new_url));
                    // Saved under the token hash from onCreateView, so the next comparison there
                    // matches this row.
                    modelForDb.setContentHash(hashValue);
                    // remove all stored dashboard data before saving the new one
                    DashboardDbHandler handler = dbHandler;
                    try {
                        SQLiteDatabase database = handler.database;
                        if (database == null || !database.isOpen()) {
                            // Reopens the handler's database if it was closed before the delete.
                            handler.database = DatabaseHelper.getInstance(handler.context).getReadableDatabase();
                        }
                        // Every dashboard row is removed first so only the new copy remains. A
                        // failure here is logged and the save below still runs.
                        handler.database.execSQL("delete from dashboard");
                    } catch (Exception e) {
                        Log.wtf(DashboardDbHandler.TAG,
                                CommonUtils.newStringBuilder("Exception in removing all data from Dashboard::::::").append(e.getMessage())
                                        .toString());
                    }
                    dbHandler.saveDashboard(modelForDb);
                } else {
                    try {
                        // Without a good reply, the held row's file data is used. If that read
                        // throws, "" is used, and sendToDashboardAdapter then falls back to the
                        // saved file or the asset.
                        result = dashboardData.getFileData();
                    } catch (Exception e) {
                        result = "";
                    }
                }
                sendToDashboardAdapter(result, mContext);
            }

        });
        mRequestJsonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * This is method to Replace Old HashValue of URL with new One
     *
     * @param url
     * @param hashValue
     * @return NewURL with last link including HashValue (.json)
     */
    private String returnNewUrlForPartnerDashboardList(String url, String hashValue) {
        // Keeps the first 58 characters of the URL and appends the hash and ".json", the reverse
        // of the substring in onCreateView. For example, a 58-character prefix P with "old.json"
        // and hash "new" gives P + "new.json". A URL shorter than 58 characters throws.
        return url.substring(0, 58).concat(hashValue).concat(".json");
    }


    /**
     * Parses the dashboard data (falling back to the saved file or the bundled asset) and binds it to the list
     *
     * @param content
     */
    private void sendToDashboardAdapter(String content, Context mContext) {
        // Location of the saved copy that is read back when the given content is not a successful
        // reply.
        String savePath = DirectoryHelper.getPath("static") + "/" + "dashdata";
        UriUtils utils = new UriUtils();
        try {
            boolean status = false;
            // Content that is not valid JSON throws here and goes to the JSONException handler, so
            // nothing is bound. Only null or empty content reaches the file fallback.
            JSONObject serverPartnerList = (content != null && (!"".equals(content))) ? new JSONObject(content) : null;
            status = (serverPartnerList != null && (serverPartnerList.has(STATUS) && serverPartnerList.getBoolean(STATUS)));
            String sData = "";
            JSONObject jsonObject = null;
            if (status) {
                try {
                    // A successful reply is also written to the directory so later failures can
                    // fall back to it. A write failure is ignored.
                    utils.saveFile(content, savePath, fileName, extension);
                } catch (Exception e) {
                    // saving the copy is best effort
                }
                jsonObject = serverPartnerList;
            } else {
                try {
                    // Reads the saved copy first and falls back to the bundled asset when it is
                    // empty, missing or unreadable.
                    sData = utils.readFromDirectory(savePath, fileName, extension);
                    if (sData == null || "".equalsIgnoreCase(sData)) {
                        sData = this.utils.readFromAssets(requireContext(), fileName, extension);
                    }
                } catch (Exception e) {
                    sData = this.utils.readFromAssets(requireContext(), fileName, extension);
                }
                // With no data at all, jsonObject stays null. stateListFromRecords and the parser
                // then both return null, and the adapter is built with null categories.
                jsonObject = sData != null && !"".equals(sData) ? new JSONObject(sData) : null;
            }
            DashboardMainModel parseObject = parsePartnerCategoriesWiseRecords(jsonObject, stateListFromRecords(jsonObject));
            // An empty category list is also passed on as null.
            List<Category> parsedCategories = parseObject != null && (parseObject.getCategories().size() > 0) ? parseObject.getCategories() : null;
            // The adapter's hash, token and password arguments receive account, username and
            // password; the local names only relabel the fields.
            String mHashValue = account;
            String urlToken = username;
            String passwordStr =password;
            dataAdapter = new VerticalDashboardDataAdapter(mContext, this, parsedCategories, mHashValue, urlToken, passwordStr, "", isBrowse, displayname, mobileNo);
            // The recycled views are dropped and the grid is replaced by a single vertical column
            // (orientation 1) before the new adapter is attached.
            my_recycler_view.getRecycledViewPool().clear();
            my_recycler_view.setHasFixedSize(false);
            my_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
            my_recycler_view.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } catch (JSONException ex) {
            LoggerFactory.forTag("JSONException").warn("%s", ex.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LoggerFactory.forTag("Exception").warn("%s", e.getMessage());
        } finally {
            // Runs whether binding succeeded or not; it is a no-op when no dialog is showing.
            dismissProgressBar();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Discards the loaded row. Afterwards, a failing server reply falls back to this empty
        // model and then to the saved file or the asset.
        dashboardData = new DashboardListModelForDb();
        // The host must be a BaseActivity and, for logged-in users, also a DrawerLocker; otherwise
        // these casts throw.
        ActionBar mActionBar = ((BaseActivity) requireActivity()).getSupportActionBar();

        // Only logged-in users get the action bar with the drawer menu indicator and the drawer
        // unlocked.
        if (mActionBar != null && username != null && !"".equals(username)) {
            mActionBar.show();
            mActionBar.setDisplayOptions(1);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_action_dashboardslider_menu);
            mActionBar.setElevation(0);
            ((DrawerLocker) requireActivity()).setDrawerEnabled(true);
        }

        try {
            // Cancels the shared timer on every resume, as onPause and onDetach do.
            if (TimerHolder.timer != null) {
                TimerHolder.timer.cancel();
                TimerHolder.timer = null;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (TimerHolder.timer != null) {
                TimerHolder.timer.cancel();
                TimerHolder.timer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void refreshDashboard(Context context) {
        // Rebinds from the stored row only when it has file data. Any failure is ignored and the
        // current list is left as it is.
        try {
            dashboardData = getDashboardList();
            if (dashboardData != null && (dashboardData.getFileData() != null && (!"".equals(dashboardData.getFileData())))) {
                sendToDashboardAdapter(dashboardData.getFileData(), context);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void refreshIssuedDocList(Context context) {

    }

    /**
     * This is the method to Get Previous Values stored in DB
     *
     * @return DashboardDataModel (contain values)
     */
    private DashboardListModelForDb getDashboardList() {
        // Returns null if loading throws, including when dbHandler has not been created yet
        // because onCreateView has not run.
        try {
            return dbHandler.loadDashboard();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerFactory.forTag(TAG).error("Getting Exception in getDashboardList:- %s ", e.getMessage());
        }
        return null;
    }

    /**
     * This is the method to show the floating btn details
     *
     * @param mContext
     */
    private void showPopupWindows(Context mContext, View view, DashBoardFloatingInfoModal tempModal) {
        // The context must be an Activity. When the parent layout is found, inflate attaches the
        // popup to it and returns that parent; when it is null, the new popup view is returned
        // instead.
        Activity activity = (Activity) mContext;
        RelativeLayout parentLayout = activity.findViewById(R.id.dashboard_dialog_main_layout);
        View v = LayoutInflater.from(activity).inflate(R.layout.dashboard_floating_popup_window, parentLayout);
        final Dialog dashboardFloatingWindow = new Dialog(mContext);
        dashboardFloatingWindow.setContentView(v);
        // A transparent window background lets the layout's own rounded background show.
        dashboardFloatingWindow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dashboardFloatingWindow.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Full width, natural height, pinned to the bottom and raised 250 pixels from the bottom
        // edge.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dashboardFloatingWindow.getWindow().getAttributes());
        wmlp.windowAnimations = R.style.DialogAnimation;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.y = 250;
        dashboardFloatingWindow.getWindow().setAttributes(wmlp);
        dashboardFloatingWindow.show();
        // Every dismissal, whether by close, register or the back key, turns the local enable flag
        // off, so the popup stays hidden until something turns that flag on again.
        dashboardFloatingWindow.setOnDismissListener(dialog -> {
            LoggerFactory.forTag(TAG).warn("Dialog Box closing");
            CryptoPrefrenceManager.getInstance().putBoolean("DASHBOARD_FLOATING_CONTENT_ENABLED", false);
        });
        RelativeLayout floatlayout = v.findViewById(R.id.dashboard_dialog_content_layout);
        ImageButton close = v.findViewById(R.id.dashboard_dialog_close_img_btn);
        MaterialButton mRegisterBtn = v.findViewById(R.id.dashboard_dialog_register_btn);
        TextView textView = v.findViewById(R.id.dashboard_dialog_textview);
        // A marquee scrolls only on a single-line TextView that is selected, so all three settings
        // are needed.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSelected(true);
        textView.setSingleLine(true);

        // A null button text falls back to "Register" and a null message to "".
        String btnTxt = tempModal.getButtonText() != null ? tempModal.getButtonText() : "Register";
        String btnTextColor = tempModal.getButtonTextColor();
        String btnBgColor = tempModal.getButtonBgColor();
        String text = tempModal.getText() != null ? tempModal.getText() : "";
        String txtColor = tempModal.getTextColor();
        String bgColor = tempModal.getBgColor();
        mRegisterBtn.setText(btnTxt);
        textView.setText(text);
        // Colours are applied only when both the background and text colours are non-empty. The
        // button colours are then parsed too. A malformed colour makes Color.parseColor throw; the
        // exception reaches onCreateView's catch after the dialog is already shown.
        if (bgColor != null && !"".equals(bgColor) && (txtColor != null && !"".equals(txtColor))) {
            textView.setTextColor(Color.parseColor(txtColor));
            mRegisterBtn.setBackgroundColor(Color.parseColor(btnBgColor));
            mRegisterBtn.setTextColor(Color.parseColor(btnTextColor));
            // These casts need the close button and the content layout to have GradientDrawable
            // backgrounds.
            GradientDrawable bgSelected = (GradientDrawable) close.getBackground();
            bgSelected.setColor(Color.parseColor(txtColor));
            GradientDrawable backGround = (GradientDrawable) floatlayout.getBackground();
            backGround.setColor(Color.parseColor(bgColor));
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerFactory.forTag(TAG).warn("Dialog Box click on close");
                // Closing adds one to the stored count that onCreateView compares with
                // max_retries. For example, after two closes the count is 2. The flag is also
                // turned off before dismissing.
                long countValue = CryptoPrefrenceManager.getInstance().getInt("DASHBOARD_FLOATING_CONTENT_COUNT", 0);
                CryptoPrefrenceManager.getInstance().putLong("DASHBOARD_FLOATING_CONTENT_COUNT", countValue + 1);
                CryptoPrefrenceManager.getInstance().putBoolean("DASHBOARD_FLOATING_CONTENT_ENABLED", false);
                dashboardFloatingWindow.dismiss();
            }
        });

        mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users can register; for others the button does nothing.
                if (username != null && !"".equalsIgnoreCase(username)) {
                    ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (cm != null) {
                        // Counts as connected when any reported network is in the CONNECTED state.
                        final NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
                        if (allNetworkInfo != null) {
                            for (int i = 0; i < allNetworkInfo.length; i++) {
                                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isConnected) {
                        // Starts the registration screen with the popup's URL and max_retries.
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance by clearing the
                        // activities above it.
                        Intent intent = new Intent(getContext(), CovidRegistrationActivity.class);
                        intent.putExtra("covinUrl", tempModal.getUrl());
                        intent.putExtra("maxRetries", tempModal.getMaxRetries());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        dashboardFloatingWindow.dismiss();
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.oops_no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * This is the method to show progressBar
     */
    private void showProgressBar() {
        // Does nothing while a dialog already exists. The dialog cannot be cancelled by the back
        // key or an outside touch, so only dismissProgressBar closes it.
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogTheme);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * This is the method to Hide Progressbar
     */
    private void dismissProgressBar() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // Cleared in every case, so a failed dismiss still lets showProgressBar create a new
            // dialog.
            progressDialog = null;
        }
    }
}
