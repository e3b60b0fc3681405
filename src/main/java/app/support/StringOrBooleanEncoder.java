/*
 * Firebase ValueEncoder that writes the value to the ValueEncoderContext as a String when type is
 * 0, and as a boolean for every other type.
 */
package app.support;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringOrBooleanEncoder implements ValueEncoder {
    public final int type;

    public StringOrBooleanEncoder(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            default:
                ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
