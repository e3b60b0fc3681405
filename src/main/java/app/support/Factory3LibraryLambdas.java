// Factory3LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// Cases of Factory3.invoke() moved here line for line: kind 9 (kotlinx.coroutines' produce/awaitClose default
// block through an R8-named ProduceKt.a()) and kind 16 (the MapHolder of AliasHolder's library registry, out):
// library lambdas no public API expresses; kinds 20, 21, 22: view-model initialisers of another version
// (DefaultState, VerificationScreenState, IssuedDocumentsScreenState, LabelFormatter are in no file; the built
// view models, IssuedDocViewModel for one, set these labels themselves). No file creates any of these kinds.
package app.support;

final class Factory3LibraryLambdas {
    // From Factory3.invoke():
    Object invoke(int kind) {
        switch (kind) {
            case 9:
                return ProduceKt.a();
            case 16:
                return new MapHolder(new LinkedHashMap());
            case 20:
                return new DefaultState();
            case 21:
                VerificationScreenState verificationState = new VerificationScreenState();
                androidx.lifecycle.MutableLiveData doneLabel = new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData titleLabel = new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData flagValue = new androidx.lifecycle.MutableLiveData();
                doneLabel.setValue(StringResources.lookup("Done"));
                titleLabel.setValue(StringResources.lookup("Verifiable Credential Verification"));
                flagValue.setValue(Boolean.FALSE);
                return verificationState;
            case 22:
                IssuedDocumentsScreenState documentsState = new IssuedDocumentsScreenState();
                new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData titleValue = new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData descriptionValue = new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData headerValue = new androidx.lifecycle.MutableLiveData();
                androidx.lifecycle.MutableLiveData emptyMessage = new androidx.lifecycle.MutableLiveData();
                headerValue.setValue(LabelFormatter.combine("Government Employee", titleValue, "Introducing Documents for Government employees. Easily fetch your service records, pay slips, NPS statements, and more from authorized issuers.", descriptionValue, "My Issued Government Documents"));
                emptyMessage.setValue(StringResources.lookup("You haven't fetched any documents yet..."));
                return documentsState;
            default:
                return null;
        }
    }
}
