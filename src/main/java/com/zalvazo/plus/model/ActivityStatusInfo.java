/*
 * Pairs a description string with an int value and parcels them as string, then int. The protected
 * constructor reads them in that order, and CREATOR rebuilds instances and arrays for Android.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityStatusInfo implements Parcelable {
    /**
     * desc : 挑战赛
     * value : 1
     */
    public String desc;
    public int value;

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    /**
     * Reversing these two reads would take the string slot as an int and misread both fields.
     */
    protected ActivityStatusInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<ActivityStatusInfo> CREATOR = new Creator<ActivityStatusInfo>() {
        @Override
        public ActivityStatusInfo createFromParcel(Parcel source) {return new ActivityStatusInfo(source);}

        @Override
        public ActivityStatusInfo[] newArray(int size) {return new ActivityStatusInfo[size];}
    };
}
