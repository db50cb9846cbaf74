/*
 * Bundles an integer total with a list of MyInviteInfo entries and moves both through a Parcel,
 * with the count first and the list second.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InvitateMaps implements Parcelable {
    public int sumMon;
    public List<MyInviteInfo> lists;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sumMon);
        dest.writeList(this.lists);
    }

    protected InvitateMaps(Parcel in) {
        this.sumMon = in.readInt();
        // A fresh list is allocated before readList fills it, so lists is never null after
        // unparcelling; the MyInviteInfo class loader lets readList resolve its element class.
        this.lists = new ArrayList<MyInviteInfo>();
        in.readList(this.lists, MyInviteInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<InvitateMaps> CREATOR = new Parcelable.Creator<InvitateMaps>() {
        @Override
        public InvitateMaps createFromParcel(Parcel source) {
            return new InvitateMaps(source);
        }

        @Override
        public InvitateMaps[] newArray(int size) {
            return new InvitateMaps[size];
        }
    };
}
