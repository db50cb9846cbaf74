/*
 * Shows a paged list of comments for the project whose id arrives in the "buildingTrendForms"
 * extra, and lets a logged-in user like or unlike each one. The refresh base class fetches pages
 * through loadData and passes them to onRefreshResult or onLoadMoreResult. Both keep list in the
 * same order as the adapter, because item clicks look list up by adapter position. A like or
 * unlike that returns "true" triggers a full refresh, as does every onResume. A 401 failure sends
 * the user to log in and closes this screen.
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
import com.zalvazo.plus.model.ProjectCommentForms;
import com.zalvazo.plus.presenter.GetThumbsUpPresenter;
import com.zalvazo.plus.view.adapter.CommentAllListAdpter;
import com.zalvazo.plus.view.mvpview.GetThumbsMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Description: 全部点评
 */
public class CommentViewAllActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener, GetThumbsMvpView {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.topbar)
    TopBar topbar;
    @Inject
    GetThumbsUpPresenter getThumbsUpPresenter;
    CommentAllListAdpter adapter;
    String projectId = "";
    @BindView(R.id.empty)
    TextView empty;
    List<ProjectCommentForms> list = new ArrayList<>();
    /**
     * Number of comments loaded so far, which is also the next id to assign on load-more.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comment_view_all);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        getThumbsUpPresenter.attachView(this);
        initRefreshLayout();
        projectId = getIntent().getStringExtra("buildingTrendForms");
        initView();
    }

    private void initView() {
        topbar.setTitleText("楼盘点评")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The adapter receives the login state once, when it is created.
        adapter = new CommentAllListAdpter(this, app.isLogin());
        listView.setAdapter(adapter);

        adapter.setOnItemClickLitener(new CommentAllListAdpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (app.isLogin()) {
                    // A null status or any value other than 1 counts as not liked, so the click
                    // likes the comment; only a value of 1 unlikes it.
                    if (list.get(position).thumbsUpsStatus == null || list.get(position).thumbsUpsStatus.value != 1) {
                        getThumbsUpPresenter.setThumbsUp(app.getLoginUser().userId, list.get(position).commentId);
                    } else {
                        getThumbsUpPresenter.cancelThumbsUp(app.getLoginUser().userId, list.get(position).commentId);
                    }
                } else {
                    // After the login screen returns, onResume reloads the list.
                    showActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void onTopBarViewClick(View v) {
        int i = v.getId();
        if (i == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well as on every return, so the list is reloaded with the
        // current login state.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        // A logged-out user queries with an empty userId; currentPage comes from the base class.
        if (app.isLogin()) {
            return ApiManger.getApiService().getAllComment(projectId, currentPage, app.getLoginUser().userId);
        } else {
            return ApiManger.getApiService().getAllComment(projectId, currentPage, "");
        }
    }

    @Override
    public void onRefreshResult(PageInfoBase result, String error) {
        if (result != null) {
            if (result.records != null && result.records.size() > 0) {
                empty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // A refresh replaces list and numbers its items from 0. For example, a page of 10
                // gets ids 0–9 and sets count to 10.
                list = result.records;
                count = list.size();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setId(i);
                }
                adapter.setData(list);
            } else {
                // A null result or an empty page hides the list and shows the empty view instead.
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
        // A null or empty page changes nothing, so count and the ids stay as they were. For
        // example, with count 10, a page of 10 gets ids 10–19 and count becomes 20.
        if (result != null && result.records != null && result.records.size() > 0) {
            List<ProjectCommentForms> more = result.records;
            // ids continue after the items already loaded
            for (int i = count; i < more.size() + count; i++) {
                more.get(i - count).setId(i);
            }
            count += more.size();
            // Appends to a fresh copy, so the list object passed earlier to adapter.setData is
            // left unchanged, while the adapter receives only the new page through addData.
            list = new ArrayList<>(list);
            list.addAll(more);
            adapter.addData(more);
        }
    }


    @Override
    public void onSuccessSetMagRead(ResultBase result) {

    }

    @Override
    public void onFailedSetMagRead(int code) {

    }

    @Override
    public void onSuccessSetThumbsUp(ResultBase result) {
        // Only a data value whose text is "true" reloads the list; any other reply leaves it as it
        // is.
        if (result.data.toString().equals("true")) {
            refreshWithLoading();
        }
    }

    @Override
    public void onSuccessCancelThumbsUp(ResultBase result) {
        if (result.data.toString().equals("true")) {
            refreshWithLoading();
        }
    }

    @Override
    public void onFail(int code) {
        // Only code 401 is handled; other codes leave the screen as it is.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getThumbsUpPresenter.detachView();
    }
}
