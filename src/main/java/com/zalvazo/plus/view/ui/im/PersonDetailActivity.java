/*
 * Shows a friend's profile. The userId, nickName and avatar passed in the intent are displayed at
 * once, then the presenter is asked for fresh data using the logged-in user's id and the friend's
 * id. onSuccessGetAvater replaces the image and nickname and saves them in UserCacheManager. The
 * send_msg row opens ChatActivity for this userId and closes the page. A 401 failure sends the
 * user to login.
 */
package com.zalvazo.plus.view.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.presenter.GetUpdateFriendAvaterPresenter;
import com.zalvazo.plus.view.mvpview.GetUpdateFriendAvaterMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.RoundImageView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

public class PersonDetailActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener,View.OnClickListener, GetUpdateFriendAvaterMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.nick_name)
    TextView nickNameT;
    @BindView(R.id.send_msg)
    RelativeLayout sendMsg;
    @Inject
    GetUpdateFriendAvaterPresenter presenter;
    /**
     * Taken from the "userId" extra; it is used for both the presenter request and the chat
     * intent.
     */
    String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        StatusBarCompat.setStatusBarColor(PersonDetailActivity.this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    public void initView(){
        Intent intent=getIntent();
        userId=intent.getStringExtra("userId");
        String nickName=intent.getStringExtra("nickName");
        String avatar=intent.getStringExtra("avatar");
        topbar.setTitleText("好友资料").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // Placeholder and error use the same default head, so a null or failing avatar URL still
        // shows an image.
        RequestOptions options=new RequestOptions().centerCrop().placeholder(R.drawable.imhead).error(R.drawable.imhead).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(PersonDetailActivity.this).load(avatar).apply(options).into(img);
        nickNameT.setText(nickName);
        sendMsg.setOnClickListener(this);
        // The app field is set by injection in onCreate before initView runs, so the logged-in
        // user is available here.
        presenter.getFriendAvater(app.getLoginUser().userId,userId);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.send_msg:
                startActivity(new Intent(PersonDetailActivity.this,ChatActivity.class).putExtra("userId",userId));
                // This page closes after opening the chat, so leaving the chat skips back past it.
                finish();
                break;
        }
    }

    @Override
    public void onSuccessGetAvater(MyContactInfo info) {
        // A null result leaves the intent's nickname and avatar on screen and nothing is cached.
        if (info!=null){
            RequestOptions options=new RequestOptions().centerCrop().placeholder(R.drawable.imhead).error(R.drawable.imhead).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(PersonDetailActivity.this).load(info.avatar).apply(options).into(img);
            nickNameT.setText(info.nickname);
            UserCacheManager.save(info.userId,info.nickname,info.avatar);
        }
    }

    @Override
    public void onFailed(int code) {
        // Any other failure code is ignored and the page keeps showing the intent data.
        if (code==401){
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
