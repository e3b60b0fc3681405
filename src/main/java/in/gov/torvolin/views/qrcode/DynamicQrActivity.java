/*
 * Shows the fields read from a scanned QR code as label/value rows, with an optional photo. The
 * intent's "dynamic_qr_data" list holds "name|value" entries, and its first two plain entries
 * become the heading and subheading. Each field name is matched, ignoring case, against the keys
 * of a master JSON, and the value at the matching key becomes the row label. The master JSON is
 * read from a local template file. When that file is empty, template downloads are enqueued for
 * new or changed hashes, the list is re-read, and the bundled asset is the last fallback. Missing
 * data or any parsing error shows a message and closes the screen.
 */
package in.gov.torvolin.views.qrcode;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.support.ApiServices;
import app.support.AppBuildConfig;
import app.support.ClearClickListener;
import app.support.SecurityCheckActivity;
import app.support.SourceResponseCallback;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.gov.torvolin.firebase.QRMasterDataModel;
import in.gov.torvolin.preferences.PreferenceKeys;
import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.source.Common;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DynamicQrActivity
  extends SecurityCheckActivity
{
  public static final int qrHashesVersion;
  public ArrayList dataList = new ArrayList();
  public String fieldName;
  public String fieldValue;
  public String heading;
  public MaterialTextView headingTextView;
  public String masterJson;
  public String qrFileName;
  public MaterialToolbar qrToolbar;
  public String subHeading;
  public MaterialTextView subHeadingTextView;
  public Common utils;
  public CircularRevealLinearLayout photoContainer;
  public ShapeableImageView userPhoto;
  public CircularRevealLinearLayout verticalContainer;
  
  /**
   * Builds the template URL from the hash and enqueues the request, so the response is handled
   * later by SourceResponseCallback. The callback gets the local template folder and the template
   * id as subFolder. Exceptions are swallowed so that one failed request does not stop the loop in
   * onCreate.
   */
  public static void fetchQrMasterData(String subFolder, String qrHash)
  {
    try
    {
      Common common = Common.INSTANCE;
      String localFilePath = Common.getLocalFilePath("qrtemplate");
      String url = "https://assets.example/mobile/qrmaster/" + qrHash + ".json";
      ApiServices.getSecondaryApiService().getCdnJsonCall(url).enqueue(new SourceResponseCallback(common, localFilePath, subFolder, 3));
    }
    catch (Exception ignored) {}
  }
  
  /**
   * Sets the toolbar as the action bar with a back icon, colours and a click listener. onCreate
   * calls it inside a try block.
   */
  public final void setupToolbar()
  {
    MaterialToolbar toolbar = findViewById(R.id.dynamic_qr_toolbar);
    qrToolbar = toolbar;
    setSupportActionBar(toolbar);
    qrToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_rounded_left));
    qrToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color));
    qrToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_black));
    qrToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_black));
    qrToolbar.setNavigationOnClickListener(new ClearClickListener(this, 11));
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView (R.layout.activity_dynamic_qr);

    headingTextView = findViewById(R.id.qrcode_heading);
    subHeadingTextView = findViewById(R.id.qrcode_subheading);
    userPhoto = findViewById(R.id.user_photo);
    photoContainer = findViewById(R.id.user_photo_container);
    verticalContainer = findViewById(R.id.qrcode_vertical_container);
    // setupToolbar looks up this same view again and assigns it to qrToolbar.
    qrToolbar = findViewById(R.id.dynamic_qr_toolbar);
    utils = Common.INSTANCE;

    // A toolbar failure is ignored, so the QR content can still render.
    try {
      setupToolbar();
    } catch (Exception e) {
      // no-op
    }

    // This is null when the extra is absent, and the check further down treats null and empty
    // alike.
    dataList = getIntent().getStringArrayListExtra("dynamic_qr_data");
    qrFileName = utils.getLocalFilePath("qrtemplate");
    // An empty result starts the template refresh below.
    masterJson = utils.readFileText(qrFileName, "qrMasterList_1");

    if ("".equals(masterJson)) {
      try {
        ArrayList<QRMasterDataModel> list = (ArrayList<QRMasterDataModel>) AppBuildConfig.qrMasterDataList;

        Type qrType = new TypeToken<List<QRMasterDataModel>>() {}.getType();
        Gson gson = new Gson();

        CallOncePreferenceManager preferenceManager = CallOncePreferenceManager.creator.get();
        String keyS = PreferenceKeys.QR_MASTER_DATA_LIST.name();

        ArrayList<QRMasterDataModel> listPreferences = null;
        // The saved list is stored as JSON, and the empty default means nothing has been saved
        // yet.
        String qrLocal = preferenceManager.getString(keyS, "");

        if (!"".equalsIgnoreCase(qrLocal)) {
          listPreferences = (ArrayList<QRMasterDataModel>) gson.fromJson(qrLocal, qrType);
        }

        if (list != null && !list.isEmpty()) {
          Iterator<QRMasterDataModel> iterator = list.iterator();
          while (iterator.hasNext()) {
            QRMasterDataModel current = iterator.next();
            // Ids are compared only when the saved list has the same size as the build list.
            // Otherwise every template is fetched; for example, 3 build entries against 2 saved
            // entries fetch all 3.
            if (listPreferences != null && listPreferences.size() > 0 && listPreferences.size() == list.size()) {
              // Download again only the templates whose hash differs from the saved list or whose
              // id is not in it
              boolean idFound = false;
              Iterator<QRMasterDataModel> preferenceIterator = listPreferences.iterator();
              while (preferenceIterator.hasNext()) {
                QRMasterDataModel saved = preferenceIterator.next();
                if (current != null && saved != null && current.getId().equalsIgnoreCase(saved.getId())) {
                  idFound = true;
                }
                // If the saved list holds the same id twice with a differing hash, that template
                // is fetched once for each such entry.
                if (current != null && saved != null && current.getId().equalsIgnoreCase(saved.getId()) && !saved.getHash().equalsIgnoreCase(current.getHash())) {
                  fetchQrMasterData(current.getId(), current.getHash());
                }
              }
              if (!idFound && current != null) {
                fetchQrMasterData(current.getId(), current.getHash());
              }
            } else {
              fetchQrMasterData(current.getId(), current.getHash());
            }
          }
          // The saved list is replaced as soon as the requests are enqueued, before any of them
          // finish. The next comparison therefore uses these hashes.
          CallOncePreferenceManager savedListPreferences = CallOncePreferenceManager.creator.get();
          String keyS3= PreferenceKeys.QR_MASTER_DATA_LIST.name();
          String modelListS = gson.toJson(list);
          savedListPreferences.putString(keyS3, modelListS);
        }
      } catch (Exception  e) {
        e.printStackTrace();
      }

      // The downloads are only enqueued, so this re-read can still find the file empty. In that
      // case it falls through to the bundled asset.
      masterJson = utils.readFileText(qrFileName, "qrMasterList_1");
      if ("".equals(masterJson))
      {
        StringBuilder assetPath = new StringBuilder();
        assetPath.append("qrtemplate");
        assetPath.append("/");
        assetPath.append("qrMasterList_1");
        // Reads "qrtemplate/qrMasterList_1" from the app assets.
        masterJson = utils.readAssetJson(this, assetPath.toString());
      }
    }
    try
    {
      // A missing or empty data list shows the message and finishes before any view is filled.
      if ((dataList == null) || (dataList.size() <= 0))
      {
        Toast.makeText(this, "This scanner only scans the QR codes on documents available through DocVault. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
        finish();
        return;
      }
      // The map keeps the order in which fields are first added. A repeated label replaces the
      // value but keeps its first position.
      LinkedHashMap<String, String> fieldMap = new LinkedHashMap<>();
      for (int i = 0 ; i < dataList.size(); i++) {
        String line = (String) dataList.get(i);
        if (line !=  null && !"".equals(line)) {
          if (line.contains("|")) {
            // The split is on a literal pipe. "Age|42" gives ["Age","42"]. "Age|" gives ["Age"]
            // because trailing empty parts are dropped, so index 1 throws and the value becomes
            // "".
            String[] splitFields = line.split("\\|");
            try {
              fieldName = (splitFields[0] != null && !"".equals(splitFields[0])) ? splitFields[0].trim() : "";
            } catch (Exception e) {
              fieldName = "";
            }

            try {
              fieldValue = (splitFields[1] != null && !"".equals(splitFields[1])) ? splitFields[1].trim() : "";
            } catch (Exception e) {
              fieldValue = "";
            }

            if (masterJson != null && !"".equals(masterJson)) {
              // The master JSON is parsed again for each data line. For example, "age|42" with
              // master {"AGE":"Age in years"} maps "Age in years" to "42". A field with no
              // matching key adds nothing.
              JSONObject master = new JSONObject(masterJson);
              Iterator<String> masterKeys = master.keys();
              do {
                String keyStr = masterKeys.next();
                if (keyStr.equalsIgnoreCase(fieldName)) {
                  fieldMap.put(master.getString(keyStr), fieldValue);
                }
              } while (masterKeys.hasNext());
            }
          } else if (i == 0) {
            heading = line;
          } else if (i == 1) {
            subHeading = line;
          }
        }
      }

      headingTextView.setText(heading);
      subHeadingTextView.setText(subHeading);

      Iterator<Map.Entry<String, String>> iterator = fieldMap.entrySet().iterator();
      boolean photoShown = false;
      while (iterator.hasNext())
      {
        Map.Entry<String, String> pair = iterator.next();
        // Entries with empty values get no row.
        if ((pair.getValue() != null) && (!"".equalsIgnoreCase(pair.getValue()))) {

          // A "Photo" label carries Base64 image bytes. They are decoded, loaded center-cropped
          // into the photo view, and kept out of the text rows.
          if (pair.getKey().equalsIgnoreCase("Photo")) {
            byte[] bytes = Base64.decode(pair.getValue(), Base64.DEFAULT);
            photoContainer.setVisibility(View.VISIBLE);
            userPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(bytes).centerCrop().into(userPhoto);
            photoShown = true;
            continue;
          }
          // The photo views are hidden when a text row comes before any photo. A later photo entry
          // makes them visible again.
          if (!photoShown) {
            photoContainer.setVisibility(View.GONE);
            userPhoto.setVisibility(View.GONE);
          }
          CircularRevealLinearLayout row = new CircularRevealLinearLayout(this, null);
          // The row has a weight of 100, and inside it the label, separator and value share the
          // width 40/5/55 because each child has width 0.
          LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,100.0F);

          row.setOrientation(LinearLayout.HORIZONTAL);
          rowParams.setMargins(10, 10, 10, 10);

          MaterialTextView labelView = new MaterialTextView(this, null);
          labelView.setTextSize(14.0F);
          labelView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
          labelView.setText(pair.getKey());

          LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,40.0F);
          labelParams.setMargins(10, 0, 10, 0);
          labelView.setLayoutParams(labelParams);

          MaterialTextView separatorView = new MaterialTextView(this, null);
          separatorView.setTextSize(14.0F);
          separatorView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
          separatorView.setText(":");

          LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,5.0F);
          separatorParams.setMargins(10, 0, 10, 0);
          separatorView.setLayoutParams(separatorParams);

          MaterialTextView valueView = new MaterialTextView(this, null);
          valueView.setTextSize(12.0F);
          valueView.setTypeface(labelView.getTypeface(), Typeface.NORMAL);
          valueView.setText(pair.getValue());

          LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,55.0F);
          valueParams.setMargins(10, 0, 10, 0);
          valueView.setLayoutParams(valueParams);

          row.addView(labelView);
          row.addView(separatorView);
          row.addView(valueView);
          row.setLayoutParams(rowParams);
          verticalContainer.addView(row);
        }
      }
      return;
    }
    catch (Exception _e)
    {
      Toast.makeText(this, "This scanner only scans the QR codes on documents available through DocVault. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
      finish();
    }
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem item)
  {
    // The home button triggers back navigation, and the item is still passed to the superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
  
  static
  {
    qrHashesVersion = 0;
  }
}
