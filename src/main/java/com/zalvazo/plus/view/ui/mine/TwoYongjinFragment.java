/*
 * Lists the user's second-level commission records in a pull-to-refresh expandable list, one page
 * at a time. Refresh, resume and load-more each call the presenter with the cached token, the user
 * id and currentPage. The presenter answers through onSuccess, which replaces the adapter data
 * when currentPage is 1 and appends it otherwise. Tapping a child row opens the commission detail
 * screen for its sales order number. Views are bound in onCreateView, the presenter is injected
 * and attached in onActivityCreated, and it is detached in onDestroy.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.model.MyRewardSecondCommission;
import com.zalvazo.plus.model.SecondCommission;
import com.zalvazo.plus.presenter.SecondCommisionPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.adapter.SecondYjExpandableListviewAdptr;
import com.zalvazo.plus.view.mvpview.SecondCommisionMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TwoYongjinFragment extends BaseFragment implements View.OnClickListener, SecondCommisionMvpView {
    /**
     * Holds whichever list the last onSuccess received; the refresh listener clears it before
     * asking for page 1.
     */
    List<MyRewardSecondCommission> secondCommissions = new ArrayList<>();
    @Inject SecondCommisionPresenter presenter;
    @BindView(R.id.listview)ExpandableListView listView;
    @BindView(R.id.empty)                        LinearLayout             empty;
    SecondYjExpandableListviewAdptr adptr;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;

    /**
     * One-based page sent to the presenter; page 1 replaces the adapter data and higher pages
     * append to it.
     */
    private int currentPage = 1;
    /**
     * Becomes true at the first non-empty reply and is never reset, so once any data has arrived
     * the list stays shown instead of the empty view.
     */
    boolean isHasDataFirst = false;
    boolean isHasDataOther = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_yonjin_2, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because presenter stays null until the component fills it.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
        adptr = new SecondYjExpandableListviewAdptr(getActivity());
        listView.setAdapter(adptr);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The child is cast to SecondCommission, and its salesOrderNum goes to the detail
                // screen under the key "salesOrderNum"; returning true marks the click as handled.
                SecondCommission secondCommission = (SecondCommission) adptr.getChild(groupPosition,childPosition);

                Bundle bundle = new Bundle();
                bundle.putString("salesOrderNum",secondCommission.salesOrderNum);
                Intent intent = new Intent(getActivity(),CommissionDetail2Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                secondCommissions.clear();
                presenter.getSecondCommissions(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,currentPage);
                // The spinner stops as soon as the request is sent, without waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances even when a load returns nothing; that empty reply then marks
                // no more data until a refresh.
                currentPage++;
                presenter.getSecondCommissions(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,currentPage);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, which replaces any appended pages once a
        // reply with rows arrives.
        currentPage = 1;
        presenter.getSecondCommissions(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,currentPage);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {// 展示
            Log.d("TwoYongjinFragment", "TwoYongjinFragment !hidden");
        } else {
            Log.d("TwoYongjinFragment", "TwoYongjinFragment hidden");
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }

    }
    @Override
    public void onSuccess(List<MyRewardSecondCommission> secondCommissions) {
        // Keeps the received list itself. A null or empty later page leaves the adapter data
        // untouched; an empty page 1 clears it.
        this.secondCommissions  = secondCommissions;
        // Example: page 1 with 10 rows calls setData and sets isHasDataFirst. A later page 2 with
        // 5 rows appends them, giving 15. An empty page 3 leaves those 15 rows and only sets
        // isHasDataOther back to false.
        if(null !=this.secondCommissions && this.secondCommissions.size()>0){
            if (currentPage == 1) {
                isHasDataFirst = true;
                adptr.setData(this.secondCommissions);
            }else{
                isHasDataFirst = true;
                isHasDataOther = true;
                adptr.addData(this.secondCommissions);
            }
        }else{
            if(isHasDataFirst){
                isHasDataOther = false;
            }
            if (currentPage == 1) adptr.setData(null);
        }
        // If the first reply is empty, isHasDataFirst is still false, so the list is hidden and
        // the empty view shown. An empty page 1 after data has been seen clears the adapter but
        // keeps the list shown.
        if(isHasDataFirst){
            // Marks no more data when a reply comes back empty; a reply with rows clears it.
            refreshLayout.getRefreshFooter().setNoMoreData(null == this.secondCommissions || this.secondCommissions.size() == 0);
            refreshLayout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else{
            refreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
