/*
 * Lists the IM groups the user belongs to and opens either a chosen group's details or the
 * new-group screen. groups and the adapter are refilled together only by showGroups, so list
 * position i maps to groups.get(i) for the item click. initView shows the locally known groups
 * first. A background thread then asks the server and posts its list back to the main thread.
 * Returning from NewGroupActivity with RESULT_OK reloads the local list.
 */
package com.zalvazo.plus.view.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the IM groups the user is in. A group opens its details; the top bar's right text creates
 * a new group.
 */
public class GroupsActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    /**
     * onActivityResult matches this code to know that a result comes from NewGroupActivity.
     */
    private static final int REQUEST_CODE_NEW_GROUP = 0;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;

    List<EMGroup> groups = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topbar.setTitleText(R.string.im_groups_title).setBackBtnEnable(true).setBackBtnClick()
                .setRightText(R.string.im_new_group).enableRightText().onRightTextClick()
                .setTopBarClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GroupsActivity.this, GroupDetailsActivity.class);
                // The group id is the only extra the details screen gets. position can index
                // groups because showGroups wrote the rows in the same order.
                intent.putExtra("groupId", groups.get(position).getGroupId());
                startActivity(intent);
            }
        });
        // The groups known locally show at once; the server's list replaces them.
        showGroups(EMClient.getInstance().groupManager().getAllGroups());
        loadGroupsFromServer();
    }

    private void loadGroupsFromServer() {
        // A server call blocks, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<EMGroup> list = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                    // The adapter may only be touched on the main thread, so the list is handed
                    // back there before showGroups runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showGroups(list);
                        }
                    });
                } catch (HyphenateException e) {
                    Log.d(TAG, "getJoinedGroupsFromServer: " + e.getMessage());
                }
            }
        }).start();
    }

    private void showGroups(List<EMGroup> list) {
        // A null list empties the screen rather than failing, for example when no groups are known
        // locally yet.
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        adapter.clear();
        // Rows are built from groups after the copy, so each row's position matches the group it
        // names.
        for (EMGroup group : groups) {
            adapter.add(group.getGroupName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                startActivityForResult(new Intent(this, NewGroupActivity.class), REQUEST_CODE_NEW_GROUP);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled creation leaves the list unchanged. On success the local group list is read
        // again, not the server's.
        if (requestCode == REQUEST_CODE_NEW_GROUP && resultCode == RESULT_OK) {
            showGroups(EMClient.getInstance().groupManager().getAllGroups());
        }
    }
}
