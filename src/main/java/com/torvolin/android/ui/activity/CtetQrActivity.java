/*
 * Shows a certificate or marks statement built from an ordered list of strings in the "ctetData"
 * intent extra, laid out according to the "ctetKey" extra. onCreate binds the views, shows either
 * the result rows or the marks table depending on the key, and then calls populateViews.
 * populateViews reads list items by fixed index, replaces each "\/" with "/", and fills the views.
 * Key "27" uses one index map under the heading "MARKS STATEMENT", and any other key uses another
 * under "Eligibility Certificate". Any exception during filling is only printed, so the screen
 * stays open and partly filled.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class CtetQrActivity extends BaseActivity{

    public Typeface typeface = null;
    /**
     * Indexes are fixed positions. Key "27" reads items 3 to 29, so it needs at least 30 items.
     * Other keys read up to item 31, so they need at least 32.
     */
    public ArrayList<String> ctetData = new ArrayList<>();
    /**
     * Must be present in the intent. onCreate calls equals on it outside any try, and
     * populateViews compares it again.
     */
    public String ctetKey;
    public TextView gender,heading, dateOfBirth,
            motherName, issueDate, fatherName,rasValue,candidateName,rollNumber,
            markSheetNumber,ability,category,
            result,secondResult,subject1,subject2,subject3,subject4,subject5,subject11Marks,
            subject12Marks,subject13,subject13Marks,languageOne,languageTwo,subject14Marks,subject15Marks,
            subject2Marks,subject3Marks,subject4Marks,subject5Marks;
    /**
     * Both dividers are switched on and off together with the serial row and the marks table.
     */
    public View serialDivider,markDivider;
    public TableLayout markTable;

    public TableRow serialRow,resultRow,secondResultRow;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ctet_cert);

        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");

        // ctetKey is read before the views are bound, because the visibility branch below depends
        // on it.
        ctetKey = getIntent().getStringExtra("ctetKey");

        serialRow = findViewById(R.id.snorow);
        serialDivider = findViewById(R.id.snoview);
        resultRow = findViewById(R.id.resrow);
        secondResultRow = findViewById(R.id.resrow2);
        markDivider = findViewById(R.id.markview);

        subject11Marks = (TextView)findViewById(R.id.bnamepd2);
        subject13 = (TextView)findViewById(R.id.sub13);

        markTable = findViewById(R.id.marktable);

        heading = (TextView)findViewById(R.id.hnamep);

        candidateName = (TextView)findViewById(R.id.namep);
        rasValue = (TextView)findViewById(R.id.rasval2);
        motherName = (TextView)findViewById(R.id.mothrname);
        fatherName = (TextView)findViewById(R.id.faname);
        rollNumber = (TextView)findViewById(R.id.mrnop);
        markSheetNumber = (TextView) findViewById(R.id.msnop);
        dateOfBirth =(TextView)findViewById(R.id.mdobp);

        gender = (TextView)findViewById(R.id.mgenp);
        category = (TextView)findViewById(R.id.mcatp);
        ability = (TextView)findViewById(R.id.ablp);
        subject1 = (TextView)findViewById(R.id.sub1p);
        subject2 = (TextView)findViewById(R.id.sub2);
        subject3 = (TextView)findViewById(R.id.sub3);
        subject4 = (TextView)findViewById(R.id.sub4);
        subject5 = (TextView)findViewById(R.id.sub5);

        languageOne = (TextView)findViewById(R.id.sub14);
        languageTwo = (TextView)findViewById(R.id.sub15);

        subject2Marks = (TextView)findViewById(R.id.sub2p);
        subject3Marks = (TextView)findViewById(R.id.sub3p);
        subject4Marks = (TextView)findViewById(R.id.sub4p);
        subject5Marks = (TextView)findViewById(R.id.sub5p);

        result = (TextView)findViewById(R.id.resp);

        subject12Marks =(TextView)findViewById(R.id.sub12p);
        subject13Marks =(TextView)findViewById(R.id.sub13p);
        subject14Marks =(TextView)findViewById(R.id.sub14p);
        subject15Marks =(TextView)findViewById(R.id.sub15p);

        secondResult = (TextView)findViewById(R.id.res2p);

        issueDate =(TextView)findViewById(R.id.lave3);


        // Key "28" shows the result rows; any other key shows the marks table
        if (ctetKey.equals("28")){
            resultRow.setVisibility(View.VISIBLE);
            secondResultRow.setVisibility(View.VISIBLE);
            serialDivider.setVisibility(View.GONE);
            serialRow.setVisibility(View.GONE);
            markTable.setVisibility(View.GONE);
            markDivider.setVisibility(View.GONE);

        }else{
            // INVISIBLE keeps the space of the result rows in the layout, while the other branch
            // uses GONE to remove the table and the serial row entirely.
            resultRow.setVisibility(View.INVISIBLE);
            secondResultRow.setVisibility(View.INVISIBLE);
            serialRow.setVisibility(View.VISIBLE);
            serialDivider.setVisibility(View.VISIBLE);
            markDivider.setVisibility(View.VISIBLE);
            markTable.setVisibility(View.VISIBLE);
        }

        // This runs last, so every field it touches has already been bound.
        populateViews();
    }

    /* Fills the views from the "ctetData" extra; the values carry escaped slashes ("\/") that are unescaped here. */
    public final void populateViews(){
        try {
            // This replaces the field's initial empty list. If the extra is missing, the list is
            // null and the first get throws into the catch below.
            ctetData = getIntent().getStringArrayListExtra("ctetData");

            // In source, the pattern "\\\\/" is the regex \\/, which matches a backslash followed
            // by a slash. For example, "A\/B" becomes "A/B".
            candidateName.setText(ctetData.get(6).replaceAll("\\\\/", "/"));
            candidateName.setTypeface(typeface);
            rollNumber.setTypeface(typeface);
            subject13.setTypeface(typeface);
            rasValue.setTypeface(typeface);
            rollNumber.setText(ctetData.get(4).replaceAll("\\\\/", "/"));

            DateFormatSymbols getName = new DateFormatSymbols();
            String[] months = getName.getMonths();

            // Item 5 must be a month number from 1 to 12, because the months array is zero-based.
            // For example, "3" gives months[2], the third month's name in the default locale,
            // followed by a space and item 3. "13" gives the array's empty last entry. A value of
            // 0, a value above 13 or text that is not a number throws, and every view after this
            // point is left unfilled.
            String monthName = months[Integer.parseInt(ctetData.get(5))-1];
            issueDate.setText(monthName+" "+ctetData.get(3));

            markSheetNumber.setTypeface(typeface);
            motherName.setTypeface(typeface);
            fatherName.setTypeface(typeface);

            motherName.setText(ctetData.get(7).replaceAll("\\\\/", "/"));
            fatherName.setText(ctetData.get(8).replaceAll("\\\\/", "/"));

            dateOfBirth.setTypeface(typeface);
            gender.setTypeface(typeface);
            category.setTypeface(typeface);
            ability.setTypeface(typeface);
            subject1.setTypeface(typeface);
            subject2.setTypeface(typeface);
            subject2Marks.setTypeface(typeface);
            subject4.setTypeface(typeface);
            subject5.setTypeface(typeface);
            subject4Marks.setTypeface(typeface);
            subject5Marks.setTypeface(typeface);
            subject14Marks.setTypeface(typeface);
            subject15Marks.setTypeface(typeface);
            result.setTypeface(typeface);
            secondResult.setTypeface(typeface);
            subject1.setTypeface(typeface);
            subject12Marks.setTypeface(typeface);
            subject13Marks.setTypeface(typeface);
            subject11Marks.setTypeface(typeface);

            // Key "28" is not matched here and falls into the else branch, like any other key.
            if(ctetKey.equals("27")){
                heading.setText("MARKS STATEMENT");
                // Only this branch sets markSheetNumber, dateOfBirth, gender and ability; the
                // other branch leaves them with their layout text.
                markSheetNumber.setText(ctetData.get(13).replaceAll("\\\\/", "/"));
                dateOfBirth.setText(ctetData.get(9).replaceAll("\\\\/", "/"));
                category.setText(ctetData.get(10).replaceAll("\\\\/", "/"));
                gender.setText(ctetData.get(11).replaceAll("\\\\/", "/"));
                ability.setText(ctetData.get(12).replaceAll("\\\\/", "/"));
                subject1.setText(ctetData.get(14).replaceAll("\\\\/", "/"));
                // subject2 gets a fixed label. The subject3 label is not set in this branch and
                // keeps its layout text, but its mark is still filled from item 17.
                subject2.setText("Mathematics");
                subject2Marks.setText(ctetData.get(16).replaceAll("\\\\/", "/"));
                subject3Marks.setText(ctetData.get(17).replaceAll("\\\\/", "/"));
                subject4.setText("Language-I " +ctetData.get(18).replaceAll("\\\\/", "/"));
                subject4Marks.setText(ctetData.get(19).replaceAll("\\\\/", "/"));
                subject5.setText("Language-II "+ ctetData.get(20).replaceAll("\\\\/", "/"));
                subject5Marks.setText(ctetData.get(21).replaceAll("\\\\/", "/"));
                result.setText(ctetData.get(22).replaceAll("\\\\/", "/"));

                subject12Marks.setText(ctetData.get(23).replaceAll("\\\\/", "/"));
                // The subject13 label is taken from item 15, which sits between the first subject
                // (14) and the second-mark items.
                subject13.setText(ctetData.get(15).replaceAll("\\\\/", "/"));
                subject13Marks.setText(ctetData.get(24).replaceAll("\\\\/", "/"));
                languageOne.setText("Language-I "+ctetData.get(25).replaceAll("\\\\/", "/"));
                subject14Marks.setText(ctetData.get(26).replaceAll("\\\\/", "/"));
                languageTwo.setText("Language-II "+ctetData.get(27).replaceAll("\\\\/", "/"));
                subject15Marks.setText(ctetData.get(28).replaceAll("\\\\/", "/"));
                secondResult.setText(ctetData.get(29).replaceAll("\\\\/", "/"));
            }else {
                heading.setText("Eligibility Certificate");

                // Items 9 and 10 are joined with one space, so "X" and "Y" become "X Y".
                category.setText(ctetData.get(9).replaceAll("\\\\/", "/") + " "
                        + ctetData.get(10).replaceAll("\\\\/", "/"));
                subject1.setText(ctetData.get(11).replaceAll("\\\\/", "/"));
                subject2.setText("Mathematics");
                subject3.setText("Environmental Studies");
                // rasValue is filled only in this branch, from item 31, which is why this map
                // needs a list of 32 items.
                rasValue.setText(ctetData.get(31).replaceAll("\\\\/", "/"));

                subject2Marks.setText(ctetData.get(14).replaceAll("\\\\/", "/"));

                subject3Marks.setText(ctetData.get(15).replaceAll("\\\\/", "/"));

                subject4.setText("Language-I " + ctetData.get(16).replaceAll("\\\\/", "/"));

                // Items 12 and 13 are shown on two lines and, unlike the other items, are not
                // unescaped.
                subject13.setText(ctetData.get(12) + "\n" + ctetData.get(13));
                subject4Marks.setText(ctetData.get(17).replaceAll("\\\\/", "/"));

                subject5.setText("Language-II " + ctetData.get(18).replaceAll("\\\\/", "/"));
                subject5Marks.setText(ctetData.get(19).replaceAll("\\\\/", "/"));

                result.setText(ctetData.get(20).replaceAll("\\\\/", "/"));
                // subject11Marks is set only in this branch, from item 22. Item 21 is not read.
                subject11Marks.setText(ctetData.get(22).replaceAll("\\\\/", "/"));
                subject12Marks.setText(ctetData.get(23).replaceAll("\\\\/", "/"));
                subject13Marks.setText(ctetData.get(24).replaceAll("\\\\/", "/"));
                languageOne.setText("Language-I " +ctetData.get(25).replaceAll("\\\\/", "/"));
                subject14Marks.setText(ctetData.get(26).replaceAll("\\\\/", "/"));
                languageTwo.setText("Language-II " + ctetData.get(27).replaceAll("\\\\/", "/"));
                subject15Marks.setText(ctetData.get(28).replaceAll("\\\\/", "/"));
                secondResult.setText(ctetData.get(29).replaceAll("\\\\/", "/"));
            }
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled: it closes the screen and returns true. Any other
        // item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
