/*
 * Carries one page of red packet records: the current page number, the page count and the records.
 * All three round-trip through a Parcel.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPacketDetailInfo implements Parcelable {

    public int current;
    public int pages;
    public List<RedPacketRecordListInfo> records;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.current);
        dest.writeInt(this.pages);
        // writeTypedList pairs with createTypedArrayList in the constructor, which rebuilds each
        // record with RedPacketRecordListInfo.CREATOR. Both must stay after the two ints written
        // first.
        dest.writeTypedList(this.records);
    }

    protected RedPacketDetailInfo(Parcel in) {
        this.current = in.readInt();
        this.pages = in.readInt();
        this.records = in.createTypedArrayList(RedPacketRecordListInfo.CREATOR);
    }

    public static final Parcelable.Creator<RedPacketDetailInfo> CREATOR = new Parcelable.Creator<RedPacketDetailInfo>() {
        public RedPacketDetailInfo createFromParcel(Parcel source) {
            return new RedPacketDetailInfo(source);
        }

        public RedPacketDetailInfo[] newArray(int size) {
            return new RedPacketDetailInfo[size];
        }
    };
}
