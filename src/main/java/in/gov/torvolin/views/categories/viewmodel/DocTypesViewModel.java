/*
 * Exposes one translated label and starts two background network jobs, each wrapped in a LiveData
 * built on the IO dispatcher. Each job block receives this view-model, and through it the
 * repository field.
 */
package in.gov.torvolin.views.categories.viewmodel;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import app.support.FieldChangeCallback;
import app.support.ValueHolder2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class DocTypesViewModel extends ViewModel implements Observable {

    public final ValueHolder2 repository;

    public final ValueHolder3 getStartedText;

    public DocTypesViewModel(ValueHolder2 repository) {
        this.repository = repository;
        new ValueHolder3();
        this.getStartedText = new ValueHolder3();
        // Uses set, not setValue, with the translation key dashboard_getStarted.
        this.getStartedText.set(StringResources.translate("dashboard_getStarted"));
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(FieldChangeCallback callback) {}

    public final LiveData getProfile(HashMap digiToken, String url) {
        // liveData runs the block only once the result has an active observer. The block takes url
        // before digiToken, the reverse of this method's parameter order.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), new DocTypesViewModel$getProfile$1(this, url, digiToken, null));
    }

    public final LiveData sendAadhaarOtp(String url, String requestBody, String consent, String deviceId, HashMap digiToken) {
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), new DocTypesViewModel$sendAadhaarOtp$1(this, url, digiToken, requestBody, "Y", deviceId, null));
    }

    @Override
    public final void removeOnPropertyChangedCallback(FieldChangeCallback callback) {}
}
