/*
 * A description and integer value pair for a sign-up status, parcelled as the string and then the
 * int. Here the Parcel constructor sits above CREATOR, which only hands the Parcel to it. Where it
 * sits in the class does not matter; only the read order does.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignUpStatusInfo implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    protected SignUpStatusInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<SignUpStatusInfo> CREATOR = new Parcelable.Creator<SignUpStatusInfo>() {
        @Override
        public SignUpStatusInfo createFromParcel(Parcel source) {
            return new SignUpStatusInfo(source);
        }

        @Override
        public SignUpStatusInfo[] newArray(int size) {
            return new SignUpStatusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
