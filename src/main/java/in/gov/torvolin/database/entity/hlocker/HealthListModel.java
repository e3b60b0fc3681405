/*
 * Room entity row for one health-locker profile that can also be passed between Android components
 * as a Parcelable. It holds an int primary key and eleven nullable string columns. Instances come
 * either from the eleven-string constructor, which leaves id at 0, or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must move the fields in the same order, id
 * first and then the strings as declared, because a Parcel is read back by position and not by
 * name.
 */
package in.gov.torvolin.database.entity.hlocker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class HealthListModel implements Parcelable {

    /**
     * No auto-generation is declared, and the string constructor never assigns this field. Unless
     * setId is called, every such row carries the key 0, so how a second insert behaves depends on
     * the conflict strategy of whatever code inserts it.
     */
    @PrimaryKey
    private int id = 0;
    /**
     * Every column starts as null and stays null unless the constructor or a setter supplies a
     * value; Parcel.writeString and readString carry null through unchanged.
     */
    @ColumnInfo
    String healthNumber = null;
    @ColumnInfo
    String healthAddress = null;
    @ColumnInfo
    String kycVerified= null;
    @ColumnInfo
    String name = null;
    @ColumnInfo
    String dateOfBirth= null;
    @ColumnInfo
    String gender= null;
    @ColumnInfo
    String mobile= null;
    @ColumnInfo
    String profilePhoto= null;
    @ColumnInfo
    String torvolinId= null;
    @ColumnInfo
    String username= null;
    @ColumnInfo
    String xAuthHLToken = null;

    /**
     * Fills every column except id; arguments, nulls included, are stored exactly as passed.
     */
    public HealthListModel(String healthNumber, String healthAddress, String kycVerified, String name, String dateOfBirth, String gender, String mobile, String profilePhoto, String torvolinId, String username, String xAuthHLToken) {
        this.healthNumber = healthNumber;
        this.healthAddress = healthAddress;
        this.kycVerified = kycVerified;
        this.name = name;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.mobile = mobile;
        this.profilePhoto = profilePhoto;
        this.torvolinId = torvolinId;
        this.username = username;
        this.xAuthHLToken = xAuthHLToken;
    }

    /**
     * Android looks this field up by the exact name CREATOR to rebuild objects from a Parcel.
     * newArray only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<HealthListModel> CREATOR = new Creator<HealthListModel>() {
        @Override
        public HealthListModel createFromParcel(Parcel in) {
            return new HealthListModel(in);
        }

        @Override
        public HealthListModel[] newArray(int size) {
            return new HealthListModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getHealthNumber() {
        return healthNumber;
    }

    public String getHealthAddress() {
        return healthAddress;
    }

    public String getKycVerified() {
        return kycVerified;
    }

    public String getName() {
        return name;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getTorvolinId() {
        return torvolinId;
    }

    public String getUsername() {
        return username;
    }

    public String getxAuthHLToken() {
        return xAuthHLToken;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHealthNumber(String healthNumber) {
        this.healthNumber = healthNumber;
    }

    public void setHealthAddress(String healthAddress) {
        this.healthAddress = healthAddress;
    }

    public void setKycVerified(String kycVerified) {
        this.kycVerified = kycVerified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setTorvolinId(String torvolinId) {
        this.torvolinId = torvolinId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setxAuthHLToken(String xAuthHLToken) {
        this.xAuthHLToken = xAuthHLToken;
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int, then eleven strings. Adding,
     * removing or reordering a field on one side but not the other shifts every later value into
     * the wrong field.
     */
    public HealthListModel(Parcel in) {
        this.id = in.readInt();
        this.healthNumber = in.readString();
        this.healthAddress = in.readString();
        this.kycVerified = in.readString();
        this.name = in.readString();
        this.dateOfBirth = in.readString();
        this.gender = in.readString();
        this.mobile = in.readString();
        this.profilePhoto = in.readString();
        this.torvolinId = in.readString();
        this.username= in.readString();
        this.xAuthHLToken = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; every field is written unconditionally.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.healthNumber);
        parcel.writeString(this.healthAddress);
        parcel.writeString(this.kycVerified);
        parcel.writeString(this.name);
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.gender);
        parcel.writeString(this.mobile);
        parcel.writeString(this.profilePhoto);
        parcel.writeString(this.torvolinId);
        parcel.writeString(this.username);
        parcel.writeString(this.xAuthHLToken);
    }
}
