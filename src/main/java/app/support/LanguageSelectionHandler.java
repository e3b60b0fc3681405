/*
 * Kotlin function object whose job is chosen by kind. Kind 0 shows the event's string in a long
 * Toast on the activity. Every other kind applies the selected language to the activity and its
 * view model. Both paths return DefaultSentinel.INSTANCE.
 */
package app.support;

import android.widget.Toast;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.views.localization.LanguageActivity;
import in.gov.torvolin.views.localization.dataclass.MultiLanguage;

import kotlin.jvm.functions.Function1;

public final class LanguageSelectionHandler implements Function1 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageSelectionHandler(LanguageActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                EventValue event = (EventValue) arg;
                int i = LanguageActivity.STATE_MARKER;
                Toast.makeText(this.activity, (String) event.getValue(), 1).show();
                return DefaultSentinel.INSTANCE;
            }
            default: {
                MultiLanguage selectedLang = (MultiLanguage) arg;
                int i2 = LanguageActivity.STATE_MARKER;
                NullChecks.checkParameterNotNull(selectedLang, "selectedLanguageItem");
                LanguageActivity activity = this.activity;
                LanguageViewModel lvm = activity.languageViewModels;
                // The throw null ends the branch even if throwUninitialized returns, so lvm is
                // never used while null.
                if (lvm == null) {
                    NullChecks.throwUninitialized("languageViewModels");
                    throw null;
                }
                String code = selectedLang.getCode();
                NullChecks.checkParameterNotNull(code, "languageCode");
                String currentLang = lvm.currentLanguage;
                // A null or empty currentLanguage is replaced with the stored CURRENT_LANGUAGE
                // preference (default en), not with the picked code, yet the picked code's locale
                // is still applied. For example, with current empty, stored hi and picked ta,
                // currentLanguage becomes hi and the locale becomes ta.
                if (currentLang == null || "".equals(currentLang)) {
                    lvm.currentLanguage = ((CallOncePreferenceManager) CallOncePreferenceManager.creator.get()).getString("CURRENT_LANGUAGE", "en");
                    LocaleUtils localeUtils = LocaleUtils.INSTANCE;
                    LocaleUtils.applyLocale(activity, code);
                } else {
                    lvm.currentLanguage = code;
                    LocaleUtils localeUtils = LocaleUtils.INSTANCE;
                    LocaleUtils.applyLocale(activity, code);
                }
                // The screen is relabelled on the main thread once the language's texts are in.
                StringResources.whenLoaded(new DispatchRunnable2(lvm, 8));
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
