/*
 * A generic description and integer value pair, parcelled with desc first and then value. When
 * CREATOR rebuilds an instance, the Parcel constructor reads them back in that order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeInfo implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.value);
    }

    public static final Parcelable.Creator<TypeInfo> CREATOR = new Parcelable.Creator<TypeInfo>() {
        @Override
        public TypeInfo createFromParcel(Parcel source) {
            return new TypeInfo(source);
        }

        @Override
        public TypeInfo[] newArray(int size) {
            return new TypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected TypeInfo(Parcel in) {
        this.desc = in.readString();
        this.value = in.readInt();
    }
}
