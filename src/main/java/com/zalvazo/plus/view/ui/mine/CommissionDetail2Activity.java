/*
 * Shows the amount and room details of one sales order's reward. onCreate sets the layout, binds
 * the views, injects the presenter and attaches itself as the presenter's view. initView then
 * reads the order number from the intent and asks the presenter for the details, passing the
 * cached token. Answers come back through onSuccessGetDetail, which fills the text views, or
 * through onFail. onDestroy detaches the view again.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.CommissionDetailInfo;
import com.zalvazo.plus.model.RewardDetailMoneyInfo;
import com.zalvazo.plus.model.RewardDetailRoomInfo;
import com.zalvazo.plus.presenter.GetCommissionPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetCommissionDetailMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class CommissionDetail2Activity extends AutoLayoutActivity implements  TopBar.onTopBarClickListener,
        GetCommissionDetailMvpView {
    @BindView(R.id.topbar)
    TopBar topbar ;

    @Inject
    GetCommissionPresenter presenter;
    @BindView(R.id.name)
    TextView name ;
    @BindView(R.id.orign)
    TextView orign;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.all_price)
    TextView all_price;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.get_money)
    TextView get_money;
    @BindView(R.id.get_tax)
    TextView get_tax;
    @BindView(R.id.get_acual)
    TextView get_acual;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.acural)
    TextView acural;

    String salesOrderNum ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_commision_detail_activity);
        StatusBarCompat.setStatusBarColor(this, -1);
        // Binding comes before initView, which dereferences topbar. Injection comes before
        // attachView, since presenter stays null until it is injected.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();

    }

    public void initView() {
        topbar.setTitleText("奖金明细").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // Requires the intent to carry extras: getExtras() returns null otherwise, and getString
        // on it would throw. A missing or empty salesOrderNum only shows a toast and sends no
        // request.
        salesOrderNum = bundle.getString("salesOrderNum");
        if (StringUtil.isNotEmpty(salesOrderNum)) {
            // Passes 2 as the last argument where CommissionDetailActivity passes 1; apart from
            // their titles, the two screens are otherwise alike.
            presenter.getCommissionDetailInfo(CacheHelper.getInstance().getToken(),salesOrderNum, 2);
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break ;
        }
    }

    @Override
    public void onSuccessGetDetail(CommissionDetailInfo commissionDetailInfo) {
        RewardDetailMoneyInfo money = commissionDetailInfo.rewardDetailMoney ;
        RewardDetailRoomInfo room = commissionDetailInfo.rewardDetailRoom ;
        // Both parts must be present; if either is null, no field is touched and the screen keeps
        // its layout defaults.
        if (money != null&&room!=null) {
            name.setText(money.customerNames);
            orign.setText(room.roomInfo);
            // Each number is formatted to two decimals in the default locale. For example, an area
            // of 88.5 shows as 88.50㎡ and a percent of 3 shows as 3.00%.
            area.setText(String.format("%.2f",room.roomArea)+"㎡");
            all_price.setText(String.format("%.2f",room.contractTotalPrice));
            yongjin.setText(String.format("%.2f",money.rewardPercent)+"%");
            get_money.setText(String.format("%.2f",money.rewardAmount));
            get_tax.setText(String.format("%.2f",money.taxAmount));
            get_acual.setText(String.format("%.2f",money.actualAmount));
            status.setText(money.grantStatus);
        }

    }

    @Override
    public void onFail(int errorcode) {
        // Only 401 is handled: it shows a toast, opens LoginActivity and closes this screen. Every
        // other code does nothing here.
        switch (errorcode) {
            case 401:
                showToast("token失效，请重新登录");
                showActivity(LoginActivity.class);
                finish();
                break ;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate; here it runs after super.onDestroy.
        presenter.detachView();
    }
}
