/*
 * Drives the profile, settings, feedback, FAQ and about screens under Robolectric against the
 * shared test backend, checking both on-screen text and the backend's stored rows. Most tests log
 * in a fresh user with store(newUser(...)), reach screens through the mine tab or Ui.open, then
 * act on views, popup windows and dialogs. Screens that receive crop results register with the
 * process-wide AndroidImagePicker, so each one is kept in pickers and unregistered by release,
 * both mid-test and in tearDown. Sticky EventBus events are also cleared after every test.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.ui.ImageCropActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;
import com.zalvazo.plus.App;
import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.view.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubserver.State;
import stubserver.TestBackend;

import static com.zalvazo.plus.view.ui.login.LoginJobTest.finished;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.go;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.mineTab;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.newUser;
import static com.zalvazo.plus.Session.store;
import static com.zalvazo.plus.Ui.started;
import static com.zalvazo.plus.Ui.tap;
import static com.zalvazo.plus.Ui.text;
import static com.zalvazo.plus.view.ui.login.LoginJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: profile, settings, feedback, FAQ and about. */
@RunWith(AppTestRunner.class)
public class ProfileJobTest {

    /**
     * Screens opened in the current test that are listening for crop results; release empties it.
     */
    private final List<HeaderPickerActivity> pickers = new ArrayList<>();

    @After
    public void tearDown() {
        // The default EventBus is a process-wide singleton, so sticky events left here would reach
        // screens in the next test.
        EventBus.getDefault().removeAllStickyEvents();
        release();
    }

    /** Takes the shared picker from the screens opened so far, as their onDestroy would. */
    private void release() {
        for (HeaderPickerActivity p : pickers) {
            // The picker is a singleton, so a listener left registered would also be called by a
            // later crop.
            AndroidImagePicker.getInstance().removeOnImageCropCompleteListener(p);
        }
        pickers.clear();
    }

    /**
     * Opens the screen and records it, so release later unregisters its crop listener.
     */
    private <T extends HeaderPickerActivity> T picker(Class<T> cls, Intent intent) {
        T a = Ui.open(cls, intent);
        pickers.add(a);
        return a;
    }

    @Test
    public void profileAvatarNicknameNameAndGender() throws Exception {
        final String phone = "13720000021";
        // The default name checked below, 用户0021, is built from the last four digits of this phone
        // number.
        store(newUser(phone));
        // Camera and storage are granted up front, so the avatar popup leads straight into the
        // picker flow.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonInfoActivity info = go(mineTab(), R.id.civ_avatar2, PersonInfoActivity.class);
        // Added by hand because go opens it, not picker.
        pickers.add(info);
        assertEquals("用户0021", text(info, R.id.real_name));
        assertEquals("保密", text(info, R.id.gender));
        info.findViewById(R.id.head_img).performClick();
        popupItem(R.id.tv_item1);
        // Robolectric only records the started grid; crop() then plays the grid's part.
        assertTrue(started(info, ImagesGridActivity.class).getBooleanExtra("isCrop", false));
        crop();
        // Polls until the upload returns and the avatar holds a served /files/ path.
        Ui.waitFor(() -> App.getInstance().getLoginUser().avatar.contains("/files/"));
        assertTrue(row("users", "loginName", phone).contains(App.getInstance().getLoginUser().avatar));

        MyNicknameActivity nick = go(info, R.id.ll_nickname, MyNicknameActivity.class);
        // A lone space counts as empty and is refused with a toast.
        Ui.type(nick, R.id.nick_name, " ");
        Ui.click(nick, R.id.confirm);
        assertEquals("请输入昵称", Ui.latestToast());
        Ui.type(nick, R.id.nick_name, "小六");
        Ui.click(nick, R.id.confirm);
        finished(nick);
        assertEquals("小六", text(info, R.id.nick_name));
        // Unregisters the info screen, so the next crop reaches only the edit screen.
        release();

        ProfileEditActivity edit = picker(ProfileEditActivity.class, null);
        Ui.type(edit, R.id.et_name, "赵六");
        tap(edit, R.id.ll_gender);
        // The second gender entry, which is stored and shown as 女.
        popupItem(R.id.tv_item2);
        tap(edit, R.id.tv_title_right);
        finished(edit);
        release();
        // A freshly opened edit screen shows the saved name, which proves the save was stored.
        ProfileEditActivity again = picker(ProfileEditActivity.class, null);
        assertEquals("赵六", text(again, R.id.et_name));
        // Captured before the second crop; the wait below ends only once the avatar changes.
        final String avatar = App.getInstance().getLoginUser().avatar;
        tap(again, R.id.head_img);
        popupItem(R.id.tv_item1);
        crop();
        Ui.waitFor(() -> !avatar.equals(App.getInstance().getLoginUser().avatar));
        String user = row("users", "loginName", phone);
        assertTrue(user, user.contains("赵六") && user.contains("女") && user.contains(App.getInstance().getLoginUser().avatar));
        assertEquals("女", text(picker(PersonInfoActivity.class, null), R.id.gender));
    }

    @Test
    public void settingsCacheVersionAndPayPasswordEntries() throws Exception {
        store(newUser("13720000022"));
        // Cast through List<?> so a parsed JSON element can be added to the backend's live rows.
        List<Object> versions = (List<Object>) (List<?>) TestBackend.get().state().rows("versions");
        // Gson is loaded through State's class loader, so the element is the class the backend
        // uses outside the sandbox.
        Class<?> parser = State.class.getClassLoader().loadClass("com.google.gson.JsonParser");
        Object newer = parser.getMethod("parse", String.class).invoke(parser.newInstance(),
                "{\"versionCode\":\"9.9.9\",\"url\":\"" + TestBackend.get().baseUrl() + "/files/app.apk\",\"content\":\"新功能\"}");
        versions.add(newer);
        try {
            MainActivity main = mineTab();
            // 8192 bytes in the cache dir make the reported size non-zero before clearing.
            try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "junk.bin"))) {
                out.write(new byte[8192]);
            }
            final SettingsActivity settings = go(main, R.id.set_rl, SettingsActivity.class);
            Ui.waitFor(() -> "有新版本：v9.9.9".equals(text(settings, R.id.cash_size)));
            assertEquals(View.VISIBLE, settings.findViewById(R.id.dot).getVisibility());
            assertNotEquals("0K", text(settings, R.id.cash_s));
            tap(settings, R.id.cach);
            // Confirms the clear-cache dialog; the size then drops to 0K.
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            Ui.waitFor(() -> "0K".equals(text(settings, R.id.cash_s)));

            tap(settings, R.id.clean_cach);
            // With the 9.9.9 row present, the dialog offers V9.9.9, and committing queues exactly
            // one DownloadManager request.
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("V9.9.9", ((TextView) update.findViewById(R.id.version_code)).getText().toString());
            update.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
            assertEquals(1, shadowOf((DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

            tap(settings, R.id.rl_set_psd);
            // Feeding result code 3 back from the set-password screen makes have_psd visible.
            shadowOf(settings).receiveResult(started(settings, SettingPayPsdActivity.class), 3, null);
            assertEquals(View.VISIBLE, settings.findViewById(R.id.have_psd).getVisibility());
            tap(settings, R.id.rl_change_psd);
            started(settings, ChangePayPsdActivity.class);
            tap(settings, R.id.rl_forget_psd);
            started(settings, ForgetPayPsdActivity.class);
            tap(settings, R.id.tv_about);
            started(settings, AboutActivity.class);
        } finally {
            // Removes the added version row, so tests run later see the versions list unchanged.
            versions.remove(newer);
        }
    }

    @Test
    public void feedbackWithPictureIsRecorded_emptyTextRefused() throws Exception {
        // The user id is used to find this user's feedback row afterwards.
        String userId = store(newUser("13720000023")).userInfo.userId;
        OpinionFeedBackActivity feedback = go(Ui.open(SettingsActivity.class, null), R.id.tv_feedback, OpinionFeedBackActivity.class);
        Ui.click(feedback, R.id.sumbit);
        assertEquals("请填写反馈内容", Ui.latestToast());
        Ui.click(feedback, R.id.img_f);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item1).performClick();
        // Answers the started picker with a file URI, which the screen counts as 1 of 3 pictures.
        shadowOf(feedback).receiveResult(Ui.waitForStarted(feedback), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        assertEquals("已添加1/3张图片", text(feedback, R.id.add_tips));
        Ui.type(feedback, R.id.et_content, "列表加载有点慢");
        Ui.click(feedback, R.id.sumbit);
        finished(feedback);
        toast("提交成功，感谢您的反馈");
        // The row must hold both the text and the uploaded picture's /files/ path.
        String rows = row("feedback", "userId", userId);
        assertTrue(rows, rows.contains("列表加载有点慢") && rows.contains("/files/"));
    }

    @Test
    public void faqAnswerAndAboutVersion() throws Exception {
        CommonProblemActivity faq = go(mineTab(), R.id.problem_rl, CommonProblemActivity.class);
        final ListView list = faq.findViewById(R.id.list);
        // Waits until the four entries have loaded from the backend.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Clicks the second entry (position 1, id 1), which starts the answer screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Reuses the started intent, so the answer screen opens with the extras the list gave it.
        ProblemAnserActivity answer = Ui.open(ProblemAnserActivity.class, started(faq, ProblemAnserActivity.class));
        Ui.waitFor(() -> "客户签约后次月发放到您的钱包。".equals(text(answer, R.id.content)));
        assertEquals("当前版本：V1.0.0", text(Ui.open(AboutActivity.class, null), R.id.version));
    }

    // ---- helpers

    private static String row(String table, String key, String value) {
        // Renders the matching rows of the shared backend state as one string, so callers can
        // check them by substring.
        return TestBackend.get().state().where(table, key, value).toString();
    }

    private static void popupItem(int id) {
        // Clicks an entry in the most recently shown popup window, such as the avatar or gender
        // menu.
        shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** A PNG made by the stand-in, saved as a picked picture. */
    private static File picture() throws Exception {
        // nanoTime keeps the name unique; Files.copy without REPLACE_EXISTING fails if the file is
        // already there.
        File file = new File(App.getInstance().getFilesDir(), "pick" + System.nanoTime() + ".png");
        // The backend serves a PNG at /img/ followed by the requested name.
        try (InputStream in = new URL(TestBackend.get().baseUrl() + "/img/" + file.getName()).openStream()) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /** What the picker's grid does after a pick: the crop screen, then "完成". */
    private static void crop() throws Exception {
        // The crop screen reads the picture to crop from the key_pic_path extra.
        ImageCropActivity crop = Ui.open(ImageCropActivity.class, new Intent().putExtra("key_pic_path", picture().getPath()));
        ArrayList<View> done = new ArrayList<>();
        // The done button is found by its text 完成; get(0) throws if none is shown.
        crop.getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
    }
}
