/*
 * Pairs a text description with an integer value and moves the pair through an Android Parcel,
 * string then int, in the same order on write and read.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayFlagInfo implements Parcelable {
    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        // The int is a primitive, so an unset value travels as 0, while a null desc comes back as
        // null.
        dest.writeInt(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DisplayFlagInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<DisplayFlagInfo> CREATOR = new Parcelable.Creator<DisplayFlagInfo>() {
        @Override
        public DisplayFlagInfo createFromParcel(Parcel source) {
            return new DisplayFlagInfo(source);
        }

        @Override
        public DisplayFlagInfo[] newArray(int size) {
            return new DisplayFlagInfo[size];
        }
    };
}
