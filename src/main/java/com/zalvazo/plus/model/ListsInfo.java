/*
 * Holds four strings, createTime, customerName, customerNameP and loginNameP, and moves them
 * through a Parcel in that order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListsInfo implements Parcelable{
    public String createTime;
    public String customerName;
    public String customerNameP;
    public String loginNameP;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.customerName);
        dest.writeString(this.customerNameP);
        dest.writeString(this.loginNameP);
    }

    /**
     * The only constructor is protected and rebuilds the object from a Parcel, with reads matching
     * writeToParcel one for one; code outside the package obtains instances through CREATOR.
     */
    protected ListsInfo(Parcel in) {
        this.createTime = in.readString();
        this.customerName = in.readString();
        this.customerNameP = in.readString();
        this.loginNameP = in.readString();
    }

    public static final Parcelable.Creator<ListsInfo> CREATOR = new Parcelable.Creator<ListsInfo>() {
        @Override
        public ListsInfo createFromParcel(Parcel source) {
            return new ListsInfo(source);
        }

        @Override
        public ListsInfo[] newArray(int size) {
            return new ListsInfo[size];
        }
    };
}
