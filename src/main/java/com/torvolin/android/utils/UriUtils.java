package com.torvolin.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import app.support.ApiEndpoints;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The older screens' URL helper: each *EndPoint / api* method gives a path, and buildUrl (under the
 * several names the screens use) makes it a full URL on the one base of {@link ApiEndpoints}. It also
 * keeps the sign-up values those screens pass around, and reads and writes their cached JSON files.
 */
public class UriUtils {
    public static String TORVOLIN_HASH_KEY = "";
    public static String MOBILE_NO = "";
    public static String IMEI = "";
    public static String USER_NAME = "";
    public static String TORVOLIN_URL = ApiEndpoints.baseUrl;
    public static boolean isNetworkConnected = true;
    /** Whether the issued-document count may be fetched in the background. */
    public static boolean enabled = true;

    private String username = "";

    public void setUsername(String username) {
        this.username = username != null ? username : "";
    }

    public String getUsername() {
        return username;
    }

    /** Storage permission for reading the user's files (images on Android 13 and later). */
    public static boolean hasStoragePermission(Context context) {
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Drops the cached health records, so the next visit loads them again for the new health ID. */
    public static void resetHealthRecords(Context context) {
        context.getSharedPreferences("health_records", Context.MODE_PRIVATE).edit().clear().apply();
    }

    // ---- the base and full URLs

    public String productionURL() {
        return ApiEndpoints.baseUrl;
    }

    /** The URL without a trailing slash. */
    public String toBaseUrl(String url) {
        String value = url != null ? url : "";
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String normalize(String url) {
        return toBaseUrl(url);
    }

    /** The full URL of an endpoint path (a full URL is returned unchanged). */
    public String buildUrl(String path) {
        if (path == null || path.isEmpty()) {
            return ApiEndpoints.baseUrl;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiEndpoints.baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    public String resolveUrl(String path) {
        return buildUrl(path);
    }

    public String resolve(String path) {
        return buildUrl(path);
    }

    public String resolveFullUrl(String path) {
        return buildUrl(path);
    }

    public String resolveBaseUrl(String path) {
        return buildUrl(path);
    }

    public String buildApiUrl(String path) {
        return buildUrl(path);
    }

    public String buildHealthApiUrl(String path) {
        return buildUrl(path);
    }

    public String getGatewayUrl(String path) {
        return buildUrl(path);
    }

    public String getFullUrl(String path) {
        return buildUrl(path);
    }

    public String getBaseUrl(String path) {
        return buildUrl(path);
    }

    public String getHealthUrl(String path) {
        return buildUrl(path);
    }

    public String toUrlString(String path) {
        return buildUrl(path);
    }

    public String resolveApiUrl(String path) {
        return buildUrl(path);
    }

    public String resolveCdnUrl(String path) {
        return buildUrl(path);
    }

    // ---- endpoint paths

    public String aadhaarOTPForLinkingEndPoint() {
        return "/aadhaar/otp/send";
    }

    public String getAadhaarSeededStatusApiEndPoint() {
        return "/aadhaar/verify-uid";
    }

    public String migrationStatusEndPoint() {
        return "/drive/migration-status";
    }

    public String getRefreshJTokenEndPoint() {
        return "/auth/token/refresh";
    }

    public String apiJwtTokenWithoutApiAccountGateway() {
        return "/auth/jwt";
    }

    public String credentialGenerationApiEndPoint() {
        return "/legacy/signup/register";
    }

    public String signUpSendOtpEndPoint() {
        return "/legacy/signup/send-otp";
    }

    public String signUpVerifyOtpEndPoint() {
        return "/legacy/signup/verify-otp";
    }

    public String signInSendOtpEndPoint() {
        return "/legacy/signin/send-otp";
    }

    public String signInVerifyOtpEndPoint() {
        return "/legacy/signin/verify-otp";
    }

    public String apiUserProfileWithoutApiAccountGateway() {
        return "/profile";
    }

    public String userProfileEndPoint() {
        return "/profile";
    }

    public String apiUpdateProfileWithoutApiAccountGateway() {
        return "/profile/update";
    }

    public String getDisplayPic() {
        return "/profile/photo";
    }

    public String apiSendOTPWithoutApiAccountGateway() {
        return "/profile/mobile/send-otp";
    }

    public String apiVerifyOTPWithoutApiAccountGateway() {
        return "/profile/mobile/verify-otp";
    }

    public String apiVerificationSendOTP() {
        return "/nominee/send-otp";
    }

    public String apiVerificationValidateOTP() {
        return "/nominee/verify-otp";
    }

    public String apiGetNominee() {
        return "/nominee/details";
    }

    public String apiAddNominee() {
        return "/nominee/add";
    }

    public String apiUpdateNominee() {
        return "/nominee/add";
    }

    public String apiDeleteNominee() {
        return "/nominee/delete";
    }

    /**
     * The URL of the dashboard list's file (the bundled issuer_list.json), shaped as on the CDN: a folder of 58
     * characters, then the list's hash and ".json"; the screens cut the hash out at those places.
     */
    public String getDashboardListFromCdnEndPoint() {
        StringBuilder folder = new StringBuilder(ApiEndpoints.baseUrl).append("/assets/dashboard/list");
        while (folder.length() < 57) {
            folder.append('-');
        }
        return folder.append("/issuer_list.json").toString();
    }

    public String dashboardNotificationAPI() {
        return buildUrl("/notifications");
    }

    public String issuedDocResultApiEndPoint() {
        return "/documents/request";
    }

    public String issuedDocsPdfApiEndPoint() {
        return "/documents/pdf";
    }

    public String issuedDocsMetaDataApiEndPoint() {
        return "/documents/metadata";
    }

    public String generateOtpWithAadhaar() {
        return "/healthid/aadhaar/otp";
    }

    public String generateOtpWithMobile() {
        return "/healthid/mobile/otp";
    }

    public String verifyOtpWithMobile() {
        return "/healthid/mobile/verify";
    }

    public String createHealthIdWithAadhaarOtp() {
        return "/healthid/aadhaar/create";
    }

    public String registerHealthIdWithMobile() {
        return "/healthid/mobile/register";
    }

    public String initiateHealthIdLinking() {
        return "/healthid/link/init";
    }

    public String confirmHealthIdWithOtp() {
        return "/healthid/link/confirm";
    }

    // ---- cached files: <dir>/<name>.<extension>

    public String readFile(String dir, String name, String extension) {
        File file = new File(dir, name + "." + extension);
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public String readFromDirectory(String dir, String name, String extension) {
        return readFile(dir, name, extension);
    }

    public void writeFile(String content, String dir, String name, String extension) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + "." + extension))) {
            out.write((content != null ? content : "").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveFile(String content, String dir, String name, String extension) {
        writeFile(content, dir, name, extension);
    }

    /** The app asset <name>.<extension>, or "" when there is none. */
    public String readAsset(Context context, String name, String extension) {
        try (InputStream in = context.getAssets().open(name + "." + extension)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public String readFromAssets(Context context, String name, String extension) {
        return readAsset(context, name, extension);
    }

    public byte[] decodeBase64(String value) {
        return Base64.decode(value != null ? value : "", Base64.DEFAULT);
    }
}
