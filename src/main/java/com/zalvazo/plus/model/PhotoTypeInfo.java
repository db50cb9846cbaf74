/*
 * Parcelable description-and-value pair, written as a string followed by an int.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoTypeInfo implements Parcelable {

        public String desc;
        /**
         * Carried unchanged; no range is checked on write or read.
         */
        public int value;

        public static final Creator<PhotoTypeInfo> CREATOR = new Creator<PhotoTypeInfo>() {
                @Override
                public PhotoTypeInfo createFromParcel(Parcel in) {
                        return new PhotoTypeInfo(in);
                }

                @Override
                public PhotoTypeInfo[] newArray(int size) {
                        return new PhotoTypeInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(desc);
                // The int must follow the string here and in the constructor. Changing only one
                // side would shift every later read.
                parcel.writeInt(value);
        }

        protected PhotoTypeInfo(Parcel in) {
                desc = in.readString();
                value = in.readInt();
        }
}
