/*
 * Parcelable label-and-code pair, a desc string and an int value, parcelled in that order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentStatusInfo implements Parcelable{

        public String desc;
        public int value;

        public static final Creator<ParentStatusInfo> CREATOR = new Creator<ParentStatusInfo>() {
                @Override
                public ParentStatusInfo createFromParcel(Parcel in) {
                        return new ParentStatusInfo(in);
                }

                @Override
                public ParentStatusInfo[] newArray(int size) {
                        return new ParentStatusInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // The Parcel constructor reads desc, then value. Both methods must keep this
                // sequence, because a Parcel stores no field names.
                parcel.writeString(desc);
                parcel.writeInt(value);
        }

        /**
         * Reached through CREATOR when another Parcelable, such as QestionInfo, reads one with
         * readParcelable.
         */
        protected ParentStatusInfo(Parcel in) {
                desc = in.readString();
                value = in.readInt();
        }
}
