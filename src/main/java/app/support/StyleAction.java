/*
 * Function applied to a StyleBuilder that registers the tag with the shared
 * StyleConstants.baseStyle. By kind, it chooses addEntry or addSecondaryEntry and one or two
 * copies of that style, then returns DefaultSentinel.INSTANCE.
 */
package app.support;

import kotlin.jvm.functions.Function1;

public final class StyleAction implements Function1 {

    public final String tag;
    public final int kind;

    public StyleAction(String s, int i) {
        this.kind = i;
        this.tag = s;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a StyleBuilder or the cast throws ClassCastException.
        StyleBuilder builder = (StyleBuilder) o;
        // Kinds 0, 5 and any unlisted value add one style through addEntry, and 1 adds two through
        // addEntry. Kind 2 adds two through addSecondaryEntry, and 3 and 4 add one.
        switch (this.kind) {
            case 0:
                builder.addEntry(this.tag, new SpanStyle2[]{StyleConstants.baseStyle});
                return DefaultSentinel.INSTANCE;
            case 1: {
                SpanStyle2 a2 = StyleConstants.baseStyle;
                builder.addEntry(this.tag, new SpanStyle2[]{a2, a2});
                return DefaultSentinel.INSTANCE;
            }
            case 2: {
                SpanStyle2 a3 = StyleConstants.baseStyle;
                builder.addSecondaryEntry(this.tag, new SpanStyle2[]{a3, a3});
                return DefaultSentinel.INSTANCE;
            }
            case 3:
                builder.addSecondaryEntry(this.tag, new SpanStyle2[]{StyleConstants.baseStyle});
                return DefaultSentinel.INSTANCE;
            case 4:
                builder.addSecondaryEntry(this.tag, new SpanStyle2[]{StyleConstants.baseStyle});
                return DefaultSentinel.INSTANCE;
            case 5:
                builder.addEntry(this.tag, new SpanStyle2[]{StyleConstants.baseStyle});
                return DefaultSentinel.INSTANCE;
            default:
                builder.addEntry(this.tag, new SpanStyle2[]{StyleConstants.baseStyle});
                return DefaultSentinel.INSTANCE;
        }
    }
}
