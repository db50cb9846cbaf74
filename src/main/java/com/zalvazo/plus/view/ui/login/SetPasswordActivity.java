/*
 * Screen where the user types a new password twice and submits its MD5 digest through
 * SetPasswordPresenter, for the phone number passed in the launching intent. The set_password_type
 * extra picks the mode. TYPE_LOGIN_PASSWORD keeps free input and fills the first hash argument.
 * Any other value, including a missing extra, caps both fields at six characters with
 * PasswordNumberKeyListener and fills the second. The presenter reports back through
 * setPasswordSuccess, which returns RESULT_OK and closes the screen.
 */
package com.zalvazo.plus.view.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.presenter.SetPasswordPresenter;
import com.zalvazo.plus.util.MD5;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.SetPasswordMvpView;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.PasswordNumberKeyListener;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

/*
 *@描述：设置密码
 */
public class SetPasswordActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, SetPasswordMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_password)
    CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password)
    CleanableEditText editConfirmPassword;
    /**
     * These hold the last submitted entries. password is read again in setPasswordSuccess, so it
     * must still hold the submitted value when the presenter answers.
     */
    String password = "";
    String confirmPawd = "";
    String phone = "";
    /**
     * Null when the intent lacks the extra; the equals checks then treat it as the non-login mode.
     */
    String type;
    public static final String TYPE_LOGIN_PASSWORD = "type_login_password";
    @Inject
    SetPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Must run before attachView, since presenter stays null until inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("set_password_type");
        topbar.setTitleText(R.string.set_password).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // Example: with "type_login_password" nothing is restricted; with any other type, pasting
        // seven characters is cut to six by the length filter.
        if (!TYPE_LOGIN_PASSWORD.equals(type)){
            editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editPassword.setKeyListener(new PasswordNumberKeyListener());
            editConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editConfirmPassword.setKeyListener(new PasswordNumberKeyListener());

        }
    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        password = editPassword.getText().toString();
        confirmPawd = editConfirmPassword.getText().toString();

        // Checks run in order and stop at the first failure: empty first field, empty second
        // field, mismatch, then a length under six.
        if (!StringUtil.isNotEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!StringUtil.isNotEmpty(confirmPawd)) {
            showToast("请再次输入密码");
            return;
        }
        if (!password.equals(confirmPawd)) {
            showToast("两次密码不一致，请重新输入");
            return;
        }
        // Only confirmPawd is measured because it already equals password here; in the capped mode
        // this means exactly six characters pass.
        if (confirmPawd.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }
        // Only one hash argument is filled, chosen by mode; the other is passed as null.
        if (TYPE_LOGIN_PASSWORD.equals(type)){
            //设置登录密码

            presenter.setPassword(phone, MD5.md5(password), null);
        }else {
            presenter.setPassword(phone,null,MD5.md5(password));
        }
    }



    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void setPasswordSuccess() {
        if (!TYPE_LOGIN_PASSWORD.equals(type)){
            // Keeps the cached login user's payPassword equal to the digest just sent.
            app.getLoginUser().payPassword = MD5.md5(password);
        }
        // Hands back the launching intent with RESULT_OK so the caller's onActivityResult can
        // react.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
