/*
 * Carries one time group label with its list of customer entries and lets the pair travel inside
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the two fields in the
 * same order, the string first and then the list.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerInfoVOListInfo implements Parcelable {
    public String timeGroup;
    public List<CustomerInfoModelListInfo> customerInfoModelList;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeGroup);
        dest.writeList(this.customerInfoModelList);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    protected CustomerInfoVOListInfo(Parcel in) {
        this.timeGroup = in.readString();
        // readArrayList resolves each element that writeList stored by class name, so it needs the
        // entry class's loader to rebuild the customer entries.
        this.customerInfoModelList = in.readArrayList(CustomerInfoModelListInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomerInfoVOListInfo> CREATOR = new Parcelable.Creator<CustomerInfoVOListInfo>() {
        @Override
        public CustomerInfoVOListInfo createFromParcel(Parcel source) {
            return new CustomerInfoVOListInfo(source);
        }

        @Override
        public CustomerInfoVOListInfo[] newArray(int size) {
            return new CustomerInfoVOListInfo[size];
        }
    };
}
