package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.CommissionDetailInfo;

/**
 * View of GetCommissionPresenter; implemented by CommissionDetail2Activity,
 * CommissionDetailActivity.
 */
public interface GetCommissionDetailMvpView extends TipCommonMvpView {

    void onSuccessGetDetail(CommissionDetailInfo commissionDetailInfo);

    void onFail(int errorcode);
}
