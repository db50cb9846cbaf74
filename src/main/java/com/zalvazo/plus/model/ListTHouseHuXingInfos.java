/*
 * Holds one entry tied to a house by houseNum, with its own hunxinNum, a title, an int huxin, a
 * description and an image URL, and makes it Parcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTHouseHuXingInfos implements Parcelable {
    public String hunxinNum;

    public String houseNum;

    public String title;

    public int huxin;

    public String description;

    public String imgUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hunxinNum);
        dest.writeString(this.houseNum);
        dest.writeString(this.title);
        // huxin is the only int and is written fourth; the Parcel constructor reads it with
        // readInt at the same position, so the string reads on either side stay aligned.
        dest.writeInt(this.huxin);
        dest.writeString(this.description);
        dest.writeString(this.imgUrl);
    }

    protected ListTHouseHuXingInfos(Parcel in) {
        this.hunxinNum = in.readString();
        this.houseNum = in.readString();
        this.title = in.readString();
        this.huxin = in.readInt();
        this.description = in.readString();
        this.imgUrl = in.readString();
    }

    public static final Parcelable.Creator<ListTHouseHuXingInfos> CREATOR = new Parcelable.Creator<ListTHouseHuXingInfos>() {
        @Override
        public ListTHouseHuXingInfos createFromParcel(Parcel source) {
            return new ListTHouseHuXingInfos(source);
        }

        @Override
        public ListTHouseHuXingInfos[] newArray(int size) {
            return new ListTHouseHuXingInfos[size];
        }
    };
}
