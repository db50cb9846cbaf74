/*
 * Checks the home tab against TestBackend's shared State. Tests add rows to it, and @After removes
 * the recorded project rows so later tests see the same data. home() builds a fresh MainActivity,
 * keeps its controller so tests can feed results back or pause and resume, and returns the
 * fragment tagged main_tab_0. Clicks go through tap and clickRow, which first call later() to get
 * past the app's double-click guard and then read the next started intent from the application
 * shadow. badge() reads the launcher badge count from the broadcasts the app sent.
 */
package com.zalvazo.plus.view.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.model.CityInfo;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.view.ui.HouseDetailActivity;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.StartPagesJobTest;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.HotActivitysActivity;
import com.zalvazo.plus.view.ui.mine.InviteFriendsActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyLiveListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs on the home tab: the home page (banners, short news, activity pictures, paged projects),
 * switching city, the shortcuts, and the messages behind the unread badge.
 */
@RunWith(AppTestRunner.class)
public class HomeJobTest {
    /**
     * The State is shared, so rows added here stay for later tests unless removed.
     */
    private final State state = TestBackend.get().state();
    /**
     * Holds the exact objects addJson returned, so removal in removeAdded matches them by identity
     * or equality.
     */
    private final List<Object> added = new ArrayList<>();
    /**
     * This is set by each home() call and is null before the first one.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void removeAdded() {
        for (Object row : added) state.rows("projects").remove(row);
    }

    @Test
    public void homeShowsHeaderAndPagedProjects_projectOpensDetail() throws Exception {
        // Six added rows plus the existing ones make twelve projects, per the comment, so the
        // first page holds ten and load-more adds two.
        for (int i = 1; i <= 6; i++) {   // 12 projects: two pages of ten
            // The project ids run from 901 to 906, and all share one cityCode, so they appear on
            // the home page alongside the existing projects.
            added.add(state.addJson("projects", "{\"projectId\":\"90" + i + "\",\"projectName\":\"测试楼盘" + i + "\",\"cityCode\":\"341600\",\"price\":\"9000\","
                    + "\"address\":\"亳州\",\"commission\":\"1%\",\"tags\":\"地铁\",\"projectStatus\":{\"desc\":\"在售\",\"value\":1}}"));
        }
        HomeFragment home = home();
        // Waits until the first page of ten projects and all three banner pictures have loaded.
        Ui.waitFor(() -> home.housingInfoAdapter.getCount() == 10 && home.picBeanList.size() == 3);
        View header = home.headerView;
        ViewGroup marquee = header.findViewById(R.id.marqueeView);
        RecyclerView covers = header.findViewById(R.id.cover_list);   // its adapter comes with the pictures
        // Waits for five short-news lines and an activity-picture adapter with two items.
        Ui.waitFor(() -> marquee.getChildCount() == 5 && covers.getAdapter() != null && covers.getAdapter().getItemCount() == 2);
        assertEquals("五月新房成交量环比上涨", ((TextView) marquee.getChildAt(0)).getText().toString());

        BGARefreshLayout refresh = home.getView().findViewById(R.id.refresh_layout);
        // Loading more appends the second page of two, for twelve rows.
        refresh.beginLoadingMore();
        Ui.waitFor(() -> home.housingInfoAdapter.getCount() == 12);
        // Refreshing reloads only the first page, dropping back to ten rows.
        refresh.beginRefreshing();
        Ui.waitFor(() -> home.housingInfoAdapter.getCount() == 10);

        // Position 1 of the list adapter opens the project whose name is asserted below.
        Intent detail = clickRow(home.list, 1);
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("京西悦府", ((HouseListInfo) detail.getParcelableExtra("house_info")).projectName);
        // Each further click waits out the double-click guard first, or it would be swallowed.
        later();
        home.onItemClick(0);   // what a banner page's click calls
        assertEquals(TestBackend.get().baseUrl() + "/page/banner/1", started().getStringExtra(WebViewActivity.EXTRA_URL));
        later();
        marquee.getChildAt(0).performClick();
        Intent news = started();
        assertEquals("资讯详情", news.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals(TestBackend.get().baseUrl() + "/page/news/1", news.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void switchCityShowsLocatedAndListedCities_choiceSetsHomeTitle() throws Exception {
        HomeFragment home = home();
        TextView title = home.topbar.getTvTitleLeft();
        // The title shows the located city only after location has been resolved, which home()
        // enables by granting the permissions.
        Ui.waitFor(() -> "亳州市".equals(title.getText().toString()));
        title.performClick();
        Intent pick = started();
        assertEquals(SwitchCityActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened only after DbHelper has city rows under that key, so its list is
        // filled when it starts.
        Ui.waitFor(() -> DbHelper.getInstance().getCityInfoList("000000").size() > 0);
        SwitchCityActivity cities = Ui.open(SwitchCityActivity.class, pick);
        ListView list = cities.findViewById(R.id.list);
        // Row 0 of the picker shows the located city.
        TextView located = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_city_content);
        Ui.waitFor(() -> "亳州市".equals(located.getText().toString()));
        // Scanning from row 1 skips any item that isn't a CityInfo; if the city were absent,
        // getItem would run past the end and throw.
        int row = 1;
        while (!(list.getAdapter().getItem(row) instanceof CityInfo && "上海市".equals(((CityInfo) list.getAdapter().getItem(row)).cityName))) row++;
        clickRow(list, row);
        assertTrue(cities.isFinishing());
        // Delivering the picker's result code and intent to MainActivity is what updates the home
        // title.
        shadowOf(controller.get()).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("上海市", title.getText().toString());
    }

    @Test
    public void loggedInShortcutsOpenTheirScreens() throws Exception {
        // The shortcuts below act on a logged-in user, so this number is logged in first.
        StartPagesJobTest.login("13710000021");
        HomeFragment home = home();
        String labels = "";
        // Each label is followed by a space, hence the trailing space in the expected string.
        for (int id : new int[]{R.id.my_recommend, R.id.my_customer, R.id.my_yonjin}) labels += ((TextView) home.headerView.findViewById(id)).getText() + " ";
        assertEquals("邀请好友 热门活动 我的邀请 ", labels);
        assertEquals(InviteFriendsActivity.class.getName(), tap(home, R.id.my_recommend));
        assertEquals(HotActivitysActivity.class.getName(), tap(home, R.id.my_customer));
        assertEquals(MyInvitationActivity.class.getName(), tap(home, R.id.my_yonjin));
        assertEquals(MyLiveListActivity.class.getName(), tap(home, R.id.my_live));
        // An id below 4 means a function-grid position, so 0 is the first grid item rather than a
        // view id.
        assertEquals(AddRecommendActivity.class.getName(), tap(home, 0));
        // Grid item 3 starts no screen; instead it shows the share popup.
        assertNull(tap(home, 3));
        assertTrue(home.sharePopWindow.isShowing());
    }

    @Test
    public void loggedOutShortcutsAskForLogin() throws Exception {
        HomeFragment home = home();
        // Logged out, every shortcut here, header views and grid items alike, starts
        // LoginActivity.
        for (int id : new int[]{R.id.my_recommend, R.id.my_yonjin, R.id.notice_rl, 0, 3}) {
            assertEquals(LoginActivity.class.getName(), tap(home, id));
        }
        assertEquals(View.INVISIBLE, home.messageDot.getVisibility());
    }

    @Test
    public void unreadBadgeShowsCount_readingOneLowersIt() throws Exception {
        StartPagesJobTest.login("13710000022");   // a new user has one unread welcome message
        String uid = App.getInstance().getCurrentUserNum();
        // A second unread message for the same user raises the expected count from one to two.
        state.addJson("messages", "{\"mailId\":\"m" + uid + "\",\"userId\":\"" + uid + "\",\"mailTitle\":\"开盘通知\",\"mailContent\":\"浦江湾本周开盘\","
                + "\"url\":\"" + TestBackend.get().baseUrl() + "/page/notice\",\"readFlag\":false,\"lastUpdateTime\":\"2024-06-01 10:00:00\"}");
        HomeFragment home = home();
        // The dot and the broadcast badge both update after the unread count is fetched, so the
        // test waits for both.
        Ui.waitFor(() -> home.messageDot.getVisibility() == View.VISIBLE && badge() == 2);
        assertEquals(MessageNoticeActivity.class.getName(), tap(home, R.id.notice_rl));
        // The tap only records the intent, so the message screen is opened by hand with a matching
        // intent.
        MessageNoticeActivity notices = Ui.open(MessageNoticeActivity.class, new Intent(controller.get(), MessageNoticeActivity.class));
        ListView rows = notices.findViewById(R.id.list);
        Ui.waitFor(() -> rows.getCount() == 2);
        Intent page = clickRow(rows, 0);
        assertEquals("开盘通知", page.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // Opening a message marks it read in TestBackend, leaving one unread row for this user.
        Ui.waitFor(() -> state.where("messages", "userId", uid, "readFlag", "false").size() == 1);

        controller.pause().resume();   // back on the home page
        // After resume the unread count is fetched again and broadcast as the new badge.
        Ui.waitFor(() -> badge() == 1);
        assertEquals(View.VISIBLE, home.messageDot.getVisibility());
    }

    @Test
    public void expiredTokenOnMessagesAsksForLoginAgain() throws Exception {
        StartPagesJobTest.login("13710000023");
        home();
        MessageNoticeActivity notices = Ui.open(MessageNoticeActivity.class, new Intent(controller.get(), MessageNoticeActivity.class));
        ListView rows = notices.findViewById(R.id.list);
        Ui.waitFor(() -> rows.getCount() == 1);
        // An invalid cached token makes the next request fail with the token-expired answer.
        CacheHelper.getInstance().setToken("expired");
        clickRow(rows, 0);
        assertEquals(LoginActivity.class.getName(), Ui.waitForStarted(notices).getComponent().getClassName());
        assertEquals("token失效，请重新登录", Ui.latestToast());
        assertTrue(notices.isFinishing());
    }

    @Test
    public void cityPickerWithoutLocationPermission() throws Exception {
        SwitchCityActivity cities = Ui.open(SwitchCityActivity.class, new Intent());
        ShadowActivity.PermissionsRequest asked = shadowOf(cities).getLastRequestedPermission();
        // Both requested permissions are denied, which produces the refusal toast.
        cities.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取定位权限被拒绝", Ui.latestToast());
        clickRow(cities.findViewById(R.id.list), 0);   // the header still says it is locating
        // Without a located city, clicking the header row must not close the picker.
        assertFalse(cities.isFinishing());
    }

    /** The count of the newest launcher badge broadcast. */
    private static int badge() {
        // Scans from the newest broadcast back; -1 means no badge broadcast was found, or one came
        // without the extra.
        List<Intent> sent = shadowOf(App.getInstance()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) return sent.get(i).getIntExtra("badge_count", -1);
        }
        return -1;
    }

    /** Opens the main screen (reached from the start, see StartJobTest) on its home tab. */
    private HomeFragment home() throws Exception {
        // Location permissions are granted before setup so the home page can resolve the located
        // city.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitFor(() -> true);
        // Tab 0's fragment is looked up by the tag MainActivity gives it.
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("main_tab_0");
    }

    /** Clicks a header view of the home page (or grid item 0..3) and returns the screen it starts. */
    private String tap(HomeFragment home, int id) throws Exception {
        later();
        // findViewHolderForAdapterPosition returns null for a grid item not laid out, which would
        // fail the click below.
        RecyclerView grid = home.headerView.findViewById(R.id.rv_function);
        (id < 4 ? grid.findViewHolderForAdapterPosition(id).itemView : home.headerView.findViewById(id)).performClick();
        Intent next = started();
        // Null means the click started nothing, as for the share shortcut.
        return next == null ? null : next.getComponent().getClassName();
    }

    private Intent clickRow(ListView list, int position) throws Exception {
        later();
        // The position is also passed as the row id, and the row view is built fresh from the
        // adapter.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return started();
    }

    private static Intent started() {
        // Robolectric removes each intent as it is read, so every call returns the next unread
        // start or null.
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Lets the app's double-click guard (500 ms of the wall clock) pass. */
    private static void later() throws InterruptedException {
        // The sleep passes real wall-clock time beyond the 500 ms guard, and idling the looper
        // runs any delayed main-thread work.
        Thread.sleep(510);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }
}
