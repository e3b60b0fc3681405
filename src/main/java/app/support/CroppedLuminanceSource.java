/*
 * Wraps a row-major byte buffer of luminance data and serves its top-left width by height region,
 * either one row at a time or as one packed array. Rows in the buffer lie dataWidth bytes apart,
 * so every copy steps by dataWidth while writing only width bytes.
 */
package app.support;

public final class CroppedLuminanceSource extends ChangeOperation
{
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int width, int height)
    {
        super(width, height, 1, (byte)0);

        // Only the size is checked; there is no offset, so the crop always starts at the buffer
        // origin.
        if(width > dataWidth || height > dataHeight)
        {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else
        {
            data = yuvData;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            return;
        }
    }

    @Override
    public final byte[] getMatrix()
    {
        byte result[] = data;
        int width = super.width;
        int height = super.height;
        int dWidth = this.dataWidth;
        // When the crop matches the full buffer, the backing array itself is returned rather than
        // a copy.
        if(width != dWidth || height != dataHeight)
        {
            int size = width * height;
            result = new byte[size];
            int offset = 0;
            // Equal widths mean the crop rows are contiguous, so one copy is enough; for example,
            // 640x480 data cropped to 640x100 copies the first 64000 bytes.
            if(width == dWidth)
            {
                System.arraycopy(data, 0, result, 0, size);
            } else
            {
                for(int y = 0; y < height; y++)
                {
                    System.arraycopy(data, offset, result, y * width, width);
                    offset += dataWidth;
                }

            }
        }
        return result;
    }

    @Override
    public final byte[] getRow(int y, byte row[])
    {
        if(y < 0 || y >= super.height)
        {
            throw new IllegalArgumentException((new StringBuilder("Requested row is outside the image: ")).append(y).toString());
        }
        int width = super.width;
        // A caller-supplied row is reused when it is long enough; otherwise a new width-sized
        // array is allocated and returned.
        if(row == null || row.length < width)
        {
            row = new byte[width];
        }
        System.arraycopy(data, y * dataWidth, row, 0, width);
        return row;
    }
}
