/*
 * Handles an image-picker result Intent for the web activity and sends the outcome to the page in
 * the activity's WebView, picking one of three flows by mode. Mode 0 either size-checks a
 * downscaled JPEG and calls the page's success or failure callback, or passes the image to
 * startCrop. Mode 1 encodes one image, or up to three, into a comma-joined list for
 * imagesCallback. Any other mode crops the image or returns it as base64 in its own format. The
 * task keeps no state of its own: it reads its three final fields and the activity's public
 * fields.
 */
package app.support;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.normevik.umangwebview.ui.UmangWebActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageSelectionTask implements Runnable
{
    /**
     * mode 0 and mode 1 have their own branches; every other value, negative ones included, takes
     * the default branch.
     */
    public ImageSelectionTask(UmangWebActivity activity, Intent intent, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
    }

    public final void run()
    {
        switch (mode)
        {
            // Single picked image, either sent straight to the page or handed on for further processing
            case 0:
            {
                final Bitmap capturedBitmap;
                final ByteArrayInputStream bitmapByteInputStream;
                final ByteArrayOutputStream imageStream;
                final String jsonObjAndroidPref;
                final Uri imageUri;
                final Bitmap extractedBitmap;
                final String imageBase64;

                try
                {
                    // The URI is read before the preference so both flows below use the same one.
                    imageUri = intent.getData();
                    // Only a stored value equal to "edistrict", ignoring case, takes the
                    // size-checked path; anything else goes to startCrop.
                    jsonObjAndroidPref = activity.getSharedPreferences("UmangSdkPref", Context.MODE_PRIVATE).getString("PrefRequestImageFor", "");
                    if (jsonObjAndroidPref.equalsIgnoreCase("edistrict"))
                    {
                        capturedBitmap = AbstractKey.decodeSampledBitmap(activity, imageUri, 500);
                        imageStream = new ByteArrayOutputStream();
                        // Compressing to JPEG at quality 70 in memory means the size check below
                        // measures compressed bytes, not raw pixels.
                        capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, imageStream);
                        bitmapByteInputStream = new ByteArrayInputStream(imageStream.toByteArray());
                        // The limit is parsed from maxImageSize, falling back to 200 when it
                        // is not a valid integer.
                        if (UmangWebActivity.isWithinSizeLimit(bitmapByteInputStream, parseLimit(activity.maxImageSize, 200)))
                        {
                            // The bitmap passed to the page is decoded from the compressed bytes,
                            // not from the sampled bitmap.
                            extractedBitmap = BitmapFactory.decodeStream(bitmapByteInputStream);
                            imageBase64 = AbstractKey.toBase64(extractedBitmap);
                            // The page receives a javascript: URL of the form
                            // successCallback("data:image/png;base64,<data>").
                            activity.webView.loadUrl((new StringBuilder())
                                    .append("javascript:")
                                    .append(UmangWebActivity.successCallback)
                                    .append("(\"")
                                    .append((new StringBuilder())
                                            .append("data:image/png;base64,")
                                            .append(imageBase64)
                                            .toString())
                                    .append("\")").toString());
                            // This break leaves the switch, so the break after the try is not
                            // reached.
                            break;
                        } else
                        {
                            // An image over the limit produces failureCallback("ILIM") instead of
                            // any image data.
                            activity.webView.loadUrl((new StringBuilder()).append("javascript:").append(UmangWebActivity.failureCallback).append("(\"").append("ILIM").append("\")").toString());
                            break;
                        }
                    } else
                    {
                        // Here nothing is sent to the page; the image goes to the activity's crop
                        // step.
                        activity.startCrop(500, 500, 0, imageUri, true);
                    }
                } catch (IOException e)
                {
                    // Only an IOException is caught; other exceptions from this flow reach the
                    // thread running the task.
                    activity.onImageFailure();
                }
                // An IOException is reported through onImageFailure.
                break;
            }
            // One or up to three picked images, sent to the page as "base64#size" entries
            case 1:
            {
                // A non-null data URI takes priority, so any ClipData on the same Intent is
                // ignored.
                final Uri imageUri = intent.getData();

                if (imageUri != null)
                {
                    String imageURI;
                    try
                    {
                        // Any exception while decoding or encoding is caught below, not only I/O
                        // failures.
                        final Bitmap curBitmap = AbstractKey.decodeSampledBitmap(activity, intent.getData(), 400);
                        final ByteArrayOutputStream thumbnailBtArray = new ByteArrayOutputStream();
                        // Quality 60 here, lower than the 70 in mode 0.
                        curBitmap.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailBtArray);
                        final ByteArrayInputStream in = new ByteArrayInputStream(thumbnailBtArray.toByteArray());
                        final Bitmap decoded = BitmapFactory.decodeStream(in);
                        // The count is the decoded bitmap's pixel memory, not the JPEG length: a
                        // 300x400 image in the usual ARGB_8888 config gives 300*400*4 = 480000.
                        final int byteCount = decoded.getByteCount();
                        final String imageBase64 = AbstractKey.toBase64(decoded);
                        // Each entry has the form "<base64>#<byteCount>," with a trailing comma,
                        // which is dropped before sending.
                        imageURI = (new StringBuilder()).append(imageBase64).append("#").append(byteCount).append(",").toString();
                    } catch (Exception e)
                    {
                        // On failure the page gets no callback; only the activity is told.
                        activity.onImageFailure();
                        break;
                    }
                    try
                    {
                        // Whitespace is stripped so the list fits inside a single-quoted
                        // JavaScript string, e.g. imagesCallback('AAA#480000,BBB#120000').
                        final String imageUriList = imageURI.substring(0, imageURI.length() - 1);
                        activity.webView.evaluateJavascript((new StringBuilder()).append(JsConstants.imagesCallback).append("('").append(imageUriList.replaceAll("\\s+", "")).append("')").toString(), null);
                    } catch (Exception e)
                    {
                    }
                }
                else
                if (intent.getClipData() != null)
                {
                    String imagesBytes;
                    try
                    {
                        final ClipData clipData;
                        clipData = intent.getClipData();
                        // More than three items shows a toast and sends nothing; exactly three or
                        // fewer go ahead.
                        if (clipData.getItemCount() > 3)
                        {
                            Toast.makeText(activity, "Maximum of three images can be selected", Toast.LENGTH_LONG).show();
                            break;
                        }
                        final ArrayList imageArrayList = new ArrayList();
                        // Entries are added in ClipData order, so the page sees images in the
                        // order they were picked.
                        imagesBytes = "";
                        for (int imageCount = 0; imageCount < clipData.getItemCount(); imageCount++)
                        {
                            // A failure on any single item skips the whole batch through the catch
                            // below, and nothing is sent.
                            final Bitmap curBitmap = AbstractKey.decodeSampledBitmap(activity, clipData.getItemAt(imageCount).getUri(), 400);
                            final ByteArrayOutputStream thumbnailBtArray = new ByteArrayOutputStream();
                            curBitmap.compress(Bitmap.CompressFormat.JPEG, 60, thumbnailBtArray);
                            final ByteArrayInputStream in = new ByteArrayInputStream(thumbnailBtArray.toByteArray());
                            final Bitmap decoded = BitmapFactory.decodeStream(in);
                            final int byteCount = decoded.getByteCount();
                            final String imageBase64 = AbstractKey.toBase64(decoded);
                            imagesBytes = (new StringBuilder()).append(imagesBytes).append(imageBase64).append("#").append(byteCount).append(",").toString();
                        }
                    } catch (Exception e)
                    {
                        activity.onImageFailure();
                        break;
                    }
                    try
                    {
                        // With zero items the string is empty, substring(0, -1) throws, and the
                        // empty catch below ends the branch with nothing sent.
                        final String imageUriList = imagesBytes.substring(0, imagesBytes.length() - 1);
                        activity.webView.evaluateJavascript((new StringBuilder()).append(JsConstants.imagesCallback).append("('").append(imageUriList.replaceAll("\\s+", "")).append("')").toString(), null);
                    } catch (Exception e)
                    {
                    }
                }
                // When the Intent has neither a data URI nor ClipData, this mode does nothing.
                break;
            }
            // Picked image either cropped or returned as base64 in its own format
            default:
            {
                final Uri imageUri = intent.getData();
                Bitmap extractedBitmap = null;
                try
                {
                    // A FileNotFoundException leaves the bitmap null; only the non-crop branch
                    // checks for that.
                    extractedBitmap = AbstractKey.decodeSampledBitmap(activity, imageUri, 500);
                } catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                if (activity.cropEnabled)
                {
                    boolean dynamicAspect;
                    // dynamicAspect is true only when aspectX and aspectY are both non-zero, e.g.
                    // 4 and 3; a 0 in either gives false.
                    if (activity.aspectY != 0 && activity.aspectX != 0)
                        dynamicAspect = true;
                    else
                        dynamicAspect = false;
                    // The request type is stored on the activity before either crop call, and is
                    // also set when cropMode matches neither value.
                    activity.imageRequestType = 5;
                    // In "aspect" mode aspectX and aspectY go in as a ratio; in "pixel" mode they
                    // go in as the last two arguments with the aspect flag false. Any other
                    // cropMode starts no crop.
                    if (activity.cropMode.equalsIgnoreCase("aspect"))
                        activity.cropImage(imageUri, dynamicAspect, activity.aspectX, activity.aspectY, 0, 2000, 2000, 0, 0);
                    else
                    if (activity.cropMode.equalsIgnoreCase("pixel"))
                        activity.cropImage(imageUri, false, 0, 0, 0, 2000, 2000, activity.aspectX, activity.aspectY);
                } else
                {
                    if (extractedBitmap == null)
                    {
                        activity.onImageFailure();
                        break;
                    }
                    // The extension decides the output format below and is passed along with the
                    // data.
                    final String imageFormat = activity.getFileExtension(imageUri);
                    final ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
                    extractedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, imageStream);
                    final ByteArrayInputStream bitmapByteInputStream = new ByteArrayInputStream(imageStream.toByteArray());
                    final ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
                    final byte imageArray[];
                    // Only "jpg" or "jpeg", in any case, keep JPEG at quality 100; any other
                    // extension, such as "png" or "webp", gives PNG output.
                    if (imageFormat.equalsIgnoreCase("jpg") || imageFormat.equalsIgnoreCase("jpeg"))
                        extractedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytesStream);
                    else
                        extractedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesStream);
                    imageArray = bytesStream.toByteArray();
                    // Flag 0 is Base64.DEFAULT, which puts line breaks in long output.
                    activity.sendImageResult(Base64.encodeToString(imageArray, 0), imageFormat);
                }
                break;
            }
        }
    }

    /**
     * Returns the trimmed value as an int, or fallback on any RuntimeException. A null value
     * throws NullPointerException and a non-number throws NumberFormatException, so both give
     * fallback.
     */
    private static int parseLimit(String value, int fallback)
    {
        try
        {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e)
        {
            return fallback;
        }
    }

    /**
     * All three fields are set once in the constructor and only read by run.
     */
    public final int mode;
    public final UmangWebActivity activity;
    public final Intent intent;
}
