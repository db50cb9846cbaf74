/*
 * Drives the main screen end to end against the test backend's shared State. The @Before hook adds
 * a newer version row and turns on the packet activity config, and the @After hook removes that
 * row and resets the config to NO_PACKETS, so other tests see neither. The single test logs in,
 * passes through SplashActivity into MainActivity, and checks four things: the version prompt
 * fragment, a balance raised by the configured 6, tab fragments found by their tags, and a popup
 * dialog that leads to HotActivitysDetailsActivity. A second MainActivity then shows that neither
 * the popup nor the payment repeats. The popup() and tab() helpers do the lookups the assertions
 * need.
 */
package com.zalvazo.plus.view.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.main.HomeFragment;
import com.zalvazo.plus.view.ui.main.PersonalCenterFragment;
import com.zalvazo.plus.view.ui.main.TodayNewsFragment;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity;
import com.zalvazo.plus.view.widget.PopUpActivityPagerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: main tabs. Home, news and personal centre switch; a newer version brings the update prompt;
 * the hot-activity popup opens the activity; a running red-packet activity pays the packet once.
 */
@RunWith(AppTestRunner.class)
public class MainTabsJobTest {
    private static final String NO_PACKETS = "{\"active\":false,\"planningKey\":\"plan-2024\"}";
    /**
     * Backend state that the app reads during the test; anything written here must be undone in
     * restore().
     */
    private final State state = TestBackend.get().state();
    /**
     * Handle returned by addJson, kept so that restore() removes exactly this row.
     */
    private Object newVersion;

    @Before
    public void newerVersionAndPacketActivity() {
        // The new version has versionCode 9.9.9 and a forceStatus value of 0, and its url points
        // at the test backend's own base url.
        newVersion = state.addJson("versions", "{\"versionId\":\"2\",\"versionCode\":\"9.9.9\",\"url\":\"" + TestBackend.get().baseUrl()
                + "/files/app.apk\",\"content\":\"新版本\",\"forceStatus\":{\"desc\":\"不强制\",\"value\":0}}");
        // The amount of 6 is the sum the test later waits to see added to the user's balance.
        state.setConfig("activityStatus", "{\"active\":true,\"planningKey\":\"plan-2024\",\"amount\":6}");
    }

    @After
    public void restore() {
        // Removing by the handle leaves the other version rows untouched.
        state.rows("versions").remove(newVersion);
        state.setConfig("activityStatus", NO_PACKETS);
    }

    @Test
    public void tabsSwitch_updatePrompt_popupOpensActivity_packetPaidOnce() throws Exception {
        StartPagesJobTest.login("13710000010");
        String uid = App.getInstance().getCurrentUserNum();
        // Balance before the splash runs; it is the base for the balance + 6 checks.
        double balance = state.balance(uid);
        // Marks the guide as seen, so the splash starts MainActivity rather than GuideActivity, as
        // on later launches in StartJobTest.
        CacheHelper.getInstance().setFirstInStatus(false);
        Intent next = Ui.waitForStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        final MainActivity main = Ui.open(MainActivity.class, next);

        // Three effects of opening the main screen follow: the prompt fragment in the framework
        // fragment manager, the payment and its toast. Each is awaited on its own, so their
        // relative order does not matter.
        Ui.waitFor(() -> main.getFragmentManager().findFragmentByTag("version_prompt") != null);
        Ui.waitFor(() -> state.balance(uid) == balance + 6);
        Ui.waitFor(() -> Ui.latestToast() != null && Ui.latestToast().contains("注册红包"));
        // Once the packet is paid, the cached pop flag reads false.
        assertFalse(CacheHelper.getInstance().getPophongbao());

        // At start, tab 0 is the visible HomeFragment.
        assertTrue(tab(main, 0) instanceof HomeFragment && tab(main, 0).isVisible());
        Ui.click(main, R.id.tv_tab_news);
        Ui.waitFor(() -> tab(main, 1) instanceof TodayNewsFragment && tab(main, 1).isVisible());
        // Switching tabs hides the previous fragment instead of removing it, and marks the tapped
        // tab view as selected.
        assertTrue(tab(main, 0).isHidden() && main.findViewById(R.id.tv_tab_news).isSelected());
        Ui.click(main, R.id.tv_tab_mine);
        Ui.waitFor(() -> tab(main, 2) instanceof PersonalCenterFragment && tab(main, 2).isVisible());
        Ui.click(main, R.id.tv_tab_home);
        Ui.waitFor(() -> tab(main, 0).isVisible() && tab(main, 2).isHidden());

        // The popup is awaited because it may show after the tab switches are done.
        Ui.waitFor(() -> popup() != null);
        Dialog popup = popup();
        popup.findViewById(R.id.imageView).performClick();
        // The image click dismisses the popup before the detail activity starts.
        assertFalse(popup.isShowing());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(HotActivitysDetailsActivity.class.getName(), detail.getComponent().getClassName());
        final HotActivitysDetailsActivity activity = Ui.open(HotActivitysDetailsActivity.class, detail);
        // The title is awaited because it is filled in after the screen opens.
        Ui.waitFor(() -> "周末看房团".equals(((TextView) activity.findViewById(R.id.title)).getText().toString()));

        // Same day again: no popup, and the packet is not claimed a second time.
        ShadowDialog.reset();
        // ShadowDialog.reset has cleared the shown-dialog record, so popup() sees only dialogs of
        // this second MainActivity, built directly without the splash.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> again.getFragmentManager().findFragmentByTag("version_prompt") != null);
        assertNull(popup());
        // An unchanged balance of balance + 6, within 0.001, shows the packet was paid once.
        assertEquals(balance + 6, state.balance(uid), 0.001);
    }

    /**
     * Returns the first shown PopUpActivityPagerDialog, or null when none has been shown since the
     * last reset.
     */
    private static Dialog popup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PopUpActivityPagerDialog) return d;
        return null;
    }

    /**
     * Tab fragments are in the support fragment manager under main_tab_0 to main_tab_2 (home,
     * news, mine); the version prompt is not among them.
     */
    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_" + index);
    }
}
