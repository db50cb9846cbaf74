package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetVerifyCodePresenter; implemented by ForgetPasswordActivity, ResiterNewActivity,
 * VerifyPhoneActivity, AddRecommendActivity, BankCardAddActivity, ForgetPayPsdActivity,
 * SettingPayPsdActivity, LoginActivity.
 */
public interface GetVerifyCodeMvpView extends TipCommonMvpView {

    void onSuccess(String verifyCode);

    void onSuccessSmsSecret(ResultBase result);
}
