/*
 * Order record that can be parcelled and also serves as an online-payment UI model, exposing
 * orderPrice and orderNum through the interface getters. Seven fields travel through a Parcel in
 * one fixed order, shared by writeToParcel and the Parcel constructor.
 */
package com.zalvazo.plus.model;

import android.os.Parcel;

import com.zalvazo.plus.model.uimodel.PayOnlineUIModel;

import java.math.BigDecimal;

public class OrderInfo implements PayOnlineUIModel {

  public int orderId;
  public String orderNum;
  public String houseNum;
  public String userNum;
  public BigDecimal orderPrice;
  public String serialNumber;
  public String payTime;

  public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
    @Override public OrderInfo createFromParcel(Parcel in) {
      return new OrderInfo(in);
    }

    @Override public OrderInfo[] newArray(int size) {
      return new OrderInfo[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(orderId);
    dest.writeString(orderNum);
    dest.writeString(houseNum);
    dest.writeString(userNum);
    // Parcel has no BigDecimal method, so the price goes through Java serialization and the
    // constructor casts readSerializable back. A null price round-trips as null.
    dest.writeSerializable(orderPrice);
    dest.writeString(serialNumber);
    dest.writeString(payTime);
  }

  /**
   * No-argument constructor for building an order in code; CREATOR uses the Parcel constructor
   * instead.
   */
  public OrderInfo() {}

  protected OrderInfo(Parcel in) {
    orderId = in.readInt();
    orderNum = in.readString();
    houseNum = in.readString();
    userNum = in.readString();
    orderPrice = (BigDecimal) in.readSerializable();
    serialNumber = in.readString();
    payTime = in.readString();
  }

  /**
   * Returns the stored price unchanged, so a null orderPrice reaches the caller as null.
   */
  @Override public BigDecimal getActualPrice() {
    return orderPrice;
  }

  @Override public String getOrderNum() {
    return orderNum;
  }
}
