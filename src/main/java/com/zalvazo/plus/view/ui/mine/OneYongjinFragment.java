/*
 * Lists first-level commission records with pull-to-refresh and load-more, and swaps in an empty
 * layout when nothing has been returned yet. onCreateView binds the views, while onActivityCreated
 * injects the presenter and sets up the adapter and listeners. onResume then requests page 1 with
 * the cached token and the logged-in user's id. The shared currentPage, together with
 * isHasDataFirst and isHasDataOther, decides in onSuccess whether to replace or append, which view
 * is visible, and the footer's no-more-data state. Tapping a row opens CommissionDetailActivity
 * with that row's salesOrderNum.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.model.MyRewardFristCommission;
import com.zalvazo.plus.presenter.FristCommisionPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.adapter.RewardListAdpter;
import com.zalvazo.plus.view.mvpview.FristCommisionMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OneYongjinFragment extends BaseFragment implements FristCommisionMvpView {

    RewardListAdpter adpter;
    @BindView(R.id.list)
    ListView listView;
    @Inject
    FristCommisionPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    LinearLayout empty;
    /**
     * Reassigned in onSuccess to the latest page's records, so it holds one page rather than the
     * whole list.
     */
    List<MyRewardFristCommission> firstCommissions = new ArrayList<>();
    private int currentPage = 1;

    /**
     * isHasDataFirst turns true once any page returns records and is never set back to false here.
     * isHasDataOther tracks whether the latest page after the first had records, and becomes false
     * after an empty page.
     */
    boolean isHasDataFirst = false;
    boolean isHasDataOther = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_yonjin_1, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here so presenter is set before onResume issues the first request.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
        adpter = new RewardListAdpter(getActivity());
        listView.setAdapter(adpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped record's salesOrderNum is the only data passed to the detail screen.
                MyRewardFristCommission info = (MyRewardFristCommission) adpter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("salesOrderNum", info.salesOrderNum);
                Intent in = new Intent(getActivity(), CommissionDetailActivity.class);
                in.putExtras(bundle);
                startActivity(in);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the held list before requesting.
                currentPage = 1;
                firstCommissions.clear();
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, currentPage);
                // The indicator is closed right after the request is issued, without waiting for
                // onSuccess or onFail.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances before the request; onFail steps back if it fails.
                currentPage += 1;
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, currentPage);
                refreshlayout.finishLoadMore();
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, including the first showing.
        currentPage = 1;
        presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, currentPage);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //相当于Fragment的onResume
            Log.d("OneYongjinFragment","OneYongjinFragment !hidden");
        } else {
            //相当于Fragment的onPause
            Log.d("OneYongjinFragment","OneYongjinFragment hidden");
        }
    }


    @Override
    public void onSuccess(PageInfoBase<MyRewardFristCommission> data) {
        // records may be null, which the following check treats the same as an empty page.
        firstCommissions = data.records;
        if (firstCommissions!=null&& firstCommissions.size()>0){
            // Page 1 replaces the adapter contents, while later pages append and mark that extra
            // pages have data.
            if (currentPage==1) {
                isHasDataFirst = true;
                adpter.setData(firstCommissions);
            }else {
                isHasDataFirst = true;
                isHasDataOther = true;
                adpter.addData(firstCommissions);
            }
        }else {
            // An empty page after earlier data clears isHasDataOther. On page 1 the adapter is
            // also emptied.
            if (isHasDataFirst) isHasDataOther = false;
            if (currentPage == 1) adpter.setData(new ArrayList<MyRewardFristCommission>());
        }

        // Example: page 1 has records, so the list shows and setNoMoreData(false) is called. Page
        // 2 then comes back empty, isHasDataOther becomes false, and setNoMoreData(true) is
        // called. If page 1 is empty and no data has ever arrived, the list is hidden and the
        // empty layout is shown.
        if (isHasDataFirst) {
            refreshLayout.getRefreshFooter().setNoMoreData(currentPage > 1 && !isHasDataOther);
            refreshLayout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else {
            refreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onFail(int code) {
        // Steps back a failed load-more so the next attempt retries the same page.
        if (currentPage > 1) currentPage -= 1;
        // A 401 shows a token-expired toast and opens the login screen, but unlike the wallet
        // activity it does not finish the host.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
