/*
 * A value and description pair for a trading type, parcelled with the int value first and then
 * desc, and read back in that same order. This differs from TypeInfo's string-first layout, so a
 * Parcel written by one class must not be read with the other's creator.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TradingTypeInfo implements Parcelable {

    public String desc;
    public int value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeString(this.desc);
    }

    public static final Parcelable.Creator<TradingTypeInfo> CREATOR = new Parcelable.Creator<TradingTypeInfo>() {
        @Override
        public TradingTypeInfo createFromParcel(Parcel source) {
            return new TradingTypeInfo(source);
        }

        @Override
        public TradingTypeInfo[] newArray(int size) {
            return new TradingTypeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected TradingTypeInfo(Parcel in) {
        this.value = in.readInt();
        this.desc = in.readString();
    }
}
