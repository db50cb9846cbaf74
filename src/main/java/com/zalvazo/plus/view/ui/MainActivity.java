/*
 * Hosts three tab fragments in one container and runs four presenters side by side: onCreate binds
 * views, injects and attaches the presenters, registers on the event bus, selects the home tab and
 * fires the version, popup and (for logged-in users) status requests, whose answers arrive in the
 * callbacks below. Day stamps cached in CacheHelper gate the popup and the packet claim, and
 * onDestroy undoes the bus registration and the attachments made in onCreate.
 */
package com.zalvazo.plus.view.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.CheckStatusInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.PopupInfo;
import com.zalvazo.plus.model.VersionUpdateInfo;
import com.zalvazo.plus.presenter.CheckStatusPresenter;
import com.zalvazo.plus.presenter.GetPopupPresenter;
import com.zalvazo.plus.presenter.GetRedPacketPresenter;
import com.zalvazo.plus.presenter.GetVersionUpdatePresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.CheckStatusMvpView;
import com.zalvazo.plus.view.mvpview.GetPopupMvpView;
import com.zalvazo.plus.view.mvpview.GetRedPacketMvpView;
import com.zalvazo.plus.view.mvpview.GetVersionUpdateMvpView;
import com.zalvazo.plus.view.ui.main.HomeFragment;
import com.zalvazo.plus.view.ui.main.PersonalCenterFragment;
import com.zalvazo.plus.view.ui.main.TodayNewsFragment;
import com.zalvazo.plus.view.widget.BasePromptFragmentDialog;
import com.zalvazo.plus.view.widget.BottomLayoutTextView;
import com.zalvazo.plus.view.widget.PopUpActivityPagerDialog;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页: the home, news and personal-centre tabs. On start it checks for a new version (the
 * answer also goes to SettingsActivity as a sticky event), shows the hot-activity popup once a
 * day, and claims the registration red packet while that activity runs.
 */
public class MainActivity extends AutoLayoutActivity implements CheckStatusMvpView, GetVersionUpdateMvpView,
        GetPopupMvpView, GetRedPacketMvpView, BottomLayoutTextView.onCheckChangedListener {
    /**
     * Tab indices: they index tabs, name fragment tags via tabTag and pick fragments in createTab,
     * so their order must match the array built in onCreate.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_NEWS = 1;
    public static final int TAB_MINE = 2;

    @Inject
    GetRedPacketPresenter packetPresenter;
    @Inject
    CheckStatusPresenter checkStatusPresenter;
    @Inject
    GetVersionUpdatePresenter getVersionUpdatePresenter;
    @Inject
    GetPopupPresenter getPopupPresenter;

    @BindView(R.id.tv_tab_home)
    BottomLayoutTextView tvTabHome;
    @BindView(R.id.tv_tab_news)
    BottomLayoutTextView tvTabNews;
    @BindView(R.id.tv_tab_mine)
    BottomLayoutTextView tvTabMine;

    BottomLayoutTextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first selectTab call never returns early.
     */
    int currentTab = -1;
    /**
     * Kept so onPopupClose and onDestroy can dismiss the popup that onSuccessGetPopup opened; null
     * until a popup is shown.
     */
    PopUpActivityPagerDialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection fills the four presenter fields, so it has to come before any attachView call.
        getComponent().inject(this);
        packetPresenter.attachView(this);
        checkStatusPresenter.attachView(this);
        getVersionUpdatePresenter.attachView(this);
        getPopupPresenter.attachView(this);
        // Registering also delivers any sticky Event still held, which onPopupClose filters by
        // key.
        registerBus();
        // Built only after ButterKnife.bind has filled the three views, or the array would hold
        // nulls.
        tabs = new BottomLayoutTextView[]{tvTabHome, tvTabNews, tvTabMine};
        for (BottomLayoutTextView tab : tabs) {
            tab.setOnCheckChangedListener(this);
        }
        // Shows the home fragment before any network answer arrives.
        selectTab(TAB_HOME);
        getVersionUpdatePresenter.getVersionInfo();
        // The popup is shown at most once a day: the dialog stores the day when it is used.
        if (!CommonUtil.getCurrentData().equals(CacheHelper.getInstance().getActivityPopupTime())) {
            getPopupPresenter.getPopup(app.getCurrentUserNum());
        }
        // The status check, and with it the packet claim, runs only for a logged-in user.
        if (app.isLogin()) {
            checkStatusPresenter.checkStatus();
        }
    }

    /**
     * MyCollectionActivity's "go browse" sends "isFromCollectionActivity" = "yes" to come back to
     * the home tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the one
        // that created the activity.
        setIntent(intent);
        if ("yes".equals(intent.getStringExtra("isFromCollectionActivity"))) {
            selectTab(TAB_HOME);
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_news, R.id.tv_tab_mine})
    public void onClick(View view) {
        // Choosing the tab already shown does nothing, because selectTab returns early.
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(TAB_HOME);
                break;
            case R.id.tv_tab_news:
                selectTab(TAB_NEWS);
                break;
            case R.id.tv_tab_mine:
                selectTab(TAB_MINE);
                break;
        }
    }

    /**
     * Each tab's fragment is added the first time it is chosen and then only shown or hidden, so
     * a tab keeps its state and starts loading only when first opened.
     */
    public void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Looking up by tag also finds fragments the manager restored after the activity was
            // recreated, so they are reused instead of added twice.
            Fragment fragment = manager.findFragmentByTag(tabTag(i));
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, createTab(i), tabTag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through even when called after the state was
        // saved, as from onNewIntent, where commit would throw.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            // Only the chosen tab ends up checked; e.g. selectTab(TAB_NEWS) checks tvTabNews and
            // unchecks the other two.
            tabs[i].setChecked(i == index);
        }
    }

    /**
     * One tag per tab, e.g. "main_tab_1" for the news tab; selectTab depends on it staying the
     * same across recreation.
     */
    private String tabTag(int index) {
        return "main_tab_" + index;
    }

    /**
     * Any index other than TAB_NEWS or TAB_MINE yields the home fragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case TAB_NEWS:
                return new TodayNewsFragment();
            case TAB_MINE:
                return new PersonalCenterFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, View view) {
        // The selected state set by setChecked styles the tab; nothing else depends on it.
    }

    @Override
    public void onSuccessGetVersionUpdateInfo(List<VersionUpdateInfo> versionUpdateInfos) {
        // Keeps the entry with the highest versionCode; null entries are skipped and on a tie the
        // earlier one stays, since compareVersion must be strictly positive. For codes "1.2",
        // "1.10", "1.10" the first "1.10" wins.
        VersionUpdateInfo newest = null;
        if (versionUpdateInfos != null) {
            for (VersionUpdateInfo info : versionUpdateInfos) {
                if (info != null && (newest == null || compareVersion(info.versionCode, newest.versionCode) > 0)) {
                    newest = info;
                }
            }
        }
        // The newest entry is compared with the installed version name; if that name can't be
        // read, getVersionName's fallback compares as all zeros. A null or empty list takes the
        // else branch.
        if (newest != null && compareVersion(newest.versionCode, getVersionName()) > 0) {
            // Sticky, so the settings screen shows the update even when opened later.
            EventBus.getDefault().postSticky(new Event<>("version_update_info", newest));
            showVersionPrompt(newest);
        } else {
            // Posted even without an update, so a sticky answer exists in both cases.
            EventBus.getDefault().postSticky(new Event<>("no_version_update_info", ""));
        }
    }

    /**
     * Nothing starts until the dialog is tapped; the tap hands info.url to the version-checker
     * library as a download-only task bound to this activity.
     */
    private void showVersionPrompt(final VersionUpdateInfo info) {
        BasePromptFragmentDialog dialog = new BasePromptFragmentDialog();
        dialog.setClickListener(new BasePromptFragmentDialog.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllenVersionChecker.getInstance()
                        .downloadOnly(UIData.create().setDownloadUrl(info.url))
                        .excuteMission(MainActivity.this);
            }
        });
        // Uses the framework fragment manager, not the support one used for the tabs.
        dialog.show(getFragmentManager(), "version_prompt");
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted version names number by number, so "1.10" is newer than "1.9". Missing or
     * non-numeric parts count as 0.
     */
    static int compareVersion(String a, String b) {
        // A null name becomes zero parts, so compareVersion(null, "0.0") returns 0 and
        // compareVersion(null, "1") is negative.
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        // Shorter names are padded with zeros: "2.0.1" against "2.0" ties on 2 and 0, then 1 - 0
        // gives 1. Callers use only the sign, not the size.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = versionPart(x, i) - versionPart(y, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        try {
            // Non-digits are dropped before parsing, so "3-beta" reads as 3; a part with no
            // digits, or too many for an int, throws and counts as 0.
            return Integer.parseInt(parts[i].replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onSuccessGetPopup(List<PopupInfo> popupInfos) {
        // isFinishing keeps a dialog from opening on an activity that is closing, which would leak
        // its window; a null or empty list shows nothing.
        if (popupInfos != null && popupInfos.size() > 0 && !isFinishing()) {
            popupDialog = new PopUpActivityPagerDialog(this, popupInfos);
            popupDialog.show();
        }
    }

    /**
     * The popup's close icon stores the day and posts this sticky event instead of closing
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPopupClose(Event<String> event) {
        // Other Event<String> events reach this subscriber too, so only the popup key is handled.
        if ("hot_activity_popup_dialog".equals(event.key)) {
            // Removed so the sticky event is not delivered again when something registers later.
            EventBus.getDefault().removeStickyEvent(event);
            if (popupDialog != null && popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
        }
    }

    /**
     * While the red-packet activity runs, the registration packet is claimed once; a failed
     * claim is tried again at most once a day.
     */
    @Override
    public void onCheckSuccess(CheckStatusInfo info) {
        // All must hold: a status, an active activity, the cached flag that onSuccessGetPacket
        // clears, and a stored day different from today.
        if (info != null && info.active && CacheHelper.getInstance().getPophongbao()
                && !CommonUtil.getCurrentData().equals(CacheHelper.getInstance().getPophongbaoTime())) {
            // The day is stored before the request, so another status answer the same day, or a
            // failed claim, sends no second claim until the next day.
            CacheHelper.getInstance().setPopHongbaoTime(CommonUtil.getCurrentData());
            packetPresenter.getPacket();
        }
    }

    @Override
    public void onCheckFail(int errorCode) {
        // No activity state: the packet is not claimed this time.
    }

    @Override
    public void onSuccessGetPacket(ResultBase result) {
        // Clearing the flag stops every later claim from onCheckSuccess; it happens on any success
        // answer, with or without a message.
        CacheHelper.getInstance().setPopHongbao(false);
        if (result != null && StringUtil.isNotEmpty(result.message)) {
            showToast(result.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes registerBus from onCreate.
        unRegisterBus();
        // Dismissed here so the dialog's window does not outlive the activity.
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        // Detaches the same four presenters attached in onCreate.
        packetPresenter.detachView();
        checkStatusPresenter.detachView();
        getVersionUpdatePresenter.detachView();
        getPopupPresenter.detachView();
    }
}
