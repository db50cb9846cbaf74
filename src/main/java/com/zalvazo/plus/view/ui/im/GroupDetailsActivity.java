/*
 * Shows one IM group's details. onCreate binds the views, injects the presenter and attaches this
 * activity as its view before calling initView. initView reads the group's name and description
 * from the IM client and asks the presenter for member infos. The answer arrives in
 * onSuccessGetGroupInfos, which refills the members list and the adapter's names in the same
 * order. The buttons then pass groupId, and for the members screen the member list, to the next
 * activity.
 */
package com.zalvazo.plus.view.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.presenter.GetGroupInfosPresenter;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetGroupInfosMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群聊信息 of the group in extra "groupId": its name, introduction and members (names from the
 * server through GetGroupInfosPresenter), with the way to all members and to the group chat.
 */
public class GroupDetailsActivity extends AutoLayoutActivity implements GetGroupInfosMvpView, TopBar.onTopBarClickListener {
    /**
     * Null until getComponent().inject runs in onCreate.
     */
    @Inject
    GetGroupInfosPresenter presenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.btn_all_members)
    Button btnAllMembers;
    @BindView(R.id.btn_send_msg)
    Button btnSendMsg;

    String groupId;
    /**
     * Kept next to the adapter because the members screen is handed the full MyContactInfo
     * objects, not only the names shown here.
     */
    ArrayList<MyContactInfo> members = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is null until then.
        getComponent().inject(this);
        presenter.attachView(this);
        // initView sends the request, so the view has to be attached before it.
        initView();
    }

    private void initView() {
        groupId = getIntent().getStringExtra("groupId");
        topbar.setTitleText(R.string.im_group_details).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        // When the IM client gives no group, name and description keep whatever the layout shows.
        if (group != null) {
            tvGroupName.setText(group.getGroupName());
            tvGroupDesc.setText(group.getDescription());
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // The answer comes back through onSuccessGetGroupInfos.
        presenter.getGroupInfosInfo(groupId);
    }

    @Override
    public void onSuccessGetGroupInfos(List<MyContactInfo> infoList) {
        // Both lists are cleared first, so a repeated answer replaces the old entries rather than
        // adding to them. A null list leaves the member list empty.
        members.clear();
        adapter.clear();
        if (infoList != null) {
            members.addAll(infoList);
            for (MyContactInfo info : infoList) {
                // An empty or null nickname falls back to userId. For example, nickname "" with
                // userId "u1" shows "u1".
                adapter.add(StringUtil.isNotEmpty(info.nickname) ? info.nickname : info.userId);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_all_members, R.id.btn_send_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_members:
                Intent intent = new Intent(this, ViewAllGroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                // Passes members as they are at the moment of the tap, which is empty if the
                // presenter has not answered yet.
                intent.putParcelableArrayListExtra("contactList", members);
                startActivity(intent);
                break;
            case R.id.btn_send_msg:
                // ChatActivity takes a group id in "userId" as well and then chats in the group.
                startActivity(new Intent(this, ChatActivity.class).putExtra("userId", groupId));
                break;
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the back button closes the screen; other top bar views do nothing here.
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the attachView call in onCreate.
        presenter.detachView();
    }
}
