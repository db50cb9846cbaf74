/*
 * Describes one entry in a list of activities a user signed up for, made Parcelable so entries can
 * travel inside Android Bundles or Intents. The five strings go first and the nested sign-up
 * status last, and the constructor reads them in exactly that sequence.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyActivitysListInfo implements Parcelable {

    public String activityEndtime;
    public String activityPicture;
    public String activityStarttime;
    public String signupId;
    public String title;
    public SignUpStatusInfo signupStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityEndtime);
        dest.writeString(this.activityPicture);
        dest.writeString(this.activityStarttime);
        dest.writeString(this.signupId);
        dest.writeString(this.title);
        // Kept as the final write, since the constructor likewise reads the status last, after the
        // five strings.
        dest.writeParcelable(this.signupStatus, flags);
    }

    protected MyActivitysListInfo(Parcel in) {
        this.activityEndtime = in.readString();
        this.activityPicture = in.readString();
        this.activityStarttime = in.readString();
        this.signupId = in.readString();
        this.title = in.readString();
        this.signupStatus = in.readParcelable(SignUpStatusInfo.class.getClassLoader());
    }

    /**
     * Entry point Android uses to recreate list items; createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<MyActivitysListInfo> CREATOR = new Parcelable.Creator<MyActivitysListInfo>() {
        @Override
        public MyActivitysListInfo createFromParcel(Parcel source) {
            return new MyActivitysListInfo(source);
        }

        @Override
        public MyActivitysListInfo[] newArray(int size) {
            return new MyActivitysListInfo[size];
        }
    };
}
