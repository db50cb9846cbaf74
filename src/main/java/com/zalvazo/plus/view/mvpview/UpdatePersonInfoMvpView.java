package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.User;

/**
 * View of UpdatePersonalInfoPresenter; implemented by MyNicknameActivity, PersonInfoActivity,
 * ProfileEditActivity.
 */
public interface UpdatePersonInfoMvpView extends TipCommonMvpView {

    void updateSuccess(User user);
}
