package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.QestionInfo;

/**
 * View of GetQestionAnserPresenter; implemented by ProblemAnserActivity.
 */
public interface GetQestionAnserMvpView extends TipCommonMvpView {

    void onSuccessGetQestionAnser(QestionInfo qestionInfo);
}
