/*
 * Has the same shape as LogType, an int value and a desc string parcelled as a pair.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MailTypeStatus implements Parcelable{
    public int value;
    public String desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // desc goes first and value second, and the Parcel constructor reads them in that order;
        // swapping the order on one side only would read string data as an int.
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    protected MailTypeStatus(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<MailTypeStatus> CREATOR = new Creator<MailTypeStatus>() {
        @Override
        public MailTypeStatus createFromParcel(Parcel source) {
            return new MailTypeStatus(source);
        }

        @Override
        public MailTypeStatus[] newArray(int size) {
            return new MailTypeStatus[size];
        }
    };
}
