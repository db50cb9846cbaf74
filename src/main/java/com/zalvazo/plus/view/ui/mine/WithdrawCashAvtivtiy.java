/*
 * Runs the withdrawal screen: it shows the available balance, checks the typed amount, and then
 * asks WeChat for authorization before the withdrawal is sent. onCreate reads the balance string
 * from the "cash" extra and registers a local receiver for the WXEntryActivity broadcast. The
 * confirm button validates the amount, stores its two-decimal form in formatCashInput, and sends a
 * WeChat auth request. When the broadcast arrives with an "openid", the receiver opens a password
 * popup for that stored amount. The finished password goes to the presenter, whose onSuccess or
 * onFail callback closes the popup. formatCashInput must be set before the broadcast arrives,
 * because the receiver reads it.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.presenter.WithDrawPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.WithDrawMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.OnPasswordInputFinish;
import com.zalvazo.plus.view.widget.PopEnterPassword;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.wxapi.WXEntryActivity;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

import javax.inject.Inject;

public class WithdrawCashAvtivtiy extends AutoLayoutActivity implements TopBar.onTopBarClickListener, View.OnClickListener, WithDrawMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edt_cash)
    CleanableEditText cash;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_cash_all)
    TextView btnCashAll;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Inject
    WithDrawPresenter presenter;
    /**
     * Balance string taken from the launching intent. It is shown in the total label, copied into
     * the input by the "all" button, and parsed as the upper limit in the confirm checks.
     */
    String cashS = "";
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives broadcasts while
     * this activity exists.
     */
    WXBraodcastReceiver receiver;
    /**
     * Stays null until the first broadcast opens a popup, which is why onSuccess and onFail check
     * it before dismissing.
     */
    PopEnterPassword popEnterPassword;

    /**
     * The last amount that passed every confirm check, written before the WeChat request is sent.
     * The receiver passes it to the password popup and, through it, to the presenter.
     */
    String formatCashInput = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_withdraw_cash_activtiy);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);

        cashS = getIntent().getStringExtra("cash");

        //注册广播
        receiver = new WXBraodcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WXEntryActivity.BROADCAST);
        // LocalBroadcastManager delivers only in-process broadcasts, and the filter admits only
        // the WXEntryActivity.BROADCAST action.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        initView();
    }

    public void initView() {
        topbar.setTitleText("提现")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        tvTotal.setText("可用余额" + cashS + "元");
        btnCashAll.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cash_all:
                cash.setText(cashS);
                // Moves the cursor to the end of the balance text that was just filled in.
                cash.setSelection(cashS.length());
                break;
            case R.id.btn_confirm: {
                //判断支付密码的设置状态
                if (app.getLoginUser().passwordStatus == null) {
                    CommonUtil.showPerfectPayPasswordInfoDialog(this);
                    return;
                } else {
                    if (app.getLoginUser().passwordStatus.value == 0) {
                        CommonUtil.showPerfectPayPasswordInfoDialog(this);
                        return;
                    }
                }
                String cashInput = cash.getText().toString().trim();
                if (!StringUtil.isNotEmpty(cashInput)) {
                    showToast("输入金额不能为空");
                    return;
                }
                //提现金额保留两位小数
                Float cashF;
                try {
                    cashF = Float.parseFloat(cashInput);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                // Locale.US keeps a dot as the decimal separator so the next line can parse the
                // text back. The value is rounded to two places, for example "19.999" becomes
                // "20.00".
                formatCashInput = String.format(Locale.US, "%.2f", cashF);
                Float formatCash = Float.parseFloat(formatCashInput);
                Float myCash = Float.parseFloat(cashS);
                // The rounded amount is compared with the balance. With a balance of "50", an
                // input of "50.004" rounds to 50.00 and passes.
                if (formatCash > myCash) {
                    showToast("输入金额不能大于可提现金额");
                    return;
                }
                // This check uses the unrounded value, so "0.001" passes here. Its rounded value
                // of 0.00 is then rejected by the minimum check below.
                if (cashF == 0.00f) {
                    showToast("输入金额不能为0");
                    return;
                }
                // Enforces a minimum of 20 per withdrawal on the rounded amount, so "19.995"
                // (formatted as "20.00") is let through.
                if (formatCash < 20.00f) {
                    showToast("每次提现金额不能低于20元");
                    return;
                }
                // Reached only after every check has passed, so formatCashInput already holds the
                // amount the receiver will use.
                setWXLogin();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Creates the WeChat API, registers the app id, and sends a SendAuth request with the
     * snsapi_userinfo scope. The result comes back later as the WXEntryActivity broadcast, not as
     * a return value. If WeChat is not installed, a toast is shown and no request is sent.
     */
    private void setWXLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (api != null && api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api.sendReq(req);
        } else {
            Toast.makeText(this, "您尚未安装微信", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Pairs with the registration in onCreate, so the receiver cannot call showDialog on a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Builds a new popup for each call and anchors it at the bottom center of the root layout.
     * When the password entry finishes, the amount text is parsed as a double and sent to the
     * presenter together with the cached token, the openId and the password.
     */
    public void showDialog(final String openId, final String cashMoney) {
        popEnterPassword = new PopEnterPassword(WithdrawCashAvtivtiy.this, cashMoney);
        popEnterPassword.showAtLocation(
                (View) findViewById(R.id.layout_withdraw_cash_activtiy),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popEnterPassword.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pass) {
                // cashMoney is the stored two-decimal string, for example "20.00" becomes 20.0.
                double money = Double.parseDouble(cashMoney);
                presenter.getWithdraw(CacheHelper.getInstance().getToken(), openId, money, pass);
            }
        });
    }

    @Override
    public void onSuccess() {
        if (popEnterPassword != null) {
            popEnterPassword.dismiss();
        }
        finish();
    }

    /**
     * The popup is dismissed for every error code. Only 401 sends the user to login and closes
     * this screen; other codes leave it open with no message from this method.
     */
    @Override
    public void onFail(int errorCode) {
        if (popEnterPassword != null) {
            popEnterPassword.dismiss();
        }
        if (errorCode == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * 接收广播
     */
    public class WXBraodcastReceiver extends BroadcastReceiver {
        /**
         * Reads the "openid" extra and opens the password popup for the amount saved when confirm
         * last passed its checks.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String openId = intent.getStringExtra("openid");
            Log.d("WithdrawCashAvtivtiy", openId + "----");
            showDialog(openId, formatCashInput);
        }
    }
}
