/*
 * Represents an agent's bank card record, covering identity, card and bank details, image paths
 * and audit state, and moves it through Android Parcels. writeToParcel emits all twenty-four
 * fields in declaration order, mixing writeInt and writeString. The protected Parcel constructor
 * reads them back with matching calls in the same order. The public no-arg constructor gives an
 * empty record, and CREATOR rebuilds instances and arrays.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardInfo implements Parcelable {

    /**
     * agentId : 12
     * agentNum : AE1607041057444065254
     * userName : 用户名字
     * userSex : 2
     * linkTel :
     * agentIdentity : 1
     * bindStatus : 0
     * cardNo : 123456
     * cardPositive : card/66/600cad2b-8c26-4158-a057-f3bf9dd9eb97.jpg
     * cardBack : card/66/600cad2b-8c26-4158-a057-f3bf9dd9eb97.jpg
     * bankAccount : 开户行2
     * cardType : 中国银行
     * bankBranch : 中国银行支行
     * bankPositive : card/66/600cad2b-8c26-4158-a057-f3bf9dd9eb97.jpg
     * createTime : 2016-07-07 16:15:50
     * province :
     * city :
     * auditStatus : 0
     * auditTime : 2016-07-18 20:28:00
     * reason :
     * auditNum :
     * userNum :
     * agentType : 0
     * agencyNum : 经纪人编号
     */

    public int agentId;
    public String agentNum;
    public String userName;
    /**
     * userSex, agentIdentity and bindStatus are ints, so the Parcel constructor must read them
     * with readInt at the same positions.
     */
    public int userSex;
    public String linkTel;
    public int agentIdentity;
    public int bindStatus;
    public String cardNo;
    /**
     * cardPositive, cardBack and bankPositive hold image paths only as strings; nothing in this
     * class loads or checks them.
     */
    public String cardPositive;
    public String cardBack;
    public String bankAccount;
    public String cardType;
    public String bankBranch;
    public String bankPositive;
    public String createTime;
    public String province;
    public String city;
    /**
     * Unlike bindStatus, auditStatus is a String and travels through writeString and readString.
     * Changing its type means changing both methods together.
     */
    public String auditStatus;
    public String auditTime;
    public String reason;
    public String auditNum;
    public String userNum;
    public int agentType;
    public String agencyNum;

    @Override
    public int describeContents() { return 0; }

    /**
     * Ints sit at positions 1, 4, 6, 7 and 23 of the 24 values, and all the others are strings.
     * Reading a string where an int was written misaligns every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.agentId);
        dest.writeString(this.agentNum);
        dest.writeString(this.userName);
        dest.writeInt(this.userSex);
        dest.writeString(this.linkTel);
        dest.writeInt(this.agentIdentity);
        dest.writeInt(this.bindStatus);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardPositive);
        dest.writeString(this.cardBack);
        dest.writeString(this.bankAccount);
        dest.writeString(this.cardType);
        dest.writeString(this.bankBranch);
        dest.writeString(this.bankPositive);
        dest.writeString(this.createTime);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.auditStatus);
        dest.writeString(this.auditTime);
        dest.writeString(this.reason);
        dest.writeString(this.auditNum);
        dest.writeString(this.userNum);
        dest.writeInt(this.agentType);
        dest.writeString(this.agencyNum);
    }

    /**
     * Leaves strings null and ints 0.
     */
    public BankCardInfo() {
    }

    /**
     * Each read consumes the next value written. For example, the fourth read, readInt into
     * userSex, gets the fourth write, writeInt(userSex).
     */
    protected BankCardInfo(Parcel in) {
        this.agentId = in.readInt();
        this.agentNum = in.readString();
        this.userName = in.readString();
        this.userSex = in.readInt();
        this.linkTel = in.readString();
        this.agentIdentity = in.readInt();
        this.bindStatus = in.readInt();
        this.cardNo = in.readString();
        this.cardPositive = in.readString();
        this.cardBack = in.readString();
        this.bankAccount = in.readString();
        this.cardType = in.readString();
        this.bankBranch = in.readString();
        this.bankPositive = in.readString();
        this.createTime = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.auditStatus = in.readString();
        this.auditTime = in.readString();
        this.reason = in.readString();
        this.auditNum = in.readString();
        this.userNum = in.readString();
        this.agentType = in.readInt();
        this.agencyNum = in.readString();
    }

    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {return new BankCardInfo(source);}

        @Override
        public BankCardInfo[] newArray(int size) {return new BankCardInfo[size];}
    };
}
