/*
 * Shows a paged list of news headlines and opens a web page for the tapped item. loadData builds
 * the request for the base class's currentPage. Page results arrive in onRefreshResult, which
 * replaces the shown list, or in onLoadMoreResult, which appends to it. onCreate sets the content
 * view and binds views before initRefreshLayout and the first refreshWithLoading.
 */
package com.zalvazo.plus.view.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.TodayBigNewsInfo;
import com.zalvazo.plus.model.params.PageParamsBase;
import com.zalvazo.plus.model.uimodel.TodayBigNewsUiModel;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.NoDoubleItemClicksListener;
import com.zalvazo.plus.view.adapter.TodayBigNewsAdapter;
import com.zalvazo.plus.view.widget.TopBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class TodayBigNewsActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView list;

    /**
     * One params object is reused for every request; only its page number changes per load.
     */
    PageParamsBase params = new PageParamsBase();
    List<TodayBigNewsInfo> todayBigNewsInfos = new ArrayList();
    TodayBigNewsAdapter todayBigNewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_big_news);
        ButterKnife.bind(this);
        initRefreshLayout();
        initView();
        refreshWithLoading();
    }

    private void initView() {
        topbar.setTitleText(R.string.title_today_big_news).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The adapter starts on the empty list and is reset through setData after every result.
        todayBigNewsAdapter = new TodayBigNewsAdapter(mContext, R.layout.itme_list_today_big_news, todayBigNewsInfos);
        list.setAdapter(todayBigNewsAdapter);
        list.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                TodayBigNewsUiModel model = (TodayBigNewsUiModel) todayBigNewsAdapter.getItem(position);
                String newsNum = model.getNewsNum();
                // The item's newsNum is formatted into a relative path before being passed to
                // FileUtil.getWbeViewUrl; for example, newsNum 42 gives
                // app/external/newsInfo/42/headlineDetais.
                showActivity(CommonUtil.getWebIntent(mContext, FileUtil.getWbeViewUrl(String.format("app/external/newsInfo/%s/headlineDetais", newsNum)), getString(R.string.title_today_big_news)));
            }
        });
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
    public Observable loadData() {
        // currentPage comes from the base class and is copied into the shared params before each
        // request.
        params.setPageNum(currentPage);
        return ApiManger.getApiService().getNewsList(params);
    }

    @Override
    public void onRefreshResult(PageInfoBase pageInfoBase, String message) {
        // A refresh swaps in the returned records list itself, so later load-more calls append to
        // that same list.
        todayBigNewsInfos = (List<TodayBigNewsInfo>) pageInfoBase.records;
        todayBigNewsAdapter.setData(todayBigNewsInfos);
    }

    @Override
    public void onLoadMoreResult(PageInfoBase pageInfoBase, String message) {
        // Appends the new page to the current list, so 10 shown items plus a page of 10 give 20,
        // then resets the adapter with the combined list.
        todayBigNewsInfos.addAll((Collection<? extends TodayBigNewsInfo>) pageInfoBase.records);
        todayBigNewsAdapter.setData(todayBigNewsInfos);
    }

    @Override
    public void onFailedSetMagRead(int code) {

    }

    @Override
    public void onSuccessSetMagRead(ResultBase data) {

    }
}
