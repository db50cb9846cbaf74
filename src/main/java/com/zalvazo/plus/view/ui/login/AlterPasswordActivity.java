/*
 * Lets the user change either the login password or the pay password, chosen by the
 * "alter_password_type" extra. onCreate binds the views, injects the presenter and attaches this
 * activity as its view, and then initView sets the title and input limits. The submit button runs
 * affirm, which validates the fields and calls the matching presenter method. The presenter
 * reports success through alterPasswordSuccess, and onDestroy detaches it.
 */
package com.zalvazo.plus.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.presenter.AlterPasswordPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.PrefUtility;
import com.zalvazo.plus.view.mvpview.AlterPasswordMvpView;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.PasswordNumberKeyListener;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class AlterPasswordActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, AlterPasswordMvpView {
    /**
     * The extra value that selects login-password mode. Any other value, including a missing
     * extra, gives pay-password mode.
     */
    public static final String ALTER_LOGIN_PASSWORD = "alter_login_password";
    public static final String ALTER_PAY_PASSWORD = "alter_pay_password";

    @BindView(R.id.topbar) TopBar topbar;
    @BindView(R.id.edit_raw_password) CleanableEditText editRawPassword;
    @BindView(R.id.edit_password) CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password) CleanableEditText editConfirmPassword;

    @Inject AlterPasswordPresenter presenter;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_password);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is null until then.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("alter_password_type");
        if (ALTER_LOGIN_PASSWORD.equals(type)) {
            topbar.setTitleText(getString(R.string.title_alter_login_password));
        } else {
            topbar.setTitleText(getString(R.string.title_alter_pay_password));
            // In pay mode, the new and confirm fields are capped at 6 characters and use
            // PasswordNumberKeyListener. The old-password field is left unrestricted.
            editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editPassword.setKeyListener(new PasswordNumberKeyListener());
            editConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editConfirmPassword.setKeyListener(new PasswordNumberKeyListener());
        }
        topbar.setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
    }

    @OnClick(R.id.btn_register)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_register:
                affirm();
                break;
            default:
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

    /**
     * Checks run in order and stop at the first failure: old, new and confirm fields non-empty,
     * new equal to confirm, then at least 6 characters in pay mode. Only then is the presenter
     * called.
     */
    private void affirm() {
        String rawPassword = editRawPassword.getText().toString().trim();
        if (!CommonUtil.isNotEmpty(editRawPassword)) {
            showToast(R.string.raw_pswd_hint);
            return;
        }
        String password = editPassword.getText().toString().trim();
        if (!CommonUtil.isNotEmpty(editPassword)) {
            showToast(R.string.pswd_hint);
            return;
        }
        String confirmPassword = editConfirmPassword.getText().toString().trim();
        if (!CommonUtil.isNotEmpty(editConfirmPassword)) {
            showToast(R.string.confirm_pswd_hint);
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast(R.string.confirm_pswd_unlike);
            return;
        }
        // Together with the 6-character filter, a pay password passes only at exactly 6
        // characters. For example, "123" confirmed as "123" is rejected here.
        if (ALTER_PAY_PASSWORD.equals(type)&&confirmPassword.length()<6){
            showToast("密码不能少于6位");
            return;
        }
        if (ALTER_LOGIN_PASSWORD.equals(type)) {
            // Sends the confirm value, which by this point equals the new password.
            presenter.alterLoginPassword(rawPassword,confirmPassword);
        } else {
            presenter.alterPayPassword(rawPassword,confirmPassword);
        }
    }

    @Override
    public void alterPasswordSuccess() {
        if (ALTER_LOGIN_PASSWORD.equals(type)) {
            PrefUtility.put("is_login",false);
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("start_type", com.zalvazo.plus.view.ui.login.LoginActivity.START_MAIN_AVTIVITY);
            startActivity(intent);
            app.exitApp();
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
