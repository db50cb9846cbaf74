/*
 * Models one user record of reward or points activity and serves two UI interfaces.
 * RewardInfoUiModel reads the customer, building, reward amount and balance, while
 * IntegralRecordUiModel reads the title, point change and remaining points. Money values are
 * BigDecimal, shown rounded half up to two decimals, with "0.00" in place of a missing value. All
 * fourteen fields cross a Parcel in one fixed order shared by writeToParcel and the Parcel
 * constructor; the two BigDecimals go as Serializable.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.IntegralRecordUiModel;
import com.zalvazo.plus.model.uimodel.RewardInfoUiModel;

import java.math.BigDecimal;

/**
 * 用户的奖励记录意向、奖励积分信息
 */
public class RewardInfo implements Parcelable, RewardInfoUiModel, IntegralRecordUiModel {
    public int userRecordId;    //用户记录Id
    public String userRecordNum;    //积分、意向编号
    public String userNum;    //用户号代表某个用户
    public String consumTypeString;    //记录名称
    public int consumType;//类型
    public BigDecimal consumPrice;    //消费金额
    public BigDecimal accountBancle;    //账户余额
    public int point;    //积分
    public int scoreBalance;    //剩余积分
    public String title;    //记录名称
    public String createTime;    //创建时间
    public String houseNum;// 所属区域-楼盘id
    public String nickName;// 昵称
    public String houseName;// 楼盘名称
    public RewardInfo() {
    }

    @Override
    public String getCustomerName() {
        return nickName;
    }

    @Override
    public String getBuilding() {
        return houseName;
    }

    @Override
    public String getReward() {
        // Rounds consumPrice to two places, half up: 12.345 gives "12.35" and 8 gives "8.00". A
        // null amount gives "0.00".
        return consumPrice != null ? consumPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString() : "0.00";
    }

    @Override
    public String getResidueBalance() {
        // Uses the same rounding and puts the result into the label, so an accountBancle of 99.5
        // gives "剩余余额：99.50".
        return String.format("剩余余额：%s", accountBancle == null ? "0.00" : accountBancle.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public String getName() {
        // Maps a null title to an empty string, so the name is never the text "null".
        return title == null ? "" : title;
    }

    @Override
    public String getAlterIntegral() {
        // Formats the int point as plain decimal text; for example, -20 gives "-20".
        return String.format("%s", point);
    }

    @Override
    public String getResidueIntegral() {
        return String.format("剩余积分：%s", scoreBalance);
    }

    @Override
    public String getTime() {
        return createTime;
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
        dest.writeInt(this.userRecordId);
        dest.writeString(this.userRecordNum);
        dest.writeString(this.userNum);
        dest.writeString(this.consumTypeString);
        dest.writeInt(this.consumType);
        // BigDecimal is not Parcelable, so both amounts go through writeSerializable. The
        // constructor casts them back from readSerializable at the same step of the read order.
        dest.writeSerializable(this.consumPrice);
        dest.writeSerializable(this.accountBancle);
        dest.writeInt(this.point);
        dest.writeInt(this.scoreBalance);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.houseNum);
        dest.writeString(this.nickName);
        dest.writeString(this.houseName);
    }

    protected RewardInfo(Parcel in) {
        this.userRecordId = in.readInt();
        this.userRecordNum = in.readString();
        this.userNum = in.readString();
        this.consumTypeString = in.readString();
        this.consumType = in.readInt();
        this.consumPrice = (BigDecimal) in.readSerializable();
        this.accountBancle = (BigDecimal) in.readSerializable();
        this.point = in.readInt();
        this.scoreBalance = in.readInt();
        this.title = in.readString();
        this.createTime = in.readString();
        this.houseNum = in.readString();
        this.nickName = in.readString();
        this.houseName = in.readString();
    }

    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        public RewardInfo createFromParcel(Parcel source) {
            return new RewardInfo(source);
        }

        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };
}
