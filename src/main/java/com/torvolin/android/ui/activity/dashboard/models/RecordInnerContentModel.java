/*
 * Bundles a list of Record objects and a list of DocType objects so both can be passed in one
 * Parcel, writing the records first and the document types second.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Model class for showing all records and docType.
 */

public class RecordInnerContentModel implements Parcelable {
    /**
     * Both lists start as null rather than empty, so the getters return null until a setter runs;
     * writeTypedList writes a null list as a marker and createTypedArrayList turns that marker
     * back into null, so the null survives a parcel round trip.
     */
    private List<Record> listInnerRecords = null;
    private List<DocType> listInnerDocType = null;

    public List<DocType> getListInnerDocType() {
        return listInnerDocType;
    }

    public List<Record> getListInnerRecords() {
        return listInnerRecords;
    }

    public void setListInnerDocType(List<DocType> listInnerDocType) {
        this.listInnerDocType = listInnerDocType;
    }

    public void setListInnerRecords(List<Record> listInnerRecords) {
        this.listInnerRecords = listInnerRecords;
    }

    public RecordInnerContentModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.listInnerRecords);
        dest.writeTypedList(this.listInnerDocType);
    }

    /**
     * Reads in the order writeTypedList wrote, records first and document types second.
     */
    private RecordInnerContentModel(Parcel in) {
        this.listInnerRecords = in.createTypedArrayList(Record.CREATOR);
        this.listInnerDocType = in.createTypedArrayList(DocType.CREATOR);
    }

    public static final Parcelable.Creator<RecordInnerContentModel> CREATOR = new Parcelable.Creator<RecordInnerContentModel>() {
        @Override
        public RecordInnerContentModel createFromParcel(Parcel source) {
            return new RecordInnerContentModel(source);
        }

        @Override
        public RecordInnerContentModel[] newArray(int size) {
            return new RecordInnerContentModel[size];
        }
    };
}
