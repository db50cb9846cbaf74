/*
 * Form for binding a bank card. The name, gender, id card and two picture values come from the
 * intent extras, and earlier entries saved in CacheHelper are restored. The user enters a card
 * number and picks a province and city with CityPicker, a bank through BankInfoListActivity (for a
 * result), and a card photo through TakePhoto with crop and compression. btn_bind checks the
 * fields in order and then calls presenter.addBankInfoNew. On success it opens
 * PerfectInfomation2Activity, and it finishes itself when a "finish_perfect_info" event arrives.
 * The back button caches the current entries.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.di.component.ActivityComponent;
import com.zalvazo.plus.di.component.DaggerActivityComponent;
import com.zalvazo.plus.di.module.ActivityModule;
import com.zalvazo.plus.model.BankCardInfo;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.uimodel.BankInfoUiModel;
import com.zalvazo.plus.presenter.BankCardAddPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.BankCardAddMvpView;
import com.zalvazo.plus.view.widget.BottomAnimDialog;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lljjcoder.citypickerview.widget.CityPicker;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 添加银行卡界面
 */
public class BindCardActivity extends TakePhotoActivity implements TopBar.onTopBarClickListener,
        View.OnClickListener, BankCardAddMvpView {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.open_city)
    TextView openCity;
    @BindView(R.id.open_bank)
    TextView openBank;
    @BindView(R.id.open_bank_address)
    EditText openBankAddress;
    @BindView(R.id.bank_card_pic)
    ImageView bankCardPic;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Built in onCreate, because injection happens here rather than in a shared base class.
     */
    private ActivityComponent activityComponent;
    @Inject
    BankCardAddPresenter presenter;

    int gender = 0;
    String idcard = "";
    Dialog dialog;

    /**
     * picPositive and picBack come from the extras and are passed to the presenter unchanged.
     */
    String picPositive = "";

    String picBack = "";
    /**
     * Request code for the bank list; onActivityResult accepts a result only with this code.
     */
    public static final int REQUEST_CODE = 1006;
    /**
     * Bank code from the list pick or the cache. The presenter is sent this code, not the bank
     * name on screen.
     */
    String openBankNum = "";

    HashMap<String, RequestBody> map = new HashMap<>();

    /**
     * Empty until takeSuccess stores the original photo path; binding is blocked while it is
     * empty.
     */
    String bankPic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bind_card_activity);

        //修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, -1);

        ButterKnife.bind(this);
        // The component must exist and inject before attachView, otherwise presenter is still
        // null.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        activityComponent.inject(this);
        presenter.attachView(this);

        // Registration lets onSkipShoppingCart receive events; it is matched by unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        // The starting intent must carry extras; a missing bundle would throw on the first
        // getString.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        gender = bundle.getInt("genderTx");
        idcard = bundle.getString("idcard");
        picPositive = bundle.getString("picPositive");
        picBack = bundle.getString("picBack");
        Log.d("BindCardActivity", this.name + "---" + gender + "---" + idcard);

        this.name.setText(name);


        topbar.setTitleText("绑定银行卡").setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        openCity.setOnClickListener(this);
        bankCardPic.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        openBank.setOnClickListener(this);

        // These values were cached by the back button on an earlier visit.
        String bankCardStr = CacheHelper.getInstance().getBankCard();
        String bankCityStr = CacheHelper.getInstance().getBankCity();

        String openBankStr = CacheHelper.getInstance().getOpenBank();
        String openBankAdrressStr = CacheHelper.getInstance().getOpenBankAdrress();
        String num = CacheHelper.getInstance().getCardTypeNum();

        // Only non-empty cached values replace the field, and setSelection puts the cursor after
        // the restored text.
        if (StringUtil.isNotEmpty(bankCardStr)) {
            bankCard.setText(bankCardStr);
            bankCard.setSelection(bankCardStr.length());
        }
        if (StringUtil.isNotEmpty(bankCityStr)) {
            openCity.setText(bankCityStr);
        }
        if (StringUtil.isNotEmpty(openBankStr)) {
            openBank.setText(openBankStr);
        }
        if (StringUtil.isNotEmpty(openBankAdrressStr)) {
            openBankAddress.setText(openBankAdrressStr);
            openBankAddress.setSelection(openBankAdrressStr.length());
        }
        // Restores the bank code together with the bank name so the two stay in step.
        if (StringUtil.isNotEmpty(num)) {
            openBankNum = num;
        }

        // Shown and hidden by the presenter through showLoadingView and disMissLoadingView;
        // touches outside do not cancel it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.view_loading_dialog_new);
        dialog.setCanceledOnTouchOutside(false);


    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:

                //点击返回按钮后，保存当前录入的信息
                CacheHelper.getInstance().setBankCard(bankCard.getText().toString());
                CacheHelper.getInstance().setbankCity(openCity.getText().toString());
                CacheHelper.getInstance().setOpenBank(openBank.getText().toString());
                CacheHelper.getInstance().setOpenBankAdrress(openBankAddress.getText().toString());
                CacheHelper.getInstance().setCardTypeNum(openBankNum);

                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                // The checks run in field order and stop at the first empty one with its own
                // toast. The id card, gender and the two extras pictures are not checked here.
                String name1 = name.getText().toString();
                String bankCard1 = bankCard.getText().toString();
                String openCity1 = openCity.getText().toString();
                String openBank1 = openBank.getText().toString();
                String openBankAddress1 = openBankAddress.getText().toString();

                if (!StringUtil.isNotEmpty(name1)) {
                    showToast("请输入真实姓名");
                    return;
                }

                if (!StringUtil.isNotEmpty(bankCard1)) {
                    showToast("请输入银行卡号");
                    return;
                }
                if (!StringUtil.isNotEmpty(openCity1)) {
                    showToast("请选择开户省市");
                    return;
                }
                if (!StringUtil.isNotEmpty(openBank1)) {
                    showToast("请选择开户行");
                    return;
                }
                if (!StringUtil.isNotEmpty(openBankAddress1)) {
                    showToast("请输入开户地址");
                    return;
                }

                if (!StringUtil.isNotEmpty(bankPic)) {
                    showToast("请选择银行卡照片");
                    return;
                }

                // The result arrives in addBankCardOnSuccess; the loading dialog is driven by the
                // presenter.
                presenter.addBankInfoNew(name1, idcard, bankCard1, openBankNum, openBankAddress1, gender,
                        openCity1, picPositive, picBack, bankPic);


                break;

            case R.id.open_city:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The soft keyboard is hidden first so the picker is not covered.
                getAddress();
                break;
            case R.id.bank_card_pic:
                picSelect();
                break;
            case R.id.open_bank:
                // Waits for the pick through onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(this, BankInfoListActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;

            default:
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Backing out of the list gives no result set, so 0 is ignored
        // here.
        if (resultCode == 1001 && requestCode == REQUEST_CODE) {
            // The key must match the one BankInfoListActivity writes. The bank name is shown, and
            // its code is kept for submission.
            BankInfoUiModel bankInfoUiModel = data.getParcelableExtra("reslut");
            openBank.setText(bankInfoUiModel.getBankName());
            openBankNum = bankInfoUiModel.getBankNum();
        }
    }


    /**
     * Offers three items: album (item 1), camera (item 2) and cancel (item 3). Each one dismisses
     * the dialog.
     */
    public void picSelect() {
        final BottomAnimDialog bottomAnimDialog = new BottomAnimDialog(this,
                "从相册选择", "拍照", "取消");
        bottomAnimDialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                getCardPic(false);
                bottomAnimDialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                getCardPic(true);
                bottomAnimDialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                bottomAnimDialog.dismiss();

            }
        });
        bottomAnimDialog.show();
    }

    public void getCardPic(boolean isCapture) {
        TakePhoto takePhoto = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();

        //设置裁剪尺寸
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);

        // Each call makes a new file named by the current time in milliseconds, so earlier photos
        // are not overwritten. The temp folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // The limits are 100 * 1024 = 102400 bytes and 400 pixels. Keeping the raw file matters
        // because takeSuccess saves the original path for upload and only shows the compressed
        // copy.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(400).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
        if (isCapture) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
        } else {
            takePhoto.onPickFromDocumentsWithCrop(imageUri, builder.create());
        }
    }

    public void getAddress() {
        // Opens on a preset province and city and shows only those two levels, so onSelected joins
        // index 0 and index 1 with a space.
        CityPicker cityPicker = new CityPicker.Builder(this).title("选择省市").province("安徽省").city("合肥市")
                .onlyShowProvinceAndCity(true).build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                openCity.setText(citySelected[0] + " " + citySelected[1]);
            }
        });
    }

    @Override
    public void showToast(int resId) {

    }

    /**
     * Only string messages are shown; the resource-id overload above has an empty body.
     */
    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * The message argument is ignored; the same dialog is always shown.
     */
    @Override
    public void showLoadingView(String msg) {
        if (null != dialog) {
            dialog.show();
        }

    }

    @Override
    public void disMissLoadingView() {
        if (null != dialog) {
            dialog.dismiss();
        }

    }

    @Override
    public void onSuccess(String code) {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // takeCancel shows nothing, while a failure shows this retry toast.
        showToast("拍照或相册选择图片失败，请重试！");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //原始图片地址
        bankPic = result.getImage().getOriginalPath();
        //展示压缩后的图片
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(bankCardPic);
    }

    /**
     * 添加银行卡信息成功
     */
    @Override
    public void addBankCardOnSuccess(BankCardInfo bankCardInfo) {
        // This screen stays open; it is closed later by the "finish_perfect_info" event.
        startActivity(new Intent(this, PerfectInfomation2Activity.class));
    }

    @Override
    public void addBankCardPicSuccess(User user) {

    }

    @Override
    public void onSuccessSmsSecret(ResultBase resultBase) {

    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSkipShoppingCart(Event<String> event) {
        // Event keys must be non-null, since equals is called on the key. Any key other than
        // "finish_perfect_info" is ignored.
        String key = event.key;
        if (key.equals("finish_perfect_info")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach, unregister and dismissing the dialog keep callbacks, events and a showing window
        // from outliving the activity.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
