/*
 * Holds an app's display name and package name. Gson fills it from JSON through the annotated
 * fields, or it is rebuilt from a Parcel. The Parcel constructor reads the two strings in the
 * order writeToParcel writes them, name then package. Changing one order without the other swaps
 * the values.
 */
package com.normevik.umangwebview.data.model.biomodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.AppDataCreator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppData implements Parcelable {

    @SerializedName("name")
    @Expose
    private String appName;

    @SerializedName("pkgName")
    @Expose
    private String pkgName;

    public AppData(Parcel in) {
        appName = in.readString();
        pkgName = in.readString();
    }

    public static final Creator<AppData> CREATOR = new AppDataCreator(3);

    public final String getAppName() {
        return appName;
    }

    public final String getPkgName() {
        return pkgName;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appName);
        parcel.writeString(pkgName);
    }
}
