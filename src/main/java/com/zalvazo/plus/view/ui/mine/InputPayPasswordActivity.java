/*
 * Asks for a payment password and submits a withdrawal of the amount passed in the intent to the
 * account identified by an open id. onCreate binds the views, injects and attaches the presenter,
 * and parses the amount. Tapping the right-hand top bar text validates the input and calls the
 * presenter, whose outcome returns through onSuccess or onFail. The presenter is detached in
 * onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.presenter.WithDrawPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.WithDrawMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class InputPayPasswordActivity extends AutoLayoutActivity implements WithDrawMvpView, TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_password)
    CleanableEditText pwd;
    /**
     * Raw amount string from the "cash_money" extra, parsed into moneyAmount once in onCreate.
     */
    String money;
    double moneyAmount;
    String openId;
    @Inject
    WithDrawPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_input_pay_passwrod_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because presenter is null until it runs.
        getComponent().inject(this);
        presenter.attachView(this);
        Intent intent = getIntent();
        money = intent.getStringExtra("cash_money");
        openId = intent.getStringExtra("open_id_string");
        // parseDouble needs a numeric string: "12.50" gives 12.5, while a null or malformed extra
        // throws here and the screen is not set up.
        moneyAmount = Double.parseDouble(money);
        initView();
    }

    public void initView() {
        topbar.setTitleText("请设置安全密码")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setRightText("确定")
                .enableRightText()
                .onRightTextClick()
                .setTopBarClickListener(this);
    }

    @Override
    public void onSuccess() {
        showToast("提现成功");
        finish();
    }

    @Override
    public void onFail(int code) {
        // Only code 401 gets a reaction, which sends the user to login and closes this screen. Any
        // other code leaves the screen as it is.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The input is trimmed, so a password made only of spaces counts as empty.
                String password = pwd.getText().toString().trim();
                if (!StringUtil.isNotEmpty(password)){
                    showToast("请输入密码");
                }else{
                    // Without an open id no request is sent, and the user only sees a message.
                    if (StringUtil.isNotEmpty(openId)){
                        presenter.getWithdraw(CacheHelper.getInstance().getToken(), openId, moneyAmount, password);
                    }else{
                        showToast("微信授权失败，请重试！");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
