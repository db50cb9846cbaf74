/*
 * Holds one record with a title and an int point value and presents it as IntegralRecordUiModel: a
 * name, a changed-points amount, a time string and no remaining balance. writeToParcel and the
 * Parcel constructor share one field order, and CREATOR relies on it to rebuild instances.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.IntegralRecordUiModel;
import com.zalvazo.plus.util.StringUtil;

public class IntegralInfo implements IntegralRecordUiModel {
    public String exchangeInfoId;
    public String exchangeInfoNum;
    public String title;
    public String viceTitle;
    public int point;
    public String mainPhoto;
    public String exchangeProcess;
    public String reminder;
    public String userNum;
    public String createTime;

    @Override
    public String getName() {
        // A null title becomes an empty string, so views never receive null from this accessor.
        return title == null? "" : title;
    }

    @Override
    public String getResidueIntegral() {
        // This record keeps no remaining value, so an empty string is returned.
        return "";
    }

    @Override
    public String getAlterIntegral() {
        // Formats the int point with %s, so 50 becomes "50"; no sign or unit is added.
        return String.format("%s", point);
    }

    @Override
    public String getTime() {
        // Formatting of createTime is left entirely to StringUtil.getTime.
        return StringUtil.getTime(createTime);
    }

    @Override
    public boolean isSelected() {
        // Items are never reported as selected, and the setter below keeps nothing.
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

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
        // The order here must match the Parcel constructor field for field, with point written as
        // an int between the strings.
        dest.writeString(this.exchangeInfoId);
        dest.writeString(this.exchangeInfoNum);
        dest.writeString(this.title);
        dest.writeString(this.viceTitle);
        dest.writeInt(this.point);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.exchangeProcess);
        dest.writeString(this.reminder);
        dest.writeString(this.userNum);
        dest.writeString(this.createTime);
    }

    /**
     * Public no-arg constructor for filling the fields directly; CREATOR uses the Parcel
     * constructor below instead.
     */
    public IntegralInfo() {
    }

    protected IntegralInfo(Parcel in) {
        this.exchangeInfoId = in.readString();
        this.exchangeInfoNum = in.readString();
        this.title = in.readString();
        this.viceTitle = in.readString();
        this.point = in.readInt();
        this.mainPhoto = in.readString();
        this.exchangeProcess = in.readString();
        this.reminder = in.readString();
        this.userNum = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<IntegralInfo> CREATOR = new Parcelable.Creator<IntegralInfo>() {
        @Override
        public IntegralInfo createFromParcel(Parcel source) {
            return new IntegralInfo(source);
        }

        @Override
        public IntegralInfo[] newArray(int size) {
            return new IntegralInfo[size];
        }
    };
}
