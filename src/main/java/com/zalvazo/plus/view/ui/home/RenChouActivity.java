/*
 * Lets the user place a RenChou order for one house and shows its serial number once one exists.
 * The house comes from the "house_info" extra. The presenter fetches the existing record, and its
 * result decides which of two panels is visible. The confirm button checks the typed amount
 * against the house's raiseMoney before asking the presenter to create the order. A created order
 * opens PayOnlineActivity, and a "pay_success" event triggers a fresh fetch.
 */
package com.zalvazo.plus.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.model.OrderInfo;
import com.zalvazo.plus.model.RenChouInfo;
import com.zalvazo.plus.presenter.RenChouPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.mvpview.RenCHouMvpView;
import com.zalvazo.plus.view.widget.TopBar;

import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

/**
 * 认筹
 */
public class RenChouActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, RenCHouMvpView {

    /**
     * Injected in onCreate before attachView, and null until then.
     */
    @Inject
    RenChouPresenter presenter;

    @BindView(R.id.topbar)
    TopBar         topbar;
    @BindView(R.id.et_money)
    EditText       etMoney;
    @BindView(R.id.btn_affirm)
    Button         btnAffirm;
    /**
     * Read in initView and may be null. In that case no details are fetched and the confirm button
     * only shows a toast.
     */
    HousingInfo    housingInfo;//房源信息
    @BindView(R.id.ll_affirm_renchou)
    LinearLayout   llAffirmRenchou;
    @BindView(R.id.tv_renchou_number)
    TextView       tvRenChouNumber;
    @BindView(R.id.ll_already_renchou)
    LinearLayout   llAlreadyRenchou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renchou);
        ButterKnife.bind(this);
        // Bus registration lets onLockSuccess receive the payment event, and onDestroy undoes it.
        registerBus();
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        housingInfo = getIntent().getParcelableExtra("house_info");
        topbar.setTitleText("认筹")
                .setBackBtnClick()
                .setBackBtnEnable(true)
                .setTopBarClickListener(this);
        // The button is enabled and selected up front, regardless of any loaded data.
        btnAffirm.setEnabled(true);
        btnAffirm.setSelected(true);
        if (housingInfo != null){
            presenter.getRenChouDetails(housingInfo.houseNum);
        }
    }

    /**
     * 支付成功后刷新认筹信息
     */
    @Subscribe
    public void onLockSuccess(Event<String> key){
        // Reuses housingInfo.houseNum, so this relies on the house read in initView.
        if (key.key.equals("pay_success")){
            presenter.getRenChouDetails(housingInfo.houseNum);
        }
    }

    @OnClick(R.id.btn_affirm)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_affirm://确认认筹
                addOrderInfo();
                break;
        }
    }

    /**
     * 添加认筹订单
     */
    private void addOrderInfo() {
        if (housingInfo == null){
            CommonUtil.showToast("房源信息不完整");
            return;
        }
        // Whitespace is trimmed before the empty check, so a blank field counts as empty.
        String moneyStr = etMoney.getText().toString().trim();
        if (!TextUtils.isEmpty(moneyStr)){
            BigDecimal money;
            // Text that is not a decimal number gets the same prompt as an empty field.
            try {
                money = new BigDecimal(moneyStr);
            } catch (NumberFormatException e) {
                CommonUtil.showToast("请输入认筹金额");
                return;
            }
            // When the house has no raiseMoney, nothing follows the parse: no order is sent and no
            // message is shown.
            if (housingInfo.raiseMoney != null) {
                // compareTo ignores scale, so 5000 and 5000.00 compare equal and both are
                // accepted. Example: with raiseMoney 5000.50 and input 5000 the result is -1, and
                // the toast shows the minimum rounded up to 5001.
                int result = money.compareTo(housingInfo.raiseMoney);
                if (result == -1){
                    CommonUtil.showToast("认筹金不能小于"+housingInfo.raiseMoney.setScale(0, RoundingMode.UP).toString());
                }else {
                    // The trimmed text is sent exactly as typed, not the parsed BigDecimal.
                    presenter.addRenChouOrderInfo(housingInfo.houseNum,moneyStr);
                }
            }
        }else {
            CommonUtil.showToast("请输入认筹金额");
        }
    }

    /**
     * Only the left button is handled, and it closes the screen.
     */
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:// 左按钮
                finish();
                break;
        }
    }

    /**
     * A non-empty serial number means a record already exists, so that panel is shown with the
     * number. Otherwise the confirm panel is shown and the amount field is prefilled with
     * raiseMoney rounded up to a whole number, for example 2000.10 becomes 2001. The cursor is
     * then placed at the end of the text.
     */
    @Override
    public void getRenChouInfoOnSuccess(RenChouInfo renChouInfo) {
        if (renChouInfo != null && CommonUtil.isNotEmpty(renChouInfo.serialNumber)) {
            CommonUtil.showAndHideViews(llAlreadyRenchou,llAffirmRenchou);
            tvRenChouNumber.setText(renChouInfo.serialNumber);
        }else {
            CommonUtil.showAndHideViews(llAffirmRenchou,llAlreadyRenchou);
            if (housingInfo.raiseMoney != null) {
                etMoney.setText(housingInfo.raiseMoney.setScale(0, RoundingMode.UP).toString());
                etMoney.setSelection(etMoney.getText().length());
            }
        }
    }

    /**
     * Passes the order under the key that PayOnlineActivity.init reads. showActivity is inherited
     * from the base activity.
     */
    @Override
    public void getOrderInfoOnSuccess(OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        intent.putExtra("ipay_online_uimodel",orderInfo);
        showActivity(intent);
    }
}
