/*
 * Lets the signed-in user reset their payment password. It requests an SMS code for the number
 * shown on screen, checks the form, and submits the ID card, phone, new password, code and user
 * id. Views are bound and the presenters injected and attached in onCreate. The presenters answer
 * through onSuccess, which starts the code button's countdown, and through setPsdSuccess, which
 * closes the screen on success. Both presenters are detached in onDestroy, pairing the attachView
 * calls.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.presenter.GetVerifyCodePresenter;
import com.zalvazo.plus.presenter.SetPsdPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;
import com.zalvazo.plus.view.mvpview.SetPsdMvpView;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class ForgetPayPsdActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, SetPsdMvpView, GetVerifyCodeMvpView {

    @Inject
    GetVerifyCodePresenter getVerifyCodePresenter;
    @Inject
    SetPsdPresenter setPsdPresenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.edit_code)
    CleanableEditText code;
    @BindView(R.id.idCard)
    CleanableEditText idCard;
    @BindView(R.id.pay_psd)
    CleanableEditText payPsd;
    @BindView(R.id.confirm_psd)
    CleanableEditText confrimPsd;

    /**
     * phone is overwritten from the phone text view on each verify-code or submit click, so it
     * matches what is displayed when a request is sent.
     */
    String phone = "";
    String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forgetall_pay_psd_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must precede the topbar and phoneTxt calls below, and injection must precede
        // attachView, or those fields would still be null.
        ButterKnife.bind(this);
        getComponent().inject(this);
        getVerifyCodePresenter.attachView(this);
        setPsdPresenter.attachView(this);
        topbar.setTitleText("忘记支付密码").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The phone text comes from the login name, so the code request only passes validation
        // when that login name is a well-formed phone number.
        phoneTxt.setText(app.getLoginUser().loginName);
    }

    @OnClick({R.id.bt_verify_code, R.id.sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify_code://获取验证码
                phone = phoneTxt.getText().toString().trim();
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }
                // The request sends the cached token and the validated phone; the countdown starts
                // only when the presenter reports success through onSuccess.
                getVerifyCodePresenter.getforgetPsdVerifyCode(CacheHelper.getInstance().getToken(), phone);
                break;
            case R.id.sumbit:
                phone = phoneTxt.getText().toString().trim();
                String codeStr = code.getText().toString().trim();
                String IdCardStr = idCard.getText().toString().trim();
                String payPsdStr = payPsd.getText().toString().trim();
                String confrimPsdStr = confrimPsd.getText().toString().trim();
                // Checks run in this order and stop at the first failure with one toast: code, ID
                // card, password, confirmation, equality, then length. For example, matching
                // entries of "12345" pass every check up to the length test and are rejected as
                // shorter than six characters.
                if (!StringUtil.isNotEmpty(codeStr)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(IdCardStr)) {
                    showToast("请输入身份证");
                    return;
                }
                if (!StringUtil.isNotEmpty(payPsdStr)) {
                    showToast("请输入支付密码");
                    return;
                }
                if (!StringUtil.isNotEmpty(confrimPsdStr)) {
                    showToast("请再次输入支付密码");
                    return;
                }
                if(!payPsdStr.equals(confrimPsdStr)){
                    showToast("两次密码不一致，请重新输入");
                    return;
                }
                if(payPsdStr.length() < 6){
                    showToast("密码不能少于6位");
                    return;
                }
                setPsdPresenter.forgetPsd(IdCardStr,phone,payPsdStr,codeStr,app.getLoginUser().userId);
                break;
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
    public void onSuccess(String smsResponseEntityBase) {
        btVerifyCode.start();
    }

    @Override
    public void onSuccessSmsSecret(ResultBase smsResponseEntityBase) {

    }

    @Override
    public void setPsdSuccess(int code) {
        // Only a 200 status counts as success; for any other code the screen stays open and no
        // message is shown here.
        if(code == 200){
            showToast("设置支付密码成功");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getVerifyCodePresenter.detachView();
        setPsdPresenter.detachView();
    }
}
