/*
 * Represents one bank choice in a selectable list. getBankName returns name, and getBankNum
 * returns code, not id. A private selection flag is written by setSelected and read by isSelected.
 * That flag and orderby are parcelled after the four public strings.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvazo.plus.model.uimodel.BankInfoUiModel;

public class BankInfo implements BankInfoUiModel {

    /**
     * code : 102100099996
     * id : 3
     * name : 工商银行
     * pid : 0
     */

    public String code; //银行编号
    public String id; //银行ID
    public String name;
    public String pid;

    private boolean isSelected;
    private int orderby;

    @Override
    public String getBankName() {return name;}

    @Override
    public String getBankNum() {return code;}

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected=isSelected;
    }

    /**
     * Returns itself, so callers holding only the UI model reach the BankInfo.
     */
    @Override
    public Object relatedModel() {return this;}

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        // The flag is stored as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderby);
    }

    protected BankInfo(Parcel in) {
        this.code = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.isSelected = in.readByte() != 0;
        this.orderby = in.readInt();
    }

    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {return new BankInfo(source);}

        @Override
        public BankInfo[] newArray(int size) {return new BankInfo[size];}
    };
}
