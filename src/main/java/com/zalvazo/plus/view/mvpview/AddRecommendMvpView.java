package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.User;

import java.util.List;

/**
 * View of AddRecommendPresenter; implemented by AddRecommendActivity.
 */
public interface AddRecommendMvpView extends TipCommonMvpView {

    void onSuccess();

    void getHouseCounselorOnSuccess(List<User> counselorList);
}
