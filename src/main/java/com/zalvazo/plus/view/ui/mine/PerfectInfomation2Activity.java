/*
 * Shows a profile-completion step with a single button. Tapping it posts an Event tagged
 * finish_perfect_info on the default EventBus and then closes this screen, so any subscriber for
 * that tag hears of the step's end.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

/**
 * 完善信息
 */

public class PerfectInfomation2Activity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, View.OnClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.btn_recommend)
    Button btnRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_perfect_information_2_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topbar.setTitleText("完善信息")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        btnRecommend.setOnClickListener(this);
    }


    @Override
    public void onTopBarViewClick(View v) {
        // Only the left back button closes the screen; other top bar views are ignored.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recommend:
                // The event is posted before finish, and its second value is empty.
                EventBus.getDefault().post(new Event("finish_perfect_info", ""));
                finish();
                break;
        }
    }
}
