/*
 * Backs an ABHA account screen. The constructor fills its text holders. Each of the two request
 * methods hands a task to the androidx liveData builder, which starts the block once the returned
 * LiveData has an active observer. The label text comes from a two-step StringUtils2 chain whose
 * result, with "? " added, is stored in abhaInfoText. Both requests pass this, the caller's
 * headers and url to their task.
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

public final class AbhaServiceViewModel extends ViewModel {
    public final NetworkRepository repository;
    public final ValueHolder3 pageTitle;
    public final ValueHolder3 descriptionText;
    public final ValueHolder3 addressLabel;
    public final ValueHolder3 headerText;
    public final ValueHolder3 noNumberLabel;
    public final ValueHolder3 registerNowLabel;
    public final ValueHolder3 abhaInfoText;

    public AbhaServiceViewModel(NetworkRepository repository) {

        this.repository = repository;
        ValueHolder3 pageTitle = new ValueHolder3();
        this.pageTitle = pageTitle;
        ValueHolder3 descriptionText = new ValueHolder3();
        this.descriptionText = descriptionText;
        ValueHolder3 addressLabel = new ValueHolder3();
        this.addressLabel = addressLabel;
        ValueHolder3 headerText = new ValueHolder3();
        this.headerText = headerText;
        ValueHolder3 noNumberLabel = new ValueHolder3();
        this.noNumberLabel = noNumberLabel;
        ValueHolder3 registerNowLabel = new ValueHolder3();
        this.registerNowLabel = registerNowLabel;
        ValueHolder3 abhaInfoText = new ValueHolder3();
        this.abhaInfoText = abhaInfoText;
        // The next call consumes aa, so the two calls must stay in this order; only the second
        // result is stored.
        String aa=StringUtils2.startLabels("TorvoLin ABHA",descriptionText
                ,"TorvoLin ABHA is a part of Ayushman Bharat Health Account (ABHA). It is the first step towards creating safer and efficient digital health records for you and your family. It allows you to access and share your health data with your consent, with participating healthcare providers.",addressLabel
                ,"My ABHA Address's");
        String plainText=StringUtils2.chainLabels(headerText,aa,"FETCH ABHA CARD",noNumberLabel,"Don't have ABHA NUMBER");
        // The "? " suffix is appended after the chain and is not translated.
        abhaInfoText.setValue(plainText.concat("? "));
        // Translated on its own, outside the chain.
        registerNowLabel.setValue(StringResources.translate("Register Now!"));


    }


    /**
     * Only url is checked; headers reaches the task as given, placed before url in the argument
     * list.
     */
    public final androidx.lifecycle.a getAbhaList(HashMap headers, String url) {
        NullChecks.checkParam(url, "url");
        return CoroutineLiveDataKt.liveData(new AbhaServiceViewModel$getAbhaList$1(this,headers,url,null));

    }
    /**
     * Only url is checked; xToken and headers reach the task unchecked, and the task receives
     * this, headers, url, then xToken.
     */
    public final androidx.lifecycle.a unLinkAbhaAccount(String url, String xToken, HashMap headers) {
        NullChecks.checkParam(url, "url");

        return CoroutineLiveDataKt.liveData(new AbhaServiceViewModel$unLinkAbhaAccount$1(this, headers, url, xToken,null));

    }
}
