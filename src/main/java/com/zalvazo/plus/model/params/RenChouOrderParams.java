/*
 * Paging request parameters extended with a user number, an order price and a house number, all
 * kept as strings with plain accessors.
 */
package com.zalvazo.plus.model.params;

public class RenChouOrderParams extends PageParamsBase {

    /**
     * 用户编号
     */
    private String userNum;
    /**
     * 订单金额
     */
    private String orderPrice;
    /**
     * 楼盘编号
     */
    private String houseNum;

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Returns the String exactly as it was set; no numeric parsing or formatting happens here.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }
}
