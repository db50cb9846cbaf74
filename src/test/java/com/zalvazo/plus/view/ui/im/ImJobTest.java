/*
 * Runs the instant-messaging screens against the test backend and the IM client, playing several
 * users on one device. register() creates backend users and keeps their LoginInfo in the static
 * logins map. login() stores that session and logs the user in to IM. switchTo() logs out of IM
 * and clears the user cache before logging in as another user, so messages sent meanwhile arrive.
 * newGroup(), details(), allMembers() and pick() walk the group screens: each reads an activity's
 * started intent, opens the next activity with it, and hands results back through receiveResult.
 * Each test registers its own phone numbers.
 */
package com.zalvazo.plus.view.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Session;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.login.ResiterNewActivity;
import com.zalvazo.plus.view.ui.mine.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.TestBackend;

import static com.zalvazo.plus.Ui.tap;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.fill;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.finished;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.go;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.mineTab;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.newCode;
import static org.junit.Assert.assertEquals;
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
    }

    @Test
    public void contacts_showUplineAndInvitees_contactOpensProfile() throws Exception {
        // Builds a chain: Ann is the upline of the logged-in Bob, and Cid is registered with Bob
        // as parent.
        User up = register("13750000101", "Ann", null);
        User me = login(register("13750000102", "Bob", up.userId));
        User child = register("13750000103", "Cid", me.userId);

        final MyContactActivity a = Ui.open(MyContactActivity.class, new Intent());
        final ListView list = a.listView;
        // The list count of 2 is what this chain of one upline and one invitee is expected to
        // show.
        Ui.waitFor(() -> list.getCount() == 2);
        assertEquals("Ann", a.upPerson.getText().toString());
        // Cid's nickname is read from the user cache, and the upline id from CacheHelper.
        assertEquals("Cid", UserCacheManager.getEaseUser(child.userId).getNickname());
        assertEquals(up.userId, CacheHelper.getInstance().getUpContact());

        // Position 1 opens Cid's profile, with the id passed as the userId extra.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(child.userId, next.getStringExtra("userId"));
        // The upline view opens the upline's profile in the same way.
        a.person.performClick();
        assertEquals(up.userId, shadowOf(a).getNextStartedActivity().getStringExtra("userId"));
        a.group.performClick();
        assertEquals(GroupsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contacts_noUplineToast_and_expiredTokenLeadsToLogin() throws Exception {
        login(register("13750000111", "Dan", null));
        MyContactActivity a = Ui.open(MyContactActivity.class, new Intent());
        // Without an upline, the view shows its placeholder text and a tap only gives a toast.
        Ui.waitFor(() -> "暂无".equals(a.upPerson.getText().toString()));
        a.person.performClick();
        assertEquals("暂无上线联系人", Ui.latestToast());

        // With an invalid token the next load fails: the activity finishes, shows a toast and
        // starts LoginActivity.
        CacheHelper.getInstance().setToken("expired");
        MyContactActivity b = Ui.open(MyContactActivity.class, new Intent());
        Ui.waitFor(b::isFinishing);
        assertEquals("token失效，请重新登录", Ui.latestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chat_fromProfile_sendsText_andShowsTheReplyUnderTheSendersName() throws Exception {
        User me = login(register("13750000121", "Eve", null));
        User friend = register("13750000122", "Fay", me.userId);
        // The "old" nickname extra is expected to be replaced by the name loaded for this userId.
        Intent in = new Intent().putExtra("userId", friend.userId).putExtra("nickName", "old").putExtra("avatar", "");
        PersonDetailActivity profile = Ui.open(PersonDetailActivity.class, in);
        TextView nick = profile.findViewById(R.id.nick_name);
        Ui.waitFor(() -> "Fay".equals(nick.getText().toString()));
        Ui.click(profile, R.id.send_msg);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(friend.userId, next.getStringExtra("userId"));

        ChatActivity chat = Ui.open(ChatActivity.class, next);
        assertEquals("Fay", Ui.text(chat, R.id.tv_title));
        // An empty message is refused with a toast before anything is sent.
        Ui.click(chat, R.id.btn_send);
        assertEquals("消息内容不能为空", Ui.latestToast());
        send(chat, "你好");

        // The reply is sent from the friend's session; back as me, a new ChatActivity lists my own
        // rows with the prefix send() checks and the friend's rows under the friend's name.
        switchTo(friend);  // the friend answers on their phone
        send(Ui.open(ChatActivity.class, new Intent().putExtra("userId", me.userId)), "在的");
        switchTo(me);
        ChatActivity again = Ui.open(ChatActivity.class, next);
        assertEquals(Arrays.asList("我：你好", "Fay：在的"), items(again.adapter));
    }

    @Test
    public void newGroup_pickContacts_createsGroupAndSendsInvitation() throws Exception {
        User me = login(register("13750000141", "Ivy", null));
        User m = register("13750000142", "Jon", me.userId);
        GroupsActivity groups = Ui.open(GroupsActivity.class, new Intent());
        Ui.click(groups, R.id.tv_title_right);
        NewGroupActivity unnamed = Ui.open(NewGroupActivity.class, shadowOf(groups).getNextStartedActivity());
        // Without a group name, the title button only gives a toast.
        Ui.click(unnamed, R.id.tv_title_right);
        assertEquals("群聊名称不能为空", Ui.latestToast());

        newGroup(groups, "Club141", "Jon");
        assertEquals("Club141", groups.adapter.getItem(0));
        // get(0) is safe here because this fresh user has only the group just made.
        EMGroup g = EMClient.getInstance().groupManager().getAllGroups().get(0);
        assertEquals(me.userId, g.getOwner());
        EMConversation c = EMClient.getInstance().chatManager().getConversation(g.getGroupId());
        // Creating the group posts one invitation into the group conversation, with the inviter's
        // userId in its ext.
        Ui.waitFor(() -> c.getAllMessages().size() == 1);
        EMMessage invitation = c.getAllMessages().get(0);
        assertEquals("Ivy邀请你加入群聊", ((EMTextMessageBody) invitation.getBody()).getMessage());
        assertEquals(me.userId, invitation.ext().get("userId"));
    }

    /** The backend learns each change of the members from the IM server, so owner and members see them by name. */
    @Test
    public void groupMembers_ownerAddsAndRemoves_everyoneSeesTheServersList() throws Exception {
        User me = login(register("13750000151", "Kay", null));
        User m1 = register("13750000152", "Lea", me.userId);
        User m2 = register("13750000153", "Max", me.userId);
        newGroup(Ui.open(GroupsActivity.class, new Intent()), "Crew151", "Lea");
        // Two members: the owner Kay and Lea.
        GroupDetailsActivity details = details(2);
        assertEquals("Crew151", details.tvGroupName.getText().toString());
        assertEquals(Arrays.asList("Kay", "Lea"), items(details.adapter));

        ViewAllGroupMemberActivity a = allMembers(details);
        GridView grid = a.findViewById(R.id.gridview);
        // For the owner, the grid holds 4 cells for 2 members: one per member plus the add and
        // remove cells.
        Ui.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // Cell 2, right after the two members, is the add cell; it starts the picker with
        // REQUEST_CODE_ADD_USER.
        cell(grid, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ViewAllGroupMemberActivity.REQUEST_CODE_ADD_USER, started.requestCode);
        // The picker is run through pick() and its result is handed back as the answer to that
        // request.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, pick(started.intent, "Max"));
        // With Max added, the title shows 3 and the grid has 5 cells (3 members + 2).
        Ui.waitFor(() -> "全部成员(3)".equals(Ui.text(a, R.id.tv_title)) && grid.getAdapter().getCount() == 5);
        // After a tap on the last cell, the grid holds 3 cells, one per member. Cell 1 (Lea) is
        // then chosen and the title button confirms.
        cell(grid, 4).performClick();
        Ui.waitFor(() -> grid.getAdapter().getCount() == 3);
        cell(grid, 1).performClick();
        Ui.click(a, R.id.tv_title_right);
        String groupId = details.getIntent().getStringExtra("groupId");
        // Waits until the backend no longer lists Lea in this group, a change the backend learns
        // from the IM server.
        Ui.waitFor(() -> TestBackend.get().state().where("groups", "groupId", groupId, "userId", m1.userId).isEmpty());

        // A member sees the server's list, without the add and remove cells.
        switchTo(m2);
        // Max, who is not the owner, sees Kay and himself by name, with two cells and no add or
        // remove cell.
        GroupDetailsActivity theirs = details(2);
        assertEquals(Arrays.asList("Kay", "Max"), items(theirs.adapter));
        GridView grid2 = allMembers(theirs).findViewById(R.id.gridview);
        assertEquals(2, grid2.getAdapter().getCount());
        assertEquals("Max", ((TextView) cell(grid2, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A new user is logged in to the IM at once; the IM login outlasts a restart and ends with the logout. */
    @Test
    public void imLogin_afterRegistering_keptOverARestart_endedByLogout() throws Exception {
        User friend = register("13750000161", "Ned", null);
        String phone = "13750000162";
        // Registers through the app's own screens rather than register(), so the app's own path
        // does the IM login.
        ResiterNewActivity reg = go(Ui.open(LoginActivity.class, null), R.id.tv_title_right, ResiterNewActivity.class);
        fill(reg, R.id.edit_phone, phone);
        fill(reg, R.id.edit_code, newCode(reg, R.id.bt_verify_code, phone), R.id.edit_name, "Ola", R.id.edit_card, "110101199505050162");
        tap(reg, R.id.btn_login);
        finished(reg);
        Intent toFriend = new Intent().putExtra("userId", friend.userId);
        send(Ui.open(ChatActivity.class, toFriend), "你好");

        // Calling onCreate again plays a restart; the chat must still show the sent message, so
        // the IM login was kept.
        App.getInstance().onCreate();  // the app starts again with the saved session
        assertEquals(Arrays.asList("我：你好"), items(Ui.open(ChatActivity.class, toFriend).adapter));

        SettingsActivity settings = go(mineTab(), R.id.set_rl, SettingsActivity.class);
        Ui.click(settings, R.id.bt_quit);
        // Confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        App.getInstance().onCreate();
        // After the logout and another restart, the chat shows no rows.
        assertEquals(0, items(Ui.open(ChatActivity.class, toFriend).adapter).size());
    }

    /** After a 401 the next login takes the IM over: that user's group message reaches a member under that user's name. */
    @Test
    public void nextLoginAfterA401_takesOverTheIm_groupMessageShownUnderTheSendersName() throws Exception {
        // Pia is logged in to IM first, so Quin's later login must take the IM over.
        login(register("13750000171", "Pia", null));
        String phone = "13750000172";
        User me = register(phone, "Quin", null);
        User m = register("13750000173", "Rex", me.userId);
        // The expired token sends MyContactActivity to LoginActivity, where Quin then logs in by
        // SMS code.
        CacheHelper.getInstance().setToken("expired");
        MyContactActivity expired = Ui.open(MyContactActivity.class, new Intent());
        LoginActivity page = Ui.open(LoginActivity.class, Ui.started(expired, LoginActivity.class));
        fill(page, R.id.edit_phone, phone);
        fill(page, R.id.edit_code, newCode(page, R.id.bt_verify_code, phone));
        tap(page, R.id.btn_login);
        finished(page);
        assertEquals(me.userId, EMClient.getInstance().getCurrentUser());

        newGroup(Ui.open(GroupsActivity.class, new Intent()), "Team171", "Rex");
        GroupDetailsActivity details = details(2);
        EMConversation c = EMClient.getInstance().chatManager().getConversation(details.getIntent().getStringExtra("groupId"));
        Ui.waitFor(() -> c.getAllMessages().size() == 1);   // the invitation
        send(go(details, R.id.btn_send_msg, ChatActivity.class), "明早九点售楼处集合");
        switchTo(m);
        ChatActivity theirs = go(details(2), R.id.btn_send_msg, ChatActivity.class);
        // Rex sees both the invitation and the message under Quin's name, not Pia's.
        assertEquals(Arrays.asList("Quin：Quin邀请你加入群聊", "Quin：明早九点售楼处集合"), items(theirs.adapter));
    }

    /** Types the text, sends it and checks that it shows as the last row. */
    private static void send(ChatActivity chat, String text) throws Exception {
        Ui.type(chat, R.id.edit_msg, text);
        tap(chat, R.id.btn_send);
        // The last row must be the sent text with the own-message prefix.
        assertEquals("我：" + text, chat.adapter.getItem(chat.adapter.getCount() - 1));
    }

    /**
     * Copies the adapter rows in order so that they compare with assertEquals.
     */
    private static List<String> items(ArrayAdapter<String> adapter) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) l.add(adapter.getItem(i));
        return l;
    }

    /** Makes a group with one member from the groups list, through NewGroupActivity and the contact picker. */
    private static void newGroup(GroupsActivity groups, String name, String member) throws Exception {
        tap(groups, R.id.tv_title_right);
        Intent toNew = shadowOf(groups).getNextStartedActivity();
        NewGroupActivity create = Ui.open(NewGroupActivity.class, toNew);
        Ui.type(create, R.id.edit_group_name, name);
        tap(create, R.id.tv_title_right);
        Intent toPick = shadowOf(create).getNextStartedActivity();
        // pick() runs the picker and its result goes back to NewGroupActivity, which then
        // finishes; its result code is then handed to GroupsActivity for its request.
        shadowOf(create).receiveResult(toPick, Activity.RESULT_OK, pick(toPick, member));
        finished(create);
        shadowOf(groups).receiveResult(toNew, shadowOf(create).getResultCode(), null);
    }

    /** Opens the only group of the groups list and waits for its members from the server. */
    private static GroupDetailsActivity details(int members) throws Exception {
        GroupsActivity groups = Ui.open(GroupsActivity.class, new Intent());
        // Expects exactly one group for the current user, and opens it at position 0.
        Ui.waitFor(() -> groups.adapter.getCount() == 1);
        groups.listView.performItemClick(null, 0, 0);
        GroupDetailsActivity details = Ui.open(GroupDetailsActivity.class, shadowOf(groups).getNextStartedActivity());
        // Waits until the member list loaded from the server reaches the expected count.
        Ui.waitFor(() -> details.adapter.getCount() == members);
        return details;
    }

    private static ViewAllGroupMemberActivity allMembers(GroupDetailsActivity details) throws Exception {
        tap(details, R.id.btn_all_members);
        return Ui.open(ViewAllGroupMemberActivity.class, shadowOf(details).getNextStartedActivity());
    }

    /** Opens the contact picker, checks the named contact and confirms; returns its result. */
    private static Intent pick(Intent toPick, String name) throws Exception {
        GroupPickContactsActivity p = Ui.open(GroupPickContactsActivity.class, toPick);
        Ui.waitFor(() -> p.adapter.getCount() > 0);
        for (int i = 0; i < p.adapter.getCount(); i++) {
            // Clicks each row whose label equals name.
            if (name.equals(p.adapter.getItem(i))) p.listView.performItemClick(null, i, i);
        }
        Ui.click(p, R.id.tv_title_right);
        // RESULT_OK is asserted here, so callers can pass the result intent on directly.
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        return shadowOf(p).getResultIntent();
    }

    private static android.view.View cell(AdapterView<?> grid, int position) {
        // Builds a new view for the position from the adapter, with no convertView, so clicks
        // reach the listeners the adapter sets on it.
        return grid.getAdapter().getView(position, null, grid);
    }




    /** Registers a user on the stand-in backend (parentId: the upline) and keeps its login for login(). */
    private static User register(String phone, String name, String parentId) throws Exception {
        // Session.register returns the LoginInfo, which is kept under the userId so login() can
        // store it later without logging in again.
        LoginInfo info = Session.register(phone, name, null, parentId);
        logins.put(info.userInfo.userId, info);
        return info.userInfo;
    }

    /**
     * Static, so entries outlive a test; each test looks up only the ids it registered itself.
     */
    private static final Map<String, LoginInfo> logins = new HashMap<>();

    /** Keeps the session as LoginActivity does after the stand-in's login, and logs in to IM as it does. */
    private static User login(User u) {
        // Only users made by register() have an entry here.
        Session.store(logins.get(u.userId));
        HxEaseuiHelper.getInstance().login(u);
        // The IM client must now report this user as current.
        assertEquals(u.userId, EMClient.getInstance().getCurrentUser());
        return u;
    }

    /**
     * Another user's phone: the logout that SettingsActivity makes (IM session and cached users), then
     * that user's login, which receives the messages that came meanwhile.
     */
    private static void switchTo(User u) throws Exception {
        EMClient.getInstance().logout(false, null);
        UserCacheManager.delAll();
        login(u);
        // An always-true wait lets queued work run, as in tearDown, so messages received at login
        // are handled before the caller reads them.
        Ui.waitFor(() -> true);
    }
}
