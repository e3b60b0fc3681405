/*
 * Holds one category's text fields and its list of Record entries, and flattens them to and from
 * an Android Parcel so a category can be passed between components. writeToParcel and the private
 * Parcel constructor form a pair: each writes or reads the same six values in the same order, so
 * the two must be changed together. Nested records are written through Record's own parceling,
 * which in turn writes each record's categories, so a whole tree travels in one parcel.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Category. Also contains parsedRecords data.
 */

public class Category implements Parcelable {
    private String catId = "";
    private String id = "";
    private String catDescription = "";
    private String priority = "";
    private String OrgDescription = "";
    /**
     * Starts empty for objects made with the no-argument constructor; the getter hands out this
     * same list, so changes made through it alter the category.
     */
    private List<Record> parsedRecords = new ArrayList<>();

    public String getCatDescription() {
        return catDescription;
    }

    public String getCatId() {
        return catId;
    }

    public String getId() {
        return id;
    }

    public String getOrgDescription() {
        return OrgDescription;
    }

    public List<Record> getParsedRecords() {
        return parsedRecords;
    }

    public String getPriority() {
        return priority;
    }

    public void setCatDescription(String catDescription) {
        this.catDescription = catDescription;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgDescription(String orgDescription) {
        OrgDescription = orgDescription;
    }

    public void setParsedRecords(List<Record> parsedRecords) {
        this.parsedRecords = parsedRecords;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catId);
        dest.writeString(this.id);
        dest.writeString(this.catDescription);
        dest.writeString(this.priority);
        dest.writeString(this.OrgDescription);
        // The typed list is written last, after the five strings, and the Parcel constructor reads
        // it last too.
        dest.writeTypedList(this.parsedRecords);
    }

    public Category() {
    }

    private Category(Parcel in) {
        this.catId = in.readString();
        this.id = in.readString();
        this.catDescription = in.readString();
        this.priority = in.readString();
        this.OrgDescription = in.readString();
        // If a null list was written, this gives back null rather than an empty list.
        this.parsedRecords = in.createTypedArrayList(Record.CREATOR);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
