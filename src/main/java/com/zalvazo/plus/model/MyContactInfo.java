/*
 * Holds a contact's avatar, nickname and user id plus a boolean flag, and flattens them into a
 * Parcel in a fixed order that the protected constructor replays.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyContactInfo implements Parcelable{

    public String avatar;
    public String nickname;
    public String userId;

    /**
     * Parcelled as one byte: writeToParcel stores 1 for true and 0 for false, and the constructor
     * treats any nonzero byte as true.
     */
    public boolean flag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeString(this.userId);
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
    }

    protected MyContactInfo(Parcel in) {
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.userId = in.readString();
        this.flag = in.readByte() != 0;
    }

    public static final Creator<MyContactInfo> CREATOR = new Creator<MyContactInfo>() {
        @Override
        public MyContactInfo createFromParcel(Parcel source) {
            return new MyContactInfo(source);
        }

        @Override
        public MyContactInfo[] newArray(int size) {
            return new MyContactInfo[size];
        }
    };
}
