/*
 * Creates a private chat group in two steps. The top bar's right text checks the group name and
 * opens GroupPickContactsActivity for a result. When that returns RESULT_OK, onActivityResult
 * shows a progress dialog and calls the chat SDK's blocking createGroup on a worker thread with
 * the picked members. On success it queues message 101 on handler two seconds later and closes
 * with RESULT_OK. The handler then sends a group text message carrying the user's id, avatar and
 * nickname. The group field is written by the worker thread and read by the handler on the main
 * thread.
 */
package com.zalvazo.plus.view.ui.im;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 新建群组
 * 
 */
public class NewGroupActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_group_name)
    EditText groupNameEditText;
    @BindView(R.id.edit_group_introduction)
    EditText introductionEditText;
    /**
     * A new dialog is created for each result; the worker's UI callbacks dismiss it on both
     * success and failure.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until createGroup succeeds; the handler skips the invite message while it is null.
     */
    EMGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_group_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        topbar.setTitleText("新建群聊").setBackBtnEnable(true).setBackBtnClick().setRightText("保存")
                .enableRightText().onRightTextClick().setTopBarClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            // A name of only spaces is trimmed to empty and fails this check. The name used for
            // creation is trimmed later.
            case R.id.tv_title_right:
                String name = groupNameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("群聊名称不能为空");
                    return;
                }
                // select from contact list
                startActivityForResult(new Intent(NewGroupActivity.this, GroupPickContactsActivity.class).putExtra("groupName",name), 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the picker being cancelled, leaves the screen as it is with no
        // group created.
        if (resultCode == RESULT_OK) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在创建群聊");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // createGroup blocks on the network, so it runs off the main thread, and every view
            // change goes back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The name is read and trimmed again here, but the description is used
                    // untrimmed.
                    final String groupName = groupNameEditText.getText().toString().trim();
                    String desc = introductionEditText.getText().toString();
                    // Member ids come from the picker's result under "newmembers".
                    String[] members = data.getStringArrayExtra("newmembers");
                    try {
                        EMGroupOptions option = new EMGroupOptions();
                        // Groups hold at most 200 users, invitees join without confirming, and
                        // only the owner may invite.
                        option.maxUsers = 200;
                        option.inviteNeedConfirm =false;
                        String reason = EMClient.getInstance().getCurrentUser() + "邀请加入群"
                                + groupName;
                        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
                        group = EMClient.getInstance().groupManager().createGroup(groupName, desc, members, reason, option);
                        // The handler was created with the activity on the main thread, so message
                        // 101 is handled there two seconds later, after this page has finished.
                        handler.sendEmptyMessageDelayed(101,2000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });

                    } catch (final HyphenateException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                // The SDK's localized error text is appended to the failure
                                // message.
                                Toast.makeText(NewGroupActivity.this, "创建群聊失败" + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        }

    }
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both the what value 101 and a non-null group are required before anything is sent.
            if (msg.what == 101 && group != null) {
                EMMessage message = EMMessage.createTxtSendMessage(UserCacheManager.getMyNickName() + "邀请你加入群聊", group.getGroupId());
                // Without GroupChat the message would go out with the default one-to-one chat
                // type, addressed to the group id as if it were a user.
                message.setChatType(EMMessage.ChatType.GroupChat);
                // The sender's id, avatar and nickname travel as message attributes so receivers
                // can display the sender.
                message.setAttribute("userId", UserCacheManager.getMyInfo().getUserId());
                message.setAttribute("avatar", UserCacheManager.getMyInfo().getAvatarUrl());
                message.setAttribute("nickname", UserCacheManager.getMyInfo().getNickName());
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        }
    };
}
