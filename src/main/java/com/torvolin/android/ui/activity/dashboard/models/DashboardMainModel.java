/*
 * Wraps the list of Category objects for the dashboard and parcels it as a single typed list, so
 * the whole category tree, with each category's records, moves in one Parcel.
 */
package com.torvolin.android.ui.activity.dashboard.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for Dashboard. Also contains Category list data.
 */

public class DashboardMainModel implements Parcelable {
    /**
     * Empty by default; the getter returns this list itself, and a null set here is written and
     * read back as null.
     */
    private List<Category> categories = new ArrayList<>();

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }

    public DashboardMainModel() {
    }

    private DashboardMainModel(Parcel in) {
        // Uses Category.CREATOR to rebuild each element in the order written.
        this.categories = in.createTypedArrayList(Category.CREATOR);
    }

    public static final Parcelable.Creator<DashboardMainModel> CREATOR = new Parcelable.Creator<DashboardMainModel>() {
        @Override
        public DashboardMainModel createFromParcel(Parcel source) {
            return new DashboardMainModel(source);
        }

        @Override
        public DashboardMainModel[] newArray(int size) {
            return new DashboardMainModel[size];
        }
    };
}
