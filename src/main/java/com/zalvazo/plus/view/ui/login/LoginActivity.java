/*
 * Logs a user in by phone and SMS code or by phone and password, and closes once the session is
 * stored. onCreate must bind the views and inject the four presenters before attaching them and
 * calling initView. Asking for a code takes two requests: first the SMS secret, then the code
 * request signed with it. The phone field, set by checkPhone, carries the number from the tap to
 * that callback. A code login ends in loginSuccess, which stores the session and asks for the IM
 * account. A password login goes from selfLoginSuccess straight to onSuccessGetAccount, the one
 * place that logs in to IM, posts the event and finishes.
 */
package com.zalvazo.plus.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.GetImAccountPresenter;
import com.zalvazo.plus.presenter.GetSmsSecretPresenter;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.LoginPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.MD5;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetImAccountMvpView;
import com.zalvazo.plus.view.mvpview.GetSmsSecretMvpView;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.mvpview.LoginMvpView;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.im.HxEaseuiHelper;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 登录: phone plus SMS code (the default) or phone plus password. On success the token, the user
 * and the login flag are stored, the user is logged in to the IM server, "login_success" is
 * posted, and the screen closes; with "start_type" = START_MAIN_AVTIVITY (sent after a logout or
 * a login-password change, when no other screen is left) it opens the main screen first.
 */
public class LoginActivity extends AutoLayoutActivity implements LoginMvpView, GetVerifyCodeMvpView,
        GetSmsSecretMvpView, GetImAccountMvpView, TopBar.onTopBarClickListener {
    /**
     * The value expected in the "start_type" extra; any other value, or none, just closes the
     * screen after login.
     */
    public static final String START_MAIN_AVTIVITY = "start_main_activity";

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    GetVerifyCodePresenter getVerifyCodePresenter;
    @Inject
    GetSmsSecretPresenter getSmsSecretPresenter;
    @Inject
    GetImAccountPresenter getImAccountPresenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Read once from the intent in initView and checked when the login completes.
     */
    String startType;
    /**
     * Set by every checkPhone call, valid or not. onSuccessGetSmsSecret sends the code to this
     * value, not to the field's current text.
     */
    String phone = "";
    /**
     * False: phone and SMS code; true: phone and password.
     */
    boolean isPasswordLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before the attachView calls, which would otherwise run on null
        // presenter fields.
        getComponent().inject(this);
        loginPresenter.attachView(this);
        getVerifyCodePresenter.attachView(this);
        getSmsSecretPresenter.attachView(this);
        getImAccountPresenter.attachView(this);
        // initView needs the bound views, so it runs after ButterKnife.bind.
        initView();
    }

    private void initView() {
        startType = getIntent().getStringExtra("start_type");
        topbar.setTitleText(R.string.login_title).setBackBtnEnable(true).setBackBtnClick()
                .setRightText(R.string.login_register).enableRightText().onRightTextClick()
                .setTopBarClickListener(this);
        // The last account is filled in for a returning user.
        editPhone.setText(CacheHelper.getInstance().getLastLoginName());
        // The screen always opens in SMS-code mode, whatever mode was used last.
        setLoginType(false);
    }

    private void setLoginType(boolean password) {
        isPasswordLogin = password;
        // For example, true hides the code row, shows the password field and the forget link, and
        // gives the switch the code-login text, so the label always names the other mode.
        llCode.setVisibility(password ? View.GONE : View.VISIBLE);
        editPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        tvForgetPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        tvLoginType.setText(password ? R.string.login_by_code : R.string.login_by_password);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                showActivity(ResiterNewActivity.class);
                break;
        }
    }

    @OnClick({R.id.bt_verify_code, R.id.tv_login_type, R.id.tv_forget_password, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify_code:
                // An invalid number stops here with a toast, and no request is sent.
                if (checkPhone()) {
                    // The code request is signed with a secret fetched first; it is sent from
                    // onSuccessGetSmsSecret.
                    getSmsSecretPresenter.getSmsSecret();
                }
                break;
            case R.id.tv_login_type:
                // Switching only changes visibility, so text typed in either mode is kept.
                setLoginType(!isPasswordLogin);
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                // The title and the login-password type travel to the reset screen as extras.
                intent.putExtra("title", getString(R.string.login_forget_password));
                intent.putExtra("set_password_type", SetPasswordActivity.TYPE_LOGIN_PASSWORD);
                showActivity(intent);
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private boolean checkPhone() {
        phone = editPhone.getText().toString().trim();
        // The phone is trimmed first, so a number made only of spaces gets this toast.
        if (!StringUtil.isNotEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        if (!StringUtil.isPhone(phone)) {
            showToast("手机号格式不正确，请重新输入");
            return false;
        }
        return true;
    }

    private void login() {
        // Both login modes need a valid phone first, and the check also stores it in phone.
        if (!checkPhone()) {
            return;
        }
        if (isPasswordLogin) {
            // Spaces around the password are dropped before it is sent.
            String password = editPassword.getText().toString().trim();
            if (!StringUtil.isNotEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            // Password login; its answer arrives in selfLoginSuccess.
            loginPresenter.selfLogin(phone, password);
        } else {
            String code = editCode.getText().toString().trim();
            if (!StringUtil.isNotEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            loginPresenter.loginV(phone, code);
        }
    }

    @Override
    public void onSuccessGetSmsSecret(ResultBase data) {
        // Without a secret in the answer, no code is requested and the countdown does not start.
        if (data != null && data.data != null) {
            // The secret's text goes through md5Secret, and the result is combined with the phone
            // by md5Second to sign the request.
            getVerifyCodePresenter.getLoginSmsSecretVerifyCodefo(phone, MD5.md5Second(phone, MD5.md5Secret(data.data.toString())));
        }
    }

    @Override
    public void onSuccessSmsSecret(ResultBase result) {
        // Either success answer of the code request starts the button's countdown.
        btVerifyCode.start();
    }

    @Override
    public void onSuccess(String verifyCode) {
        btVerifyCode.start();
    }

    /**
     * Stores the session; the screen closes once the IM account has been read.
     */
    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // A missing answer or user shows a toast and stores nothing.
        if (loginInfo == null || loginInfo.userInfo == null) {
            showToast("登录失败");
            return;
        }
        CacheHelper.getInstance().setToken(loginInfo.token);
        // The stored login name becomes the phone text that initView fills in on the next visit.
        CacheHelper.getInstance().setLastLoginName(loginInfo.userInfo.loginName);
        CacheHelper.getInstance().setLoginTime(System.currentTimeMillis());
        app.setUser(loginInfo.userInfo);
        CacheHelper.getInstance().setLoginStatus(true);
        // The token and login name come straight from this answer; the screen closes later, in
        // onSuccessGetAccount.
        getImAccountPresenter.getImAccountInfo(loginInfo.token, loginInfo.userInfo.loginName);
    }

    /**
     * Password login: the answer holds the user but no token, so no earlier user's token is kept;
     * the screens that need one send the user to log in again.
     */
    @Override
    public void selfLoginSuccess(User user) {
        CacheHelper.getInstance().setToken(null);
        // A null user skips storing the name and time but still reaches onSuccessGetAccount, which
        // then posts the event and closes.
        if (user != null) {
            CacheHelper.getInstance().setLastLoginName(user.loginName);
            CacheHelper.getInstance().setLoginTime(System.currentTimeMillis());
        }
        onSuccessGetAccount(user);
    }

    @Override
    public void loginFail(String msg) {
        // The message is shown exactly as the presenter passes it.
        showToast(msg);
    }

    @Override
    public void onSuccessGetAccount(User user) {
        // With a null user, no App user is set and no IM login runs, yet the event is still posted
        // and the screen still closes.
        if (user != null) {
            app.setUser(user);
            HxEaseuiHelper.getInstance().login(user);
        }
        // Listeners on the default EventBus receive "login_success" with an empty payload.
        EventBus.getDefault().post(new Event<>("login_success", ""));
        // Putting the constant first means a missing extra compares as false instead of throwing.
        if (START_MAIN_AVTIVITY.equals(startType)) {
            showActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter attached in onCreate is detached here.
        loginPresenter.detachView();
        getVerifyCodePresenter.detachView();
        getSmsSecretPresenter.detachView();
        getImAccountPresenter.detachView();
    }
}
