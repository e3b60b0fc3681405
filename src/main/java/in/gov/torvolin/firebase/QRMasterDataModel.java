package in.gov.torvolin.firebase;

/**
 * One entry of the QR template list (AppBuildConfig.qrMasterDataList): the template's id, which names
 * its file under "qrtemplate", and the hash its JSON is published under. Gson reads and writes it.
 */
public class QRMasterDataModel {
    private String id;
    private String hash;

    public String getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }
}
