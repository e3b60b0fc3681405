/*
 * Gson model of one view entry: a viewType string plus separate property objects for web, iOS and
 * Android, read and written through plain getters and setters.
 */
package in.gov.torvolin.views.issueddoc.metapacks.metadatamodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChildView {
    @SerializedName("viewType")
    private String viewType = "";

    @SerializedName("propertiesWeb")
    private PropertiesWeb propertiesWeb = null;

    @SerializedName("propertiesIos")
    private PropertiesIOS propertiesIos = null;

    /**
     * Only the Android properties start non-null. Gson builds this class through its implicit
     * no-argument constructor, so a JSON object lacking propertiesAndroid still yields an empty
     * PropertiesAndroid, while missing web or iOS keys stay null.
     */
    @SerializedName("propertiesAndroid")
    private PropertiesAndroid propertiesAndroid = new PropertiesAndroid();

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
