/*
 * Root JSON object that wraps the DesignViewModel under the "designView" key; getDesignView
 * returns null when that key is absent.
 */
package in.gov.lordatro.model.metadatamodel;

import com.google.gson.annotations.SerializedName;

public class MetaDataModel {
    @SerializedName("designView")
    private DesignViewModel designView=null;

    public DesignViewModel getDesignView() {
        return designView;
    }

    public void setDesignView(DesignViewModel designView) {
        this.designView = designView;
    }
}
