/*
 * Renders a scored result record, received as an ordered string list under the extra
 * "nta_certificate_qr_data", into the activity_nta_qr_code layout. Entries 0 to 6 are always
 * written. Entries 7 to 29 are each optional and drive the visibility of their own LinearLayout
 * row, so a record shows only the rows it carries values for. Entries 8 to 18 and 19 to 29 fill
 * two parallel blocks of eleven fields; the second block uses the 1 suffix in its view ids and
 * sits below a divider. All work happens once in onCreate, and onOptionsItemSelected only closes
 * the screen from the up arrow.
 */
package in.gov.lordatro.qrcodeview;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;

public class NTAQrCodeActivity extends BaseActivity {

    /**
     * Replaced in onCreate by the intent extra. It is null if the launching intent carried no list
     * under that key, and the try block then stops at its first get.
     */
    public ArrayList<String> qrData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nta_qr_code);
        setTitle("");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(15);
            actionBar.setLogo(2131231059);
        }

        // All value views and row layouts are looked up by id before the list is read. An id
        // absent from the layout gives a null reference, which throws inside the try block when
        // that field is reached.
        TextView examNameValueTextview = (TextView) findViewById(R.id.nta_exam_name_value_textview);
        TextView examYearValueTextview = (TextView) findViewById(R.id.nta_exam_year_value_textview);
        TextView rollnoJanValueTextview = (TextView) findViewById(R.id.nta_rollno_jan_value_textview);
        TextView rollnoAprValueTextview = (TextView) findViewById(R.id.nta_rollno_apr_value_textview);
        TextView candidateNameValueTextview = (TextView) findViewById(R.id.nta_candidate_name_value_textview);
        TextView applicationnoValueTextview = (TextView) findViewById(R.id.nta_applicationno_value_textview);
        TextView scoreValueTextview = (TextView) findViewById(R.id.nta_score_value_textview);
        TextView score2ValueTextview = (TextView) findViewById(R.id.nta_score2_value_textview);
        TextView courseValueTextview = (TextView) findViewById(R.id.nta_course_value_textview);
        TextView crlValueTextview = (TextView) findViewById(R.id.nta_crl_value_textview);
        TextView genewsValueTextview = (TextView) findViewById(R.id.nta_genews_value_textview);
        TextView obcnclValueTextview = (TextView) findViewById(R.id.nta_obcncl_value_textview);
        TextView scValueTextview = (TextView) findViewById(R.id.nta_sc_value_textview);
        TextView stValueTextview = (TextView) findViewById(R.id.nta_st_value_textview);
        TextView crlpwdValueTextview = (TextView) findViewById(R.id.nta_crlpwd_value_textview);
        TextView genewspwdValueTextview = (TextView) findViewById(R.id.nta_genewspwd_value_textview);
        TextView obcnclpwdValueTextview = (TextView) findViewById(R.id.nta_obcnclpwd_value_textview);
        TextView scpwdValueTextview = (TextView) findViewById(R.id.nta_scpwd_value_textview);
        TextView stpwdValueTextview = (TextView) findViewById(R.id.nta_stpwd_value_textview);
        TextView course1ValueTextview = (TextView) findViewById(R.id.nta_course1_value_textview);
        TextView crl1ValueTextview = (TextView) findViewById(R.id.nta_crl1_value_textview);
        TextView genews1ValueTextview = (TextView) findViewById(R.id.nta_genews1_value_textview);
        TextView obcncl1ValueTextview = (TextView) findViewById(R.id.nta_obcncl1_value_textview);
        TextView sc1ValueTextview = (TextView) findViewById(R.id.nta_sc1_value_textview);
        TextView st1ValueTextview = (TextView) findViewById(R.id.nta_st1_value_textview);
        TextView crlpwd1ValueTextview = (TextView) findViewById(R.id.nta_crlpwd1_value_textview);
        TextView genewspwd1ValueTextview = (TextView) findViewById(R.id.nta_genewspwd1_value_textview);
        TextView obcnclpwd1ValueTextview = (TextView) findViewById(R.id.nta_obcnclpwd1_value_textview);
        TextView scpwd1ValueTextview = (TextView) findViewById(R.id.nta_scpwd1_value_textview);
        TextView stpwd1ValueTextview = (TextView) findViewById(R.id.nta_stpwd1_value_textview);

        // Rows for the optional entries 7 to 29; hiding a row hides its label along with the
        // value. Entries 0 to 6 have no row lookup here and keep the visibility the layout gives
        // them.
        LinearLayout score2Layout = (LinearLayout) findViewById(R.id.ll_nta_score2);
        LinearLayout courseLayout = (LinearLayout) findViewById(R.id.ll_nta_course);
        LinearLayout crlLayout = (LinearLayout) findViewById(R.id.ll_nta_crl);
        LinearLayout genewsLayout = (LinearLayout) findViewById(R.id.ll_nta_genews);
        LinearLayout obcnclLayout = (LinearLayout) findViewById(R.id.ll_nta_obcncl);
        LinearLayout scLayout = (LinearLayout) findViewById(R.id.ll_nta_sc);
        LinearLayout stLayout = (LinearLayout) findViewById(R.id.ll_nta_st);
        LinearLayout crlpwdLayout = (LinearLayout) findViewById(R.id.ll_nta_crlpwd);
        LinearLayout genewspwdLayout = (LinearLayout) findViewById(R.id.ll_nta_genewspwd);
        LinearLayout obcnclpwdLayout = (LinearLayout) findViewById(R.id.ll_nta_obcnclpwd);
        LinearLayout scpwdLayout = (LinearLayout) findViewById(R.id.ll_nta_scpwd);
        LinearLayout stpwdLayout = (LinearLayout) findViewById(R.id.ll_nta_stpwd);
        LinearLayout course1Layout = (LinearLayout) findViewById(R.id.ll_nta_course1);
        LinearLayout crl1Layout = (LinearLayout) findViewById(R.id.ll_nta_crl1);
        LinearLayout genews1Layout = (LinearLayout) findViewById(R.id.ll_nta_genews1);
        LinearLayout obcncl1Layout = (LinearLayout) findViewById(R.id.ll_nta_obcncl1);
        LinearLayout sc1Layout = (LinearLayout) findViewById(R.id.ll_nta_sc1);
        LinearLayout st1Layout = (LinearLayout) findViewById(R.id.ll_nta_st1);
        LinearLayout crlpwd1Layout = (LinearLayout) findViewById(R.id.ll_nta_crlpwd1);
        LinearLayout genewspwd1Layout = (LinearLayout) findViewById(R.id.ll_nta_genewspwd1);
        LinearLayout obcnclpwd1Layout = (LinearLayout) findViewById(R.id.ll_nta_obcnclpwd1);
        LinearLayout scpwd1Layout = (LinearLayout) findViewById(R.id.ll_nta_scpwd1);
        LinearLayout stpwd1Layout = (LinearLayout) findViewById(R.id.ll_nta_stpwd1);

        // Separates the first and second blocks; it has no entry of its own and is switched by
        // entry 19.
        View divider1 = (View) findViewById(R.id.nta_divider1);


        // A complete record needs 30 entries, indices 0 to 29. A shorter list throws
        // IndexOutOfBoundsException at the first missing index, which the catch swallows, leaving
        // every later row at its layout-default visibility. For example, a 20-entry list sets rows
        // through course1 and never touches crl1 onward.
        qrData = getIntent().getStringArrayListExtra("nta_certificate_qr_data");

        try {
            examNameValueTextview.setText(qrData.get(0));
            examYearValueTextview.setText(qrData.get(1));
            rollnoJanValueTextview.setText(qrData.get(2));
            rollnoAprValueTextview.setText(qrData.get(3));
            candidateNameValueTextview.setText(qrData.get(4));
            applicationnoValueTextview.setText(qrData.get(5));
            // Indices 0 to 6 are written unconditionally, so a null or empty entry there shows a
            // blank value rather than hiding anything.
            scoreValueTextview.setText(qrData.get(6));

            // Every optional entry follows the same test: null or the empty string hides the row,
            // and anything else, whitespace included, shows the row and writes the text.
            if (qrData.get(7) != null && !"".equalsIgnoreCase(qrData.get(7))) {
                score2Layout.setVisibility(View.VISIBLE);
                score2ValueTextview.setText(qrData.get(7));
            } else {
                // The hidden row's TextView is not written, so it keeps whatever text the layout
                // gave it; only the row's visibility reflects the missing entry.
                score2Layout.setVisibility(View.GONE);
            }

            // Indices 8 to 18 form the first block: course, then crl, genews, obcncl, sc and st,
            // then their pwd counterparts, each entry mapping one to one onto a row layout
            // declared above.
            if (qrData.get(8) != null && !"".equalsIgnoreCase(qrData.get(8))) {
                courseLayout.setVisibility(View.VISIBLE);
                courseValueTextview.setText(qrData.get(8));
            } else {
                courseLayout.setVisibility(View.GONE);
            }

            if (qrData.get(9) != null && !"".equalsIgnoreCase(qrData.get(9))) {
                crlLayout.setVisibility(View.VISIBLE);
                crlValueTextview.setText(qrData.get(9));
            } else {
                crlLayout.setVisibility(View.GONE);
            }

            if (qrData.get(10) != null && !"".equalsIgnoreCase(qrData.get(10))) {
                genewsLayout.setVisibility(View.VISIBLE);
                genewsValueTextview.setText(qrData.get(10));
            } else {
                genewsLayout.setVisibility(View.GONE);
            }

            if (qrData.get(11) != null && !"".equalsIgnoreCase(qrData.get(11))) {
                obcnclLayout.setVisibility(View.VISIBLE);
                obcnclValueTextview.setText(qrData.get(11));
            } else {
                obcnclLayout.setVisibility(View.GONE);
            }

            if (qrData.get(12) != null && !"".equalsIgnoreCase(qrData.get(12))) {
                scLayout.setVisibility(View.VISIBLE);
                scValueTextview.setText(qrData.get(12));
            } else {
                scLayout.setVisibility(View.GONE);
            }

            if (qrData.get(13) != null && !"".equalsIgnoreCase(qrData.get(13))) {
                stLayout.setVisibility(View.VISIBLE);
                stValueTextview.setText(qrData.get(13));
            } else {
                stLayout.setVisibility(View.GONE);
            }

            // Index 14 starts the pwd half of the first block, in the same order as 9 to 13, so
            // index n pairs with n+5 for the same category; for example, 9 crl goes with 14 crlpwd
            // and 13 st with 18 stpwd.
            if (qrData.get(14) != null && !"".equalsIgnoreCase(qrData.get(14))) {
                crlpwdLayout.setVisibility(View.VISIBLE);
                crlpwdValueTextview.setText(qrData.get(14));
            } else {
                crlpwdLayout.setVisibility(View.GONE);
            }

            if (qrData.get(15) != null && !"".equalsIgnoreCase(qrData.get(15))) {
                genewspwdLayout.setVisibility(View.VISIBLE);
                genewspwdValueTextview.setText(qrData.get(15));
            } else {
                genewspwdLayout.setVisibility(View.GONE);
            }

            if (qrData.get(16) != null && !"".equalsIgnoreCase(qrData.get(16))) {
                obcnclpwdLayout.setVisibility(View.VISIBLE);
                obcnclpwdValueTextview.setText(qrData.get(16));
            } else {
                obcnclpwdLayout.setVisibility(View.GONE);
            }

            if (qrData.get(17) != null && !"".equalsIgnoreCase(qrData.get(17))) {
                scpwdLayout.setVisibility(View.VISIBLE);
                scpwdValueTextview.setText(qrData.get(17));
            } else {
                scpwdLayout.setVisibility(View.GONE);
            }

            if (qrData.get(18) != null && !"".equalsIgnoreCase(qrData.get(18))) {
                stpwdLayout.setVisibility(View.VISIBLE);
                stpwdValueTextview.setText(qrData.get(18));
            } else {
                stpwdLayout.setVisibility(View.GONE);
            }

            // Entry 19 alone controls divider1, so the divider appears exactly when the second
            // block has a course. Rows 20 to 29 are still tested on their own and can appear
            // without it; for example, an empty entry 19 with a non-empty entry 20 shows crl1 with
            // no divider above it.
            if (qrData.get(19) != null && !"".equalsIgnoreCase(qrData.get(19))) {
                divider1.setVisibility(View.VISIBLE);
                course1Layout.setVisibility(View.VISIBLE);
                course1ValueTextview.setText(qrData.get(19));
            } else {
                divider1.setVisibility(View.GONE);
                course1Layout.setVisibility(View.GONE);
            }

            // Indices 20 to 29 mirror 9 to 18 with an offset of 11: 20 to 24 hold the plain
            // categories and 25 to 29 the pwd ones. For example, index 23 fills sc1 just as 12
            // fills sc.
            if (qrData.get(20) != null && !"".equalsIgnoreCase(qrData.get(20))) {
                crl1Layout.setVisibility(View.VISIBLE);
                crl1ValueTextview.setText(qrData.get(20));
            } else {
                crl1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(21) != null && !"".equalsIgnoreCase(qrData.get(21))) {
                genews1Layout.setVisibility(View.VISIBLE);
                genews1ValueTextview.setText(qrData.get(21));
            } else {
                genews1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(22) != null && !"".equalsIgnoreCase(qrData.get(22))) {
                obcncl1Layout.setVisibility(View.VISIBLE);
                obcncl1ValueTextview.setText(qrData.get(22));
            } else {
                obcncl1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(23) != null && !"".equalsIgnoreCase(qrData.get(23))) {
                sc1Layout.setVisibility(View.VISIBLE);
                sc1ValueTextview.setText(qrData.get(23));
            } else {
                sc1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(24) != null && !"".equalsIgnoreCase(qrData.get(24))) {
                st1Layout.setVisibility(View.VISIBLE);
                st1ValueTextview.setText(qrData.get(24));
            } else {
                st1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(25) != null && !"".equalsIgnoreCase(qrData.get(25))) {
                crlpwd1Layout.setVisibility(View.VISIBLE);
                crlpwd1ValueTextview.setText(qrData.get(25));
            } else {
                crlpwd1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(26) != null && !"".equalsIgnoreCase(qrData.get(26))) {
                genewspwd1Layout.setVisibility(View.VISIBLE);
                genewspwd1ValueTextview.setText(qrData.get(26));
            } else {
                genewspwd1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(27) != null && !"".equalsIgnoreCase(qrData.get(27))) {
                obcnclpwd1Layout.setVisibility(View.VISIBLE);
                obcnclpwd1ValueTextview.setText(qrData.get(27));
            } else {
                obcnclpwd1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(28) != null && !"".equalsIgnoreCase(qrData.get(28))) {
                scpwd1Layout.setVisibility(View.VISIBLE);
                scpwd1ValueTextview.setText(qrData.get(28));
            } else {
                scpwd1Layout.setVisibility(View.GONE);
            }

            if (qrData.get(29) != null && !"".equalsIgnoreCase(qrData.get(29))) {
                stpwd1Layout.setVisibility(View.VISIBLE);
                stpwd1ValueTextview.setText(qrData.get(29));
            } else {
                stpwd1Layout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception is printed and dropped, so the screen still opens with whatever was
            // filled before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is discarded. Only the home item, the up arrow, is handled, by
        // finishing; any other item reports false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
