/*
 * Holds a description string and an integer value and moves them through an Android Parcel, string
 * then int on both write and read.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ForceStatusInfo implements Parcelable {
    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ForceStatusInfo(Parcel in) {
        this.desc = in.readString();
        // readInt returns whatever int was written, 0 when the field was never set, while desc
        // comes back null if it was null when written.
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<ForceStatusInfo> CREATOR = new Parcelable.Creator<ForceStatusInfo>() {
        @Override
        public ForceStatusInfo createFromParcel(Parcel source) {
            return new ForceStatusInfo(source);
        }

        @Override
        public ForceStatusInfo[] newArray(int size) {
            return new ForceStatusInfo[size];
        }
    };
}
