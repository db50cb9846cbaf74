/*
 * Carries one commission record: contract price, rates, tax and amounts as floats; house,
 * building, room, promotion and customer strings; an int status and a remark. It also holds
 * commissionRate1 and taxRate1 as strings. All 17 fields are parcelled in declaration order and
 * read back in the same order by the protected constructor that CREATOR calls.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionInfoModelListInfo implements Parcelable {

    public String userNum;
    /**
     * Amounts and rates are 32-bit floats and keep about seven significant digits; for example,
     * 12345678.9 is stored as 12345679.
     */
    public float contractTotalPrice;
    public float commissionRate;
    public float accountBancle;
    public float taxRate;
    public float individualTax;
    public float actualCommission;
    public String houseNum;
    public String houseName;
    public String banName;
    public String roomNumber;
    public String promotionNum;
    public String customerName;
    public int status;
    public String remark;
    /**
     * These strings are kept alongside the float rates, and nothing here derives one from the
     * other.
     */
    public String commissionRate1;
    public String taxRate1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userNum);
        // Six floats follow userNum in a fixed order; writing a double here or reordering would
        // misalign every later read in the constructor.
        parcel.writeFloat(contractTotalPrice);
        parcel.writeFloat(commissionRate);
        parcel.writeFloat(accountBancle);
        parcel.writeFloat(taxRate);
        parcel.writeFloat(individualTax);
        parcel.writeFloat(actualCommission);
        parcel.writeString(houseNum);
        parcel.writeString(houseName);
        parcel.writeString(banName);
        parcel.writeString(roomNumber);
        parcel.writeString(promotionNum);
        parcel.writeString(customerName);
        // status is the only int and sits between customerName and remark.
        parcel.writeInt(status);
        parcel.writeString(remark);
        parcel.writeString(commissionRate1);
        parcel.writeString(taxRate1);
    }

    public static final Creator<CommissionInfoModelListInfo> CREATOR = new Creator<CommissionInfoModelListInfo>() {
        @Override
        public CommissionInfoModelListInfo createFromParcel(Parcel parcel) {
            return new CommissionInfoModelListInfo(parcel);
        }

        @Override
        public CommissionInfoModelListInfo[] newArray(int i) {
            return new CommissionInfoModelListInfo[i];
        }
    };

    /**
     * Mirrors writeToParcel field by field, from userNum through taxRate1.
     */
    protected CommissionInfoModelListInfo(Parcel parcel) {
        userNum = parcel.readString();
        contractTotalPrice = parcel.readFloat();
        commissionRate = parcel.readFloat();
        accountBancle = parcel.readFloat();
        taxRate = parcel.readFloat();
        individualTax = parcel.readFloat();
        actualCommission = parcel.readFloat();
        houseNum = parcel.readString();
        houseName = parcel.readString();
        banName = parcel.readString();
        roomNumber = parcel.readString();
        promotionNum = parcel.readString();
        customerName = parcel.readString();
        status = parcel.readInt();
        remark = parcel.readString();
        commissionRate1 = parcel.readString();
        taxRate1 = parcel.readString();
    }
}
