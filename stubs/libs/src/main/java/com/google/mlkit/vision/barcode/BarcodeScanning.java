package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in (host) of ML Kit's barcode scanning entry: ML Kit's decoder is a native library (devices only), so
 * the client here reads the image's code with ZXing (com.google.zxing:core) and hands it on as ML Kit's
 * {@link Barcode}, parsed into the kinds the app's scanner reads (URL, e-mail, SMS, Wi-Fi, contact, event, text).
 * Only what the app calls: getClient(options), process(InputImage) on a bitmap or a camera frame, close().
 */
public class BarcodeScanning {

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Client();
    }

    static final class Client implements BarcodeScanner {
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            LuminanceSource source;
            if (image.getBitmapInternal() != null) {
                Bitmap bitmap = image.getBitmapInternal();
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            } else {
                // a camera frame: its first plane is the luminance
                Image.Plane plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                byte[] y = new byte[buffer.remaining()];
                buffer.get(y);
                source = new PlanarYUVLuminanceSource(y, plane.getRowStride(), image.getHeight(), 0, 0,
                        image.getWidth(), image.getHeight(), false);
            }
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                return Tasks.forResult(Collections.singletonList(new Barcode(new Source(result))));
            } catch (NotFoundException none) {
                return Tasks.forResult(Collections.<Barcode>emptyList());
            }
        }

        @Override
        public void close() {
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotation) {
            return process(InputImage.fromBitmap(bitmap, rotation));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotation) {
            return process(InputImage.fromMediaImage(image, rotation));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotation, Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotation, matrix));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotation, format));
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }
    }

    /** A decoded code, parsed by ZXing's result parsers into ML Kit's value types. */
    static final class Source implements BarcodeSource {
        private final Result result;
        private final ParsedResult parsed;

        Source(Result result) {
            this.result = result;
            this.parsed = ResultParser.parseResult(result);
        }

        @Override
        public int getFormat() {
            return Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            switch (parsed.getType()) {
                case URI: return Barcode.TYPE_URL;
                case EMAIL_ADDRESS: return Barcode.TYPE_EMAIL;
                case SMS: return Barcode.TYPE_SMS;
                case WIFI: return Barcode.TYPE_WIFI;
                case ADDRESSBOOK: return Barcode.TYPE_CONTACT_INFO;
                case CALENDAR: return Barcode.TYPE_CALENDAR_EVENT;
                default: return Barcode.TYPE_TEXT;
            }
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return parsed instanceof URIParsedResult
                    ? new Barcode.UrlBookmark(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI()) : null;
        }

        @Override
        public Barcode.Email getEmail() {
            if (!(parsed instanceof EmailAddressParsedResult)) return null;
            EmailAddressParsedResult e = (EmailAddressParsedResult) parsed;
            return new Barcode.Email(Barcode.Email.TYPE_UNKNOWN, first(e.getTos()), e.getSubject(), e.getBody());
        }

        @Override
        public Barcode.Sms getSms() {
            if (!(parsed instanceof SMSParsedResult)) return null;
            SMSParsedResult s = (SMSParsedResult) parsed;
            return new Barcode.Sms(s.getBody(), first(s.getNumbers()));
        }

        @Override
        public Barcode.WiFi getWifi() {
            if (!(parsed instanceof WifiParsedResult)) return null;
            WifiParsedResult w = (WifiParsedResult) parsed;
            String type = w.getNetworkEncryption() == null ? "" : w.getNetworkEncryption().toUpperCase();
            return new Barcode.WiFi(w.getSsid(), w.getPassword(), type.startsWith("WPA") ? Barcode.WiFi.TYPE_WPA
                    : type.equals("WEP") ? Barcode.WiFi.TYPE_WEP : Barcode.WiFi.TYPE_OPEN);
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            if (!(parsed instanceof AddressBookParsedResult)) return null;
            AddressBookParsedResult c = (AddressBookParsedResult) parsed;
            String name = first(c.getNames());
            List<Barcode.Phone> phones = new ArrayList<>();
            for (String n : c.getPhoneNumbers() == null ? new String[0] : c.getPhoneNumbers()) {
                phones.add(new Barcode.Phone(n, Barcode.Phone.TYPE_UNKNOWN));
            }
            List<Barcode.Email> emails = new ArrayList<>();
            for (String e : c.getEmails() == null ? new String[0] : c.getEmails()) {
                emails.add(new Barcode.Email(Barcode.Email.TYPE_UNKNOWN, e, null, null));
            }
            List<Barcode.Address> addresses = new ArrayList<>();
            if (c.getAddresses() != null && c.getAddresses().length > 0) {
                addresses.add(new Barcode.Address(Barcode.Address.TYPE_UNKNOWN, c.getAddresses()));
            }
            List<String> urls = new ArrayList<>();
            Collections.addAll(urls, c.getURLs() == null ? new String[0] : c.getURLs());
            return new Barcode.ContactInfo(new Barcode.PersonName(name, null, null, null, null, null, null),
                    c.getOrg(), c.getTitle(), phones, emails, urls, addresses);
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            if (!(parsed instanceof CalendarParsedResult)) return null;
            CalendarParsedResult e = (CalendarParsedResult) parsed;
            return new Barcode.CalendarEvent(e.getSummary(), e.getDescription(), e.getLocation(), e.getOrganizer(),
                    null, time(e.getStartTimestamp()), e.getEndTimestamp() < 0 ? null : time(e.getEndTimestamp()));
        }

        private static Barcode.CalendarDateTime time(long millis) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(millis));
            return new Barcode.CalendarDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), false, null);
        }

        private static String first(String[] values) {
            return values == null || values.length == 0 ? null : values[0];
        }

        @Override
        public String getDisplayValue() {
            return parsed.getDisplayResult();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }
    }
}
