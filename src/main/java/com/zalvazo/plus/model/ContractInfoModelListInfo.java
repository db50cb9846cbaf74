/*
 * Holds one contract entry (customer name, creation time, promotionNuml and type, all strings) and
 * parcels the four strings in declaration order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractInfoModelListInfo implements Parcelable {
    public String customerName;
    public String createTime;
    public String promotionNuml;
    public String type;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The constructor reads the same four strings in this order; because all are strings, a
        // reordering would not fail but would swap values silently.
        parcel.writeString(customerName);
        parcel.writeString(createTime);
        parcel.writeString(promotionNuml);
        parcel.writeString(type);
    }

    public static final Creator<ContractInfoModelListInfo> CREATOR = new Creator<ContractInfoModelListInfo>() {
        @Override
        public ContractInfoModelListInfo createFromParcel(Parcel parcel) {
            return new ContractInfoModelListInfo(parcel);
        }

        @Override
        public ContractInfoModelListInfo[] newArray(int i) {
            return new ContractInfoModelListInfo[i];
        }
    };

    protected ContractInfoModelListInfo(Parcel parcel) {
        customerName = parcel.readString();
        createTime = parcel.readString();
        promotionNuml = parcel.readString();
        type = parcel.readString();
    }
}
