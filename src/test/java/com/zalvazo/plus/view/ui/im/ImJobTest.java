package com.zalvazo.plus.view.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Session;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs: contacts, chat, groups, new group, group members. No screen of the app opens MyContactActivity
 * (nor GroupsActivity behind it), so each job starts from its own screen with the extras its callers put.
 */
@RunWith(AppTestRunner.class)
public class ImJobTest {

    @After
    public void tearDown() throws Exception {
        Ui.waitFor(() -> true); // lets ButterKnife's debouncer enable clicks again for later tests
        EMServer.reset();
    }

    @Test
    public void contacts_showUplineAndInvitees_contactOpensProfile() throws Exception {
        User up = register("13750000101", "Ann", null);
        User me = login(register("13750000102", "Bob", up.userId));
        User child = register("13750000103", "Cid", me.userId);

        final MyContactActivity a = Ui.open(MyContactActivity.class, new Intent());
        final ListView list = a.listView;
        Ui.waitFor(() -> list.getCount() == 2);
        assertEquals("Ann", a.upPerson.getText().toString());
        assertEquals("Cid", UserCacheManager.getEaseUser(child.userId).getNickname());
        assertEquals(up.userId, CacheHelper.getInstance().getUpContact());

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(child.userId, next.getStringExtra("userId"));
        a.person.performClick();
        assertEquals(up.userId, shadowOf(a).getNextStartedActivity().getStringExtra("userId"));
        a.group.performClick();
        assertEquals(GroupsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contacts_noUplineToast_and_expiredTokenLeadsToLogin() throws Exception {
        login(register("13750000111", "Dan", null));
        MyContactActivity a = Ui.open(MyContactActivity.class, new Intent());
        Ui.waitFor(() -> "暂无".equals(a.upPerson.getText().toString()));
        a.person.performClick();
        assertEquals("暂无上线联系人", Ui.latestToast());

        CacheHelper.getInstance().setToken("expired");
        MyContactActivity b = Ui.open(MyContactActivity.class, new Intent());
        Ui.waitFor(b::isFinishing);
        assertEquals("token失效，请重新登录", Ui.latestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chat_fromProfile_sendsTextAndShowsConversation() throws Exception {
        User me = login(register("13750000121", "Eve", null));
        User friend = register("13750000122", "Fay", me.userId);
        Intent in = new Intent().putExtra("userId", friend.userId).putExtra("nickName", "old").putExtra("avatar", "");
        PersonDetailActivity profile = Ui.open(PersonDetailActivity.class, in);
        TextView nick = profile.findViewById(R.id.nick_name);
        Ui.waitFor(() -> "Fay".equals(nick.getText().toString()));
        Ui.click(profile, R.id.send_msg);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(friend.userId, next.getStringExtra("userId"));

        ChatActivity chat = Ui.open(ChatActivity.class, next);
        Ui.click(chat, R.id.btn_send);
        assertEquals("消息内容不能为空", Ui.latestToast());
        Ui.type(chat, R.id.edit_msg, "你好");
        Ui.waitFor(() -> true);
        Ui.click(chat, R.id.btn_send);
        EMMessage reply = EMMessage.createTxtSendMessage("在的", me.userId);
        reply.setFrom(friend.userId);
        EMServer.deliver(reply);
        Ui.waitFor(() -> chat.adapter.getCount() == 2);
        assertEquals("我：你好", chat.adapter.getItem(0));
        assertEquals(friend.userId + "：在的", chat.adapter.getItem(1));
        EMConversation c = EMClient.getInstance().chatManager().getConversation(friend.userId);
        assertEquals(friend.userId, c.getAllMessages().get(0).getTo());
    }

    @Test
    public void groups_listOpensDetailsWithMembersFromServer() throws Exception {
        User me = login(register("13750000131", "Gus", null));
        User m = register("13750000132", "Hal", me.userId);
        EMGroup g = EMClient.getInstance().groupManager().createGroup("Team131", "intro", new String[]{m.userId}, "", new EMGroupOptions());
        mirror(g);
        GroupsActivity groups = Ui.open(GroupsActivity.class, new Intent());
        Ui.waitFor(() -> groups.adapter.getCount() == 1);
        assertEquals("Team131", groups.adapter.getItem(0));

        groups.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(groups).getNextStartedActivity();
        GroupDetailsActivity details = Ui.open(GroupDetailsActivity.class, next);
        Ui.waitFor(() -> details.adapter.getCount() == 2);
        assertEquals("Team131", details.tvGroupName.getText().toString());
        assertEquals("Gus", details.adapter.getItem(0));
        assertEquals("Hal", details.adapter.getItem(1));
        Ui.click(details, R.id.btn_all_members);
        Intent all = shadowOf(details).getNextStartedActivity();
        assertEquals(2, all.getParcelableArrayListExtra("contactList").size());
    }

    @Test
    public void newGroup_pickContacts_createsGroupAndSendsInvitation() throws Exception {
        User me = login(register("13750000141", "Ivy", null));
        User m = register("13750000142", "Jon", me.userId);
        GroupsActivity groups = Ui.open(GroupsActivity.class, new Intent());
        Ui.click(groups, R.id.tv_title_right);
        Intent toNew = shadowOf(groups).getNextStartedActivity();
        NewGroupActivity create = Ui.open(NewGroupActivity.class, toNew);
        Ui.click(create, R.id.tv_title_right);
        assertEquals("群聊名称不能为空", Ui.latestToast());
        Ui.type(create, R.id.edit_group_name, "Club141");
        Ui.waitFor(() -> true);
        Ui.click(create, R.id.tv_title_right);
        Intent toPick = shadowOf(create).getNextStartedActivity();
        assertEquals("Club141", toPick.getStringExtra("groupName"));

        Intent result = pick(toPick, "Jon");
        shadowOf(create).receiveResult(toPick, Activity.RESULT_OK, result);
        Ui.waitFor(create::isFinishing);
        EMGroup g = EMClient.getInstance().groupManager().getAllGroups().get(0);
        assertEquals("Club141", g.getGroupName());
        assertEquals(me.userId, g.getOwner());
        assertEquals(m.userId, g.getMembers().get(0));
        EMConversation c = EMClient.getInstance().chatManager().getConversation(g.getGroupId());
        Ui.waitFor(() -> c.getAllMsgCount() == 1);
        assertEquals("Ivy邀请你加入群聊", ((EMTextMessageBody) c.getLastMessage().getBody()).getMessage());
        assertEquals(me.userId, c.getLastMessage().getStringAttribute("userId"));

        shadowOf(groups).receiveResult(toNew, shadowOf(create).getResultCode(), null);
        assertEquals("Club141", groups.adapter.getItem(0));
    }

    @Test
    public void groupMembers_ownerAddsAndRemoves_memberOnlyViews() throws Exception {
        User me = login(register("13750000151", "Kay", null));
        User m1 = register("13750000152", "Lea", me.userId);
        User m2 = register("13750000153", "Max", me.userId);
        EMGroup g = EMClient.getInstance().groupManager().createGroup("Crew151", "", new String[]{m1.userId}, "", new EMGroupOptions());
        Intent in = new Intent().putExtra("groupId", g.getGroupId())
                .putParcelableArrayListExtra("contactList", new ArrayList<>(Arrays.asList(contact(me), contact(m1))));
        ViewAllGroupMemberActivity a = Ui.open(ViewAllGroupMemberActivity.class, in);
        GridView grid = a.findViewById(R.id.gridview);
        Ui.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        cell(grid, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ViewAllGroupMemberActivity.REQUEST_CODE_ADD_USER, started.requestCode);
        Intent toPick = started.intent;
        assertEquals(g.getGroupId(), toPick.getStringExtra("groupId"));
        shadowOf(a).receiveResult(toPick, Activity.RESULT_OK, pick(toPick, "Max"));
        TextView title = a.findViewById(R.id.tv_title);
        Ui.waitFor(() -> "全部成员(3)".equals(title.getText().toString()) && grid.getAdapter().getCount() == 5);
        assertTrue(g.getMembers().contains(m2.userId));

        cell(grid, 4).performClick();
        Ui.waitFor(() -> grid.getAdapter().getCount() == 3);
        cell(grid, 1).performClick();
        Ui.click(a, R.id.tv_title_right);
        Ui.waitFor(() -> !g.getMembers().contains(m1.userId));
        assertEquals(m2.userId, g.getMembers().get(0));

        // A member sees the list passed by the group details, without the add and remove cells.
        EMClient.getInstance().logout(true);
        login(m2);
        ViewAllGroupMemberActivity b = Ui.open(ViewAllGroupMemberActivity.class, new Intent().putExtra("groupId", g.getGroupId())
                .putParcelableArrayListExtra("contactList", new ArrayList<>(Arrays.asList(contact(me), contact(m2)))));
        GridView grid2 = b.findViewById(R.id.gridview);
        assertEquals(2, grid2.getAdapter().getCount());
        assertEquals("Max", ((TextView) cell(grid2, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    /** Opens the contact picker, checks the named contact and confirms; returns its result. */
    private static Intent pick(Intent toPick, String name) throws Exception {
        GroupPickContactsActivity p = Ui.open(GroupPickContactsActivity.class, toPick);
        Ui.waitFor(() -> p.adapter.getCount() > 0);
        for (int i = 0; i < p.adapter.getCount(); i++) {
            if (name.equals(p.adapter.getItem(i))) p.listView.performItemClick(null, i, i);
        }
        Ui.click(p, R.id.tv_title_right);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        return shadowOf(p).getResultIntent();
    }

    private static android.view.View cell(AdapterView<?> grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private static MyContactInfo contact(User u) {
        return new Gson().fromJson(obj("userId", u.userId, "nickname", u.nickName), MyContactInfo.class);
    }

    /** The backend learns a group's members from the IM server; here the test hands them over. */
    private static void mirror(EMGroup g) {
        List<String> users = new ArrayList<>(g.getMembers());
        users.add(0, g.getOwner());
        for (String u : users) {
            TestBackend.get().state().addJson("groups", obj("groupId", g.getGroupId(), "userId", u).toString());
        }
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Registers a user on the stand-in backend (parentId: the upline) and keeps its login for login(). */
    private static User register(String phone, String name, String parentId) throws Exception {
        LoginInfo info = Session.register(phone, name, null, parentId);
        logins.put(info.userInfo.userId, info);
        return info.userInfo;
    }

    private static final Map<String, LoginInfo> logins = new HashMap<>();

    /** Keeps the session as LoginActivity does after the stand-in's login, and logs in to IM. */
    private static User login(User u) {
        Session.store(logins.get(u.userId));
        UserCacheManager.save(u.userId, u.nickName, u.avatar);
        EMClient.getInstance().login(u.userId, u.userId, new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            public void onProgress(int progress, String status) {
            }
        });
        return u;
    }
}
