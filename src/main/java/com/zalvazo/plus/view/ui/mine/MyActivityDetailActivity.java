/*
 * Shows one of the user's event sign-ups and lets the user cancel it. The sign-up id comes from
 * the launching Intent extra "signUpId". onCreate binds the views, injects and attaches both
 * presenters, and initView then asks the detail presenter for data. That presenter answers through
 * onSuccessGetActivityDetail, which fills the screen and, for status value 0, draws the ticket
 * number as a QR code. The cancel button opens a confirm dialog whose yes button sends signupId
 * and the remembered activityId to the cancel presenter, and onSuccessGetCancelSignup greys the
 * screen out; a 401 from either presenter goes to onFail.
 */
package com.zalvazo.plus.view.ui.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.MyActivityDetailInfo;
import com.zalvazo.plus.presenter.GetCancelSignupPresenter;
import com.zalvazo.plus.presenter.GetMyActivityDetailPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.view.mvpview.GetCancelSignupMvpView;
import com.zalvazo.plus.view.mvpview.GetMyActivityDetailMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import javax.inject.Inject;

/**
 * 我报名的活动详情
 */

public class MyActivityDetailActivity extends AutoLayoutActivity implements GetMyActivityDetailMvpView, TopBar.onTopBarClickListener, View.OnClickListener, GetCancelSignupMvpView {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.ticket)
    TextView ticket;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.activity_status)
    TextView activity_status;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.time_sign)
    TextView time_sign;
    @BindView(R.id.btn_activity)
    TextView btn_activity;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @Inject
    GetMyActivityDetailPresenter getMyActivityDetailPresenter;
    @Inject
    GetCancelSignupPresenter getCancelSignupPresenter;
    /**
     * Both are set to 109 at the start of every createQRcodeImage call and give the bitmap's pixel
     * size.
     */
    private int qrWidth, qrHeight;
    /**
     * Replaced in onCreate by the Intent extra, which is null when the extra is absent.
     */
    String signupId = "";
    /**
     * Stays null until the detail arrives; the title click and the cancel call both pass it on, so
     * before that they send null.
     */
    String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Views must be bound before initView touches topbar, and inject must run before
        // attachView, because the presenter fields are null until then.
        ButterKnife.bind(this);
        getComponent().inject(this);
        getMyActivityDetailPresenter.attachView(this);
        getCancelSignupPresenter.attachView(this);
        // Read before initView, which sends it straight to the detail presenter.
        signupId = getIntent().getStringExtra("signUpId");
        initView();
    }


    @SuppressLint("WrongConstant")
    public void initView() {
        topbar.setTitleText("报名详情")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The answer comes back asynchronously through onSuccessGetActivityDetail or onFail.
        getMyActivityDetailPresenter.getMyActivityDetail(signupId);
        btn_activity.setOnClickListener(this);
        titleRl.setOnClickListener(this);
    }


    @Override
    public void onTopBarViewClick(View v) {
        // Only the left image button closes the screen; other top bar clicks are ignored.
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccessGetActivityDetail(MyActivityDetailInfo detailInfo) {
        // A null detail leaves every view as the layout defines it.
        if (detailInfo != null) {
            activityId = detailInfo.activityId;
            ticket.setText(detailInfo.ticketNumber);
            // With no status, the button, QR image and colours keep their layout state, but the
            // text fields below are still filled.
            if (detailInfo.signupStatus != null) {
                activity_status.setText(detailInfo.signupStatus.desc);
                // Value 0 is the only status that keeps the button clickable as a cancel action
                // and shows a live QR code; any other value gets the cancelled look.
                if (detailInfo.signupStatus.value == 0) {
                    btn_activity.setBackgroundResource(R.drawable.corner_rectangle_detail_dial_shape);
                    btn_activity.setClickable(true);
                    btn_activity.setText("取消报名");
                    ticket.setTextColor(getResources().getColor(R.color.text_color_normal));
                    createQRcodeImage(detailInfo.ticketNumber);
                    activity_status.setTextColor(getResources().getColor(R.color.text_color_status));
                    llBtn.setVisibility(View.VISIBLE);
                } else {
                    btn_activity.setBackgroundResource(R.drawable.corner_rectangle_btn_gray_shape);
                    btn_activity.setClickable(false);
                    btn_activity.setText("已取消");
                    ticket.setTextColor(getResources().getColor(R.color.text_color_unnormal));
                    // setFlags replaces the paint's existing flags with strike-through alone.
                    ticket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    qrcode.setImageResource(R.drawable.disable_qrcode);
                    activity_status.setTextColor(getResources().getColor(R.color.text_color_unnormal));
                    // INVISIBLE rather than GONE, so the button row still takes its space.
                    llBtn.setVisibility(View.INVISIBLE);
                }
            }

            title.setText(detailInfo.title);
            // For example, a start of "10:00" and an end of "12:00" give "10:00-12:00"; a null
            // field prints as "null".
            time.setText(detailInfo.activityStarttime + "-" + detailInfo.activityEndtime);
            name.setText("姓名：" + detailInfo.fullName);
            tel.setText("电话：" + detailInfo.loginName);
            time_sign.setText("报名时间：" + detailInfo.signupTime);
            price.setText(detailInfo.activityMoney);
            address.setText("活动地址：" + detailInfo.activityAddress);
        }
    }

    /**
     * Encodes content with ZXing into a 109×109 QR bitmap, black modules on white, and shows it in
     * qrcode; null or empty content leaves the image unchanged.
     */
    public void createQRcodeImage(String content) {
        qrWidth = 109;
        qrHeight = 109;
        if (content != null && !"".equals(content) && content.length() >= 1) {

            try {
                Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // A zero margin drops the quiet zone, so the modules fill the whole bitmap.
                hints.put(EncodeHintType.MARGIN, 0);  //margin表示二维码与边界的距离
                QRCodeWriter qrCodeWriter = new QRCodeWriter();
                BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
                // Row-major buffer: pixel (x, y) sits at y*qrWidth+x, so x=3, y=2 lands at
                // 2*109+3=221.
                int[] pixels = new int[qrWidth * qrHeight];
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                // 两个for循环是图片横列扫描的结果
                for (int y = 0; y < qrHeight; y++) {
                    for (int x = 0; x < qrWidth; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * qrWidth + x] = 0xff000000;  //这个颜色就是二维码的点和线的颜色
                        } else {
                            pixels[y * qrWidth + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
                // The stride equals qrWidth, matching the row-major layout of pixels.
                bitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
                qrcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_activity:
                // Cancelling goes through a confirmation dialog instead of calling the presenter
                // directly.
                showPerfectPayPasswordInfoDialog(this);
                break;
            case R.id.title_rl:
                // Opens the event's own page; activityId is null if the detail has not loaded yet.
                Intent intent = new Intent(this,HotActivitysDetailsActivity.class);
                intent.putExtra("activityId", activityId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the confirm dialog from a custom layout. The yes button requests the cancellation and
     * then dismisses the dialog; the no button only dismisses it.
     */
    public void showPerfectPayPasswordInfoDialog(Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflate.inflate(R.layout.layout_perfect_bank_dialog_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Declared final so both anonymous click listeners can dismiss it.
        final AlertDialog dialog = builder.create();
        Button yes = (Button) view.findViewById(R.id.yes);
        Button no = (Button) view.findViewById(R.id.no);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("确定要取消报名？");
        yes.setText("确定");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onSuccessGetCancelSignup, or through onFail on
                // error.
                getCancelSignupPresenter.getCancelSignupInfo(signupId, activityId);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is applied after show(), once the dialog window exists: 320dp converted to
        // pixels, with the height wrapping the content.
        dialog.getWindow().setLayout(CommonUtil.dp2px(context, 320.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSuccessGetCancelSignup(ResultBase info) {
        // Counts as success only when the response data prints as "true"; any other result leaves
        // the screen unchanged.
        if (info != null && info.data.toString().equals("true")) {
            // Gives the button, ticket and QR image the same cancelled look as a non-zero status
            // in onSuccessGetActivityDetail, and sets the status text directly.
            btn_activity.setBackgroundResource(R.drawable.corner_rectangle_btn_gray_shape);
            btn_activity.setClickable(false);
            btn_activity.setText("已取消");
            ticket.setTextColor(getResources().getColor(R.color.text_color_unnormal));
            ticket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            qrcode.setImageResource(R.drawable.disable_qrcode);
            activity_status.setText("已取消");
        }
    }

    @Override
    public void onFail(int code) {
        // Only 401 is handled: the user sees a token-expired message and is sent to log in; other
        // codes are ignored.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            // Finishing means that coming back from login does not return to this screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters before the activity is torn down, so later callbacks no longer
        // reach this view.
        getMyActivityDetailPresenter.detachView();
        getCancelSignupPresenter.detachView();
        super.onDestroy();
    }
}
