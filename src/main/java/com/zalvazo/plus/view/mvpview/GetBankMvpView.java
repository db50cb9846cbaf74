package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.BankInfo;

import java.util.List;

/**
 * View of GetBankPresenter; implemented by BankInfoListActivity.
 */
public interface GetBankMvpView extends TipCommonMvpView {

    void onSuccessGetBank(List<BankInfo> bankInfos);
}
