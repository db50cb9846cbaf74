/*
 * Holds a popup's activity picture, description and id, and moves them through a Parcel as three
 * strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupInfo implements Parcelable {
        public String activityAdpicture;		//图片
        public String activityDescription;		//描述
        /**
         * Kept as a String, so the id text is parcelled as it is, and null round-trips as null.
         */
        public String activityId;

        public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
                @Override
                public PopupInfo createFromParcel(Parcel in) {
                        return new PopupInfo(in);
                }

                @Override
                public PopupInfo[] newArray(int size) {
                        return new PopupInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // The order is picture, description, id, and the constructor reads the three
                // strings in the same order. Since all three are strings, a mismatch would swap
                // values without any error.
                parcel.writeString(activityAdpicture);
                parcel.writeString(activityDescription);
                parcel.writeString(activityId);
        }

        protected PopupInfo(Parcel in) {
                activityAdpicture = in.readString();
                activityDescription = in.readString();
                activityId = in.readString();
        }
}
