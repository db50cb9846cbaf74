/*
 * Wraps a single float red packet amount. RedPacketInfo nests it as its total when parceling.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketTotalInfo implements Parcelable {

    public float amount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This float is the whole parcel payload. The constructor reads it back with readFloat.
        dest.writeFloat(this.amount);
    }

    protected RedPacketTotalInfo(Parcel in) {
        this.amount = in.readFloat();
    }

    public static final Parcelable.Creator<RedPacketTotalInfo> CREATOR = new Parcelable.Creator<RedPacketTotalInfo>() {
        public RedPacketTotalInfo createFromParcel(Parcel source) {
            return new RedPacketTotalInfo(source);
        }

        public RedPacketTotalInfo[] newArray(int size) {
            return new RedPacketTotalInfo[size];
        }
    };
}
