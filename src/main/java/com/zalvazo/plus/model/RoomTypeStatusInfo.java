/*
 * Holds a description and integer value pair for a room type's status, parcelled as the string
 * first and then the int. RoomTypeMainListInfo embeds it, and it is rebuilt through CREATOR.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeStatusInfo implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeInt(value);
    }

    public static final Parcelable.Creator<RoomTypeStatusInfo> CREATOR = new Parcelable.Creator<RoomTypeStatusInfo>() {
        @Override
        public RoomTypeStatusInfo createFromParcel(Parcel source) {
            return new RoomTypeStatusInfo(source);
        }

        @Override
        public RoomTypeStatusInfo[] newArray(int size) {
            return new RoomTypeStatusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the only constructor, so instances come from a Parcel via CREATOR, or from code in
     * this package or a subclass.
     */
    protected RoomTypeStatusInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }
}
