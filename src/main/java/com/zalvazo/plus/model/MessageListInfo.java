/*
 * Holds one message list entry and lets Android pass it between components by flattening it into a
 * Parcel. writeToParcel and the protected Parcel constructor, reached through CREATOR, must visit
 * the eight fields in the same order, because a Parcel carries no field names.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageListInfo  implements Parcelable {

    public String lastUpdateTime;
    public String mailContent;
    public String mailId;
    public String mailTitle;
    public MailTypeStatus mailType;
    public String url;
    public String photo;

    /**
     * Parcelled as a single byte: writeToParcel stores 1 for true and 0 for false through
     * writeByte.
     */
    public boolean readFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lastUpdateTime);
        dest.writeString(this.mailContent);
        dest.writeString(this.mailId);
        dest.writeString(this.mailTitle);
        dest.writeParcelable(this.mailType, flags);
        dest.writeString(this.url);
        dest.writeString(this.photo);
        dest.writeByte(this.readFlag ? (byte) 1 : (byte) 0);
    }

    protected MessageListInfo(Parcel in) {
        this.lastUpdateTime = in.readString();
        this.mailContent = in.readString();
        this.mailId = in.readString();
        this.mailTitle = in.readString();
        // The nested status object is rebuilt with its own class loader, and this read must stay
        // fifth to line up with writeParcelable in writeToParcel.
        this.mailType = in.readParcelable(MailTypeStatus.class.getClassLoader());
        this.url = in.readString();
        this.photo = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true returns true and 0
        // returns false.
        this.readFlag = in.readByte() != 0;
    }

    public static final Creator<MessageListInfo> CREATOR = new Creator<MessageListInfo>() {
        @Override
        public MessageListInfo createFromParcel(Parcel source) {
            return new MessageListInfo(source);
        }

        @Override
        public MessageListInfo[] newArray(int size) {
            return new MessageListInfo[size];
        }
    };
}
