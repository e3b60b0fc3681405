/*
 * Supplies the Parcelable creator that rebuilds AddressUpdateProcessModel objects from a Parcel,
 * and typed arrays of them for the Android parceling framework.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import in.gov.torvolin.views.addressupdate.models.AddressUpdateProcessModel;

public final class AddressUpdateProcessModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel fails here with a named-parameter exception before the model constructor
        // reads from it.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AddressUpdateProcessModel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AddressUpdateProcessModel[i];
    }
}
