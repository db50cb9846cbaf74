/*
 * Parcelable contract giving an order number and its actual price as a BigDecimal.
 */
package com.zalvazo.plus.model.uimodel;

import android.os.Parcelable;

import java.math.BigDecimal;

public interface PayOnlineUIModel extends Parcelable {

    /**
     * 订单编号
     * @return
     */
    String getOrderNum();

    /**
     * 实际费用
     * @return
     */
    BigDecimal getActualPrice();
}
