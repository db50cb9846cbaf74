/*
 * Holds the money side of a reward detail and parcels its six fields: actual amount, reward amount
 * and percent, tax, grant status and customer names.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardDetailMoneyInfo implements Parcelable {

    /**
     * actualAmount : 5110000.0
     * grantStatus : 未发放
     * rewardAmount : 51100.0
     * rewardPercent : 0.75
     * taxAmount : 1367.3
     */

    public float actualAmount;
    public String customerNames;
    public String grantStatus;
    public float rewardAmount;
    public float rewardPercent;
    public float taxAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is one float, two strings, then three floats. The constructor mirrors it
        // exactly, because Parcel values are read by position.
        dest.writeFloat(this.actualAmount);
        dest.writeString(this.customerNames);
        dest.writeString(this.grantStatus);
        dest.writeFloat(this.rewardAmount);
        dest.writeFloat(this.rewardPercent);
        dest.writeFloat(this.taxAmount);
    }

    protected RewardDetailMoneyInfo(Parcel in) {
        this.actualAmount = in.readFloat();
        this.customerNames = in.readString();
        this.grantStatus = in.readString();
        this.rewardAmount = in.readFloat();
        this.rewardPercent = in.readFloat();
        this.taxAmount = in.readFloat();
    }

    /**
     * CREATOR rebuilds single instances through the protected Parcel constructor and sizes arrays
     * for Parcel array reads.
     */
    public static final Parcelable.Creator<RewardDetailMoneyInfo> CREATOR = new Parcelable.Creator<RewardDetailMoneyInfo>() {
        public RewardDetailMoneyInfo createFromParcel(Parcel source) {
            return new RewardDetailMoneyInfo(source);
        }

        public RewardDetailMoneyInfo[] newArray(int size) {
            return new RewardDetailMoneyInfo[size];
        }
    };
}
