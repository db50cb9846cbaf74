/*
 * Holds one sales result row and parcels all nine of its fields: contract and actual amounts,
 * reward amount and percentage, tax, grant status, room, order number and customer names.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultsListInfo implements Parcelable {

    /**
     * actualAmount : 5110000.0
     * contractPrice : 7000000.0
     * grantStatus : 未发放
     * rewardAmount : 51100.0
     * rewardPercent : 0.75
     * roomInfo : 铜锣湾-1-101
     * salesOrderNum : T201801180001
     * taxAmount : 1367.3
     */

    public float actualAmount;
    public float contractPrice;
    public String customerNames;
    public String grantStatus;
    public float rewardAmount;
    public float rewardPercent;
    public String roomInfo;
    public String salesOrderNum;
    public float taxAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Floats and strings are interleaved in declaration order. The constructor must read in
        // that same sequence, because a Parcel carries no field names.
        dest.writeFloat(this.actualAmount);
        dest.writeFloat(this.contractPrice);
        dest.writeString(this.customerNames);
        dest.writeString(this.grantStatus);
        dest.writeFloat(this.rewardAmount);
        dest.writeFloat(this.rewardPercent);
        dest.writeString(this.roomInfo);
        dest.writeString(this.salesOrderNum);
        dest.writeFloat(this.taxAmount);
    }

    /**
     * Reading stops after taxAmount, the ninth value. Any field added to writeToParcel needs a
     * matching read at the same position here.
     */
    protected ResultsListInfo(Parcel in) {
        this.actualAmount = in.readFloat();
        this.contractPrice = in.readFloat();
        this.customerNames = in.readString();
        this.grantStatus = in.readString();
        this.rewardAmount = in.readFloat();
        this.rewardPercent = in.readFloat();
        this.roomInfo = in.readString();
        this.salesOrderNum = in.readString();
        this.taxAmount = in.readFloat();
    }

    /**
     * CREATOR is the static entry Android looks up to rebuild single instances and arrays of this
     * class from a Parcel.
     */
    public static final Parcelable.Creator<ResultsListInfo> CREATOR = new Parcelable.Creator<ResultsListInfo>() {
        public ResultsListInfo createFromParcel(Parcel source) {
            return new ResultsListInfo(source);
        }

        public ResultsListInfo[] newArray(int size) {
            return new ResultsListInfo[size];
        }
    };
}
