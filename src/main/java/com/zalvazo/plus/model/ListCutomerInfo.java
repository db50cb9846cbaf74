/*
 * Holds one record exposed both as public fields and through getter and setter pairs. It carries a
 * title, several Float amounts and areas, house, building and room identifiers, and customer and
 * downLine user details. writeToParcel sends the fields as interleaved strings and floats in a
 * fixed sequence, the Parcel constructor reads them back in that same sequence, and CREATOR builds
 * instances from it. commissionRate and taxRate have no accessors and are reached only as public
 * fields, yet they are still parcelled at the end.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListCutomerInfo implements Parcelable {

    public String userNum;

    public String title;

    /**
     * The numeric fields are boxed Float objects; the Parcel code unboxes them on write and
     * autoboxes the float it reads on the way back.
     */
    public Float accountBancle;

    public Float individualTax;

    public Float actualCommission;

    public String houseNum;

    public String houseName;

    public String houseBanNum;

    public String banName;

    public String roomNum;

    public String roomNumber;

    public Float singlePrice;

    public Float preSaleArea;

    public Float standardPrice;

    public String promotionNum;

    public String customerName;

    public String downLineUserNum;

    public String downLinePhoneNum;

    public String downLineUserName;

    public String status;

    public String userRecordNum;

    /**
     * Both rates are kept as strings, unlike the Float amounts above.
     */
    public String commissionRate;

    public String taxRate;

    /**
     * The accessors below only read or assign the matching field, with no conversion or checks, so
     * using a field directly or through its accessor gives the same result.
     */
    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getAccountBancle() {
        return accountBancle;
    }

    public void setAccountBancle(Float accountBancle) {
        this.accountBancle = accountBancle;
    }

    public Float getIndividualTax() {
        return individualTax;
    }

    public void setIndividualTax(Float individualTax) {
        this.individualTax = individualTax;
    }

    public Float getActualCommission() {
        return actualCommission;
    }

    public void setActualCommission(Float actualCommission) {
        this.actualCommission = actualCommission;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseBanNum() {
        return houseBanNum;
    }

    public void setHouseBanNum(String houseBanNum) {
        this.houseBanNum = houseBanNum;
    }

    public String getBanName() {
        return banName;
    }

    public void setBanName(String banName) {
        this.banName = banName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public Float getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(Float singlePrice) {
        this.singlePrice = singlePrice;
    }

    public Float getPreSaleArea() {
        return preSaleArea;
    }

    public void setPreSaleArea(Float preSaleArea) {
        this.preSaleArea = preSaleArea;
    }

    public Float getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(Float standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDownLineUserNum() {
        return downLineUserNum;
    }

    public void setDownLineUserNum(String downLineUserNum) {
        this.downLineUserNum = downLineUserNum;
    }

    public String getDownLinePhoneNum() {
        return downLinePhoneNum;
    }

    public void setDownLinePhoneNum(String downLinePhoneNum) {
        this.downLinePhoneNum = downLinePhoneNum;
    }

    public String getDownLineUserName() {
        return downLineUserName;
    }

    public void setDownLineUserName(String downLineUserName) {
        this.downLineUserName = downLineUserName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserRecordNum() {
        return userRecordNum;
    }

    public void setUserRecordNum(String userRecordNum) {
        this.userRecordNum = userRecordNum;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads. Strings and floats
        // interleave, and a Parcel stores no field names, so moving, adding or dropping a line
        // here without the matching line there makes every later value land in the wrong field or
        // be read as the wrong type.
        dest.writeString(this.userNum);
        dest.writeString(this.title);
        dest.writeFloat(this.accountBancle);
        dest.writeFloat(this.individualTax);
        dest.writeFloat(this.actualCommission);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.houseBanNum);
        dest.writeString(this.banName);
        dest.writeString(this.roomNum);
        dest.writeString(this.roomNumber);
        dest.writeFloat(this.singlePrice);
        dest.writeFloat(this.preSaleArea);
        dest.writeFloat(this.standardPrice);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.downLineUserNum);
        dest.writeString(this.downLinePhoneNum);
        dest.writeString(this.downLineUserName);
        dest.writeString(this.status);
        dest.writeString(this.userRecordNum);
        dest.writeString(this.commissionRate);
        dest.writeString(this.taxRate);
    }

    /**
     * The only constructor, and it is protected. It mirrors writeToParcel line for line, and each
     * readFloat result is autoboxed into its Float field.
     */
    protected ListCutomerInfo(Parcel in) {
        this.userNum = in.readString();
        this.title = in.readString();
        this.accountBancle = in.readFloat();
        this.individualTax = in.readFloat();
        this.actualCommission = in.readFloat();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.houseBanNum = in.readString();
        this.banName = in.readString();
        this.roomNum = in.readString();
        this.roomNumber = in.readString();
        this.singlePrice = in.readFloat();
        this.preSaleArea = in.readFloat();
        this.standardPrice = in.readFloat();
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.downLineUserNum = in.readString();
        this.downLinePhoneNum = in.readString();
        this.downLineUserName = in.readString();
        this.status = in.readString();
        this.userRecordNum = in.readString();
        // commissionRate and taxRate are read last, matching the last two writes in writeToParcel.
        this.commissionRate = in.readString();
        this.taxRate = in.readString();
    }

    /**
     * Parcel users look up this static CREATOR by name, and newArray lets them allocate typed
     * arrays of this class.
     */
    public static final Creator<ListCutomerInfo> CREATOR = new Creator<ListCutomerInfo>() {
        @Override
        public ListCutomerInfo createFromParcel(Parcel source) {
            return new ListCutomerInfo(source);
        }

        @Override
        public ListCutomerInfo[] newArray(int size) {
            return new ListCutomerInfo[size];
        }
    };
}
