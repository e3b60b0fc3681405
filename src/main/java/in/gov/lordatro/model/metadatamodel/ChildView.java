/*
 * Describes one child view from a JSON layout description: a view type string plus separate
 * property blocks for web, iOS and Android.
 */
package in.gov.lordatro.model.metadatamodel;

import com.google.gson.annotations.SerializedName;

public class ChildView {
    /**
     * When Gson reads JSON that lacks one of these keys, the initial value stays. viewType stays
     * empty, the web and iOS properties stay null, and the Android properties stay a fresh
     * PropertiesAndroid, so getPropertiesAndroid is non-null unless set to null.
     */
    @SerializedName("viewType")
    private String viewType="";
    @SerializedName("propertiesWeb")
    private PropertiesWeb propertiesWeb=null;
    @SerializedName("propertiesIos")
    private PropertiesIOS propertiesIos=null;
    @SerializedName("propertiesAndroid")
    private PropertiesAndroid propertiesAndroid=new PropertiesAndroid();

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
}
