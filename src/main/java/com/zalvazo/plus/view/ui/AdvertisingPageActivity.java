/*
 * Shows a start-up ad screen with one or more images for a combined countdown, then opens the
 * guide screen on first launch or the main screen otherwise. onCreate reads the page list from the
 * intent, adds up each page's countdown into timeAll, shows the first cached image and posts the
 * first one-second tick. The runnable updateThread lowers time and sends a message. The handler
 * switches images at page boundaries, updates the label and posts the runnable again, so the two
 * form a loop that ends in jump(). Tapping the label skips at once, and tapping the image opens
 * the link of the page on screen.
 */
package com.zalvazo.plus.view.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseActivity;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

//开机广告页
public class AdvertisingPageActivity extends BaseActivity {
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.fl_ad)
    FrameLayout fl;
    @BindView(R.id.img_adv)
    ImageView imageView;
    RequestOptions options;


    /**
     * Seconds left. It is set to timeAll in onCreate and lowered by one before every message, so
     * it reaches -1 when timeAll is 0.
     */
    int time = 0;
    /**
     * Sum of every page's countdown: pages of 3, 2 and 4 seconds give 9. Each page's end is found
     * by subtracting countdowns from it.
     */
    int timeAll = 0;
    /**
     * Replaced in onCreate by the intent extra, which may be null. Entry i is used together with
     * savePaths entry i.
     */
    List<StartupPageInfo> infosAndroidLoadImg = new ArrayList<>();
    int size = 0;
    /**
     * Index of the page on screen. It moves to 1 or 2 when the image switches, and the image click
     * reads the entry at this index.
     */
    int clickTag = 0;
    List<String> savePaths = new ArrayList<>();

    /**
     * Runs once per tick. At 0 or below it leaves the page; otherwise it switches images at page
     * boundaries, updates the label and posts the next tick. Images switch only for 1 to 3 pages.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (time <= 0) {
                jump();
            } else {
                // size is 0 when the intent carried no list. That case and four or more pages fall
                // to the last branch, which only updates the label and keeps the first image and
                // clickTag 0.
                if (size == 1) {//如果只有一页banner
                    //设置倒计时显示
                    tvJump.setText(String.format("%ss后跳过", time));
                    // updateThread is null after onDestroy, so no further tick is posted.
                    if (updateThread != null) {
                        handler.postDelayed(updateThread, 1000);
                    }
                } else if (size == 2) {//2页banner
                    // With countdowns 3 and 2, timeAll is 5, and the second image loads when time
                    // drops to 5 - 3 = 2, three seconds after start.
                    if (time == timeAll - infosAndroidLoadImg.get(0).countDown) {//如果到了第一页倒计时的结束时间
                        Glide.with(AdvertisingPageActivity.this)
                                .load(savePaths.get(1))
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(imageView);
                        clickTag = 1;
                    }
                    //设置倒计时显示
                    tvJump.setText(String.format("%ss后跳过", time));
                    if (updateThread != null) {
                        handler.postDelayed(updateThread, 1000);
                    }
                } else if (size == 3) {//3页banner
                    if (time == timeAll - infosAndroidLoadImg.get(0).countDown) {//如果到了第一页倒计时的结束时间
                        Glide.with(AdvertisingPageActivity.this)
                                .load(savePaths.get(1))
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(imageView);
                        clickTag = 1;
                    } else if (time == timeAll - infosAndroidLoadImg.get(0).countDown - infosAndroidLoadImg.get(1).countDown) {//如果到了第2页倒计时的结束时间
                        Glide.with(AdvertisingPageActivity.this)
                                .load(savePaths.get(2))
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(imageView);
                        clickTag = 2;
                    }
                    //设置倒计时显示
                    tvJump.setText(String.format("%ss后跳过", time));
                    if (updateThread != null) {
                        handler.postDelayed(updateThread, 1000);
                    }
                } else {
                    //设置倒计时显示
                    tvJump.setText(String.format("%ss后跳过", time));
                    if (updateThread != null) {
                        handler.postDelayed(updateThread, 1000);
                    }
                }
            }
        }
    };
    Runnable updateThread = new Runnable() {
        public void run() {
            // The decrement comes before the message, so handleMessage sees the new value. The
            // handler check covers a tick that was already queued when onDestroy ran.
            time--;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_page);
        ButterKnife.bind(this);

        infosAndroidLoadImg = getIntent().getParcelableArrayListExtra("imgList");

        // Without a list, size and timeAll stay 0, so the first tick leaves the page.
        if ((infosAndroidLoadImg != null) && (infosAndroidLoadImg.size() > 0)) {
            size = infosAndroidLoadImg.size();
            for (int i = 0; i < infosAndroidLoadImg.size(); i++) {
                timeAll += infosAndroidLoadImg.get(i).countDown;
            }
        }
        // At least one cached path is needed, since index 0 is read at once.
        savePaths = CacheHelper.getInstance().getStartPagePath();
        Glide.with(this)
                .load(savePaths.get(0))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
        // The label is filled here because the handler first writes it one second later.
        time = timeAll;
        tvJump.setText(timeAll + "s后跳过");
        handler.postDelayed(updateThread, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing both ends the tick loop: a queued run() skips sending, and handleMessage stops
        // re-posting.
        handler = null;
        updateThread = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again on every focus gain, because the system can clear them. The
        // sticky immersive flag exists from API 19.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private void jump() {
        if (CacheHelper.getInstance().isFirstInApp()) {
            showActivity(GuideActivity.class);
        } else {
            showActivity(MainActivity.class);
        }
        // finish removes the ad page, so Back does not return to it.
        finish();
    }

    @OnClick({R.id.tv_jump, R.id.img_adv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                jump();
                break;
            case R.id.img_adv:
                // The tap opens the link of page clickTag only when that page has a non-empty link
                // and the tap is not a fast repeat. Otherwise nothing happens and the countdown
                // goes on.
                if ((infosAndroidLoadImg != null) && (infosAndroidLoadImg.size() > 0)) {
                    StartupPageInfo info = infosAndroidLoadImg.get(clickTag);
                    if ((info != null) && StringUtil.isNotEmpty(info.link) && !CommonUtil.isFastClick()) {
                        //跳转
                        startActivity(CommonUtil.getWebIntentFromAdActivity(this, info.link, info.bannerTitle, 1));
                        finish();
                    }
                }
                break;
        }
    }
}
