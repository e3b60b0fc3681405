package app.support;

/**
 * A text node written out as a CDATA section.
 */
public final class CDataText extends TextNode {
    @Override
    public final String toString() {
         // text is written unescaped between the CDATA markers.
         return StringBuilderHelper.appendAll(new StringBuilder("<![CDATA["), text, "]]>");
    }
}
