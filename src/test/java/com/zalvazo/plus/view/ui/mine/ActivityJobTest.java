/*
 * Tests the event screens by tapping real views and polling with Ui.waitFor until TestBackend's
 * data arrives. It covers the hot list and one event's map, share and sign-up, the cases where
 * sign-up is refused, the user's sign-ups with the QR ticket and cancelling, ticket scanning, and
 * live streams. Most steps tap a view, then use follow or started from MoneyJobTest to open the
 * activity that the tap started. What the server recorded is checked through row and rows. Local
 * helpers scan a code through CaptureActivity, sign up over HTTP, bind one recycler row, and click
 * a row's first view that has a listener.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.TestBackend;

import static com.zalvazo.plus.Session.http;
import static com.zalvazo.plus.view.ui.mine.MoneyJobTest.*;
import static com.zalvazo.plus.Ui.started;
import static com.zalvazo.plus.Ui.tap;
import static com.zalvazo.plus.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the activity screens: hot activities and sign-up, my sign-ups, ticket check, live streams. */
@RunWith(AppTestRunner.class)
public class ActivityJobTest {

    /** Job: hot activities. The list from the home page; one activity's venue on the map, shared, signed up for. */
    @Test
    public void hotActivities() throws Exception {
        // Registers a fresh user with no pay password and stores the session. Each test therefore
        // starts logged in, with no sign-ups under this uid.
        newUser(null);
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        tap(main, R.id.my_customer);
        // follow waits for the intent started by the my_customer tap and opens
        // HotActivitysActivity from it.
        HotActivitysActivity list = follow(main, HotActivitysActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        Ui.waitFor(() -> lv.getAdapter().getCount() == 3);
        // getView builds row 0 apart from the list. clickItem then clicks the first view inside it
        // that has a listener, because the row root may have none.
        clickItem(lv.getAdapter().getView(0, null, lv));
        HotActivitysDetailsActivity detail = follow(list, HotActivitysDetailsActivity.class);
        Ui.waitFor(() -> "周末看房团".equals(text(detail, R.id.title)));
        assertEquals("0/30", text(detail, R.id.num));

        tap(detail, R.id.map);
        // The first click happens before the map app is installed, so the not-installed toast is
        // expected. After install, the same click must start a baidumap: intent that carries the
        // venue's latitude and longitude.
        detail.mapSheetView.findViewById(R.id.tv_baidu).performClick();
        assertEquals("尚未安装百度地图", Ui.latestToast());
        install("com.baidu.BaiduMap");
        detail.mapSheetView.findViewById(R.id.tv_baidu).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().matches("baidumap://map/direction.*latlng:39.9075,116.1934.*"));

        // Item 2 of gv_share is chosen. The started intent wraps the share intent in EXTRA_INTENT,
        // as a chooser does, and its text must end with this event's detail link.
        tap(detail, R.id.share);
        ((AdapterView<?>) popup().findViewById(R.id.gv_share)).performItemClick(null, 2, 2);
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("activity-detail?activeId=1"));

        // The dial button is this screen's sign-up button. After the confirm dialog, dialog() is
        // read again on each poll, because the success dialog replaces the confirm one.
        tap(detail, R.id.dial);
        clickText(dialog(), "确定");
        Ui.waitFor(() -> dialog() != null && find(dialog(), "恭喜您已报名成功！") != null);
        clickText(dialog(), "查看详情");
        MyActivityDetailActivity mine = follow(detail, MyActivityDetailActivity.class);
        Ui.waitFor(() -> "已报名".equals(text(mine, R.id.activity_status)));
        // The ticket code begins with ACT001-, the same prefix that ticketCheck scans as a known
        // code.
        assertTrue(text(mine, R.id.ticket).startsWith("ACT001-"));
        // A new sign-up is stored with status "0". mySignUps shows cancelling turns it into "1".
        assertEquals("0", row("signups", "userId", uid(), "activityId", "1").get("status").getAsString());
    }

    /** The sign-up rules: conditions not met, an ended activity, a logged-out user. */
    @Test
    public void signUpRules() throws Exception {
        newUser(null);
        // Event 2 refuses this user's conditions, so the refusal dialog appears and no sign-up row
        // is written.
        HotActivitysDetailsActivity detail = open(HotActivitysDetailsActivity.class, "activityId", "2");
        Ui.waitFor(() -> "经纪人沙龙".equals(text(detail, R.id.title)));
        tap(detail, R.id.dial);
        clickText(dialog(), "确定");
        Ui.waitFor(() -> dialog() != null && find(dialog(), "很抱歉，您暂不满足报名条件！") != null);
        assertTrue(rows("signups", "userId", uid()).isEmpty());

        // The venue's map chosen before the details have come: no position to navigate to yet.
        HotActivitysDetailsActivity early = open(HotActivitysDetailsActivity.class, "activityId", "99");
        // The map app is installed first, so the toast reports the missing position rather than a
        // missing app.
        install("com.baidu.BaiduMap");
        tap(early, R.id.map);
        early.mapSheetView.findViewById(R.id.tv_baidu).performClick();
        assertEquals("暂无位置信息", Ui.latestToast());

        HotActivitysDetailsActivity ended = open(HotActivitysDetailsActivity.class, "activityId", "3");
        // For an ended event, the button text changes and the dial view stops being clickable.
        Ui.waitFor(() -> "活动已结束".equals(text(ended, R.id.btn_detail)));
        assertFalse(ended.findViewById(R.id.dial).isClickable());

        // With the login flag off, tapping sign-up starts LoginActivity and the detail screen
        // finishes itself.
        CacheHelper.getInstance().setLoginStatus(false);
        HotActivitysDetailsActivity out = open(HotActivitysDetailsActivity.class, "activityId", "1");
        tap(out, R.id.dial);
        assertNotNull(started(out, LoginActivity.class));
        assertTrue(out.isFinishing());
    }

    /** Job: my sign-ups by status; one sign-up's ticket QR code, then the sign-up cancelled. */
    @Test
    public void mySignUps() throws Exception {
        newUser(null);
        // Signs up over HTTP, not through the UI, so the list starts with exactly one sign-up for
        // event 1.
        signUp("1");
        MyActivitysActivity my = open(MyActivitysActivity.class);
        View tabs = my.findViewById(R.id.tabLayout);
        Ui.waitFor(() -> find(tabs, "全部") != null && find(tabs, "已报名") != null && find(tabs, "已取消") != null);
        // The test later waits on this same instance's view, so it relies on getItem(0) returning
        // the fragment the pager actually shows.
        Fragment all = ((FragmentStatePagerAdapter) my.viewPager.getAdapter()).getItem(0);
        my.viewPager.setCurrentItem(2, false);   // the first page's view is dropped, then built again
        Ui.waitFor(() -> all.getView() == null);
        my.viewPager.setCurrentItem(0, false);
        Ui.waitFor(() -> all.getView() != null);
        // item waits for exactly one row, the sign-up made above, in the rebuilt page view.
        clickItem(item((RecyclerView) all.getView().findViewById(R.id.list), 0, 1));
        MyActivityDetailActivity detail = follow(my, MyActivityDetailActivity.class);
        Ui.waitFor(() -> "已报名".equals(text(detail, R.id.activity_status)));
        // The ticket's QR code must be drawn as a bitmap.
        assertTrue(((ImageView) detail.findViewById(R.id.qrcode)).getDrawable() instanceof BitmapDrawable);

        // btn_activity cancels the sign-up once it is confirmed. Both the button text and the
        // server row change.
        tap(detail, R.id.btn_activity);
        clickText(dialog(), "确定");
        Ui.waitFor(() -> "已取消".equals(text(detail, R.id.btn_activity)));
        assertEquals("1", row("signups", "userId", uid()).get("status").getAsString());
    }

    /** Job: ticket check. The capture stand-in hands back a code: a known one opens the venue page, an unknown one ScanResultActivity. */
    @Test
    public void ticketCheck() throws Exception {
        newUser(null);
        signUp("1");
        // Camera and location are granted up front, so the code_rl entry goes straight to starting
        // the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = mine(R.id.code_rl);
        // ACT001 is a known code. The web page opens with the venue title and a URL under the
        // backend's /page/ticket/, and the sign-up row gains inspectTime.
        scan(main, "ACT001");
        Intent page = started(main, WebViewActivity.class);
        assertEquals("活动现场", page.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertTrue(page.getStringExtra(WebViewActivity.EXTRA_URL).startsWith(TestBackend.get().baseUrl() + "/page/ticket/"));
        assertTrue(row("signups", "userId", uid()).has("inspectTime"));

        for (int i = 0; i < 6; i++) Ui.waitFor(() -> true);   // CommonUtil's fast-click guard: 500 ms
        tap(main, R.id.code_rl);
        // An unknown code opens ScanResultActivity. Its rescan button starts a new scan from that
        // screen; a known code then opens the page and the result screen finishes.
        scan(main, "NOPE-1");
        ScanResultActivity result = follow(main, ScanResultActivity.class);
        assertEquals("无效的活动码", text(result, R.id.reslut_msg));
        tap(result, R.id.bt_rescan);
        scan(result, "ACT001");
        assertEquals("活动现场", started(result, WebViewActivity.class).getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertTrue(result.isFinishing());
    }

    /** Job: live streams. The list from the home page (the live host set to the stand-in), one stream opened. */
    @Test
    public void liveStreams() throws Exception {
        // Set before MainActivity opens so the live list and the watch URL both point at
        // TestBackend's base URL, as the last assert checks.
        System.setProperty("live.url", TestBackend.get().baseUrl());
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        tap(main, R.id.my_live);
        MyLiveListActivity lives = follow(main, MyLiveListActivity.class);
        // Waits for two streams and binds row 1, which must show the expected title.
        View item = item((RecyclerView) lives.findViewById(R.id.recycler_view), 1, 2);
        assertNotNull(find(item, "浦江湾江景实拍"));
        clickItem(item);
        MyLiveActivity live = follow(lives, MyLiveActivity.class);
        // The WebView is the first child of the webview container, not the container itself.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) live.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(TestBackend.get().baseUrl() + "/watch/9002", shadowOf(web).getLastLoadedUrl());
    }

    // ---- helpers

    /** The capture stand-in started for a result by `from` hands back the code typed in it. */
    private static void scan(Activity from, String code) throws Exception {
        // A one-element array lets the polling lambda hand back the intent it finds, since
        // captured locals must be effectively final.
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        Ui.waitFor(() -> (scan[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // CaptureActivity is opened with the exact intent the caller started for a result. The
        // result can therefore be delivered back against that same request.
        CaptureActivity capture = Ui.open(CaptureActivity.class, scan[0].intent);
        // The code goes into the EditText that is the first child of the screen's root view; the
        // confirm text button returns it.
        ViewGroup root = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        clickText(root, "确定");
        // Delivers the capture screen's result code and intent to from's onActivityResult as the
        // system would. Without this call, the calling screen never sees the code.
        shadowOf(from).receiveResult(scan[0].intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /**
     * Posts the sign-up with the stored token and requires data.code to be 200. The body uses
     * single-quoted JSON, which the backend must parse leniently.
     */
    private static void signUp(String activityId) throws Exception {
        assertEquals(200, http("POST", "/v1/activity/signup", "{activityId:'" + activityId + "'}",
                CacheHelper.getInstance().getToken()).getAsJsonObject("data").get("code").getAsInt());
    }

    /** Row `pos` of a recycler list once it holds `count` rows, bound to a new view. */
    private static View item(RecyclerView list, int pos, int count) throws Exception {
        // Waits for the exact count. The view holder is created and bound straight from the
        // adapter, so the row is built even if the RecyclerView never laid it out.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == count);
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(pos));
        list.getAdapter().bindViewHolder(h, pos);
        return h.itemView;
    }

    /** Clicks the first view of a list row that has a click listener. */
    private static void clickItem(View v) {
        View c = clickable(v);
        assertNotNull("row without a click listener", c);
        c.performClick();
    }

    /**
     * Depth-first, pre-order search: v itself wins if it has a listener, otherwise the first match
     * among its children in child order. Returns null when no view in the tree has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }
}
