package support

import androidx.lifecycle.MutableLiveData
import app.support.StringResources

/*
 * The text chains of the LiveData-backed view models (WelcomeViewModel), as StringUtils2 does for
 * ObservableField holders: each step puts texts, in the user's language, into the holders in the
 * order they are written and hands the last text on to the next step.
 */

/** The first step: first takes firstText, second takes secondText; returns the text of nextText. */
fun buildText(
    firstText: String, first: MutableLiveData<String?>, secondText: String,
    second: MutableLiveData<String?>, nextText: String
): String {
    first.value = StringResources.localize(firstText)
    second.value = StringResources.localize(secondText)
    return StringResources.localize(nextText)
}

/** holder takes text (already in the user's language), next takes label; returns the text of nextText. */
fun combine(
    holder: MutableLiveData<String?>, text: String, label: String,
    next: MutableLiveData<String?>, nextText: String
): String {
    holder.value = text
    next.value = StringResources.localize(label)
    return StringResources.localize(nextText)
}
