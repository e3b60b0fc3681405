/*
 * Gson wrapper around a single designView key mapped to a DesignViewModel. The value stays null
 * when the JSON lacks that key and no setter call sets it.
 */
package in.gov.torvolin.views.issueddoc.metapacks.metadatamodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import in.gov.lordatro.model.metadatamodel.DesignViewModel;

@Keep
public class MetaDataModel {

    @SerializedName("designView")
    private DesignViewModel designView = null;

    public DesignViewModel getDesignView() {
        return designView;
    }

    public void setDesignView(DesignViewModel designView) {
        this.designView = designView;
    }
}
