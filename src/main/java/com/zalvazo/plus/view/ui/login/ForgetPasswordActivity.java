/*
 * First step of resetting a password. The user requests an SMS code for a phone number, types it
 * in, and on a match moves on to SetPasswordActivity with the phone and "set_password_type". The
 * presenter delivers the code through onSuccess, which stores it and starts the button's
 * countdown. btn_next then compares the typed code with the stored one. When SetPasswordActivity
 * returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package com.zalvazo.plus.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class ForgetPasswordActivity extends AutoLayoutActivity implements GetVerifyCodeMvpView, TopBar.onTopBarClickListener {
    /**
     * Request code used for SetPasswordActivity and checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 1001;
    @BindView(R.id.topbar) TopBar topbar;
    @BindView(R.id.tv_user_agreement)TextView tvUserAgreement;
    @BindView(R.id.edit_phone) EditText editPhone;
    @BindView(R.id.edit_verification_code) EditText editVerificationCode;
    @BindView(R.id.bt_verify_code) ValidCodeButton btVerifyCode;
    @BindView(R.id.btn_next) Button btnNext;
    @Inject GetVerifyCodePresenter getVerifyCodePresenter;

    /**
     * phone is the number the current code was requested for. verifyCode is the typed code, and
     * mVerifyCode is the code from the presenter, which stays empty until one arrives.
     */
    String phone = "";
    String verifyCode = "";
    String mVerifyCode = "";

    String title;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        StatusBarCompat.setStatusBarColor(this,Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        getVerifyCodePresenter.attachView(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            // Returns this screen's own intent as the result data.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("set_password_type");
        topbar.setTitleText(title).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        tvUserAgreement.setVisibility(View.GONE);
        // For any type other than "type_login_password", the phone is fixed to the logged-in
        // user's loginName and the field is disabled.
        if (!"type_login_password".equals(type)) {
            editPhone.setText(app.getLoginUser().loginName);
            editPhone.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_next,R.id.bt_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                verifyCode = editVerificationCode.getText().toString().trim();
                // A code must have been received before any typed code is checked.
                if (!StringUtil.isNotEmpty(mVerifyCode)) {
                    showToast("请先获取验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(verifyCode)) {
                    showToast("请输入验证码");
                } else if (!mVerifyCode.equals(verifyCode)) {
                    showToast("验证码不正确，请重新获取");
                } else {
                    Intent intent = new Intent(mContext, SetPasswordActivity.class);
                    // Passes the number the code was requested for, not whatever the phone field
                    // holds now.
                    intent.putExtra("phone",phone);
                    intent.putExtra("set_password_type",type);
                    startActivityForResult(intent,REQUEST_CODE);
                }
                break;
            case R.id.bt_verify_code:
                String input = editPhone.getText().toString().trim();
                // Requesting for a different number discards the code received for the old one, so
                // it cannot pass for the new number. For the same number, the old code stays valid
                // until a new one arrives.
                if (!input.equals(phone)) {
                    mVerifyCode = "";
                }
                phone = input;
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!StringUtil.isPhone(phone)) {
                    showToast("手机格式不正确，请重新输入");
                } else {
                    // Only a non-empty number that passes StringUtil.isPhone is sent to the
                    // presenter.
                    getVerifyCode();
                }
                break;
        }
    }

    @Override
    public void onSuccessSmsSecret(ResultBase result) {

    }

    private void getVerifyCode() {
        getVerifyCodePresenter.getLoginVerifyCodefo(phone);
    }

    @Override
    public void onSuccess(String verifyCode) {
        // The countdown starts only once a code has arrived.
        btVerifyCode.start();
        mVerifyCode = verifyCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getVerifyCodePresenter.detachView();
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
