/*
 * Lists the houses the user has collected, loaded page by page, and opens a house detail screen
 * for a tapped row. loadData builds each page request from the cached token, user id and
 * currentPage. onRefreshResult replaces list and the adapter's rows or shows the empty layout when
 * nothing comes back, and onLoadMoreResult appends. list must hold the same rows as the adapter,
 * since a click position indexes it. A 401 load failure sends the user to login, and btn_jump
 * leaves for MainActivity.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.NoDoubleItemClicksListener;
import com.zalvazo.plus.view.adapter.HouseListInfoAdpter;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * {收藏列表}
 */
@SuppressWarnings("ALL")
public class MyCollectionActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.list)
    ListView listView;

    @BindView(R.id.empty)
    LinearLayout empty;

    @BindView(R.id.btn_jump)
    TextView btn_jump;

    HouseListInfoAdpter housingInfoAdapter;
    /**
     * Row source for item clicks. After a non-empty refresh it is that page's records list itself.
     */
    List<HouseListInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must come before initView, which uses topbar and listView.
        ButterKnife.bind(this);
        initRefreshLayout();
        initView();
    }

    public void initView() {
        topbar.setTitleText("我的收藏")
                .setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        housingInfoAdapter = new HouseListInfoAdpter(mContext);
        listView.setAdapter(housingInfoAdapter);
        listView.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, so list and the adapter's data must stay in
                // step.
                HouseListInfo houseListInfo = list.get(position);
                showActivity(CommonUtil.getHouseDetailsIntent(mContext, houseListInfo));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen requests the list again.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        return ApiManger.getApiService().getMyCollection(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, currentPage);
    }

    @Override
    public void onRefreshResult(PageInfoBase data, String message) {
        if (data != null) {
            if (data.records != null && data.records.size() > 0) {
                list = data.records;
                housingInfoAdapter.setData(list);
                empty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            empty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreResult(PageInfoBase data, String message) {
        if (data != null && data.records != null && data.records.size() > 0) {
            // Appends to the same list object the refresh stored, then hands the whole list to
            // setData. Example: 10 rows followed by 10 more leave 20 in list, and the adapter is
            // given all 20. An empty page changes nothing.
            list.addAll(data.records);
            housingInfoAdapter.setData(list);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Neither mark-read callback does anything on this screen.
     */
    @Override
    public void onFailedSetMagRead(int code) {

    }

    @Override
    public void onSuccessSetMagRead(ResultBase data) {
    }

    /**
     * 处理抓取失败业务
     *
     * @param str
     * @param code
     */
    @Override
    public void showLoadFail(String str, int code) {
        super.showLoadFail(str, code);

        // A 401 shows a toast, opens LoginActivity and closes this screen; other codes get only
        // the base handling.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @OnClick(R.id.btn_jump)
    public void onClick(View view) {
        switch (view.getId()) {
            // The click arrives through the generated binding. It opens MainActivity with
            // isFromCollectionActivity set to "yes", then finishes this screen.
            case R.id.btn_jump:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isFromCollectionActivity", "yes");
                startActivity(intent);
                finish();
                break;
        }
    }
}
