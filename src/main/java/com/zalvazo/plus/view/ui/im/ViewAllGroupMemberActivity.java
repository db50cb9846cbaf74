/*
 * Shows every member of an IM group in a grid and lets the group owner mark members and remove
 * them. initView reads the group id and a parcelled contact list from the intent, looks up the
 * group in the Hyphenate SDK's local cache, and then picks a path. For the owner,
 * updateGroupMember fetches the full member list on a worker thread and hands it to
 * refreshMembersAdapter on the UI thread. For anyone else, the grid shows the user ids from the
 * passed contacts. Marked members collect in delMember and are removed when the confirm text is
 * tapped, and onActivityResult adds members picked elsewhere and then fetches the list again.
 */
package com.zalvazo.plus.view.ui.im;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.view.adapter.GroupGridviewAdpter;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewAllGroupMemberActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar) TopBar topbar;
    @BindView(R.id.gridview) GridView gridView;

    private String groupId;
    private EMGroup group;
    private GroupGridviewAdpter membersAdapter;
    /**
     * Member ids for the owner's grid. It is replaced in full on the UI thread after each server
     * fetch and shrinks as members are marked for removal.
     */
    private List<String> memberList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Ids marked for removal through the adapter's del callback. Confirming sends one removal
     * request per entry.
     */
    private List<String> delMember = new ArrayList<>();
    /**
     * Contacts passed in the "contactList" extra. Every adapter built here gets this list, and for
     * non-owners it is the only source of the grid's ids.
     */
    List<MyContactInfo> getFromServer;
    private ProgressDialog progressDialog;
    /**
     * The request code onActivityResult expects on results that carry a "newmembers" string array.
     */
    public static final int REQUEST_CODE_ADD_USER = 0;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.layout_view_all_group_member_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        getFromServer = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras. getExtras returns null when there are none, and this line
        // would then throw.
        groupId = extras.getString("groupId");
        getFromServer = extras.getParcelableArrayList("contactList");
        // Reads the SDK's local cache, not the server. A group unknown there closes the screen at
        // once.
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) {
            finish();
            return;
        }
        // The title uses the cached member count, for example "全部成员(12)" for 12 members. The owner
        // path rewrites it after the server fetch.
        topbar.setTitleText("全部成员(" + group.getMemberCount() + ")").setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // show member
        if (isCurrentOwner(group)) {
            // Owner path: the grid stays empty until the background fetch finishes.
            updateGroupMember();
        } else {
            // Non-owner path: ids are taken from the passed contacts in their given order. A null
            // or empty list gives an empty grid.
            List<String> list  = new ArrayList<>();
            list.clear();
            if (getFromServer != null && getFromServer.size() > 0) {
                for (int i = 0; i < getFromServer.size(); i++) {
                    list.add(getFromServer.get(i).userId);
                }
            }

            if (membersAdapter != null) {
                membersAdapter.clear();
            }
            // Unlike refreshMembersAdapter, this adapter gets no Det callback.
            membersAdapter = new GroupGridviewAdpter(this, R.layout.em_grid_owner_can_delete, list, isCurrentOwner(group), groupId, getFromServer);
            membersAdapter.notifyDataSetChanged();
            gridView.setAdapter(membersAdapter);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        // Both the back image and the left "取消" text close the screen without removing anyone.
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Confirming with nothing marked just closes the screen.
                if (delMember == null || delMember.size() <= 0) {
                    finish();
                } else {
                    // Each marked member gets its own thread that removes that single id. finalI
                    // captures the index for the anonymous Runnable.
                    for (int i = 0; i < delMember.size(); i++) {
                        final int finalI = i;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    EMClient.getInstance().groupManager().removeUserFromGroup(groupId, delMember.get(finalI));
                                } catch (final HyphenateException e) {
                                    // A failure is shown for that member only and does not stop
                                    // the other threads.
                                    e.printStackTrace();
                                    Log.d("pppp", e.getMessage());
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    }
                    // The screen closes right after the threads start, without waiting for their
                    // results.
                    finish();
                }
                break;
        }
    }



    /**
     * 查询群成员
     */
    public void updateGroupMember() {
        // The SDK calls below block, so they run on a worker thread.
        new Thread(new Runnable() {
            public void run() {
                final List<String> fetched = new ArrayList<>();
                try {
                    // Reloads the group from the server so the owner and the member count used
                    // below are current.
                    group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                    // The list begins with the owner, followed by the pages of members.
                    fetched.add(group.getOwner());
                    EMCursorResult result = null;
                    // Pages hold 20 members each. The first call passes an empty cursor, each
                    // later call uses the previous result's cursor, and the loop stops when the
                    // cursor comes back empty. For example, 45 members arrive as pages of 20, 20
                    // and 5.
                    do {
                        result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, result != null ? result.getCursor() : "", 20);
                        EMLog.d(TAG, "fetchGroupMembers result.size:" + result.getData().size());
                        fetched.addAll(result.getData());
                    } while (!TextUtils.isEmpty(result.getCursor()));
                } catch (final Exception e) {
                    Log.d("groupDetails", e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                    // On any failure, the grid and the title keep their previous contents.
                    return;
                }
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list the grid reads is updated only on the UI thread.
                            memberList.clear();
                            memberList.addAll(fetched);
                            topbar.setTitleText("全部成员(" + group.getMemberCount() + ")");
                            // refreshMembersAdapter posts through runOnUiThread again. Called from
                            // the UI thread, that runs immediately.
                            refreshMembersAdapter();
                        }
                    });
                } catch (Exception e) {
                    Log.d("groupDetails", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Builds a new adapter over memberList each time and registers the Det callbacks that drive
     * removal mode.
     */
    private void refreshMembersAdapter() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                membersAdapter = new GroupGridviewAdpter(ViewAllGroupMemberActivity.this, R.layout.em_grid_owner_can_delete, memberList, isCurrentOwner(group),
                        groupId, getFromServer);
                membersAdapter.notifyDataSetChanged();
                gridView.setAdapter(membersAdapter);
                membersAdapter.delete(new GroupGridviewAdpter.Det() {
                    @Override
                    public void del(int mPosition) {
                        // Moves the tapped member from the shown list into delMember, so nothing
                        // reaches the server before confirm. For example, position 2 of [owner, a,
                        // b, c] moves b.
                        delMember.add(memberList.remove(mPosition));
                        membersAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showBtn() {
                        // Swaps the bar into removal mode, with "取消" and "确定" texts in place of
                        // the back button.
                        topbar.removeAllViews();
                        topbar.enableLeftText().setLeftText("取消").onLeftTextClick().enableRightText()
                                .setRightText("确定").onRightTextClick().setTopBarClickListener(ViewAllGroupMemberActivity.this);
                        topbar.setLeftTextColor();
                    }
                });
            }
        });
    }

    /**
     * Returns true only when the group has a non-empty owner equal to the logged-in user. A null
     * or empty owner counts as not the owner.
     */
    boolean isCurrentOwner(EMGroup group) {
        String owner = group.getOwner();
        if ((owner == null) || owner.isEmpty()) {
            return false;
        }
        return owner.equals(EMClient.getInstance().getCurrentUser());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_CODE_ADD_USER are handled, and their data must hold
        // "newmembers".
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_USER) {
            final String addingMessage = getResources().getString(R.string.being_added);
            final String addFailedMessage = getResources().getString(R.string.Add_group_members_fail);
            // The dialog is created once and reused on later adds.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(ViewAllGroupMemberActivity.this);
                progressDialog.setMessage(addingMessage);
                progressDialog.setCanceledOnTouchOutside(false);

            }
            final String[] newmembers = data.getStringArrayExtra("newmembers");
            progressDialog.setMessage(addingMessage);
            progressDialog.show();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Adds the members with a blocking call. updateGroupMember then starts its
                        // own fetch thread to show the new members, and the dialog closes without
                        // waiting for that fetch.
                        EMClient.getInstance().groupManager().addUsersToGroup(groupId, newmembers);
                        updateGroupMember();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    } catch (final Exception e) {
                        Log.d("pppp", e.getMessage());
                        runOnUiThread(new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), addFailedMessage + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                }
            }).start();
        }
    }
}
