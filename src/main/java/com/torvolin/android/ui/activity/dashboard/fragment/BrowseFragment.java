/*
 * Builds the browse screen's list of partner categories from a JSON document and shows it in a
 * RecyclerView with a search box. onCreate reads the fragment arguments and the app's stored
 * credentials. onCreateView then loads the stored dashboard row, passes its JSON to
 * sendToDashboardAdapter and connects the SearchView to the adapter's filter.
 * sendToDashboardAdapter saves a document whose status flag is true, or else falls back to the
 * saved file or a bundled asset. The parse helpers turn that document into Category objects: a
 * fixed Most Popular category plus one per JSON category, sorted by priority. Each parse helper
 * logs and returns null on any exception instead of throwing, and onResume restores the host
 * action bar and drawer when a username is set.
 */
package com.torvolin.android.ui.activity.dashboard.fragment;

import app.support.LoggerFactory;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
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
import com.torvolin.android.utils.UriUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DashboardDbHandler;
import unnamed.DirectoryHelper;
import unnamed.PreferenceKey;

/**
 * Only text changes reach the adapter's filter; the query-submit, close and get-started callbacks
 * do nothing and return false where a value is needed.
 */
public class BrowseFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, VerticalDashboardDataAdapter.OnGetStartedBtnClickListner {
    /**
     * Bundle keys written by newInstance and read back in onCreate; onCreate reads the account and
     * header keys but not URL_PARAM.
     */
    private static final String ACCOUNT_PARAM = "account";
    private static final String URL_PARAM = "url";
    private static final String HIDE_HEADER = "hideHeader";
    private final String TAG = BrowseFragment.class.getSimpleName();
    private String account;
    private String hideHeader;
    /**
     * Built in sendToDashboardAdapter, so it stays null if loading fails before that point;
     * onQueryTextChange then throws inside its own try block and the exception is caught there.
     */
    private VerticalDashboardDataAdapter dataAdapter;
    private RecyclerView my_recycler_view;
    /**
     * dismissProgressBar acts on this dialog only when one is set and showing, and always resets
     * it to null.
     */
    private ProgressDialog progressDialog = null;
    private DashboardListModelForDb dashboardData;
    private DashboardDbHandler dbHandler;
    /**
     * The same name and extension are used for the saved copy under the static dashdata folder and
     * for the bundled asset read as the fallback.
     */
    private static final String fileName = "issuer_list";
    private static final String extension = "json";
    /**
     * Set to "Y" in onCreate and passed unchanged to the adapter.
     */
    private String isBrowse;
    private UriUtils utils;
    /**
     * Username and password are copied from MainApp in onCreate; a non-empty username decides
     * whether the fragment's own app bar or the activity's action bar is shown.
     */
    private String username;
    private String password;
    private String mobileNo;
    private AppBarLayout browseAppbarLayout;

    /**
     * Arguments go into a Bundle rather than fields so that the values survive when Android
     * recreates the fragment.
     */
    public static BrowseFragment newInstance(String account, String url, String hideHeader) {
        BrowseFragment fragment = new BrowseFragment();
        Bundle args = new Bundle();
        args.putString(ACCOUNT_PARAM, account);
        args.putString(URL_PARAM, url);
        args.putString(HIDE_HEADER, hideHeader);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placeholder only; onCreateView replaces it with the row loaded from the database, which
        // may be null.
        dashboardData = new DashboardListModelForDb();
        dbHandler = new DashboardDbHandler(requireContext());
        // Without arguments, account, hideHeader, utils, isBrowse, username and password all stay
        // null, and a null username makes onCreateView show the fragment's own app bar.
        if (getArguments() != null) {
            account = getArguments().getString(ACCOUNT_PARAM);
            hideHeader = getArguments().getString(HIDE_HEADER);
            utils = new UriUtils();
            isBrowse = "Y";
            MainApp mainapp = (MainApp) MainApp.instance;
            // Null and empty values both become "", so the later checks on username only need to
            // tell an empty string from a real one.
            username = (mainapp.getUsername() != null && !"".equals(mainapp.getUsername())) ? mainapp.getUsername() : "";
            password = (mainapp.getPassword() != null && !"".equals(mainapp.getPassword())) ? mainapp.getPassword() : "";
        }

        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browse, container, false);
        // Read each time the view is created, defaulting to "" when nothing is stored under the
        // USER_MOBILE_NO key, and passed to the adapter.
        mobileNo = CryptoPrefrenceManager.getInstance().getString(PreferenceKey.USER_MOBILE_NO.name(), "");
        my_recycler_view = view.findViewById(R.id.my_recycler_view);
        SearchView searchview = view.findViewById(R.id.issuer_search_view);
        browseAppbarLayout = view.findViewById(R.id.browse_appbar_layout);
        MaterialToolbar toolbar = view.findViewById(R.id.browse_toolbar);
        // Zero elevation on both bars removes their shadow, and bringToFront raises each view in
        // its parent's drawing order so it stays above sibling views such as the list.
        browseAppbarLayout.setElevation(0f);
        toolbar.setElevation(0f);
        browseAppbarLayout.bringToFront();
        toolbar.bringToFront();

        // With a non-empty username the fragment's app bar is hidden and onResume shows the
        // activity's action bar instead; otherwise the activity bar is hidden and the fragment's
        // toolbar becomes the support action bar.
        if (username != null && !"".equals(username)) {
            browseAppbarLayout.setVisibility(View.GONE);

        } else {
            browseAppbarLayout.setVisibility(View.VISIBLE); // (the layout, shared with the welcome screen's Search tab, hides it)
            // The cast requires the host to be a BaseActivity; the toolbar swap only happens when
            // an action bar already exists.
            ActionBar actionBar = ((BaseActivity) requireContext()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                ((BaseActivity) requireContext()).setSupportActionBar(toolbar);
            }
        }
        // Loading failures are caught here so that the search view below is still set up even when
        // the list could not be built.
        try {
            dashboardData = getDashboardList(requireContext());
            // An empty string is passed when no row was loaded or its file data is empty;
            // sendToDashboardAdapter then uses the saved file or the bundled asset.
            sendToDashboardAdapter(dashboardData != null && dashboardData.getFileData() != null && !"".equals(dashboardData.getFileData()) ?
                            dashboardData.getFileData() : "",
                    requireContext());
        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
        }

        // The searchable configuration comes from the hosting activity's component, so the search
        // view uses whatever that activity declares.
        SearchManager searchManager = (SearchManager) requireContext().getSystemService(Context.SEARCH_SERVICE);
        searchview.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        // Not iconified, so the field is shown expanded; the empty query is set without
        // submitting, and clearFocus keeps the keyboard closed when the screen opens.
        searchview.setIconifiedByDefault(false);
        searchview.setVisibility(View.VISIBLE);
        searchview.setOnQueryTextListener(this);
        searchview.setOnCloseListener(this);
        searchview.setQuery("", false);
        searchview.clearFocus();
        return view;
    }

    /**
     * Picks the JSON to show, parses it into categories and installs a new adapter on the list;
     * every path, including both catch blocks, ends by dismissing the progress dialog.
     */
    private void sendToDashboardAdapter(String jsonData, Context context) {
        String issuerFileNameFolder = DirectoryHelper.getDirectoryPath("static") + "/dashdata";
        // This local instance does the file write and read, while the asset fallback goes through
        // the utils field created in onCreate.
        UriUtils utils = new UriUtils();
        try {
            // An empty or null string gives a null object; a non-empty string that is not a JSON
            // object throws JSONException, which jumps to the catch below and leaves the old
            // adapter in place.
            JSONObject masterObj = (jsonData != null && !"".equals(jsonData)) ? new JSONObject(jsonData) : null;

            // Both parts are needed: the key must exist and its boolean value must be true,
            // otherwise the incoming document is ignored and replaced by the saved one.
            boolean status = masterObj != null && masterObj.has(PartnerDataMapper.STATUS)
                    && masterObj.getBoolean(PartnerDataMapper.STATUS);
            // valid data is saved to a file; otherwise the saved file, or else the copy read through the context, is used
            if (status) {
                try {
                    utils.writeFile(jsonData, issuerFileNameFolder, fileName, extension);
                } catch (Exception ex) {
                    // saving the copy is best effort
                }
            } else {
                String savedData;
                try {
                    // Fallback order: the saved file; if it is null or empty, the bundled asset;
                    // if reading the file throws, the asset as well.
                    savedData = utils.readFile(issuerFileNameFolder, fileName, extension);
                    if (savedData == null || "".equalsIgnoreCase(savedData)) {
                        savedData = this.utils.readAsset(requireContext(), fileName, extension);
                    }
                } catch (Exception ex) {
                    savedData = this.utils.readAsset(requireContext(), fileName, extension);
                }
                // masterObj is overwritten here, so a document whose status was not true is never
                // parsed; an empty fallback leaves it null and the parse helpers then return null.
                masterObj = (savedData != null && !"".equals(savedData))
                        ? new JSONObject(savedData) : null;
            }
            // The state list is built first because the category with id "4" is filled from it; a
            // null masterObj makes both helpers throw internally and return null.
            DashboardMainModel data = parsePartnerCategoriesWiseRecords(masterObj,
                    stateListFromRecords(masterObj));

            List<Category> dashboardList = null;

            // A successful parse always holds at least the Most Popular category, so the size
            // check cannot fail there, and dashboardList is null only when parsing returned null.
            if (data != null) {
                dashboardList = data.getCategories().size() > 0 ? data.getCategories() : null;
            }

            dataAdapter = new VerticalDashboardDataAdapter(context,
                    BrowseFragment.this, dashboardList, account, username, password, hideHeader,
                    isBrowse, "", mobileNo);

            // Clearing the pool stops view holders recycled under the previous adapter from being
            // reused with the new one.
            my_recycler_view.getRecycledViewPool().clear();
            my_recycler_view.setHasFixedSize(false);
            // A fresh vertical layout manager is set on each reload, together with the new
            // adapter.
            my_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            my_recycler_view.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
            dismissProgressBar();

        } catch (JSONException ex) {
            LoggerFactory.tag("JSONException").logException(ex);
            dismissProgressBar();
        } catch (Exception ex) {
            ex.printStackTrace();
            LoggerFactory.tag("Exception").logException(ex);
            dismissProgressBar();
        }
    }

    /**
     * A fresh handler replaces the one made in onCreate; any exception is logged and gives null,
     * which onCreateView checks before reading file data.
     */
    private DashboardListModelForDb getDashboardList(Context context) {
        DashboardListModelForDb dashboardList = null;
        try {
            dbHandler = new DashboardDbHandler(context);
            dashboardList = dbHandler.loadDashboard();

        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("Getting Exception in getDashboardList:- %s", ex.getMessage());
        }
        return dashboardList;
    }


    /**
     * Collects the trimmed, non-empty ORGSTATE of each record, sorts them and drops repeats. For
     * example, " Kerala", "Goa", "Kerala" and a missing state give ["Goa", "Kerala"]. The empty
     * check runs before trim, so a value of only spaces is added as "". On any exception,
     * including a null masterObj, it returns null.
     */
    private List<String> stateListFromRecords(JSONObject masterObj) {
        List<String> states = new ArrayList<>();
        try {
            JSONArray records = (masterObj.has(PartnerDataMapper.RECORDS)
                    && !masterObj.isNull(PartnerDataMapper.RECORDS))
                    ? masterObj.getJSONArray(PartnerDataMapper.RECORDS) : null;
            int recLen = records != null ? records.length() : 0;
            for (int i = 0; i < recLen; i++) {
                JSONObject record = records.getJSONObject(i);
                String stateName = (record.has(PartnerDataMapper.ORGSTATE)
                        && !record.isNull(PartnerDataMapper.ORGSTATE))
                        ? record.getString(PartnerDataMapper.ORGSTATE) : "";
                if (!stateName.equalsIgnoreCase(""))
                    states.add(stateName.trim());
            }
            // Sorting comes before the duplicate removal, and removeDuplicates keeps first
            // occurrences in order, so the result stays sorted; the comparison is case-sensitive,
            // so "goa" and "Goa" both remain.
            Collections.sort(states, new NameComparator());
            states = removeDuplicates(states);
        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            states = null;
        }
        return states;
    }

    /**
     * Builds the model in three steps: the fixed Most Popular category, then one Category per JSON
     * category entry, then a priority sort of the whole list. Any exception, including a null
     * masterObj, makes the whole model null.
     */
    private DashboardMainModel parsePartnerCategoriesWiseRecords(JSONObject masterObj, List<String> states) {
        DashboardMainModel model = new DashboardMainModel();
        List<Category> categories = new ArrayList<>();
        try {
            JSONArray cats = (masterObj.has(PartnerDataMapper.CATEGORIES)
                    && !masterObj.isNull(PartnerDataMapper.CATEGORIES))
                    ? masterObj.getJSONArray(PartnerDataMapper.CATEGORIES) : null;

            int catLen = cats != null ? cats.length() : 0;
            JSONArray mostPopularRecords = (masterObj.has(PartnerDataMapper.RECORDS)
                    && !masterObj.isNull(PartnerDataMapper.RECORDS))
                    ? masterObj.getJSONArray(PartnerDataMapper.RECORDS) : null;

            //for most popular records
            Category mostpop = new Category();
            mostpop.setCatId("100");
            mostpop.setId("MOSTPOPULAR");
            mostpop.setCatDescription("Most Popular");
            mostpop.setPriority("0");
            List<Record> mostpopularList = new ArrayList<>();
            Record rec;
            // Builds nine slots, for MOSTPOPULAR values 1 through 9. A slot is still added when no
            // doc type matches, with an empty doc type list, and a slot whose lookup threw is
            // added as null.
            for (int i = 1; i < 10; i++) {
                rec = arrangeMostPopularRecords(i, mostPopularRecords);
                mostpopularList.add(rec);

            }

            mostpop.setParsedRecords(mostpopularList);
            categories.add(mostpop);

            for (int i = 0; i < catLen; i++) {
                JSONObject cat = cats.getJSONObject(i);
                Category category = new Category();
                String catid = (cat.has(PartnerDataMapper.CATID)
                        && !cat.isNull(PartnerDataMapper.CATID))
                        ? cat.getString(PartnerDataMapper.CATID) : "";
                category.setCatId(catid);
                category.setId((cat.has(PartnerDataMapper.ID)
                        && !cat.isNull(PartnerDataMapper.ID))
                        ? cat.getString(PartnerDataMapper.ID) : "");
                category.setCatDescription((cat.has(PartnerDataMapper.CATDESCRIPTION)
                        && !cat.isNull(PartnerDataMapper.CATDESCRIPTION))
                        ? cat.getString(PartnerDataMapper.CATDESCRIPTION) : "");
                category.setPriority((cat.has(PartnerDataMapper.PRIORITY)
                        && !cat.isNull(PartnerDataMapper.PRIORITY))
                        ? cat.getString(PartnerDataMapper.PRIORITY) : "");

                // The category with id "4" gets one grouped Record per state; every other id gets
                // the records that list that id in their own categories array.
                if (!catid.equals("4")) {
                    category.setParsedRecords(getCategoryWisePartnerRecords(catid, mostPopularRecords));
                } else {
                    category.setParsedRecords(arrangeStateWisePartnerRecords(states, masterObj));
                }
                categories.add(category);

            }
            // Sorts ascending by numeric priority, with empty counted as 0; a non-numeric priority
            // throws here and makes the whole model null.
            Collections.sort(categories, new SortCategorybyPriority());
            model.setCategories(categories);
        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            model = null;
        }
        return model;

    }

    /**
     * Scans every doc type of every record and keeps those whose MOSTPOPULAR value equals
     * mostPopularPriority, sorted by their own priority. The slot's orgName and link come from the
     * last match found. For example, if two records each have a doc with MOSTPOPULAR "3", slot 3
     * holds both DocTypes and shows the second one's description. Any exception makes the slot
     * null.
     */
    private Record arrangeMostPopularRecords(int mostPopularPriority, JSONArray records) {
        Record rec = new Record();
        try {
            rec.setOrgId("");
            rec.setOrgState("");
            rec.setDescription("");
            rec.setPriority(String.valueOf(mostPopularPriority));
            int recordLen = records != null ? records.length() : 0;
            List<DocType> usedDoctypeList = new ArrayList<>();
            String orgName = "";
            JSONArray docTypes;
            int docTypeLen;
            DocType docType;

            for (int i = 0; i < recordLen; i++) {
                JSONObject record = records.getJSONObject(i);
                String orgState = (record != null
                        && record.has(PartnerDataMapper.ORGSTATE))
                        ? record.getString(PartnerDataMapper.ORGSTATE) : "";
                orgName = (record != null
                        && record.has(PartnerDataMapper.ORGNAME))
                        ? record.getString(PartnerDataMapper.ORGNAME) : "";
                docTypes = (record != null
                        && record.has(PartnerDataMapper.DOCTYPES))
                        ? record.getJSONArray(PartnerDataMapper.DOCTYPES) : null;
                docTypeLen = docTypes != null ? docTypes.length() : 0;

                for (int j = 0; j < docTypeLen; j++) {
                    JSONObject doc = docTypes.getJSONObject(j);
                    // A missing MOSTPOPULAR key gives -1, which never equals a slot number 1 to 9;
                    // a non-numeric value throws and the slot becomes null.
                    int mostPopularId = (doc != null
                            && doc.has(PartnerDataMapper.MOSTPOPULAR))
                            ? Integer.parseInt(doc.getString(PartnerDataMapper.MOSTPOPULAR)) : -1;
                    if (mostPopularPriority == mostPopularId) {
                        docType = new DocType();
                        String bannerLink = (doc != null && doc.has(PartnerDataMapper.MOSTPOPULAR_BANNER))
                                ? doc.getString(PartnerDataMapper.MOSTPOPULAR_BANNER) : "";
                        String docDescription = (doc != null
                                && (doc.has(PartnerDataMapper.DOCDESCRIPTION)
                                && !doc.isNull(PartnerDataMapper.DOCDESCRIPTION)))
                                ? doc.getString((PartnerDataMapper.DOCDESCRIPTION)) : "";

                        // The call further down sets the banner again with an extra isNull check,
                        // and that later value is the one kept.
                        docType.setMostpopular_banner(bannerLink);
                        docType.setOrgId((doc != null
                                && doc.has(PartnerDataMapper.ORGID)
                                && !doc.isNull(PartnerDataMapper.ORGID))
                                ? doc.getString(PartnerDataMapper.ORGID) : "");
                        // The organisation name is taken from the enclosing record, since each doc
                        // type inherits it from there.
                        docType.setOrgName(orgName);

                        docType.setDocTypeId((doc != null
                                && doc.has(PartnerDataMapper.DOCTYPEID)
                                && !doc.isNull(PartnerDataMapper.DOCTYPEID))
                                ? doc.getString(PartnerDataMapper.DOCTYPEID) : "");
                        docType.setActivityStatus((doc != null
                                && doc.has(PartnerDataMapper.ACTIVITYSTATUS)
                                && !doc.isNull(PartnerDataMapper.ACTIVITYSTATUS))
                                ? doc.getString(PartnerDataMapper.ACTIVITYSTATUS) : "");
                        docType.setDocDescription(docDescription);
                        docType.setKey((doc != null
                                && doc.has(PartnerDataMapper.KEY)
                                && !doc.isNull(PartnerDataMapper.KEY))
                                ? doc.getString(PartnerDataMapper.KEY) : "");
                        docType.setLink((doc != null
                                && doc.has(PartnerDataMapper.LINK)
                                && !doc.isNull(PartnerDataMapper.LINK))
                                ? doc.getString(PartnerDataMapper.LINK) : "");
                        docType.setPartnerServiceId((doc != null
                                && doc.has(PartnerDataMapper.PARTNERSERVICEID)
                                && !doc.isNull(PartnerDataMapper.PARTNERSERVICEID))
                                ? doc.getString(PartnerDataMapper.PARTNERSERVICEID) : "");
                        docType.setPriority((doc != null
                                && doc.has(PartnerDataMapper.PRIORITY)
                                && !doc.isNull(PartnerDataMapper.PRIORITY))
                                ? doc.getString(PartnerDataMapper.PRIORITY) : "");
                        docType.setMostpopular_banner((doc != null
                                && doc.has(PartnerDataMapper.MOSTPOPULAR_BANNER)
                                && !doc.isNull(PartnerDataMapper.MOSTPOPULAR_BANNER))
                                ? doc.getString(PartnerDataMapper.MOSTPOPULAR_BANNER) : "");

                        if (doc != null && doc.has(PartnerDataMapper.PARAMETERS)) {
                            docType.setParameters(addParameterToTheDocType(doc.getJSONObject(PartnerDataMapper.PARAMETERS)));
                        } else {
                            docType.setParameters(null);
                        }
                        // The state comes from the record, not the doc type, so every doc type
                        // from one record shares it.
                        docType.setStateName(orgState);

                        usedDoctypeList.add(docType);
                        // The slot record reuses its orgName field for the doc description and its
                        // link for the banner, overwritten on each match.
                        rec.setOrgName(docDescription);
                        rec.setLink(bannerLink);
                        rec.setStateLogo("");

                    }
                }
            }

            Collections.sort(usedDoctypeList, new SortbyPriority());
            rec.setDocTypes(usedDoctypeList);

        } catch (Exception ex) {
            ex.printStackTrace();
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            rec = null;
        }

        return rec;
    }


    /**
     * Returns one Record per entry of states, in the same order. Each Record holds a nested list
     * of org records whose trimmed ORGSTATE equals that state. For example, states ["Goa"] and
     * records with ORGSTATE "Goa " and "Goa" give one Record nesting both. A null states list
     * throws on size() and gives null.
     */
    private List<Record> arrangeStateWisePartnerRecords(List<String> states, JSONObject masterObj) {
        List<Record> stateWiseRecords = new ArrayList<>();

        try {
            JSONArray recordList = (masterObj.has(PartnerDataMapper.RECORDS)
                    && !masterObj.isNull(PartnerDataMapper.RECORDS))
                    ? masterObj.getJSONArray(PartnerDataMapper.RECORDS) : null;

            // The records array is read again here rather than reused from stateListFromRecords,
            // so both passes see the same source object.
            int recordsLen = recordList != null ? recordList.length() : 0;
            int statesLen = states.size();
            for (int i = 0; i < statesLen; i++) {
                Record record = new Record();
                String stateName = states.get(i);
                List<Record> orgNameRecordList = new ArrayList<>();

                for (int j = 0; j < recordsLen; j++) {
                    JSONObject recObj = recordList.getJSONObject(j);
                    String stateNameFromRecord = (recObj != null
                            && recObj.has(PartnerDataMapper.ORGSTATE)) ?
                            recObj.getString(PartnerDataMapper.ORGSTATE) : "";

                    // The match ignores surrounding spaces and is case-sensitive.
                    if (stateName.equals(stateNameFromRecord.trim())) {
                        String orgId = (recObj != null
                                && recObj.has(PartnerDataMapper.ORGID)
                                && !recObj.isNull(PartnerDataMapper.ORGID))
                                ? recObj.getString(PartnerDataMapper.ORGID) : "";
                        String orgName = (recObj != null
                                && recObj.has(PartnerDataMapper.ORGNAME)
                                && !recObj.isNull(PartnerDataMapper.ORGNAME))
                                ? recObj.getString(PartnerDataMapper.ORGNAME) : "";
                        String orgState = (recObj != null
                                && recObj.has(PartnerDataMapper.ORGSTATE)
                                && !recObj.isNull(PartnerDataMapper.ORGSTATE))
                                ? recObj.getString(PartnerDataMapper.ORGSTATE) : "";
                        String stateLogo = (recObj != null
                                && recObj.has(PartnerDataMapper.STATELOGO)
                                && !recObj.isNull(PartnerDataMapper.STATELOGO))
                                ? recObj.getString(PartnerDataMapper.STATELOGO) : "";
                        String link = (recObj != null
                                && recObj.has(PartnerDataMapper.LINK)
                                && !recObj.isNull(PartnerDataMapper.LINK))
                                ? recObj.getString(PartnerDataMapper.LINK) : "";


                        // Each matching JSON record becomes a full Record with its own sorted doc
                        // types, built the same way as in getCategoryWisePartnerRecords.
                        Record rec = new Record();
                        rec.setOrgId(orgId);
                        rec.setOrgName(orgName);
                        rec.setOrgState(orgState);
                        rec.setDescription((recObj != null
                                && recObj.has(PartnerDataMapper.DESCRIPTION)
                                && !recObj.isNull(PartnerDataMapper.DESCRIPTION))
                                ? recObj.getString(PartnerDataMapper.DESCRIPTION) : "");
                        rec.setLink(link);
                        rec.setPriority((recObj != null
                                && recObj.has(PartnerDataMapper.PRIORITY)
                                && !recObj.isNull(PartnerDataMapper.PRIORITY))
                                ? recObj.getString(PartnerDataMapper.PRIORITY) : "");
                        rec.setStateLogo(stateLogo);
                        rec.setDocTypes(getDocTypeList(recObj));

                        orgNameRecordList.add(rec);

                        // These fields are rewritten on every match, so the last matching record
                        // supplies the state's name and image. The image is its state logo, or its
                        // link when the logo is empty. The nested list is the same instance each
                        // time.
                        record.setOrgName(orgState);
                        record.setOrgState(orgState);
                        record.setLink(("".equals(stateLogo)) ? link : stateLogo);
                        record.setRecordListInSideRecord(orgNameRecordList);
                    }
                }
                // A state with no matching record is still added, with none of these fields set.
                stateWiseRecords.add(record);
            }

        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            stateWiseRecords = null;
        }

        return stateWiseRecords;
    }

    /**
     * Collects a Record for each category entry in each record whose CATID equals catId
     * numerically, then sorts them by priority. For example, "04" matches "4", and an empty id on
     * both sides matches as -1. A record listing the same id twice appears twice. A non-numeric id
     * or any other exception returns null.
     */
    private List<Record> getCategoryWisePartnerRecords(String catId, JSONArray records) {
        List<Record> recordsList = new ArrayList<>();
        JSONObject recObj;
        JSONObject catObj;
        try {
            JSONArray categories = null;

            int catLen = 0;
            int recLen = records != null ? records.length() : 0;
            String currentCatId = "";
            for (int i = 0; i < recLen; i++) {
                recObj = records.getJSONObject(i);
                categories = (recObj.has(PartnerDataMapper.CATEGORIES)
                        && !recObj.isNull(PartnerDataMapper.CATEGORIES))
                        ? recObj.getJSONArray(PartnerDataMapper.CATEGORIES) : null;
                catLen = categories != null ? categories.length() : 0;
                for (int j = 0; j < catLen; j++) {
                    catObj = categories.getJSONObject(j);
                    currentCatId = (catObj.has(PartnerDataMapper.CATID)
                            && !catObj.isNull(PartnerDataMapper.CATID)) ? catObj.getString(PartnerDataMapper.CATID) : "";
                    // Both ids pass through Integer.parseInt, so a non-numeric id on either side
                    // throws and the whole list for this category becomes null.
                    if (((catId != null && !"".equals(catId)) ? Integer.parseInt(catId) : -1)
                            == (!"".equals(currentCatId) ? Integer.parseInt(currentCatId) : -1)) {
                        Record rec = new Record();
                        rec.setOrgId((recObj.has(PartnerDataMapper.ORGID)
                                && !recObj.isNull(PartnerDataMapper.ORGID))
                                ? recObj.getString(PartnerDataMapper.ORGID) : "");
                        rec.setOrgName((recObj.has(PartnerDataMapper.ORGNAME)
                                && !recObj.isNull(PartnerDataMapper.ORGNAME))
                                ? recObj.getString(PartnerDataMapper.ORGNAME) : "");
                        rec.setOrgState((recObj.has(PartnerDataMapper.ORGSTATE)
                                && !recObj.isNull(PartnerDataMapper.ORGSTATE))
                                ? recObj.getString(PartnerDataMapper.ORGSTATE) : "");
                        rec.setDescription((recObj.has(PartnerDataMapper.DESCRIPTION)
                                && !recObj.isNull(PartnerDataMapper.DESCRIPTION))
                                ? recObj.getString(PartnerDataMapper.DESCRIPTION) : "");
                        rec.setLink((recObj.has(PartnerDataMapper.LINK)
                                && !recObj.isNull(PartnerDataMapper.LINK))
                                ? recObj.getString(PartnerDataMapper.LINK) : "");
                        rec.setPriority((recObj.has(PartnerDataMapper.PRIORITY)
                                && !recObj.isNull(PartnerDataMapper.PRIORITY))
                                ? recObj.getString(PartnerDataMapper.PRIORITY) : "");
                        rec.setStateLogo((recObj.has(PartnerDataMapper.STATELOGO)
                                && !recObj.isNull(PartnerDataMapper.STATELOGO))
                                ? recObj.getString(PartnerDataMapper.STATELOGO) : "");
                        rec.setDocTypes(getDocTypeList(recObj));
                        recordsList.add(rec);
                    }
                }
            }

            // Uses the same priority order as the categories, with empty counted as 0.
            Collections.sort(recordsList, new SortRecordsbyPriority());

        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            recordsList = null;
        }

        return recordsList;
    }

    /**
     * Maps every entry of the record's DOCTYPES array to a DocType and sorts them by priority.
     * Unlike the Most Popular path, this also fills MostPopular and MetaKeywords. A missing array
     * gives an empty list, and any exception gives null.
     */
    private List<DocType> getDocTypeList(JSONObject record) {
        List<DocType> docTypes = new ArrayList<>();
        try {
            JSONArray doctypes = (record.has(PartnerDataMapper.DOCTYPES)
                    && !record.isNull(PartnerDataMapper.DOCTYPES))
                    ? record.getJSONArray(PartnerDataMapper.DOCTYPES) : null;
            int len = doctypes != null ? doctypes.length() : 0;
            JSONObject doc;
            DocType docType;
            for (int i = 0; i < len; i++) {
                doc = doctypes.getJSONObject(i);
                docType = new DocType();
                docType.setOrgId((doc.has(PartnerDataMapper.ORGID)
                        && !doc.isNull(PartnerDataMapper.ORGID))
                        ? doc.getString(PartnerDataMapper.ORGID) : "");
                docType.setDocTypeId((doc.has(PartnerDataMapper.DOCTYPEID)
                        && !doc.isNull(PartnerDataMapper.DOCTYPEID))
                        ? doc.getString(PartnerDataMapper.DOCTYPEID) : "");
                docType.setActivityStatus((doc.has(PartnerDataMapper.ACTIVITYSTATUS)
                        && !doc.isNull(PartnerDataMapper.ACTIVITYSTATUS))
                        ? doc.getString(PartnerDataMapper.ACTIVITYSTATUS) : "");
                docType.setDocDescription((doc.has(PartnerDataMapper.DOCDESCRIPTION)
                        && !doc.isNull(PartnerDataMapper.DOCDESCRIPTION))
                        ? doc.getString(PartnerDataMapper.DOCDESCRIPTION) : "");
                docType.setKey((doc.has(PartnerDataMapper.KEY)
                        && !doc.isNull(PartnerDataMapper.KEY))
                        ? doc.getString(PartnerDataMapper.KEY) : "");
                docType.setLink((doc.has(PartnerDataMapper.LINK)
                        && !doc.isNull(PartnerDataMapper.LINK))
                        ? doc.getString(PartnerDataMapper.LINK) : "");
                docType.setMostPopular((doc.has(PartnerDataMapper.MOSTPOPULAR)
                        && !doc.isNull(PartnerDataMapper.MOSTPOPULAR))
                        ? doc.getString(PartnerDataMapper.MOSTPOPULAR) : "");
                docType.setPartnerServiceId((doc.has(PartnerDataMapper.PARTNERSERVICEID)
                        && !doc.isNull(PartnerDataMapper.PARTNERSERVICEID))
                        ? doc.getString(PartnerDataMapper.PARTNERSERVICEID) : "");
                docType.setPriority((doc.has(PartnerDataMapper.PRIORITY)
                        && !doc.isNull(PartnerDataMapper.PRIORITY))
                        ? doc.getString(PartnerDataMapper.PRIORITY) : "");
                docType.setMostpopular_banner((doc.has(PartnerDataMapper.MOSTPOPULAR_BANNER)
                        && !doc.isNull(PartnerDataMapper.MOSTPOPULAR_BANNER))
                        ? doc.getString(PartnerDataMapper.MOSTPOPULAR_BANNER) : "");
                // Only a present PARAMETERS key is parsed; its absence leaves parameters null,
                // while a value that is not a JSON object throws and nulls the whole list.
                if (doc.has(PartnerDataMapper.PARAMETERS)) {
                    docType.setParameters(addParameterToTheDocType(doc.getJSONObject(PartnerDataMapper.PARAMETERS)));
                } else {
                    docType.setParameters(null);
                }
                docType.setMetaKeywords((doc != null
                        && doc.has(PartnerDataMapper.META_KEYWORDS)
                        && !doc.isNull(PartnerDataMapper.META_KEYWORDS))
                        ? doc.getString(PartnerDataMapper.META_KEYWORDS) : "");
                docTypes.add(docType);

            }

            Collections.sort(docTypes, new SortbyPriority());

        } catch (Exception ex) {
            LoggerFactory.tag(TAG).logError("%s", ex.getMessage());
            docTypes = null;
        }
        return docTypes;
    }

    /**
     * The result can hold details, the iParams list, both or neither, depending on which keys
     * paramObj has. Each missing flag in the details defaults to "0", and each missing iParam
     * field defaults to "". Any exception, such as DETAILS not being an object, returns null.
     */
    private Parameters addParameterToTheDocType(JSONObject paramObj) {
        List<IParams> iparams = null;
        Parameters parameters = null;

        try {
            parameters = new Parameters();
            JSONObject detailsObj = null;
            if (paramObj != null && paramObj.has(PartnerDataMapper.DETAILS)) {
                detailsObj = paramObj.getJSONObject(PartnerDataMapper.DETAILS);
                Details details = new Details();
                details.setEnabledAadhaar((detailsObj.has(PartnerDataMapper.ENABLED_AADHAAR)
                        && !detailsObj.isNull(PartnerDataMapper.ENABLED_AADHAAR)) ?
                        detailsObj.getString(PartnerDataMapper.ENABLED_AADHAAR) : "0");
                details.setEnabledDob((detailsObj.has(PartnerDataMapper.ENABLED_DOB)
                        && !detailsObj.isNull(PartnerDataMapper.ENABLED_DOB)) ?
                        detailsObj.getString(PartnerDataMapper.ENABLED_DOB) : "0");
                details.setEnabledFullname((detailsObj.has(PartnerDataMapper.ENABLED_FULLNAME)
                        && !detailsObj.isNull(PartnerDataMapper.ENABLED_FULLNAME)) ?
                        detailsObj.getString(PartnerDataMapper.ENABLED_FULLNAME) : "0");
                details.setEnabledGender((detailsObj.has(PartnerDataMapper.ENABLED_GENDER)
                        && !detailsObj.isNull(PartnerDataMapper.ENABLED_GENDER)) ?
                        detailsObj.getString(PartnerDataMapper.ENABLED_GENDER) : "0");
                details.setEnabledAadhaarPhoto((detailsObj.has(PartnerDataMapper.ENABLED_AADHAAR_PHOTO)
                        && !detailsObj.isNull(PartnerDataMapper.ENABLED_AADHAAR_PHOTO)) ?
                        detailsObj.getString(PartnerDataMapper.ENABLED_AADHAAR_PHOTO) : "0");

                parameters.setDetails(details);
            }

            // getJSONArray throws instead of returning null when the value is not an array, so the
            // catch handles a malformed IPARAMS entry.
            if (paramObj != null && paramObj.has(PartnerDataMapper.IPARAMS)) {
                JSONArray iparamsArray = paramObj.getJSONArray(PartnerDataMapper.IPARAMS);

                int iparamsLen = iparamsArray != null ? iparamsArray.length() : 0;
                IParams param;
                JSONObject iParam;

                iparams = new ArrayList<>();
                for (int i = 0; i < iparamsLen; i++) {
                    iParam = iparamsArray.getJSONObject(i);
                    param = new IParams();

                    param.setLabel((iParam.has(PartnerDataMapper.LABEL)
                            && !iParam.isNull(PartnerDataMapper.LABEL)) ?
                            iParam.getString(PartnerDataMapper.LABEL) : "");
                    param.setKeyname((iParam.has(PartnerDataMapper.KEYNAME)
                            && !iParam.isNull(PartnerDataMapper.KEYNAME)) ?
                            iParam.getString(PartnerDataMapper.KEYNAME) : "");
                    param.setExample((iParam.has(PartnerDataMapper.EXAMPLE)
                            && !iParam.isNull(PartnerDataMapper.EXAMPLE)) ?
                            iParam.getString(PartnerDataMapper.EXAMPLE) : "");
                    param.setCdd_level((iParam.has(PartnerDataMapper.CDD_LEVEL)
                            && !iParam.isNull(PartnerDataMapper.CDD_LEVEL)) ?
                            iParam.getString(PartnerDataMapper.CDD_LEVEL) : "");
                    param.setDd_value((iParam.has(PartnerDataMapper.DD_VALUE)
                            && !iParam.isNull(PartnerDataMapper.DD_VALUE)) ?
                            iParam.getString(PartnerDataMapper.DD_VALUE) : "");
                    iparams.add(param);
                }
                parameters.setiParams(iparams);
            }
        } catch (Exception ex) {
            parameters = null;
        }
        return parameters;
    }

    /**
     * Always returns false; the fragment does no back-press handling of its own.
     */
    public boolean onBackPressed() {
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Null and empty text both become an empty filter string, and every other change is passed
     * through as typed; returning false leaves SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            if (newText != null && !"".equalsIgnoreCase(newText))
                dataAdapter.getFilter().filter(newText);
            else
                dataAdapter.getFilter().filter("");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }

    /**
     * Ascending by numeric priority, with empty or null objects counted as 0. For example, "2", ""
     * and "1" sort as "", "1", "2". A non-numeric priority throws NumberFormatException out of the
     * sort.
     */
    public static class SortCategorybyPriority implements Comparator<Category> {
        public int compare(Category a, Category b) {
            return ((a != null && !"".equals(a.getPriority())) ? Integer.parseInt(a.getPriority()) : 0) -
                    ((b != null && !"".equals(b.getPriority())) ? Integer.parseInt(b.getPriority()) : 0);
        }
    }

    /**
     * Same ordering rule as SortCategorybyPriority, applied to Record priorities in the
     * category-wise lists.
     */
    public static class SortRecordsbyPriority implements Comparator<Record> {
        public int compare(Record a, Record b) {
            return ((a != null && !"".equals(a.getPriority())) ? Integer.parseInt(a.getPriority()) : 0) -
                    ((b != null && !"".equals(b.getPriority())) ? Integer.parseInt(b.getPriority()) : 0);
        }
    }

    /**
     * Same ordering rule, applied to DocType priorities in both doc type lists.
     */
    public static class SortbyPriority implements Comparator<DocType> {
        public int compare(DocType a, DocType b) {
            return ((a != null && !"".equals(a.getPriority())) ? Integer.parseInt(a.getPriority()) : 0) -
                    ((b != null && !"".equals(b.getPriority())) ? Integer.parseInt(b.getPriority()) : 0);
        }
    }

    /**
     * Natural String order, which is case-sensitive: "Zeta" sorts before "alpha" because uppercase
     * letters come first.
     */
    public static class NameComparator implements Comparator<String> {
        public int compare(String a, String b) {
            return a.compareTo(b);
        }
    }

    /**
     * Rewrites the given list in place, keeping the first occurrence of each value in its original
     * order, and returns that same list. The cast to ArrayList holds for the ArrayList built in
     * stateListFromRecords.
     */
    public <T> ArrayList<T> removeDuplicates(List<T> list) {
        Set<T> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return (ArrayList<T>) list;
    }

    @Override
    public void onGetStartedButtonClick(String orgIds) {

    }

    /**
     * Dismisses and cancels only a dialog that is showing; the field is reset to null in every
     * case.
     */
    private void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }

        progressDialog = null;
    }

    /**
     * Runs on each resume, including after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Mirrors the username check in onCreateView: with a username the fragment's bar stays
        // hidden, the activity's action bar is shown without elevation, and the drawer is
        // unlocked. The host must implement DrawerLocker for the cast to succeed.
        if (username != null && !"".equals(username)) {
            browseAppbarLayout.setVisibility(View.GONE);

            ActionBar actionBar = ((BaseActivity) requireContext()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setDisplayOptions(1);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setHomeAsUpIndicator(2131231059);
                actionBar.setElevation(0f);
            }
            ((DrawerLocker) this.requireActivity()).setDrawerEnabled(true);
        }
    }
}
