/*
 * Adds a fixed string to one end of its input and strips it off again: mode 0 works on the front
 * and any other mode works on the end. transform builds the output and reverse undoes it,
 * returning null when the affix is not there. toString names the instance by the end it uses.
 */
package app.support;

public final class AffixTransformer extends StringTransformer {
    public final int mode;
    public final String affix;

    public AffixTransformer(String str, int mode) {
        super(0);
        this.mode = mode;
        this.affix = str;
    }

    @Override
    public final String reverse(String output) {
        switch (this.mode) {
            case 0:
                String str = this.affix;
                // Example with affix "ab" in mode 0: "abcd" reverses to "cd", while "xcd" gives
                // null.
                return output.startsWith(str) ? output.substring(str.length()) : null;
            default:
                String str2 = this.affix;
                return output.endsWith(str2) ? output.substring(0, output.length() - str2.length()) : null;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return StringUtils.concat(new StringBuilder("[PrefixTransformer('"), this.affix, "')]");
            default:
                return StringUtils.concat(new StringBuilder("[SuffixTransformer('"), this.affix, "')]");
        }
    }

    @Override
    public final String transform(String input) {
        switch (this.mode) {
            case 0:
                return StringUtils.concat(new StringBuilder(), this.affix, input);
            default:
                return StringBuilders.of(input).append(this.affix).toString();
        }
    }
}
