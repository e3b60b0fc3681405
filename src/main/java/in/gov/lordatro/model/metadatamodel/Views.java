/*
 * Models one node of a view tree read from JSON by Gson. It holds a view type string, one
 * properties object per platform and a list of child views, each bound to its JSON key and reached
 * through plain getters and setters.
 */
package in.gov.lordatro.model.metadatamodel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Views {
    public List<ChildView> getChildViews() {
        return childViews;
    }

    public PropertiesAndroid getPropertiesAndroid() {
        return propertiesAndroid;
    }

    public PropertiesIOS getPropertiesIos() {
        return propertiesIos;
    }

    public PropertiesWeb getPropertiesWeb() {
        return propertiesWeb;
    }

    public String getViewType() {
        return viewType;
    }

    public void setChildViews(List<ChildView> childViews) {
        this.childViews = childViews;
    }

    public void setPropertiesAndroid(PropertiesAndroid propertiesAndroid) {
        this.propertiesAndroid = propertiesAndroid;
    }

    public void setPropertiesIos(PropertiesIOS propertiesIos) {
        this.propertiesIos = propertiesIos;
    }

    public void setPropertiesWeb(PropertiesWeb propertiesWeb) {
        this.propertiesWeb = propertiesWeb;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @SerializedName("viewType")
    private String viewType = "";
    @SerializedName("propertiesWeb")
    private PropertiesWeb propertiesWeb = null;
    @SerializedName("propertiesIos")
    private PropertiesIOS propertiesIos = null;
    /**
     * Starts as a fresh PropertiesAndroid, so a missing key still yields an object whose fields
     * hold their defaults. An explicit JSON null replaces it with null, because Gson assigns null
     * to object fields.
     */
    @SerializedName("propertiesAndroid")
    private PropertiesAndroid propertiesAndroid = new PropertiesAndroid();
    /**
     * Null, not an empty list, when the key is absent, so callers of getChildViews must check for
     * null before iterating.
     */
    @SerializedName("childViews")
    private List<ChildView> childViews = null;
}
