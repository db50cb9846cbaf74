/*
 * Collects a nickname, the password twice, a city and a role for a phone number verified earlier,
 * then sends the registration through RegisterPresenter. When the presenter reports success
 * through registerSuccess, the screen stores the session and closes with RESULT_OK. The phone and
 * verification code arrive as intent extras. The city comes back from SwitchCityActivity through
 * onActivityResult, and the role is held in isFreeAgent, driven by two selectable labels that
 * exclude each other. The presenter is attached after injection in onCreate and detached in
 * onDestroy.
 */
package com.zalvazo.plus.view.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.presenter.RegisterPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.RegisterMvpView;
import com.zalvazo.plus.view.ui.home.SwitchCityActivity;
import com.zalvazo.plus.view.ui.im.HxEaseuiHelper;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.LimitInputTextWatcher;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RegisterActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, RegisterMvpView {

    /**
     * Request code for the city picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE = 1002;

    @BindView(R.id.topbar) TopBar              topbar;
    @BindView(R.id.edit_nikename) CleanableEditText editNikename;
    @BindView(R.id.edit_password) CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password) CleanableEditText editConfirmPassword;
    @BindView(R.id.btn_register) Button              btnRegister;
    @BindView(R.id.tv_user_agreement) TextView              tvUserAgreement;
    @BindView(R.id.tv_free_agent) TextView              tvFreeAgent;
    @BindView(R.id.tv_channel_staff) TextView              tvChannelStaff;
    @BindView(R.id.tv_select_city) TextView              tvSelectCity;

    /**
     * These four are refreshed from the input fields on each register tap in nextStep.
     */
    String nikeName   = "";
    String password   = "";
    String confirmPawd = "";
    /**
     * Read from the "phone" extra in initView.
     */
    String phone       = "";
    /**
     * Stays empty until the city picker returns RESULT_OK, and nextStep refuses to register while
     * it is empty.
     */
    String cityCode    = "";
    /**
     * True when the free-agent label is selected; genderToggle keeps it in step with the selected
     * state of the two labels.
     */
    private boolean isFreeAgent;

    @Inject RegisterPresenter registerPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find views in it, and injection must
        // come before attachView because registerPresenter is null until then.
        setContentView(R.layout.activity_register);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        registerPresenter.attachView(this);
        initView();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        topbar.setTitleText(R.string.register).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        SpannableString builder = new SpannableString(getString(R.string.user_agreement));
        // Colours the characters at indexes 7 to 15 (the end index 16 is exclusive), so the
        // agreement string resource must be at least 16 characters long or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(builder);
        editNikename.addTextChangedListener(new LimitInputTextWatcher(editNikename));
        // Runs the same toggle a tap would, so free agent starts as the selected role and
        // isFreeAgent starts true, unless that label is already selected, in which case nothing
        // changes.
        genderToggle(getView(R.id.tv_free_agent));
    }

    @OnClick({ R.id.btn_register, R.id.tv_select_city, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                nextStep();
                break;
            case R.id.tv_select_city:
                startActivityForResult(new Intent(mContext, SwitchCityActivity.class), REQUEST_CODE);
                break;
            case R.id.tv_user_agreement:
                // The commonType value 7 goes into the %s placeholder through String.format on the
                // address that getWbeViewUrl returns, so that address must still contain the
                // placeholder.
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"),"7"), getString(R.string.register_agreement)));
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result for another request, leaves the previous city text and
        // cityCode unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            tvSelectCity.setText(data.getStringExtra("selected_city"));
            cityCode = data.getStringExtra("selected_city_code");
        }
    }


    /**
     * Checks run in order, and the first failure shows its toast and returns, so a tap shows at
     * most one message. For example, a filled nickname with passwords "abc1" and "abc2" stops at
     * the mismatch check. Input is not trimmed, so "abc " and "abc" count as different passwords.
     */
    private void nextStep() {
        nikeName = editNikename.getText().toString();
        password = editPassword.getText().toString();
        confirmPawd = editConfirmPassword.getText().toString();
        if (!StringUtil.isNotEmpty(nikeName)) {
            showToast("请输入昵称");
            return;
        }
        if (!StringUtil.isNotEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!StringUtil.isNotEmpty(confirmPawd)) {
            showToast("请再次输入密码");
            return;
        }
        if (!password.equals(confirmPawd)) {
            showToast("两次密码不一致，请重新输入");
            return;
        }

         if (TextUtils.isEmpty(cityCode)) {
            showToast("请选择所在城市");
            return;
         }
        // The nickname is the name registered; the code is the one VerifyPhoneActivity checked.
        registerPresenter.register(phone, getIntent().getStringExtra("verifyCode"), nikeName, "", isFreeAgent ? 1 : 3);
    }

    /**
     * Only the left top-bar button is handled; it closes the screen without setting a result.
     */
    @Override public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the session as ResiterNewActivity does; VerifyPhoneActivity closes on RESULT_OK.
     */
    @Override public void registerSuccess(LoginInfo loginInfo) {
        CacheHelper.getInstance().setLastLoginName(loginInfo.userInfo.loginName);
        App.getInstance().setUser(loginInfo.userInfo);
        CacheHelper.getInstance().setToken(loginInfo.token);
        HxEaseuiHelper.getInstance().login(loginInfo.userInfo);
        // Login status is set and login_success is posted only after the login name, user and
        // token are cached and the IM login call is made.
        CacheHelper.getInstance().setLoginStatus(true);
        EventBus.getDefault().post(new Event<>("login_success", ""));
        // The result is set before finish so that the caller's onActivityResult receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.tv_channel_staff, R.id.tv_free_agent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_free_agent:
            case R.id.tv_channel_staff:
                genderToggle(view);
                break;
        }
    }
    /**
     * Does nothing when the tapped label is already selected, so tapping the current role never
     * clears it, and after the first toggle exactly one label stays selected.
     */
    private void genderToggle(View view) {
        if(!view.isSelected()) {
            if (view.getId() == R.id.tv_free_agent) {
                tvFreeAgent.setSelected(true);
                tvChannelStaff.setSelected(false);
                isFreeAgent = true;
            }else{
                tvFreeAgent.setSelected(false);
                tvChannelStaff.setSelected(true);
                isFreeAgent = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that onCreate attached to the presenter.
        registerPresenter.detachView();
    }
}
