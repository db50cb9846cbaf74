/*
 * Pairs a description text with an int code and moves both through a Parcel, string first, then
 * int.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultRoomInfo implements Parcelable {

    /**
     * desc : 认筹
     * value : 3
     */

    public String desc;
    public int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    /**
     * The read order mirrors writeToParcel. Swapping the two calls would misread both the string
     * and the int.
     */
    protected ResultRoomInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<ResultRoomInfo> CREATOR = new Parcelable.Creator<ResultRoomInfo>() {
        public ResultRoomInfo createFromParcel(Parcel source) {
            return new ResultRoomInfo(source);
        }

        public ResultRoomInfo[] newArray(int size) {
            return new ResultRoomInfo[size];
        }
    };
}
