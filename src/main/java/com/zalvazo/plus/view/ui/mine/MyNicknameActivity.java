/*
 * Lets the logged-in user change their nickname. The field starts filled with the current one, and
 * the confirm button trims the entry and, if it is not empty, asks the injected presenter to
 * update it for the user's id. On success updateSuccess stores the returned user, posts
 * "refresh_user_info" on EventBus and closes the screen. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.UpdatePersonInfoMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyNicknameActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, UpdatePersonInfoMvpView,View.OnClickListener{
    @BindView(R.id.topbar) TopBar topbar;
    @BindView(R.id.nick_name) EditText nickName;
    @BindView(R.id.confirm) Button  confirm;
    @Inject UpdatePersonalInfoPresenter personalInfoPresenter;
    String name="";
    HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_my_nickname);
        StatusBarCompat.setStatusBarColor(this,0xFFFFFFFF);
        ButterKnife.bind(this);
        // Injection sets both app and personalInfoPresenter, so it must run before attachView and
        // before initView, which reads app's login user.
        getComponent().inject(this);
        personalInfoPresenter.attachView(this);
        initView();
    }
    public void initView(){
        topbar.setTitleText("修改昵称")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // This local name shadows the field; the field is set only when confirm is tapped.
        String name = app.getLoginUser().nickName;
        if (StringUtil.isNotEmpty(name)){
            nickName.setText(name);
            // Puts the cursor after the last character.
            nickName.setSelection(name.length());
        }
        confirm.setOnClickListener(this);
    }
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    private void submitOnclick() {
        personalInfoPresenter.updateNickName(app.getLoginUser().userId,name);
    }

    @Override
    public void updateSuccess(User user) {
      app.setUser(user);
        EventBus.getDefault().post("refresh_user_info");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        personalInfoPresenter.detachView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm:
                // Trimming makes an all-space entry count as empty, so it stops at the toast and
                // no request is sent.
                name = nickName.getText().toString().trim();
                if (!StringUtil.isNotEmpty(name)){
                    showToast("请输入昵称");
                    return;
                }
                submitOnclick();
                break;
        }
    }
}
