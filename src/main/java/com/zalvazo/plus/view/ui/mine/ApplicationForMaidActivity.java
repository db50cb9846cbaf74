/*
 * Shows a commission amount and a bank-card line, and on confirm asks ExractionCommisionPresenter
 * to request payout for one user record. The record comes from one of two parcelable extras,
 * "commission" or "ListCutomerInfo". Confirm sends the cached token with the record number of
 * whichever is present, checking "commission" first. The presenter answers through onSuccess(int);
 * only code 200 shows the success toast and closes the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.FirstCommission;
import com.zalvazo.plus.model.ListCutomerInfo;
import com.zalvazo.plus.presenter.ExractionCommisionPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.view.mvpview.ExractionCommisionMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class ApplicationForMaidActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, View.OnClickListener,ExractionCommisionMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_num)
    TextView bank_num;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.amount)
    TextView amount;
    @Inject
    ExractionCommisionPresenter presenter;
    /**
     * Either may be null; onClick tries firstCommission first.
     */
    FirstCommission firstCommission;
    ListCutomerInfo listCutomerInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_application_for_maid_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);

        presenter.attachView(this);
        initView();
    }
    public void initView(){
        topbar.setTitleText("申请发放").
               setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        Bundle bundle = getIntent().getExtras();
        firstCommission = bundle.getParcelable("commission");
        listCutomerInfo = bundle.getParcelable("ListCutomerInfo");
        if(firstCommission!=null){
            // The amount is formatted to two decimals, so 1234.5 becomes ￥1234.50. When both
            // extras are present, the second setText's value is what stays on screen.
            amount.setText("￥"+String.format("%.2f", firstCommission.getActualCommission()));
        }
        if(listCutomerInfo!=null){
            amount.setText("￥"+String.format("%.2f", listCutomerInfo.getActualCommission()));
        }

        bank_name.setText("");
        String cardNumber = "";
        // Math.max keeps the substring start at zero, so a number shorter than four characters is
        // shown whole. For example, "6222001234" yields "1234" and "12" stays "12".
        bank_num.setText("尾号" + cardNumber.substring(Math.max(0, cardNumber.length() - 4)) + "储蓄卡");
        btn_confirm.setOnClickListener(this);
    }
    @Override
    public void onTopBarViewClick(View v) {
        int id = v.getId();
        if (id == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_confirm){
            if(firstCommission!=null){
                // With neither extra present, the tap does nothing.
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(),firstCommission.getUserRecordNum());
            }else if(listCutomerInfo!=null){
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(),listCutomerInfo.getUserRecordNum());
            }

        }
    }

    @Override
    public void onSuccess(int code) {
        // Any other code leaves the screen open with no message from this method.
        if(code == 200){
            showToast("申请发放成功！");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
