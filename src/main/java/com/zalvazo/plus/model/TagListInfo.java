/*
 * A tag as an id and display name pair, both strings, that travels through a Parcel. The id is
 * written and read first, and CREATOR rebuilds each tag from that two-string layout.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TagListInfo implements Parcelable {

    public String tagId;
    public String tagName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
    }

    public static final Parcelable.Creator<TagListInfo> CREATOR = new Parcelable.Creator<TagListInfo>() {
        @Override
        public TagListInfo createFromParcel(Parcel source) {
            return new TagListInfo(source);
        }

        @Override
        public TagListInfo[] newArray(int size) {
            return new TagListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    protected TagListInfo(Parcel in) {
        this.tagId = in.readString();
        this.tagName = in.readString();
    }
}
