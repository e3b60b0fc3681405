package app.support;

import androidx.databinding.ObservableField;

/**
 * The view models' text chains: each step puts texts, in the user's language, into the bindable
 * holders in the order they are written, and hands the last text on to the next step (or to the
 * holder that the chain is set into).
 */
public final class StringUtils2 {
    private StringUtils2() {}

    /** holder takes text (already in the user's language), next takes label; returns the text of nextText. */
    public static String combine(ObservableField<String> holder, String text, String label,
            ObservableField<String> next, String nextText) {
        holder.set(text);
        next.set(StringResources.localize(label));
        return StringResources.localize(nextText);
    }

    /** The first step of a chain: first takes firstText, second takes secondText; returns the text of nextText. */
    public static String labeled(String firstText, ObservableField<String> first, String secondText,
            ObservableField<String> second, String nextText) {
        first.set(StringResources.localize(firstText));
        second.set(StringResources.localize(secondText));
        return StringResources.localize(nextText);
    }
}
