package app.support;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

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

    /** holder takes text (already in the user's language), next takes label; returns the text of nextText. */
    public static String chain(ObservableField<String> holder, String text, String nextText,
            ObservableField<String> next, String label) {
        return combine(holder, text, label, next, nextText);
    }

    /** {@link #combine} for view models whose holders are LiveData. */
    public static String combine(MutableLiveData<String> holder, String text, String label,
            MutableLiveData<String> next, String nextText) {
        holder.setValue(text);
        next.setValue(StringResources.localize(label));
        return StringResources.localize(nextText);
    }

    /** {@link #chain} for view models whose holders are LiveData. */
    public static String chain(MutableLiveData<String> holder, String text, String nextText,
            MutableLiveData<String> next, String label) {
        return combine(holder, text, label, next, nextText);
    }

    /** The first step of a chain: first takes firstText, second takes secondText; returns the text of nextText. */
    public static String keyed(String nextText, MutableLiveData<String> first, String firstText,
            MutableLiveData<String> second, String secondText) {
        return labeled(firstText, first, secondText, second, nextText);
    }

    /** {@link #labeled} for view models whose holders are LiveData. */
    public static String labeled(String firstText, MutableLiveData<String> first, String secondText,
            MutableLiveData<String> second, String nextText) {
        first.setValue(StringResources.localize(firstText));
        second.setValue(StringResources.localize(secondText));
        return StringResources.localize(nextText);
    }
}
