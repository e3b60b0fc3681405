/*
 * Holds five strings describing one entry of a Parameters list and copies them through an Android
 * Parcel. The writer and the Parcel constructor handle label, keyname, example, dd_value and
 * cdd_level in that order, which both must keep.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for IParams.
 */

public class IParams implements Parcelable {
    /**
     * Empty defaults apply only to new IParams(); after a parcel round trip each field holds
     * whatever was written, which can be null.
     */
    private String label = "";
    private String keyname = "";
    private String example = "";
    private String dd_value = "";
    private String cdd_level = "";

    public String getCdd_level() {
        return cdd_level;
    }

    public String getDd_value() {
        return dd_value;
    }

    public String getExample() {
        return example;
    }

    public String getKeyname() {
        return keyname;
    }

    public String getLabel() {
        return label;
    }

    public void setCdd_level(String cdd_level) {
        this.cdd_level = cdd_level;
    }

    public void setDd_value(String dd_value) {
        this.dd_value = dd_value;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public IParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.keyname);
        dest.writeString(this.example);
        dest.writeString(this.dd_value);
        dest.writeString(this.cdd_level);
    }

    /**
     * Parameters rebuilds its list from these through CREATOR, one IParams per element, each read
     * starting at that element's first string.
     */
    public IParams(Parcel in) {
        this.label = in.readString();
        this.keyname = in.readString();
        this.example = in.readString();
        this.dd_value = in.readString();
        this.cdd_level = in.readString();
    }

    /**
     * newArray returns an array of nulls of the given size for the Parcel machinery to fill.
     */
    public static final Parcelable.Creator<IParams> CREATOR = new Parcelable.Creator<IParams>() {
        @Override
        public IParams createFromParcel(Parcel source) {
            return new IParams(source);
        }

        @Override
        public IParams[] newArray(int size) {
            return new IParams[size];
        }
    };
}
