/*
 * Shows one news category as a paged RecyclerView list on top of NewsRefreshFragment. newInstance
 * stores the category name and id in the arguments, and onCreateView reads them, binds views and
 * sets up refresh. onActivityCreated starts loading, then builds the layout manager, divider and
 * adapter. loadData requests the page for newsCategoryId and currentPage, and the results replace
 * or extend both listInfo and the adapter. A tap opens the item's url in a web page and reports a
 * view through getNewsScanTimesPresenter, whose answer is logged in onNewsViewCounted.
 */
package com.zalvazo.plus.view.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.NewsRefreshFragment;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.model.NewsListInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.adapter.NewsCategoryAdpter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;

public class PageFragment extends NewsRefreshFragment {
    private TextView mTextView;
    private String title;
    private String newsCategoryId;
    private static final String KEY_categoryName = "categoryName";
    private static final String KEY_newsCategoryId = "newsCategoryId";
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    TextView empty;
    NewsCategoryAdpter adpter;
    /**
     * Starts as a CopyOnWriteArrayList, but onRefreshResult replaces it with the response's
     * records list, so its type after the first refresh depends on what the response holds.
     */
    List<NewsListInfo> listInfo = new CopyOnWriteArrayList<>();

    public static PageFragment newInstance(String categoryName, String newsCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_categoryName, categoryName);
        bundle.putString(KEY_newsCategoryId, newsCategoryId);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_categoryName);
            newsCategoryId  = bundle.getString(KEY_newsCategoryId);
        }
        mContentView = inflater.inflate(R.layout.page_fragment, container, false);
        // Binding has to follow inflation, and initRefreshLayout comes after binding so the bound
        // views are set.
        ButterKnife.bind(this, mContentView);
        initRefreshLayout();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshWithLoading();
        LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        Drawable drawable =  ContextCompat.getDrawable(getActivity(), R.drawable.customer_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adpter = new NewsCategoryAdpter(getActivity());
        adpter.setOnItemClickLitener(new NewsCategoryAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // isFastClick filters rapid repeat taps, so one item is not opened or counted
                // twice.
                if(!CommonUtil.isFastClick()) {
                    // position indexes listInfo, which holds the adapter's items in the same
                    // order.
                    getActivity().startActivity(CommonUtil.getWebIntent(getActivity(), listInfo.get(position).url, "资讯详情"));
                    getNewsScanTimesPresenter.getNewsScanTimes(listInfo.get(position).newsId);
                }
            }
        });
        recyclerView.setAdapter(adpter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Observable loadData() {
        return ApiManger.getApiService().getNewsInfoList(newsCategoryId, currentPage);
    }

    @Override
    public void onRefreshResult(PageInfoBase result, String error) {
        if (result != null) {
            if (result.records != null && result.records.size() > 0) {
                // clear empties the old list object, and then listInfo points at the response's
                // records, the same list that feeds the adapter.
                listInfo.clear();
                listInfo = result.records;
                adpter.setDate(result.records);
                empty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // An empty record list and a null result both show the empty text and hide the
                // refresh layout.
                empty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            empty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadMoreResult(PageInfoBase result, String error) {
        if (result != null) {
            if (result.records != null && result.records.size() > 0) {
                // New records are appended to listInfo and the adapter in the same order, so click
                // positions keep matching the rows.
                listInfo.addAll(result.records);
                adpter.addDate(result.records);
            }
        }
    }

    @Override
    public void onNewsViewCounted(boolean result) {
        // The count result is only logged; the screen does not change.
        Log.d("kkkk", result+"-----");
    }
}
