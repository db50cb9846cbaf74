/*
 * Parcelable group of UserDetaiRoomVo items with a timeGroup label and a sumMon string, so it can
 * be passed between Android components.
 */
package com.zalvazo.plus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.UserDetaiRoomVo;

import java.util.List;

/**
 * className：MyCustomerProgressBean
 */

public class MyCustomerProgressBean implements Parcelable {
    public String timeGroup;
    public String sumMon;
    public List<UserDetaiRoomVo> lists;

    public MyCustomerProgressBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side makes
     * fields read the wrong bytes.
     */
    public MyCustomerProgressBean(Parcel in) {
        timeGroup = in.readString();
        sumMon = in.readString();
        // Rebuilds each item through UserDetaiRoomVo.CREATOR; a list written as null comes back
        // null, not empty.
        lists = in.createTypedArrayList(UserDetaiRoomVo.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MyCustomerProgressBean> CREATOR = new Creator<MyCustomerProgressBean>() {
        @Override
        public MyCustomerProgressBean createFromParcel(Parcel in) {
            return new MyCustomerProgressBean(in);
        }

        @Override
        public MyCustomerProgressBean[] newArray(int size) {
            return new MyCustomerProgressBean[size];
        }
    };

    public String getTimeGroup() {
        return timeGroup;
    }

    public void setTimeGroup(String timeGroup) {
        this.timeGroup = timeGroup;
    }

    public String getSumMon() {
        return sumMon;
    }

    public void setSumMon(String sumMon) {
        this.sumMon = sumMon;
    }

    public List<UserDetaiRoomVo> getLists() {
        return lists;
    }

    public void setLists(List<UserDetaiRoomVo> lists) {
        this.lists = lists;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeGroup);
        dest.writeString(sumMon);
        // Must stay last to match the constructor's read order.
        dest.writeTypedList(lists);
    }
}
