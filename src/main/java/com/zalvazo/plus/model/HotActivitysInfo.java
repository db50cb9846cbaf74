/*
 * Describes one activity and moves it through an Android Parcel: picture addresses, start and end
 * times, id, link, title and a nested status object. The seven strings go first and the status
 * parcelable last, in the same order on write and read. That order differs from the field
 * declaration order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HotActivitysInfo implements Parcelable {
    public String activityAdpicture;
    public String activityEndtime;
    public String activityId;
    public String activityPicture;
    public String activityStarttime;
    public ActivityStatusInfo activityStatus;
    public String activityUrl;
    public String title;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityAdpicture);
        dest.writeString(this.activityEndtime);
        dest.writeString(this.activityId);
        dest.writeString(this.activityPicture);
        dest.writeString(this.activityStarttime);
        dest.writeString(this.activityUrl);
        dest.writeString(this.title);
        // writeParcelable stores the status's class name before its data, so the read side must
        // pass a class loader that can find ActivityStatusInfo. A null status is written as a
        // marker and comes back null.
        dest.writeParcelable(this.activityStatus, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected HotActivitysInfo(Parcel in) {
        this.activityAdpicture = in.readString();
        this.activityEndtime = in.readString();
        this.activityId = in.readString();
        this.activityPicture = in.readString();
        this.activityStarttime = in.readString();
        this.activityUrl = in.readString();
        this.title = in.readString();
        this.activityStatus = in.readParcelable(ActivityStatusInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotActivitysInfo> CREATOR = new Parcelable.Creator<HotActivitysInfo>() {
        @Override
        public HotActivitysInfo createFromParcel(Parcel source) {
            return new HotActivitysInfo(source);
        }

        @Override
        public HotActivitysInfo[] newArray(int size) {
            return new HotActivitysInfo[size];
        }
    };
}
