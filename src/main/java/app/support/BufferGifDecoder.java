/*
 * Decodes GIF bytes held in a ByteBuffer into an animated resource for Glide. handles accepts a
 * buffer only when the ANIMATE option is false and the header parsers report a GIF. decode borrows
 * a GifGhHolder from a shared pool and resets it onto a read-only little-endian view of the
 * buffer. It then passes the holder to decodeGif, which parses the header, picks a power-of-two
 * sample size and builds a StandardGifDecoder whose first frame seeds the returned resource. The
 * holder goes back to the pool whether decoding succeeds or throws.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * An {@link com.bumptech.glide.load.ResourceDecoder ResourceDecoder} that decodes GIF
 * resources from {@link java.nio.ByteBuffer ByteBuffers}.
 */
public final class BufferGifDecoder implements ResourceDecoder {
    private static final String TAG = "BufferGifDecoder";
    public final Context appContext;
    public final ArrayList parsers;
    public final BitmapProvider bitmapProvider;
    public final Asn1OutputStream pool;
    public final GifDecoderFactory gifDecoderFactory;
    public static final GifDecoderFactory factory = new GifDecoderFactory();
    /**
     * One pool is shared by every decoder instance, which is why decode locks on it while taking a
     * holder.
     */
    public static final Asn1OutputStream bufferPool = new Asn1OutputStream(4);

    public BufferGifDecoder(Context context, ArrayList parsers,
                            BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.gifDecoderFactory = factory;
        this.bitmapProvider = new BitmapProvider(bitmapPool, arrayPool);
        this.pool = bufferPool;
    }

    @Override
    public final boolean handles(Object o, DecodeOptions options)
            throws IOException {
        ByteBuffer source = (ByteBuffer) o;
        return !(Boolean) options.get(DecodeKeys.ANIMATE)
                && ImageHeaderParserUtils.getType(parsers, source) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object o, int width, int height,
                                 DecodeOptions options) {
        ByteBuffer source = (ByteBuffer) o;
        Asn1OutputStream pool = this.pool;
        GifGhHolder hw;
        // Take a parser from the pool and reset it for this buffer.
        synchronized (pool) {
            // poll returns null when the queue is empty, and in that case a new holder is created.
            GifGhHolder pooled = (GifGhHolder) ((ArrayDeque) pool.queue).poll();
            hw = pooled == null ? new GifGhHolder() : pooled;
            // Every per-decode field is cleared so nothing from the holder's previous buffer
            // carries into this parse.
            hw.rawData = null;
            Arrays.fill(hw.block, (byte) 0);
            hw.header = new GifHeader();
            hw.blockSize = 0;
            ((Buffer) (hw.rawData = source.asReadOnlyBuffer())).position(0);
            // GIF multi-byte fields are little-endian, so the view's byte order must be set before
            // parsing.
            hw.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeGif(source, width, height, hw, options);
        } finally {
            // Recycling happens in finally so the holder returns to the pool even when decodeGif
            // throws. The decoder built there keeps the original buffer, not the holder.
            this.pool.recycle(hw);
        }
    }

    public final DecodedGifResource decodeGif(ByteBuffer buffer, int width, int height,
                                              GifGhHolder hw, DecodeOptions options) {
        int traceId = TraceHelper.TRACE_ID;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = hw.parseHeader2();
            // A header with no frames or a non-zero status means parsing failed, and null reports
            // that this decoder produced nothing.
            if (header.frameCount <= 0 || header.status != 0) {
                // If we couldn't decode the GIF, we will end up with a frame count of 0.
                return null;
            }

            Bitmap.Config config = options.get(DecodeKeys.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
                    ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Largest power-of-two sample size that keeps both dimensions at or above the
            // requested size.
            int sampleSize = Math.min(
                    header.height / height,
                    header.width / width);
            // width and height must be non-zero. For example, a 400x300 GIF requested at 100x100
            // gives min(3, 4) = 3, and highestOneBit rounds that down to 2. A GIF smaller than the
            // target gives 0, which is clamped to 1.
            sampleSize = Math.max(1, sampleSize == 0 ? 0 : Integer.highestOneBit(sampleSize));

            BitmapProvider bitmapProvider = this.bitmapProvider;
            StandardGifDecoder gifDecoder = new StandardGifDecoder(
                    bitmapProvider,
                    header,
                    buffer,
                    sampleSize);
            gifDecoder.setDefaultBitmapConfig(config);
            // advance moves onto the first frame, and getNextFrame then renders it. A null frame
            // ends the decode with null.
            gifDecoder.advance();

            Bitmap firstFrame = gifDecoder.getNextFrame();
            GifFrameResource firstFrameResource = null;
            if (firstFrame != null) {
                firstFrameResource = new GifFrameResource(
                        Glide.get(appContext),
                        gifDecoder, width, height, firstFrame);
            } else {
                return null;
            }

            GifDrawableResource gifDrawableResource = new GifDrawableResource(
                    new BitmapFrameFactory(firstFrameResource, 2));
            DecodedGifResource decodedGifResource = new DecodedGifResource(gifDrawableResource, 0);
            return decodedGifResource;
        } finally {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
