/*
 * Shows the wallet screen: a header with the balance and three buttons, above a paged list of
 * red-packet records inside a pull-to-refresh layout. onCreate binds the views and injects the
 * presenter, and initView then builds the header, the empty view and the refresh listeners. Each
 * load calls presenter.getAllMoney with the cached token and a page number. Results come back
 * through onSuccess or onFail. The shared field current is set to 1 by refresh and onResume,
 * raised by load-more and lowered on failure, and it decides whether a result replaces the list or
 * is appended to it.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.RedPacketInfo;
import com.zalvazo.plus.model.RedPacketRecordListInfo;
import com.zalvazo.plus.presenter.MyWalletPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.adapter.DataAdapter;
import com.zalvazo.plus.view.mvpview.MyWalletMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.MyRecyclerView;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 我的钱包
 */

public class MyWalletActivity extends AutoLayoutActivity implements View.OnClickListener ,MyWalletMvpView{

    ImageView  back;

    TextView detail;

    TextView amount;

    TextView tixian;

    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    private View mHeaderView;
    @Inject
    MyWalletPresenter presenter;
    /**
     * Page number of the latest request, starting at 1. onSuccess reads it to choose between
     * replacing and appending.
     */
    private int current = 1;
    private DataAdapter mDataAdapter;
    /**
     * Holds the records of the last non-empty page received, because onSuccess reassigns it rather
     * than accumulating into it.
     */
    List<RedPacketRecordListInfo> listInfos = new ArrayList<>();

    private View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_wallet);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.wallet_color));
        // Binding must come before initView, which uses recyclerView and refresh_layout. Injection
        // must come before attachView, because presenter is null until injected.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }


    public void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // Inflated against recyclerView with attachToRoot false, so layout params resolve but
        // setHeaderView is what places it in the list.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_my_wallet_list_header,recyclerView,false);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, recyclerView, false);
        mDataAdapter = new DataAdapter(this);
        recyclerView.setAdapter(mDataAdapter);
        recyclerView.setHeaderView(mHeaderView);
        recyclerView.setEmptyView(mEmptyView);
        // Looked up in the inflated header rather than the activity's own content layout.
        back  = mHeaderView.findViewById(R.id.back);
        amount = mHeaderView.findViewById(R.id.amount);
        tixian = mHeaderView.findViewById(R.id.tixian);
        detail = mHeaderView.findViewById(R.id.detail);
        detail.setOnClickListener(this);
        back.setOnClickListener(this);
        tixian.setOnClickListener(this);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the adapter data instead of appending to
                // it.
                current=1;
                presenter.getAllMoney(CacheHelper.getInstance().getToken(),current);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if the request
                // fails.
                current++;
                presenter.getAllMoney(CacheHelper.getInstance().getToken(),current);

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first showing after onCreate, so the balance and
        // first page are refetched each time the screen returns.
        current = 1;
        presenter.getAllMoney(CacheHelper.getInstance().getToken(),1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back :{
                finish();
                break;
            }

            case R.id.detail :{
                startActivity(new Intent(this,RedPacketDetailActivity.class));
                break;
            }

            case R.id.tixian :{
               Intent intent = new Intent(this,WithdrawCashAvtivtiy.class);
               // Passes the balance as it is displayed, a formatted string such as "12.50", under
               // the key "cash".
               intent.putExtra("cash",amount.getText().toString());
                startActivity(intent);
                break;
            }
        }
    }


    @Override
    public void onSuccess(RedPacketInfo data) {
        if (data!=null){
            if (data.total!=null){
                // Locale.US keeps a dot as the decimal separator; for example, 12.5 becomes
                // "12.50".
                amount.setText(String.format(Locale.US, "%.2f", data.total.amount));
            }else {
                amount.setText("0.00");
            }

            // For a non-empty page, page 1 replaces the adapter data and closes the refresh
            // indicator, while later pages append and close the load-more indicator.
            if (data.detail.records!=null&& data.detail.records.size()>0){
                if (current==1) listInfos.clear();
                listInfos = data.detail.records;
                if (current==1) {
                    mDataAdapter.setData(listInfos);
                    refresh_layout.finishRefresh();
                }else {
                    mDataAdapter.addData(listInfos);
                    refresh_layout.finishLoadMore();
                }
            }else {
                // For an empty page, the first page clears the list. current is not stepped back
                // here, so the next load-more asks for the following page number.
                if (current==1) {
                    listInfos = new ArrayList<>();
                    mDataAdapter.setData(listInfos);
                }
                // Both indicators are closed after a 2000 ms delay because either a refresh or a
                // load-more may be the one in progress.
                refresh_layout.finishRefresh(2000);
                refresh_layout.finishLoadMore(2000);
            }

        }else{
            refresh_layout.finishRefresh(2000);
            refresh_layout.finishLoadMore(2000);
        }
    }

    @Override
    public void onFail(int code) {
        // Undoes the load-more increment so a retry asks for the same page. current never drops
        // below 1.
        if (current > 1) current--;
        refresh_layout.finishRefresh(2000);
        refresh_layout.finishLoadMore(2000);
        // A 401 shows a token-expired toast, opens the login screen and finishes this activity.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later callbacks are not delivered to the destroyed activity.
        presenter.detachView();
    }
}
