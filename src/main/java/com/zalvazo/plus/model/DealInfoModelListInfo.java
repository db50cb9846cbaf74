/*
 * Holds one deal entry and moves it through an Android Parcel: project, building and room names,
 * contract total price, pre-sale area, customer, creation time and remark. writeToParcel writes
 * nine values and the Parcel constructor reads them back in the same order, seven strings and two
 * floats. A new field must go at the same position in both methods.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DealInfoModelListInfo implements Parcelable {
    public String houseName;
    public String banName;
    public String roomNumber;
    public float contractTotalPrice;
    public float preSaleArea;
    public String promotionNum;
    public String customerName;
    public String createTime;
    public String remark;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseName);
        dest.writeString(this.banName);
        dest.writeString(this.roomNumber);
        // Both prices are primitive floats, so they never come back null; an instance written
        // without setting them reads back 0.0 for each.
        dest.writeFloat(this.contractTotalPrice);
        dest.writeFloat(this.preSaleArea);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.createTime);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DealInfoModelListInfo(Parcel in) {
        this.houseName = in.readString();
        this.banName = in.readString();
        this.roomNumber = in.readString();
        this.contractTotalPrice = in.readFloat();
        this.preSaleArea = in.readFloat();
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.createTime = in.readString();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<DealInfoModelListInfo> CREATOR = new Parcelable.Creator<DealInfoModelListInfo>() {
        @Override
        public DealInfoModelListInfo createFromParcel(Parcel source) {
            return new DealInfoModelListInfo(source);
        }

        @Override
        public DealInfoModelListInfo[] newArray(int size) {
            return new DealInfoModelListInfo[size];
        }
    };
}
