/*
 * Starts a QR scanner on creation and turns its result into a document screen. The scanned text
 * loses its quotes and brackets and is split on commas. The first piece is both the key passed to
 * KeyDecryptor.loadPublicKey and the document code. The fourth piece is decrypted with that key,
 * inflated, parsed as a JSON array and split into a list of string fields. The code, or the first
 * field when no code matches, picks the screen and the extra that receives the fields or the JSON
 * text. A cancelled scan returns to PreScanActivity, and any failure shows a rejection message and
 * closes.
 */
package com.torvolin.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.torvolin.android.qrscanner.QRScanningActivity;

import in.gov.lorbenix.ui.qrcodeview.IndianNavyCertificateQrCodeActivity;
import in.gov.lorbenix.ui.qrcodeview.IndianNavyMarksheetQrCodeActivity;
import in.gov.lorbenix.ui.qrcodeview.NdrfQrCodeActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;

import unnamed.KeyDecryptor;
import unnamed.AppLog;

public class ScanCode extends BaseActivity {
    /**
     * This is the name of the string extra read from the scanner's result intent.
     */
    public String scanResultExtra = "SCAN_RESULT";
    /**
     * The static inflateToString and the instance handler share this logger. It is named after
     * java.util.logging.Logger's own class name, not this class.
     */
    public static final Logger logger = Logger.getLogger(Logger.class.getName());
    /**
     * Set in onActivityResult before dispatch. Codes 26 and 70 send its text, and the SARATHI
     * branch reads element 12 from it.
     */
    public JSONArray decodedJson;

    public String tag = ScanCode.class.getSimpleName();

    /**
     * Inflates zlib-wrapped deflate data in 2048-byte chunks into a buffer, then decodes the whole
     * buffer as UTF-8. Input that is empty or not a valid zlib stream makes read throw an
     * IOException, which is rethrown unchecked.
     */
    public static String inflateToString(byte[] input) {
        InputStream inflaterStream = new InflaterInputStream(new ByteArrayInputStream(input));
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[2048];
            while (true) {
                int len = inflaterStream.read(buf);
                // read returns -1 once the stream ends. Zero also ends the loop.
                if (len <= 0)
                    break;
                outStream.write(buf, 0, len);
            }
            // An unsupported charset name would raise UnsupportedEncodingException, an
            // IOException, so the catch below covers it too.
            return new String(outStream.toByteArray(), "UTF-8");
        } catch (IOException e) {
            logger.log(Level.WARNING, "error", e);
            // IllegalStateException is an Exception, so the catch (Exception) blocks in
            // onActivityResult catch it.
            throw new IllegalStateException(e);
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // onCreate only uses request code 0, but 1 is accepted too. Results for any other request
        // code are ignored.
        if (requestCode == 0 || requestCode == 1) {
            try {
                if (resultCode == RESULT_OK) {
                    String scanResult = intent.getStringExtra(this.scanResultExtra);
                    // Example: the scan ["3","k","x","d"] becomes 3,k,x,d and then arr =
                    // {"3","k","x","d"}. A comma inside any piece shifts the later indices. Fewer
                    // than four pieces makes arr[3] throw, and the outer catch rejects the scan.
                    scanResult = scanResult.replace("\"", "");
                    scanResult = scanResult.replaceAll("\\[|\\]", "");
                    String arr[] = scanResult.split(",");

                    String key = arr[0];
                    KeyDecryptor keyDecryptor = new KeyDecryptor(this);
                    PublicKey pubKey = keyDecryptor.loadPublicKey(key);
                    String relevantTextJson = "";
                    try {
                        // If this fails, the error is passed on to the outer catch, which rejects
                        // the scan.
                        relevantTextJson = inflateToString(keyDecryptor.decrypt(pubKey, arr[3].getBytes()));
                        // Decrypted text that is not a JSON array throws a JSONException here.
                        decodedJson = new JSONArray(relevantTextJson);
                    } catch (Exception e) {
                        logger.log(Level.WARNING, "error", e);
                        throw e;
                    }
                    AppLog.tag(tag).debug("%s", relevantTextJson);
                    // The lookahead accepts a comma only if an even number of quote characters
                    // follows it, so it splits only on commas outside quoted strings. Limit -1
                    // keeps trailing empty pieces. Example: ["A","B,C",""] splits into ["A" then
                    // "B,C" then ""], three pieces.
                    String data[] = relevantTextJson.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)", -1);

                    ArrayList<String> fields = new ArrayList<String>();
                    for (String i : data) {
                        // Every bracket and quote is removed, including ones inside values. The
                        // example above gives A, B,C and an empty field. A nested array is
                        // flattened into consecutive fields, e.g. [1,[2,3]] gives 1, 2, 3.
                        i = i.replaceAll("[\\[\\]\"]", "");
                        fields.add(i);
                    }
                    // Each code goes to one screen under its own extra name. The target screens
                    // read fields by position.
                    if (arr[0].equals("3")) {

                        Intent screenIntent = new Intent(this, QRCbseXIIScreen.class);
                        // The extra name "passing" is reused by several targets, so each target is
                        // told apart only by its class.
                        screenIntent.putExtra("cbse12data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("4") || arr[0].equals("7")) {
                        Intent screenIntent = new Intent(this, QRPassingCertificate.class);
                        screenIntent.putExtra("passing", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("5") || arr[0].equals("8")) {
                        Intent screenIntent = new Intent(this, QRMigrationClass.class);
                        screenIntent.putExtra("passing", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("6")) {

                        Intent screenIntent = new Intent(this, QRCbseXScreen.class);
                        screenIntent.putExtra("cbse10data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("9")) {
                        Intent screenIntent = new Intent(this, QRElectionCommision.class);
                        screenIntent.putExtra("election", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("10")) {
                        Intent screenIntent = new Intent(this, QRPanRecordActivity.class);
                        screenIntent.putExtra("pan", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("17") || arr[0].equals("19")) {
                        Intent screenIntent = new Intent(this, QRICSEMarksheets.class);
                        screenIntent.putExtra("icseqrmarks", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("18") || arr[0].equals("20")) {
                        Intent screenIntent = new Intent(this, ICSEQRPassingCertificate.class);
                        screenIntent.putExtra("passing", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("21")) {
                        Intent screenIntent = new Intent(this, ICSEQRMigrationCertificate.class);
                        screenIntent.putExtra("migration_icse", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("22")) {
                        Intent screenIntent = new Intent(this, QRJACXMarksheet.class);
                        screenIntent.putExtra("jac10Data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("23")) {
                        Intent screenIntent = new Intent(this, JACXPassingCertificate.class);
                        screenIntent.putExtra("jac10Data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("24")) {
                        Intent screenIntent = new Intent(this, QRJACXIIMarksheet.class);
                        screenIntent.putExtra("jac12Data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("25")) {
                        Intent screenIntent = new Intent(this, JACXIIPassingCertificate.class);
                        screenIntent.putExtra("jac12Data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("26")) {
                        Intent screenIntent = new Intent(this, ActivityKarnatkaPdsQr.class);
                        // This target gets the JSON array re-serialized by decodedJson.toString(),
                        // not the field list.
                        screenIntent.putExtra("karnatka_pds_qr_data", decodedJson.toString());
                        startActivity(screenIntent);
                        finish();
                    }
                    else if (arr[0].equals("72") || arr[0].equals("74")) {
                        Intent screenIntent = new Intent(this, MizoramMarksheetQrActivity.class);
                        screenIntent.putExtra("mizoxmarksdata", fields);
                        // The code itself is also passed, so the target can tell 72 from 74.
                        screenIntent.putExtra("key", arr[0]);
                        startActivity(screenIntent);
                        finish();
                        // Nothing follows the if chain, so this return ends the handler the same
                        // way the branches without one do.
                        return;
                    } else if (arr[0].equals("73") || arr[0].equals("75")) {

                        Intent screenIntent = new Intent(this, MizoramPassingQrActivity.class);
                        screenIntent.putExtra("mizopassing", fields);
                        screenIntent.putExtra("key", arr[0]);
                        startActivity(screenIntent);
                        finish();
                        return;
                    } else if (arr[0].equals("70")) {
                        Intent screenIntent = new Intent(this, MarksheetQRScreen.class);
                        screenIntent.putExtra("dynamic_marksheet_data", decodedJson.toString());
                        startActivity(screenIntent);
                        finish();
                        return;
                    } else if (arr[0].equals("27") || arr[0].equals("28")) {
                        Intent screenIntent = new Intent(this, CtetQrActivity.class);
                        screenIntent.putExtra("ctetData", fields);
                        screenIntent.putExtra("ctetKey", arr[0]);
                        startActivity(screenIntent);
                        finish();
                        return;
                    } else if (arr[0].equals("58")) {
                        Intent screenIntent = new Intent(this, ActivityGauhatiQR.class);
                        screenIntent.putExtra("gauhati_data", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("1111") || arr[0].equals("1112")) {
                        Intent screenIntent = new Intent(this, QrDisabilityCert.class);
                        screenIntent.putExtra("disability", fields);
                        screenIntent.putExtra("id", arr[0]);
                        startActivity(screenIntent);
                        finish();

                    } else if (arr[0].equals("501")) {
                        Intent screenIntent = new Intent(this, NdrfQrCodeActivity.class);
                        screenIntent.putExtra("ndrf_qr_data", fields);
                        screenIntent.putExtra("id", arr[0]);
                        startActivity(screenIntent);
                        finish();

                    } else if (arr[0].equals("502")) {
                        AppLog.tag(tag).debug("Indian Navy Marksheet Called.");
                        Intent screenIntent = new Intent(this, IndianNavyMarksheetQrCodeActivity.class);
                        screenIntent.putExtra("inm_marksheet_qr_data", fields);
                        screenIntent.putExtra("id", arr[0]);
                        startActivity(screenIntent);
                        finish();

                    } else if (arr[0].equals("503")) {
                        AppLog.tag(tag).debug("Indian Navy Cert Called.");
                        Intent screenIntent = new Intent(this, IndianNavyCertificateQrCodeActivity.class);
                        screenIntent.putExtra("inc_certificate_qr_data", fields);
                        screenIntent.putExtra("id", arr[0]);
                        startActivity(screenIntent);
                        finish();

                    } else if (fields.get(0).equals("VAHAN")) {
                        // RCScreen
                        Intent screenIntent = new Intent(this, QRRegistrationScreen.class);
                        screenIntent.putExtra("rcdata", fields);
                        startActivity(screenIntent);
                        finish();
                    } else if (fields.get(0).equals("SARATHI")) {
                        // Element 12 is the thirteenth array entry, stripped of brackets and
                        // quotes and trimmed. An array with fewer entries makes get throw a
                        // JSONException, and the outer catch handles it.
                        String authValue = decodedJson.get(12).toString().replaceAll("[\\[\\]\"]", "").trim();
                        Intent screenIntent = new Intent(this, QRDrivingLicenceScreen.class);
                        screenIntent.putExtra("dldata", fields);
                        screenIntent.putExtra("auth", authValue);
                        startActivity(screenIntent);
                        finish();
                    } else if (arr[0].equals("20")) {
                        Toast.makeText(this, relevantTextJson, Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        // Unlike the catch below, this branch leaves the activity open after the
                        // message.
                        Toast.makeText(this, "This scanner only scans the QR codes on documents available through TorvoLin. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // On cancel, FLAG_ACTIVITY_CLEAR_TOP reuses an existing PreScanActivity in the
                    // task and closes activities above it. Result codes other than OK and CANCELED
                    // do nothing.
                    Intent preScanIntent = new Intent(this, PreScanActivity.class);
                    preScanIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(preScanIntent);
                    finish();
                }
            } catch (Exception e) {
                // This catches a null result intent, a missing extra, key loading or decryption
                // errors, index errors and JSON errors. Each shows the rejection message and
                // closes.
                logger.log(Level.WARNING, "error", e);
                Toast.makeText(this, "This scanner only scans the QR codes on documents available through TorvoLin. It will not be able to scan any other QR codes.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set. The scanner is launched at once with request code 0, and its result
        // arrives in onActivityResult.
        Intent new_intent = new Intent(this, QRScanningActivity.class);
        startActivityForResult(new_intent, 0);

    }
}
