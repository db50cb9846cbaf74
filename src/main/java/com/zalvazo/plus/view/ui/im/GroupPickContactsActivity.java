/*
 * Lets the user tick contacts for a group and hands their user ids back to the caller. onCreate
 * builds and attaches its own GetFriendInfoPresenter. initView then sets up the top bar and a
 * multiple-choice list and asks for the friends of the current IM user. onSuccessGetFriend fills
 * contacts and the adapter in the same order, so list position i stands for contacts.get(i), and
 * the confirm tap relies on that to turn checked rows into ids. A 401 failure sends the user to
 * log in.
 */
package com.zalvazo.plus.view.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.presenter.GetFriendInfoPresenter;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetFriendInfoMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人 for the group named in extra "groupName": the user's contacts with check boxes;
 * "确定" returns the chosen user ids as the String[] extra "newmembers" with RESULT_OK.
 */
public class GroupPickContactsActivity extends AutoLayoutActivity implements GetFriendInfoMvpView, TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;

    /**
     * This screen has no component method, so it makes its presenter itself.
     */
    GetFriendInfoPresenter presenter;
    /**
     * Kept in step with adapter: row i of the list shows contacts.get(i), so the two are always
     * refilled together.
     */
    List<MyContactInfo> contacts = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pick_contacts);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        presenter = new GetFriendInfoPresenter(ApiManger.getApiService());
        // Attached before initView, because initView already starts the friend request whose
        // answer comes back to this view.
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        String groupName = getIntent().getStringExtra("groupName");
        // An empty or missing group name falls back to the generic pick-contacts title.
        topbar.setTitleText(StringUtil.isNotEmpty(groupName) ? groupName : getString(R.string.im_pick_contacts))
                .setBackBtnEnable(true).setBackBtnClick()
                .setRightText(R.string.im_confirm).enableRightText().onRightTextClick()
                .setTopBarClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        // Multiple-choice mode makes the list keep a checked state per position, which the confirm
        // tap reads.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        presenter.getFriendInfo(EMClient.getInstance().getCurrentUser());
    }

    @Override
    public void onSuccessGetFriend(List<MyContactInfo> infoList) {
        contacts.clear();
        adapter.clear();
        // A null list leaves both empty, so no contacts are shown.
        if (infoList != null) {
            contacts.addAll(infoList);
            for (MyContactInfo info : infoList) {
                // A contact without a nickname shows its user id. For example, nickname "" and
                // userId "u7" give the row "u7".
                adapter.add(StringUtil.isNotEmpty(info.nickname) ? info.nickname : info.userId);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(int code) {
        // Only 401 is handled; any other failure code leaves the screen as it is.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                List<String> members = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < contacts.size(); i++) {
                    // Positions never ticked read false. For example, with three contacts and rows
                    // 0 and 2 ticked, the result holds the ids of contacts 0 and 2 in list order.
                    if (checked.get(i)) {
                        members.add(contacts.get(i).userId);
                    }
                }
                // With nothing ticked, the caller still gets RESULT_OK and an empty array.
                setResult(RESULT_OK, new Intent().putExtra("newmembers", members.toArray(new String[0])));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in onCreate.
        presenter.detachView();
    }
}
