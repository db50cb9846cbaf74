/*
 * Holds one step of a recommended customer's tracking timeline: a status, its detail text, a time,
 * a completion flag and a position code chosen from POSITION_NORMAL, POSITION_TOP and
 * POSITION_BOTTOM. Instances come from the public constructor, or are rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order. As a RecommendDetailsInfoUiModel it reports no selection and no related model.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.RecommendDetailsInfoUiModel;

/**
 * 推荐客户跟踪详情
 */
public class RecommendDetailsInfo implements Parcelable, RecommendDetailsInfoUiModel {

    /**
     * 一般状态
     */
    public static final int POSITION_NORMAL = 0;
    /**
     * 跟踪状态，配置跟踪图片
     */
    public static final int POSITION_TOP = 1;
    /**
     * 完成状态
     */
    public static final int POSITION_BOTTOM = 2;

    public String status;

    public String statusDetail;

    public String statusTime;

    public boolean isComplete;

    /**
     * 用于选择跟踪图片
     */
    public int position = POSITION_NORMAL;

    /**
     * Sets every field directly. The position argument replaces the POSITION_NORMAL default, and
     * nothing limits it to the three constants.
     */
    public RecommendDetailsInfo(String status, String statusDetail, String statusTime, boolean isComplete, int position) {
        this.status = status;
        this.statusDetail = statusDetail;
        this.statusTime = statusTime;
        this.isComplete = isComplete;
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.statusDetail);
        dest.writeString(this.statusTime);
        // The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isComplete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, the flag
     * byte, then the position int. Changing one side without the other shifts every later value.
     */
    protected RecommendDetailsInfo(Parcel in) {
        this.status = in.readString();
        this.statusDetail = in.readString();
        this.statusTime = in.readString();
        this.isComplete = in.readByte() != 0;
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<RecommendDetailsInfo> CREATOR = new Parcelable.Creator<RecommendDetailsInfo>() {
        public RecommendDetailsInfo createFromParcel(Parcel source) {
            return new RecommendDetailsInfo(source);
        }

        public RecommendDetailsInfo[] newArray(int size) {
            return new RecommendDetailsInfo[size];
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
        // Returns null, so this row has no backing model object, unlike the list models that
        // return themselves.
        return null;
    }
}
