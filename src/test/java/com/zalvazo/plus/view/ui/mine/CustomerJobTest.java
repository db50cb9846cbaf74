/*
 * Tests the customer screens by driving their views against TestBackend. It covers recommending a
 * customer with an SMS code and a house, booking a viewing once, the customer list with search and
 * detail tabs, the invitation list with paging and search, the invite page's QR code and link, and
 * the friends list. Forms start NewSelectHouseActivity for a result; pickHouse opens that request
 * and hands a row back through pick from HouseJobTest. fromMine taps an entry on a fresh
 * MainActivity and returns the intent it started. Server effects are counted with rows and count
 * from HouseJobTest.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Activity;
import android.content.*;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.model.CustomerInfoModelListInfo;
import com.zalvazo.plus.model.MyInviteInfo;
import com.zalvazo.plus.model.params.AddPromorionParams;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import stubserver.TestBackend;

import static com.zalvazo.plus.Session.login;
import static com.zalvazo.plus.view.ui.HouseJobTest.*;
import static com.zalvazo.plus.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: recommend a customer, book a viewing, my customers and their detail, my invitations, invite friends, my friends. */
@RunWith(AppTestRunner.class)
public class CustomerJobTest {

    /** Picks a house in the picker the form started. */
    private static void pickHouse(Activity form, int row) throws Exception {
        // The form started the picker for a result. Opening the picker with that intent ties the
        // chosen house to the form's request.
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        NewSelectHouseActivity picker = Ui.open(NewSelectHouseActivity.class, asked.intent);
        Ui.waitFor(() -> pickerList(picker).getAdapter().getCount() == 6);
        pick(picker, row, form, asked);
    }

    /** Opens a screen from the personal center tab. */
    private static Intent fromMine(int id) throws Exception {
        // Builds a new MainActivity on each call, then taps the mine tab and the entry. The
        // returned intent is null if the tap started nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_mine);
        click(main, id);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Selects each detail page in turn (progress, deals, commissions, then progress again) and checks whether its list shows rows. */
    private static void pagesShow(CustomerDetailActivity d, boolean... rows) throws Exception {
        // t1 appears twice. With i % 3, step 3 selects page 0 and rows[0] again; for example i = 3
        // gives tabs[3] = t1, getItem(0) and rows[0]. The first page is therefore checked again
        // after the other tabs were shown.
        int[] tabs = {R.id.t1, R.id.t2, R.id.t3, R.id.t1};
        for (int i = 0; i < 4; i++) {
            click(d, tabs[i]);
            Fragment f = ((FragmentStatePagerAdapter) d.lvpRecommend.getAdapter()).getItem(i % 3);
            boolean shown = rows[i % 3];
            // A visible list_view counts as showing rows; the poll holds until that matches the
            // expected flag.
            Ui.waitFor(() -> f.getView() != null && (f.getView().findViewById(R.id.list_view).getVisibility() == View.VISIBLE) == shown);
        }
    }

    @Test
    public void recommendCustomerWithSmsCodeAndHouse_checksFirst() throws Exception {
        String me = login("13730000031").userInfo.userId;
        MyCustomerActivity customers = Ui.open(MyCustomerActivity.class, fromMine(R.id.customer_rl));
        click(customers, R.id.img_btn_right);
        AddRecommendActivity a = Ui.open(AddRecommendActivity.class, shadowOf(customers).getNextStartedActivity());
        // Submitting the empty form shows the checks in order: the name first, then the house,
        // then the SMS code.
        click(a, R.id.tv_title_right);
        assertEquals("请填写客户姓名", Ui.latestToast());
        Ui.type(a, R.id.et_customer_name, "王小明");
        Ui.type(a, R.id.et_contact_number, "13730000032");
        click(a, R.id.tv_title_right);
        assertEquals("请选择意向楼盘", Ui.latestToast());
        click(a, R.id.tv_choose_favorite);
        pickHouse(a, 2);
        assertEquals("浦江湾", text(a, R.id.tv_choose_favorite));
        click(a, R.id.tv_choose_gender);
        // The gender dialog's second item is chosen; the stored row must have userSex "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item2).performClick();
        click(a, R.id.tv_title_right);
        assertEquals("请先获取验证码", Ui.latestToast());

        click(a, R.id.bt_verify_code);
        // The disabled button shows the code request went out, so the backend has a code to read.
        Ui.waitFor(() -> !a.findViewById(R.id.bt_verify_code).isEnabled());
        String code = TestBackend.get().lastSmsCode("13730000032");
        // The wrong code is picked to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        Ui.type(a, R.id.edit_verification_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.tv_title_right);
        assertEquals("验证码不正确，请重新获取", Ui.latestToast());
        Ui.type(a, R.id.edit_verification_code, code);
        click(a, R.id.tv_title_right);
        Ui.waitFor(a::isFinishing);
        // Picker row 2, shown in the form as its house name, must be stored as houseNum 201.
        assertEquals(1, rows("recommendations", "userNum", me, "customerName", "王小明", "linkTel", "13730000032", "houseNum", "201", "userSex", "2"));
    }

    @Test
    public void bookViewingOfPickedHouse_onceOnly() throws Exception {
        String me = login("13730000033").userInfo.userId;
        AddAppointmentActivity a = Ui.open(AddAppointmentActivity.class, new Intent());
        // The contact number is prefilled from the logged-in user's phone.
        assertEquals("13730000033", text(a, R.id.et_contact_number));
        click(a, R.id.btn_appointment_now);
        assertEquals("请选择意向楼盘", Ui.latestToast());
        click(a, R.id.tv_choose_favorite);
        pickHouse(a, 4);
        click(a, R.id.btn_appointment_now);
        Ui.waitFor(a::isFinishing);
        assertEquals(1, rows("appointments", "userNum", me, "houseNum", "301"));

        // The second booking names the same house, 301, that picker row 4 gave. The server refuses
        // it with the already-booked toast.
        AddAppointmentActivity again = Ui.open(AddAppointmentActivity.class, new Intent().putExtra("house_num", "301"));
        click(again, R.id.btn_appointment_now);
        Ui.waitFor(() -> "您已预约过该楼盘".equals(Ui.latestToast()));
    }

    @Test
    public void myCustomersListSearchAndDetail() throws Exception {
        String me = login("13730000061").userInfo.userId;
        // Two customers are added through the API service, blocking on each call, before the list
        // opens.
        for (String[] c : new String[][]{{"王一", "13730000062"}, {"李二", "13730000063"}}) {
            AddPromorionParams p = new AddPromorionParams();
            p.setUserNum(me);
            p.setCustomerName(c[0]);
            p.setLinkTel(c[1]);
            p.setHouseNum("101");
            ApiManger.getApiService().addRecommend(p).toBlocking().first();
        }
        MyCustomerActivity c = Ui.open(MyCustomerActivity.class, fromMine(R.id.customer_rl));
        Ui.waitFor(() -> count(c, R.id.list) == 3);   // month header + 2 customers
        c.findViewById(R.id.tv_search).performClick();
        assertEquals("搜索内容不能为空", Ui.latestToast());
        Ui.type(c, R.id.cet_search, "李二");
        Thread.sleep(600);   // the search button drops a second tap within 500 ms
        c.findViewById(R.id.tv_search).performClick();
        // One match is left, so the list holds the month header and that customer, at position 1.
        Ui.waitFor(() -> count(c, R.id.list) == 2);
        AdapterView<?> list = c.findViewById(R.id.list);
        assertEquals("李二", ((CustomerInfoModelListInfo) list.getItemAtPosition(1)).customerName);
        list.performItemClick(null, 1, 1);
        CustomerDetailActivity d = Ui.open(CustomerDetailActivity.class, shadowOf(c).getNextStartedActivity());
        assertEquals("13730000063", text(d, R.id.tel));
        // Only the progress page has rows; the deals and commissions pages show none.
        pagesShow(d, true, false, false);
    }

    @Test
    public void myInvitationsListPageSearchAndOpenDetail_expiredTokenToLogin() throws Exception {
        String me = login("13730000071").userInfo.userId;
        // Eleven phones, 72 to 82, log in with the inviter's id as the second argument; the
        // summary later counts 11 invitees.
        for (int i = 72; i <= 82; i++) login("137300000" + i, me);
        // Logs back in as the inviter so the stored session is theirs again.
        login("13730000071");
        MyInvitationActivity m = Ui.open(MyInvitationActivity.class, fromMine(R.id.my_invatation));
        Ui.waitFor(() -> count(m, R.id.list) == 11);   // month header + first page of 10
        assertEquals("共已邀请11人", text(m, R.id.sum));
        AbsListView list = m.findViewById(R.id.list);
        // Scrolls to the last row so that the drag below counts as a pull-up at the end of the
        // list.
        list.setSelection(10);
        Ui.waitFor(() -> !list.canScrollVertically(1));
        View pull = m.findViewById(R.id.refreshLayout);   // pull up at the end of the list for the next page
        // A down at y 400, moves to 300 and 100, then an up: a 300-pixel upward drag on the
        // refresh layout.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            pull.onTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        Ui.waitFor(() -> count(m, R.id.list) == 12);   // the 11th joins its month's group

        // The search triggers from the keyboard's search action. Only 13730000075 contains 0075,
        // leaving the header and one row.
        Ui.type(m, R.id.search, "0075");
        ((TextView) m.findViewById(R.id.search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor(() -> count(m, R.id.list) == 2);
        list.performItemClick(null, 1, 1);
        assertEquals("13730000075", ((MyInviteInfo) shadowOf(m).getNextStartedActivity().getParcelableExtra("user")).loginName);

        // The backend does not accept this token, so the screen finishes and starts LoginActivity.
        CacheHelper.getInstance().setToken("expired");
        MyInvitationActivity out = Ui.open(MyInvitationActivity.class, new Intent());
        Ui.waitFor(out::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(out));
    }

    @Test
    public void inviteFriendsShowsQrCodeAndSharesLink_myFriendsList() throws Exception {
        String me = login("13730000091").userInfo.userId;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(600);   // the header buttons drop a tap within 500 ms of the last
        main.findViewById(R.id.my_recommend).performClick();
        InviteFriendsActivity f = Ui.open(InviteFriendsActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("测试0091邀请您加入城房宝Plus", text(f, R.id.detail));
        Ui.waitFor(() -> ((ImageView) f.findViewById(R.id.qrcode_img)).getDrawable() != null);
        click(f, R.id.sumbit);
        ((GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_share)).performItemClick(null, 3, 3);
        ClipboardManager clip = (ClipboardManager) f.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("parentId=" + me));

        assertEquals(5, count(Ui.open(MyFriendsActivity.class, new Intent()), R.id.list));
    }
}
