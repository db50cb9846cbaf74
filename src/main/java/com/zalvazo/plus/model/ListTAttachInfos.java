/*
 * Describes one attachment, an int attachId plus path, name, type and a glNum string, and carries
 * it through a Parcel. attachId goes first and the four strings follow in declaration order, the
 * same order the Parcel constructor reads back, so the two methods must change together.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTAttachInfos implements Parcelable{
    public int attachId;

    public String filePath;

    public String fileName;

    public String attachType;

    public String glNum;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attachId);
        dest.writeString(this.filePath);
        dest.writeString(this.fileName);
        dest.writeString(this.attachType);
        dest.writeString(this.glNum);
    }

    protected ListTAttachInfos(Parcel in) {
        this.attachId = in.readInt();
        this.filePath = in.readString();
        this.fileName = in.readString();
        this.attachType = in.readString();
        this.glNum = in.readString();
    }

    /**
     * CREATOR is the static entry point the Parcelable mechanism uses to rebuild instances.
     */
    public static final Parcelable.Creator<ListTAttachInfos> CREATOR = new Parcelable.Creator<ListTAttachInfos>() {
        @Override
        public ListTAttachInfos createFromParcel(Parcel source) {
            return new ListTAttachInfos(source);
        }

        @Override
        public ListTAttachInfos[] newArray(int size) {
            return new ListTAttachInfos[size];
        }
    };
}
