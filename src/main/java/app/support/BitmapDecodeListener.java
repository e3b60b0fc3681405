/*
 * Configures an Android ImageDecoder once the image header has been read, using decode options
 * captured at construction. The constructor reads the decode format, scale strategy,
 * hardware-bitmap flag and preferred color space from DecodeOptions. onHeaderDecoded then combines
 * those values with the header's size and color space to choose the allocator, memory policy,
 * target size and target color space.
 */
package app.support;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class BitmapDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean allowHardwareConfig;

    public final DecodeFormat decodeFormat;
    public final ScaleStrategy downsampleStrategy;
    public final PreferredColorSpace colorSpace;
    public final HardwareConfigPolicy bitmapPool = HardwareConfigPolicy.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;

    public BitmapDecodeListener(int requestedWidth, int requestedHeight, DecodeOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = (DecodeFormat)options.get(Downsampler.DECODE_FORMAT);
        this.downsampleStrategy = (ScaleStrategy)options.get(ScaleStrategy.OPTION);
        DecodeOption option = Downsampler.i;
        // A missing option counts as false, so hardware bitmaps are considered only when the
        // option is explicitly true.
        this.allowHardwareConfig = options.get(option) != null && (Boolean)options.get(option);
        this.colorSpace = (PreferredColorSpace)options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }


    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        HardwareConfigPolicy pool = this.bitmapPool;
        int width = this.requestedWidth;
        int height = this.requestedHeight;
        boolean allowHardwareConfig = this.allowHardwareConfig;
        // ImageDecoder allocator 3 is ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE. The policy
        // decides between them from the requested size and the flag.
        if (pool.isHardwareConfigAllowed(width, height, allowHardwareConfig, false)) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }

        if (this.decodeFormat == DecodeFormat.PREFER_RGB_565) {
            // Memory policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder use a smaller pixel
            // format. Other formats keep the default policy.
            decoder.setMemorySizePolicy(0);
        }

        decoder.setOnPartialImageListener(new PartialImageHandler());
        Size size = info.getSize();
        // A requested size of Integer.MIN_VALUE means the source dimension is used. For example, a
        // 4000x3000 source with a strategy factor of 0.25 gets a target of 1000x750 after
        // rounding.
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
        float strategyScale = this.downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int targetSampledWidth = Math.round(strategyScale * (float)size.getWidth());
        int targetSampledHeight = Math.round(strategyScale * (float)size.getHeight());
        // When verbose logging is enabled this branch only reads the sizes and writes nothing.
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }

        decoder.setTargetSize(targetSampledWidth, targetSampledHeight);
        if (this.colorSpace != null) {
            // Display P3 is chosen only when it was requested and the source color space is known
            // and wide gamut. Every other case uses sRGB. With no preference set, the decoder
            // keeps its own default.
            ColorSpace.Named colorSpaceName = this.colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB;
            decoder.setTargetColorSpace(ColorSpace.get(colorSpaceName));
        }
    }
}
