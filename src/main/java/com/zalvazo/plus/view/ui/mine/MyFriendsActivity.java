/*
 * Shows a friends list on a RefreshBaseActivity screen with pull-down refresh turned off. The list
 * is filled from entries that initData adds to friendInfoList before the adapter is built over
 * that list. The top bar's back button closes the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.FriendInfo;
import com.zalvazo.plus.view.adapter.MyFriendListAdapter;
import com.zalvazo.plus.view.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 我的好友
 */
public class MyFriendsActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {


    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.list)
    ListView list;

    private MyFriendListAdapter<FriendInfo> myFriendListAdapter;

    private List<FriendInfo> friendInfoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        ButterKnife.bind(this);
        initRefreshLayout();
        // initData must run before initView, because the adapter is built over friendInfoList.
        // initRefreshLayout runs before refreshLayout is used on the last line.
        initData();
        initView();
        // Pull-down refresh is switched off after the layout is set up, so dragging the list does
        // not refresh it.
        refreshLayout.setPullDownRefreshEnable(false);  //关闭下拉刷新
    }

    @Override
    public Observable loadData() {
        return null;
    }

    @Override
    public void onRefreshResult(PageInfoBase result, String message) {

    }

    @Override
    public void onLoadMoreResult(PageInfoBase result, String message) {

    }

    @Override
    public void onSuccessSetMagRead(ResultBase data) {

    }

    @Override
    public void onFailedSetMagRead(int code) {

    }

    private void initData() {
        friendInfoList.add(new FriendInfo("张三","13800000000"));
        friendInfoList.add(new FriendInfo("张三","13800000000"));
        friendInfoList.add(new FriendInfo("张三","13800000000"));
        friendInfoList.add(new FriendInfo("张三","13800000000"));
        friendInfoList.add(new FriendInfo("张三","13800000000"));
    }

    private void initView() {
        topbar.setTitleText(R.string.title_my_friends)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        // mContext comes from the base class; the adapter renders each FriendInfo with the
        // item_list_my_friend layout.
        myFriendListAdapter = new MyFriendListAdapter<>(mContext, R.layout.item_list_my_friend, friendInfoList);

        list.setAdapter(myFriendListAdapter);

    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onTopBarViewClick(View v) {
        // Only the back button is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }


}
