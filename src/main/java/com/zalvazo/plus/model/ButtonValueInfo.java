/*
 * Pairs a button's text description with an integer value and parcels them as a string followed by
 * an int.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonValueInfo implements Parcelable {

    /**
     * 按钮描述值
     */
    public String desc;
    /**
     * 按钮数字值
     */
    public int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(desc);
        // The int goes after the string; the constructor below depends on that order.
        parcel.writeInt(value);
    }

    public static final Creator<ButtonValueInfo> CREATOR = new Creator<ButtonValueInfo>() {
        @Override
        public ButtonValueInfo createFromParcel(Parcel parcel) {
            return new ButtonValueInfo(parcel);
        }

        @Override
        public ButtonValueInfo[] newArray(int i) {
            return new ButtonValueInfo[i];
        }
    };

    /**
     * Reads desc before value, matching writeToParcel.
     */
    protected ButtonValueInfo(Parcel parcel) {
        desc = parcel.readString();
        value = parcel.readInt();
    }
}
