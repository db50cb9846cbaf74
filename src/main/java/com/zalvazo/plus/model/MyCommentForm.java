/*
 * Holds one comment on a project, with the two int counters star and thumbsUps, and makes it
 * Parcelable. The four strings are written before the two ints, and the protected constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCommentForm implements Parcelable {

    public String projectName;
    public String commentContent;
    public String createTime;
    public String projectId;
    public int star;
    public int thumbsUps;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectName);
        dest.writeString(this.commentContent);
        dest.writeString(this.createTime);
        dest.writeString(this.projectId);
        // Ints are written as fixed four-byte values, so star and thumbsUps must be read with
        // readInt at these same positions.
        dest.writeInt(this.star);
        dest.writeInt(this.thumbsUps);
    }

    protected MyCommentForm(Parcel in) {
        this.projectName = in.readString();
        this.commentContent = in.readString();
        this.createTime = in.readString();
        this.projectId = in.readString();
        this.star = in.readInt();
        this.thumbsUps = in.readInt();
    }

    public static final Creator<MyCommentForm> CREATOR = new Creator<MyCommentForm>() {
        @Override
        public MyCommentForm createFromParcel(Parcel source) {
            return new MyCommentForm(source);
        }

        @Override
        public MyCommentForm[] newArray(int size) {
            return new MyCommentForm[size];
        }
    };
}
