/*
 * Shows a card record decoded from a JSON array passed in the launching intent under
 * "karnatka_pds_qr_data". onCreate binds the fixed text views and reads positions 0 to 14 of the
 * array into them in order. It then turns each object in the array at position 15 into four
 * label/value rows appended to mainLayout, with a thicker divider after each member. addRow builds
 * each row from a label cell and a value cell made by createValueView, and createDivider supplies
 * the grey lines. The home button closes the screen.
 */
package com.torvolin.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityKarnatkaPdsQr extends BaseActivity {


    /**
     * Table that receives the member rows and dividers built at runtime; it must be bound before
     * addRow runs.
     */
    public TableLayout mainLayout;
    public TextView certificateNumberView,nameIdView,aplNumberView,cardTypeView,districtView,blockView,
            panchayatView,villageView,holderNameView,addressView,rrNumberView,lpgView,shopView,
            shopPhoneView,countView;



    /**
     * Loaded once in onCreate and applied to each non-empty fixed field and to each value cell
     * from createValueView; label cells keep the default font.
     */
    public Typeface typeface = null;

    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(15);
        getSupportActionBar().setHomeAsUpIndicator(2131231047);
        setTitle("");
        setContentView(R.layout.karnatka_pds_qr);
        mainLayout =findViewById(R.id.main_layout);
        certificateNumberView=(TextView) findViewById(R.id.certificate_number_value);
        nameIdView=(TextView) findViewById(R.id.name_id);
        aplNumberView=(TextView) findViewById(R.id.apl_no_value);
        cardTypeView=(TextView) findViewById(R.id.card_type_value);
        districtView=(TextView) findViewById(R.id.district_value);
        blockView=(TextView) findViewById(R.id.block_value);
        panchayatView=(TextView) findViewById(R.id.panchayat_value);
        villageView=(TextView) findViewById(R.id.village_value);
        holderNameView=(TextView) findViewById(R.id.name_value);
        addressView=(TextView) findViewById(R.id.address_value);
        rrNumberView=(TextView) findViewById(R.id.rr_no_value);
        lpgView=(TextView) findViewById(R.id.lpg_value);
        shopView=(TextView) findViewById(R.id.shop_value);
        shopPhoneView=(TextView) findViewById(R.id.shop_ph_value);
        countView=(TextView) findViewById(R.id.count_value);
        // The font must be loaded before parsing, since both the field branches below and
        // createValueView read this field.
        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Regular.ttf");

        new ArrayList<>();
        Intent startIntent= getIntent();
        // A missing extra leaves edata null, and parsing it then fails into the catch below, so
        // only layout defaults and the toast are shown.
        String edata=startIntent.getStringExtra("karnatka_pds_qr_data");

        // Any parse, index or key failure jumps to the catch. Fields filled before it keep their
        // values, later ones keep their layout defaults, the exception is printed and a short
        // message is shown to the user.
        try {
            JSONArray jsonarray = new JSONArray(edata);
                for (int i = 0; i < jsonarray.length(); i++) {
                    // Entries equal to the text "null" become empty strings, so the checks below
                    // take their empty branch and clear the field; the array keeps its length.
                    if(jsonarray.get(i).equals("null")){
                        jsonarray.put(i, "");
                    }
                }

            // Positions 0 to 14 map one-to-one onto the fixed fields in this order. getString
            // throws on a missing index, so any array with fewer than 16 entries ends in the catch
            // after filling only the fields whose positions exist.
            String card_number=jsonarray.getString(0);
            if(!card_number.isEmpty() && !card_number.equals("")){
                certificateNumberView.setText(card_number);
                certificateNumberView.setTypeface(typeface);
            }else{
                // An empty value clears any text the layout supplied and keeps the default font;
                // every field below follows the same pattern.
                certificateNumberView.setText("");
            }
            String name_id=jsonarray.getString(1);
            if(!name_id.isEmpty() && !name_id.equals("")){
                nameIdView.setText(name_id);
                nameIdView.setTypeface(typeface);
            }else{
                nameIdView.setText("");
            }
            String apl_no=jsonarray.getString(2);
            if(!apl_no.isEmpty() && !apl_no.equals("")){
                aplNumberView.setText(apl_no);
                aplNumberView.setTypeface(typeface);
            }else{
                aplNumberView.setText("");
            }

            String card_type=jsonarray.getString(3);
            if(!card_type.isEmpty() && !card_type.equals("")){
                cardTypeView.setText(card_type);
                cardTypeView.setTypeface(typeface);
            }else{
                cardTypeView.setText("");
            }

            String district=jsonarray.getString(4);
            if(!district.isEmpty() && !district.equals("")){
                districtView.setText(district);
                districtView.setTypeface(typeface);
            }else{
                districtView.setText("");
            }

            String block=jsonarray.getString(5);
            if(!block.isEmpty() && !block.equals("")){
                blockView.setText(block);
                blockView.setTypeface(typeface);
            }else{
                blockView.setText("");
            }
            String panchayat=jsonarray.getString(6);
            if(!panchayat.isEmpty() && !panchayat.equals("")){
                panchayatView.setText(panchayat);
                panchayatView.setTypeface(typeface);
            }else{
                panchayatView.setText("");
            }
            String village=jsonarray.getString(7);
            if(!village.isEmpty() && !village.equals("")){
                villageView.setText(village);
                villageView.setTypeface(typeface);
            }else{
                villageView.setText("");
            }
            String name=jsonarray.getString(8);
            if(!name.isEmpty() && !name.equals("")){
                holderNameView.setText(name);
                holderNameView.setTypeface(typeface);
            }else{
                holderNameView.setText("");
            }
            String address=jsonarray.getString(9);
            if(!address.isEmpty() && !address.equals("")){
                addressView.setText(address);
                addressView.setTypeface(typeface);
            }else{
                addressView.setText("");
            }
            String rr_no=jsonarray.getString(10);
            if(!rr_no.isEmpty() && !rr_no.equals("")){
                rrNumberView.setText(rr_no);
                rrNumberView.setTypeface(typeface);
            }else{
                rrNumberView.setText("");
            }
            String lpg_no=jsonarray.getString(11);
            if(!lpg_no.isEmpty() && !lpg_no.equals("")){
                lpgView.setText(lpg_no);
                lpgView.setTypeface(typeface);
            }else{
                lpgView.setText("");
            }
            String shop=jsonarray.getString(12);
            if(!shop.isEmpty() && !shop.equals("")){
                shopView.setText(shop);
                shopView.setTypeface(typeface);
            }else{
                shopView.setText("");
            }
            String shop_ph=jsonarray.getString(13);
            if(!shop_ph.isEmpty() && !shop_ph.equals("")){
                shopPhoneView.setText(shop_ph);
                shopPhoneView.setTypeface(typeface);
            }else{
                shopPhoneView.setText("");
            }
            String count=jsonarray.getString(14);
            if(!count.isEmpty() && !count.equals("")){
                countView.setText(count);
                countView.setTypeface(typeface);
            }else{
                countView.setText("");
            }
            // Position 15 must be an array of objects, each with name, gender, age and relation
            // keys; a missing key throws and stops that member and all later ones.
            JSONArray membersList=jsonarray.getJSONArray(15);
                for(int i=0;i<membersList.length();i++){
                    JSONObject indObj=membersList.getJSONObject(i);
                    String memberName=indObj.getString("name");
                    String gender=indObj.getString("gender");
                    String age=indObj.getString("age");
                    // An age that reads as "{}", the text form of an empty JSON object, is shown
                    // blank rather than as braces.
                    if(age.equals("{}")){
                        age="";
                    }
                    String relation=indObj.getString("relation");
                    // The string codes pick the label text in addRow, and this order fixes the row
                    // order for each member. For example, two members give eight rows, each
                    // followed by a thin line, plus two member dividers.
                    addRow("1", memberName);
                    addRow("2", gender);
                    addRow("3", age);
                    addRow("4", relation);
                    // A 10-pixel divider closes each member's block, thicker than the 3-pixel line
                    // addRow puts under every row.
                    mainLayout.addView(createDivider(this, 10));
                }


        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "Could not read all of the card data.", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Builds a full-width grey line whose height is a raw pixel count, not scaled by screen
     * density; the caller adds it to a table.
     */
    public final View createDivider(Context context, final int height) {
        // line is placed under textview
        View vLine = new View(context);
        TableLayout.LayoutParams lineParams = new TableLayout.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, height);
        vLine.setLayoutParams(lineParams);
        vLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
        return vLine;
    }

    /**
     * Makes the value cell: zero width plus the given weight lets the row split its space by
     * weight, with black 12sp text in the shared typeface.
     */
    public final TextView createValueView(TableRow.LayoutParams params, String issuedTo, final float weight) {
        TableRow.LayoutParams col2Params = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, weight);
        TextView col2TxtView = new TextView(this);
        col2TxtView.setLayoutParams(col2Params);
        col2TxtView.setTextColor(Color.BLACK);
        col2TxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        col2TxtView.setText(issuedTo);
        col2TxtView.setTypeface(typeface);
        return col2TxtView;
    }

    /**
     * Appends one label/value row and a thin divider to mainLayout. columnPos "1" to "4" selects
     * NAME, GENDER, AGE or RELATION; any other code leaves the label blank.
     */
    public final void addRow(String columnPos, String value) {
        TableRow row = new TableRow(this);
        row.setLayoutParams(new TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weights share a total of 16: the label takes 8 and the value cell 5, so together they
        // fill 13/16 of the width and the rest stays empty.
        row.setWeightSum(16f);
        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT,2.3f);
        // This replaces the 2.3 weight given in the constructor, so the label's weight is 8.
        cellParams.weight=8;
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 15dp to pixels for the label's left margin. At density 2.0 this gives 30
        // pixels, and the cast drops fractions, so density 1.5 gives 22 rather than 22.5.
        int pixels = (int) (scale * 15);
        TextView col2TxtView = new TextView(this);
        col2TxtView.setLayoutParams(cellParams);
        // The margin is set after setLayoutParams but on the same params object, so it still
        // applies when the row is laid out.
        cellParams.setMargins(pixels, 0, 0, 0);
        col2TxtView.setTextColor(Color.BLACK);
        col2TxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        switch (columnPos) {
            case "1":
                col2TxtView.setText("NAME: ");
                break;
            case "2":
                col2TxtView.setText("GENDER: ");
                break;
            case "3":
                col2TxtView.setText("AGE: ");
                break;
            case "4":
                col2TxtView.setText("RELATION: ");
                break;
        }
        TextView columnTwoTv = createValueView(cellParams, value, 5f);


        View vLine = createDivider(this, 3);
        row.addView(col2TxtView);
        row.addView(columnTwoTv);
        mainLayout.addView(row);
        mainLayout.addView(vLine);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The result of super is ignored; home closes this screen and every other item reports
        // unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

}
