/*
 * Carries a desc string and an int value across a Parcel, in the same layout as the other
 * desc/value status classes here.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PasswordStatusInfo implements Parcelable {

        public String desc;
        public int value;

        public static final Creator<PasswordStatusInfo> CREATOR = new Creator<PasswordStatusInfo>() {
                @Override
                public PasswordStatusInfo createFromParcel(Parcel in) {
                        return new PasswordStatusInfo(in);
                }

                @Override
                public PasswordStatusInfo[] newArray(int size) {
                        return new PasswordStatusInfo[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                // A Parcel keeps only raw values, not names, so reading value before desc in the
                // constructor would misread the stream.
                parcel.writeString(desc);
                parcel.writeInt(value);
        }

        protected PasswordStatusInfo(Parcel in) {
                desc = in.readString();
                value = in.readInt();
        }
}
