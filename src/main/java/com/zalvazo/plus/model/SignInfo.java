/*
 * Holds a numeric code, a message and a string data payload, parcelled in that order: the int
 * first, then the two strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfo implements Parcelable {

    public int code;
    public String message;
    public String data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeString(this.data);
    }

    public static final Parcelable.Creator<SignInfo> CREATOR = new Parcelable.Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel source) {
            return new SignInfo(source);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the int before the two strings, mirroring writeToParcel; any other order would
     * misalign every field after it.
     */
    protected SignInfo(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.data = in.readString();
    }
}
