/*
 * Shows the user's red packet total and record list, fetched through the injected presenter with
 * the cached token each time the page is created. onCreate sets the layout and a white status bar,
 * binds views, then injects and attaches the presenter before initView asks for data. onSuccess
 * fills the total and shows either the list or the empty view. onDestroy detaches the presenter.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.RedPacketListInfo;
import com.zalvazo.plus.model.RedPacketRecordListInfo;
import com.zalvazo.plus.presenter.RedPacketDetailPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.adapter.RedPacketListAdpter;
import com.zalvazo.plus.view.mvpview.RedPacketDetailMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的红包
 */

public class RedPacketDetailActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, RedPacketDetailMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @Inject
    RedPacketDetailPresenter packetDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_red_wallet_detail);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        packetDetailPresenter.attachView(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("我的红包")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The token is read from the cache at the moment of the request.
        packetDetailPresenter.getMoneyList(CacheHelper.getInstance().getToken());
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
    public void onSuccess(RedPacketListInfo redPacketListInfo) {
        // Shown with two decimals in the default locale, so 12.5 appears as 12.50, and the decimal
        // separator may differ by locale.
        amount.setText(String.format("%.2f", redPacketListInfo.total));
        // A null or empty list shows the no-data view and hides the list. Otherwise each success
        // builds a new adapter over a fresh copy of the records.
        if (redPacketListInfo.getList() == null || redPacketListInfo.getList().size() == 0) {
            noData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            RedPacketListAdpter adapter = new RedPacketListAdpter(this);
            adapter.setData(new ArrayList<RedPacketRecordListInfo>(redPacketListInfo.getList()));
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops a late response from updating views of a destroyed page.
        packetDetailPresenter.detachView();
    }
}
