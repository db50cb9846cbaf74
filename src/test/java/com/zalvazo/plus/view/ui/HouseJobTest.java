/*
 * Robolectric tests of the project screens. Each test opens screens with hand-built or recorded
 * intents, acts on their views, and checks two things: what the screens show and the rows the
 * TestBackend holds afterwards. The helpers run the main looper between taps so that clicks keep
 * passing. They also count backend rows by column/value pairs and return a house picker's choice
 * to the screen that asked for it. Tests that need a user sign in through Session.login, and each
 * test here uses its own phone number, so rows filtered by that user belong to that test alone.
 */
package com.zalvazo.plus.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.*;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.model.*;
import com.zalvazo.plus.model.uimodel.MapViewDetailModel;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.ui.home.NewSelectHouseActivity;
import com.zalvazo.plus.view.ui.home.RenChouActivity;
import com.zalvazo.plus.view.ui.home.SelectHouseActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.main.MapViewDetailActivity;
import com.zalvazo.plus.view.ui.mine.*;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.TestBackend;

import static com.zalvazo.plus.Session.login;
import static com.zalvazo.plus.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the projects: detail, room types, favourites, comments, house page, room lock, house picker, map. */
@RunWith(AppTestRunner.class)
public class HouseJobTest {

    /** Clicks, then runs the looper so that ButterKnife's debouncer lets the next click pass. */
    public static void click(Activity a, int id) throws Exception {
        Ui.click(a, id);
        // An always-true condition makes waitFor return after exactly one 100 ms idle step of the
        // looper.
        Ui.waitFor(() -> true);
    }

    /**
     * kv alternates column and value; for example rows("likes", "userId", me) counts that user's
     * likes, read straight from the backend state rather than through the app.
     */
    public static int rows(String table, String... kv) {
        return TestBackend.get().state().where(table, kv).size();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call sees the
     * next one; a screen that started nothing makes this throw NullPointerException.
     */
    public static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The list of a house picker (built in code under its top bar). */
    public static AdapterView<?> pickerList(Activity picker) {
        // The picker's content holds its top bar as child 0 and the list as child 1; the casts
        // fail if that order changes.
        return (AdapterView<?>) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** Taps a picker row and hands the level's result back to the screen that asked. */
    public static void pick(Activity picker, int row, Activity asker, IntentForResult asked) {
        // The row index serves as both position and id, and no row view is passed; the picker must
        // answer by finishing with a result.
        pickerList(picker).performItemClick(null, row, row);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are delivered to the asker by hand, matched by the intent it
        // started.
        shadowOf(asker).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static HouseDetailActivity detail(String id, String name) throws Exception {
        HouseListInfo p = new HouseListInfo();
        p.projectId = id;
        p.projectName = name;
        // HouseDetailActivity reads a HouseListInfo under "house_info"; only the id and the name
        // are filled in.
        final HouseDetailActivity d = Ui.open(HouseDetailActivity.class, new Intent().putExtra("house_info", p));
        // Waiting until the name view shows the given name ensures the loaded detail has reached
        // the screen before the caller acts on it.
        Ui.waitFor(() -> name.equals(text(d, R.id.name_house)));
        return d;
    }

    private static AdapterView<?> list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Rows of a list's adapter (0 without one). */
    public static int count(Activity a, int id) {
        AdapterView<?> l = a.findViewById(id);
        // A list whose adapter is not set yet counts as 0, so polling with count keeps waiting
        // instead of failing on null.
        return l.getAdapter() == null ? 0 : l.getAdapter().getCount();
    }

    @Test
    public void projectDetailFromHomeListShowsItsPartsDialsAndShares() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 1 is tapped next, so at least two rows must be loaded.
        Ui.waitFor(() -> count(main, R.id.list) > 1);
        list(main, R.id.list).performItemClick(null, 1, 1);
        // The detail is built from the intent the home list started, so it has the same extras a
        // real tap gives.
        final HouseDetailActivity d = Ui.open(HouseDetailActivity.class, Ui.waitForStarted(main));
        Ui.waitFor(() -> "1/4".equals(text(d, R.id.count_banner)) && "京西置业".equals(text(d, R.id.developer)));   // VR, then 3 pictures
        d.onPause();   // back on the screen after leaving it, the banner turns on
        d.onResume();
        ViewPager banner = (ViewPager) ((ViewGroup) d.findViewById(R.id.convenient_banner)).getChildAt(0);
        // The pager is the first child of convenient_banner; reaching page 1 shows that the banner
        // moved on by itself from page 0.
        Ui.waitFor(() -> banner.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, d.findViewById(R.id.vr_banner).getVisibility());
        assertEquals("A户型", text(d, R.id.sale_type));
        assertEquals(2, count(d, R.id.horizontal_listview));
        assertEquals(View.GONE, d.findViewById(R.id.recommend_btn).getVisibility());
        assertEquals(2, count(d, R.id.estate_dynamic_listview));
        // The count in the title must match the backend's comment rows for project 101 at this
        // moment.
        assertEquals("楼盘点评(" + rows("comments", "projectId", "101") + ")", text(d, R.id.comment_sum));
        assertTrue(count(d, R.id.user_comment) > 0);

        click(d, R.id.dial);
        // Only the tel: URI of the dial intent is checked.
        assertEquals("tel:01088881101", shadowOf(d).getNextStartedActivity().getDataString());
        click(d, R.id.share);
        ((GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_share)).performItemClick(null, 2, 2);
        Intent sent = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("projectId=101"));
    }

    @Test
    public void roomTypesPicturesNewsAndTabPages() throws Exception {
        HouseDetailActivity d = detail("101", "京西悦府");
        AdapterView<?> types = list(d, R.id.horizontal_listview);
        // onsale builds each row's view through the adapter to read its label: row 0 is on sale,
        // row 1 sold out.
        assertEquals("在售 售罄", onsale(types, 0) + " " + onsale(types, 1));
        types.performItemClick(null, 1, 1);
        // Row 1 opens PhotoViewActivity on the second of two pictures, hence 2/2.
        PhotoViewActivity photo = Ui.open(PhotoViewActivity.class, shadowOf(d).getNextStartedActivity());
        assertEquals("2/2 B户型  四室两厅", text(photo, R.id.size) + " " + text(photo, R.id.tv_title));
        click(d, R.id.all_huxing);
        Intent allTypes = shadowOf(d).getNextStartedActivity();
        // the detail opens PhotoViewAllActivity with this list when a project has no main room types
        assertEquals("2/2", text(Ui.open(PhotoViewAllActivity.class, new Intent(allTypes).putExtra("position", "1")), R.id.size));
        // The same all-types intent opens ApartmentListActivity, where row 0 leads to the
        // full-list photo viewer titled with A户型.
        ApartmentListActivity all = Ui.open(ApartmentListActivity.class, allTypes);
        list(all, R.id.list).performItemClick(null, 0, 0);
        assertEquals("A户型  三室一厅", text(Ui.open(PhotoViewForAllListActivity.class, shadowOf(all).getNextStartedActivity()), R.id.tv_title));
        Thread.sleep(600);   // CommonUtil.isFastClick drops a second tap within 500 ms
        click(d, R.id.view_all);
        final ViewAllActivity news = Ui.open(ViewAllActivity.class, shadowOf(d).getNextStartedActivity());
        // The list fills after the activity is set up, so its item count is polled until both news
        // items are there.
        Ui.waitFor(() -> ((android.support.v7.widget.RecyclerView) news.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);

        // the tab pages, which no screen hosts: each shows its argument, or its empty view
        View intro = page(new HouseDetailFragment(), "projectInfo", "<p>紧邻地铁</p>");
        // HouseDetailFragment hands its argument to loadDataWithBaseURL unchanged; the shadow
        // records the data passed.
        assertEquals("<p>紧邻地铁</p>", shadowOf((WebView) intro.findViewById(R.id.tv)).getLastLoadDataWithBaseURL().data);
        // parcel builds one room type from three strings, which becomes a one-item list argument.
        ListView rooms = page(new HouseDetailHxFragment(), "HuXing", parcel(ListTHouseHuXingInfos.CREATOR, "H1", "101", "A户型")).findViewById(R.id.list);
        assertEquals("A户型", ((TextView) rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.title)).getText().toString());
        rooms.performItemClick(null, 0, 0);
        // The row tap starts its activity from the host, reached as the list's context.
        assertEquals(PhotoViewActivity.class.getName(), started((Activity) rooms.getContext()));
        View vr = page(new HouseDetailVrFragment(), "flag3", "http://127.0.0.1/page/vr/101");
        // The VR page's WebView is the first child of its container and loads the URL argument as
        // given.
        assertEquals("http://127.0.0.1/page/vr/101", shadowOf((WebView) ((ViewGroup) vr.findViewById(R.id.webview)).getChildAt(0)).getLastLoadedUrl());
        View dy = page(new HouseDetailDyFragment(), "dongtai", parcel(ListTNoticeInfos.CREATOR, "N1", "开盘公告"));
        assertEquals(1, ((AdapterView<?>) dy.findViewById(R.id.list)).getAdapter().getCount());
        // A null value leaves the arguments empty, and the page then shows its empty view.
        assertEquals(View.VISIBLE, page(new HouseDetailDyFragment(), "dongtai", null).findViewById(R.id.empty).getVisibility());
    }

    private static String onsale(AdapterView<?> roomTypes, int row) {
        return ((TextView) roomTypes.getAdapter().getView(row, null, roomTypes).findViewById(R.id.onsale)).getText().toString();
    }

    /**
     * Each call builds a fresh AppCompatActivity host and adds the page with commitNow, so the
     * view exists on return. A String value goes in with putString; any other non-null value goes
     * in as a one-item Parcelable list; null adds nothing.
     */
    private static View page(Fragment page, String key, Object value) {
        Bundle args = new Bundle();
        if (value instanceof String) args.putString(key, (String) value);
        else if (value != null) args.putParcelableArrayList(key, new ArrayList<>(Arrays.asList((Parcelable) value)));
        page.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static <T> T parcel(Parcelable.Creator<T> creator, String... fields) {
        Parcel p = Parcel.obtain();
        for (String f : fields) p.writeString(f);
        // Writing leaves the position at the end, so it is rewound to 0 for the creator to read
        // the strings back in order as the type's leading fields.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void favouriteProjectListedInMyCollectionThenRemoved_needsLogin() throws Exception {
        HouseDetailActivity out = detail("101", "京西悦府");
        click(out, R.id.collect);
        // Logged out, the collect tap sends the user to LoginActivity and finishes the detail.
        assertEquals(LoginActivity.class.getName(), started(out));
        assertTrue(out.isFinishing());

        String me = login("13730000011").userInfo.userId;
        // A new detail is opened after login because the first one has finished.
        HouseDetailActivity d = detail("101", "京西悦府");
        click(d, R.id.collect);
        // The backend row, not the screen, confirms that the favourite was stored.
        Ui.waitFor(() -> rows("collections", "userId", me, "projectId", "101") == 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab, then its collection entry, starts MyCollectionActivity.
        click(main, R.id.tv_tab_mine);
        click(main, R.id.collection_rl);
        MyCollectionActivity mine = Ui.open(MyCollectionActivity.class, shadowOf(main).getNextStartedActivity());
        Ui.waitFor(() -> count(mine, R.id.list) == 1);
        assertEquals("京西悦府", ((HouseListInfo) list(mine, R.id.list).getItemAtPosition(0)).projectName);

        // The same detail is tapped again to remove the favourite.
        click(d, R.id.collect);
        Ui.waitFor(() -> "已取消收藏".equals(Ui.latestToast()));
        // A fresh MyCollectionActivity loads the now empty list and shows its empty view.
        MyCollectionActivity none = Ui.open(MyCollectionActivity.class, new Intent());
        Ui.waitFor(() -> none.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        click(none, R.id.btn_jump);
        // The jump button passes isFromCollectionActivity=yes and finishes the list screen.
        assertEquals("yes", shadowOf(none).getNextStartedActivity().getStringExtra("isFromCollectionActivity"));
        assertTrue(none.isFinishing());
    }

    @Test
    public void writeRatedCommentThenLikeUnlikeAndFindItInMyComments() throws Exception {
        String me = login("13730000021").userInfo.userId;
        HouseDetailActivity d = detail("301", "深南花园");
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_comment_btn).getVisibility());
        click(d, R.id.comment_btn);
        WriteCommentActivity w = Ui.open(WriteCommentActivity.class, Ui.waitForStarted(d));
        Ui.click(w, R.id.sumbit);
        // With no content, submit stops at this toast and writes nothing.
        assertEquals("请填写反馈内容", Ui.latestToast());
        ((RatingBar) w.findViewById(R.id.rating_bar)).setRating(3);
        Ui.type(w, R.id.et_content, "样板间不错");
        Ui.click(w, R.id.sumbit);
        // Polled until the dialog shown after submit has its no button; tapping it finishes the
        // writer.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.no) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(w.isFinishing());
        // The backend stores the star and the text in the row, matched here as strings.
        assertEquals(1, rows("comments", "userId", me, "projectId", "301", "star", "3", "commentContent", "样板间不错"));

        // CommentViewAllActivity takes the project id under buildingTrendForms.
        CommentViewAllActivity all = Ui.open(CommentViewAllActivity.class, new Intent().putExtra("buildingTrendForms", "301"));
        AdapterView<?> l = list(all, R.id.listview);
        Ui.waitFor(() -> count(all, R.id.listview) == 1);
        // The like button sits in a row view built from the adapter. A second tap on a newly built
        // view takes the like back, which brings the likes rows to 0.
        l.getAdapter().getView(0, null, l).findViewById(R.id.ll_thumbs).performClick();
        // Waits until the reloaded row carries thumbsUpsStatus 1.
        Ui.waitFor(() -> count(all, R.id.listview) == 1 && ((ProjectCommentForms) l.getItemAtPosition(0)).thumbsUpsStatus.value == 1);
        assertEquals(1, rows("likes", "userId", me));
        l.getAdapter().getView(0, null, l).findViewById(R.id.ll_thumbs).performClick();
        Ui.waitFor(() -> rows("likes", "userId", me) == 0);

        MyCommentActivity my = Ui.open(MyCommentActivity.class, new Intent());
        AdapterView<?> m = list(my, R.id.listview);
        Ui.waitFor(() -> count(my, R.id.listview) == 1);
        m.getAdapter().getView(0, null, m).findViewById(R.id.project_name).performClick();
        Intent toDetail = shadowOf(my).getNextStartedActivity();
        // Tapping the project name opens the detail with a HouseListInfo for project 301.
        assertEquals("301", ((HouseListInfo) toDetail.getParcelableExtra("house_info")).projectId);
        click(Ui.open(HouseDetailActivity.class, toDetail), R.id.share);   // its intent has no price
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void blacklistedUserHasNoCommentButtonNorRight() throws Exception {
        // The blacklist row is keyed by the user's id card.
        String idCard = login("13730000022").userInfo.idCard;
        // the stand-in's rows are its own Gson objects: its package lives outside the sandbox
        Object parser = TestBackend.class.getClassLoader().loadClass("com.google.gson.JsonParser").newInstance();
        Object row = parser.getClass().getMethod("parse", String.class).invoke(parser, "{\"key\":\"" + idCard + "\"}");
        ((java.util.List<Object>) (java.util.List<?>) TestBackend.get().state().rows("blacklist")).add(row.getClass().getMethod("getAsJsonObject").invoke(row));
        HouseDetailActivity d = detail("301", "深南花园");
        // The comment button is hidden once the detail knows the user is blacklisted.
        Ui.waitFor(() -> d.findViewById(R.id.ll_comment_btn).getVisibility() == View.GONE);
        // performClick still runs the listener of a hidden view, and the listener answers with the
        // no-right toast.
        click(d, R.id.comment_btn);
        Ui.waitFor(() -> "您没有点评权限".equals(Ui.latestToast()));
    }

    @Test
    public void houseWebPageCollectsAndLeadsToViewingRecommendAndSubscription() throws Exception {
        String me = login("13730000012").userInfo.userId;
        HousingInfo house = new HousingInfo();
        house.houseNum = "201";
        house.houseName = "浦江湾";
        HouseWebViewActivity w = Ui.open(HouseWebViewActivity.class, new Intent().putExtra("house_info", house));
        WebView page = (WebView) ((ViewGroup) w.findViewById(R.id.webview)).getChildAt(0);
        // The page URL ends with the house number and the user's id as userNum.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/app/external/house/201/info?userNum=" + me));
        click(w, R.id.tv_collect_houses);
        // Collecting changes the label and adds one oldCollections row; the second tap reverts
        // both.
        Ui.waitFor(() -> "已收藏".equals(text(w, R.id.tv_collect_houses)) && rows("oldCollections", "userNum", me, "houseNum", "201") == 1);
        click(w, R.id.tv_collect_houses);
        Ui.waitFor(() -> "收藏房源".equals(text(w, R.id.tv_collect_houses)) && rows("oldCollections", "userNum", me) == 0);

        click(w, R.id.tv_appointment_house);
        // peekNextStartedActivity leaves the intent queued, so started(w) below still sees and
        // consumes it.
        assertEquals("201", shadowOf(w).peekNextStartedActivity().getStringExtra("house_num"));
        assertEquals(AddAppointmentActivity.class.getName(), started(w));
        click(w, R.id.tv_referrals);
        assertEquals("浦江湾", shadowOf(w).peekNextStartedActivity().getStringExtra("house_name"));
        assertEquals(AddRecommendActivity.class.getName(), started(w));
        click(w, R.id.tv_renchou);
        assertEquals(RenChouActivity.class.getName(), started(w));
    }

    @Test
    public void lockRoomAfterLogin_secondLockRefused() throws Exception {
        LockWebViewActivity l = Ui.open(LockWebViewActivity.class, new Intent().putExtra("room_num", "R-201-0808"));
        click(l, R.id.tv_lock);
        // A logged-out lock tap opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(l));
        String me = login("13730000013").userInfo.userId;
        EventBus.getDefault().post(new Event<>("login_success", ""));   // as LoginActivity does
        // After the login event the screen locks the room without another tap and disables the
        // button.
        Ui.waitFor(() -> "已锁定".equals(text(l, R.id.tv_lock)) && !l.findViewById(R.id.tv_lock).isEnabled());
        assertEquals(1, rows("locks", "roomNum", "R-201-0808", "userNum", me));

        LockWebViewActivity again = Ui.open(LockWebViewActivity.class, new Intent().putExtra("room_num", "R-201-0808"));
        click(again, R.id.tv_lock);
        // A second screen for the same room is refused by the backend, shown as a toast.
        Ui.waitFor(() -> "该房间已被锁定".equals(Ui.latestToast()));
    }

    @Test
    public void pickHouseFromFlatListAndByAreaDrillDown() throws Exception {
        NewSelectHouseActivity flat = Ui.open(NewSelectHouseActivity.class, CommonUtil.getNewSelectHouseIntent(RuntimeEnvironment.getApplication()));
        // The flat picker is polled until its six houses are loaded; row 1 is returned under
        // selected_info.
        Ui.waitFor(() -> pickerList(flat).getAdapter().getCount() == 6);
        pickerList(flat).performItemClick(null, 1, 1);
        assertEquals("朝阳公园壹号", ((HousingInfo) shadowOf(flat).getResultIntent().getParcelableExtra("selected_info")).houseName);

        // A hand-built tree of one city with one child area: tapping a level that has children
        // starts another SelectHouseActivity for result.
        CityInfo shanghai = new CityInfo(1, "310000", "上海市", "0", "");
        shanghai.childList = new ArrayList<>(Arrays.asList(new CityInfo(2, "310100", "市辖区", "310000", "上海市")));
        SelectHouseActivity areas = Ui.open(SelectHouseActivity.class, new Intent().putParcelableArrayListExtra("select_list", new ArrayList<>(Arrays.asList(shanghai))));
        pickerList(areas).performItemClick(null, 0, 0);
        IntentForResult toDistrict = shadowOf(areas).getNextStartedActivityForResult();
        SelectHouseActivity district = Ui.open(SelectHouseActivity.class, toDistrict.intent);
        pickerList(district).performItemClick(null, 0, 0);   // a leaf area: its houses are fetched
        // The houses are fetched before the next level starts, so the for-result intent is polled
        // with peek and then taken.
        Ui.waitFor(() -> shadowOf(district).peekNextStartedActivityForResult() != null);
        IntentForResult toHouses = shadowOf(district).getNextStartedActivityForResult();
        SelectHouseActivity houses = Ui.open(SelectHouseActivity.class, toHouses.intent);
        assertEquals(2, pickerList(houses).getAdapter().getCount());
        pick(houses, 1, district, toHouses);
        assertTrue(district.isFinishing());   // the choice climbs up the levels
        // The district's result is handed to the area level in the same way pick does it.
        shadowOf(areas).receiveResult(toDistrict.intent, shadowOf(district).getResultCode(), shadowOf(district).getResultIntent());
        assertTrue(areas.isFinishing());
        // The choice that reaches the top is row 1 of the two houses, numbered 202.
        assertEquals("202", ((HousingInfo) shadowOf(areas).getResultIntent().getParcelableExtra("selected_info")).houseNum);
    }

    @Test
    public void mapShowsPlaceDialsAndNavigates() throws Exception {
        MapViewDetailModel place = new MapViewDetailModel("31.2400", "121.5000", R.drawable.icon_logistics_position_point);
        place.address = "滨江大道100号";
        place.phoneNumber = "021-6666-2201";
        place.isShowInfoWindow = true;
        // With the info-window page type, the screen shows the marker's address and phone.
        MapViewDetailActivity m = Ui.open(MapViewDetailActivity.class, new Intent().putExtra("mapview_page_type", MapViewDetailActivity.TYPE_WITH_INFO_WINDOW)
                .putParcelableArrayListExtra("mapview_maker_list", new ArrayList<>(Arrays.asList(place))));
        assertEquals(place.address, text(m, R.id.tv_shop_address));
        Ui.waitFor(() -> true);   // the location stand-in reports the device's position
        m.findViewById(R.id.tv_phone_number).performClick();
        // The dial intent is read from the application's shadow because it is started from the
        // application context.
        assertEquals("tel:021-6666-2201", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        m.findViewById(R.id.tv_navigation).performClick();
        // While no package named com.baidu.BaiduMap is installed, navigation only shows a toast.
        assertEquals("未安装百度地图", Ui.latestToast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        m.findViewById(R.id.tv_navigation).performClick();
        // Once that package is installed, navigation starts an intent whose URI holds the marker's
        // strings as numbers, so "31.2400" becomes 31.24, together with the encoded address.
        assertTrue(shadowOf(m).getNextStartedActivity().toUri(0).contains("destination=latlng:31.24,121.5|name:" + android.net.Uri.encode(place.address)));
    }
}
