/*
 * Shows a room's web page with a lock button that asks the presenter to lock that room, and sends
 * logged-out users to the login screen instead. initView injects dependencies, attaches the
 * activity to the presenter, reads the room number from the launching intent and builds the page
 * url from it. onLoginSuccess requests the lock when a login_success event arrives. onLockSuccess
 * disables the button and posts a refresh_house_web_view event, and onDestroy detaches the
 * presenter.
 */
package com.zalvazo.plus.view.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.presenter.LockWebViewPresenter;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.view.mvpview.LockWebViewMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import javax.inject.Inject;

public class LockWebViewActivity extends WebViewActivity implements LockWebViewMvpView {
    @Inject LockWebViewPresenter presenter;
    /**
     * Read from the "room_num" extra and used unchanged for both the url and every lock request.
     */
    String roomNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Subscribe
    public void onLoginSuccess(Event<String> event) {
        // Acts only on events keyed login_success, and event.key must be non-null or equals
        // throws.
        if (event.key.equals("login_success")){
            presenter.lockRoom(roomNum);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Must come before attachView, because presenter stays null until inject fills it.
        getComponent().inject(this);
        presenter.attachView(this);
        roomNum = getIntent().getStringExtra("room_num");
        // The %s in the template returned by FileUtil.getWbeViewUrl is replaced with roomNum.
        url = String.format(FileUtil.getWbeViewUrl("app/external/roomInfo/%s/roomSd"), roomNum);
    }
    @OnClick(R.id.tv_lock)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lock:
                // When logged out, no lock is requested here, and LoginActivity is opened instead.
                if (app.isLogin()){
                    presenter.lockRoom(roomNum);
                }else {
                    showActivity(LoginActivity.class);
                }
                break;
        }
    }
    @Override
    protected void showBottom() {
        tvLock.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLockSuccess() {
        tvLock.setText("已锁定");
        tvLock.setEnabled(false);
        // Notifies any EventBus subscriber listening for refresh_house_web_view that this room has
        // been locked.
        EventBus.getDefault().post(new Event<>("refresh_house_web_view", ""));
    }
}
