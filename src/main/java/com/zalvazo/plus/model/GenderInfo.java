/*
 * Carries a description string and an integer value through an Android Parcel, string first and
 * int second on both write and read.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenderInfo implements Parcelable {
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

    /**
     * Rebuilds the pair from a Parcel positioned at this object's data. It advances the Parcel
     * past one string and one int, leaving it at whatever the writer put next.
     */
    protected GenderInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<GenderInfo> CREATOR = new Parcelable.Creator<GenderInfo>() {
        @Override
        public GenderInfo createFromParcel(Parcel source) {
            return new GenderInfo(source);
        }

        @Override
        public GenderInfo[] newArray(int size) {
            return new GenderInfo[size];
        }
    };
}
