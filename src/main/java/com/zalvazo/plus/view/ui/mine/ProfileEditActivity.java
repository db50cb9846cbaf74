/*
 * Shows the logged-in user's avatar, nickname, login name and bank card, and saves nickname,
 * gender and avatar changes through the injected presenter. onCreate binds views, injects and
 * attaches the presenter, and calls registerBus before initView fills the fields. onDestroy undoes
 * the attach and the registration. Bank card details are shown only when an event keyed
 * refresh_bind_bank_info reaches updateBankInfo. The save button and an avatar pick both send the
 * shared map through the same presenter call, and the isFinish flag set just before decides
 * whether updateSuccess closes the page or only reloads the avatar.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.presenter.UpdatePersonalInfoPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.DbHelper;
import com.zalvazo.plus.util.FileRequestBody;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.ImageUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.util.TextRequestBody;
import com.zalvazo.plus.view.mvpview.UpdatePersonInfoMvpView;
import com.zalvazo.plus.view.widget.TopBar;
import com.ruanyun.imagepicker.PermissionsManager;
import com.ruanyun.imagepicker.PermissionsResultAction;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 个人信息页面
 */
public class ProfileEditActivity extends HeaderPickerActivity implements TopBar.onTopBarClickListener, UpdatePersonInfoMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Holds the login name. initView disables it so it is shown but not edited, yet the save check
     * still validates its text as a phone number.
     */
    @BindView(R.id.et_bank_card_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_gender)
    TextView etGender;
    @BindView(R.id.tv_bank_card_add)
    TextView tvBankCardAdd;
    @BindView(R.id.ll_bank_card_add)
    LinearLayout llBankCardAdd;
    @BindView(R.id.flBankCard)
    FrameLayout flBankCard;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    /**
     * These are filled from the views only when the save button is pressed; there phone and name
     * are checked, and name goes into the request.
     */
    String phone = "";
    String name = "";
    String bankNo = "";
    String bankType = "";
    //sex 0:未选中
    int sex;
    /**
     * Set only by updateBankInfo from an accepted event, and passed as the bank_info extra when
     * the card area is tapped; it stays null until such an event arrives.
     */
    BankCardInfo bankCardInfo;
    /**
     * Filled by getComponent().inject in onCreate, so it cannot be used before that call.
     */
    @Inject
    UpdatePersonalInfoPresenter personalInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Views must be bound before initView and the presenter touch them.
        ButterKnife.bind(this);
        getComponent().inject(this);
        personalInfoPresenter.attachView(this);
        // Comes before initView, which asks the cache for the bank info this page receives as an
        // event.
        registerBus();
        initSelectPopView();
        initView();
    }

    private void initView() {
        topbar.setTitleText(R.string.title_my_profile)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightText()
                .setRightText(R.string.btn_save)
                .onRightTextClick();
        // The default avatar drawable is shown both while loading and when the load fails.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_hp).error(R.drawable.default_hp);
        Glide.with(mContext).load(FileUtil.getImageUrl(app.getLoginUser().avatar)).apply(requestOptions).into(headImg);
        etName.setText(app.getLoginUser().nickName);

        etPhoneNumber.setText(app.getLoginUser().loginName);
        // Puts the cursor after the prefilled text.
        etPhoneNumber.setSelection(etPhoneNumber.getText().length());
        etPhoneNumber.setEnabled(false);
        // Only a status of "1" asks the cache for bank info; any other value, null included, hides
        // the card area and shows the add-card row.
        if ("1".equals(app.getLoginUser().status)) {
            CacheHelper.getInstance().getBankInfo();
        } else {
            flBankCard.setVisibility(View.GONE);
            llBankCardAdd.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void updateBankInfo(Event<BankCardInfo> event) {
        // Events with any other key are ignored.
        if ("refresh_bind_bank_info".equals(event.key)) {
            String cardId = event.value.bankAccount;
            // An empty card number, or one of five or fewer characters, leaves the views and
            // bankCardInfo unchanged; a 16-digit number passes, a 5-digit one does not.
            if (CommonUtil.isNotEmpty(cardId) && cardId.length() > 5) {
                bankCardInfo = event.value;
                flBankCard.setVisibility(View.VISIBLE);
                llBankCardAdd.setVisibility(View.GONE);
                // The bank name is looked up from the card type within the CARD_TYPE group.
                tvBankName.setText(DbHelper.getInstance().getParentName(event.value.cardType, "CARD_TYPE"));
                tvCardNumber.setText(StringUtil.getCardId(cardId));
            }
        }
    }

    /**
     * The add text opens the add screen with no extras, the card area opens it with the current
     * bankCardInfo, and avatar taps go through the permission request first.
     */
    @OnClick({R.id.ll_gender, R.id.tv_bank_card_add, R.id.flBankCard,R.id.head_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gender:
                showSexPopView(topbar);
                break;
            case R.id.tv_bank_card_add:
                showActivity(BankCardAddActivity.class);
                break;
            case R.id.flBankCard:
                Intent intent = new Intent(mContext, BankCardAddActivity.class);
                intent.putExtra("bank_info", bankCardInfo);
                showActivity(intent);
                break;
            case R.id.head_img:
                requestJurisdiction();
                break;
        }
    }

    /**
     * 申请读写文件权限
     */
    String JURISDICTION_STR[] = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * 请求权限
     */
    private void requestJurisdiction() {
        // Runtime permission prompts exist only from API 23, so on older systems the picker opens
        // at once.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, JURISDICTION_STR,
                    new PermissionsResultAction() {
                        @Override
                        public void onGranted() {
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to PermissionsManager, the same manager that received the pending
        // action in requestJurisdiction.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Checks run in the order name, empty phone, phone format, and only the first
                // failure is shown as a toast.
                phone = etPhoneNumber.getText().toString().trim();
                name = etName.getText().toString().trim();
                bankNo = tvCardNumber.getText().toString();
                if (!StringUtil.isNotEmpty(name)) {
                    showToast("请输入姓名");
                } else if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入真实号码");
                } else if (!StringUtil.isPhone(phone)) {
                    showToast("手机格式不正确，请重新输入");
                } else {
                    submitOnclick();
                }
                break;
        }
    }


    /**
     * Builds a text-only request. Clearing first drops any avatar part left by
     * saveUserHeaderImage, and isFinish is set so that updateSuccess closes the page.
     */
    private void submitOnclick() {
        map.clear();
        // userSex is sent only when a gender was picked; for example sex 2 goes out as the text
        // "2".
        if (sex != 0) {
            map.put("userSex", new TextRequestBody(String.format("%s", sex)));
        }
        map.put("nickName", new TextRequestBody(name));
        isFinish = true;
        personalInfoPresenter.updatePersonInfo(app.getCurrentUserNum(), map);
    }

    /**
     * Decides what updateSuccess does: true after a save closes the page, false after an avatar
     * upload keeps it open and reloads the picture. Both request paths set it just before calling
     * the presenter.
     */
    boolean isFinish;

    @Override
    public void updateSuccess(User user) {
        // The returned user is stored first, so the avatar reload below reads the new avatar from
        // app.getLoginUser().
        app.setUser(user);
        // Posted as a plain String, so only subscribers that take a String event receive it.
        EventBus.getDefault().post("refresh_user_info");
        if (isFinish) {
            finish();
        } else {
            ImageUtil.loadImage(mContext, headImg, FileUtil.getImageUrl(app.getLoginUser().avatar));
        }
    }

    /**
     * Shared multipart parts, cleared and rebuilt by each request path before it is sent.
     */
    HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    protected void getSexed(String sexName, int sex) {
        this.etGender.setText(sexName);
        this.sex = sex;
    }

    @Override
    protected void saveUserHeaderImage(File file) {
        isFinish = false;
        map.clear();
        map.put(String.format("userPhotoPic\"; filename=\"%s", file.getName()), new FileRequestBody(FileRequestBody.TYPE_IMAGE, file));
        personalInfoPresenter.updatePersonInfo(app.getCurrentUserNum(), map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters, so later responses and events no longer reach
        // this closed page.
        personalInfoPresenter.detachView();
        unRegisterBus();
    }
}
