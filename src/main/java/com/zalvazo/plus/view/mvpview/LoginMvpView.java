/*
 * Reports login outcomes: a LoginInfo on success, a message on failure, and a User for the
 * separate self-login path.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.User;

/**
 * View of LoginPresenter; implemented by LoginActivity.
 */
public interface LoginMvpView extends TipCommonMvpView {

    void loginSuccess(LoginInfo loginInfo);

    void loginFail(String msg);

    void selfLoginSuccess(User user);
}
