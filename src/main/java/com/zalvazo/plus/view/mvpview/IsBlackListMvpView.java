package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetIsBlackListPresenter; implemented by HouseDetailActivity.
 */
public interface IsBlackListMvpView extends TipCommonMvpView {

    void onSuccessIsBlackList(ResultBase result);
}
