/*
 * Combines a red packet total and a page of red packet details into one Parcelable, nesting each
 * part as its own Parcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketInfo implements Parcelable {

    public RedPacketTotalInfo total;
    public RedPacketDetailInfo detail;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class along with its data. The constructor
        // therefore reads total, then detail, using the class loaders for those types. A null part
        // is written and read back as null.
        dest.writeParcelable(this.total, flags);
        dest.writeParcelable(this.detail, flags);
    }

    protected RedPacketInfo(Parcel in) {
        this.total = in.readParcelable(RedPacketTotalInfo.class.getClassLoader());
        this.detail = in.readParcelable(RedPacketDetailInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedPacketInfo> CREATOR = new Parcelable.Creator<RedPacketInfo>() {
        public RedPacketInfo createFromParcel(Parcel source) {
            return new RedPacketInfo(source);
        }

        public RedPacketInfo[] newArray(int size) {
            return new RedPacketInfo[size];
        }
    };
}
