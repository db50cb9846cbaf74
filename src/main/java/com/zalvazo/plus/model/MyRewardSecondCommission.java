/*
 * Holds a list of SecondCommission records together with two parent-level strings and makes the
 * whole group Parcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyRewardSecondCommission implements Parcelable {

    public List<SecondCommission> lists;
    public String parentCustomerNames;
    public String parentPhone;

    protected MyRewardSecondCommission(Parcel in) {
        // createTypedArrayList uses SecondCommission.CREATOR directly, so it pairs only with
        // writeTypedList, which writes the elements without class names; a null list written there
        // reads back as null.
        this.lists = in.createTypedArrayList(SecondCommission.CREATOR);
        this.parentCustomerNames = in.readString();
        this.parentPhone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first to match the constructor, which reads the list before the two strings.
        dest.writeTypedList(this.lists);
        dest.writeString(this.parentCustomerNames);
        dest.writeString(this.parentPhone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyRewardSecondCommission> CREATOR = new Creator<MyRewardSecondCommission>() {
        @Override
        public MyRewardSecondCommission createFromParcel(Parcel in) {
            return new MyRewardSecondCommission(in);
        }

        @Override
        public MyRewardSecondCommission[] newArray(int size) {
            return new MyRewardSecondCommission[size];
        }
    };
}
