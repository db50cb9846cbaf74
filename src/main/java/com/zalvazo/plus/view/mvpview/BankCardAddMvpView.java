/*
 * Result callbacks for bank-card screens: a success value, the added BankCardInfo, a User from the
 * card-picture step and a ResultBase from the SMS step, along with TipCommonMvpView's callbacks.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.User;

/**
 * View of BankCardAddPresenter; implemented by AddBankCardActivity, BankCardAddActivity,
 * BindCardActivity, CertificationActivity.
 */
public interface BankCardAddMvpView extends TipCommonMvpView {

    void onSuccess(String value);

    void addBankCardOnSuccess(BankCardInfo bankCardInfo);

    void addBankCardPicSuccess(User user);

    void onSuccessSmsSecret(ResultBase result);
}
