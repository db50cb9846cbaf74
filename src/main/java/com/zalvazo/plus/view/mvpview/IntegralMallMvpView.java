package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.AdverInfo;

import java.util.List;

/**
 * View of IntegralMallPresenter; no screen implements it.
 */
public interface IntegralMallMvpView extends TipCommonMvpView {

    void getAdverInfoOnSuccess(List<AdverInfo> adverInfos);

    void getIsSignOnSuccess(String isSign);

    void signOnSuccess();
}
