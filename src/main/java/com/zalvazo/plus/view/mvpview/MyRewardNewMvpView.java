package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyRewardNewCommission;

/**
 * View of MyRewardNewPresenter; no screen implements it.
 */
public interface MyRewardNewMvpView extends TipCommonMvpView {

    void onSuccess(MyRewardNewCommission commission);
}
