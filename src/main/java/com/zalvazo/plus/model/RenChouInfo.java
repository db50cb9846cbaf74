/*
 * Models one online subscription (认筹) record and formats its fields for RenChouUiModel display.
 * The house name is shown as is, the creation time goes through StringUtil.getStandardTime, the
 * amount gets a yuan sign, and the serial number gets a label in front. It reports itself as its
 * related model and is never selected. writeToParcel and the Parcel constructor move the id and
 * seven strings in the same order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.RenChouUiModel;
import com.zalvazo.plus.util.StringUtil;

/**
 * 线上认筹记录
 */

public class RenChouInfo implements Parcelable, RenChouUiModel {

    /**认筹ID**/
    public int renchouId;
    /**认筹编号**/
    public String renchouNum;
    /**用户号**/
    public String userNum;
    /**金额**/
    public String money;
    /**流水号**/
    public String serialNumber;
    /**所属楼盘**/
    public String houseNum;
    /**楼盘名称**/
    public String houseName;
    /**创建时间**/
    public String createTime;

    @Override
    public String getHouseName() {
        return houseName;
    }

    @Override
    public String getTime() {
        return StringUtil.getStandardTime(createTime);
    }

    @Override
    public String getMoney() {
        // money stays a string, so it is shown as received. For example, money "5000" gives "¥
        // 5000", and a null money gives "¥ null".
        return "¥ " + money;
    }

    @Override
    public String getRenChouNum() {
        // The label is joined to serialNumber, not renchouNum, so the number shown is the serial
        // number field.
        return "认筹号：" + serialNumber;
    }

    public RenChouInfo() {
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.renchouId);
        dest.writeString(this.renchouNum);
        dest.writeString(this.userNum);
        dest.writeString(this.money);
        dest.writeString(this.serialNumber);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.createTime);
    }

    protected RenChouInfo(Parcel in) {
        this.renchouId = in.readInt();
        this.renchouNum = in.readString();
        this.userNum = in.readString();
        this.money = in.readString();
        this.serialNumber = in.readString();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<RenChouInfo> CREATOR = new Parcelable.Creator<RenChouInfo>() {
        public RenChouInfo createFromParcel(Parcel source) {
            return new RenChouInfo(source);
        }

        public RenChouInfo[] newArray(int size) {
            return new RenChouInfo[size];
        }
    };
}
