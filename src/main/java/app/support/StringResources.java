package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import in.gov.torvolin.TorvolinMain;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's text lookup. Screens pass the English text (or a label key such as "language_heading")
 * and get it back in the chosen language. The language data is a flat JSON object of key to text:
 * the downloaded copy at files/language/&lt;code&gt;.json (fetched from the server when missing), else the bundled asset
 * language/&lt;code&gt;.json. A key the chosen language lacks reads the English text; a key that
 * neither has comes back unchanged.
 */
public final class StringResources {

    public static final String DEFAULT_LANGUAGE = "en";

    private static volatile String languageCode = DEFAULT_LANGUAGE;
    private static volatile Map<String, String> strings = Collections.emptyMap();
    private static volatile boolean loaded;
    /** The last fetch of a language's texts from the server. */
    private static volatile Thread fetch;

    /** Where the chosen code is kept, so that the next start looks up in the same language. */
    static final String PREFS = "torvolin_language";

    private StringResources() {
    }

    /**
     * Makes code the chosen language and loads its data. Returns whether data was found; without
     * it every lookup returns its key.
     */
    public static boolean setLanguage(Context context, String code) {
        String chosen = code == null || code.isEmpty() ? DEFAULT_LANGUAGE : code;
        Map<String, String> table = readLanguage(context, chosen);
        languageCode = chosen;
        strings = table;
        loaded = true;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("code", chosen).apply();
        if (table.isEmpty() && !DEFAULT_LANGUAGE.equals(chosen)) {
            download(context.getApplicationContext(), chosen);
        }
        return !table.isEmpty();
    }

    /**
     * A language whose texts are not on the device yet: they come from the server
     * (base URL + /language/&lt;code&gt;.json), are kept under files/language, and are used at once
     * while the language is still the chosen one.
     */
    private static void download(Context context, String code) {
        fetch = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiEndpoints.baseUrl + "/language/" + code + ".json").openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return;
                }
                String json = readAll(connection.getInputStream());
                File dir = new File(context.getFilesDir(), "language");
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(new File(dir, code + ".json"))) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                if (code.equals(languageCode)) {
                    strings = readLanguage(context, code);
                }
            } catch (Exception e) {
                LoggerFactory.tag("StringResources").error("No language data for " + code);
            }
        });
        fetch.start();
    }

    /** Runs then on the main thread once the texts being fetched have arrived (or the fetch failed). */
    public static void whenLoaded(Runnable then) {
        Thread pending = fetch;
        new Thread(() -> {
            try {
                if (pending != null) {
                    pending.join();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            new Handler(Looper.getMainLooper()).post(then);
        }).start();
    }

    /** On the first lookup after a start, loads the language chosen last time. */
    private static void ensureLoaded() {
        Context context = TorvolinMain.appContext;
        if (!loaded && context != null) {
            setLanguage(context, context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("code", DEFAULT_LANGUAGE));
        }
    }

    public static String getLanguageCode() {
        return languageCode;
    }

    private static Map<String, String> readLanguage(Context context, String code) {
        String json = null;
        try {
            File file = new File(new File(context.getFilesDir(), "language"), code + ".json");
            if (file.exists()) {
                json = readAll(new FileInputStream(file));
            } else {
                json = readAll(context.getAssets().open("language/" + code + ".json"));
            }
        } catch (Exception e) {
            // No data for this language: lookups fall back to the key.
        }
        if (json == null || json.trim().isEmpty()) {
            return Collections.emptyMap();
        }
        // A key the chosen language lacks reads the bundled English text.
        Map<String, String> table = new HashMap<>(DEFAULT_LANGUAGE.equals(code) ? Collections.emptyMap() : readLanguage(context, DEFAULT_LANGUAGE));
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                table.put(key, object.optString(key, key));
            }
        } catch (Exception e) {
            LoggerFactory.tag("StringResources").error("Unreadable language data for " + code);
            return Collections.emptyMap();
        }
        return table;
    }

    private static String readAll(InputStream stream) throws java.io.IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The text for key in the chosen language; the key itself when there is none. Null gives "". */
    public static String translate(String key) {
        if (key == null) {
            return "";
        }
        ensureLoaded();
        String text = strings.get(key);
        if (text == null) {
            text = strings.get(key.trim());
        }
        return text == null || text.isEmpty() ? key : text;
    }

    public static String localize(String key) {
        return translate(key);
    }

    public static String t(String key) {
        return translate(key);
    }

    public static String get(String key) {
        return translate(key);
    }

    public static String getString(String key) {
        return translate(key);
    }

    public static String toDisplayText(String key) {
        return translate(key);
    }

    public static String getDisplayText(String key) {
        return translate(key);
    }

    public static String localized(String key) {
        return translate(key);
    }

    public static String lookup(String key) {
        return translate(key);
    }

    public static String format(String key) {
        return translate(key);
    }

    public static String string(String key) {
        return translate(key);
    }

    public static String resolve(String key) {
        return translate(key);
    }

    public static String Ls(String key) {
        return translate(key);
    }

    public static String getLocalizedString(String key) {
        return translate(key);
    }

    /** The value itself, or "" for null (no lookup). */
    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The current time-based one-time code (RFC 6238: HMAC-SHA1, 6 digits) for a Base32 secret and
     * a period in seconds.
     */
    public static String formatTotp(long period, String secret) {
        try {
            long counter = System.currentTimeMillis() / 1000L / period;
            byte[] message = new byte[8];
            for (int i = 7; i >= 0; i--) {
                message[i] = (byte) (counter & 0xff);
                counter >>>= 8;
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(message);
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format(java.util.Locale.ROOT, "%06d", binary % 1000000);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatTotp(int period, String secret) {
        return formatTotp((long) period, secret);
    }

    private static byte[] base32(String secret) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        String clean = secret.replace("=", "").replace(" ", "").toUpperCase(java.util.Locale.ROOT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < clean.length(); i++) {
            int value = alphabet.indexOf(clean.charAt(i));
            if (value < 0) {
                throw new IllegalArgumentException("not Base32");
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
