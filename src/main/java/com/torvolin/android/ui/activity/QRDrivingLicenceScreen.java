/*
 * Shows a driving licence record from a string list passed in the intent under "dldata", plus a
 * separate "auth" string extra. Each date, the issuer code and the blood group are parsed and set
 * in their own try block, so one bad entry is logged and the others are still shown. The licence
 * number, name, address and related fields are set without a guard. The up arrow closes the
 * screen.
 */
package com.torvolin.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.torvolin.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QRDrivingLicenceScreen extends BaseActivity {
    public static final Logger LOGGER = Logger.getLogger(Logger.class.getName());
    
    public TextView presentAddress,permanentAddress,docId,authId,licenceNo,swid,topLabel,addressId,validity,permanentAddressId,holderName,dob,bloodGroupLabel,bloodGroupValue;
    /**
     * Replaced in onCreate by the intent's list. Index 0 is never read, and positions 1 to 8, 10
     * and 14 are used.
     */
    public ArrayList<String> cardData=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scan_dl);
        setTitle("");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayOptions(15);

        getSupportActionBar().setHomeAsUpIndicator(2131231047);

        TextView topDlQr =findViewById(R.id.lavel_topdlqr);
        topLabel =findViewById(R.id.lavel_top1dl);
        presentAddress=findViewById(R.id.add1);
        permanentAddress=findViewById(R.id.addp);
        permanentAddressId=findViewById(R.id.addidp);
        authId=findViewById(R.id.dl_authid);
        dob=findViewById(R.id.dobdlid);

        docId=findViewById(R.id.doid);
        licenceNo=findViewById(R.id.lnoid);
        holderName=findViewById(R.id.nameid);
        swid=findViewById(R.id.swid);
        addressId =findViewById(R.id.addid);
        validity=findViewById(R.id.val_id);

        TextView naida =findViewById(R.id.naida);
        bloodGroupLabel =findViewById(R.id.blname);
        bloodGroupValue =findViewById(R.id.blid);

        cardData=getIntent().getStringArrayListExtra("dldata");

        String auth;


        // The issue date and the authority share one try: auth is set only after the date at index
        // 8 parses, so a bad date also leaves the authority blank. requireNonNull turns missing
        // extras into an exception that is caught here.
        try{

             Bundle bundle = getIntent().getExtras();
             Objects.requireNonNull(bundle);
            auth=(bundle.getString("auth"));



            String doi=cardData.get(8);

            // The Z pattern expects a numeric offset. For example, "1990-05-14T00:00:00+0530"
            // parses and is shown as "14-05-1990" when formatted in a zone with the same offset.
            SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = dfm.parse(doi);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            docId.setText(sdf.format(date));
            authId.setText(auth);

            
    }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);
        }

        try{
            String dobdl=cardData.get(6);
            SimpleDateFormat dfmd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date dated = dfmd.parse(dobdl);
            SimpleDateFormat sdfd = new SimpleDateFormat("dd-MM-yyyy");
            dob.setText(sdfd.format(dated));
        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

        try{
            // The regex "\\\\" matches one backslash, so every backslash is removed. For example,
            // "A\B" becomes "AB".
            String stateCode=cardData.get(10).replaceAll("\\\\", "");
            String issuerText="Issuing RTO/DTO : "+stateCode;
            topLabel.setText(issuerText);
        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

        try{
            bloodGroupLabel.setText("Blood Group");
        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

        try{
            String blodgp=cardData.get(14).replaceAll("\\\\", "");
            // An entry of exactly "U" is shown as "NA"; any other value is shown as given after
            // backslashes are removed.
            if(blodgp.equals("U")){
                blodgp="NA";
            }
            bloodGroupValue.setText(blodgp);
        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}


        // These reads are outside any try. The list must be non-null and hold at least six entries
        // (index 5); otherwise the exception leaves onCreate.
        licenceNo.setText(cardData.get(1));
        holderName.setText(cardData.get(2));
        swid.setText(cardData.get(3).replaceAll("\\\\", ""));
        addressId.setText(cardData.get(5).replaceAll("\\\\", ""));
       // Html.fromHtml turns the break tag into a line break, so each label shows on two lines.
       presentAddress.setText(Html.fromHtml("Present<br/>Address"));
        permanentAddress.setText(Html.fromHtml("Permanent<br/>Address"));
        permanentAddressId.setText(cardData.get(4));


        // The validity date at index 7 uses the same input pattern as the other dates and is shown
        // in day-month-year form.
        try{
            String doid=cardData.get(7);
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            isoFormat.setTimeZone(TimeZone.getDefault());
            Date validityDate = isoFormat.parse(doid);
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
            validity.setText(displayFormat.format(validityDate));

        }catch (Exception ex){LOGGER.log(Level.WARNING, "error",ex);}

    }

    /**
     * Home (up) finishes the activity and returns true. The superclass result is ignored, and
     * every other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

}
