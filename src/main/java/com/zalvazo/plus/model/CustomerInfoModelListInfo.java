/*
 * Holds one customer list row of eight strings (promotion number, name, linkTel, userSex, house,
 * status, creation time and timeGroup), parcelled in declaration order. CREATOR calls the
 * protected constructor, which reads them back in the same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfoModelListInfo implements Parcelable {

    public String promotionNum;
    public String customerName;
    public String linkTel;
    public String userSex;
    public String houseName;
    public String customerStatus;
    public String createTime;
    public String timeGroup; //当前记录展示的状态

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A mismatch with the constructor's order would not throw; for example, swapping linkTel
        // and userSex would just put each value in the other's field.
        parcel.writeString(promotionNum);
        parcel.writeString(customerName);
        parcel.writeString(linkTel);
        parcel.writeString(userSex);
        parcel.writeString(houseName);
        parcel.writeString(customerStatus);
        parcel.writeString(createTime);
        parcel.writeString(timeGroup);
    }

    public static final Creator<CustomerInfoModelListInfo> CREATOR = new Creator<CustomerInfoModelListInfo>() {
        @Override
        public CustomerInfoModelListInfo createFromParcel(Parcel parcel) {
            return new CustomerInfoModelListInfo(parcel);
        }

        @Override
        public CustomerInfoModelListInfo[] newArray(int i) {
            return new CustomerInfoModelListInfo[i];
        }
    };

    /**
     * Reads promotionNum first and timeGroup last, matching writeToParcel.
     */
    protected CustomerInfoModelListInfo(Parcel parcel) {
        promotionNum = parcel.readString();
        customerName = parcel.readString();
        linkTel = parcel.readString();
        userSex = parcel.readString();
        houseName = parcel.readString();
        customerStatus = parcel.readString();
        createTime = parcel.readString();
        timeGroup = parcel.readString();
    }
}
