/*
 * Desc-and-value pair that NewsListInfo nests inside its own parcel through writeParcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PatternInfo implements Parcelable{

    public String desc;
    public int value;

    public static final Creator<PatternInfo> CREATOR = new Creator<PatternInfo>() {
        @Override
        public PatternInfo createFromParcel(Parcel in) {
            return new PatternInfo(in);
        }

        @Override
        public PatternInfo[] newArray(int size) {
            return new PatternInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // desc goes first and value second. NewsListInfo's readParcelable rebuilds the object
        // through CREATOR and this class's constructor, which reads in the same order.
        parcel.writeString(desc);
        parcel.writeInt(value);
    }

    protected PatternInfo(Parcel in) {
        desc = in.readString();
        value = in.readInt();
    }
}
