/*
 * Shows an issued document's metadata as a screen built at run time from a JSON design template.
 * onCreate fetches the metadata for the "uri" extra and builds the template name from its
 * "templateId". It then reads that template from the metaviewtemplates folder. If the file is
 * missing it calls compareMetaViewDesignTemplate to start downloads and reads the file once more.
 * If there is still no template, it opens the document through AuthDocHandler and finishes.
 * Otherwise each "viewPosition" entry copies one metadata value into the child views whose
 * position matches. renderDesignView then turns the filled model into views.
 * getTemplateJsonDataFromCDN runs each download on AsyncTask's thread pool and writes every
 * non-empty response into the template folder.
 */
package in.gov.lordatro.ui.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.activity.webview.webclient.RequestJsonTask;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.android.utils.ZoomLayout;

import in.gov.lordatro.model.RequestDataModel;
import in.gov.lordatro.model.metadatadesigntemplate.MetaDataDesignViewTemplateModel;
import in.gov.lordatro.model.metadatamodel.ChildView;
import in.gov.lordatro.model.metadatamodel.DesignViewModel;
import in.gov.lordatro.model.metadatamodel.MetaDataModel;
import in.gov.lordatro.model.metadatamodel.PropertiesAndroid;
import in.gov.lordatro.model.metadatamodel.Views;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AadhaarCache;
import androidx.appcompat.app.ActionBar;
import unnamed.AuthDocFetcher;
import unnamed.AuthDocHandler;
import unnamed.AuthDocModel;
import unnamed.AuthDocResult;
import unnamed.DesignContainer;
import unnamed.DirectoryHelper;
import unnamed.DynamicViewFactory;
import unnamed.JsonMapper;
import unnamed.IssuedDocumentManager;
import unnamed.ShareLinkClickListener;
import app.support.ProgressHelper;
import com.google.gson.reflect.TypeToken;
import com.torvolin.task.TaskListener;

public class MetaViewActivity extends BaseActivity {

    public UriUtils uriUtils;
    public AuthDocHandler docHandler;
    public AuthDocFetcher fetcher;
    public String staticDir;
    public String metaViewDir;
    public String authDocsDir;
    /**
     * Reset to null at the start of each viewPosition entry, so a value never carries over to the
     * next entry.
     */
    public Object fieldValue;
    /**
     * Points at the progress helper of the most recent download. Each call to
     * getTemplateJsonDataFromCDN replaces it.
     */
    public ProgressHelper loader;


    /**
     * Uses the folder of the first account of the app's account type. With no account, the folder
     * name "" is passed to DirectoryHelper.
     */
    public MetaViewActivity() {
        // Authdocs folder of the first account of the app's account type
        Account[] accounts = ((AccountManager) MainApp.appContext.getSystemService("account"))
                .getAccountsByType(MainApp.getAccountType());
        authDocsDir = new StringBuilder()
                .append(DirectoryHelper.getDirectoryPath(accounts.length != 0 ? accounts[0].name : ""))
                .append("/authdocs").toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uriUtils = new UriUtils();
        docHandler = new AuthDocHandler();
        fetcher = new AuthDocFetcher();
        try {
            setContentView(R.layout.meta_data_dynamic_view);
            RelativeLayout mainLayout = findViewById(R.id.main_layout);
            RelativeLayout rootLayout = findViewById(R.id.meta_data_relative_layout);
            ScrollView scrollLayout = findViewById(R.id.meta_data_scroll_layout);
            ZoomLayout zoomLayout = findViewById(R.id.meta_data_zoom_layout);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);

            }

            staticDir = DirectoryHelper.getDirectoryPath("static");

            metaViewDir = staticDir + "/metaviewtemplates";

            IssuedDocumentManager seedingUpdater = new IssuedDocumentManager(this);

            String uri = getIntent().getStringExtra("uri");

            AuthDocModel parentAuthDocModel = getIntent().getParcelableExtra("parentAuthDocModel");

            // Fetches the "metadata" content for the uri. The content must parse as a JSON object,
            // or the JSON catch below skips the whole rendering.
            AuthDocResult result = fetcher.fetch(seedingUpdater, "metadata", uri);
            try {
                JSONObject templateJson = new JSONObject(result.content);

                String templateHeader = "";

                // A missing key and a JSON null both leave the header as "".
                if (templateJson.has("tempHeader") && !templateJson.isNull("tempHeader")) {
                    templateHeader = templateJson.getString("tempHeader");
                }

                String templateIdName = "";

                if (templateJson.has("templateId") && !templateJson.isNull("templateId")) {
                    templateIdName = templateJson.getString("templateId");
                }

                // For example, templateId "abc" gives "templateId_abc". A missing id gives
                // "templateId_".
                String templateId = "templateId_" + templateIdName;

                String tempJson = uriUtils.readFile(metaViewDir, templateId, "json");

                // A template that is null or empty starts the downloads, and the file is read a
                // second time.
                if ((tempJson == null || tempJson.equals(""))) {
                    compareMetaViewDesignTemplate();

                    tempJson = uriUtils.readFile(metaViewDir, templateId, "json");
                }

                if (tempJson != null && !tempJson.equals("")) {
                    JsonMapper jsonMapper = new JsonMapper();
                    MetaDataModel metaDataModel = jsonMapper.fromJson(tempJson, MetaDataModel.class);

                    JSONArray jsonArray = null;

                    if (templateJson.has("viewPosition") && !templateJson.isNull("viewPosition")) {
                         // Without a viewPosition array nothing is filled or rendered, and the
                         // activity stays open with only its layout.
                         jsonArray = templateJson.getJSONArray("viewPosition");
                    }
                    if (jsonArray != null) {

                        // Each position gets its own TreeMap, which keeps values sorted by order
                        // number, so joined text follows the numbers rather than the JSON order. A
                        // repeated number replaces the earlier value.
                        Map<String, Map<Integer, Object>> map = new TreeMap<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Iterator<String> keys = jsonObject.keys();
                            // Use the last key; a "prefix" key stands for the key before it
                            String key = "";
                            // For example, with keys "dob" then "prefix", "prefix" is replaced by
                            // "dob", so the key stays "dob". Which key wins depends on the order
                            // JSONObject yields its keys.
                            do {
                                String nextKey = keys.next();
                                if (nextKey.equalsIgnoreCase("prefix")) {
                                    nextKey = key;
                                }
                                key = nextKey;
                            } while (keys.hasNext());

                            String position = "";
                            // The entry's value under that key is the target position. It may have
                            // the form "position|order".
                            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                                position = jsonObject.getString(key);
                            }

                            fieldValue = null;
                            // The value itself is read from the top level of the metadata, under
                            // the same key.
                            if (templateJson.has(key) && !templateJson.isNull(key)) {
                                fieldValue = templateJson.get(key);
                            }

                            String prefix = "";
                            if (jsonObject.has("prefix") && !jsonObject.isNull("prefix")) {
                                prefix = jsonObject.getString("prefix");
                            }

                            String pos = "";
                            if (fieldValue != null) {
                                // Any field whose whole value is "M", "F" or "O", in any case, is
                                // shown as a word. Every other value is kept as it is.
                                if (String.valueOf(fieldValue).equalsIgnoreCase("M")) {
                                    fieldValue = "Male";
                                } else if (String.valueOf(fieldValue).equalsIgnoreCase("F")) {
                                    fieldValue = "Female";
                                } else if (String.valueOf(fieldValue).equalsIgnoreCase("O")) {
                                    fieldValue = "Other";
                                }
                            }
                            // "position|order" places several values in one view, joined in order
                            if (position.contains("|")) {

                                // For example, "4|2" gives position "4" and order "2". Only the
                                // first "|" splits.
                                pos = position.substring(0, position.indexOf("|"));
                                String count = position.substring(position.indexOf("|") + 1);
                                position = pos;
                                pos = count;
                            }

                            // Entries with no metadata value change nothing, not even an earlier
                            // grouped value.
                            if (fieldValue == null) {
                                continue;
                            }

                            for (Views view : metaDataModel.getDesignView().getViews()) {
                                for (ChildView childView : view.getChildViews()) {
                                    // Every child view of every view whose position matches,
                                    // ignoring case, gets the value. The views are not limited to
                                    // the first match.
                                    if (childView.getPropertiesAndroid().getPosition() != null && childView.getPropertiesAndroid().getPosition().equalsIgnoreCase(position)) {

                                        // A prefix takes priority over grouping. Prefix "Name:"
                                        // with value "X" gives "Name:X", and prefix "Name" gives
                                        // "Name  :    X".
                                        if (!"".equalsIgnoreCase(prefix)) {
                                            childView.getPropertiesAndroid().setPrefix(prefix);
                                            if (prefix.contains(":")) {
                                                childView.getPropertiesAndroid().setValue(prefix.concat(fieldValue.toString()));
                                            } else {
                                                childView.getPropertiesAndroid().setValue(prefix.concat("  :    ").concat(fieldValue.toString()));
                                            }
                                        } else if (!"".equals(pos)) {
                                            Map<Integer, Object> group = map.get(position);
                                            if (group == null) {
                                                group = new TreeMap<>();
                                                map.put(position, group);
                                            }
                                            // The order must be an integer. Otherwise
                                            // Integer.valueOf throws NumberFormatException, which
                                            // only the outer catch handles, so rendering and the
                                            // share-link setup are skipped.
                                            group.put(Integer.valueOf(pos), fieldValue.toString());
                                            // For example, group {1:"A", 2:"B"} prints as "[A,
                                            // B]", and stripping brackets and commas leaves "A B".
                                            // Commas inside the values are removed as well.
                                            String value  = group.values().toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll(",", "");
                                            childView.getPropertiesAndroid().setValue(value.trim());
                                        } else {
                                            childView.getPropertiesAndroid().setValue(fieldValue.toString());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs only after every entry has been applied to the model.
                        renderDesignView(this, metaDataModel, templateHeader, rootLayout, zoomLayout, mainLayout);
                    }
                } else {
                    // Reached when no template file could be read, even after the download
                    // attempt.
                    docHandler.openAuthDoc(fetcher, this, seedingUpdater, parentAuthDocModel, authDocsDir);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Wired after the JSON block, so a JSON error still leaves the share link working.
            TextView shareLink = findViewById(R.id.share_link);
            shareLink.setOnClickListener(new ShareLinkClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares two template lists of {id, hash}: the fresh one from getDesignTemplateJson() and
     * the one stored under DESIGN_TEMPLATE_JSON. A template is downloaded when its id is new or
     * its hash has changed. When nothing is stored yet, every fresh template is downloaded.
     * Exceptions are printed and dropped.
     */
    public final void compareMetaViewDesignTemplate() {
        try {
            CryptoPrefrenceManager cryptoPrefrenceManager = CryptoPrefrenceManager.getInstance();
            String designTemplateJsonPreferenceVale = cryptoPrefrenceManager.getString("DESIGN_TEMPLATE_JSON", "");
            String designTemplateJsonValue = AadhaarCache.getDesignTemplateJson();
            Type type = new TypeToken<List<MetaDataDesignViewTemplateModel>>() {
            }.getType();
            JsonMapper jsonMapper = new JsonMapper();
            ArrayList<MetaDataDesignViewTemplateModel> designTemplateJsonList = jsonMapper.fromJsonOfType(designTemplateJsonValue, type);
            ArrayList<MetaDataDesignViewTemplateModel> designTemplatePreferenceList = jsonMapper.fromJsonOfType(designTemplateJsonPreferenceVale, type);
            // Both strings must be non-empty to compare. Otherwise only the fresh list matters,
            // and an empty fresh list does nothing.
            if (designTemplateJsonPreferenceVale != null && !"".equalsIgnoreCase(designTemplateJsonPreferenceVale) &&
                    designTemplateJsonValue != null && !"".equalsIgnoreCase(designTemplateJsonValue)) {
                for (MetaDataDesignViewTemplateModel jsonListModel : designTemplateJsonList) {
                    String idCDN = jsonListModel.getId();
                    String hashValueCDN = jsonListModel.getHash();
                    // The download address is built from the hash, but the file is saved under the
                    // id.
                    String url = "https://img1.cdn.example/mobile/metatemplates-android/" + hashValueCDN + ".json";
                    boolean found = false;
                    for (MetaDataDesignViewTemplateModel cachedModel : designTemplatePreferenceList) {
                        String idCached = cachedModel.getId();
                        String hashValueCached = cachedModel.getHash();
                        if (idCached != null && !"".equalsIgnoreCase(idCached) && idCDN != null && !"".equalsIgnoreCase(idCDN)) {
                            // Ids are matched ignoring case, and entries with an empty id on
                            // either side never match.
                            if (idCached.equalsIgnoreCase(idCDN)) {
                                found = true;
                                if (hashValueCached != null && !"".equalsIgnoreCase(hashValueCached) && hashValueCDN != null && !"".equalsIgnoreCase(hashValueCDN)) {
                                    if (!hashValueCached.equalsIgnoreCase(hashValueCDN)) {
                                        // The whole fresh list is stored each time a hash differs.
                                        // Later runs compare against it, so a changed template is
                                        // downloaded only once.
                                        CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
                                        preferenceManager.putString("DESIGN_TEMPLATE_JSON", designTemplateJsonValue);
                                        getTemplateJsonDataFromCDN(this, url, idCDN);
                                    }
                                }
                            }
                        }
                    }
                    // An id missing from the stored list counts as new and is downloaded, provided
                    // it has a hash.
                    if (!found && idCDN != null && !"".equalsIgnoreCase(idCDN) && hashValueCDN != null && !"".equalsIgnoreCase(hashValueCDN)) {
                        getTemplateJsonDataFromCDN(this, url, idCDN);
                    }
                }
            } else {
                if (designTemplateJsonValue != null && !"".equalsIgnoreCase(designTemplateJsonValue)) {

                    CryptoPrefrenceManager preferenceManager = CryptoPrefrenceManager.getInstance();
                    // This is the first-run path. The fresh list becomes the stored list, and
                    // every entry is downloaded.
                    preferenceManager.putString("DESIGN_TEMPLATE_JSON", designTemplateJsonValue);
                    for (MetaDataDesignViewTemplateModel cachedModel : designTemplateJsonList) {
                        String idCached = cachedModel.getId();
                        String hashValueCached = cachedModel.getHash();

                        String url = "https://img1.cdn.example/mobile/metatemplates-android/" + hashValueCached + ".json";
                        getTemplateJsonDataFromCDN(this, url, idCached);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET for url through RequestJsonTask. A progress dialog is shown when the task starts
     * and dismissed when it finishes. A non-empty response is written to metaViewDir under the
     * name idCDN with the extension "json". An empty or null response writes nothing.
     */
    public final void getTemplateJsonDataFromCDN(final Context context, String url, final String idCDN) {
        try {
            final ProgressHelper progress = new ProgressHelper();
            loader = progress;
            RequestDataModel requestDataModel = new RequestDataModel();
            requestDataModel.setRequestUrl(url);
            requestDataModel.setMethod("GET");

            RequestJsonTask requestJsonTask = new RequestJsonTask(context, requestDataModel);

            requestJsonTask.setListener(new TaskListener() {
                @Override
                public void onStarted() {
                    progress.showProgressDialog(context);
                }

                @Override
                public void onFinished(Object result) {
                    String response = (String) result;
                    if (response != null && !"".equalsIgnoreCase(response)) {
                        UriUtils uriUtils = new UriUtils();
                        uriUtils.writeFile(response, metaViewDir, idCDN, "json");
                    }
                    progress.dismiss();
                }
            });

            // THREAD_POOL_EXECUTOR lets several template downloads run in parallel instead of one
            // after another.
            requestJsonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
            loader.dismiss();
        }

    }

    /**
     * Builds the screen from the model. The root properties style a DesignContainer and switch the
     * did-you-know and share sections on or off. A RelativeLayout with the model's id then
     * collects each top-level view, followed by that view's children. Any exception, such as a bad
     * color string, is printed, and nothing is added to rootLayout.
     */
    public final void renderDesignView(Context context, MetaDataModel metaDataModel, String templateHeader, RelativeLayout rootLayout, ZoomLayout zoomLayout, RelativeLayout mainLayout) {
        try {
            DesignViewModel designViewModel = metaDataModel.getDesignView();
            PropertiesAndroid propertiesAndroid = designViewModel.getPropertiesAndroid();
            DesignContainer container = new DesignContainer(context, propertiesAndroid);
            container.applyProperties();

            LinearLayout didYouKnowLayout = findViewById(R.id.did_you_know_layout);
            LinearLayout shareLayout = findViewById(R.id.share_torvolin_layout);

            if (propertiesAndroid.isDidYouKnowNotVisible()) {
                didYouKnowLayout.setVisibility(View.GONE);
            } else {
                didYouKnowLayout.setVisibility(View.VISIBLE);
            }

            if (propertiesAndroid.isDlSharingNotVisible()) {
                shareLayout.setVisibility(View.GONE);
            } else {
                shareLayout.setVisibility(View.VISIBLE);
            }

            if (propertiesAndroid.getBackGroundColor() != null && !"".equalsIgnoreCase(propertiesAndroid.getBackGroundColor())) {
                // Color.parseColor accepts forms such as "#RRGGBB". The same color is applied to
                // both the main layout and the zoom layout.
                int color = Color.parseColor(propertiesAndroid.getBackGroundColor());
                mainLayout.setBackgroundColor(color);
                zoomLayout.setBackgroundColor(color);
            }

            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setId(propertiesAndroid.getId());
            relativeLayout.setFitsSystemWindows(propertiesAndroid.isFitsSystemWindows());
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            for (Views view : designViewModel.getViews()) {

                int viewType = DynamicViewFactory.parseViewType(view.getViewType());
                // Each top-level view is created directly inside relativeLayout, before its
                // children, so the children's parent ids can be found.
                DynamicViewFactory.createView(viewType, context, view.getPropertiesAndroid(), relativeLayout, templateHeader);

                for (ChildView childView : view.getChildViews()) {
                    int childViewType = DynamicViewFactory.parseViewType(childView.getViewType());

                    // The parent is looked up by its id inside relativeLayout. It must be a view
                    // created earlier in this method.
                    ViewGroup layout = relativeLayout.findViewById(childView.getPropertiesAndroid().getParentId());
                    DynamicViewFactory.createView(childViewType, context, childView.getPropertiesAndroid(), layout, templateHeader);
                }

            }

            // The built tree goes into the container, and the container goes into the root layout.
            container.addView(relativeLayout);
            rootLayout.addView(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
        // Back just finishes. No result is set.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The home button acts like back. With no break, super is still called after it.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
