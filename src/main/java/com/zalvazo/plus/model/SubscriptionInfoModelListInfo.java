/*
 * One subscription list row with a promotion number, customer name, creation time and type, kept
 * as four strings. They are parcelled in declaration order, and CREATOR rebuilds each row from
 * that same layout through the Parcel constructor.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionInfoModelListInfo implements Parcelable {

    public String promotionNum;
    public String customerName;
    /**
     * The creation time stays as a raw string; nothing here parses or checks it, so whatever text
     * arrives is what gets parcelled.
     */
    public String createTime;
    public String type;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.createTime);
        dest.writeString(this.type);
    }

    public static final Parcelable.Creator<SubscriptionInfoModelListInfo> CREATOR = new Parcelable.Creator<SubscriptionInfoModelListInfo>() {
        @Override
        public SubscriptionInfoModelListInfo createFromParcel(Parcel source) {
            return new SubscriptionInfoModelListInfo(source);
        }

        @Override
        public SubscriptionInfoModelListInfo[] newArray(int size) {
            return new SubscriptionInfoModelListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields back one for one in the order writeToParcel wrote them.
     */
    protected SubscriptionInfoModelListInfo(Parcel in) {
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.createTime = in.readString();
        this.type = in.readString();
    }
}
