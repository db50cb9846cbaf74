/*
 * Shows one project's building-trend entries as a paged vertical list through an
 * ExpandFoldTextAdapter, and switches to an empty-state text when there is nothing to show.
 * onCreate binds the views, prepares the inherited refresh layout and reads the project id before
 * initView builds the list. Every onResume reloads with a loading indicator. Refresh results
 * replace the adapter's data, load-more results are appended to it, and count keeps item ids
 * sequential across pages. A 401 passed to onFailedSetMagRead sends the user to the login screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.BuildingTrendListInfo;
import com.zalvazo.plus.view.adapter.ExpandFoldTextAdapter;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ViewAllActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.recyclerview)
    RecyclerView listView;
    @BindView(R.id.empty)
    TextView empty;
    String projectId="";
    ExpandFoldTextAdapter adapter;
    List<BuildingTrendListInfo> list=new ArrayList<>();
    /**
     * Number of items loaded so far, which is also the first id given to the next page.
     */
    private int  count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view_all);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initRefreshLayout();
        // getStringExtra returns null when the extra is absent, and that null replaces the empty
        // default.
        projectId=getIntent().getStringExtra("buildingTrendForms");
        initView();
    }

    private void initView() {
        topbar.setTitleText("楼盘动态").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        adapter=new ExpandFoldTextAdapter(this);
        listView= (RecyclerView) findViewById(R.id.recyclerview);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        listView.setAdapter(adapter);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        refreshWithLoading();
    }

    /**
     * Builds the request from projectId and the inherited currentPage.
     */
    @Override
    public Observable loadData() {
        return ApiManger
                .getApiService()
                .getDymanic(projectId, currentPage);
    }

    @Override
    public void onRefreshResult(PageInfoBase data, String msg) {
        // A null result or an empty page hides the list and shows the empty text; otherwise items
        // get ids 0 to n-1 and count restarts at n.
        if (data != null) {
            if (data.records != null && data.records.size() > 0) {
                list = data.records;
                count= list.size();
                for (int i=0;i< list.size();i++){
                    list.get(i).setId(i);
                }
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
    public void onLoadMoreResult(PageInfoBase data, String msg) {
        // For example, with count at 10 and a page of 5 records, ids 10 to 14 are set and count
        // becomes 15; a null or empty page changes nothing.
        if (data != null && data.records!= null && data.records.size() > 0) {
            list = data.records;
            // ids continue after the items already loaded
            for (int i= count;i< list.size()+ count;i++){
                list.get(i - count).setId(i);
            }
            count += list.size();
            adapter.addData(list);
        }
    }

    @Override
    public void onSuccessSetMagRead(ResultBase data) {

    }

    @Override
    public void onFailedSetMagRead(int code) {
        // Only a 401 is handled: the user is told the token expired, is sent to LoginActivity, and
        // this screen closes; other codes are ignored.
        if(code==401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }
}
