/*
 * Shows a marksheet whose values arrive as a string list in the launching intent's
 * "mizoxmarksdata" extra, with the "key" extra choosing between two index layouts for that list.
 * onCreate binds every TextView, applies the OpenSans typeface loaded from assets, then copies
 * list entries into the views. The stream row and its divider appear only when key is "72". The
 * "72" layout reads each later field one index earlier than the other layout, so the same table is
 * filled from offsets that differ by one. The action bar's up arrow closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class MizoramMarksheetQrActivity extends BaseActivity {
    public TextView name, fatherName, motherName, rollNo, regNo, sur_name;
    public TextView subject1, subject2, subject3, subject4, subject5;
    public TextView theory1, theory2, theory3, theory4, theory5;
    public TextView practical1, practical2, practical3, practical4, practical5;
    public TextView total1, total2, total3, total4, total5;
    public Typeface typeface = null;
    public String key;
    /**
     * Starts as an empty list but is replaced in onCreate by the list from the intent, so only the
     * intent's entries are ever shown.
     */
    public ArrayList<String> marks = new ArrayList<String>();
    public TextView stream, resultValue, resultValueWords;
    public TableRow streamRow;
    public View streamView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mizo_marksheet_qr);
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        // One Typeface instance is created here and shared by every TextView below, rather than
        // each view loading the font file itself.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        // key has no default: the intent must carry a "key" extra, or the equals calls further
        // down throw on null.
        key = getIntent().getStringExtra("key");
        name = findViewById(R.id.namep);
        fatherName = findViewById(R.id.fnamep);
        motherName = findViewById(R.id.mnamep);
        sur_name = findViewById(R.id.snamep);
        rollNo = findViewById(R.id.rnop);
        regNo = findViewById(R.id.regdnop);
        stream = findViewById(R.id.streamp);
        streamRow = findViewById(R.id.streamrow);
        streamView = findViewById(R.id.strview);
        subject1 = findViewById(R.id.subject1);
        subject2 = findViewById(R.id.subject2);
        subject3 = findViewById(R.id.subject3);
        subject4 = findViewById(R.id.subject4);
        subject5 = findViewById(R.id.subject5);
        theory1 = findViewById(R.id.theory1);
        theory2 = findViewById(R.id.theory2);
        theory3 = findViewById(R.id.theory3);
        theory4 = findViewById(R.id.theory4);
        theory5 = findViewById(R.id.theory5);
        practical1 = findViewById(R.id.practical1);
        practical2 = findViewById(R.id.practical2);
        practical3 = findViewById(R.id.practical3);
        practical4 = findViewById(R.id.practical4);
        practical5 = findViewById(R.id.practical5);
        total1 = findViewById(R.id.total1);
        total2 = findViewById(R.id.total2);
        total3 = findViewById(R.id.total3);
        total4 = findViewById(R.id.total4);
        total5 = findViewById(R.id.total5);
        resultValue = findViewById(R.id.resultval);
        resultValueWords = findViewById(R.id.resultvalw);
        // The same "72" test is made again below. This first check only toggles the stream row and
        // divider, and runs before any list data is read.
        if (key.equals("72")) {
            streamRow.setVisibility(View.VISIBLE);
            streamView.setVisibility(View.VISIBLE);
        } else {
            streamRow.setVisibility(View.GONE);
            streamView.setVisibility(View.GONE);
        }
        // The list must be long enough for the chosen layout: at least 71 entries when key is "72"
        // (highest index 70), otherwise at least 72 (highest index 71). A shorter list throws
        // IndexOutOfBoundsException partway through filling the views.
        marks = getIntent().getStringArrayListExtra("mizoxmarksdata");
        // Name, father's name, mother's name and roll number come from indices 0, 1, 2 and 4 in
        // both layouts, so they are set before the branch.
        name.setText(marks.get(0));
        name.setTypeface(typeface);
        fatherName.setText(marks.get(1));
        fatherName.setTypeface(typeface);
        motherName.setText(marks.get(2));
        motherName.setTypeface(typeface);
        rollNo.setText(marks.get(4));
        rollNo.setTypeface(typeface);
        resultValue.setTypeface(typeface);
        sur_name.setTypeface(typeface);
        regNo.setTypeface(typeface);
        subject1.setTypeface(typeface);
        subject2.setTypeface(typeface);
        subject3.setTypeface(typeface);
        subject4.setTypeface(typeface);
        subject5.setTypeface(typeface);
        theory1.setTypeface(typeface);
        theory2.setTypeface(typeface);
        theory3.setTypeface(typeface);
        theory4.setTypeface(typeface);
        theory5.setTypeface(typeface);
        practical1.setTypeface(typeface);
        practical2.setTypeface(typeface);
        practical3.setTypeface(typeface);
        practical4.setTypeface(typeface);
        practical5.setTypeface(typeface);
        total1.setTypeface(typeface);
        total2.setTypeface(typeface);
        total3.setTypeface(typeface);
        total4.setTypeface(typeface);
        total5.setTypeface(typeface);
        // Only the "72" layout fills the stream text, from index 3. In the other layout the stream
        // row is hidden and the view keeps its layout text.
        if (key.equals("72")) {
            stream.setText(marks.get(3));
            stream.setTypeface(typeface);
            resultValue.setText(marks.get(7));
            sur_name.setText(marks.get(8));
            // The registration number joins two entries with a slash. If index 9 holds "A" and
            // index 6 holds "B", the view shows "A/B".
            String regdNo = marks.get(9) + "/" + marks.get(6);
            regNo.setText(regdNo);
            // Each subject block spans ten entries. Subject n is read at 11 + 10(n-1), theory at
            // 14 + 10(n-1), practical at 17 + 10(n-1) and total at 18 + 10(n-1). For example,
            // subject 3 is at 31, theory 34, practical 37 and total 38. The entries between these
            // offsets are skipped.
            subject1.setText(marks.get(11));
            theory1.setText(marks.get(14));
            practical1.setText(marks.get(17));
            total1.setText(marks.get(18));
            subject2.setText(marks.get(21));
            theory2.setText(marks.get(24));
            practical2.setText(marks.get(27));
            total2.setText(marks.get(28));

            subject3.setText(marks.get(31));
            theory3.setText(marks.get(34));
            practical3.setText(marks.get(37));
            total3.setText(marks.get(38));

            subject4.setText(marks.get(41));
            theory4.setText(marks.get(44));
            practical4.setText(marks.get(47));

            total4.setText(marks.get(48));
            subject5.setText(marks.get(51));
            theory5.setText(marks.get(54));

            practical5.setText(marks.get(57));
            total5.setText(marks.get(58));
            // The result in words sits at index 70, well past the last subject block (which ends
            // at 58).
            resultValueWords.setText(marks.get(70));
        } else {
            // In this layout every field from the result onward is one index later than in the
            // "72" layout. The result is at 8 instead of 7, and the surname is at 9 instead of 8.
            resultValue.setText(marks.get(8));
            sur_name.setText(marks.get(9));
            // The registration number is index 10 + "/" + index 7, the same pair as in the "72"
            // branch shifted by one.
            String regdNo = marks.get(10) + "/" + marks.get(7);
            regNo.setText(regdNo);
            // The subject stride is still ten, but offset by one: subject n at 12 + 10(n-1),
            // theory 15, practical 18, total 19. Subject 5 therefore reads 52, 55, 58 and 59.
            subject1.setText(marks.get(12));
            theory1.setText(marks.get(15));
            practical1.setText(marks.get(18));
            total1.setText(marks.get(19));
            subject2.setText(marks.get(22));
            theory2.setText(marks.get(25));
            practical2.setText(marks.get(28));
            total2.setText(marks.get(29));

            subject3.setText(marks.get(32));
            theory3.setText(marks.get(35));
            practical3.setText(marks.get(38));
            total3.setText(marks.get(39));

            subject4.setText(marks.get(42));
            theory4.setText(marks.get(45));
            practical4.setText(marks.get(48));
            total4.setText(marks.get(49));
            subject5.setText(marks.get(52));
            theory5.setText(marks.get(55));
            practical5.setText(marks.get(58));
            total5.setText(marks.get(59));
            // The result in words comes from index 71, the highest index this screen reads.
            resultValueWords.setText(marks.get(71));
        }


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Only the home item is handled here, by finishing the
        // activity, and any other item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
}
