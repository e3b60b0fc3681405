/*
 * Runs one of several fixed reactions for the web page hosted in the activity, selected by
 * actionId. Most cases call a JavaScript function on the activity's WebView with a "fail" or
 * "Action cancelled" argument, and case 8 shows a toast. Cases 3, 6 and 7 decode a captured image,
 * compress it, and either return it as base64 or send it to cropping. Callback names are read from
 * static fields of JsConstants and the activity. Since it drives a WebView, it must run on the
 * thread that owns that WebView.
 */
package app.support;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.normevik.umangwebview.ui.UmangWebActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class WebActionRunnable implements Runnable {
    public final UmangWebActivity activity;
    public final int actionId;

    /**
     * actionId is fixed here and only read in run; any value without a case, including a negative
     * one, takes the default branch.
     */
    public WebActionRunnable(UmangWebActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int num = this.actionId;
        UmangWebActivity umangWebActivity = this.activity;
        switch (num) {
            case 0: {
                // Case 0 calls captureCallback with "fail".
                StringBuilder stringBuilder = new StringBuilder("javascript:");
                stringBuilder.append(JsConstants.captureCallback);
                stringBuilder.append("(\"fail\")");
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(stringBuilder.toString());
                return;
            }
            case 1: {
                String scheme = "javascript:";
                WebView webView = umangWebActivity.webView;
                // Case 1 calls a fixed page function by name rather than a configured callback.
                webView.loadUrl(scheme + "wrongDeviceSelected(\"biometric\")");
                return;
            }
            case 2: {
                // Cases 2, 4 and 5 produce the same call: failureCallback with "Action cancelled".
                String errorCancelledByUser = "javascript:" + UmangWebActivity.failureCallback + "(\"Action cancelled\")";
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(errorCancelledByUser);
                return;
            }
            case 3: {
                // Mode 0 is Context.MODE_PRIVATE. A missing request target reads as an empty
                // string, which does not match "edistrict", so it takes the cropping path below.
                SharedPreferences umangSdkPref = umangWebActivity.getSharedPreferences("UmangSdkPref", 0);
                String requestImageFor = umangSdkPref.getString("PrefRequestImageFor", "");
                if (requestImageFor.equalsIgnoreCase("edistrict")) {
                    try {
                        // If no camera image URI was stored, UmangWebActivity.defaultImageUri is
                        // parsed instead.
                        Bitmap imgBitmap = AbstractKey.decodeSampledBitmap(umangWebActivity, Uri.parse(umangSdkPref.getString("PrefCameraImgURI", UmangWebActivity.defaultImageUri)), 500);
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // JPEG quality 70; the compressed bytes are size-checked and then decoded
                        // back, so the base64 sent reflects the compressed image.
                        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(outputStream.toByteArray());
                        // maxImageSize is parsed as a number; when it is missing or not a number,
                        // 200 is used.
                        if (UmangWebActivity.isWithinSizeLimit(byteArrayInputStream, parseSizeLimit(umangWebActivity.maxImageSize))) {
                            // The re-decoded bitmap is encoded by toBase64 and passed to
                            // successCallback inside a data URI string.
                            String base64 = AbstractKey.toBase64(BitmapFactory.decodeStream(byteArrayInputStream));
                            umangWebActivity.webView.loadUrl("javascript:" + UmangWebActivity.successCallback + "(\"data:image/png;base64," + base64 + "\")");
                            return;
                        }
                        // "ILIM" signals that the image exceeded the size limit; "IOE" below
                        // covers any exception during decoding, compressing or sending.
                        umangWebActivity.webView.loadUrl("javascript:" + UmangWebActivity.failureCallback + "(\"ILIM\")");
                        return;
                    } catch (Exception e) {
                        umangWebActivity.webView.loadUrl("javascript:" + UmangWebActivity.failureCallback + "(\"IOE\")");
                        return;
                    }
                }
                // For any other target, cropping starts on the stored image with the values 500,
                // 500, 0 and resize set to true.
                umangWebActivity.startCrop(500, 500, 0, Uri.parse(umangSdkPref.getString("PrefCameraImgURI", UmangWebActivity.defaultImageUri)), true);
                return;
            }
            case 4: {
                String error = "javascript:" + UmangWebActivity.failureCallback + "(\"Action cancelled\")";
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(error);
                return;
            }
            case 5: {
                String errorCancelledByUser = "javascript:" + UmangWebActivity.failureCallback + "(\"Action cancelled\")";
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(errorCancelledByUser);
                return;
            }
            case 6: {
                String photoData;
                try {
                    // Case 6 reads from PhotoCapture.outputUri, compresses at JPEG quality 60, and
                    // decodes the result back.
                    Bitmap bitmap = AbstractKey.decodeSampledBitmap(umangWebActivity, PhotoCapture.outputUri, 400);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                    Bitmap qualityDecoded = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()));
                    // getByteCount is the decoded bitmap's pixel memory, not the JPEG size. For
                    // example, a 300×200 ARGB_8888 bitmap gives 240000, producing
                    // "<base64>#240000".
                    int byte_size = qualityDecoded.getByteCount();
                    photoData = "" + (AbstractKey.toBase64(qualityDecoded) + "#" + byte_size);
                } catch (Exception e) {
                    // On a decoding failure the page gets no callback; the activity's
                    // onImageFailure handles it instead.
                    umangWebActivity.onImageFailure();
                    return;
                }
                try {
                    WebView webView = umangWebActivity.webView;
                    // Whitespace, such as line breaks an encoder may insert, is stripped so the
                    // value fits in one single-quoted JavaScript string. The result of the script
                    // is ignored because the callback is null.
                    webView.evaluateJavascript(JsConstants.photoCallback + "('" + photoData.replaceAll("\\s+", "") + "')", null);
                    return;
                } catch (Exception e) {
                    // A failure while evaluating the script is silently ignored.
                    return;
                }
            }
            case 7:
                try {
                    String imageUri = umangWebActivity.getSharedPreferences("UmangSdkPref", 0).getString("PrefCameraImgURI", UmangWebActivity.defaultImageUri);
                    Uri photoUri = Uri.parse(imageUri);
                    Bitmap imgBitmapPhoto = AbstractKey.decodeSampledBitmap(umangWebActivity, photoUri, 500);
                    if (umangWebActivity.cropEnabled) {
                        int pixel_Width = umangWebActivity.aspectX;
                        int pixel_Height = umangWebActivity.aspectY;
                        boolean resize = true;
                        // Resizing is turned off when either aspect value is 0.
                        if (pixel_Width == 0 || pixel_Height == 0) {
                            resize = false;
                        }
                        // imageRequestType is set to 5 before cropping starts.
                        umangWebActivity.imageRequestType = 5;
                        // If cropMode is neither "aspect" nor "pixel", nothing is sent back to
                        // the page.
                        if (umangWebActivity.cropMode.equalsIgnoreCase("aspect")) {
                            photoUri = umangWebActivity.saveBitmapToUri(imgBitmapPhoto);
                            // In "aspect" mode, aspectY is passed first and aspectX second.
                            pixel_Height = umangWebActivity.aspectY;
                            pixel_Width = umangWebActivity.aspectX;
                            umangWebActivity.startCrop(pixel_Height, pixel_Width, 0, photoUri, resize);
                        } else if (umangWebActivity.cropMode.equalsIgnoreCase("pixel")) {
                            photoUri = umangWebActivity.saveBitmapToUri(imgBitmapPhoto);
                            // In "pixel" mode, aspectX and aspectY go in as the last two
                            // arguments, and the preceding five values are all 0.
                            umangWebActivity.cropImage(photoUri, false, 0, 0, 0, 0, 0, umangWebActivity.aspectX, umangWebActivity.aspectY);
                        }
                    } else {
                        // Without cropping, this follows the same compress-at-70, size-check and
                        // send path as the "edistrict" branch of case 3.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        imgBitmapPhoto.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                        ByteArrayInputStream isPhoto = new ByteArrayInputStream(outputStream.toByteArray());
                        if (UmangWebActivity.isWithinSizeLimit(isPhoto, parseSizeLimit(umangWebActivity.maxImageSize))) {
                            String base64 = AbstractKey.toBase64(BitmapFactory.decodeStream(isPhoto));
                            umangWebActivity.webView.loadUrl("javascript:" + UmangWebActivity.successCallback + "(\"data:image/png;base64," + base64 + "\")");
                        } else {
                            umangWebActivity.webView.loadUrl("javascript:" + UmangWebActivity.failureCallback + "(\"ILIM\")");
                        }
                    }
                } catch (IOException e) {
                    WebView webView = umangWebActivity.webView;
                    webView.loadUrl("javascript:" + UmangWebActivity.failureCallback + "(\"IOE\")");
                    return;
                } catch (Exception e) {
                    WebView webView = umangWebActivity.webView;
                    webView.loadUrl("javascript:" + UmangWebActivity.failureCallback + "(\"IOE\")");
                    return;
                }
                return;
            case 8:
                // Case 8 shows the please_try_again string as a long toast.
                Toast.makeText(umangWebActivity, umangWebActivity.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                return;
            case 9:
                try {
                    // Case 9 calls a fixed page function; any exception is logged under the tag
                    // "UmangWebActivity" rather than rethrown.
                    umangWebActivity.webView.loadUrl("javascript:showWrongDeviceError()");
                    return;
                } catch (Exception e) {
                    Object[] logArgs = {"Error in showBioDeviceConnectionInfo", e};
                    Log.e("UmangWebActivity", (String) logArgs[0], e);
                    return;
                }
            case 10: {
                // Case 10 calls deviceInfoCallback with "fail".
                String errorFail = "javascript:" + JsConstants.deviceInfoCallback + "(\"fail\")";
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(errorFail);
                return;
            }
            default: {
                // Any other id calls discoveryCallback with "fail".
                String resultUrl = "javascript:" + JsConstants.discoveryCallback + "(\"fail\")";
                WebView webView = umangWebActivity.webView;
                webView.loadUrl(resultUrl);
                return;
            }
        }
    }

    /**
     * Trims the value before parsing it. For example, " 350 " gives 350, "-5" gives -5, and "abc"
     * or null gives 200, since the NullPointerException from null is also caught.
     */
    private static int parseSizeLimit(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 200;
        }
    }
}
