/*
 * Holds one housing project listing and moves it through an Android Parcel: address, commission
 * and price text, cover image link, id, name, tags and a nested status. The public no-argument
 * constructor builds an empty instance to be filled field by field. The Parcel constructor
 * restores one from the seven strings and the status that writeToParcel wrote.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 楼盘首页房屋项目信息
 */
public class HouseListInfo implements Parcelable {

    public String address;
    public String commission;
    public String price;
    public String projectCoverUrl;
    public String projectId;
    public String projectName;
    public ProjectStatus projectStatus;
    public String tags;


    public HouseListInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.commission);
        dest.writeString(this.price);
        dest.writeString(this.projectCoverUrl);
        dest.writeString(this.projectId);
        dest.writeString(this.projectName);
        dest.writeString(this.tags);
        dest.writeParcelable(this.projectStatus, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected HouseListInfo(Parcel in) {
        this.address = in.readString();
        this.commission = in.readString();
        this.price = in.readString();
        this.projectCoverUrl = in.readString();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.tags = in.readString();
        // The status is read last because it was written last. The ProjectStatus class loader lets
        // the Parcel resolve the class name stored by writeParcelable.
        this.projectStatus = in.readParcelable(ProjectStatus.class.getClassLoader());

    }

    public static final Parcelable.Creator<HouseListInfo> CREATOR = new Parcelable.Creator<HouseListInfo>() {
        @Override
        public HouseListInfo createFromParcel(Parcel source) {
            return new HouseListInfo(source);
        }

        @Override
        public HouseListInfo[] newArray(int size) {
            return new HouseListInfo[size];
        }
    };
}
