/*
 * Packs one commission row (the paid amount, child id, customer names, grant status, room text and
 * sales order number) into a Parcel and restores it. The float goes first and the strings follow
 * in declaration order. The Parcel constructor must read them in exactly that sequence, or each
 * later field would receive the bytes meant for another.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondCommission implements Parcelable {

    /**
     * The amount is kept as a single-precision float, so values carry float rounding; 0.1, for
     * example, is stored as about 0.100000001.
     */
    public float actualAmount;
    public String childId;
    public String customerNames;
    public String grantStatus;
    public String roomInfo;
    public String salesOrderNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.actualAmount);
        dest.writeString(this.childId);
        dest.writeString(this.customerNames);
        dest.writeString(this.grantStatus);
        dest.writeString(this.roomInfo);
        dest.writeString(this.salesOrderNum);
    }

    public static final Parcelable.Creator<SecondCommission> CREATOR = new Parcelable.Creator<SecondCommission>() {
        @Override
        public SecondCommission createFromParcel(Parcel source) {
            return new SecondCommission(source);
        }

        @Override
        public SecondCommission[] newArray(int size) {
            return new SecondCommission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected SecondCommission(Parcel in) {
        this.actualAmount = in.readFloat();
        this.childId = in.readString();
        this.customerNames = in.readString();
        this.grantStatus = in.readString();
        this.roomInfo = in.readString();
        this.salesOrderNum = in.readString();
    }
}
