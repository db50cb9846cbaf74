/*
 * Shows the amount of one order and lets the user pay it with Alipay or WeChat Pay. The order
 * arrives as a parcelable extra under "ipay_online_uimodel", and on creation the screen asks
 * PayPresenter for an encoded Alipay configuration. The selected method index (0 Alipay, 1 WeChat)
 * decides what the pay button does: start an Alipay payment with that configuration, or first
 * request a WeChat prepay order. Presenter and payment outcomes are handled in the PayMvpView
 * callbacks, and the screen also listens on the event bus for a close key.
 */
package com.zalvazo.plus.view.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.PayBaseActivity;
import com.zalvazo.plus.model.AliPayConfigInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.WeiXinOrderInfo;
import com.zalvazo.plus.model.uimodel.PayOnlineUIModel;
import com.zalvazo.plus.presenter.PayPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RSAUtils;
import com.zalvazo.plus.util.alipay.Base64;
import com.zalvazo.plus.view.mvpview.PayMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * @name 在线支付页面
 */
public class PayOnlineActivity extends PayBaseActivity implements PayMvpView, TopBar.onTopBarClickListener {

    /**
     * Set by getComponent().inject in onCreate and null before that call, so nothing may use it
     * earlier.
     */
    @Inject
    PayPresenter             payPresenter;
    @BindView(R.id.topbar)
    TopBar                   topBar;
    @BindView(R.id.tv_pay_sum_str)
    TextView                 tvPaySumStr;
    @BindView(R.id.tv_pay_sum)
    TextView                 tvPaySum;
    @BindView(R.id.ll_pay_sum)
    LinearLayout             llPaySum;
    @BindView(R.id.image_alipay)
    ImageView                imageAlipay;
    @BindView(R.id.tv_alipay_str)
    TextView                 tvAlipayStr;
    @BindView(R.id.rl_alipay)
    RelativeLayout           rlAlipay;
    @BindView(R.id.image_wechat)
    ImageView                imageWechat;
    @BindView(R.id.tv_wechat_str)
    TextView                 tvWechatStr;
    @BindView(R.id.rl_wechat)
    RelativeLayout           rlWechat;
    @BindView(R.id.btn_to_pay)
    Button                   btnToPay;
    /**
     * Order matters here: index 0 is the Alipay tick and index 1 the WeChat tick, matching the
     * values that setSelectPay stores in mPayType and payinfo switches on.
     */
    @BindViews({R.id.image_select_status_alipay, R.id.image_select_status_wechat})
    List<ImageView>          imageViewList;
    /**
     * Order to pay, read from the intent in init. It stays null when the extra is missing, and
     * then both initView and the Alipay config request are skipped.
     */
    private PayOnlineUIModel mUIModel;
    /**
     * Selected payment method, 0 for Alipay and 1 for WeChat; only setSelectPay writes it.
     */
    private int                mPayType;
    /**
     * Built on the first config failure and then kept, so later failures call show() on the same
     * builder, and each call opens a new dialog.
     */
    private AlertDialog.Builder mDialogBuilder;//支付宝配置信息失败弹出对话框为单例

    /**
     * Launches this screen with the order stored under the same extra key that init reads back.
     */
    public static void start(Context context, PayOnlineUIModel uiModel) {
        Intent starter = new Intent(context, PayOnlineActivity.class);
        starter.putExtra("ipay_online_uimodel", uiModel);
        context.startActivity(starter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so closeView can receive bus events for
        // the whole life of the screen.
        registerBus();
        setContentView(R.layout.activity_pay_online);
        // Views must be bound before init runs, because init writes to them.
        ButterKnife.bind(this);
        // Injection has to precede attachView, since payPresenter is null until this call.
        getComponent().inject(this);
        payPresenter.attachView(this);
        init();
    }

    private void init() {
        initPayHandler();
        mUIModel = getIntent().getParcelableExtra("ipay_online_uimodel");
        // The WeChat API object is created and registered before the null check, so it exists even
        // when no order was passed.
        api = WXAPIFactory.createWXAPI(this, "your_wechat_app_id", false);
        api.registerApp("your_wechat_app_id");
        if (mUIModel == null) return;
        initView();
        getAlipayConfig();
    }

    private void initView() {
        topBar.setTitleText("在线支付")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The sum is shown as it is charged, unrounded, with at least one decimal.
        tvPaySum.setText(String.format("¥%s", mUIModel.getActualPrice().setScale(Math.max(1, mUIModel.getActualPrice().scale()), BigDecimal.ROUND_HALF_UP).toString()));
        // This also sets mPayType to 0. With the format above, a price of 12 is shown as ¥12.0 and
        // a price of 12.345 as ¥12.345.
        setSelectPay(0);//默认选中支付宝
    }

    private void getWxPayInfo() {
        payPresenter.weixinDoOrder(mUIModel.getOrderNum());
    }

    /**
     * Decoded Alipay settings. The field stays null until alipayConfigSuccess parses them, and
     * payinfo will not start Alipay while it is null.
     */
    private AliPayConfigInfo aliPayConfigInfo = null;

    private void getAlipayConfig() {
        payPresenter.alipayConfig();
    }


    /**
     * All three ids reach this method through the debouncing listeners set up in the view binding.
     */
    @OnClick({R.id.rl_wechat, R.id.rl_alipay, R.id.btn_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat:
                setSelectPay(1);
                break;
            case R.id.rl_alipay:
                setSelectPay(0);
                break;
            case R.id.btn_to_pay://去支付
                payinfo(view);
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Dispatches on mPayType. For Alipay, the partner id and the Android private key from the
     * fetched config are first copied into the inherited APPID and RSA_PRIVATE, since payV2
     * receives only the order number and the amount as arguments. For WeChat, this only asks the
     * presenter for a prepay order, and the payment itself starts in weiXinPaySuccess.
     */
    private void payinfo(View view) {
        switch (mPayType) {
            case 0://支付宝支付
                if (aliPayConfigInfo == null) {
                    showAlipayConfigError();
                    return;
                }
                RSA_PRIVATE = aliPayConfigInfo.getPrivateKeyAndroid();
                APPID = aliPayConfigInfo.getPartner();
                // The amount is sent as BigDecimal.toString() text, for example 12.5 becomes
                // "12.5".
                payV2(mUIModel.getOrderNum(), mUIModel.getActualPrice() + "");
                break;
            case 1://微信支付
                getWxPayInfo();
                break;
        }
    }

    /**
     * Resets both ticks to the unselected icon and then marks the chosen one, so exactly one tick
     * shows as selected. An index other than 0 or 1 makes List.get throw
     * IndexOutOfBoundsException.
     */
    private void setSelectPay(int selected) {
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewList.get(i).setImageResource(R.drawable.icon_green_select);
        }
        imageViewList.get(selected).setImageResource(R.drawable.icon_green_selected);
        mPayType = selected;
    }

    /**
     * Shows the success toast and reports the order number to the presenter through
     * onlyPaySuccess.
     */
    @Override
    public void onPaySuccess() {
        onlyPaySuccess();
    }

    @Override
    public void onPayFail() {
        CommonUtil.showToast("支付失败");
    }

    /**
     * Second step of a WeChat payment. The prepay id, nonce, timestamp and signature of the order
     * requested in getWxPayInfo are handed to the inherited wechatPay.
     */
    @Override
    public void weiXinPaySuccess(WeiXinOrderInfo orderInfo) {
        wechatPay(orderInfo.getPrepay_id(), orderInfo.getNonce_str(), orderInfo.getTimestamp(), orderInfo.getSign());
    }


    /**
     * Decodes the config string in three stages: RSAUtils.deCodeKey, then Base64 to bytes read as
     * UTF-8, then Gson into AliPayConfigInfo. An UnsupportedEncodingException shows the same
     * dialog that payinfo shows for a missing config.
     */
    @Override
    public void alipayConfigSuccess(String config) {
        String privateKeyAfterMd5 = RSAUtils.deCodeKey(config);
        try {
            //支付宝配置信息解密
            String resultStr = new String(Base64.decode(privateKeyAfterMd5), "UTF-8");
            aliPayConfigInfo = new Gson().fromJson(resultStr, AliPayConfigInfo.class);
        } catch (UnsupportedEncodingException e) {
            showAlipayConfigError();
            e.printStackTrace();
        }
    }

    @Override
    public void showAlipayConfigError() {
        if (mDialogBuilder == null) {
            mDialogBuilder = new AlertDialog.Builder(mContext);
            mDialogBuilder.setMessage("支付宝配置信息获取失败,请使用其他方式支付！");
            mDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        mDialogBuilder.show();
    }


    /**
     * Closes the screen and posts an Event keyed "pay_success". RenChouActivity subscribes to that
     * key to reload its data.
     */
    @Override
    public void alterOrderSuccess() {
        finish();
        //订单支付成功通知
        EventBus.getDefault().post(new Event<>("pay_success", ""));
    }

    /**
     * Receives plain String events at priority 122 on the main thread. Only the key
     * "close_pay_activity" acts, and it runs the same success path as onPaySuccess.
     */
    @Subscribe(priority = 122, threadMode = ThreadMode.MainThread)
    public void closeView(String key) {
        if (key.equals("close_pay_activity")) onlyPaySuccess();
    }

    /**
     * Reads the order number from mUIModel, so it needs the order that init loaded.
     */
    private void onlyPaySuccess() {
        CommonUtil.showToast("支付成功");
        payPresenter.paySuccess(mUIModel.getOrderNum());
    }


    /**
     * Detaches the presenter and leaves the bus, undoing the setup done in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.detachView();
        unRegisterBus();
    }

    /**
     * Only the left image button is handled, and it closes the screen.
     */
    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
