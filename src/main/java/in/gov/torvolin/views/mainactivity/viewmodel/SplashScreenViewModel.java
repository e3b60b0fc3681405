package in.gov.torvolin.views.mainactivity.viewmodel;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import app.support.BitMixer;
import app.support.CloseableRegistry;
import support.CoroutineDispatchers;
import app.support.FieldChangeCallback;
import support.ValueHolder;
import app.support.ValueHolder3;

import in.gov.torvolin.database.repository.ProfileRepository;
import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;

/**
 * Splash screen state: a translated tagline and the key fetch that runs at launch.
 */
public final class SplashScreenViewModel extends CloseableRegistry implements Observable {

    public final ProfileRepository repository;

    public final ValueHolder3 taglineText;

    public SplashScreenViewModel(ProfileRepository repository) {
        this.repository = repository;
        ValueHolder appNameText = new ValueHolder3();
        this.taglineText = new ValueHolder3();
        appNameText.set(StringResources.translate("TorvoLin"));
        // The embedded newline breaks the tagline over two lines. This exact text, newline
        // included, is what translate receives.
        this.taglineText.set(StringResources.translate("Document Wallet to \nEmpower Citizens"));
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(FieldChangeCallback callback) {}

    /**
     * The endpoint is fixed here, so only the token map, request body and activity vary per call.
     * The activity is passed into the background block together with the request.
     */
    public final LiveData getAllKeys(HashMap digiToken, String reqBody, SplashScreenActivity context) {
        return BitMixer.buildLiveData(CoroutineDispatchers.getIO(),
                new SplashScreenViewModel$getAllKeys$1(this, digiToken, "https://backend.example/mystery/v1/initials", reqBody,
                context, null), 2);
    }

    @Override
    public final void removeOnPropertyChangedCallback(FieldChangeCallback callback) {}
}
