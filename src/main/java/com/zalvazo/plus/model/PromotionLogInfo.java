/*
 * One promotion log entry that can be parcelled and also shown as a step in recommendation
 * details. Its title becomes the status, its content the detail and its createTime the time. Every
 * entry reports itself complete and returns itself as the related model.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;

import com.zalvazo.plus.model.uimodel.RecommendDetailsInfoUiModel;

/**
 * 进程
 */
public class PromotionLogInfo implements RecommendDetailsInfoUiModel{
/** 冗余内容*/
  public String content;
/** 日志创建时间*/
  public String createTime;
/** 日志ID*/
  public String promotionLogId;
/** 日志编号*/
  public String promotionLogNum;
/** 推荐记录编号*/
  public String promotionNum;
/** 冗余标题*/
  public String title;
/** 修改用户编号*/
  public String userNum;

  public static final Creator<PromotionLogInfo> CREATOR = new Creator<PromotionLogInfo>() {
    @Override public PromotionLogInfo createFromParcel(Parcel in) {
      return new PromotionLogInfo(in);
    }

    @Override public PromotionLogInfo[] newArray(int size) {
      return new PromotionLogInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The parcel order differs from the declaration order, with promotionLogId first and
    // createTime last. The constructor follows this write order, not the field list.
    dest.writeString(promotionLogId);
    dest.writeString(promotionLogNum);
    dest.writeString(promotionNum);
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(userNum);
    dest.writeString(createTime);
  }

  /**
   * No-argument constructor for building entries in code; CREATOR uses the Parcel constructor
   * instead.
   */
  public PromotionLogInfo() {}

  protected PromotionLogInfo(Parcel in) {
    promotionLogId = in.readString();
    promotionLogNum = in.readString();
    promotionNum = in.readString();
    title = in.readString();
    content = in.readString();
    userNum = in.readString();
    createTime = in.readString();
  }

  @Override public String getStatus() {
    return title;
  }

  @Override public String getStatusDetail() {
    return content;
  }

  @Override public String getStatusTime() {
    return createTime;
  }

  @Override public boolean isComplete() {
    return true;
  }

  @Override public boolean isSelected() {
    return false;
  }

  @Override public void setSelected(boolean selected) {

  }

  /**
   * Returns 0 for every entry; this class keeps no position of its own.
   */
  @Override public int getPosition() {
    return 0;
  }

  @Override public Object relatedModel() {
    return this;
  }
}
