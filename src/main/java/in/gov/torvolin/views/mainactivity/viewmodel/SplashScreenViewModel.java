package in.gov.torvolin.views.mainactivity.viewmodel;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.support.ApiEndpoints;
import app.support.ObservableString;

import in.gov.torvolin.database.repository.ProfileRepository;
import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;

/**
 * Splash screen state: a translated tagline and the key fetch that runs at launch.
 */
public final class SplashScreenViewModel extends ViewModel implements Observable {

    public final ProfileRepository repository;

    public final ObservableString taglineText;

    public SplashScreenViewModel(ProfileRepository repository) {
        this.repository = repository;
        ObservableString appNameText = new ObservableString();
        this.taglineText = new ObservableString();
        appNameText.set(StringResources.translate("TorvoLin"));
        // The embedded newline breaks the tagline over two lines. This exact text, newline
        // included, is what translate receives.
        this.taglineText.set(StringResources.translate("Document Wallet to \nEmpower Citizens"));
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    /**
     * The endpoint path is fixed here (on the configured base URL), so only the token map, request body and activity vary per call.
     * The activity is passed into the background block together with the request.
     */
    public final LiveData getAllKeys(HashMap digiToken, String reqBody, SplashScreenActivity context) {
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(),
                new GetAllKeysBlock(this, digiToken, ApiEndpoints.baseUrl + "/mystery/v1/initials", reqBody,
                context, null));
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
