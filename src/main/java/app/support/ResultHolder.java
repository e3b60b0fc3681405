/*
 * Pairs a decode result with its cropped luminance frame; toString returns the decoded text.
 */
package app.support;

public final class ResultHolder {

    public CroppedLuminanceFrame metadata;
    public DecodeResult result;

    @Override
    public String toString() {
        return result.text;
    }
}
