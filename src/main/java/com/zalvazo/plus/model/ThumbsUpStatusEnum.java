/*
 * A value and description pair for a thumbs-up status, implemented as a Parcelable class rather
 * than a Java enum. Unlike several sibling status classes, it parcels the int value before desc,
 * and its constructor reads in that same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ThumbsUpStatusEnum implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeString(this.desc);
    }

    protected ThumbsUpStatusEnum(Parcel in) {
        this.value = in.readInt();
        this.desc = in.readString();
    }

    public static final Creator<ThumbsUpStatusEnum> CREATOR = new Creator<ThumbsUpStatusEnum>() {
        @Override
        public ThumbsUpStatusEnum createFromParcel(Parcel source) {
            return new ThumbsUpStatusEnum(source);
        }

        @Override
        public ThumbsUpStatusEnum[] newArray(int size) {
            return new ThumbsUpStatusEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
