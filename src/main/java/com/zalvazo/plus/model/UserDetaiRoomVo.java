/*
 * One room log entry in a user's details: text content, the stage order's creation time, a nested
 * LogType and a nested ResultRoomInfo, parcelled in that order. The two nested records go through
 * writeParcelable, so each is stored with its class name and may be null.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetaiRoomVo implements Parcelable {

    public String content;
    public String stageOrderCreateTime;
    public LogType logType;
    public ResultRoomInfo result;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.stageOrderCreateTime);
        dest.writeParcelable(this.logType, flags);
        dest.writeParcelable(this.result, flags);
    }

    public static final Parcelable.Creator<UserDetaiRoomVo> CREATOR = new Parcelable.Creator<UserDetaiRoomVo>() {
        @Override
        public UserDetaiRoomVo createFromParcel(Parcel source) {
            return new UserDetaiRoomVo(source);
        }

        @Override
        public UserDetaiRoomVo[] newArray(int size) {
            return new UserDetaiRoomVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected UserDetaiRoomVo(Parcel in) {
        this.content = in.readString();
        this.stageOrderCreateTime = in.readString();
        // Each nested read uses that type's own class loader and must keep the write order,
        // logType before result.
        this.logType = in.readParcelable(LogType.class.getClassLoader());
        this.result = in.readParcelable(ResultRoomInfo.class.getClassLoader());
    }
}
