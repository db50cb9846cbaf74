/*
 * Lists the user's comments page by page and opens the commented project's detail screen on a tap.
 * loadData requests each page with the cached token, currentPage and the login user's idCard.
 * onRefreshResult replaces list and the adapter rows or shows the empty view, and onLoadMoreResult
 * appends. A 401 passed to onFailedSetMagRead sends the user back to login.
 */
package com.zalvazo.plus.view.ui.mine;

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
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.model.MyCommentForm;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.adapter.MyCommentListAdpter;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyCommentActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.empty)
    TextView empty;

    @BindView(R.id.listview)
    ListView listView;

    MyCommentListAdpter adapter;
    /**
     * Must match the adapter's rows one to one, since clicks index it by position.
     */
    List<MyCommentForm> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_comment);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initRefreshLayout();
        initView();
    }

    private void initView() {
        topbar.setTitleText("我的点评")
                .setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        // The adapter is given the login state once, at creation.
        adapter = new MyCommentListAdpter(this, app.isLogin());
        adapter.setOnItemClickLitener(new MyCommentListAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only projectId and projectName are copied into the HouseListInfo handed to
                // getHouseDetailsIntent.
                HouseListInfo houseListInfo = new HouseListInfo();
                houseListInfo.projectId = list.get(position).projectId;
                houseListInfo.projectName = list.get(position).projectName;
                showActivity(CommonUtil.getHouseDetailsIntent(MyCommentActivity.this, houseListInfo));
            }
        });
        listView.setAdapter(adapter);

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
    protected void onResume() {
        super.onResume();
        // Reloads on every resume.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        // This request is keyed by the user's idCard, not the userId that the collection and
        // activity lists use.
        return ApiManger.getApiService().getMyComment(CacheHelper.getInstance().getToken(), currentPage, app.getLoginUser().idCard);
    }

    @Override
    public void onRefreshResult(PageInfoBase data, String message) {
        // Null data and an empty page both show the empty view; list and the adapter keep their
        // earlier rows.
        if (data != null) {
            if (data.records != null && data.records.size() > 0) {
                list = data.records;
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
    public void onLoadMoreResult(PageInfoBase data, String message) {
        if (data != null && data.records != null && data.records.size() > 0) {
            // keep earlier pages so click positions still match the adapter
            List<MyCommentForm> merged = new ArrayList<>(list);
            // Example: 10 rows and then 8 more give a new 18-row list, while addData receives only
            // the 8. The first page's records list itself stays unchanged.
            merged.addAll(data.records);
            list = merged;
            adapter.addData(data.records);
        }
    }

    @Override
    public void onFailedSetMagRead(int code) {
        // Only 401 is handled here: it shows a toast, opens LoginActivity and closes this screen.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onSuccessSetMagRead(ResultBase data) {

    }

}
