/*
 * Shows one event's details, fetched by the id passed in the intent, and lets the user sign up,
 * share it or open navigation to its location. onCreate binds views, injects and attaches the two
 * presenters, and initView then requests the detail. onSuccessGetDetail fills the views and stores
 * the coordinates, share text, activity code and entry requirements in fields that the click
 * handlers and dialogs read later. Signing up goes through a confirmation dialog and then the
 * signup presenter, whose result arrives in onSuccessGetSignup and is shown in a second dialog. A
 * 401 in onFail sends the user to login, and both presenters are detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.ActivityDetailInfo;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.GetActivityDetailPresenter;
import com.zalvazo.plus.presenter.GetSignupPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.MapUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetActivityDetailMvpView;
import com.zalvazo.plus.view.mvpview.GetSignupMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.SharePopWindow;
import com.zalvazo.plus.view.widget.TopBar;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;

import javax.inject.Inject;

public class HotActivitysDetailsActivity extends AutoLayoutActivity implements
        TopBar.onTopBarClickListener,
        GetActivityDetailMvpView,
        View.OnClickListener,
        GetSignupMvpView{

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.img)
    SubsamplingScaleImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.map)
    ImageView map;
    @BindView(R.id.btn_detail)
    TextView btnDetail;
    @BindView(R.id.dial)
    LinearLayout dial;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.num)
    TextView num;
    /**
     * Event id read from the "activityId" extra; it is used for the detail request, the share link
     * and the signup request.
     */
    String id;
    SharePopWindow sharePopWindow;
    /**
     * Both share strings start empty so share() works before the detail arrives; share() may later
     * overwrite shareContent with a placeholder.
     */
    String shareTitle = "";
    String shareContent = "";
    @Inject
    GetActivityDetailPresenter getActivityDetailPresenter;
    @Inject
    GetSignupPresenter getSignupPresenter;
    /**
     * The coordinates stay null until a detail response arrives, and every map option shows a
     * toast instead of navigating while either one is null.
     */
    String latitude;
    String longitude;
    String mAddress;
    String activityCode;
    /**
     * Entry requirements, shown only in the refusal dialog for signup code -2.
     */
    String identitys = "";
    int offline;
    /**
     * Inflated once in initView and reused as the content of every PopupWindow created on a map
     * click.
     */
    View mapSheetView;
    /**
     * Null until the map icon is first clicked, so each handler checks it before dismissing.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hot_activity_details_activitysl);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before attachView, because the presenter fields are null until
        // injected; binding comes first so initView can use the views.
        getComponent().inject(this);
        getActivityDetailPresenter.attachView(this);
        getSignupPresenter.attachView(this);
        initView();
    }

    private void initView(){
        // If the extra is missing or empty, no request is made and the views keep their layout
        // defaults.
        id = getIntent().getStringExtra("activityId");
        topbar.setTitleText("活动详情").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        if (StringUtil.isNotEmpty(id)) {
            getActivityDetailPresenter.getDetailInfo(id);
        }
        // This activity is the single listener for the page buttons and the sheet's four options;
        // onClick dispatches on the view id.
        map.setOnClickListener(this);
        dial.setOnClickListener(this);
        share.setOnClickListener(this);
        //初始化导航地图view
        mapSheetView = LayoutInflater.from(this).inflate(R.layout.layout_select_map_view, null);
        TextView tvBaidu = mapSheetView.findViewById(R.id.tv_baidu);
        TextView tvGaode = mapSheetView.findViewById(R.id.tv_gaode);
        TextView tvTengxun = mapSheetView.findViewById(R.id.tv_tengxun);
        TextView tvCancel = mapSheetView.findViewById(R.id.tv_cancel);
        tvBaidu.setOnClickListener(this);
        tvGaode.setOnClickListener(this);
        tvTengxun.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onSuccessGetDetail(ActivityDetailInfo info) {
        // A null response is ignored, leaving the page unchanged.
        if (info != null) {
            //图片
            Glide.with(this)
                    .asFile()
                    .load(info.activityMainPicture)
                    .into(new SimpleTarget<File>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // The picture is downloaded to a file at original size
                            // (Integer.MIN_VALUE is Glide's original-size value) and passed as a
                            // file URI, so the subsampling view can decode it region by region.
                            img.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        }
                    });
            title.setText(info.title);
            // Start and end are joined with a dash, e.g. "10:00" and "12:00" give "10:00-12:00".
            time.setText(info.activityStarttime + "-" + info.activityEndtime);
            price.setText(info.activityMoney);
            address.setText(info.activityAddress);
            btnDetail.setText(info.buttonValue.desc);
            latitude = info.latitude;
            longitude = info.longitude;
            mAddress = info.activityAddress;
            activityCode = info.activityCode;
            shareTitle = info.title;
            shareContent = info.activityDescription;
            // Shows signed-up over capacity, e.g. 12 and 50 give "12/50".
            num.setText(info.signuppeople+"/"+info.numberofpeople);
            this.identitys = info.identitys;
            this.offline = info.offline;
            // Value 3 enables the signup button and value 1 closes the page with a toast; any
            // other value greys the button and makes it unclickable.
            if (info.buttonValue.value == 3) {//报名中
                dial.setBackgroundResource(R.drawable.corner_rectangle_detail_dial_shape);
                dial.setClickable(true);
            } else if (info.buttonValue.value == 1) {//已取消
                showToast("活动已取消");
                finish();
            } else {//其他
                dial.setBackgroundResource(R.drawable.corner_rectangle_btn_gray_shape);
                dial.setClickable(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dial:
                // A logged-out user is sent to login and this page is finished, so it is not left
                // behind in the back stack.
                if(app.isLogin()){
                    showPerfectPayPasswordInfoDialog(this);
                }else {
                    showActivity(LoginActivity.class);
                    finish();
                }
                break;
            case R.id.map:
                // A new window is built on each click around the shared sheet view; the
                // transparent background, outside touch and focus let a tap outside or the back
                // key close it.
                popupWindow = new PopupWindow(this);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(mapSheetView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.share://分享
                share();
                break;
            case R.id.tv_baidu://调百度地图
                // Each map option checks the coordinates, then whether that app is installed, and
                // dismisses the sheet in every branch.
                if (latitude == null || longitude == null) {
                    showToast("暂无位置信息");
                } else if (MapUtil.isBaiduMapInstalled()) {
                    // latitude and longitude must parse as numbers. Non-numeric values make
                    // Double.valueOf throw.
                    MapUtil.openBaiDuNavi(this, 0, 0, null,
                            Double.valueOf(latitude), Double.valueOf(longitude), mAddress);
                } else {
                    showToast("尚未安装百度地图");
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_gaode://调高德地图
                if (latitude == null || longitude == null) {
                    showToast("暂无位置信息");
                } else if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this, 0, 0, null,
                            Double.valueOf(latitude), Double.valueOf(longitude), mAddress);
                } else {
                    showToast("尚未安装高德地图");
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_tengxun://调腾讯地图
                if (latitude == null || longitude == null) {
                    showToast("暂无位置信息");
                } else if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(this, 0, 0, null, Double.valueOf(latitude), Double.valueOf(longitude), mAddress);
                } else {
                    showToast("尚未安装腾讯地图");
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_cancel://取消
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        // The link is built from the id alone, so it does not depend on the detail having loaded.
        String url = "https://share.company.example/activity-detail?activeId=" + id;
        // An empty description is replaced with placeholder text, and the field keeps that value
        // for later shares.
        if (!StringUtil.isNotEmpty(shareContent)) {
            shareContent = "暂无数据";
        }
        // The share window is anchored at the bottom of the root layout.
        sharePopWindow = new SharePopWindow(false, mContext, shareTitle,
                shareContent, "http://app.company.example/logo.png",
                url, false);
        sharePopWindow.showBottom(root);
    }


    /**
     * 显示弹窗
     *
     * @param context
     */
    public void showPerfectPayPasswordInfoDialog(Context context) {
        // Confirmation dialog; only the confirm button sends the signup request, and either button
        // closes the dialog.
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_activity_dialog_item, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(contentView);
        final AlertDialog ad = dialog.create();
        Button yes = (Button) contentView.findViewById(R.id.yes);
        Button no = (Button) contentView.findViewById(R.id.no);
        TextView tv = (TextView) contentView.findViewById(R.id.title);
        tv.setText("确定要报名参加活动");
        yes.setText("确定");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = app.getLoginUser();
                // Sends the logged-in user's fields with the activity code from the last detail
                // response; the result comes back through onSuccessGetSignup or onFail.
                getSignupPresenter.getSignupInfo(id, user.avatar, user.fullName, user.loginName, user.userId, user.userType.value, activityCode);
                ad.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        // The width is fixed at 320 dp converted to pixels, and the height wraps the content.
        ad.show();
        //需要在show（）之后进行
        ad.getWindow().setLayout(CommonUtil.dp2px(context, 320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccessGetSignup(SignInfo info) {
        // A null result shows nothing.
        if (info != null) {
            showSignDialog(this, info);
        }
    }

    @Override
    public void onFail(int code) {
        // Only code 401 is handled; any other failure code leaves the page as it is.
        if(code == 401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    public void showSignDialog(Context context, final SignInfo info) {
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_activity_dialog_item, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setView(contentView);
        final AlertDialog ad = dialog.create();
        Button yes = (Button) contentView.findViewById(R.id.yes);
        Button no = (Button) contentView.findViewById(R.id.no);
        TextView tv = (TextView) contentView.findViewById(R.id.title);
        TextView tvTop = (TextView) contentView.findViewById(R.id.top_title);
        // Code 200 shows the success text with a view-details button; -2 shows the stored
        // requirements; any other code shows the server message with only a close button.
        if (info.code == 200) {
            yes.setVisibility(View.VISIBLE);
            yes.setText("查看详情");
            tv.setText("恭喜您已报名成功！");
            tvTop.setVisibility(View.GONE);
            no.setText("关闭");
        } else if(info.code == -2){
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setText("很抱歉，您暂不满足报名条件！");
            // For example, offline 3 makes the second line end in "3人", and identitys is inserted
            // as received.
            tv.setText("参与人员身份："+identitys+"\n邀请好友数："+offline+"人");
            no.setText("知道了");
            yes.setVisibility(View.GONE);
        } else {
            yes.setVisibility(View.GONE);
            tv.setText(info.message);
            tvTop.setVisibility(View.GONE);
            no.setText("关闭");
        }
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HotActivitysDetailsActivity.this, MyActivityDetailActivity.class);
                // The confirm button is visible only for code 200, so this runs only after a
                // successful signup and passes info.data as "signUpId".
                intent.putExtra("signUpId", info.data);
                startActivity(intent);
                ad.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        ad.show();
        //需要在show（）之后进行
        ad.getWindow().setLayout(CommonUtil.dp2px(context, 320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases the view references the presenters took in onCreate.
        getActivityDetailPresenter.detachView();
        getSignupPresenter.detachView();
    }
}
