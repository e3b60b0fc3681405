/*
 * Static wrappers that parse a comma-separated string of language tags into a LocaleList and set
 * such a list as a TextView's text locales.
 */
package app.support;

import android.os.LocaleList;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextLocaleApi {

    @DoNotInline
    public static LocaleList toLocaleList(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }

    @DoNotInline
    public static void setTextLocales(TextView textView, LocaleList locales) {
        textView.setTextLocales(locales);
    }
}
