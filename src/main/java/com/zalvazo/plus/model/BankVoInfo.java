/*
 * Holds one user bank account record as strings: bank, branch, area, card number, picture path and
 * creator details. It moves through Android Parcels. writeToParcel writes the ten fields in
 * declaration order, and the protected Parcel constructor reads them back in the same order.
 * CREATOR lets Android rebuild single instances and arrays.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankVoInfo implements Parcelable {

    /**
     * bank : 工商银行
     * bankArea : 光明区
     * bankBranch : 银行支行
     * cardNo :
     * cardPicture : bank/account/33/fe3600f4-00d1-409f-a415-7229c3f05634.jpg
     * createBy : 1606091129261335821
     * createTime : 2016-07-01 14:45:51
     * userBankId : 1607011421150906849
     * userId : 33
     * bankName : 的沙发沙发上山打老虎发
     */

    public String bank;
    public String bankArea;
    public String bankBranch;
    public String cardNo;
    public String cardPicture;
    /**
     * createBy and userBankId stay text, so long numeric ids keep every digit and no numeric range
     * applies.
     */
    public String createBy;
    public String createTime;
    public String userBankId;
    public String userId;
    public String bankName;

    /**
     * Returning 0 declares that the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bank);
        dest.writeString(this.bankArea);
        dest.writeString(this.bankBranch);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardPicture);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.userBankId);
        dest.writeString(this.userId);
        dest.writeString(this.bankName);
    }

    /**
     * This is the only constructor, and it is protected, so code outside this package and its
     * subclasses cannot call new BankVoInfo directly.
     */
    protected BankVoInfo(Parcel in) {
        this.bank = in.readString();
        this.bankArea = in.readString();
        this.bankBranch = in.readString();
        this.cardNo = in.readString();
        this.cardPicture = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.userBankId = in.readString();
        this.userId = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when unparcelling, and newArray sizes arrays for
     * lists of these records.
     */
    public static final Creator<BankVoInfo> CREATOR = new Creator<BankVoInfo>() {
        @Override
        public BankVoInfo createFromParcel(Parcel source) {return new BankVoInfo(source);}

        @Override
        public BankVoInfo[] newArray(int size) {return new BankVoInfo[size];}
    };
}
