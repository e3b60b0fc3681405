/*
 * Backs the document-fetch status screen and hands data work to source functions that return
 * LiveData. It holds bindable titles and bodies for the fetching, complete, failed and pending
 * states, plus check-later, edit, try-again and go-to-document labels. Only
 * getIssuedDocumentDataOnRequestId passes the repository on; the database insert and delete
 * methods forward just their argument. The class keeps none of the LiveData it returns, so each
 * caller observes its own result.
 */
package in.gov.torvolin.views.pulldoc.viewmodel;

import app.support.CodeUtils;

import app.support.StringResources;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import app.support.FieldChangeCallback;
import app.support.NetworkRepository;
import app.support.StringUtils2;
import app.support.ValueHolder3;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class DocumentFetchViewModel extends ViewModel implements Observable {

    public final NetworkRepository repository;

    public final ValueHolder3 state;
    public final ValueHolder3 fetchingTitleText;
    public final ValueHolder3 fetchingBodyText;
    public final ValueHolder3 completeTitleText;
    public final ValueHolder3 completeBodyText;
    public final ValueHolder3 failedTitleText;
    public final ValueHolder3 failedBodyText;
    public final ValueHolder3 pendingTitleText;
    public final ValueHolder3 pendingBodyText;
    public final ValueHolder3 checkLaterText;
    public final ValueHolder3 editDetailsText;
    public final ValueHolder3 tryAgainText;
    public final ValueHolder3 goToIssuedDocText;

    public DocumentFetchViewModel(NetworkRepository repository) {
        this.repository = repository;

        this.state = new ValueHolder3();
        this.fetchingTitleText = new ValueHolder3();
        this.fetchingBodyText = new ValueHolder3();
        this.completeTitleText = new ValueHolder3();
        this.completeBodyText = new ValueHolder3();
        this.failedTitleText = new ValueHolder3();
        this.failedBodyText = new ValueHolder3();
        this.pendingTitleText = new ValueHolder3();
        this.pendingBodyText = new ValueHolder3();
        this.checkLaterText = new ValueHolder3();
        this.editDetailsText = new ValueHolder3();
        this.tryAgainText = new ValueHolder3();
        this.goToIssuedDocText = new ValueHolder3();

        // Read this chain innermost first. StringUtils2.labeled gets the fetching title and body
        // literals with fetchingTitleText and fetchingBodyText. Each combine then adds one state's
        // holders and literals, in the order complete, failed, pending, then check-later. The last
        // literal of each call lines up with the holder passed first to the next combine, such as
        // "Fetching Complete" with completeTitleText. The final literal, "Try Again", is left for
        // tryAgainText, which receives the chain's result.
        this.tryAgainText.setValue(StringUtils2.combine(this.checkLaterText,
                StringUtils2.combine(this.pendingTitleText,
                StringUtils2.combine(this.failedTitleText,
                StringUtils2.combine(this.completeTitleText,
                StringUtils2.labeled("Fetching Document...", this.fetchingTitleText,
                "TorvoLin is connecting with issuers to fetch your document directly from the source and bring it to you.",
                this.fetchingBodyText, "Fetching Complete"),
                "Your document is now available in the Issued Documents section. You'll be redirected shortly.", this.completeBodyText,
                "Fetching Failed"), "Entered information do not match, please try again", this.failedBodyText, "Fetching Pending..."),
                "It is a very quick process, but it may take sometime depending on the issuer.", this.pendingBodyText,
                "Please check issued document after some time."), "EDIT DETAILS", this.editDetailsText, "Try Again"));

        // Set on its own through StringResources.translate, outside the chain.
        this.goToIssuedDocText.setValue(StringResources.translate("GO TO ISSUED DOCUMENT"));
    }

    /**
     * These database jobs are static and use neither an instance nor the repository. Each call
     * starts a new job (the pull view-model sources).
     */
    public static LiveData deleteIssuedDocBasedOnRequestParam(String mParams) {
        // mParams is forwarded as given, with no check at this point.
        return DeleteIssuedDocsSourceKt.deleteIssuedDocBasedOnRequestParam(mParams);
    }

    public static LiveData insertPendingDocsToDB(ArrayList list) {
        return InsertPendingDocsSourceKt.insertPendingDocsToDB(list);
    }

    // Property change callbacks are not tracked.
    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    /**
     * Uses no field of this instance; only uri is forwarded.
     */
    public final LiveData deleteDocFromDB(String uri) {
        return DeleteDocFromDbSourceKt.deleteDocFromDB(uri);
    }

    /**
     * Looks the request up through the repository's API (FetchIssuedDocumentSource); emits one
     * Resource.
     */
    public final LiveData getIssuedDocumentDataOnRequestId(String url, String requestId, HashMap digiToken) {
        // The argument order changes here: the repository and digiToken go first, then url and
        // requestId.
        return FetchIssuedDocumentSourceKt.getIssuedDocumentDataOnRequestId(this.repository, digiToken, url, requestId);
    }

    /**
     * Forwards model and returns the source's LiveData directly.
     */
    public final LiveData insertSingleDataToDB(IssuedDocModel model) {
        return InsertSingleDocSourceKt.insertSingleDataToDB(model);
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
