package com.normevik.umangwebview.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;

import app.support.ImageSelectionTask;
import app.support.WebActionRunnable;
import app.support.WebInterface;
import com.normevik.umangwebview.databinding.ActivityUmangWebBinding;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The partner-services web view. It opens the page named by the "url" extra (with the SSO token of
 * "nsso_jwt_token" as a header when given), shows the department header and the caller's footer
 * layout, and answers the page's picture, file and device requests through the JavaScript callbacks
 * the page named (successCallback, failureCallback, jsCallbackName).
 */
public class UmangWebActivity extends BaseActivity {
    public static final String TAG = "UmangWebActivity";
    /** Default for the camera image URI kept in the "UmangSdkPref" preferences. */
    public static final String defaultImageUri = "";
    /** JavaScript functions that receive the answer of the page's current request. */
    public static String successCallback = "";
    public static String failureCallback = "";
    /** JavaScript function that receives the device information. */
    public static String jsCallbackName = "";

    public ActivityUmangWebBinding binding;
    public WebView webView;
    public Dialog progressDialog;
    /** The page's full-screen view (video) while it is shown, and the callback that ends it. */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /** The page's pending file chooser. */
    public ValueCallback<Uri[]> filePathCallback;
    public String fileAcceptType = "*/*";
    public final int fileChooserRequestCode = 1001;
    /** The page's camera, gallery and bar-code scanner requests (WebInterface). */
    public final int cameraRequestCode = 1002;
    public final int galleryRequestCode = 1003;
    public final int scannerRequestCode = 1004;
    /** Set when the user went to the app's settings to grant a permission. */
    public boolean returningFromSettings;
    /** Largest picture the page accepts, in KB. */
    public String maxImageSize = "200";
    /** How a picture is cropped before it goes to the page: "aspect" (aspectX:aspectY) or "pixel". */
    public boolean cropEnabled;
    public String cropMode = "";
    public int aspectX;
    public int aspectY;
    public int imageRequestType;
    public boolean closeOnFooterClick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_umang_web);
        Intent intent = getIntent();
        String headerTextColor = intent.getStringExtra("headerTextColor");
        if (!TextUtils.isEmpty(headerTextColor)) {
            try {
                binding.headerTxt.setTextColor(Color.parseColor(headerTextColor));
                binding.tvDeptName.setTextColor(Color.parseColor(headerTextColor));
            } catch (IllegalArgumentException ignored) {
                // A colour the page cannot parse keeps the layout's colour.
            }
        }
        binding.llDeptHeader.setVisibility(intent.getBooleanExtra("enabledept_header", false) ? View.VISIBLE : View.GONE);
        int footerLayoutId = intent.getIntExtra("custom_footer_layout_id", 0);
        closeOnFooterClick = intent.getBooleanExtra("custom_footer_close_sdk_on_click", true);
        if (footerLayoutId != 0) {
            View footer = LayoutInflater.from(this).inflate(footerLayoutId, binding.flFooter, false);
            binding.flFooter.addView(footer);
            if (closeOnFooterClick) {
                footer.setOnClickListener(v -> finish());
            }
        }

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new app.support.UmangChromeClient(this));
        webView.addJavascriptInterface(new WebInterface(this), "WebInterface");
        binding.main.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> headers = new HashMap<>();
            String token = intent.getStringExtra("nsso_jwt_token");
            if (token != null && !token.trim().isEmpty()) {
                headers.put("Authorization", "Bearer " + token.trim());
            }
            webView.loadUrl(url, headers);
        }
    }

    @Override
    public void onBackPressed() {
        if (customView != null && customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileChooserRequestCode) {
            ActivityResult result = new ActivityResult(resultCode, data);
            deliverResult(result, data == null ? -1 : 1);
        } else if (requestCode == cameraRequestCode) {
            new WebActionRunnable(this, resultCode == RESULT_OK ? 3 : 2).run();
        } else if (requestCode == galleryRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                new ImageSelectionTask(this, data, 0).run();
            } else {
                new WebActionRunnable(this, 4).run();
            }
        } else if (requestCode == scannerRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                runScript("javascript:" + successCallback + "(" + JSONObject.quote(data.getStringExtra("SCAN_RESULT")) + ")");
            } else {
                new WebActionRunnable(this, 5).run();
            }
        }
    }

    /** The camera permission asked for the page's camera request: granted starts the camera, refused cancels. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new WebInterface(this).takePicture();
            } else {
                new WebActionRunnable(this, 2).run();
            }
        }
    }

    /**
     * Hands the file chooser's result to the page: the picked files with code 1, nothing when the
     * chooser came back empty (-1) or was cancelled.
     */
    public void deliverResult(ActivityResult result, int code) {
        ValueCallback<Uri[]> callback = filePathCallback;
        filePathCallback = null;
        if (callback == null) {
            return;
        }
        Intent data = result.getData();
        if (code == -1 || result.getResultCode() != RESULT_OK || data == null) {
            callback.onReceiveValue(null);
            return;
        }
        Uri[] uris;
        if (data.getClipData() != null) {
            uris = new Uri[data.getClipData().getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = data.getClipData().getItemAt(i).getUri();
            }
        } else if (data.getData() != null) {
            uris = new Uri[]{data.getData()};
        } else {
            uris = null;
        }
        callback.onReceiveValue(uris);
    }

    /** Shows or hides the status and navigation bars (hidden while the page plays full screen). */
    public void setSystemBarsVisible(boolean visible) {
        Window window = getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** A modal spinner while a file is read and encoded; shown once at a time. */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(new ProgressBar(this));
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** True when the stream's remaining bytes fit within limitKb kilobytes; the stream is not read. */
    public static boolean isWithinSizeLimit(InputStream stream, int limitKb) throws IOException {
        return stream.available() <= limitKb * 1024L;
    }

    public void runScript(String script) {
        webView.loadUrl(script);
    }

    /** The encoded file goes to the page's success callback. */
    public void onFileEncoded(String encodedFile) {
        runScript("javascript:" + successCallback + "(\"" + encodedFile.replaceAll("\\s+", "") + "\")");
    }

    /** A picture that could not be read is reported to the page as "IOE". */
    public void onImageFailure() {
        runScript("javascript:" + failureCallback + "(\"IOE\")");
    }

    /** The picture goes to the page as a data URL of its format. */
    public void sendImageResult(String base64, String format) {
        String type = "jpg".equalsIgnoreCase(format) ? "jpeg" : format.toLowerCase();
        runScript("javascript:" + successCallback + "(\"data:image/" + type + ";base64," + base64.replaceAll("\\s+", "") + "\")");
    }

    /** The file extension of a picked file, from its MIME type, else from its name ("" if none). */
    public String getFileExtension(Uri uri) {
        String type = getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return extension == null ? "" : extension;
    }

    /** Keeps a picture as a JPEG file in the cache and gives its URI (for the crop that follows). */
    public Uri saveBitmapToUri(Bitmap bitmap) throws IOException {
        File file = new File(getCacheDir(), "umang_image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Crops a picture to width:height (when fixAspect), no larger than 2000 pixels a side. */
    public void startCrop(int width, int height, int rotation, Uri uri, boolean fixAspect) {
        cropImage(uri, fixAspect, width, height, rotation, 2000, 2000, 0, 0);
    }

    /**
     * Crops the picture at uri and sends it to the page: turned by rotation degrees, cut to
     * aspectX:aspectY around its centre when fixAspect, then scaled to exactly outWidth x outHeight
     * when both are given, else down to fit maxWidth x maxHeight when they are given.
     */
    public void cropImage(Uri uri, boolean fixAspect, int aspectX, int aspectY, int rotation, int maxWidth, int maxHeight, int outWidth, int outHeight) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            onImageFailure();
            return;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (fixAspect && aspectX > 0 && aspectY > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if ((long) width * aspectY > (long) height * aspectX) {
                int cropWidth = (int) ((long) height * aspectX / aspectY);
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
            } else {
                int cropHeight = (int) ((long) width * aspectY / aspectX);
                bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
            }
        }
        if (outWidth > 0 && outHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
        } else if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        sendImageResult(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), "jpeg");
    }
}
