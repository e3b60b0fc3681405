/*
 * Holds one organisation-level record, with its ids, names, state, logo, description, priority and
 * link, plus lists of categories, document types and nested records. Records and categories refer
 * to each other, so parceling one record walks down its whole subtree: Category lists call back
 * into Record, and recordListInSideRecord uses Record.CREATOR again. writeToParcel and the private
 * Parcel constructor must keep one order, and that order is not the order of the field
 * declarations.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Record.
 */

public class Record implements Parcelable {

    private String orgId = "";
    private String orgName = "";
    private String orgState = "";
    private String stateLogo = "";
    private String description = "";
    /**
     * Each Category here carries its own records, so data can nest to any depth; writing follows
     * every reference, so the objects must form a tree that never loops back to an ancestor.
     */
    private List<Category> categories = new ArrayList<>();
    private String priority = "";
    private String link = "";
    private List<Record> recordListInSideRecord = new ArrayList<>();
    private List<DocType> docTypes = new ArrayList<>();


    public List<Category> getCategories() {
        return categories;
    }

    public String getDescription() {
        return description;
    }

    public List<DocType> getDocTypes() {
        return docTypes;
    }

    public String getLink() {
        return link;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgState() {
        return orgState;
    }

    public String getPriority() {
        return priority;
    }

    public List<Record> getRecordListInSideRecord() {
        return recordListInSideRecord;
    }

    public String getStateLogo() {
        return stateLogo;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocTypes(List<DocType> docTypes) {
        this.docTypes = docTypes;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgState(String orgState) {
        this.orgState = orgState;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRecordListInSideRecord(List<Record> recordListInSideRecord) {
        this.recordListInSideRecord = recordListInSideRecord;
    }

    public void setStateLogo(String stateLogo) {
        this.stateLogo = stateLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.orgState);
        dest.writeString(this.stateLogo);
        dest.writeString(this.description);
        dest.writeTypedList(this.categories);
        dest.writeString(this.priority);
        dest.writeString(this.link);
        // docTypes is written before recordListInSideRecord, although the fields are declared the
        // other way round; the Parcel constructor follows this written order.
        dest.writeTypedList(this.docTypes);
        dest.writeTypedList(this.recordListInSideRecord);
    }

    public Record() {
    }

    /**
     * Private, so only CREATOR builds a Record from a parcel; it reads ten values that match
     * writeToParcel one for one.
     */
    private Record(Parcel in) {
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.orgState = in.readString();
        this.stateLogo = in.readString();
        this.description = in.readString();
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.priority = in.readString();
        this.link = in.readString();
        this.docTypes = in.createTypedArrayList(DocType.CREATOR);
        // Uses this class's own CREATOR to read nested records, each of which may read further
        // levels in turn.
        this.recordListInSideRecord = in.createTypedArrayList(Record.CREATOR);
    }

    public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
}
