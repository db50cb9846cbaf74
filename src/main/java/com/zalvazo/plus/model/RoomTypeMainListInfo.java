/*
 * Carries one room-type entry (area, name, structure, URL and a nested RoomTypeStatusInfo) and
 * moves it through an Android Parcel. Because a Parcel stores no field names, writeToParcel and
 * the Parcel constructor must visit the fields in the same order. The framework calls CREATOR to
 * rebuild instances.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeMainListInfo implements Parcelable {

    public String area;
    public String name;
    public RoomTypeStatusInfo roomTypeStatus;
    public String structure;
    public String url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(name);
        // The status is written as a full Parcelable together with its class name, so a null
        // status survives the trip and reads back as null.
        dest.writeParcelable(roomTypeStatus, flags);
        dest.writeString(structure);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<RoomTypeMainListInfo> CREATOR = new Parcelable.Creator<RoomTypeMainListInfo>() {
        @Override
        public RoomTypeMainListInfo createFromParcel(Parcel source) {
            return new RoomTypeMainListInfo(source);
        }

        @Override
        public RoomTypeMainListInfo[] newArray(int size) {
            return new RoomTypeMainListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomTypeMainListInfo(Parcel in) {
        this.area = in.readString();
        this.name = in.readString();
        // RoomTypeStatusInfo's class loader is passed so the class named in the Parcel can be
        // resolved.
        this.roomTypeStatus = in.readParcelable(RoomTypeStatusInfo.class.getClassLoader());
        this.structure = in.readString();
        this.url = in.readString();
    }
}
