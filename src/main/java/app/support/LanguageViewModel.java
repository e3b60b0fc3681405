/*
 * View model for the language screen: it exposes observable strings, reads the stored language
 * code, and saves a newly chosen code while applying it to the activity's locale. Labels come from
 * StringResources, and the disclaimer always carries a leading asterisk. The Observable callback
 * methods do nothing, so listeners added through them are never called by this class.
 */
package app.support;

import androidx.databinding.Observable;
import androidx.security.crypto.EncryptedSharedPreferences;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.views.localization.LanguageActivity;

public final class LanguageViewModel extends androidx.lifecycle.ViewModel implements Observable {
    public final ObservableString languageLabel = new ObservableString();
    public final ObservableString buttonTitle = new ObservableString();
    public final ObservableString disclaimer = new ObservableString();
    public final ObservableString heading = new ObservableString();
    /**
     * Set only by loadLanguage; null until that runs.
     */
    public String currentLanguage;

    public LanguageViewModel() {
        disclaimer.set("*".concat(StringUtils2.labeled("language_btn_title", buttonTitle, "language_heading", heading, "language_disclamer")));
    }

    public final void loadLanguage() {
        // Falls back to "en" when no CURRENT_LANGUAGE value is stored.
        currentLanguage = ((CallOncePreferenceManager) CallOncePreferenceManager.lazyInstance.getValue()).getString("CURRENT_LANGUAGE", "en");
        String title = StringResources.localize("language_btn_title");
        buttonTitle.set(title);
        String head = StringResources.localize("language_heading");
        heading.set(head);
        // Rebuilt from the localized string with the asterisk prefix, replacing the value set in
        // the constructor.
        String disc = "*".concat(StringResources.localize("language_disclamer"));
        disclaimer.set(disc);
    }

    public static boolean applyLanguage(LanguageActivity activity, String languageCode) {
        support.SingletonHolder<CallOncePreferenceManager> lazyManager = CallOncePreferenceManager.lazyInstance;
        ((CallOncePreferenceManager) lazyManager.getValue()).putString("CURRENT_LANGUAGE", languageCode);
        // The code is stored before the locale is applied, so it stays stored even if applyLocale
        // throws.
        LocaleUtils localeUtils = LocaleUtils.INSTANCE;
        LocaleUtils.applyLocale(activity, languageCode);
        CallOncePreferenceManager manager = (CallOncePreferenceManager) lazyManager.getValue();
        try {
            EncryptedSharedPreferences prefs = manager.prefs;
            return prefs.getBoolean("SKIP", false);
        } catch (Exception e) {
            // Any failure while reading the SKIP flag gives false, the same result as an unset
            // flag.
            return false;
        }
    }

    /**
     * Registration is ignored; property changes reach views through the ObservableString fields.
     */
    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
