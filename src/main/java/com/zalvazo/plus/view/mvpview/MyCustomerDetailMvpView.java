package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.NewCustomerDetailInfo;

/**
 * View of MyCustomerDetailPresenter; implemented by CustomerDetailActivity.
 */
public interface MyCustomerDetailMvpView extends TipCommonMvpView {

    void onSuccess(NewCustomerDetailInfo data);

    void onFail(int errorCode);
}
