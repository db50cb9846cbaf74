/*
 * Holds a text description paired with an integer value as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, desc then value, or the values read
 * back will be wrong.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTypeInfo implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    protected UserTypeInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through CREATOR; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<UserTypeInfo> CREATOR = new Creator<UserTypeInfo>() {
        @Override
        public UserTypeInfo createFromParcel(Parcel source) {
            return new UserTypeInfo(source);
        }

        @Override
        public UserTypeInfo[] newArray(int size) {
            return new UserTypeInfo[size];
        }
    };
}
