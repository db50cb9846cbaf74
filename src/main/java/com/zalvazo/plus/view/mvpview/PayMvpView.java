/*
 * weiXinPaySuccess hands over an order and alipayConfigSuccess a config string; the other
 * callbacks report an order change, the payment result and a config failure.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.WeiXinOrderInfo;

/**
 * View of PayPresenter; implemented by PayOnlineActivity.
 */
public interface PayMvpView extends TipCommonMvpView {

    void weiXinPaySuccess(WeiXinOrderInfo orderInfo);

    void alipayConfigSuccess(String config);

    void alterOrderSuccess();

    void onPaySuccess();

    void onPayFail();

    void showAlipayConfigError();
}
