/*
 * Describes a whole screen layout read from JSON: its name, its type, a refresh flag, per-platform
 * property blocks and a list of Views entries. It shares ChildView's platform fields and defaults
 * and adds the name, the refresh flag and the views list. MetaDataModel wraps it under the
 * "designView" key.
 */
package in.gov.lordatro.model.metadatamodel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DesignViewModel {
    
    /**
     * isRefresh is a string rather than a boolean, and it stays empty when the key is absent.
     */
    @SerializedName("isRefresh")
    private String isRefresh="";
    @SerializedName("viewName")
    private String viewName="";
    @SerializedName("viewType")
    private String viewType="";
    @SerializedName("propertiesWeb")
    private PropertiesWeb propertiesWeb=null;
    @SerializedName("propertiesIos")
    private PropertiesIOS propertiesIos=null;
    @SerializedName("propertiesAndroid")
    private PropertiesAndroid propertiesAndroid=new PropertiesAndroid();
    /**
     * Stays null when the JSON has no "views" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("views")
    private List<Views> views=null;

    public String getIsRefresh() {
        return isRefresh;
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

    public String getViewName() {
        return viewName;
    }

    public String getViewType() {
        return viewType;
    }

    public List<Views> getViews() {
        return views;
    }

    public void setIsRefresh(String isRefresh) {
        this.isRefresh = isRefresh;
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

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setViews(List<Views> views) {
        this.views = views;
    }
}
