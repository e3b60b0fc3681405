package in.gov.lordatro.model.metadatadesigntemplate;

import com.google.gson.annotations.SerializedName;

/** One entry of the design-template list: the template's id and the hash its file is fetched by. */
public class MetaDataDesignViewTemplateModel {
    @SerializedName("id")
    private String id;
    @SerializedName("hash")
    private String hash;

    public String getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }
}
