/*
 * Shows a paged list of activities and opens the details screen for a tapped entry. loadData
 * returns the request for currentPage, a field of the refresh base class. onRefreshResult replaces
 * the list with the first page or shows the empty text, and onLoadMoreResult appends later pages.
 * The list field must stay in step with what the adapter shows, because item taps read the
 * activity id from it by position. A 401 failure sends the user to the login screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.HotActivitysInfo;
import com.zalvazo.plus.view.adapter.HotActivitysListAdpter;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HotActivitysActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    List<HotActivitysInfo> list = new ArrayList<>();
    HotActivitysListAdpter adapter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hot_activitysl);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initRefreshLayout();
        initView();
    }

    private void initView() {
        topbar.setTitleText("活动列表").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        adapter = new HotActivitysListAdpter(this);
        adapter.setOnItemClickLitener(new HotActivitysListAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes list, so after a first page of 10 and a second of 5, position
                // 12 opens the third activity of the second page.
                Intent intent = new Intent(HotActivitysActivity.this,HotActivitysDetailsActivity.class);
                intent.putExtra("activityId", list.get(position).activityId);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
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
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list each time the user comes back from a
        // details screen.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        return ApiManger.getApiService().getHotActivitys(currentPage);
    }

    @Override
    public void onSuccessSetMagRead(ResultBase obj) {

    }

    @Override
    public void onRefreshResult(PageInfoBase obj, String message) {
        // A null result and an empty records list are handled the same way: the empty text
        // replaces the refresh layout.
        if (obj != null) {
            if (obj.records != null && obj.records.size() > 0) {
                list = obj.records;
                adapter.setData(list);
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
    public void onLoadMoreResult(PageInfoBase obj, String message) {
        // An empty or missing later page leaves the list and the adapter unchanged.
        if (obj != null && obj.records != null && obj.records.size() > 0) {
            list.addAll(obj.records);
            adapter.addData(obj.records);
        }
    }

    @Override
    public void onFailedSetMagRead(int code) {
        // Only 401 is handled, as an expired token: the user is told, the login screen opens and
        // this screen closes.
        if(code == 401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }
}
