package in.gov.lordatro.model.metadatamodel;

import java.util.List;

import unnamed.xd3;

/**
 * Top-level view description holding platform properties and an optional list of nested views.
 */
public class DesignViewModel {
    
    /**
     * isRefresh is kept as text, with "" meaning no value was given.
     */
    @xd3("isRefresh")
    private String isRefresh="";
    @xd3("viewName")
    private String viewName="";
    @xd3("viewType")
    private String viewType="";
    @xd3("propertiesWeb")
    private PropertiesWeb propertiesWeb=null;
    @xd3("propertiesIos")
    private PropertiesIOS propertiesIos=null;
    /**
     * Only the Android block starts as an instance. The web and iOS blocks start null.
     */
    @xd3("propertiesAndroid")
    private PropertiesAndroid propertiesAndroid=new PropertiesAndroid();
    /**
     * Null when no views are assigned, so callers must check before iterating.
     */
    @xd3("views")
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
