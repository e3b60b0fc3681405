package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevik.umangwebview.data.model.biomodel.AppData;

/**
 * Parcelable creator of AppData. The number is the id of the merged creator it was made as
 * (AppData's is 3); it does not change what is created.
 */
public final class AppDataCreator implements Parcelable.Creator<AppData> {
    public final int id;

    public AppDataCreator(int id) {
        this.id = id;
    }

    @Override
    public AppData createFromParcel(Parcel parcel) {
        return new AppData(parcel);
    }

    @Override
    public AppData[] newArray(int size) {
        return new AppData[size];
    }
}
