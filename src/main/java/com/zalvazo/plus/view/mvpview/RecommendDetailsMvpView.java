package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.RecommendInfo;

/**
 * View of RecommendDetailsPresenter; no screen implements it.
 */
public interface RecommendDetailsMvpView extends TipCommonMvpView {

    void getInfoOnSuccess(RecommendInfo info);

    void updateInfoOnSuccess();
}
