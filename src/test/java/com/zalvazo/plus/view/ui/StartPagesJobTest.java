package com.zalvazo.plus.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Session;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.home.PopupPushActivity;
import com.zalvazo.plus.view.ui.service.AdpageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: start, for a logged-in user: the splash refreshes the token and has the startup pages cached;
 * the next start shows them on the ad page, which counts down and can be skipped. Job: open from a
 * push notification.
 */
@RunWith(AppTestRunner.class)
public class StartPagesJobTest {

    @Test
    public void loggedInStartRefreshesToken_cachedPagesCountDownAndSkip() throws Exception {
        final String oldToken = login("13710000001");
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.waitFor(() -> !oldToken.equals(CacheHelper.getInstance().getToken()));
        String uid = App.getInstance().getCurrentUserNum();
        assertEquals(TestBackend.get().state().tokenOf(uid), CacheHelper.getInstance().getToken());

        // The splash hands the stand-in's pages to AdpageService, which caches their images.
        final Intent[] service = new Intent[1];
        Ui.waitFor(() -> (service[0] = shadowOf(splash).getNextStartedService()) != null);
        assertEquals(AdpageService.class.getName(), service[0].getComponent().getClassName());
        Robolectric.buildService(AdpageService.class, service[0]).create().startCommand(0, 1);
        Ui.waitFor(() -> CacheHelper.getInstance().getStartPagePath() != null && CacheHelper.getInstance().getStartPagePath().size() == 1);
        assertTrue(new File(CacheHelper.getInstance().getStartPagePath().get(0)).length() > 0);
        Ui.waitFor(splash::isFinishing);
        while (shadowOf(splash).getNextStartedActivity() != null) ;

        // Next start: the ad page with a countdown of the page's 3 s, skipped after one second.
        Intent ad = Ui.waitForStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(AdvertisingPageActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdvertisingPageActivity> controller = Robolectric.buildActivity(AdvertisingPageActivity.class, ad).setup();
        Activity page = controller.get();
        TextView jump = page.findViewById(R.id.tv_jump);
        assertEquals("3s后跳过", jump.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2s后跳过", jump.getText().toString());
        Ui.click(page, R.id.tv_jump);
        assertEquals(GuideActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        controller.destroy();

        // Left alone after the guide was seen, the page leaves for the main screen when the count ends.
        CacheHelper.getInstance().setFirstInStatus(false);
        Activity again = Ui.open(AdvertisingPageActivity.class, ad);
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted(again).getComponent().getClassName());

        // Four pages from the server: the page still leaves when their time is up.
        ArrayList<StartupPageInfo> four = new ArrayList<>(Collections.nCopies(4, ad.<StartupPageInfo>getParcelableArrayListExtra("imgList").get(0)));
        Activity longer = Ui.open(AdvertisingPageActivity.class, new Intent(ad).putParcelableArrayListExtra("imgList", four));
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted(longer).getComponent().getClassName());
    }

    @Test
    public void refusedTokenEndsLogin() throws Exception {
        login("13710000002");
        CacheHelper.getInstance().setToken("expired");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.waitFor(() -> !App.getInstance().isLogin());
        assertFalse(CacheHelper.getInstance().isLogin());
    }

    @Test
    public void pushOpensNoticesOverMain() throws Exception {
        login("13710000003");
        Intent push = new Intent().putExtra("extraMap", "{\"type\":\"1\"}").putExtra("title", "新消息");
        Activity popup = Robolectric.buildActivity(PopupPushActivity.class, push).setup().get();
        Intent splash = shadowOf(popup).getNextStartedActivity();
        assertEquals("1", splash.getStringExtra("open_notice_activity"));
        Activity s = Ui.open(SplashActivity.class, splash);
        Intent notices = Ui.waitForStarted(s);
        assertEquals(MessageNoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        Activity list = Ui.open(MessageNoticeActivity.class, notices);
        Ui.waitFor(() -> ((android.widget.ListView) list.findViewById(R.id.list)).getCount() > 0);
    }

    /** Registers the phone at the stand-in if new, logs in by SMS code and stores what LoginActivity stores. */
    public static String login(String phone) throws Exception {
        if (Session.isNew(phone)) Session.register(phone, null, null, null);
        return Session.store(Session.smsLogin(phone)).token;
    }
}
