/*
 * Holds a notice number, title and content along with the houseNum it belongs to, and passes all
 * four strings through a Parcel in declaration order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTNoticeInfos implements Parcelable{
    public String noticeNum;

    public String title;

    public String content;

    public String houseNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noticeNum);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.houseNum);
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them; a field added to one
     * method but not the other shifts every later value.
     */
    protected ListTNoticeInfos(Parcel in) {
        this.noticeNum = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.houseNum = in.readString();
    }

    public static final Creator<ListTNoticeInfos> CREATOR = new Creator<ListTNoticeInfos>() {
        @Override
        public ListTNoticeInfos createFromParcel(Parcel source) {
            return new ListTNoticeInfos(source);
        }

        @Override
        public ListTNoticeInfos[] newArray(int size) {
            return new ListTNoticeInfos[size];
        }
    };
}
