/*
 * Carries the detail of one activity sign-up and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel writes the twelve fields in a fixed order, and the
 * protected constructor, called by CREATOR, reads them back in that same order. Adding, removing
 * or reordering a field on one side only would shift every later read.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyActivityDetailInfo implements Parcelable {

    public String activityEndtime;
    public String activityId;
    public String activityStarttime;
    public ActivityStatusInfo activityStatus;
    public String fullName;
    public String loginName;
    public SignUpStatusInfo signupStatus;
    public String signupTime;
    public String ticketNumber;
    public String title;
    public String activityAddress;
    public String activityMoney;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityEndtime);
        dest.writeString(this.activityId);
        dest.writeString(this.activityStarttime);
        // Nested Parcelable written with the caller's flags; a null status is recorded as null and
        // comes back as null.
        dest.writeParcelable(this.activityStatus, flags);
        dest.writeString(this.fullName);
        dest.writeString(this.loginName);
        dest.writeParcelable(this.signupStatus, flags);
        dest.writeString(this.signupTime);
        dest.writeString(this.ticketNumber);
        dest.writeString(this.title);
        dest.writeString(this.activityAddress);
        dest.writeString(this.activityMoney);
    }

    protected MyActivityDetailInfo(Parcel in) {
        this.activityEndtime = in.readString();
        this.activityId = in.readString();
        this.activityStarttime = in.readString();
        // Each nested object is read with the class loader of its own type so the Parcel can find
        // that type's CREATOR.
        this.activityStatus = in.readParcelable(ActivityStatusInfo.class.getClassLoader());
        this.fullName = in.readString();
        this.loginName = in.readString();
        this.signupStatus = in.readParcelable(SignUpStatusInfo.class.getClassLoader());
        this.signupTime = in.readString();
        this.ticketNumber = in.readString();
        this.title = in.readString();
        this.activityAddress = in.readString();
        this.activityMoney = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array and fills nothing.
     */
    public static final Creator<MyActivityDetailInfo> CREATOR = new Creator<MyActivityDetailInfo>() {
        @Override
        public MyActivityDetailInfo createFromParcel(Parcel source) {
            return new MyActivityDetailInfo(source);
        }

        @Override
        public MyActivityDetailInfo[] newArray(int size) {
            return new MyActivityDetailInfo[size];
        }
    };
}
