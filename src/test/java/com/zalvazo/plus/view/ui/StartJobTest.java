/*
 * Checks how the launcher branches on the first launch: a fresh SplashActivity starts
 * GuideActivity, the guide's start button starts MainActivity, and a second SplashActivity goes
 * straight to MainActivity. Each step reads the started intent rather than running the next
 * screen.
 */
package com.zalvazo.plus.view.ui;

import android.content.Intent;

import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Job: start. The launcher leads to the guide on the first launch only, then to the main screen. */
@RunWith(AppTestRunner.class)
public class StartJobTest {

    @Test
    public void firstLaunchShowsGuideThenMain_laterLaunchGoesStraightToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Ui.waitForStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Ui.open(GuideActivity.class, next);
        Ui.click(guide, R.id.btn_guide_start);
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted(guide).getComponent().getClassName());

        // Nothing is reset in between, so the state left by the guide decides this launch.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Ui.waitForStarted(again).getComponent().getClassName());
    }
}
