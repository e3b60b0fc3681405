/*
 * Prepares the text for a screen that creates a new ABHA address, and sends one request. The
 * constructor builds a two-call StringUtils2 chain stored in healthIdCardSection and sets three
 * more holders directly. abhaUniversalRequest hands this, headers, url and xToken to a task run by
 * the androidx liveData builder.
 */
package in.gov.torvolin.views.abha.viewmodel;

import app.support.StringResources;
import app.support.NullChecks;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import app.support.NetworkRepository;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import java.util.HashMap;

public final class CreateNewAbhaViewModel extends ViewModel {
    public final NetworkRepository repository;
    public final ValueHolder3 titleText;
    public final ValueHolder3 createHealthIdDescription;
    public final ValueHolder3 aadhaarNumberLabel;
    public final ValueHolder3 submitButtonLabel;
    public final ValueHolder3 createHealthIdTitle;
    public final ValueHolder3 healthIdCardSection;
    /**
     * Holds a fixed literal set in the constructor, not a translated string.
     */
    public final ValueHolder3 abdmSuffix;
    public final ValueHolder3 addressSuggestionHint;
    public final ValueHolder3 clearSelectionLabel;

    public CreateNewAbhaViewModel(NetworkRepository repository) {

        this.repository = repository;
        ValueHolder3 titleText = new ValueHolder3();
        this.titleText = titleText;
        ValueHolder3 addressSuggestionHint = new ValueHolder3();
        this.addressSuggestionHint = addressSuggestionHint;
        ValueHolder3 clearSelectionLabel = new ValueHolder3();
        this.clearSelectionLabel = clearSelectionLabel;


        ValueHolder3 createHealthIdDescription = new ValueHolder3();
        this.createHealthIdDescription = createHealthIdDescription;
        ValueHolder3 aadhaarNumberLabel = new ValueHolder3();
        this.aadhaarNumberLabel = aadhaarNumberLabel;
        ValueHolder3 submitButtonLabel = new ValueHolder3();
        this.submitButtonLabel = submitButtonLabel;

        ValueHolder3 healthIdCardSection = new ValueHolder3();
        this.healthIdCardSection = healthIdCardSection;

        ValueHolder3 createHealthIdTitle = new ValueHolder3();
        this.createHealthIdTitle = createHealthIdTitle;

        ValueHolder3 abdmSuffix = new ValueHolder3();
        this.abdmSuffix = abdmSuffix;

        // bb consumes aa, so these two calls must stay in order; only bb is stored.
        String aa=StringUtils2.startLabels("ABHA",createHealthIdDescription,"Create your Health ID Card",aadhaarNumberLabel
                ,"Aadhaar Number");
        String bb=StringUtils2.chainLabels(createHealthIdTitle,aa,"SUBMIT",submitButtonLabel
                ,"Create new Health ID");
        healthIdCardSection.setValue(bb);
        // Stored untranslated, unlike the two holders set after it.
        abdmSuffix.setValue("@abdm");
        // Set directly from a single translation, outside the chain.
        addressSuggestionHint.setValue(StringResources.translate("Pick an ABHA address from the suggestions below or create your own:"));
        clearSelectionLabel.setValue(StringResources.translate("Clear Selection"));
    }

    /**
     * Only url is checked; xToken and headers go to the task as given.
     */
    public final androidx.lifecycle.a abhaUniversalRequest(String url, String xToken, HashMap headers) {
        NullChecks.checkParam(url, "url");
        return CoroutineLiveDataKt.liveData(new CreateNewAbhaViewModel$abhaUniversalRequest$1(this, headers,url,xToken,null));
    }
}
