/*
 * Checks an old payment password and a new one typed twice, then asks SetPsdPresenter to change it
 * for the logged-in user. The screen closes when the presenter reports code 200. The presenter is
 * injected through the base class's component, attached after injection in onCreate and detached
 * in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.presenter.SetPsdPresenter;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.SetPsdMvpView;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

/**
 * Description: 修改支付密码
 */
public class ChangePayPsdActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, SetPsdMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.origin_psd)
    CleanableEditText originPsd;
    @BindView(R.id.psd)
    CleanableEditText psd;
    @BindView(R.id.confirm)
    CleanableEditText confirm;
    @Inject
    SetPsdPresenter setPsdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_forget_pay_psd_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before attachView, or setPsdPresenter would still be null.
        getComponent().inject(this);
        setPsdPresenter.attachView(this);
        topbar.setTitleText("修改支付密码")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
    }

    @OnClick({R.id.sumbit})
    public void onClick(View v) {
        if (v.getId() == R.id.sumbit) {
            // All three inputs are trimmed, so surrounding spaces are neither sent nor counted
            // toward the length.
            String originPsdText = originPsd.getText().toString().trim();
            String newPsd = psd.getText().toString().trim();
            String confirmPsd = confirm.getText().toString().trim();
            // The checks run in order and stop at the first failure: old empty, new empty,
            // confirmation empty, mismatch, then length. Example: old "123456" with new and
            // confirmation both "abc" passes the match but fails because 3 < 6.
            if (!StringUtil.isNotEmpty(originPsdText)) {
                showToast("请输入原支付密码");
                return;
            } else if (!StringUtil.isNotEmpty(newPsd)) {
                showToast("请输入新支付密码");
                return;
            } else if (!StringUtil.isNotEmpty(confirmPsd)) {
                showToast("请输入确认的新密码");
                return;
            } else if (!newPsd.equals(confirmPsd)) {
                showToast("两次密码不一致，请重新输入");
                return;
            } else if (newPsd.length() < 6) {
                showToast("密码不能少于6位");
                return;
            }
            // The new password goes first, then the old one, then the userId of the app's
            // logged-in user.
            setPsdPresenter.changePsd(newPsd, originPsdText, app.getLoginUser().userId);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        int i = v.getId();
        if (i == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void setPsdSuccess(int type) {
        // Any other type is ignored here, and the screen stays open.
        if (type == 200) {
            showToast("修改支付密码成功");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setPsdPresenter.detachView();
    }
}
