/*
 * Holds one commission record and moves it through an Android Parcel. The record links a user, a
 * project, a building and room, a customer and a downline user with balance, tax, commission and
 * price figures. Every field except commissionRate and taxRate has a getter and setter pair; those
 * two are reached only as public fields. writeToParcel writes twenty-three values and the Parcel
 * constructor reads them back in exactly the same order, which differs from the declaration order,
 * so any new field must be added at the same position in both.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstCommission implements Parcelable {

    public String userNum;
    /**
     * roomNum and roomNumber are distinct fields and both are parcelled: roomNum goes right after
     * banName, and roomNumber right after roomNum.
     */
    public String roomNum;
    public String title;
    /**
     * The six money and size figures are boxed Float, unlike the primitive floats in the other
     * deal models, so in memory they can hold null.
     */
    public Float accountBancle;
    public Float individualTax;
    public Float actualCommission;
    public String houseNum;
    public String houseName;
    public String houseBanNum;
    public String banName;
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
     * Both rates are kept as strings rather than numbers and are the last two values in the
     * Parcel.
     */
    public String commissionRate;
    public String taxRate;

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

    /**
     * Returns the boxed value as stored. This is null on an instance whose field was never set,
     * but never null on one rebuilt from a Parcel.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. It runs userNum and title, then the three balance and
        // tax figures, then project, building and room fields, prices, customer and downline
        // fields, status, record number and the two rates.
        dest.writeString(this.userNum);
        dest.writeString(this.title);
        // writeFloat takes a primitive, so each boxed Float is unboxed here before it is written.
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
     * Reads exactly the sequence writeToParcel wrote, and a field read out of place takes a
     * neighbour's data. For example, swapping the banName and roomNum reads would leave the
     * building name in roomNum.
     */
    protected FirstCommission(Parcel in) {
        this.userNum = in.readString();
        this.title = in.readString();
        // readFloat returns a primitive that is boxed into the field, so all six Float fields hold
        // numbers on an instance built here.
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
        this.commissionRate = in.readString();
        this.taxRate = in.readString();
    }

    /**
     * Used by Parcel reads and by typed list helpers to rebuild instances and to allocate arrays
     * of the requested size.
     */
    public static final Creator<FirstCommission> CREATOR = new Creator<FirstCommission>() {
        @Override
        public FirstCommission createFromParcel(Parcel source) {
            return new FirstCommission(source);
        }

        @Override
        public FirstCommission[] newArray(int size) {
            return new FirstCommission[size];
        }
    };

}
