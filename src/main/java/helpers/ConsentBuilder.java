package helpers;

import androidx.lifecycle.MutableLiveData;

import app.support.StringResources;

/**
 * The view models' label chains on LiveData holders (StringUtils2 holds the same chains for
 * ObservableField holders): each step puts texts, in the user's language, into the holders in the
 * order they are written and hands the last text on to the next step, or to the holder the chain
 * is set into.
 */
public final class ConsentBuilder {
    private ConsentBuilder() {}

    /** holder takes text (already in the user's language), next takes label; returns the text of nextText. */
    public static String setMoreLabels(MutableLiveData<? super String> holder, String text, String label,
            MutableLiveData<? super String> next, String nextText) {
        holder.setValue(text);
        next.setValue(StringResources.localize(label));
        return StringResources.localize(nextText);
    }

    /** The first step of a chain: first takes firstText, second takes secondText; returns the text of nextText. */
    public static String setLabels(String firstText, MutableLiveData<? super String> first, String secondText,
            MutableLiveData<? super String> second, String nextText) {
        first.setValue(StringResources.localize(firstText));
        second.setValue(StringResources.localize(secondText));
        return StringResources.localize(nextText);
    }

    public static String addLabels(MutableLiveData<? super String> holder, String text, String label,
            MutableLiveData<? super String> next, String nextText) {
        return setMoreLabels(holder, text, label, next, nextText);
    }

    public static String build(MutableLiveData<? super String> holder, String text, String label,
            MutableLiveData<? super String> next, String nextText) {
        return setMoreLabels(holder, text, label, next, nextText);
    }

    public static String buildEmptyStateMessage(MutableLiveData<? super String> holder, String text, String label,
            MutableLiveData<? super String> next, String nextText) {
        return setMoreLabels(holder, text, label, next, nextText);
    }

    public static String startLabels(String firstText, MutableLiveData<? super String> first, String secondText,
            MutableLiveData<? super String> second, String nextText) {
        return setLabels(firstText, first, secondText, second, nextText);
    }

    public static String section(String firstText, MutableLiveData<? super String> first, String secondText,
            MutableLiveData<? super String> second, String nextText) {
        return setLabels(firstText, first, secondText, second, nextText);
    }
}
