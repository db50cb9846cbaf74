/*
 * Models a recommended customer record, with contact, property, operator and promotion-log data,
 * and adapts it to RecommendInfoUiModel for list display. The display getters build their text
 * from fields: the phone number becomes the status span, userSex picks the form of address, and
 * houseName gets a prefix as the intended property. Parceling writes eleven scalar fields, then
 * createTime, then the log list. The Parcel constructor reads them back in that exact order.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.zalvazo.plus.model.uimodel.RecommendInfoUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐信息
 */
public class RecommendInfo implements Parcelable, RecommendInfoUiModel {
    /**
     * Values for userSex. Only WOMAN is tested, in getGender.
     */
    public static final int MAN = 1;
    public static final int WOMAN = 2;
    public int promotionId;    //推广表id
    public String promotionNum;    //推广编号
    public String customerName;    //客户名称(同录入时一致)
    public String linkTel;    //手机号码
    public String houseNum;    //所属楼盘id
    public String houseName;   // 所属楼盘
    public String isFzgw;    //是否带置顾问
    public String userNum;    //所属操作人id
    public String operateNum;    //所属操作人
    public List<PromotionLogInfo> promotionLogs;    //推广日志记录
    public String createTime;    //创建时间
    public int promotionStatus;// 推广状态
    /**
     * 性别
     */
    public int userSex;

    /**
     * Leaves every field at its Java default. Callers fill the public fields directly.
     */
    public RecommendInfo() {
    }

    @Override
    public String getRecommendName() {
        return customerName;
    }

    @Override
    public SpannableStringBuilder getRecommendStatus() {
        return new SpannableStringBuilder(linkTel);
    }

    @Override
    public String getGender() {
        // Any value other than WOMAN yields "先生", including 0 when userSex was never set. For
        // example, userSex 2 gives "女士" and 1 gives "先生".
        return userSex == WOMAN ? "女士" : "先生";
    }

    @Override
    public String getFavorite() {
        // String concatenation turns a null houseName into the text "null" after the prefix.
        return "意向楼盘 " + houseName;
    }

    @Override
    public String getTime() {
        return createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionId);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.linkTel);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.isFzgw);
        dest.writeString(this.userNum);
        dest.writeString(this.operateNum);
        dest.writeInt(this.promotionStatus);
        dest.writeInt(this.userSex);
        // createTime is written after userSex rather than in declaration order. The reader must
        // follow this write order, not the field order.
        dest.writeString(this.createTime);
        dest.writeList(this.promotionLogs);
    }

    protected RecommendInfo(Parcel in) {
        this.promotionId = in.readInt();
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.linkTel = in.readString();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.isFzgw = in.readString();
        this.userNum = in.readString();
        this.operateNum = in.readString();
        this.promotionStatus = in.readInt();
        this.userSex = in.readInt();
        this.createTime = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first. The
        // PromotionLogInfo class loader is used to resolve the list entries.
        this.promotionLogs = new ArrayList<PromotionLogInfo>();
        in.readList(this.promotionLogs, PromotionLogInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecommendInfo> CREATOR = new Parcelable.Creator<RecommendInfo>() {
        public RecommendInfo createFromParcel(Parcel source) {
            return new RecommendInfo(source);
        }

        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };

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
}
