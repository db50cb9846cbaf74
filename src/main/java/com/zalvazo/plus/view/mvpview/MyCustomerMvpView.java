package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyCustomerInfo;

/**
 * View of MyCustomerPresenter; implemented by MyCustomerActivity.
 */
public interface MyCustomerMvpView extends TipCommonMvpView {

    void onSuccess(MyCustomerInfo info);
}
