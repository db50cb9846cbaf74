/*
 * Describes one home-page advertisement, including whether and where tapping it jumps, and moves
 * it through Android Parcels. writeToParcel and the protected Parcel constructor handle nine
 * fields in one fixed order that differs from declaration order. The public no-arg constructor
 * leaves every field at its default.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页跳转广告
 */
public class AdverInfo implements Parcelable {
    public static final int EXTERNAL_SKIP = 2; //直接外部跳转
    public static final int INTERIOR_SKIP = 1; //内部跳转
    /**
     * SKIP has the same value 1 as INTERIOR_SKIP, so a comparison against either one matches the
     * same stored number.
     */
    public static final int SKIP = 1;

    public String mainPhoto;
    public int adverInfoId;
    public String adverInfoNum;
    public int isJump; //0，没有跳转，1，跳转。相应页面中根据该字段确定是否跳转至一级详情页面或者二级详情页面。
    public int adverType; //广告类型。 跳转至二级详情页面使用。
    public String title;
    public String linkTel; //用于跳转至二级详情页面的电话。跳转到外部链接时该字段作为跳转的外部连接使用。
    public String createTime;
    public String linkUrl; //跳转至一级详情页面

    /**
     * mainPhoto is declared first but written seventh. Only this write sequence, mirrored read for
     * read in the Parcel constructor, decides the layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adverInfoId);
        dest.writeString(this.adverInfoNum);
        dest.writeInt(this.isJump);
        dest.writeInt(this.adverType);
        dest.writeString(this.title);
        dest.writeString(this.linkTel);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.createTime);
        dest.writeString(this.linkUrl);
    }

    /**
     * Leaves all strings null and all ints 0, so isJump reads as 0 until it is set.
     */
    public AdverInfo() {
    }

    protected AdverInfo(Parcel in) {
        this.adverInfoId = in.readInt();
        this.adverInfoNum = in.readString();
        this.isJump = in.readInt();
        this.adverType = in.readInt();
        this.title = in.readString();
        this.linkTel = in.readString();
        this.mainPhoto = in.readString();
        this.createTime = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Creator<AdverInfo> CREATOR = new Creator<AdverInfo>() {
        public AdverInfo createFromParcel(Parcel source) {return new AdverInfo(source);}

        public AdverInfo[] newArray(int size) {return new AdverInfo[size];}
    };

    @Override
    public int describeContents() { return 0; }

}
