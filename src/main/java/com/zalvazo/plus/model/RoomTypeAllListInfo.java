/*
 * Describes one room type entry and carries it through a Parcel. The entry has an area, a name, a
 * structure, a plan image address and a nested status object.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeAllListInfo implements Parcelable {

    /**
     * area : 50.0 建面  面积 - 匹配房型
     * name : A1  名称   名称 - 匹配房型
     * roomTypeStatus : {"dataDescription":"不在售","dataId":2,"dataNote":"背景备注","dataTypeName":"SendSalesOrderStatus"}    户型状态 - 匹配房型
     * structure : 3房2厅  房型结构  结构 - 匹配房型
     * url : http://localhost:8080/data/2  图标的地址  户型图 - 匹配房型
     */

    public String area;
    public String name;
    public RoomTypeStatusInfo roomTypeStatus;
    public String structure;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.name);
        // The nested status is third in the stream and is written with its class name. The
        // constructor reads it at the same position using RoomTypeStatusInfo's class loader.
        dest.writeParcelable(this.roomTypeStatus, flags);
        dest.writeString(this.structure);
        dest.writeString(this.url);
    }

    /**
     * Reads two strings, the status, then two more strings, matching writeToParcel. A null
     * roomTypeStatus comes back as null.
     */
    protected RoomTypeAllListInfo(Parcel in) {
        this.area = in.readString();
        this.name = in.readString();
        this.roomTypeStatus = in.readParcelable(RoomTypeStatusInfo.class.getClassLoader());
        this.structure = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<RoomTypeAllListInfo> CREATOR = new Parcelable.Creator<RoomTypeAllListInfo>() {
        public RoomTypeAllListInfo createFromParcel(Parcel source) {
            return new RoomTypeAllListInfo(source);
        }

        public RoomTypeAllListInfo[] newArray(int size) {
            return new RoomTypeAllListInfo[size];
        }
    };
}
