/*
 * A ViewModel that also implements Observable with empty listener methods, plus a static helper
 * that rebuilds the shared AppState.docTypeList. loadDocTypes gathers the doc types of each record
 * under every category and every subcategory into that list. If AppState.categoryList is empty, it
 * fills that list first. Callers read the result from AppState, since the method returns nothing.
 */
package app.support;

import androidx.databinding.Observable;

import in.gov.torvolin.views.home.model.Categories;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.home.model.Records;
import in.gov.torvolin.views.home.model.SubCategories;

import java.util.ArrayList;

public final class DocumentSearchModel extends androidx.lifecycle.ViewModel implements Observable {

    public DocumentSearchModel() {
        // Both observable strings are created and then discarded, so this model does not keep the
        // translated hint text.
        new ObservableString();
        new ObservableString().set(StringResources.translate("Search for documents"));
    }

    /**
     * Registration is ignored, so observers never receive property-change notifications from this
     * model.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {

    }

    // Collects the doc types of every category and subcategory into the shared list
    public static void loadDocTypes() {
        try {
            // The list is replaced before anything else, so repeated calls never accumulate
            // entries from earlier calls.
            AppState.docTypeList = new ArrayList<>();
            if(AppState.categoryList.isEmpty()){
                // Categories come from a new HomeActivityViewModel only when the cached list is
                // empty, and a non-empty list is reused as it stands.
                AppState.categoryList = new HomeActivityViewModel().populateCategories();
            }
            ArrayList<Categories> itemCategories = AppState.categoryList;
            if (itemCategories != null) {
                if (!itemCategories.isEmpty()) {
                    for (Categories category : itemCategories) {
                        ArrayList<Records> records = category.getRecords();
                        if (records != null && !records.isEmpty()) {
                            for (Records record : records) {
                                if (record != null) {
                                    ArrayList<DocTypes> docTypes = AppState.docTypeList;
                                    if(docTypes!=null){
                                        docTypes.addAll(record.getDocTypes());
                                    }
                                }
                            }
                        }
                        if (category.getSubCategories() != null) {
                            ArrayList<SubCategories> subCat = category.getSubCategories();
                            if (subCat != null) {
                                for (SubCategories subCategories : subCat) {
                                    if (subCategories.getRecords() != null) {
                                        for (Records subRecords : subCategories.getRecords()) {
                                            ArrayList<DocTypes> docTypes = AppState.docTypeList;
                                            if(docTypes!=null){
                                                docTypes.addAll(subRecords.getDocTypes());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as addAll receiving a null doc-type list, is printed and
            // swallowed, and docTypeList keeps whatever was added before it.
            e.printStackTrace();
        }
    }
}
