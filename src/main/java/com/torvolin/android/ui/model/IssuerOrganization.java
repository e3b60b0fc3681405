/*
 * Holds one issuer organization's id, name, description, alias and its list of
 * IssuerOrganizationChild document types. The no-argument constructor sets every string to empty
 * and the list to a new empty list, so getters return non-null values until a setter or the full
 * constructor passes a null. mapAlias may overwrite the alias based on the name; otherwise the
 * alias keeps whatever was stored.
 */
package com.torvolin.android.ui.model;

import java.util.ArrayList;

public class IssuerOrganization {

    private String orgId;
    private String orgName;
    private String description;
    private ArrayList<IssuerOrganizationChild> docTypeList;
    private String alias;

    public IssuerOrganization(){
        this.orgId = "";
        this.orgName = "";
        this.description = "";
        this.docTypeList = new ArrayList<>();
        this.alias = "";
    }

    public IssuerOrganization(String orgId, String orgName,
                              String description, ArrayList<IssuerOrganizationChild> docTypeList, String alias){
        this.orgId = orgId;
        this.orgName = orgName;
        this.description = description;
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // through getDocTypeList.
        this.docTypeList = docTypeList;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<IssuerOrganizationChild> getDocTypeList() {
        return docTypeList;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void mapAlias(){
        // Both sides are lowercased, so the match ignores case: a name such as "Central Board of
        // X" contains "central board" and gets alias "CBSE". Any other name leaves the alias
        // unchanged. orgName must be non-null here, or toLowerCase throws.
        if (this.getOrgName().toLowerCase().contains("CENTRAL BOARD".toLowerCase())){
            setAlias("CBSE");
        }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocTypeList(ArrayList<IssuerOrganizationChild> docTypeList) {
        this.docTypeList = docTypeList;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
