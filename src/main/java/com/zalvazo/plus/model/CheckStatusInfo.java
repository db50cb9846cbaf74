/*
 * Holds an approval flag and a planningKey string, parcelled as a byte followed by a string.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckStatusInfo implements Parcelable {

    /**
     * 是否审核通过
     */
    public boolean active;
    /**
     * 认知报备是否已报备
     */
    public String planningKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag is stored as a single byte, with true written as 1 and false as 0.
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeString(planningKey);
    }

    public static final Creator<CheckStatusInfo> CREATOR = new Creator<CheckStatusInfo>() {
        @Override
        public CheckStatusInfo createFromParcel(Parcel parcel) {
            return new CheckStatusInfo(parcel);
        }

        @Override
        public CheckStatusInfo[] newArray(int i) {
            return new CheckStatusInfo[i];
        }
    };

    protected CheckStatusInfo(Parcel parcel) {
        // Any non-zero byte reads back as true, so the 1 and 0 written above restore the original
        // flag.
        active = parcel.readByte() != 0;
        planningKey = parcel.readString();
    }
}
