package helpers

import androidx.lifecycle.MutableLiveData
import app.support.StringResources

/**
 * The label chains of the LiveData view models (as app.support.StringUtils2 for ObservableField
 * holders): each step puts texts, in the user's language, into the holders in the order written
 * and hands its last text on to the next step. A first step (setLabels, startLabels, section)
 * takes text, holder, text, holder, text; a further step (setMoreLabels, addLabels, build,
 * buildEmptyStateMessage) takes the holder of the text handed on, that text, then label, holder,
 * next text.
 */
object ConsentBuilder {

    @JvmStatic
    fun setLabels(
        firstText: String, first: MutableLiveData<in String>, secondText: String,
        second: MutableLiveData<in String>, nextText: String
    ): String {
        first.value = StringResources.localize(firstText)
        second.value = StringResources.localize(secondText)
        return StringResources.localize(nextText)
    }

    @JvmStatic
    fun setMoreLabels(
        holder: MutableLiveData<in String>, text: String, label: String,
        next: MutableLiveData<in String>, nextText: String
    ): String {
        holder.value = text
        next.value = StringResources.localize(label)
        return StringResources.localize(nextText)
    }

    @JvmStatic
    fun startLabels(
        firstText: String, first: MutableLiveData<in String>, secondText: String,
        second: MutableLiveData<in String>, nextText: String
    ): String = setLabels(firstText, first, secondText, second, nextText)

    @JvmStatic
    fun section(
        firstText: String, first: MutableLiveData<in String>, secondText: String,
        second: MutableLiveData<in String>, nextText: String
    ): String = setLabels(firstText, first, secondText, second, nextText)

    @JvmStatic
    fun addLabels(
        holder: MutableLiveData<in String>, text: String, label: String,
        next: MutableLiveData<in String>, nextText: String
    ): String = setMoreLabels(holder, text, label, next, nextText)

    @JvmStatic
    fun build(
        holder: MutableLiveData<in String>, text: String, label: String,
        next: MutableLiveData<in String>, nextText: String
    ): String = setMoreLabels(holder, text, label, next, nextText)

    @JvmStatic
    fun buildEmptyStateMessage(
        holder: MutableLiveData<in String>, text: String, label: String,
        next: MutableLiveData<in String>, nextText: String
    ): String = setMoreLabels(holder, text, label, next, nextText)
}
