package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.SignUpStatusInfo;

import java.util.List;

/**
 * View of GetSignUpStatusPresenter; implemented by MyActivitysActivity.
 */
public interface GetSignUpStatusMvpView extends TipCommonMvpView {

    void onSuccessGetSignUpStatus(List<SignUpStatusInfo> typeInfo);
}
