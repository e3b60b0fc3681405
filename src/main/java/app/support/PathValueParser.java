/*
 * Reads a Lottie path value from JSON. It is either a keyframe list under "k" or separate x and y
 * floats. Expression strings are skipped with a warning added to the composition.
 */
package app.support;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import java.util.ArrayList;

public abstract class PathValueParser {
    public static final EditTextState PROPERTY_NAMES = EditTextState.of("k", "x", "y");

    public static ArgumentBuilder parseKeyframes(com.airbnb.lottie.parser.moshi.b bVar, CompositionData composition) {
        ArrayList list = new ArrayList();
        // An array holds path keyframes. Each element is read as an object-style keyframe only
        // when its token is BEGIN_OBJECT, and the whole list is passed to e.b once the array ends.
        // Any other token is read as a single static point.
        if (bVar.m() == JsonReader.Token.BEGIN_ARRAY) {
            bVar.a();
            while (bVar.g()) {
                list.add(new PathKeyframeData(composition, com.airbnb.lottie.parser.d.b(bVar, composition, IdentityMatrix.scale(), com.airbnb.lottie.parser.a.e, bVar.m() == JsonReader.Token.BEGIN_OBJECT, false)));
            }
            bVar.e();
            com.airbnb.lottie.parser.e.b(list);
        } else {
            list.add(new KeyframeData(PointParser.parse(bVar, IdentityMatrix.scale())));
        }
        return new ArgumentBuilder(list);
    }

    public static AnimatableValue parseAnimatableValue(com.airbnb.lottie.parser.moshi.b bVar, CompositionData composition) {
        bVar.c();
        ArgumentBuilder keyframes = null;
        boolean z2 = false;
        AnimatedFloat xValue = null;
        AnimatedFloat yValue = null;
        // The results 0, 1 and 2 follow the order of PROPERTY_NAMES, "k", "x" and "y". Any other
        // result skips the entry through r() and t().
        while (bVar.m() != JsonReader.Token.END_OBJECT) {
            int o = bVar.o(PROPERTY_NAMES);
            if (o != 0) {
                if (o == 1) {
                    if (bVar.m() != JsonReader.Token.STRING) {
                        xValue = ByteWriter.readFloatValue(bVar, composition, true);
                    } else {
                        // A string value is an expression, which is skipped
                        bVar.t();
                        // Only records the expression. The warning is added once, after the whole
                        // object has been read.
                        z2 = true;
                    }
                } else if (o != 2) {
                    bVar.r();
                    bVar.t();
                } else if (bVar.m() != JsonReader.Token.STRING) {
                    yValue = ByteWriter.readFloatValue(bVar, composition, true);
                } else {
                    bVar.t();
                    z2 = true;
                }
            } else {
                keyframes = parseKeyframes(bVar, composition);
            }
        }
        bVar.f();
        if (z2) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" entry wins over x and y. Without it, either split value may be null if its key was
        // absent or held an expression.
        if (keyframes != null) {
            return keyframes;
        }
        return new SplitPathValue(xValue, yValue);
    }
}
