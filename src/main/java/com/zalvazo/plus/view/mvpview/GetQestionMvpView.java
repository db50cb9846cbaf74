package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.QestionInfo;

import java.util.List;

/**
 * View of GetQestionPresenter; implemented by CommonProblemActivity.
 */
public interface GetQestionMvpView extends TipCommonMvpView {

    void onSuccessGetQestion(List<QestionInfo> list);
}
