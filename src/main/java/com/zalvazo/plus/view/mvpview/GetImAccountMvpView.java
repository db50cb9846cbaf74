package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.User;

/**
 * View of GetImAccountPresenter; implemented by LoginActivity.
 */
public interface GetImAccountMvpView extends TipCommonMvpView {

    void onSuccessGetAccount(User user);
}
