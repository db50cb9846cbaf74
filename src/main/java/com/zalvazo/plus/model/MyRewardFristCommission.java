/*
 * Describes one commission record, an amount with related order, customer and room strings, and
 * makes it Parcelable. The Parcel constructor here comes before writeToParcel in the source, but
 * both still walk the six fields in the same order: the float first, then the five strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyRewardFristCommission implements Parcelable{

    /**
     * Parcelled with writeFloat and readFloat, so it keeps float precision; changing its type
     * would require changing both calls.
     */
    public float actualAmount;
    public String childId;
    public String customerNames;
    public String grantStatus;
    public String roomInfo;
    public String salesOrderNum;

    protected MyRewardFristCommission(Parcel in) {
        this.actualAmount = in.readFloat();
        this.childId = in.readString();
        this.customerNames = in.readString();
        this.grantStatus = in.readString();
        this.roomInfo = in.readString();
        this.salesOrderNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.actualAmount);
        dest.writeString(this.childId);
        dest.writeString(this.customerNames);
        dest.writeString(this.grantStatus);
        dest.writeString(this.roomInfo);
        dest.writeString(this.salesOrderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyRewardFristCommission> CREATOR = new Creator<MyRewardFristCommission>() {
        @Override
        public MyRewardFristCommission createFromParcel(Parcel in) {
            return new MyRewardFristCommission(in);
        }

        @Override
        public MyRewardFristCommission[] newArray(int size) {
            return new MyRewardFristCommission[size];
        }
    };
}
