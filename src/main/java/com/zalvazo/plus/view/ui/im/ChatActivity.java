package com.zalvazo.plus.view.ui.im;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天 with the IM user in extra "userId" (PersonDetailActivity), or in the group whose id is
 * passed there (GroupDetailsActivity): shows the conversation's text messages and sends new ones.
 */
public class ChatActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.btn_send)
    Button btnSend;

    String toChatId;
    boolean isGroup;
    ArrayAdapter<String> adapter;

    /**
     * New messages may arrive on the IM library's own thread, so the list is refreshed on the main
     * thread; any of them may belong to this conversation.
     */
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshMessages();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toChatId = getIntent().getStringExtra("userId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatId);
        isGroup = group != null;
        topbar.setTitleText(isGroup ? group.getGroupName() : name(toChatId)).setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        refreshMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Shows every message as "我：text" or "sender：text" and marks them read. Without an IM login
     * there is no conversation and the list stays empty.
     */
    void refreshMessages() {
        adapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                String sender = message.direct() == EMMessage.Direct.SEND ? getString(R.string.im_me) : name(message.getFrom());
                adapter.add(sender + "：" + getText(message));
            }
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        if (adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * The name UserCacheManager holds for the IM user, or the id where it holds none.
     */
    private String name(String hxId) {
        EaseUser user = UserCacheManager.getEaseUser(hxId);
        return user != null && StringUtil.isNotEmpty(user.getNickname()) ? user.getNickname() : hxId;
    }

    private String getText(EMMessage message) {
        EMMessageBody body = message.getBody();
        return body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : "";
    }

    @OnClick(R.id.btn_send)
    public void onClick(View view) {
        String text = editMsg.getText().toString().trim();
        if (text.isEmpty()) {
            showToast(R.string.im_empty_message);
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatId);
        if (isGroup) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // The sender's id, avatar and nickname, as NewGroupActivity attaches them, so receivers
        // cache the name.
        UserCacheManager.UserCacheInfo me = UserCacheManager.getMyInfo();
        message.setAttribute("userId", me.getUserId());
        message.setAttribute("avatar", me.getAvatarUrl());
        message.setAttribute("nickname", me.getNickName());
        EMClient.getInstance().chatManager().sendMessage(message);
        editMsg.setText("");
        refreshMessages();
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
