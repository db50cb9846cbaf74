/*
 * Shows one house's information page in the base web view and drives a bottom bar of four actions:
 * subscription, booking a viewing, recommending and collecting the house. initView injects and
 * attaches the presenter, takes the house from the intent and builds the page URL from the house
 * number and, when logged in, the user number. The presenter reports the house's collected state
 * through the callbacks, and setCollectStatus keeps the collect button's text and selected state
 * in step. A login event reloads both the page and the collected state, and onDestroy detaches the
 * presenter.
 */
package com.zalvazo.plus.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.presenter.HouseWebViewPresenter;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.view.mvpview.HouseWebViewMvpView;
import com.zalvazo.plus.view.ui.home.RenChouActivity;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.ui.mine.AddAppointmentActivity;
import com.zalvazo.plus.view.ui.mine.AddRecommendActivity;

import de.greenrobot.event.Subscribe;

import javax.inject.Inject;

public class HouseWebViewActivity extends WebViewActivity implements HouseWebViewMvpView {

    @Inject
    HouseWebViewPresenter presenter;

    /**
     * Empty when logged out, so the URL ends with "userNum=" and no value; initView sets it and
     * nothing later updates it.
     */
    String userNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Reacts only to events whose key is "login_success". It asks again whether the house is
     * collected and rebuilds the URL with the current user number, read from app rather than from
     * userNum, then reloads the page so it shows the logged-in user's view.
     */
    @Subscribe
    public void onLoginSuccess(Event<String> event) {
        if (event.key.equals("login_success")) {
            presenter.getIsCollection(housingInfo.houseNum);
            url = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", housingInfo.houseNum
                    , app.getCurrentUserNum()));
            webview.loadUrl(url);
        }
    }

    /**
     * Order matters: inject must come before attachView, since presenter is null until the
     * component fills it. The presenter must be attached before getIsCollection so its reply has a
     * view to call back. A missing "house_info" extra is replaced by an empty HousingInfo, so
     * later reads of houseNum and houseName do not hit a null object. Example: houseNum "H1" with
     * user "U9" gives "app/external/house/H1/info?userNum=U9" before FileUtil.getWbeViewUrl;
     * logged out it gives "...info?userNum=".
     */
    @Override
    protected void initView() {
        super.initView();
        getComponent().inject(this);
        presenter.attachView(this);
        housingInfo = getIntent().getParcelableExtra("house_info");
        if (housingInfo == null) {
            housingInfo = new HousingInfo();
        }
        if (app.isLogin()) {
            userNum = app.getCurrentUserNum();
            presenter.getIsCollection(housingInfo.houseNum);
        } else {
            userNum = "";
        }
        url = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", housingInfo.houseNum, userNum));
        Log.d("HouseWebViewActivity", url);
    }

    /**
     * Bound by ButterKnife to four ids. Subscription is the one branch handled inline; it passes
     * the whole HousingInfo under "house_info", while recommending and booking pass only
     * "house_num" and "house_name".
     */
    @OnClick({R.id.tv_renchou, R.id.tv_collect_houses, R.id.tv_referrals, R.id.tv_appointment_house})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_renchou:
                if (app.isLogin()) {
                    Intent intent = new Intent(mContext, RenChouActivity.class);
                    intent.putExtra("house_info", housingInfo);
                    showActivity(intent);
                } else {
                    showActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_appointment_house:
                showAppointmentHouse();
                break;
            case R.id.tv_referrals: //推荐房源
                showRecommendActivity();
                break;
            case R.id.tv_collect_houses: //收藏房源
                collectHouses();
                break;
        }
    }

    private void showRecommendActivity() {
        if (app.isLogin()) {
            Intent intent = new Intent(mContext, AddRecommendActivity.class);
            intent.putExtra("house_num", housingInfo.houseNum);
            intent.putExtra("house_name", housingInfo.houseName);
            showActivity(intent);
        } else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * 预约看房
     */
    private void showAppointmentHouse() {
        if (app.isLogin())
        {
            Intent intent = new Intent(mContext, AddAppointmentActivity.class);
            intent.putExtra("house_num", housingInfo.houseNum);
            intent.putExtra("house_name", housingInfo.houseName);
            showActivity(intent);
        }
        else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * Overrides the base hook so this page shows the collect and referral bar; when the hook runs
     * is decided by the base activity.
     */
    @Override
    protected void showBottom() {
        llCollectReferrals.setVisibility(View.VISIBLE);
    }

    /**
     * The button's selected state picks the action: selected means cancel, unselected means
     * collect. Only setCollectStatus changes that state, so until the presenter's first reply
     * arrives the button is unselected and a click sends a collect request.
     */
    private void collectHouses() {
        if (app.isLogin()) {
            if (tvCollectHouses.isSelected()) {
                //取消收藏
                presenter.cancelCollectionHouse(housingInfo.houseNum);
            } else {
                //收藏房源
                presenter.collectionHouse(housingInfo.houseNum);
            }
        } else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * Only the value 1 counts as collected; 0 or any other value shows the uncollected label and
     * clears the selection.
     */
    @Override
    public void onGetIsCollectSuccess(int isCollected) {
        if (isCollected == 1) {
            setCollectStatus("已收藏", true);
        } else {
            setCollectStatus("收藏房源", false);
        }
    }

    @Override
    public void onCollectHouseSuccess() {
        setCollectStatus("已收藏", true);
    }

    @Override
    public void onCancelCollectHouseSuccess() {
        setCollectStatus("收藏房源", false);
    }

    /**
     * Sets text and selected together so the label always matches the action collectHouses will
     * take on the next click.
     */
    public void setCollectStatus(String text, boolean selected) {
        tvCollectHouses.setText(text);
        tvCollectHouses.setSelected(selected);
    }
}
