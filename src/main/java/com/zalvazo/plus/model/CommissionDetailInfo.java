/*
 * Bundles a RewardDetailRoomInfo and a RewardDetailMoneyInfo into one Parcelable, each nested with
 * writeParcelable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionDetailInfo implements Parcelable {

    public RewardDetailRoomInfo rewardDetailRoom;
    public RewardDetailMoneyInfo rewardDetailMoney;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The money part is written before the room part, the reverse of declaration order; the
        // constructor also reads money first, and both sides must stay aligned.
        parcel.writeParcelable(rewardDetailMoney, i);
        parcel.writeParcelable(rewardDetailRoom, i);
    }

    public static final Creator<CommissionDetailInfo> CREATOR = new Creator<CommissionDetailInfo>() {
        @Override
        public CommissionDetailInfo createFromParcel(Parcel parcel) {
            return new CommissionDetailInfo(parcel);
        }

        @Override
        public CommissionDetailInfo[] newArray(int i) {
            return new CommissionDetailInfo[i];
        }
    };

    protected CommissionDetailInfo(Parcel parcel) {
        // Each nested read uses its own class loader to resolve the class name stored by
        // writeParcelable; a null part comes back as null.
        rewardDetailMoney = parcel.readParcelable(RewardDetailMoneyInfo.class.getClassLoader());
        rewardDetailRoom = parcel.readParcelable(RewardDetailRoomInfo.class.getClassLoader());
    }
}
