/*
 * Holds five string flags for a document's details and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must list the fields in the same order, since Parcel
 * strings carry no names and a swap would put each value in the wrong field. Parameters reads one
 * of these with readParcelable, so this class must stay Parcelable with this CREATOR.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for Details.
 */

public class Details implements Parcelable {
    /**
     * The empty-string defaults hold only for the no-argument constructor; values read from a
     * parcel replace them and may be null if null was written.
     */
    private String enabledAadhaar = "";
    private String enabledDob = "";
    private String enabledGender = "";
    private String enabledFullname = "";
    private String enabledAadhaarPhoto = "";

    public String getEnabledAadhaar() {
        return enabledAadhaar;
    }

    public String getEnabledAadhaarPhoto() {
        return enabledAadhaarPhoto;
    }

    public String getEnabledDob() {
        return enabledDob;
    }

    public String getEnabledFullname() {
        return enabledFullname;
    }

    public String getEnabledGender() {
        return enabledGender;
    }

    public void setEnabledAadhaar(String enabledAadhaar) {
        this.enabledAadhaar = enabledAadhaar;
    }

    public void setEnabledAadhaarPhoto(String enabledAadhaarPhoto) {
        this.enabledAadhaarPhoto = enabledAadhaarPhoto;
    }

    public void setEnabledDob(String enabledDob) {
        this.enabledDob = enabledDob;
    }

    public void setEnabledFullname(String enabledFullname) {
        this.enabledFullname = enabledFullname;
    }

    public void setEnabledGender(String enabledGender) {
        this.enabledGender = enabledGender;
    }

    public Details() {
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enabledAadhaar);
        dest.writeString(this.enabledDob);
        dest.writeString(this.enabledGender);
        dest.writeString(this.enabledFullname);
        dest.writeString(this.enabledAadhaarPhoto);
    }

    /**
     * Public, unlike the parcel constructors of Category and Record, so other code can build a
     * Details straight from a Parcel positioned at its first string.
     */
    public Details(Parcel in) {
        this.enabledAadhaar = in.readString();
        this.enabledDob = in.readString();
        this.enabledGender = in.readString();
        this.enabledFullname = in.readString();
        this.enabledAadhaarPhoto = in.readString();
    }

    public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel source) {
            return new Details(source);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
}
