/*
 * Shows the account and security screen. onCreate binds the views and sets a white status bar,
 * then initView sets up the top bar, shows the logged-in user's nickname and makes the password
 * row open AlterPasswordActivity. The back button finishes the screen.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.ui.login.AlterPasswordActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

public class AccountAndSecurityActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.set_password)
    TextView setPw;
    @BindView(R.id.user_name)
    TextView userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding has to come before initView, because initView reads every bound field.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("账户与安全").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // A login user must be present here, since its nickName field is read directly.
        userName.setText(App.getInstance().getLoginUser().nickName);
        setPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type string travels to the next screen as the "alter_password_type" extra.
                showAlterPasswordActivity("alter_login_password");
            }
        });
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
    private void showAlterPasswordActivity(String type){
        // mContext and showActivity come from the base activity. The intent carries only the type
        // extra.
        Intent intent = new Intent(mContext, AlterPasswordActivity.class);
        intent.putExtra("alter_password_type",type);
        showActivity(intent);
    }
}
