/*
 * Parcelable description string paired with an int value, written and read in the order desc, then
 * value.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OriginInfo implements Parcelable {

        public String desc;
        public int value;

        public static final Creator<OriginInfo> CREATOR = new Creator<OriginInfo>() {
                @Override
                public OriginInfo createFromParcel(Parcel in) {
                        return new OriginInfo(in);
                }

                @Override
                public OriginInfo[] newArray(int size) {
                        return new OriginInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(desc);
                // value follows desc. The constructor must read the string first, or the int would
                // be taken from the string's bytes.
                parcel.writeInt(value);
        }

        protected OriginInfo(Parcel in){
                desc  = in.readString();
                value = in.readInt();

        }
}
