/*
 * Shows one housing project's detail page. It takes the project summary passed in the launching
 * Intent and asks HouseDetaiPresenter for the full detail. When that detail arrives in onSuccess,
 * it fills the banner, tags, facts, floor-plan strip, news list, comment list and description.
 * Five injected presenters report back through the view interfaces this activity implements;
 * collecting, removing a collection, checking comment permission and checking the blacklist each
 * start from a click or from startup and then update isCollet, the collect icon or the comment
 * button. Presenters must be injected and attached in onCreate before initView sends the first
 * request, and all are detached in onDestroy. Pull-to-refresh repeats the startup requests, and
 * onSuccess then rebuilds every section in place.
 */
package com.zalvazo.plus.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.BuildingTrendForms;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.model.ListTAttachInfos;
import com.zalvazo.plus.model.ListTHouseHuXingInfos;
import com.zalvazo.plus.model.ListTNoticeInfos;
import com.zalvazo.plus.model.NewHouseDetailInfo;
import com.zalvazo.plus.model.PanoramicListInfo;
import com.zalvazo.plus.model.PictureListInfo;
import com.zalvazo.plus.model.ProjectCommentForms;
import com.zalvazo.plus.model.ProjectStatus;
import com.zalvazo.plus.model.PropertyTypeListInfo;
import com.zalvazo.plus.model.RoomTypeAllListInfo;
import com.zalvazo.plus.model.RoomTypeInSaleListInfo;
import com.zalvazo.plus.model.RoomTypeMainListInfo;
import com.zalvazo.plus.model.TagListInfo;
import com.zalvazo.plus.presenter.CollectionPresenter;
import com.zalvazo.plus.presenter.DeleteCollectionPresenter;
import com.zalvazo.plus.presenter.GetCommentAuthorityPresenter;
import com.zalvazo.plus.presenter.GetIsBlackListPresenter;
import com.zalvazo.plus.presenter.HouseDetaiPresenter;
import com.zalvazo.plus.util.AlignedTextUtils;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.AllHuXingListAdpter;
import com.zalvazo.plus.view.adapter.EstateDymicListAdpter;
import com.zalvazo.plus.view.adapter.HouseDetailAdverListHolder;
import com.zalvazo.plus.view.adapter.HuXingListAdpter;
import com.zalvazo.plus.view.adapter.ProjectCommentListAdpter;
import com.zalvazo.plus.view.mvpview.GetCollectionMvpView;
import com.zalvazo.plus.view.mvpview.GetCommentAuthorityMvpView;
import com.zalvazo.plus.view.mvpview.GetDeleteCollectionMvpView;
import com.zalvazo.plus.view.mvpview.HouseDetailMvpView;
import com.zalvazo.plus.view.mvpview.IsBlackListMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;
import com.zalvazo.plus.view.ui.mine.ApartmentListActivity;
import com.zalvazo.plus.view.ui.mine.CommentViewAllActivity;
import com.zalvazo.plus.view.ui.mine.PhotoViewActivity;
import com.zalvazo.plus.view.ui.mine.PhotoViewAllActivity;
import com.zalvazo.plus.view.ui.mine.ViewAllActivity;
import com.zalvazo.plus.view.ui.mine.WriteCommentActivity;
import com.zalvazo.plus.view.widget.CustomScrollView;
import com.zalvazo.plus.view.widget.HorizontalListView;
import com.zalvazo.plus.view.widget.MaxHeightListView;
import com.zalvazo.plus.view.widget.SharePopWindow;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the detail, collection, delete-collection, comment-authority and blacklist view
 * callbacks plus the top-bar and scroll listeners, so each presenter result and each scroll or
 * top-bar event arrives in a method of this class.
 */
public class HouseDetailActivity extends AutoLayoutActivity implements HouseDetailMvpView, TopBar.onTopBarClickListener,
        CustomScrollView.ScrollViewListener, GetCollectionMvpView,
        GetDeleteCollectionMvpView, GetCommentAuthorityMvpView,IsBlackListMvpView{
    @Inject
    HouseDetaiPresenter presenter;
    /**
     * Adds the project to the user's collection; the reply comes back through
     * onSuccessGetCollection or onFailGetCollection.
     */
    @Inject
    CollectionPresenter collectionPresenter;

    /**
     * Removes the project from the collection; the reply comes back through
     * onSuccessDeleteCollection or onFailDeleteCollection.
     */
    @Inject
    DeleteCollectionPresenter deleteCollectionPresenter;


    /**
     * Asks whether the logged-in user may write a comment; the answer is handled in
     * onSuccessGetCommentAuthority.
     */
    @Inject
    GetCommentAuthorityPresenter getCommentAuthorityPresenter;

    /**
     * Checks the logged-in user's id card at startup and on each refresh; onSuccessIsBlackList
     * then shows or hides the comment button.
     */
    @Inject
    GetIsBlackListPresenter getIsBlackListPresenter;

    /**
     * Anchor for the share pop-up, which is shown at the bottom of this layout.
     */
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Image carousel fed by picBeanList. Its measured height also sets the fade range used in
     * onScrollChanged.
     */
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.name_house)
    TextView nameHouse;
    @BindView(R.id.vr_banner)
    TextView vrBanner;
    @BindView(R.id.pic_banner)
    TextView picBanner;
    @BindView(R.id.count_banner)
    TextView countBanner;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.scrollView)
    CustomScrollView sv_contentView;
    @BindView(R.id.tag_price)
    TextView tagPrice;
    @BindView(R.id.average_price)
    TextView averagePrice;
    /**
     * Toggle label for expandable_ll. Its text and bottom icon are swapped to match the block's
     * visibility on each click.
     */
    @BindView(R.id.expand_text)
    TextView expand_text;
    @BindView(R.id.expandable_ll)
    LinearLayout expandable_ll;
    @BindView(R.id.developer)
    TextView developer;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.gongtan)
    TextView gonTan;
    @BindView(R.id.property_company)
    TextView propertyCompany;
    @BindView(R.id.year_of_property)
    TextView yearOfProperty;
    @BindView(R.id.green_rate)
    TextView greenRate;
    @BindView(R.id.volume_rate)
    TextView volumeRate;
    @BindView(R.id.num_of_cars)
    TextView numOfCars;
    @BindView(R.id.traffic)
    TextView traffic;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tag1)
    TextView tag1;
    @BindView(R.id.tag2)
    TextView tag2;
    @BindView(R.id.tag3)
    TextView tag3;
    @BindView(R.id.div1)
    View div1;
    @BindView(R.id.div2)
    View div2;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.all_huxing)
    TextView allHuxing;
    @BindView(R.id.iv_arrow)
    TextView iv_arrow;
    /**
     * Visible copy of the description. Its tag holds a Boolean that the iv_arrow click reads,
     * where true means the text is currently collapsed.
     */
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Measuring copy of the description. introductionOfEstate makes it visible only long enough to
     * compare its height with tv_content, then hides it again.
     */
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * First row of feature tags, rebuilt on every onSuccess. It holds up to two, three or fewer
     * tags, depending on the count and name lengths.
     */
    @BindView(R.id.ll_add_tag)
    LinearLayout llAddTag;
    /**
     * Second row of feature tags, holding at most four more. It is hidden when every tag fits in
     * the first row.
     */
    @BindView(R.id.ll_add_tag2)
    LinearLayout llAddTag2;
    @BindView(R.id.open_time)
    TextView openTime;
    @BindView(R.id.sale_type)
    TextView saleType;
    @BindView(R.id.comment_sum)
    TextView commentSum;
    @BindView(R.id.tv_headerView)
    LinearLayout headView;
    @BindView(R.id.estate_dynamic_listview)
    MaxHeightListView estateDynamicListview;
    @BindView(R.id.user_comment)
    MaxHeightListView userCommentListview;
    /**
     * Horizontal floor-plan strip. It shows the main plans when there are any, and all plans
     * otherwise.
     */
    @BindView(R.id.horizontal_listview)
    HorizontalListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Scroll target for the dynamic tab; its getTop() is the offset scrolled to.
     */
    @BindView(R.id.dynamic_ll)
    LinearLayout dynamic_ll;
    /**
     * Scroll target for the apartment tab, used the same way as dynamic_ll.
     */
    @BindView(R.id.apartment_ll)
    LinearLayout apartment_ll;
    /**
     * Header bar over the banner. It starts hidden and is faded in by onScrollChanged as the page
     * scrolls.
     */
    @BindView(R.id.translate_rl)
    LinearLayout translate_rl;
    @BindView(R.id.apartment)
    TextView apartment;
    @BindView(R.id.dynamic)
    TextView dynamic;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.dial)
    LinearLayout dial;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    /**
     * Comment button container, hidden when the blacklist check returns "true".
     */
    @BindView(R.id.ll_comment_btn)
    LinearLayout ll_comment_btn;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.empty2)
    TextView empty2;
    @BindView(R.id.empty3)
    TextView empty3;
    @BindView(R.id.t_traffic)
    TextView t_traffic;
    @BindView(R.id.t_cars)
    TextView t_cars;
    @BindView(R.id.t_company)
    TextView t_company;
    @BindView(R.id.t_green)
    TextView t_green;
    @BindView(R.id.t_rate)
    TextView t_rate;
    @BindView(R.id.t_year)
    TextView t_year;
    @BindView(R.id.t_dev)
    TextView t_dev;
    @BindView(R.id.t_gontan)
    TextView t_gontan;
    @BindView(R.id.t_address)
    TextView tAdress;
    @BindView(R.id.t_sale)
    TextView tSale;
    @BindView(R.id.t_open)
    TextView tOpen;
    @BindView(R.id.view_all)
    TextView viewAll;
    @BindView(R.id.view_all_comment)
    TextView viewAllComment;
    /**
     * Banner height in pixels, recorded once on the first global layout. It stays zero until then.
     */
    private int height;//轮播图高度
    private int mHeight;
    /**
     * Collection state: 0 means not collected and any other value means collected. It is set from
     * the response, flipped by the collection success callbacks, and read by the collect click to
     * choose between adding and removing.
     */
    private int isCollet = 0;
    /**
     * Summary passed in under "house_info". Its projectId and projectName are used for requests,
     * the title, sharing and the extras of the activities opened from here.
     */
    HouseListInfo housingInfo;
    /**
     * Created anew on each share click.
     */
    SharePopWindow sharePopWindow;


    List<ListTAttachInfos> adverList = new ArrayList<>();
    /**
     * Banner pages: an optional VR entry first, then the pictures. The same list object is given
     * to setPages and is cleared and refilled on each response, so a refresh changes what the
     * banner shows without replacing the list.
     */
    List<PictureListInfo> picBeanList = new ArrayList<>();


    String projectInfo = "";
    List<ListTHouseHuXingInfos> listTHouseHuXingInfos = null;
    /**
     * 房号
     */
    String houseCode = "";


    /**
     * 标识符3
     */
    String flag3 = "";

    /**
     * 公告信息
     */
    List<ListTNoticeInfos> listTNoticeInfos = null;
    /**
     * 楼盘所有户型
     */
    List<RoomTypeAllListInfo> roomTypeAllList = null;


    /**
     * 整个楼盘的Bean
     */
    NewHouseDetailInfo newHouseDetailInfo = null;
    /**
     * 楼盘id
     */
    private String projectId = "";
    /**
     * 电话号码
     */
    private String phone_num = "";


    /**
     * Latest news entries from the response. The view_all click requires this to be non-null and
     * non-empty before it opens the full list.
     */
    public List<BuildingTrendForms> buildingTrendForms = null;

    /**
     * Latest comments from the response, checked the same way by the view_all_comment click.
     */
    public List<ProjectCommentForms> projectCommentForms = null;


    /**
     * Feature tags from the last response. On each onSuccess the old list is emptied and the field
     * is pointed at the new one.
     */
    List<TagListInfo> tagListInfo = new ArrayList<>();

    /**
     * Room types on sale, joined with commas into the saleType text.
     */
    List<RoomTypeInSaleListInfo> roomTypeInSaleListInfo = new ArrayList<>();

    /**
     * Main floor plans. When non-empty they take priority over roomTypeAllList for the horizontal
     * strip.
     */
    List<RoomTypeMainListInfo> roomTypeMainList = new ArrayList<>();

    /**
     * Panoramas from the response. Only the first becomes a banner page.
     */
    List<PanoramicListInfo> panoList = new ArrayList<>();

    /**
     * Plain pictures from the response, appended to picBeanList after any VR entry.
     */
    List<PictureListInfo> pictureList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it.
        setContentView(R.layout.layout_house_detail_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection fills the presenter fields. attachView on a still-null presenter would throw,
        // so injection must come first.
        getComponent().inject(this);
        presenter.attachView(this);
        collectionPresenter.attachView(this);
        deleteCollectionPresenter.attachView(this);
        getCommentAuthorityPresenter.attachView(this);
        getIsBlackListPresenter.attachView(this);
        // initView sends the first detail and blacklist requests, so it runs only after every
        // presenter is attached.
        initView();
        // Registers the layout listener that records the banner height.
        initListeners();
    }

    List<TextView> tabButtons;

    /**
     * Waits for the first global layout so convenientBanner has a real height, records it, and
     * only then registers the scroll listener. This way onScrollChanged does not run with the
     * unmeasured height of zero.
     */
    private void initListeners() {
        convenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                translate_rl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = convenientBanner.getHeight();
                sv_contentView.setScrollViewListener(HouseDetailActivity.this);

            }
        });

    }

    /**
     * Reads the launch summary, sends the detail request, and sets the starting state of the
     * header bar, the collapsible facts and the aligned labels. A logged-in user's id goes with
     * the request and the blacklist check runs; a guest sends an empty user id and no blacklist
     * check is made.
     */
    public void initView() {
        // The Intent must carry "house_info". Every later use of housingInfo dereferences it
        // without a check.
        housingInfo = getIntent().getParcelableExtra("house_info");

        topbar.setTitleText(housingInfo.projectName).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        if (app.isLogin()){
            presenter.getHouseDetail(housingInfo.projectId,app.getLoginUser().userId);
            getIsBlackListPresenter.isBlackList(app.getLoginUser().idCard);
        }else {
            presenter.getHouseDetail(housingInfo.projectId,"");
        }

        // On pull, waits 1000 ms and then sends the same requests as initView. It ends the refresh
        // animation right away instead of waiting for the reply; onSuccess redraws the page when
        // the reply comes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (app.isLogin()){
                            presenter.getHouseDetail(housingInfo.projectId,app.getLoginUser().userId);
                            getIsBlackListPresenter.isBlackList(app.getLoginUser().idCard);
                        }else {
                            presenter.getHouseDetail(housingInfo.projectId,"");
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }
                }, 1000);
            }
        });
        // Starts with the header bar hidden and the extra facts collapsed, which matches what
        // onScrollChanged and the expand_text click expect.
        translate_rl.setVisibility(View.GONE);
        expandable_ll.setVisibility(View.GONE);
        expand_text.setText("展开");
        // Collapsed state uses the packup icon; the expanded state in onClick uses icon_updown.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_packup);
        expand_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        //文本居中设置
        tOpen.setText(AlignedTextUtils.formatText("开盘时间:"));
        tSale.setText(AlignedTextUtils.formatText("在售户型:"));
        tAdress.setText(AlignedTextUtils.formatText("售楼地址:"));
        t_gontan.setText(AlignedTextUtils.formatText("公　　摊:"));
        t_dev.setText(AlignedTextUtils.formatText("开发商:"));
        t_year.setText(AlignedTextUtils.formatText("房产年限:"));
        t_rate.setText(AlignedTextUtils.formatText("容积率:"));
        t_green.setText(AlignedTextUtils.formatText("绿化率:"));
        t_company.setText(AlignedTextUtils.formatText("物业公司:"));
        t_cars.setText(AlignedTextUtils.formatText("车位数:"));
        t_traffic.setText(AlignedTextUtils.formatText("交通状况:"));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @OnClick({R.id.all_huxing, R.id.collect, R.id.share, R.id.view_all, R.id.view_all_comment
            , R.id.dial, R.id.apartment, R.id.dynamic, R.id.detail, R.id.comment, R.id.comment_btn, R.id.iv_arrow, R.id.expand_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_btn://我要推荐客户
                isShowAddRecommendActivity(null);
                break;
            // Chooses between adding and removing from isCollet. A guest is sent to the login
            // screen and this screen finishes.
            case R.id.collect:
                if (app.isLogin()){
                    if (isCollet == 0) {//去收藏
                        collectionPresenter.getCollection(CacheHelper.getInstance().getToken(), projectId, app.getLoginUser().userId);
                    } else {//去取消收藏
                        deleteCollectionPresenter.getdeleteCollection(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, projectId);
                    }
                }else {
                    showActivity(LoginActivity.class);
                    finish();
                }
                break;
            // Opens the full plan list only after a response has set roomTypeAllList; before that
            // the click does nothing. The cast needs the list to be an ArrayList of Parcelable
            // items.
            case R.id.all_huxing:
                if (roomTypeAllList != null) {
                    Intent intent = new Intent(HouseDetailActivity.this, ApartmentListActivity.class);
                    intent.putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) roomTypeAllList);
                    startActivity(intent);
                }
                break;
            case R.id.share:
                share();
                break;
            // The scroll is posted so it runs after pending layout, when apartment_ll.getTop()
            // holds its laid-out offset.
            case R.id.apartment:
                sv_contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contentView.scrollTo(0, apartment_ll.getTop());
                    }
                });
                break;
            case R.id.dynamic:
                sv_contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contentView.scrollTo(0, dynamic_ll.getTop());
                    }
                });
                break;
            // Detail scrolls to the very top and comment to the very bottom using fullScroll, not
            // a section offset.
            case R.id.detail:
                sv_contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contentView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });

                break;
            case R.id.comment:
                sv_contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        sv_contentView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                break;
            // A true tag means the text is collapsed, so this expands it to unlimited lines.
            // Otherwise it goes back to 3 lines. The cast needs the tag that introductionOfEstate
            // sets when the text overflows.
            case R.id.iv_arrow:
                //如果要展开全部
                if ((Boolean) tv_content.getTag()) {
                    tv_content.setTag(false);
                    //不限制最大行数
                    tv_content.setMaxLines(Integer.MAX_VALUE);
                    //设置文字
                    iv_arrow.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_updown);
                    iv_arrow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                } else {//如果要收起
                    iv_arrow.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_packup);
                    iv_arrow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    tv_content.setTag(true);
                    //设置3行，并设置省略号
                    tv_content.setMaxLines(3);
                }
                break;
            // Toggles the extra facts block between GONE and VISIBLE, and keeps the label and icon
            // in step with the new state.
            case R.id.expand_text:
                if (expandable_ll.getVisibility() == View.VISIBLE) {
                    expandable_ll.setVisibility(View.GONE);
                    expand_text.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_packup);
                    expand_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

                } else {
                    expandable_ll.setVisibility(View.VISIBLE);
                    expand_text.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_updown);
                    expand_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                }
                break;
            // Dashes are stripped and the result is written back to the field, so for example
            // "12-34" becomes "1234" before the tel: URI is built. ACTION_DIAL opens the dialer
            // with the number filled in; it does not place the call.
            case R.id.dial:
                phone_num = phone_num.replace("-", "");
                Log.d("HouseDetailActivity", phone_num);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone_num));
                startActivity(intent);
                break;
            // The permission reply in onSuccessGetCommentAuthority decides whether the write
            // screen opens. A guest goes to the login screen and this screen finishes.
            case R.id.comment_btn:
                if (app.isLogin()){
                    getCommentAuthorityPresenter.getCommentAuthority(CacheHelper.getInstance().getToken(), app.getLoginUser().userId);
                }else {
                    showActivity(LoginActivity.class);
                    finish();
                }

                break;
            // Fast repeat taps are ignored. The extra named "buildingTrendForms" carries the
            // project id, not the list.
            case R.id.view_all://点击查看更多
                if (!CommonUtil.isFastClick()) {
                    if (buildingTrendForms != null && buildingTrendForms.size() > 0) {
                        Intent intent1 = new Intent(HouseDetailActivity.this, ViewAllActivity.class);
                        intent1.putExtra("buildingTrendForms", housingInfo.projectId);
                        startActivity(intent1);
                    } else {
                        showToast("暂无数据");
                    }
                }
                break;
            // Same pattern as view_all: the project id goes under the same extra key, and
            // CommentViewAllActivity is opened.
            case R.id.view_all_comment://点击查看更多
                if (!CommonUtil.isFastClick()) {
                    if (projectCommentForms != null && projectCommentForms.size() > 0) {
                        Intent intent1 = new Intent(HouseDetailActivity.this, CommentViewAllActivity.class);
                        intent1.putExtra("buildingTrendForms", housingInfo.projectId);
                        startActivity(intent1);
                    } else {
                        showToast("暂无数据");
                    }
                }
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {

        // The share link carries only the project id. The title joins the project name and price
        // with a full-width space, and the text falls back to the no-data label until a
        // description has loaded.
        String url = "https://share.housing.example/building-detail?projectId=" + housingInfo.projectId;
        String priceStr = housingInfo.price;
        // String.matches tests the whole string. Only a plain number, with an optional minus sign
        // and decimal part, gets the unit, so "12000" becomes "12000元/m²". Prices with any other
        // text are shared unchanged.
        if (priceStr != null && priceStr.matches("-?[0-9]+(\\.[0-9]+)?")){
            priceStr+="元/m²";
        }
        String desc = "暂无数据";
        if (StringUtil.isNotEmpty(description)) {
            desc = description;
        }
        // The pop-up is built for each share and shown anchored at the bottom of root.
        sharePopWindow = new SharePopWindow(false, mContext, housingInfo.projectName + "　" + priceStr, desc, "http://app.housing.example/logo.png", url, false);
        sharePopWindow.showBottom(root);
    }

    /**
     * Opens the recommend screen with houseCode for a logged-in user, or the login screen for a
     * guest. Unlike the collect and comment clicks, the guest case does not finish this screen.
     */
    private void isShowAddRecommendActivity(HousingInfo housingInfo) {
        if (app.isLogin()) {
            Intent intent = new Intent(this, AddRecommendActivity.class);
            intent.putExtra("house_num", houseCode);
            startActivity(intent);
        } else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * Restarts auto-turning every 5000 ms only when there is more than one page, so a single page
     * stays still.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (picBeanList.size() > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    /**
     * Stops auto-turning whenever the activity pauses; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Binds picBeanList to the banner with one holder per page. It updates the VR and picture
     * chips and the page counter as pages scroll, and opens the VR view when that page is tapped.
     * onSuccess calls it only when picBeanList has at least one page.
     */
    private void setConvenientBanner() {
        //设置轮播图数据
        if (picBeanList != null && picBeanList.size() > 0) {
            // One page means no turning; two or more turn every 5000 ms.
            if (picBeanList.size() == 1) {
                convenientBanner.stopTurning();
            } else {
                convenientBanner.startTurning(5000);
            }
        }
        // The holder creator builds a HouseDetailAdverListHolder for each page of picBeanList.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public HouseDetailAdverListHolder createHolder() {
                return new HouseDetailAdverListHolder();
            }
        }, picBeanList).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled: " + position);
                // An empty list returns early, so the modulo below never divides by zero and
                // get(0) is valid.
                int size = picBeanList.size();
                if (size == 0) return;

                // The chips appear only when the first page is the VR entry. The VR chip is
                // highlighted on the page whose position modulo size is 0, and the picture chip on
                // every other page.
                if (picBeanList.get(0).isVr == 1) {
                    vrBanner.setVisibility(View.VISIBLE);
                    picBanner.setVisibility(View.VISIBLE);
                    if (position % (size) == 0) {//vr

                        vrBanner.setBackgroundDrawable(
                                getResources().getDrawable(R.drawable.corner_rectangle_detail_vr));
                        picBanner.setBackgroundDrawable(
                                getResources().getDrawable(R.drawable.corner_rectangle_detail_vr_normal));
                        vrBanner.setTextColor(getResources().getColor(R.color.vr_color_select));
                        picBanner.setTextColor(getResources().getColor(R.color.vr_color_nomal));
                    } else {//轮播图
                        vrBanner.setBackgroundDrawable(
                                getResources().getDrawable(R.drawable.corner_rectangle_detail_vr_normal));
                        picBanner.setBackgroundDrawable(
                                getResources().getDrawable(R.drawable.corner_rectangle_detail_vr));
                        vrBanner.setTextColor(getResources().getColor(R.color.vr_color_nomal));
                        picBanner.setTextColor(getResources().getColor(R.color.vr_color_select));
                    }
                } else {
                    vrBanner.setVisibility(View.INVISIBLE);
                    picBanner.setVisibility(View.INVISIBLE);
                }
                // The counter is 1-based and wraps with the modulo. For example, size 4 and
                // position 5 give 5 % 4 + 1 = 2, shown as "2/4".
                countBanner.setText((position % (size)) + 1 + "/" + picBeanList.size());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a tap on page 0 when that page is the VR entry does anything; taps on plain
                // pictures are ignored. Fast repeat taps are dropped before the web view opens.
                if (picBeanList.get(0).isVr == 1 && position == 0) {

                    PictureListInfo pictureListInfo = picBeanList.get(0);
                    if (!CommonUtil.isFastClick()) {

                        CommonUtil.showPicWebView(HouseDetailActivity.this, pictureListInfo, newHouseDetailInfo);
                    }
                }

            }
        }).setPointViewVisible(false);
    }

    /**
     * Fills every section from a response. It runs on the first load and again on each refresh, so
     * each section both sets and clears its views instead of relying on the layout defaults. A
     * null response leaves the page unchanged but still sets newHouseDetailInfo to null.
     */
    @Override
    public void onSuccess(NewHouseDetailInfo newHouseDetailInfo2) {
        this.newHouseDetailInfo = newHouseDetailInfo2;
        if (newHouseDetailInfo == null) return;
        // projectId and phone_num feed the collect and dial clicks, which see empty strings until
        // this first runs.
        projectId = newHouseDetailInfo.projectId;
        phone_num = newHouseDetailInfo.phone;
        nameHouse.setText(newHouseDetailInfo.projectName);

        //物业类型判断
        List<PropertyTypeListInfo> tagList = newHouseDetailInfo.propertyTypeList;
        // Shows up to three property types, with dividers only between visible ones. A list longer
        // than three shows only the first three; null or empty hides them all.
        if (tagList != null && tagList.size() > 0) {
            if (tagList.size() == 1) {
                tag1.setVisibility(View.VISIBLE);
                tag1.setText(tagList.get(0).propertyTypeName);
                div1.setVisibility(View.GONE);
                tag2.setVisibility(View.GONE);
                div2.setVisibility(View.GONE);
                tag3.setVisibility(View.GONE);
            } else if (tagList.size() == 2) {
                tag1.setVisibility(View.VISIBLE);
                tag1.setText(tagList.get(0).propertyTypeName);
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(tagList.get(1).propertyTypeName);
                div1.setVisibility(View.VISIBLE);
                div2.setVisibility(View.GONE);
                tag3.setVisibility(View.GONE);
            } else {
                tag1.setVisibility(View.VISIBLE);
                tag1.setText(tagList.get(0).propertyTypeName);
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(tagList.get(1).propertyTypeName);
                div1.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.VISIBLE);
                tag3.setText(tagList.get(2).propertyTypeName);
                div2.setVisibility(View.VISIBLE);
            }
        } else {
            tag1.setVisibility(View.GONE);
            div1.setVisibility(View.GONE);
            tag2.setVisibility(View.GONE);
            div2.setVisibility(View.GONE);
            tag3.setVisibility(View.GONE);
        }

        //均价
        String price = newHouseDetailInfo.price;
        averagePrice.setText(price);
        // The price tag label shows only when CommonUtil.isNumeric accepts the price text. The
        // price itself is shown either way.
        if (CommonUtil.isNumeric(price)) {
            tagPrice.setVisibility(View.VISIBLE);
        } else {
            tagPrice.setVisibility(View.GONE);
        }
        //地址
        location.setText(newHouseDetailInfo.address);

        //在售状态
        if (newHouseDetailInfo.projectStatus != null) {
            ProjectStatus projectStatus = newHouseDetailInfo.projectStatus;
            status.setVisibility(View.VISIBLE);
            status.setText(projectStatus.desc);
            if (projectStatus.value == 1) {
                status.setTextColor(getResources().getColor(R.color.sale_color_insale));
                status.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_status_tag));
            } else if (projectStatus.value == 2) {
                status.setTextColor(getResources().getColor(R.color.sale_color_onsale));
                status.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_status_tag));
            } else {
                status.setTextColor(getResources().getColor(R.color.white));
                status.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_status_unsale_tag));
            }
        } else {
            status.setVisibility(View.GONE);
        }

        //特征标签
        if (tagListInfo != null && tagListInfo.size() > 0) {
            tagListInfo.clear();
        }
        tagListInfo = newHouseDetailInfo.tagList;
        // Both rows are emptied before new TextViews are added, so a refresh does not pile new
        // tags onto old ones.
        this.llAddTag.removeAllViews();
        this.llAddTag2.removeAllViews();
        // Tag layout: fewer than three tags all go in the first row. With three or more, if the
        // first three names total more than 32 characters, the first row takes two tags, otherwise
        // three, and the second row takes up to four more; any beyond that are not shown. For
        // example, nine long-named tags show 0-1 and 2-5, and nine short ones show 0-2 and 3-6.
        if (tagListInfo != null && tagListInfo.size() > 0) {
            if (tagListInfo.size() < 3) {
                llAddTag2.setVisibility(View.GONE);
                for (int i = 0; i < tagListInfo.size(); i++) {
                    TextView textView = new TextView(this);
                    textView.setTextSize(11);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setSingleLine();
                    textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                    textView.setText(tagListInfo.get(i).tagName);
                    textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 10, 0);
                    textView.setLayoutParams(lp);
                    this.llAddTag.addView(textView);
                }
            } else if (tagListInfo.size() == 3) {
                // Three tags whose names total more than 32 characters are split two and one.
                // Otherwise all three stay in the first row and the second row is hidden.
                if (tagListInfo.get(0).tagName.length() + tagListInfo.get(1).tagName.length() + tagListInfo.get(2).tagName.length() > 16 * 2) {
                    for (int i = 0; i < 2; i++) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(11);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine();
                        textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                        textView.setText(tagListInfo.get(i).tagName);
                        textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(lp);
                        this.llAddTag.addView(textView);
                    }

                    llAddTag2.setVisibility(View.VISIBLE);
                    TextView textView = new TextView(this);
                    textView.setTextSize(11);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setSingleLine();
                    textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                    textView.setText(tagListInfo.get(2).tagName);
                    textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 10, 0);
                    textView.setLayoutParams(lp);
                    this.llAddTag2.addView(textView);


                } else {
                    llAddTag2.setVisibility(View.GONE);
                    for (int i = 0; i < tagListInfo.size(); i++) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(11);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine();
                        textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                        textView.setText(tagListInfo.get(i).tagName);
                        textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(lp);
                        this.llAddTag.addView(textView);
                    }
                }

            } else {//3个以上
                if (tagListInfo.get(0).tagName.length() + tagListInfo.get(1).tagName.length() + tagListInfo.get(2).tagName.length() > 16 * 2) {
                    for (int i = 0; i < 2; i++) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(11);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine();
                        textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                        textView.setText(tagListInfo.get(i).tagName);
                        textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(lp);
                        this.llAddTag.addView(textView);
                    }
                    llAddTag2.setVisibility(View.VISIBLE);
                    // More than four left after the first two stops the second row at index 5. For
                    // example, size 7 leaves 5, so indexes 2 to 5 are shown and index 6 is not.
                    if (tagListInfo.size() - 2 > 4) {
                        for (int i = 2; i < 6; i++) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(11);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setSingleLine();
                            textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                            textView.setText(tagListInfo.get(i).tagName);
                            textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 10, 0);
                            textView.setLayoutParams(lp);
                            this.llAddTag2.addView(textView);
                        }
                    } else {
                        // Four or fewer left: every remaining tag is added. For example, size 5
                        // adds indexes 2, 3 and 4.
                        int lastSize = tagListInfo.size();
                        for (int i = 2; i < lastSize; i++) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(11);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setSingleLine();
                            textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                            textView.setText(tagListInfo.get(i).tagName);
                            textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 10, 0);
                            textView.setLayoutParams(lp);
                            this.llAddTag2.addView(textView);
                        }
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        TextView textView = new TextView(this);
                        textView.setTextSize(11);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine();
                        textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                        textView.setText(tagListInfo.get(i).tagName);
                        textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 0, 10, 0);
                        textView.setLayoutParams(lp);
                        this.llAddTag.addView(textView);
                    }

                    // Same rule with three tags in the first row. For example, size 8 leaves 5, so
                    // indexes 3 to 6 are shown.
                    if (tagListInfo.size() - 3 > 4) {
                        for (int i = 3; i < 7; i++) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(11);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setSingleLine();
                            textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                            textView.setText(tagListInfo.get(i).tagName);
                            textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 10, 0);
                            textView.setLayoutParams(lp);
                            this.llAddTag2.addView(textView);
                        }
                    } else {
                        // Four or fewer left after three, which here means size 4 to 7. For
                        // example, size 5 adds indexes 3 and 4.
                        int lastSize = tagListInfo.size();
                        for (int i = 3; i < lastSize; i++) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(11);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setSingleLine();
                            textView.setTextColor(getResources().getColor(R.color.tag_color_normal));
                            textView.setText(tagListInfo.get(i).tagName);
                            textView.setBackground(getResources().getDrawable(R.drawable.corner_rectangle_xiangqing_tag));
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 10, 0);
                            textView.setLayoutParams(lp);
                            this.llAddTag2.addView(textView);
                        }
                    }
                    llAddTag2.setVisibility(View.VISIBLE);
                }
            }
        }
        //开盘时间
        if (StringUtil.isNotEmpty(newHouseDetailInfo.openTime)) {
            openTime.setText(newHouseDetailInfo.openTime);
        } else {
            openTime.setText("暂无");
        }
        //在售户型
        if (roomTypeInSaleListInfo != null && roomTypeInSaleListInfo.size() > 0) {
            roomTypeInSaleListInfo.clear();
        }
        roomTypeInSaleListInfo = newHouseDetailInfo.roomTypeInSaleList;
        String type = "";
        // Joins names with commas and no trailing comma. The loop adds all but the last name with
        // a comma, then the last on its own, so A, B and C give "A,B,C".
        if (roomTypeInSaleListInfo != null && roomTypeInSaleListInfo.size() > 0) {
            for (int i = 0; i < roomTypeInSaleListInfo.size() - 1; i++) {
                String name = roomTypeInSaleListInfo.get(i).name;
                type += name + ",";
            }
            type += roomTypeInSaleListInfo.get(roomTypeInSaleListInfo.size() - 1).name;
        } else {
            type = "暂无";
        }
        saleType.setText(type);

        //售楼部地址
        if (StringUtil.isNotEmpty(newHouseDetailInfo.salesDepartmentAddress)) {
            adress.setText(newHouseDetailInfo.salesDepartmentAddress);
        } else {
            adress.setText("暂无");
        }
        //公摊
        if (StringUtil.isNotEmpty(newHouseDetailInfo.publicStall)) {
            gonTan.setText(newHouseDetailInfo.publicStall);
        } else {
            gonTan.setText("暂无");
        }
        //开发商
        if (StringUtil.isNotEmpty(newHouseDetailInfo.developer)) {
            developer.setText(newHouseDetailInfo.developer);
        } else {
            developer.setText("暂无");
        }
        //年限
        if (StringUtil.isNotEmpty(newHouseDetailInfo.yearOfProperty)) {
            yearOfProperty.setText(newHouseDetailInfo.yearOfProperty);
        } else {
            yearOfProperty.setText("暂无");
        }
        //容积率
        if (StringUtil.isNotEmpty(newHouseDetailInfo.volumeRate)) {
            volumeRate.setText(newHouseDetailInfo.volumeRate);
        } else {
            volumeRate.setText("暂无");
        }
        //绿化率
        if (StringUtil.isNotEmpty(newHouseDetailInfo.greeningRate)) {
            greenRate.setText(newHouseDetailInfo.greeningRate);
        } else {
            greenRate.setText("暂无");
        }
        //物业公司
        if (StringUtil.isNotEmpty(newHouseDetailInfo.propertyCompany)) {
            propertyCompany.setText(newHouseDetailInfo.propertyCompany);
        } else {
            propertyCompany.setText("暂无");
        }
        //车位数
        if (StringUtil.isNotEmpty(newHouseDetailInfo.parkingSpace)) {
            numOfCars.setText(newHouseDetailInfo.parkingSpace);
        } else {
            numOfCars.setText("暂无");
        }
        //交通状况
        if (StringUtil.isNotEmpty(newHouseDetailInfo.traffic)) {
            traffic.setText(newHouseDetailInfo.traffic);
        } else {
            traffic.setText("暂无");
        }

        //户型，主要户型或者所有户型
        if (roomTypeMainList != null && roomTypeMainList.size() > 0) {
            roomTypeMainList.clear();
        }
        roomTypeMainList = newHouseDetailInfo.roomTypeMainList;
        if (roomTypeAllList != null && roomTypeAllList.size() > 0) {
            roomTypeAllList.clear();
        }
        roomTypeAllList = newHouseDetailInfo.roomTypeAllList;
        if (roomTypeAllList != null && roomTypeAllList.size() > 0) {
            allHuxing.setVisibility(View.VISIBLE);
        } else {
            allHuxing.setVisibility(View.GONE);
        }
        if (roomTypeMainList != null && roomTypeMainList.size() > 0) {
            empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new HuXingListAdpter(this, roomTypeMainList));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(HouseDetailActivity.this, PhotoViewActivity.class);
                    intent.putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) roomTypeMainList);
                    // The tapped index is passed as a String; the third item sends "2".
                    intent.putExtra("position", position + "");
                    startActivity(intent);
                }
            });
        } else if (roomTypeAllList != null && roomTypeAllList.size() > 0) {
            empty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new AllHuXingListAdpter(this, roomTypeAllList));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(HouseDetailActivity.this, PhotoViewAllActivity.class);
                    intent.putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>) roomTypeAllList);
                    intent.putExtra("position", position + "");
                    startActivity(intent);
                }
            });
        } else {
            empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }


        //楼盘动态
        buildingTrendForms = newHouseDetailInfo.buildingTrendForms;
        dynamicEstate(buildingTrendForms);
        //网友点评
        projectCommentForms = newHouseDetailInfo.projectCommentForms;
        dealComment(projectCommentForms, newHouseDetailInfo.commentsSum);
        //轮播图
        boolean hadPages = picBeanList.size() > 0;
        if (picBeanList != null && picBeanList.size() > 0) {
            picBeanList.clear();
        }
        if (panoList != null && panoList.size() > 0) {
            panoList.clear();
        }
        // Only the first panorama becomes a page. It is marked isVr = 1 and lands at index 0
        // because the list was just cleared, which is where the banner callbacks look for it.
        panoList = newHouseDetailInfo.panoramicList;
        if (panoList != null && panoList.size() > 0) {
            PictureListInfo pictureListInfo = new PictureListInfo();
            pictureListInfo.isVr = 1;
            pictureListInfo.link = panoList.get(0).link;
            pictureListInfo.url = panoList.get(0).url;
            picBeanList.add(pictureListInfo);
        }
        if (pictureList != null && pictureList.size() > 0) {
            pictureList.clear();
        }
        pictureList = newHouseDetailInfo.pictureList;
        if (pictureList != null && pictureList.size() > 0) {
            // Pictures follow the VR entry, so a panorama plus three pictures gives four pages.
            picBeanList.addAll(pictureList);
        }
        // When the refreshed response has no pictures and no panorama, the banner stops turning
        // and is told that its list has just been emptied.
        if (picBeanList != null && picBeanList.size() > 0) {
            setConvenientBanner();
        } else if (hadPages) {
            convenientBanner.stopTurning();
            convenientBanner.notifyDataSetChanged();
        }
        //楼盘介绍
        description = newHouseDetailInfo.description;
        if (!TextUtils.isEmpty(description)) {
            introductionOfEstate(description);
        }

        //是否收藏
        isCollet = newHouseDetailInfo.isCollected;

        // 0 shows the plain collection icon; any other value shows the collected icon.
        if (isCollet == 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collection_narmol);
            collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collection);
            collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

    }
    /**
     * Last loaded description, shown in the introduction and used as the share text.
     */
    String description;//楼盘简介
    /**
     * 楼盘动态
     *
     * @param buildingTrendForms
     */
    public void dynamicEstate(List<BuildingTrendForms> buildingTrendForms) {
        // A non-empty list shows the list and its view-all link and hides the empty label; null or
        // empty does the reverse. Tapping any item opens the full news list for the project, not
        // the tapped item.
        if (buildingTrendForms != null && buildingTrendForms.size() > 0) {
            viewAll.setVisibility(View.VISIBLE);
            empty2.setVisibility(View.GONE);
            estateDynamicListview.setAdapter(new EstateDymicListAdpter(this, buildingTrendForms));
            estateDynamicListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(HouseDetailActivity.this, ViewAllActivity.class);
                    intent.putExtra("buildingTrendForms", housingInfo.projectId);
                    startActivity(intent);
                }
            });
            estateDynamicListview.setVisibility(View.VISIBLE);
        } else {
            viewAll.setVisibility(View.GONE);
            estateDynamicListview.setVisibility(View.GONE);
            empty2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理点评listview
     */
    public void dealComment(List<ProjectCommentForms> projectCommentForms, int commentsSum) {
        // The heading count comes from commentsSum in the response, separate from the list size.
        // Visibility then follows the same rule as the news list, and tapping any row opens the
        // full comment list.
        commentSum.setText("楼盘点评(" + commentsSum + ")");
        if (projectCommentForms != null && projectCommentForms.size() > 0) {
            viewAllComment.setVisibility(View.VISIBLE);
            empty3.setVisibility(View.GONE);
            userCommentListview.setAdapter(new ProjectCommentListAdpter(this, projectCommentForms));
            userCommentListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(HouseDetailActivity.this, CommentViewAllActivity.class);
                    intent.putExtra("buildingTrendForms", housingInfo.projectId);
                    startActivity(intent);
                }
            });
            userCommentListview.setVisibility(View.VISIBLE);
        } else {
            viewAllComment.setVisibility(View.GONE);
            userCommentListview.setVisibility(View.GONE);
            empty3.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Measured heights of the measuring copy and the shown copy of the description, filled in by
     * introductionOfEstate's layout listeners.
     */
    private int tvBackHeight;
    private int tvContentHeight;

    /**
     * 楼盘介绍
     */
    public void introductionOfEstate(String str) {
        // Sets the same text in both views and measures each after layout; tv_back is made visible
        // only for this measurement. The comparison reads the tvContentHeight recorded by the
        // first listener, so it depends on that listener having fired first.
        tv_content.setText(str);
        tv_back.setText(str);
        tv_back.setVisibility(View.VISIBLE);
        tv_content.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvContentHeight = tv_content.getHeight();
                        // 移除listener，以免被多次调用
                        tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        tv_back.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvBackHeight = tv_back.getHeight();
                        // 移除listener，以免被多次调用
                        tv_back.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // A taller tv_back means the shown copy is cut off, so the arrow appears
                        // and the tag is set to true, the collapsed state. Otherwise the arrow is
                        // hidden and the tag is left as it was.
                        if (tvBackHeight > tvContentHeight) {
                            iv_arrow.setVisibility(View.VISIBLE);
                            tv_content.setTag(true);
                        } else {
                            iv_arrow.setVisibility(View.GONE);
                        }
                        tv_back.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the left button closes the screen; other top-bar views are ignored.
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The header alpha rises linearly over the first half of the banner height. For example,
        // height 600 and y 150 give 150 / 300 = 0.5; from y 300 on it stays at 1, and at y 0 or
        // less the bar is hidden.
        if (y <= 0) {

            translate_rl.setVisibility(View.GONE);
        } else if ((y > 0) && (y <= height / 2)) { //滑动距离小于banner图高度一半时，透明度渐变

            // height / 2 is integer division, so an odd height rounds down before the float
            // divide; a height of 601 uses 300.
            float scale = (float) y / (height / 2);
            translate_rl.setVisibility(View.VISIBLE);
            translate_rl.setAlpha(scale);
        } else {    //滑动到banner下面设置普通颜色
            translate_rl.setVisibility(View.VISIBLE);
            translate_rl.setAlpha(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter attached in onCreate is detached here, after the base class has run its
        // own teardown.
        unRegisterBus();
        presenter.detachView();
        collectionPresenter.detachView();
        deleteCollectionPresenter.detachView();
        getCommentAuthorityPresenter.detachView();
        getIsBlackListPresenter.detachView();
    }

    /**
     * Marks the project as collected and updates the icon. Setting isCollet to 1 makes the next
     * collect click remove it.
     */
    @Override
    public void onSuccessGetCollection(String msg) {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_collection);
        collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        isCollet = 1;
        showToast("收藏成功");
    }

    /**
     * Only code 401 is handled: a toast is shown, the user goes to the login screen, and this
     * screen finishes. Other codes change nothing, so isCollet and the icon keep their previous
     * state.
     */
    @Override
    public void onFailGetCollection(int code) {
        if (code == 401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }

    }

    /**
     * Marks the project as not collected and updates the icon. Setting isCollet to 0 makes the
     * next collect click add it again.
     */
    @Override
    public void onSuccessDeleteCollection(String msg) {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_collection_narmol);
        collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        isCollet = 0;
        showToast("已取消收藏");
    }

    /**
     * Same handling as onFailGetCollection: only 401 leads to login and finishing this screen.
     */
    @Override
    public void onFailDeleteCollection(int code) {
        if (code == 401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * The write screen opens only when the string form of result.data is exactly "false", and it
     * receives the project name and id. Any other value shows the no-permission toast.
     */
    @Override
    public void onSuccessGetCommentAuthority(ResultBase result) {
        if (result.data.toString().equals("false")) {

            Intent intent = new Intent(HouseDetailActivity.this, WriteCommentActivity.class);
            intent.putExtra("projectName", housingInfo.projectName);
            intent.putExtra("projectId", housingInfo.projectId);
            startActivity(intent);
        } else {

            showToast("您没有点评权限");
        }
    }

    /**
     * Runs only for logged-in users, since initView and refresh send the check only then. A null
     * result leaves the button as it is; data "true" hides the comment button and any other value
     * shows it.
     */
    @Override
    public void onSuccessIsBlackList(ResultBase result) {
        if (result!=null){
            if (result.data.toString().equals("true")) {//true在黑名单里面  false不在黑名单里面
                ll_comment_btn.setVisibility(View.GONE);
            } else {
                ll_comment_btn.setVisibility(View.VISIBLE);
            }
        }

    }
}
