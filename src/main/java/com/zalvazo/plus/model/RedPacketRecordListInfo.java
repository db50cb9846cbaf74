/*
 * Describes one red packet transaction, made of an amount, a creation time and a nested trading
 * type, and carries it through a Parcel.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketRecordListInfo implements Parcelable {

    /**
     * amount : 0.0
     * createTime : 2018-04-25 18:53:48
     * tradingType : {"dataId":4,"dataNote":"背景备注","dataTypeName":"SendCustomerAll"}
     */

    public float amount;
    public String createTime;
    public TradingTypeInfo tradingType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount is a float, so it keeps about seven significant digits.
        dest.writeFloat(this.amount);
        dest.writeString(this.createTime);
        // The nested trading type is written with its class name. The constructor reads it back
        // with TradingTypeInfo's class loader, after the float and the string, matching this
        // order.
        dest.writeParcelable(this.tradingType, flags);
    }

    protected RedPacketRecordListInfo(Parcel in) {
        this.amount = in.readFloat();
        this.createTime = in.readString();
        this.tradingType = in.readParcelable(TradingTypeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedPacketRecordListInfo> CREATOR = new Parcelable.Creator<RedPacketRecordListInfo>() {
        public RedPacketRecordListInfo createFromParcel(Parcel source) {
            return new RedPacketRecordListInfo(source);
        }

        public RedPacketRecordListInfo[] newArray(int size) {
            return new RedPacketRecordListInfo[size];
        }
    };
}
