package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvolin.android.R;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.android.qrscanner.QRScanningActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import in.gov.torvolin.views.ScreensKt;
import in.gov.torvolin.views.SignedIn;
import in.gov.torvolin.views.SignedInKt;

/** The older document QR check: the drawer's Verify Documents, Scan QR code, the scanner's answer for a QR the stand-in issuer sealed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    /** A tester's call to the stand-in issuer (/stub/qr): the QR text of a document of code with the body fields. */
    private static String sealed(String code, String issuer, List<?> fields) throws Exception {
        return new JSONObject(SignedIn.INSTANCE.post("/stub/qr?code=" + code + "&issuer=" + issuer + "&year=2024&fields="
                + URLEncoder.encode(new JSONArray(fields).toString(), StandardCharsets.UTF_8))).getString("qr");
    }

    /** The text of text's QR, drawn by ZXing and read back as the scanner reads it. */
    private static String drawnAndRead(String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600);
        int[] pixels = new int[600 * 600];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = qr.get(i % 600, i / 600) ? 0xFF000000 : 0xFFFFFFFF;
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(600, 600, pixels)))).getText();
    }

    /** Scan QR code tapped on preScan, the scanner answering the QR of text: ScanCode, with the answer handed on. */
    private static ScanCode scanned(PreScanActivity preScan, String text) throws Exception {
        View scan = preScan.findViewById(R.id.legacy_start_scan);
        SignedIn.INSTANCE.assertTappable(scan);
        scan.performClick();
        ScanCode scanCode = Robolectric.buildActivity(ScanCode.class, shadowOf(preScan).getNextStartedActivity()).setup().get();
        Intent scanner = shadowOf(scanCode).getNextStartedActivity();
        assertEquals(QRScanningActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(scanCode).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", drawnAndRead(text)));
        return scanCode;
    }

    /** The screen a scan of text opens, ScanCode finishing: checked to be of class screen, and set up. */
    private static <T extends Activity> T opens(PreScanActivity preScan, String text, Class<T> screen) throws Exception {
        ScanCode scanCode = scanned(preScan, text);
        assertTrue(scanCode.isFinishing());
        Intent opened = shadowOf(scanCode).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /** Each filled cell of row, a subject's row its screen shows: laid out with a width, inside the window. */
    private static void assertCellsOnScreen(TableRow row) {
        assertTrue(row.isShown());
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView cell = (TextView) row.getChildAt(i);
            int[] at = new int[2];
            cell.getLocationInWindow(at);
            assertTrue(cell.getText() + " is " + cell.getWidth() + " px wide at " + at[0], cell.getText().length() == 0
                    || cell.getWidth() > 0 && at[0] >= 0 && at[0] + cell.getWidth() <= row.getRootView().getWidth());
        }
    }

    @Test
    public void documentQrsOpenTheirScreensWithTheSealedValuesAndAPlainQrKeepsTheToast() throws Exception {
        FileDisplayActivity home = LegacyDrawerTest.signedIn();
        ListView drawer = home.findViewById(R.id.drawer_list);
        assertTrue(SignedInKt.texts(drawer.getAdapter().getView(3, null, drawer)).contains("Verify Documents"));
        PreScanActivity preScan = Robolectric.buildActivity(PreScanActivity.class, LegacyDrawerTest.tap(home, 3)).setup().get();
        ScreensKt.shot(preScan, "legacy-prescan");

        // a voter card (code 9): its screen shows fields 1 to 7, the last one's comma a line break
        QRElectionCommision voter = opens(preScan, sealed("9", "ECI", List.of("EPIC", "ABC1234567", "Asha Rao", "Ravi Rao", "F", "34",
                "Bengaluru Central", "12 MG Road, Bengaluru")), QRElectionCommision.class);
        ScreensKt.shot(voter, "qr-voter-card");
        assertEquals("ABC1234567", voter.address.getText().toString());
        assertEquals("ASHA RAO", voter.subject.getText().toString());
        assertEquals("BENGALURU CENTRAL", voter.examId.getText().toString());
        assertEquals("12 MG ROAD\n BENGALURU", voter.subId.getText().toString());

        // a CBSE Class XII marksheet (code 3): 51 fields, six subjects of six, then three of three, then the result
        List<String> marks = new ArrayList<>(List.of("CBSE", "XII", "2024", "1234567", "Asha Rao"));
        for (String subject : new String[] {"301 ENGLISH CORE", "041 MATHEMATICS", "042 PHYSICS", "043 CHEMISTRY", "083 COMPUTER SCIENCE",
                "073 KNOWLEDGE TRADITION & PRACTICES OF INDIA"}) {
            marks.addAll(List.of(subject.substring(0, 3), subject.substring(4), "070", "020", "090", "A1"));
        }
        marks.addAll(List.of("502", "HEALTH AND PHYSICAL EDUCATION", "A1", "503", "GENERAL STUDIES", "A2", "504", "ART EDUCATION", "A1", "PASS"));
        QRCbseXIIScreen marksheet = opens(preScan, sealed("3", "CBSE", marks), QRCbseXIIScreen.class);
        ScreensKt.shot(marksheet, "qr-cbse-xii");
        assertEquals(((View) marksheet.level.getParent()).getPaddingTop(), marksheet.level.getTop()); // the exam line first, no blank band over it
        assertEquals("Asha Rao", marksheet.personName.getText().toString());
        assertEquals("1234567", marksheet.rollNo.getText().toString());
        assertEquals("MATHEMATICS", marksheet.math.getText().toString());
        assertEquals("GENERAL STUDIES", marksheet.subjectName6.getText().toString());
        assertEquals("PASS", marksheet.resultValue.getText().toString());
        assertEquals(" SENIOR SCHOOL CERTIFICATE EXAMINATION, 2024", marksheet.level.getText().toString());
        assertEquals("KNOWLEDGE TRADITION & PRACTICES OF INDIA", marksheet.wexp.getText().toString());
        assertCellsOnScreen(marksheet.tableRow62);

        // a CBSE Class X marksheet (code 6, 2017 on): 49 fields, seven subjects of six from field 6, then the result
        List<String> tenth = new ArrayList<>(List.of("CBSE", "X", "2024", "7654321", "Asha Rao", "01/05/2008"));
        for (String subject : new String[] {"184 ENGLISH LNG & LIT.", "085 HINDI COURSE-B", "041 MATHEMATICS STANDARD", "086 SCIENCE",
                "087 SOCIAL SCIENCE", "405 INTRODUCTION TO FINANCIAL MARKETS", "254 ELEMENTS OF BOOK KEEPING AND ACCOUNTANCY"}) {
            tenth.addAll(List.of(subject.substring(0, 3), subject.substring(4), "19", "63", "082", "A2"));
        }
        tenth.add("PASS");
        QRCbseXScreen tenthMarksheet = opens(preScan, sealed("6", "CBSE", tenth), QRCbseXScreen.class);
        ScreensKt.shot(tenthMarksheet, "qr-cbse-x");
        assertEquals("ELEMENTS OF BOOK KEEPING AND ACCOUNTANCY", tenthMarksheet.subjectName7.getText().toString());
        assertCellsOnScreen(tenthMarksheet.tableRow6);
        assertCellsOnScreen(tenthMarksheet.tableRow7);
        // the same marksheet without its year (blank): the later layout, no crash
        tenth.set(2, "");
        assertEquals("PASS", opens(preScan, sealed("6", "CBSE", tenth), QRCbseXScreen.class).resultValue.getText().toString());

        // an ICSE marksheet (code 17) and pass certificate (code 18): 39 fields, subjects of three from field 11, row7's at 29, row6xii's at 32
        List<String> icse = new ArrayList<>(List.of("CISCE", "X", "2024", "1234567", "INDIAN CERTIFICATE OF SECONDARY EDUCATION", "Asha Rao",
                "05", "06", "2008", "ST XAVIERS HIGH SCHOOL", ""));
        for (String subject : new String[] {"ENGLISH", "HINDI", "HISTORY, CIVICS AND GEOGRAPHY", "MATHEMATICS", "SCIENCE", "COMPUTER APPLICATIONS"}) {
            icse.addAll(List.of(subject, "085", "A"));
        }
        String supw = "SOCIALLY USEFUL PRODUCTIVE WORK AND COMMUNITY SERVICE";
        icse.addAll(List.of(supw, "", "A", supw, "091", "A", "A", "SUPW", "PASS", "2024"));
        for (String code : List.of("17", "18")) {
            Class<? extends Activity> screen = code.equals("17") ? QRICSEMarksheets.class : ICSEQRPassingCertificate.class;
            Activity icseScreen = opens(preScan, sealed(code, "CISCE", icse), screen);
            ScreensKt.shot(icseScreen, "qr-icse-" + code);
            assertCellsOnScreen(icseScreen.findViewById(R.id.row7));
            assertCellsOnScreen(icseScreen.findViewById(R.id.row6xii));
        }

        // a registration (body VAHAN) under the road-transport issuer's id, 001: its screen lists the fields after the first
        QRRegistrationScreen registration = opens(preScan, sealed("001", "MoRTH", List.of("VAHAN", "DL01AB1234", "Asha Rao",
                "MARUTI SWIFT VXI", "2019-04-01")), QRRegistrationScreen.class);
        ScreensKt.shot(registration, "qr-vehicle-registration");
        assertEquals(List.of("DL01AB1234", "Asha Rao", "MARUTI SWIFT VXI", "2019-04-01"),
                SignedInKt.shownTexts(registration.findViewById(R.id.rc_fields)));

        // a driving licence (body SARATHI): number, name, addresses, dates, office, the authorisation (field 12) and blood group
        QRDrivingLicenceScreen licence = opens(preScan, sealed("001", "MoRTH", List.of("SARATHI", "DL0420190001234", "Asha Rao", "Ravi Rao",
                "12 MG Road, Delhi", "4 Park Street, Delhi", "1990-05-12T12:00:00+0530", "2039-05-11T12:00:00+0530",
                "2019-05-13T12:00:00+0530", "", "DL04 Janakpuri", "", "LMV, MCWG", "", "B+")), QRDrivingLicenceScreen.class);
        ScreensKt.shot(licence, "qr-driving-licence");
        assertEquals("DL0420190001234", licence.licenceNo.getText().toString());
        assertEquals("Asha Rao", licence.holderName.getText().toString());
        assertEquals("Ravi Rao", licence.swid.getText().toString());
        assertEquals("12 MG Road, Delhi", licence.permanentAddressId.getText().toString());
        assertEquals("4 Park Street, Delhi", licence.addressId.getText().toString());
        assertEquals("12-05-1990", licence.dob.getText().toString());
        assertEquals("11-05-2039", licence.validity.getText().toString());
        assertEquals("13-05-2019", licence.docId.getText().toString());
        assertEquals("Issuing RTO/DTO : DL04 Janakpuri", licence.topLabel.getText().toString());
        assertEquals("LMV, MCWG", licence.authId.getText().toString());
        assertEquals("B+", licence.bloodGroupValue.getText().toString());

        // a code-70 statement of marks: result, total, group at 7, 8, 11; the subjects at 12, the seventh blank, so rows 7 to 9 are hidden
        List<String> subjects = List.of("ENGLISH", "78", "MATHEMATICS", "91", "PHYSICS", "84", "CHEMISTRY", "88", "BIOLOGY", "80",
                "INFORMATION TECHNOLOGY AND INFORMATION TECHNOLOGY ENABLED SERVICES", "95", "", "", "HINDI", "70", "", "");
        MarksheetQRScreen statement = opens(preScan, sealed("70", "BSE", List.of("BOARD OF SECONDARY EDUCATION", "MRKST", "XII", "Asha Rao",
                "01/02/2006", "Asha Rao", "Ravi Rao", "PASS", "516", "REG2024001", "2024", "GROUP A", subjects)), MarksheetQRScreen.class);
        ScreensKt.shot(statement, "qr-statement-of-marks");
        List<String> shown = SignedInKt.shownTexts(statement.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("STATEMENT OF MARKS", subjects.get(10), "95")));
        assertCellsOnScreen(statement.findViewById(R.id.row6));
        for (String hidden : List.of("PASS", "516", "GROUP A", new JSONArray(subjects).toString(), "HINDI")) {
            assertFalse(hidden, shown.contains(hidden));
        }

        // a code-70 passing certificate: the same rows show the result, total, group and stream (12), and no subjects
        MarksheetQRScreen certificate = opens(preScan, sealed("70", "BSE", List.of("BOARD OF SECONDARY EDUCATION", "CERT", "XII", "Asha Rao",
                "01/02/2006", "Asha Rao", "Ravi Rao", "PASS", "516", "REG2024001", "2024", "GROUP A", "SCIENCE")), MarksheetQRScreen.class);
        ScreensKt.shot(certificate, "qr-passing-certificate-70");
        shown = SignedInKt.shownTexts(certificate.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("PASSING CERTIFICATE", "PASS", "516", "GROUP A", "SCIENCE")));
        assertEquals(1, shown.stream().filter("PASS"::equals).count());
        assertFalse(certificate.subjectTable.isShown());

        // a poster's plain QR: the toast, and no screen
        ScanCode scanCode = scanned(preScan, "https://example.org/poster");
        assertNull(shadowOf(scanCode).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This scanner only scans the QR codes on documents available through TorvoLin."));
    }
}
