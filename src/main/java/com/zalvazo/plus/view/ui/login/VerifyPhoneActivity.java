/*
 * Phone verification step before registration. The user enters a number, requests a code through
 * GetVerifyCodePresenter and types it back. The code delivered to onSuccess is stored in
 * mVerifyCode and compared with the typed value. On a match, the phone and code go to
 * RegisterActivity, started for a result so that its RESULT_OK also closes this screen. Changing
 * the number before another request discards the stored code, so a code fetched for one number
 * cannot pass with another.
 */
package com.zalvazo.plus.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

//认证手机号
public class VerifyPhoneActivity extends AutoLayoutActivity implements GetVerifyCodeMvpView, TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * phone is the number of the last code request and verifyCode the user's last typed entry.
     * mVerifyCode is the code returned for phone, empty until one arrives.
     */
    String phone = "";
    String verifyCode = "";
    String mVerifyCode = "";
    @Inject
     GetVerifyCodePresenter getVerifyCodePresenter; // 获取手机验证码
    /**
     * Identifies the RegisterActivity launch so onActivityResult can match its result.
     */
    public static final int REQUEST_CODE = 0x03E9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        getVerifyCodePresenter.attachView(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match; a cancelled registration returns here and leaves this screen
        // open.
        if (RESULT_OK==resultCode && REQUEST_CODE ==requestCode){
            finish();
        }
    }

    private void initView() {
        topbar.setTitleText(R.string.register).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        Spannable span = new SpannableString(getString(R.string.user_agreement));
        // Colours characters from index 7 up to but not including 16; the agreement string must be
        // at least 16 characters long or setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_button)), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(span);
    }

    @OnClick({R.id.bt_verify_code, R.id.btn_next, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify_code:
                String input = editPhone.getText().toString().trim();
                // Compares against the previous number before overwriting it. Example: a code
                // fetched for one number is dropped once the field holds a different number, even
                // if the new input then fails validation.
                if (!input.equals(phone)) {
                    mVerifyCode = "";
                }
                phone = input;
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // A request goes out only when the number is non-empty and StringUtil.isPhone
                // accepts it.
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }
                getVerifyCode();
                break;
            case R.id.btn_next:
                verifyCode = editVerificationCode.getText().toString().trim();
                // Checks stop at the first failure: no code received yet, empty entry, then
                // mismatch with the received code.
                if (!StringUtil.isNotEmpty(mVerifyCode)) {
                    showToast("请先获取验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!mVerifyCode.equals(verifyCode)) {
                    showToast("验证码不正确，请重新获取");
                    return;
                }
                Intent registerIntent = new Intent(mContext, RegisterActivity.class);
                registerIntent.putExtra("phone", this.phone);
                registerIntent.putExtra("verifyCode", verifyCode);
                // Started for a result so onActivityResult can close this screen once registration
                // returns RESULT_OK.
                startActivityForResult(registerIntent,REQUEST_CODE);
                break;
            case R.id.tv_user_agreement:
                // The %s placeholder is filled with "7" before the web intent is built; the page
                // title comes from register_agreement.
                String url = FileUtil.getWbeViewUrl("app/external/detail?commonType=%s");
                Intent intent = CommonUtil.getWebIntent(mContext, String.format(url, "7"), getString(R.string.register_agreement));
                showActivity(intent);
                break;
        }
    }

    // 获取验证码
    private void getVerifyCode() {
        getVerifyCodePresenter.getVerifyCodefo(phone);
    }

    @Override
    public void onSuccess(String captcha) {
        // The button is started only when a code arrives, so a failed request leaves it unchanged.
        // The returned code becomes what btn_next compares against.
        btVerifyCode.start();
        mVerifyCode = captcha;
    }

    @Override
    public void onSuccessSmsSecret(ResultBase result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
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
