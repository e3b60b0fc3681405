/*
 * Renders a scanned academic QR payload, passed in as a string list extra, as a titled key/value
 * list and a subject marks table. onCreate inflates the layout and toolbar, then walks the list
 * once. Indexes 0 to 10 supply the title, subtitle and "key|data" detail pairs, and later indexes
 * supply "subject|theory|practical" marks. The parsed pairs go into two insertion-ordered maps,
 * which are then turned into views built in code. The showDescription flag is raised when any mark
 * reads "NA" and decides at the end whether the description panel is shown. A missing or empty
 * list, or any exception, ends the screen with a toast.
 */
package in.gov.torvolin.views.qrcode;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import app.support.ClearClickListener;
import app.support.SecurityCheckActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.torvolin.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AcademicDynamicQRActivity extends SecurityCheckActivity {

    /**
     * Raw list of scanned entries; onCreate replaces it with the intent extra, so it is null
     * afterwards if that extra is absent.
     */
    public ArrayList qrDataList = new ArrayList();
    public MaterialTextView headingView;
    public MaterialTextView subheadingView;
    public MaterialToolbar toolbar;
    public CircularRevealLinearLayout verticalContainer;
    public CircularRevealLinearLayout tableContainer;
    public CircularRevealLinearLayout descContainer;
    /**
     * Position of the title entry; the subtitle is read from the position right after it.
     */
    public static final int INITIAL_INDEX = 0;
    public String title;
    public String subtitle;
    /**
     * Raised while parsing whenever a theory or practical mark equals "NA" exactly; read once
     * parsing is done to show or hide the description panel.
     */
    public boolean showDescription = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acadmic_dynamic_qractivity);

        headingView = (MaterialTextView) findViewById(R.id.qrcode_heading);
        subheadingView = (MaterialTextView) findViewById(R.id.qrcode_subheading);
        verticalContainer = (CircularRevealLinearLayout) findViewById(R.id.qrcode_vertical_container);
        tableContainer = (CircularRevealLinearLayout) findViewById(R.id.qrcode_table_container);
        descContainer = (CircularRevealLinearLayout) findViewById(R.id.desc);
        // This lookup is overwritten inside setupToolbar, which binds the field to the screen's
        // own toolbar id instead.
        toolbar = findViewById(R.id.application_toolbar);

        // Toolbar setup failures are swallowed so the QR content can still render without the
        // styled toolbar.
        try{
            setupToolbar();
        } catch (Exception e){
        }

        // Hides the description panel before parsing; the flag is checked again after the marks
        // are read.
        if(!showDescription){
            descContainer.setVisibility(View.GONE);
        }
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
            supportActionBar.setHomeButtonEnabled(true);
        }
        // A null or empty list takes the else branch below, which shows a toast and closes the
        // screen.
        qrDataList = getIntent().getStringArrayListExtra("academic_dynamic_qr_data");
        try {
            if (qrDataList != null && qrDataList.size() > 0) {
                // LinkedHashMap keeps rows in scan order; a repeated key replaces the earlier
                // value but keeps its original position.
                LinkedHashMap academicDetailsMap = new LinkedHashMap();
                LinkedHashMap academicMarksMap = new LinkedHashMap();
                for (int i = 0; i < qrDataList.size(); i++){
                    String value = (String) qrDataList.get(i);
                    // Null and empty entries are skipped but still use up an index, so later
                    // positions keep their meaning.
                    if (value != null && !"".equals(value)) {
                        // Indexes 0 to 10 are header and detail entries; index 11 onward is
                        // treated as a marks row, and marks entries without a pipe are dropped.
                        if (i > 10){
                            if (value.contains("|")) {
                                // String.split drops trailing empty strings, so "Maths|80|" yields
                                // two parts; reading the missing third part throws
                                // ArrayIndexOutOfBoundsException, which is caught and leaves that
                                // value empty. Example: "Maths|85|NA" stores Maths -> "85|NA" and
                                // raises showDescription.
                                String[] parts = value.split("\\|");
                                String subjectnameValue = "";
                                String theoryValue = "";
                                String practicalValue = "";
                                try {
                                    subjectnameValue = parts[0]; // subjectname value
                                } catch (Exception e) {
                                }
                                try {
                                    theoryValue = parts[1]; // theory value
                                    if(theoryValue.equals("NA")){
                                        showDescription = true;
                                    }
                                } catch (Exception e) {
                                }
                                try {
                                    practicalValue = parts[2]; // practical value
                                    if(practicalValue.equals("NA")){
                                        showDescription = true;
                                    }
                                } catch (Exception e) {
                                }
                                // Theory and practical are re-joined with a pipe so the table step
                                // can split them again; a subject with neither mark is stored as
                                // "|".
                                academicMarksMap.put(subjectnameValue, theoryValue + "|" + practicalValue);
                            }
                        } else{
                            // Example: "Roll No|12345" becomes the detail Roll No -> 12345; pairs
                            // with an empty key or data are kept here but get no row later.
                            if (value.contains("|")) {
                                String[] parts = value.split("\\|");
                                String key = "";
                                String data = "";
                                try {
                                    key = parts[0]; // key
                                } catch (Exception e) {
                                }
                                try {
                                    data = parts[1]; // data
                                } catch (Exception e) {
                                }
                                academicDetailsMap.put(key, data);
                            } else if(i == INITIAL_INDEX){
                                title = value;
                            } else if(i == INITIAL_INDEX + 1){
                                subtitle = value;
                            }
                        }
                    }
                }
                // If no title or subtitle entry was found these fields are still null, and
                // setText(null) shows empty text.
                headingView.setText(title);
                subheadingView.setText(subtitle);
                // Academic Details
                if (!academicDetailsMap.isEmpty()) {
                    Iterator iterator = academicDetailsMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Pairs with an empty key or value produce no row.
                        if (entry.getKey() != null && !"".equalsIgnoreCase((String) entry.getKey()) && entry.getValue() != null && !"".equalsIgnoreCase((String) entry.getValue())) {
                            // Initialize the LinearLayout
                            CircularRevealLinearLayout rowLayout = new CircularRevealLinearLayout(this);
                            // Each detail row is split 40/5/55 between key, colon and value; the
                            // children have width 0, so the weights alone decide the split.
                            // Margins are in pixels.
                            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 100f);
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                            ((LinearLayout.LayoutParams) layoutParams).setMargins(10, 10, 10, 10);

                            // Create a TextView field
                            MaterialTextView keyView = new MaterialTextView(this);
                            keyView.setTextSize(14);
                            keyView.setTypeface(keyView.getTypeface(), Typeface.BOLD); // Set bold typeface
                            keyView.setText((CharSequence) entry.getKey());
                            ViewGroup.LayoutParams fieldLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40f);
                            ((LinearLayout.LayoutParams) fieldLayoutParams1).setMargins(10, 0, 10, 0);
                            keyView.setLayoutParams(fieldLayoutParams1);

                            MaterialTextView colonView = new MaterialTextView(this);
                            colonView.setTextSize(14);
                            colonView.setText(":");
                            ViewGroup.LayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5f);
                            ((LinearLayout.LayoutParams) fieldLayoutParams).setMargins(10, 0, 10, 0);
                            colonView.setLayoutParams(fieldLayoutParams);

                            // Create a TextView value
                            MaterialTextView valueView = new MaterialTextView(this);
                            valueView.setTextSize(12);
                            valueView.setText((CharSequence) entry.getValue());
                            ViewGroup.LayoutParams fieldLayoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 55f);
                            ((LinearLayout.LayoutParams) fieldLayoutParams2).setMargins(10, 0, 10, 0);
                            valueView.setLayoutParams(fieldLayoutParams2);

                            // Add TextViews to the LinearLayout
                            rowLayout.addView(keyView);
                            rowLayout.addView(colonView);
                            rowLayout.addView(valueView);

                            // Add the row layout to the vertical container
                            rowLayout.setLayoutParams(layoutParams);
                            verticalContainer.addView(rowLayout);
                        }
                    }
                }
                // Subject Marks Details

                if (!academicMarksMap.isEmpty()) {
                    // The marks section is made visible only when at least one marks row was
                    // parsed; otherwise the else branch hides it.
                    tableContainer.setVisibility(View.VISIBLE);
                    MaterialTextView tableHeading = new MaterialTextView(this);
                    tableHeading.setTextSize(14);
                    tableHeading.setPadding(10, 10, 10, 0);
                    tableHeading.setTypeface(tableHeading.getTypeface(), Typeface.BOLD); // Set bold typeface
                    tableHeading.setText("Academic Performance:");
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(10, 10, 10, 10);
                    tableHeading.setLayoutParams(layoutParams);
                    tableContainer.addView(tableHeading);

                    // The table is built off-screen, header row first and then one row per
                    // subject, and is attached to tableContainer only after every row is added.
                    TableLayout tableLayout = new TableLayout(this);
                    tableLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.table_background_color));
                    ViewGroup.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) tableLayoutParams).setMargins(10, 10, 10, 0);
                    tableLayout.setLayoutParams(tableLayoutParams);

                    TableRow headerLayout = new TableRow(this);
                    ViewGroup.LayoutParams headerLayoutParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 100f);
                    ((TableLayout.LayoutParams) headerLayoutParams).setMargins(10, 10, 10, 10);
                    headerLayout.setLayoutParams(headerLayoutParams);

                    // Create a TextView field
                    MaterialTextView subName = new MaterialTextView(this);
                    subName.setTextSize(14);
                    subName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    subName.setTypeface(subName.getTypeface(), Typeface.BOLD); // Set bold typeface
                    subName.setText("SUBJECT");
                    // Header columns use weights 40/30/30, the same as the data rows below, so the
                    // columns line up.
                    ViewGroup.LayoutParams fieldLayoutParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40f);
                    ((TableRow.LayoutParams) fieldLayoutParams1).setMargins(10, 0, 10, 0);
                    subName.setLayoutParams(fieldLayoutParams1);

                    MaterialTextView theoryMarks = new MaterialTextView(this);
                    theoryMarks.setTextSize(14);
                    theoryMarks.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    theoryMarks.setTypeface(theoryMarks.getTypeface(), Typeface.BOLD); // Set bold typeface
                    theoryMarks.setText("THEORY");
                    ViewGroup.LayoutParams fieldLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 30f);
                    ((TableRow.LayoutParams) fieldLayoutParams).setMargins(10, 0, 10, 0);
                    theoryMarks.setLayoutParams(fieldLayoutParams);

                    MaterialTextView practicalMarks = new MaterialTextView(this);
                    practicalMarks.setTextSize(14);
                    practicalMarks.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    practicalMarks.setTypeface(subName.getTypeface(), Typeface.BOLD); // Set bold typeface
                    practicalMarks.setText("PRACTICAL");
                    ViewGroup.LayoutParams fieldLayoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 30f);
                    ((TableRow.LayoutParams) fieldLayoutParams2).setMargins(10, 0, 10, 0);
                    practicalMarks.setLayoutParams(fieldLayoutParams2);

                    // Add Views to the TableRow
                    headerLayout.addView(subName);
                    headerLayout.addView(theoryMarks);
                    headerLayout.addView(practicalMarks);
                    // Add the header row to the table
                    tableLayout.addView(headerLayout);

                    Iterator iterator = academicMarksMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // The stored value always contains the joining pipe and so is never empty;
                        // in practice only an empty subject name is filtered out here.
                        if (entry.getKey() != null && !"".equalsIgnoreCase((String) entry.getKey()) && entry.getValue() != null && !"".equalsIgnoreCase((String) entry.getValue())) {
                            String theoryValue = "";
                            String practicalValue = "";
                            if (((String) entry.getValue()).contains("|")) {
                                // Re-splitting the stored value: "85|NA" gives theory 85 and
                                // practical NA; "|" splits into no parts, so the theory cell falls
                                // back to "NA" and practical stays empty; "|80" gives an empty
                                // theory and practical 80.
                                String[] parts = ((String) entry.getValue()).split("\\|");
                                try {
                                    theoryValue = parts[0]; // theory value
                                } catch (Exception e) {
                                    theoryValue = "NA";
                                }
                                try {
                                    practicalValue = parts[1]; // practical value
                                } catch (Exception e) {
                                }
                            }
                            // Initialize the TableRow
                            TableRow rowLayout = new TableRow(this);
                            ViewGroup.LayoutParams dataLayoutParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 100f);
                            ((TableLayout.LayoutParams) dataLayoutParams).setMargins(10, 10, 10, 10);
                            rowLayout.setLayoutParams(headerLayoutParams);

                            // Create a TextView field
                            MaterialTextView keyView = new MaterialTextView(this);
                            keyView.setTextSize(14);
                            keyView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            keyView.setText((CharSequence) entry.getKey());
                            ViewGroup.LayoutParams keyLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 40f);
                            ((TableRow.LayoutParams) keyLayoutParams).setMargins(10, 0, 10, 0);
                            keyView.setLayoutParams(keyLayoutParams);

                            // Create a TextView value
                            MaterialTextView theoryView = new MaterialTextView(this);
                            theoryView.setTextSize(14);
                            theoryView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            theoryView.setText(theoryValue);
                            ViewGroup.LayoutParams theoryLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 30f);
                            ((TableRow.LayoutParams) theoryLayoutParams).setMargins(10, 0, 10, 0);
                            theoryView.setLayoutParams(theoryLayoutParams);

                            // Create a TextView value
                            MaterialTextView practicalView = new MaterialTextView(this);
                            practicalView.setTextSize(14);
                            practicalView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            practicalView.setText(practicalValue);
                            ViewGroup.LayoutParams fieldLayoutParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 30f);
                            ((TableRow.LayoutParams) fieldLayoutParams3).setMargins(10, 0, 10, 0);
                            practicalView.setLayoutParams(fieldLayoutParams3);

                            // Add Views to the TableRow
                            rowLayout.addView(keyView);
                            rowLayout.addView(theoryView);
                            rowLayout.addView(practicalView);
                            // Add the row to the table
                            tableLayout.addView(rowLayout);
                        }
                    }
                    tableContainer.addView(tableLayout);
                } else{
                    tableContainer.setVisibility(View.GONE);
                }
                // Decided only after every marks entry has been parsed, so a single "NA" anywhere
                // in the payload shows the panel.
                if(showDescription){
                    descContainer.setVisibility(View.VISIBLE);
                } else{
                    descContainer.setVisibility(View.GONE);
                }

            } else {
                // Reached when the extra is missing or empty; the screen closes right after the
                // message.
                Toast.makeText(AcademicDynamicQRActivity.this, "This scanner only scans the QR codes on documents available through TorvoLin. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            // Any runtime failure while parsing or building views ends here; views already added
            // are not removed, but the activity finishes.
            e.printStackTrace();
            Toast.makeText(AcademicDynamicQRActivity.this, "This scanner only scans the QR codes on documents available through TorvoLin. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Must run after setContentView because it looks up the toolbar in the inflated layout; it
     * reassigns the toolbar field and installs it as the support action bar that onCreate then
     * configures.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar = findViewById(R.id.academic_dynamic_qr_toolbar));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_rounded_left));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_black));
        toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_black));
        toolbar.setNavigationOnClickListener(new ClearClickListener(this, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home (up) item triggers back navigation, and the event is still passed on to the
        // superclass, whose result is returned.
        if(menuItem.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
