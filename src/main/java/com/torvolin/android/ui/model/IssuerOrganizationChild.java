/*
 * Holds one document type offered by an issuer organization, with nine string fields that are set
 * through the constructors or setters and read back through getters. mapChildAlias fills the alias
 * from a fixed table keyed by docTypeId, so docTypeId has to be set before that call. The
 * no-argument constructor sets every field to empty, so getters return non-null values until a
 * null is passed in.
 */
package com.torvolin.android.ui.model;

public class IssuerOrganizationChild {

    /**
     * All nine fields are Strings, including aadhaarRequired and activityStatus, so callers
     * compare their text rather than booleans or numbers.
     */
    private String orgId, orgName, docTypeId, partnerServiceId,
            docDescription, activityStatus, key, aadhaarRequired, alias;

    public IssuerOrganizationChild() {
        this.orgId = "";
        this.orgName = "";
        this.docTypeId = "";
        this.partnerServiceId = "";
        this.docDescription = "";
        this.activityStatus = "";
        this.key = "";
        this.aadhaarRequired = "";
        this.alias = "";
    }

    /**
     * The parameters follow the field declaration order. Because all nine are Strings, swapping
     * two arguments still compiles, so call sites must keep this order.
     */
    public IssuerOrganizationChild(String orgId, String orgName, String docTypeId,
                                   String partnerServiceId, String docDescription,
                                   String activityStatus, String key, String aadhaarRequired, String alias) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.docTypeId = docTypeId;
        this.partnerServiceId = partnerServiceId;
        this.docDescription = docDescription;
        this.activityStatus = activityStatus;
        this.key = key;
        this.aadhaarRequired = aadhaarRequired;
        this.alias = alias;
    }

    public String getAadhaarRequired() {
        return aadhaarRequired;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAlias() {
        return alias;
    }

    public String getDocDescription() {
        return docDescription;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getKey() {
        return key;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPartnerServiceId() {
        return partnerServiceId;
    }

    public void mapChildAlias() {
        // A switch on a String matches exactly and is case-sensitive: "DRVLC" sets "DL", but
        // "drvlc" or an unknown id matches no case and leaves the alias unchanged. A null
        // docTypeId makes the switch throw NullPointerException.
        switch (getDocTypeId()) {
            case "LPGSV":
                setAlias("LPG");
                break;
            case "PANCR":
                setAlias("PAN");
                break;
            case "ADHAR":
                setAlias("AADHAAR");
                break;
            case "DRVLC":
                setAlias("DL");
                break;
            case "EPSER":
                setAlias("PASSBOOK");
                break;
            case "RVCER":
                setAlias("RC");
                break;
            case "TRCER":
                setAlias("TC");
                break;
            case "PSPRT":
                setAlias("PASSPORT");
                break;
        }
    }

    public void setAadhaarRequired(String aadhaarRequired) {
        this.aadhaarRequired = aadhaarRequired;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDocDescription(String docDescription) {
        this.docDescription = docDescription;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPartnerServiceId(String partnerServiceId) {
        this.partnerServiceId = partnerServiceId;
    }
}
