/*
 * Holds five observable text fields for an issued document. The constructor fills the merged field
 * from the other four and their label strings.
 */
package app.support;

import in.gov.torvolin.database.repository.IssuedDocRepository;

public final class IssuedDocViewModel extends androidx.lifecycle.ViewModel {
    public final ObservableString documentNameField = new ObservableString();
    public final ObservableString issuedByField = new ObservableString();
    public final ObservableString issuedOnField = new ObservableString();
    public final ObservableString documentNumberField = new ObservableString();
    public final ObservableString mergedField = new ObservableString();

    public IssuedDocViewModel(IssuedDocRepository repository) {
        super();
        // StringUtils2 combines the issued-on, document-name, issued-by and document-number fields
        // with their labels, and the result goes into mergedField; this happens only once, in the
        // constructor.
        mergedField.setValue(StringUtils2.combine(this.issuedOnField, StringUtils2.labeled("Document Name", this.documentNameField, "Issued By", this.issuedByField, "Issued On"), "Unique Document Identifier", this.documentNumberField, "Unique Document Number"));
    }
}
