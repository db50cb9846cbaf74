/*
 * Pairs an int value with a text desc and makes the pair Parcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogType implements Parcelable{
    public int value;
    public String desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // desc is written before value, the reverse of the field declaration order; the Parcel
        // constructor reads in this same reversed order, which keeps the two methods aligned.
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    protected LogType(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<LogType> CREATOR = new Parcelable.Creator<LogType>() {
        @Override
        public LogType createFromParcel(Parcel source) {
            return new LogType(source);
        }

        @Override
        public LogType[] newArray(int size) {
            return new LogType[size];
        }
    };
}
