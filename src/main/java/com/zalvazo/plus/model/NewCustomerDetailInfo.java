/*
 * Bundles a customer's detail, made of deals, progress maps, results and a user object, and makes
 * the bundle Parcelable. Deals and results use typed lists tied to their element CREATORs, while
 * progress, being a list of maps, goes through the generic writeList and readList.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCustomerDetailInfo implements Parcelable {

    public List<DealsListInfo> deals;

    public List<Map<String, List<UserDetaiRoomVo>>> progress;

    public List<ResultsListInfo> results;

    public UserDetailUserVoInfo userDetailUserVo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.deals);
        dest.writeList(this.progress);
        dest.writeTypedList(this.results);
        dest.writeParcelable(this.userDetailUserVo, flags);
    }

    protected NewCustomerDetailInfo(Parcel in) {
        this.deals = in.createTypedArrayList(DealsListInfo.CREATOR);
        // readList only adds into an existing list, so progress must be allocated before the read;
        // the class loader lets the nested UserDetaiRoomVo values inside each map be resolved.
        this.progress = new ArrayList<Map<String, List<UserDetaiRoomVo>>>();
        in.readList(this.progress, UserDetaiRoomVo.class.getClassLoader());
        this.results = in.createTypedArrayList(ResultsListInfo.CREATOR);
        this.userDetailUserVo = in.readParcelable(UserDetailUserVoInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewCustomerDetailInfo> CREATOR = new Creator<NewCustomerDetailInfo>() {
        @Override
        public NewCustomerDetailInfo createFromParcel(Parcel source) {
            return new NewCustomerDetailInfo(source);
        }

        @Override
        public NewCustomerDetailInfo[] newArray(int size) {
            return new NewCustomerDetailInfo[size];
        }
    };
}
