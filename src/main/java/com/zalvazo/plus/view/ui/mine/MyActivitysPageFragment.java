/*
 * Lists the user's activity sign-ups for one sign-up status as a paged RecyclerView and opens a
 * detail screen for a tapped row. newInstance stores the tab title and status in the arguments.
 * onCreateView reads them back and inflates the layout, and onActivityCreated attaches the
 * adapter. Each resume reloads, and loadData builds the request from the cached token, user id,
 * currentPage and signUpStatus. onRefreshResult replaces the rows or shows the empty view, and
 * onLoadMoreResult appends; listInfo must hold the adapter's rows in the same order, because a
 * click position indexes it directly.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.MyActivitysRefreshFragment;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.model.MyActivitysListInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.adapter.MyActivitysListAdpter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;

public class MyActivitysPageFragment extends MyActivitysRefreshFragment {

    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.list)
    RecyclerView recyclerView;


    private TextView mTextView;
    /**
     * Argument keys shared by newInstance and onCreateView. Changing one side alone leaves title
     * or signUpStatus null.
     */
    private static final String KEY_SIGN_UP_STATUS = "newsCategoryId";
    private static final String KEY_categoryName = "categoryName";
    /**
     * Row data behind item clicks. After the first non-empty refresh this field points at that
     * page's records list, not the list created here.
     */
    List<MyActivitysListInfo> listInfo = new CopyOnWriteArrayList<>();
    MyActivitysListAdpter adpter;
    private String title;
    private String signUpStatus;//当前tab的id

    /**
     * Use this factory rather than the constructor so the values live in the fragment arguments,
     * which onCreateView reads back.
     */
    public static MyActivitysPageFragment newInstance(String title, String signUpStatus) {
        Bundle args = new Bundle();
        args.putString(KEY_categoryName, title);
        args.putString(KEY_SIGN_UP_STATUS, signUpStatus);
        MyActivitysPageFragment fragment = new MyActivitysPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments leave signUpStatus null, and loadData then sends null as the status.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_categoryName);
            signUpStatus = bundle.getString(KEY_SIGN_UP_STATUS);
        }
        mContentView = inflater.inflate(R.layout.my_activitys_page_fragment, container, false);
        // Views must be bound here, before onActivityCreated configures recyclerView.
        ButterKnife.bind(this, mContentView);
        initRefreshLayout();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(),
                R.drawable.customer_divider));
        recyclerView.addItemDecoration(decoration);
        // The adapter exists only from here on; onResume, which starts the load, follows
        // onActivityCreated, so the result callbacks find it set.
        adpter = new MyActivitysListAdpter(getActivity());
        adpter.setOnItemClickLitener(new MyActivitysListAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int childPosition) {
                // isFastClick gates repeat taps, and the position indexes listInfo, which must
                // line up with the adapter's rows.
                if (!CommonUtil.isFastClick()) {
                    Intent intent = new Intent(getActivity(), MyActivityDetailActivity.class);
                    intent.putExtra("signUpId", listInfo.get(childPosition).signupId);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adpter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from MyActivityDetailActivity.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        return ApiManger.getApiService().getMyActivitysContent(CacheHelper.getInstance().getToken(),
                app.getLoginUser().userId, currentPage, signUpStatus);
    }

    @Override
    public void onRefreshResult(PageInfoBase data, String message) {
        if (data != null) {
            // Null data and an empty records list both show the empty view and hide the refresh
            // layout; listInfo and the adapter keep their earlier rows in that case.
            if (data.records != null && data.records.size() > 0) {
                listInfo.clear();
                listInfo = data.records;
                adpter.setDate(data.records);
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
        // An empty or missing page changes nothing. Example: a first page of 10 rows and a second
        // of 5 leave listInfo with 15, while addDate receives only the 5 new rows.
        if (data != null && data.records != null && data.records.size() > 0) {
            listInfo.addAll(data.records);
            adpter.addDate(data.records);
        }
    }

}
