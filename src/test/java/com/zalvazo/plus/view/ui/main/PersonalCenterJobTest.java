/*
 * Drives MainActivity's personal-centre tab through its views. With a stored user, it checks the
 * shown name, phone and stage, then taps each id in ENTRIES and expects the activity class at the
 * same index of SCREENS. With no stored user, it expects most entries to start LoginActivity
 * instead. The open helper empties the queue of started intents before each tap, so each tap's
 * result is read on its own.
 */
package com.zalvazo.plus.view.ui.main;

import android.Manifest;
import android.view.View;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.CommonProblemActivity;
import com.zalvazo.plus.view.ui.mine.MyBonusActivity;
import com.zalvazo.plus.view.ui.mine.MyCollectionActivity;
import com.zalvazo.plus.view.ui.mine.MyCustomerActivity;
import com.zalvazo.plus.view.ui.mine.MyInvitationActivity;
import com.zalvazo.plus.view.ui.mine.MyRewardNewActivity;
import com.zalvazo.plus.view.ui.mine.MyWalletActivity;
import com.zalvazo.plus.view.ui.mine.PersonInfoActivity;
import com.zalvazo.plus.view.ui.mine.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.zalvazo.plus.view.ui.login.LoginJobTest.mineTab;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.newUser;
import static com.zalvazo.plus.Session.store;
import static com.zalvazo.plus.Ui.tap;
import static com.zalvazo.plus.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: the personal centre shows the user and opens a screen for each of its 13 entries. */
@RunWith(AppTestRunner.class)
public class PersonalCenterJobTest {
    /**
     * ENTRIES and SCREENS are parallel arrays. Index i pairs a tapped view id with the activity it
     * must start, so both must keep the same 13 items in the same order; the avatar and the name
     * both lead to PersonInfoActivity.
     */
    private static final int[] ENTRIES = {R.id.civ_avatar2, R.id.tv_name2, R.id.rl_message, R.id.code_rl,
            R.id.customer_rl, R.id.bonus_rl, R.id.calculator_rl, R.id.collection_rl, R.id.problem_rl, R.id.set_rl,
            R.id.red_wallet, R.id.my_bonus, R.id.my_invatation};
    private static final Class<?>[] SCREENS = {PersonInfoActivity.class, PersonInfoActivity.class,
            MessageNoticeActivity.class, CaptureActivity.class, MyCustomerActivity.class, MyRewardNewActivity.class,
            WebViewActivity.class, MyCollectionActivity.class, CommonProblemActivity.class, SettingsActivity.class,
            MyWalletActivity.class, MyBonusActivity.class, MyInvitationActivity.class};

    @Test
    public void showsUserAndOpensEachEntry() throws Exception {
        // The user is stored before the tab opens. The expected name carries the phone's last four
        // digits, 0011.
        store(newUser("13720000011"));
        // Granted before the taps because the code_rl entry is expected to reach CaptureActivity.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mineTab();
        assertEquals("用户0011", text(main, R.id.tv_name2));
        assertEquals("13720000011", text(main, R.id.phone_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.stage).getVisibility());
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(SCREENS[i].getName(), open(main, ENTRIES[i]));
        }
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        // No session is stored here, so the tab shows the login/register label in place of a name.
        MainActivity main = mineTab();
        assertEquals(main.getString(R.string.personal_login_register), text(main, R.id.tv_name2));
        for (int i = 0; i < ENTRIES.length; i++) {
            // Only the calculator web page and CommonProblemActivity are expected to open without
            // a login. Every other entry must start LoginActivity.
            boolean open = SCREENS[i] == WebViewActivity.class || SCREENS[i] == CommonProblemActivity.class;
            assertEquals((open ? SCREENS[i] : LoginActivity.class).getName(), open(main, ENTRIES[i]));
        }
    }

    /** Taps the entry and returns the class name of the screen it starts. */
    private static String open(MainActivity main, int id) throws Exception {
        // The empty loop removes intents queued by earlier taps. Without it, waitForStarted could
        // return the screen that a previous entry started.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        tap(main, id);
        return Ui.waitForStarted(main).getComponent().getClassName();
    }
}
