/*
 * Lets a logged-in user set a payment password. A verify code is requested for the phone shown on
 * screen, then the code, ID card number and the password entered twice are checked locally and
 * sent. onCreate binds views, injects and attaches both presenters, and fills the phone text from
 * the login user's loginName; taps on both buttons go through onClick. The verify-code presenter
 * answers through onSuccess, which starts the code button. The password presenter answers through
 * setPsdSuccess, which on code 200 updates the stored user and closes with result code 3.
 * onDestroy detaches both presenters.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.User;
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

public class SettingPayPsdActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener,SetPsdMvpView,GetVerifyCodeMvpView {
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
    @Inject
    SetPsdPresenter setPsdPresenter;
    @Inject
    GetVerifyCodePresenter getVerifyCodePresenter;
    /**
     * phone is read again from the phone text on each tap rather than kept from onCreate.
     */
    String   phone ="",password="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_pay_psd_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Both presenters are null until this injection, so it must come before the attachView
        // calls.
        getComponent().inject(this);
        getVerifyCodePresenter.attachView(this);
        setPsdPresenter.attachView(this);
        topbar.setTitleText("设置支付密码").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        phoneTxt.setText(app.getLoginUser().loginName);
    }
    @OnClick({R.id.bt_verify_code, R.id.sumbit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_verify_code:
                // The phone comes from the text that onCreate filled with loginName, so a login
                // name that is not a phone number stops here with the format message.
                phone = phoneTxt.getText().toString().trim();
                if(!StringUtil.isNotEmpty(phone))
                {
                    showToast("请输入手机号");
                    return;
                }
                if(!StringUtil.isPhone(phone))
                {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }
                // Only the request is sent here; the button's start waits for onSuccess.
                getVerifyCodePresenter.getSetPsdVerifyCode(CacheHelper.getInstance().getToken(),phone);
                break;
            case R.id.sumbit:
                phone = phoneTxt.getText().toString().trim();
                String code_= code.getText().toString().trim();
                String idCard_ = idCard.getText().toString().trim();
                String payPsd_=payPsd.getText().toString().trim();
                String confirmPsd_ = confrimPsd.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast. Every value is trimmed first, so input of blanks alone counts as empty.
                if(!StringUtil.isNotEmpty(code_))
                {
                    showToast("请输入验证码");
                    return;
                }
                if(!StringUtil.isNotEmpty(idCard_))
                {
                    showToast("请输入身份证");
                    return;
                }
                if(!StringUtil.isNotEmpty(payPsd_))
                {
                    showToast("请输入支付密码");
                    return;
                }
                if(!StringUtil.isNotEmpty(confirmPsd_))
                {
                    showToast("请再次输入支付密码");
                    return;
                }
                // Equality is checked before length. So "123" entered twice fails on length, while
                // "123" and "124" report a mismatch first.
                if(!payPsd_.equals(confirmPsd_))
                {
                    showToast("两次密码不一致，请重新输入");
                    return;
                }
                // Six characters after trimming is the minimum: "123456" passes and "12345" does
                // not.
                if(payPsd_.length()<6)
                {
                    showToast("密码不能少于6位");
                    return;
                }
                setPsdPresenter.setPsd(idCard_,phone,payPsd_,code_,app.getLoginUser().userId);
                break;
            default:
                break;
        }
    }
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
    @Override
    public void setPsdSuccess(int code) {
        // Any code other than 200 leaves the screen open, and this method shows no message.
        if(code == 200)
        {
            showToast("设置支付密码成功");
            User _user = app.getLoginUser();
            // The cached user is changed and saved back through App, so later reads of the login
            // user see passwordStatus value 1.
            _user.passwordStatus.value =1;
            App.getInstance().setUser(_user);
            Intent  intent =new Intent();
            // The caller receives result code 3 with an empty intent before this screen closes.
            setResult(3,intent);
            finish();
        }
    }
    @Override
    public void onSuccessSmsSecret(ResultBase base) {

    }

    @Override
    public void onSuccess(String codeMsg) {
        btVerifyCode.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getVerifyCodePresenter.detachView();
        setPsdPresenter.detachView();
    }
}
