/*
 * Groups a list of IParams with one Details object for a DocType, parceling the list first and
 * then the Details, and reading them back in the same order.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Params. Also contains IParams list and Details data.
 */

public class Parameters implements Parcelable {
    private List<IParams> iParams = new ArrayList<IParams>();
    /**
     * Starts as an empty Details rather than null, but setDetails or a parcel holding a null
     * marker can still leave it null.
     */
    private Details details = new Details();

    public Details getDetails() {
        return details;
    }

    public List<IParams> getiParams() {
        return iParams;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setiParams(List<IParams> iParams) {
        this.iParams = iParams;
    }

    public Parameters() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.iParams);
        dest.writeParcelable(this.details, flags);
    }

    public Parameters(Parcel in) {
        this.iParams = in.createTypedArrayList(IParams.CREATOR);
        // readParcelable needs the Details class loader to resolve the class name that
        // writeParcelable stored.
        this.details = in.readParcelable(Details.class.getClassLoader());
    }

    public static final Parcelable.Creator<Parameters> CREATOR = new Parcelable.Creator<Parameters>() {
        @Override
        public Parameters createFromParcel(Parcel source) {
            return new Parameters(source);
        }

        @Override
        public Parameters[] newArray(int size) {
            return new Parameters[size];
        }
    };
}
