/*
 * Describes one document type, with its organisation, ids, text, flags, state and a nested
 * Parameters object, and parcels all of them. writeToParcel writes fourteen strings and then the
 * Parameters object; the Parcel constructor reads them back in that exact order, so adding or
 * moving a field means editing both methods in step. Record keeps a list of these and parcels them
 * through CREATOR, and RecordInnerContentModel does the same.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for DocType.
 */

public class DocType implements Parcelable {
    private String orgId = "";
    private String orgName = "";
    private String docTypeId = "";
    private String partnerServiceId = "";
    private String docDescription = "";
    private String activityStatus = "";
    private String mostPopular = "";
    private String mostpopular_banner = "";
    private String key = "";
    private String link = "";
    private String priority = "";
    private String stateId = "";
    private String stateName = "";
    private String metaKeywords = "";
    /**
     * Unlike the string fields this starts as null, so callers of getParameters must handle a
     * missing value for a DocType made with the no-argument constructor.
     */
    private Parameters parameters = null;

    public String getActivityStatus() {
        return activityStatus;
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

    public String getLink() {
        return link;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public String getMostPopular() {
        return mostPopular;
    }

    public String getMostpopular_banner() {
        return mostpopular_banner;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public String getPartnerServiceId() {
        return partnerServiceId;
    }

    public String getPriority() {
        return priority;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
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

    public void setLink(String link) {
        this.link = link;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setMostPopular(String mostPopular) {
        this.mostPopular = mostPopular;
    }

    public void setMostpopular_banner(String mostpopular_banner) {
        this.mostpopular_banner = mostpopular_banner;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setPartnerServiceId(String partnerServiceId) {
        this.partnerServiceId = partnerServiceId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public DocType() {
    }

    /**
     * Returns 0 because no file descriptor is written; the nested Parameters also reports 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orgId is written first and read first; each following line pairs with the line at the
        // same place in the Parcel constructor.
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.docTypeId);
        dest.writeString(this.partnerServiceId);
        dest.writeString(this.docDescription);
        dest.writeString(this.activityStatus);
        dest.writeString(this.mostPopular);
        dest.writeString(this.mostpopular_banner);
        dest.writeString(this.key);
        dest.writeString(this.link);
        dest.writeString(this.priority);
        dest.writeString(this.stateId);
        dest.writeString(this.stateName);
        dest.writeString(this.metaKeywords);
        // writeParcelable stores the concrete class name before the object's own fields, and
        // writes a null marker when parameters is null, so a DocType without parameters still
        // parcels.
        dest.writeParcelable(this.parameters, flags);
    }

    /**
     * Used by CREATOR; reading one value more or fewer than the writer wrote would shift every
     * later field.
     */
    public DocType(Parcel in) {
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.docTypeId = in.readString();
        this.partnerServiceId = in.readString();
        this.docDescription = in.readString();
        this.activityStatus = in.readString();
        this.mostPopular = in.readString();
        this.mostpopular_banner = in.readString();
        this.key = in.readString();
        this.link = in.readString();
        this.priority = in.readString();
        this.stateId = in.readString();
        this.stateName = in.readString();
        this.metaKeywords = in.readString();
        // The class loader lets readParcelable find the Parameters class named in the parcel; a
        // null marker written for a missing object comes back as null here.
        this.parameters = in.readParcelable(Parameters.class.getClassLoader());
    }

    /**
     * Rebuilds DocType from a parcel; newArray lets typed arrays of DocType be created while
     * reading.
     */
    public static final Parcelable.Creator<DocType> CREATOR = new Parcelable.Creator<DocType>() {
        @Override
        public DocType createFromParcel(Parcel source) {
            return new DocType(source);
        }

        @Override
        public DocType[] newArray(int size) {
            return new DocType[size];
        }
    };
}
