/*
 * Holds the room side of a reward detail and parcels its four fields: the contract total price,
 * room area, room label and customer names.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardDetailRoomInfo implements Parcelable {

    /**
     * contractTotalPrice : 7000000.0
     * roomArea : 0.0
     * roomInfo : 铜锣湾-1-101
     */

    public float contractTotalPrice;
    public String customerNames;
    public float roomArea;
    public String roomInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values alternate float, string, float, string, and the constructor reads the same
        // alternation. Reordering either side would make a float read land on string data.
        dest.writeFloat(this.contractTotalPrice);
        dest.writeString(this.customerNames);
        dest.writeFloat(this.roomArea);
        dest.writeString(this.roomInfo);
    }

    protected RewardDetailRoomInfo(Parcel in) {
        this.contractTotalPrice = in.readFloat();
        this.customerNames = in.readString();
        this.roomArea = in.readFloat();
        this.roomInfo = in.readString();
    }

    public static final Parcelable.Creator<RewardDetailRoomInfo> CREATOR = new Parcelable.Creator<RewardDetailRoomInfo>() {
        public RewardDetailRoomInfo createFromParcel(Parcel source) {
            return new RewardDetailRoomInfo(source);
        }

        public RewardDetailRoomInfo[] newArray(int size) {
            return new RewardDetailRoomInfo[size];
        }
    };
}
