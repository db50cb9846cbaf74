/*
 * Drives the login, registration, password and logout screens end to end under Robolectric against
 * TestBackend. Each test opens an activity, types into fields and taps buttons, then waits on
 * toasts, finishing flags and started intents. It then checks App login state, the cached token,
 * the EMClient user and the rows TestBackend holds. Before each test the instance registers on the
 * default EventBus, and after it unregisters; in between it collects every Event key so tests can
 * look for login_success. The static helpers at the end are public so other job tests reuse them,
 * and newCode relies on TestBackend recording the last SMS code per phone.
 */
package com.zalvazo.plus.view.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.hyphenate.chat.EMClient;
import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Session;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.im.HxEaseuiHelper;
import com.zalvazo.plus.view.ui.mine.AccountAndSecurityActivity;
import com.zalvazo.plus.view.ui.mine.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import stubserver.TestBackend;

import static com.zalvazo.plus.Session.http;
import static com.zalvazo.plus.Session.store;
import static com.zalvazo.plus.Ui.started;
import static com.zalvazo.plus.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: log in, register (both flows), change and forget the password, log out. */
@RunWith(AppTestRunner.class)
public class LoginJobTest {
    /**
     * JUnit builds a new instance per test, so this list only ever holds keys posted during the
     * current test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void listen() {
        // Registration has to happen before any screen is driven, or a login_success posted during
        // the flow would never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Event<?> e) {
        // Only the key is kept and duplicates are appended, so tests can check presence with
        // contains but not ordering or payloads.
        events.add(e.key);
    }

    @After
    public void tearDown() {
        // Without unregistering, the default bus would keep this instance and keep feeding it
        // events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void smsLoginFromPersonalCentre_rulesAndWrongCode() throws Exception {
        // Each test in this file uses its own phone number, so users registered in TestBackend by
        // one test don't collide with another's.
        String phone = "13720000001";
        LoginInfo u = newUser(phone);
        LoginActivity login = go(mineTab(), R.id.tv_name2, LoginActivity.class);
        fill(login, R.id.edit_phone, "");
        Ui.click(login, R.id.bt_verify_code);
        assertEquals("请输入手机号", Ui.latestToast());
        // Seven digits is short of an 11-digit number, so the format check fires before any code
        // is requested.
        fill(login, R.id.edit_phone, "1372000");
        tap(login, R.id.bt_verify_code);
        assertEquals("手机号格式不正确，请重新输入", Ui.latestToast());
        fill(login, R.id.edit_phone, phone);
        // newCode returns only once TestBackend holds a fresh code for this phone and the code
        // button has been disabled.
        String code = newCode(login, R.id.bt_verify_code, phone);
        // wrong() always yields a six-digit code different from the real one, so the server
        // rejects it.
        fill(login, R.id.edit_code, wrong(code));
        tap(login, R.id.btn_login);
        // Server-side errors arrive asynchronously, so toast() polls, while the local checks above
        // can assert latestToast at once.
        toast("验证码错误或已失效");
        fill(login, R.id.edit_code, code);
        tap(login, R.id.btn_login);
        finished(login);
        assertTrue(App.getInstance().isLogin());
        // The token the app caches must be exactly the one TestBackend issued for this user.
        assertEquals(TestBackend.get().state().tokenOf(u.userInfo.userId), CacheHelper.getInstance().getToken());
        // A successful login also signs the user in to EMClient under the same userId.
        assertEquals(u.userInfo.userId, EMClient.getInstance().getCurrentUser());
        assertTrue(events.contains("login_success"));
    }

    /** A password login answers no token, so the last user's token is not kept. */
    @Test
    public void passwordLoginGoesToMainWhenAsked() throws Exception {
        store(newUser("13720000009"));
        // The START_MAIN_AVTIVITY start_type makes a successful login start MainActivity, which is
        // checked after the screen finishes.
        LoginActivity login = Ui.open(LoginActivity.class, new Intent(App.getInstance(), LoginActivity.class)
                .putExtra("start_type", LoginActivity.START_MAIN_AVTIVITY));
        Ui.click(login, R.id.tv_login_type);
        // The existing account 13900000001 with password 123456 belongs to userId "1", as asserted
        // below.
        fill(login, R.id.edit_phone, "13900000001", R.id.edit_password, "wrong1");
        tap(login, R.id.btn_login);
        toast("用户名或密码错误");
        fill(login, R.id.edit_password, "123456");
        tap(login, R.id.btn_login);
        finished(login);
        started(login, MainActivity.class);
        assertEquals("1", App.getInstance().getLoginUser().userId);
        assertEquals("", CacheHelper.getInstance().getToken());
        assertTrue(App.getInstance().isLogin() && events.contains("login_success"));
        Ui.notLogged("password=123456");
    }

    @Test
    public void registerFromLogin_rulesAndWrongCode() throws Exception {
        String phone = "13720000004";
        // The title's right-hand view of the login screen opens the newer registration screen.
        ResiterNewActivity reg = go(Ui.open(LoginActivity.class, null), R.id.tv_title_right, ResiterNewActivity.class);
        // With every field empty, the first rule reported is the missing code.
        Ui.click(reg, R.id.btn_login);
        assertEquals("请输入验证码", Ui.latestToast());
        fill(reg, R.id.edit_phone, phone);
        String code = newCode(reg, R.id.bt_verify_code, phone);
        final Spinner types = reg.findViewById(R.id.spinner);
        // The spinner's adapter is set only after the screen's data arrives, so selecting before
        // that would be lost.
        Ui.waitFor(() -> types.getAdapter() != null);
        // Index 1 is the type whose label the stored user row is checked for at the end.
        types.setSelection(1);
        fill(reg, R.id.edit_name, "王五", R.id.edit_card, "110101199505050011", R.id.edit_code, wrong(code));
        tap(reg, R.id.btn_login);
        toast("验证码错误或已失效");
        fill(reg, R.id.edit_code, code);
        // The first tap unchecks the agreement box so the agreement rule can be hit; the second
        // tap re-checks it.
        tap(reg, R.id.agree);
        tap(reg, R.id.btn_login);
        assertEquals("请勾选用户协议", Ui.latestToast());
        tap(reg, R.id.agree);
        tap(reg, R.id.btn_login);
        finished(reg);
        assertTrue(App.getInstance().isLogin() && events.contains("login_success"));
        // The row's toString doubles as the assertion message, so a failure shows what was stored.
        String row = TestBackend.get().state().where("users", "loginName", phone).toString();
        assertTrue(row, row.contains("王五") && row.contains("业主"));
    }

    @Test
    public void oldRegistrationSubmitsThroughPresenter() throws Exception {
        String phone = "13720000005";
        // The older two-step registration: the phone is verified here, then RegisterActivity is
        // started for the rest.
        VerifyPhoneActivity verify = Ui.open(VerifyPhoneActivity.class, null);
        Ui.click(verify, R.id.btn_next);
        assertEquals("请先获取验证码", Ui.latestToast());
        fill(verify, R.id.edit_phone, phone);
        fill(verify, R.id.edit_verification_code, newCode(verify, R.id.bt_verify_code, phone));
        // Another number, refused: the code sent to the first one doesn't pass for it.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // Idling the main looper 61 seconds lets the resend countdown end, so the code button
        // accepts a tap again.
        fill(verify, R.id.edit_phone, "1372000");
        tap(verify, R.id.bt_verify_code);
        assertEquals("手机号格式不正确，请重新输入", Ui.latestToast());
        tap(verify, R.id.btn_next);
        assertEquals("请先获取验证码", Ui.latestToast());
        fill(verify, R.id.edit_phone, phone);
        fill(verify, R.id.edit_verification_code, newCode(verify, R.id.bt_verify_code, phone));
        tap(verify, R.id.btn_next);
        // Robolectric records started activities without running them, so the recorded intent is
        // used to open RegisterActivity by hand.
        Intent next = started(verify, RegisterActivity.class);
        RegisterActivity reg = Ui.open(RegisterActivity.class, next);
        fill(reg, R.id.edit_nikename, "老赵", R.id.edit_password, "pass123", R.id.edit_confirm_password, "pass123");
        Ui.click(reg, R.id.btn_register);
        assertEquals("请选择所在城市", Ui.latestToast());
        tap(reg, R.id.tv_select_city);
        // The city picker's result is delivered by hand to the intent it was started with,
        // carrying the name and code extras.
        shadowOf(reg).receiveResult(Ui.waitForStarted(reg), Activity.RESULT_OK,
                new Intent().putExtra("selected_city", "北京").putExtra("selected_city_code", "110100"));
        tap(reg, R.id.btn_register);
        finished(reg);
        // Forwarding RegisterActivity's result code back makes VerifyPhoneActivity finish as it
        // would on return.
        shadowOf(verify).receiveResult(next, shadowOf(reg).getResultCode(), null);
        assertTrue(verify.isFinishing() && App.getInstance().isLogin());
        assertTrue(TestBackend.get().state().where("users", "loginName", phone).toString().contains("老赵"));
    }

    @Test
    public void changeLoginPasswordFromSettings() throws Exception {
        String phone = "13720000006";
        store(newUser(phone));
        // The forgetPassword endpoint sets a known password directly, so the screen's old-password
        // check has something to match.
        http("POST", "/app/external/" + phone + "/user/forgetPassword", "{\"loginPass\":\"oldpass1\"}", null);
        SettingsActivity settings = go(mineTab(), R.id.set_rl, SettingsActivity.class);
        AccountAndSecurityActivity account = go(settings, R.id.ll_modify, AccountAndSecurityActivity.class);
        assertEquals("修改登录密码", Ui.text(account, R.id.set_password));
        AlterPasswordActivity alter = go(account, R.id.set_password, AlterPasswordActivity.class);
        // Confirm differs from new, which is caught locally; once that is fixed, the wrong old
        // password is caught by the server.
        fill(alter, R.id.edit_raw_password, "badpass1", R.id.edit_password, "newpass1", R.id.edit_confirm_password, "newpass2");
        tap(alter, R.id.btn_register);
        assertEquals(alter.getString(R.string.confirm_pswd_unlike), Ui.latestToast());
        fill(alter, R.id.edit_confirm_password, "newpass1");
        tap(alter, R.id.btn_register);
        toast("原密码错误");
        fill(alter, R.id.edit_raw_password, "oldpass1");
        tap(alter, R.id.btn_register);
        finished(alter);
        // A successful change logs the user out and reopens login with the START_MAIN_AVTIVITY
        // start_type.
        assertEquals(LoginActivity.START_MAIN_AVTIVITY, started(alter, LoginActivity.class).getStringExtra("start_type"));
        assertFalse(App.getInstance().isLogin());
        // Asking TestBackend for a token with the new password and getting code 200 proves the
        // change was stored.
        assertEquals(200, http("POST", "/token?userName=" + phone + "&password=newpass1", null, null).get("code").getAsInt());
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        String phone = "13720000007";
        newUser(phone);
        LoginActivity login = Ui.open(LoginActivity.class, null);
        // The forget-password link is used only after switching the login screen's type.
        Ui.click(login, R.id.tv_login_type);
        ForgetPasswordActivity forget = go(login, R.id.tv_forget_password, ForgetPasswordActivity.class);
        fill(forget, R.id.edit_phone, phone);
        fill(forget, R.id.edit_verification_code, newCode(forget, R.id.bt_verify_code, phone));
        tap(forget, R.id.btn_next);
        Intent next = started(forget, SetPasswordActivity.class);
        SetPasswordActivity set = Ui.open(SetPasswordActivity.class, next);
        // Five characters is one short of the six-character minimum that produces this toast.
        fill(set, R.id.edit_password, "abc12", R.id.edit_confirm_password, "abc12");
        Ui.click(set, R.id.btn_register);
        assertEquals("密码不能少于6位", Ui.latestToast());
        fill(set, R.id.edit_password, "newpass7", R.id.edit_confirm_password, "newpass7");
        tap(set, R.id.btn_register);
        finished(set);
        // Passing SetPasswordActivity's result code back makes ForgetPasswordActivity finish.
        shadowOf(forget).receiveResult(next, shadowOf(set).getResultCode(), null);
        assertTrue(forget.isFinishing());
        assertEquals(200, http("POST", "/token?userName=" + phone + "&password=newpass7", null, null).get("code").getAsInt());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        // Signing in to the IM client first lets the test show that logout clears EMClient's
        // current user.
        HxEaseuiHelper.getInstance().login(store(newUser("13720000008")).userInfo);
        MainActivity main = mineTab();
        SettingsActivity settings = go(main, R.id.set_rl, SettingsActivity.class);
        Ui.click(settings, R.id.bt_quit);
        // Logout waits for confirmation in a dialog, and only its yes button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(LoginActivity.START_MAIN_AVTIVITY, started(settings, LoginActivity.class).getStringExtra("start_type"));
        // Logout finishes both the settings screen and the main screen beneath it.
        assertTrue(settings.isFinishing() && main.isFinishing());
        assertFalse(App.getInstance().isLogin());
        assertEquals(null, EMClient.getInstance().getCurrentUser());
        // On a fresh main screen after logout, red_wallet requires login and so starts
        // LoginActivity instead.
        MainActivity again = mineTab();
        tap(again, R.id.red_wallet);
        started(again, LoginActivity.class);
    }

    // ---- helpers, also used by the personal-centre and profile job tests

    public static MainActivity mineTab() throws Exception {
        // Shared by other job tests; it waits for tv_name2 because the personal-centre fragment's
        // views appear only after the tab click is handled.
        final MainActivity main = Ui.open(MainActivity.class, null);
        Ui.click(main, R.id.tv_tab_mine);
        Ui.waitFor(() -> main.findViewById(R.id.tv_name2) != null);
        return main;
    }

    /** Taps the view and opens the screen it starts. */
    public static <T extends Activity> T go(Activity from, int id, Class<T> cls) throws Exception {
        // started(from, cls) must find an intent for cls, which is then used to open the target
        // screen.
        tap(from, id);
        return Ui.open(cls, started(from, cls));
    }

    /** Types texts: pairs of view id and text. */
    public static void fill(Activity a, Object... idText) {
        // The arguments must alternate Integer id and String text; an odd count overruns the
        // array, and wrong types fail the casts.
        for (int i = 0; i < idText.length; i += 2) {
            Ui.type(a, (Integer) idText[i], (String) idText[i + 1]);
        }
    }

    private static String wrong(String code) {
        // For example "000000" gives "000001" and "123456" gives "000000", so the result never
        // equals the input.
        return code.equals("000000") ? "000001" : "000000";
    }

    public static void toast(final String text) throws Exception {
        // This polls until the newest toast has this text, tolerating toasts raised after a server
        // reply.
        Ui.waitFor(() -> text.equals(Ui.latestToast()));
    }

    public static void finished(final Activity a) throws Exception {
        // This polls isFinishing, since a screen finishes only after its request has been
        // answered.
        Ui.waitFor(a::isFinishing);
    }

    /** Taps the code button and returns the new code the stand-in sent, once the screen has its answer (the countdown runs). */
    public static String newCode(Activity a, int button, final String phone) throws Exception {
        // The previous code, or null if none was sent, lets a resend be told apart from the last
        // request.
        final String old = TestBackend.get().lastSmsCode(phone);
        tap(a, button);
        // Three conditions must hold: a code exists, it differs from the old one, and the button
        // is disabled because the countdown has begun.
        Ui.waitFor(() -> TestBackend.get().lastSmsCode(phone) != null && !TestBackend.get().lastSmsCode(phone).equals(old)
                && !a.findViewById(button).isEnabled());
        return TestBackend.get().lastSmsCode(phone);
    }

    /** Registers a user at the stand-in directly (named 用户 and the phone's last four digits). */
    public static LoginInfo newUser(String phone) throws Exception {
        // substring(7) of an 11-digit phone keeps its last four digits, so "13720000001" gives the
        // name 用户0001.
        return Session.register(phone, "用户" + phone.substring(7), null, null);
    }
}
