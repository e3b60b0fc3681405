package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The document type a sign-in was started for ("docTypes" extra): after sign-in it is pulled. */
public final class DocTypeInfo implements Parcelable {
    public String docTypeId;
    public String description;
    public String key;
    public String partnerServiceId;
    public String parameters;
    public String orgId;

    public DocTypeInfo() {
    }

    private DocTypeInfo(Parcel in) {
        docTypeId = in.readString();
        description = in.readString();
        key = in.readString();
        partnerServiceId = in.readString();
        parameters = in.readString();
        orgId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docTypeId);
        dest.writeString(description);
        dest.writeString(key);
        dest.writeString(partnerServiceId);
        dest.writeString(parameters);
        dest.writeString(orgId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocTypeInfo> CREATOR = new Creator<DocTypeInfo>() {
        @Override
        public DocTypeInfo createFromParcel(Parcel in) {
            return new DocTypeInfo(in);
        }

        @Override
        public DocTypeInfo[] newArray(int size) {
            return new DocTypeInfo[size];
        }
    };
}
