/*
 * Shows the logged-in user's profile, with avatar, real name, nickname, gender and a masked bank
 * card number, and routes taps to avatar change, bank card editing and nickname editing. An avatar
 * change runs through a permission check, the picker from HeaderPickerActivity,
 * saveUserHeaderImage and the presenter. The presenter's success callback, updateSuccess, stores
 * the new user and posts the string refresh_user_info. updateUserInfo reacts to that string by
 * redrawing the nickname and bank card rows from the stored user. The presenter is attached in
 * onCreate and detached in onDestroy, and bus registration is paired the same way.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.BankVoInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.ImageUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.UpdatePersonInfoMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.ruanyun.imagepicker.PermissionsManager;
import com.ruanyun.imagepicker.PermissionsResultAction;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PersonInfoActivity extends HeaderPickerActivity implements TopBar.onTopBarClickListener, UpdatePersonInfoMvpView, View.OnClickListener {

    HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

    @Inject
    UpdatePersonalInfoPresenter personalInfoPresenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.rl_img_head)
    RelativeLayout rlImgHead;
    @BindView(R.id.ll_name_vertify)
    LinearLayout nameVertify;
    @BindView(R.id.ll_bankcard)
    LinearLayout ll_bankcard;
    @BindView(R.id.my_bankcard)
    TextView myBankcard;
    @BindView(R.id.gender)
    TextView gender;
    /**
     * Decides what updateSuccess does: true closes the screen, and false keeps it open and redraws
     * the avatar. saveUserHeaderImage sets it to false before each upload.
     */
    boolean isFinish;

    /**
     * Permissions requested on Android 6.0 and later before the picker opens.
     */
    String[] JURISDICTION_STR = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_person_info_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection must come before attachView, because personalInfoPresenter is null until it
        // runs.
        getComponent().inject(this);
        personalInfoPresenter.attachView(this);
        registerBus();
        initSelectPopView();
        initView();
    }

    public void initView() {
        topbar.setTitleText(R.string.title_my_profile)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.my_head).error(R.drawable.my_head);
        Glide.with(mContext).load(app.getLoginUser().avatar).apply(requestOptions).into(headImg);
        realName.setText(app.getLoginUser().fullName);
        if (StringUtil.isNotEmpty(app.getLoginUser().nickName)) {
            nickName.setText(app.getLoginUser().nickName);
        } else {
            nickName.setText("暂无昵称");
        }

        gender.setText(app.getLoginUser().gender.desc);
        if (app.getLoginUser().bankVo != null) {
            String cardNo = app.getLoginUser().bankVo.cardNo;
            // Only the last four digits are shown; for cardNo 6222020200112233 the row reads ****
            // **** **** **** 2233. A number of four characters or fewer, or an empty one, shows
            // the length warning instead, and a missing bankVo shows 未填写. The same logic is
            // repeated in updateUserInfo.
            if (StringUtil.isNotEmpty(cardNo) && cardNo.length() > 4) {
                String substring = cardNo.substring(cardNo.length() - 4);
                myBankcard.setText("**** **** **** **** " + substring);
            } else {
                myBankcard.setText("卡号长度不正确，请修改");
            }
        } else {
            myBankcard.setText("未填写");
        }
        headImg.setOnClickListener(this);
        rlImgHead.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        nameVertify.setOnClickListener(this);
        myBankcard.setOnClickListener(this);
        ll_bankcard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void getSexed(String sex, int sexType) {

    }

    @Override
    protected void saveUserHeaderImage(File headerImage) {
        // Clearing the flag first makes updateSuccess keep this screen open after an avatar
        // upload.
        isFinish = false;
        personalInfoPresenter.updatePersonAvatar(app.getLoginUser().userId, headerImage);
    }

    @Override
    public void updateSuccess(User user) {
        app.setUser(user);
        //更新用户数据
        EventBus.getDefault().post("refresh_user_info");
        if (isFinish) {
            finish();
        } else {
            // The new avatar is loaded into this screen and also written to UserCacheManager's
            // copy.
            ImageUtil.loadImage(mContext, headImg, app.getLoginUser().avatar);
            //更新全局用户头像
            UserCacheManager.updateMyAvatar(app.getLoginUser().avatar);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results to PermissionsManager triggers the onGranted or onDenied callback
        // set up in requestJurisdiction. The log and toast below look only at the first result,
        // the storage permission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "onRequestPermissionsResult: permission granted");
        } else {
            Log.i(TAG, "onRequestPermissionsResult: permission denied");
            Toast.makeText(this, "You Denied Permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_img:
            case R.id.rl_img_head:
                requestJurisdiction();
                break;
            case R.id.my_bankcard:
            case R.id.ll_bankcard:
                Intent intent = new Intent(this, AddBankCardActivity.class);
                // Bank details are added only when a card exists, so a user without one reaches
                // AddBankCardActivity with no card extras; the full name is always sent.
                if (app.getLoginUser().bankVo != null){
                    BankVoInfo bankVo = app.getLoginUser().bankVo;
                    intent.putExtra("cardNo", bankVo.cardNo);
                    intent.putExtra("bankArea", bankVo.bankArea);
                    intent.putExtra("bank", bankVo.bank);
                    intent.putExtra("bankBranch", bankVo.bankBranch);
                    intent.putExtra("cardPicture", bankVo.cardPicture);
                    intent.putExtra("bankName", bankVo.bankName);
                }
                intent.putExtra("userName", app.getLoginUser().fullName);
                startActivity(intent);
                break;
            case R.id.ll_nickname:
                showActivity(MyNicknameActivity.class);
                break;
        }
    }


    @Override
    public void showActivity(Class<?> intent) {
        startActivity(new Intent(mContext, intent));
    }

    private void requestJurisdiction() {
        // Below Android 6.0 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(PersonInfoActivity.this, JURISDICTION_STR, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    // The picker opens in onGranted; onDenied shows a hint to enable the
                    // permission in settings instead.
                    showSelectPopView(topbar);
                }

                @Override
                public void onDenied(String permission) {
                    CommonUtil.showToast("读取SD卡权限被拒绝,请前往设置中开启");
                }
            });
        } else {
            showSelectPopView(topbar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        personalInfoPresenter.detachView();
        unRegisterBus();
    }

    @Subscribe
    public void updateUserInfo(String value) {
        // Only the refresh_user_info value triggers a redraw, and it covers just the nickname and
        // bank card rows. The avatar, real name and gender are not refreshed here.
        if ("refresh_user_info".equals(value)) {
            Log.d("PersonInfoActivity", "REFRESH_USER_INFO");
            if (StringUtil.isNotEmpty(app.getLoginUser().nickName)) {
                nickName.setText(app.getLoginUser().nickName);
            } else {
                nickName.setText("暂无昵称");
            }

            if (app.getLoginUser().bankVo != null) {
                String cardNo = app.getLoginUser().bankVo.cardNo;
                if (StringUtil.isNotEmpty(cardNo) && cardNo.length() > 4) {
                    String substring = cardNo.substring(cardNo.length() - 4);
                    myBankcard.setText("**** **** **** **** " + substring);
                } else {
                    myBankcard.setText("卡号长度不正确，请修改");
                }
            } else {
                myBankcard.setText("未填写");
            }

        }
    }
}
