/*
 * One callback hands the screen the list of MyRewardSecondCommission records once loaded.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyRewardSecondCommission;

import java.util.List;

/**
 * View of SecondCommisionPresenter; implemented by TwoYongjinFragment.
 */
public interface SecondCommisionMvpView extends TipCommonMvpView {

    void onSuccess(List<MyRewardSecondCommission> secondCommissions);
}
