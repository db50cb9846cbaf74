/*
 * Two success callbacks deliver a RenChouInfo and an OrderInfo; neither has a matching failure
 * callback here.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.OrderInfo;
import com.zalvazo.plus.model.RenChouInfo;

/**
 * View of RenChouPresenter; implemented by RenChouActivity.
 */
public interface RenCHouMvpView extends TipCommonMvpView {

    void getRenChouInfoOnSuccess(RenChouInfo renChouInfo);

    void getOrderInfoOnSuccess(OrderInfo orderInfo);
}
