/*
 * Wraps strings in a fixed prefix and suffix, and strips them off again in reverse, which returns
 * null when either one is missing. Example with prefix "<" and suffix ">": transform("ab") gives
 * "<ab>", reverse("<ab>") gives "ab", and reverse("ab>") gives null.
 */
package app.support;

public final class PrefixSuffixTransformer extends StringTransformer {
    public final String prefix;
    public final String suffix;

    public PrefixSuffixTransformer(String prefix, String suffix) {
        super(0);
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String reverse(String str) {
        String str2;
        String str3 = this.prefix;
        if (str.startsWith(str3)) {
            str2 = str.substring(str3.length());
        } else {
            str2 = null;
        }
        if (str2 != null) {
            String str4 = this.suffix;
            // The suffix is checked only on the text left after the prefix is removed. So with
            // prefix "<>" and suffix ">", reverse("<>") returns null.
            if (!str2.endsWith(str4)) {
                str2 = null;
            }
            if (str2 != null) {
                String substring = str2.substring(0, str2.length() - str4.length());
                if (substring != null) {
                    return substring;
                }
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[PreAndSuffixTransformer('");
        sb.append(this.prefix);
        sb.append("','");
        return StringUtils2.appendToString(sb, this.suffix, "')]");
    }

    @Override
    public final String transform(String str) {
        return this.prefix + str + this.suffix;
    }
}
