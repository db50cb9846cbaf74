/*
 * Lets the user fill in or edit a bank card and submits it to BankCardAddPresenter. initView seeds
 * the form from the launching intent and builds a loading dialog. The province/city comes from a
 * CityPicker, the bank name and code from BankInfoListActivity, and the card photo from
 * TakePhoto's album or camera flow. Those steps update shared fields (openBankNum, bankPic,
 * isSelectPic) that both submit paths read. On a successful upload the presenter calls
 * addBankCardPicSuccess, which stores the returned user, posts an EventBus event and finishes with
 * result code 1001 plus the card number and bank name.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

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
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.uimodel.BankInfoUiModel;
import com.zalvazo.plus.presenter.BankCardAddPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.ImageUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.BankCardAddMvpView;
import com.zalvazo.plus.view.ui.service.BankCardPicService;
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

import java.io.File;

import javax.inject.Inject;

public class AddBankCardActivity extends TakePhotoActivity implements TopBar.onTopBarClickListener, View.OnClickListener, BankCardAddMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.provience)
    TextView provience;
    @BindView(R.id.bank_open)
    TextView bankOpen;
    @BindView(R.id.open_address)
    EditText openAddress;
    @BindView(R.id.bank_card_pic)
    ImageView bankCardPic;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * Request code for the bank-list screen. onActivityResult accepts a reply only when this code
     * arrives together with result code 1001.
     */
    public static final int REQUEST_CODE = 1007;
    @Inject
    BankCardAddPresenter presenter;

    /**
     * Numeric bank code kept as text. It starts from the "bank" extra, is replaced when a bank is
     * picked from the list, and is parsed with Integer.parseInt on submit.
     */
    String openBankNum="";
    String bankPic="";//拍照或者选择照片的
    String bankPicOrigin="";//原来账号中返回的
    private ActivityComponent activityComponent;
    Dialog dialog;//等待框

    boolean isSelectPic=false;//是否重新选择了照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_bank_card_activity);

        StatusBarCompat.setStatusBarColor(AddBankCardActivity.this, Color.WHITE);
        // Views must be bound before initView, which reads and writes every bound field.
        ButterKnife.bind(this);
        // The component is built and injected before attachView, because the presenter field stays
        // null until activityComponent.inject runs.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
        presenter.attachView(this);

        initView();
    }


    public void initView(){
        topbar.setTitleText("我的银行卡")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        provience.setOnClickListener(this);
        bankOpen.setOnClickListener(this);
        bankCardPic.setOnClickListener(this);
        confirm.setOnClickListener(this);

        Intent intent=getIntent();
        // Each extra fills one form field, so an edit screen opens pre-filled and a fresh add
        // screen opens with whatever the caller left out.
        name.setText(intent.getStringExtra("userName"));
        bankCard.setText(intent.getStringExtra("cardNo"));
        provience.setText(intent.getStringExtra("bankArea"));
        bankOpen.setText(intent.getStringExtra("bankName"));
        openAddress.setText(intent.getStringExtra("bankBranch"));

        bankPicOrigin=intent.getStringExtra("cardPicture");
        ImageUtil.loadImage(this,bankCardPic,bankPicOrigin);

        openBankNum=intent.getStringExtra("bank");

        // Puts the cursor after the pre-filled card number so typing continues at the end.
        if(StringUtil.isNotEmpty(bankCard.getText().toString()))
            bankCard.setSelection(bankCard.getText().toString().length());

        // With an existing card photo, isSelectPic stays false and BankCardPicService is started
        // with the photo's address. The confirm button then takes its photo path from CacheHelper
        // rather than from bankPic.
        if(StringUtil.isNotEmpty(bankPicOrigin)) {
            isSelectPic = false;
            Intent intent1 = new Intent(this, BankCardPicService.class);
            intent1.putExtra("bankCard", bankPicOrigin);//银行卡图片
            startService(intent1);
        }


        // One dialog serves every showLoadingView/disMissLoadingView call, and touches outside it
        // do not close it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.view_loading_dialog_new);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                //保存银行卡
                String name1=name.getText().toString().trim();
                String cardNo=bankCard.getText().toString().trim();
                String provience1=provience.getText().toString().trim();
                String bankName1=bankOpen.getText().toString().trim();
                String addressDetail=openAddress.getText().toString().trim();
                if(!StringUtil.isNotEmpty(name1)){
                    showToast("请输入真实姓名");
                    return;
                }
                if(!StringUtil.isNotEmpty(cardNo)){
                    showToast("请输入银行卡号");
                    return;
                }
                if(!StringUtil.isNotEmpty(provience1)){
                    showToast("请选择开户省市");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankName1)){
                    showToast("请选择开户行");
                    return;
                }
                if(!StringUtil.isNotEmpty(addressDetail)){
                    showToast("请输入开户行明细");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankPic)){
                    showToast("请选择银行卡照片");
                    return;
                }

                // openBankNum must hold a decimal integer here, because Integer.parseInt throws
                // NumberFormatException otherwise.
                presenter.addBankCardPic(cardNo,Integer.parseInt(openBankNum),addressDetail,provience1,bankPic);
                break;
        }
    }

    @Override
    public void showToast(String value) {
        CommonUtil.showToast(value);
    }

    @Override
    public void showLoadingView(String msg) {
        if(dialog!=null) dialog.show();
    }

    @Override
    public void disMissLoadingView() {
        if(dialog!=null) dialog.dismiss();
    }

    @Override
    public void showToast(int msgId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Hides the soft keyboard so it does not cover the city picker.
            case R.id.provience:
                ((InputMethodManager) (getSystemService(INPUT_METHOD_SERVICE)))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                getAddress();
                break;
            case R.id.bank_open:
                //开户行
                Intent intent=new Intent(this,BankInfoListActivity.class);
                startActivityForResult(intent,REQUEST_CODE);
                break;
            case R.id.bank_card_pic:
                picSelect();
                break;
            case R.id.confirm:
                String name1=name.getText().toString().trim();
                String cardNo=bankCard.getText().toString().trim();
                String provience1=provience.getText().toString().trim();
                String bankName1=bankOpen.getText().toString().trim();
                String addressDetail=openAddress.getText().toString().trim();
                // Photo source for the upload. Before a pick, isSelectPic is false and
                // CacheHelper's bank picture is used; once takeSuccess has run, the freshly taken
                // image's original path is used instead.
                String bankPicPath=isSelectPic?bankPic: CacheHelper.getInstance().getBankPic();

                Log.d("wewewe", "===="+ bankPicPath);

                // Checks run in form order and stop at the first empty field, so only one toast
                // appears per tap.
                if(!StringUtil.isNotEmpty(name1)){
                    showToast("请输入真实姓名");
                    return;
                }
                if(!StringUtil.isNotEmpty(cardNo)){
                    showToast("请输入银行卡号");
                    return;
                }
                if(!StringUtil.isNotEmpty(provience1)){
                    showToast("请选择开户省市");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankName1)){
                    showToast("请选择开户行");
                    return;
                }
                if(!StringUtil.isNotEmpty(addressDetail)){
                    showToast("请输入开户行明细");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankPicPath)){
                    showToast("请选择银行卡照片");
                    return;
                }

                // The same precondition holds here: openBankNum must parse as an int, or
                // Integer.parseInt throws.
                presenter.addBankCardPic(cardNo,Integer.parseInt(openBankNum),addressDetail,provience1,bankPicPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank list returns its BankInfoUiModel under the extra key "reslut", spelled exactly
        // as read here. The model fills both the shown bank name and openBankNum.
        if(resultCode==1001 && requestCode==REQUEST_CODE){
            //选择开户行
            BankInfoUiModel bankInfoUiModel=data.getParcelableExtra("reslut");
            bankOpen.setText(bankInfoUiModel.getBankName());
            openBankNum=bankInfoUiModel.getBankNum();
        }
    }

    public void getAddress(){
        // The picker opens preset on a fixed province and city and scrolls cyclically only in the
        // province column. Because onlyShowProvinceAndCity is true, the result handler reads just
        // the first two selected values.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("选择省市")
                .titleBackgroundColor("#ffffff")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("安徽省")
                .city("合肥市")
                .district("滨湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true)
                .build();
        cityPicker.show();

        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //为TextView赋值
                Log.d("BindCardActivity", province+"---"+city);
                // For example, "安徽省" and "合肥市" become "安徽省 合肥市", and that single space-joined
                // string is sent as the card's area.
                provience.setText(province+" "+city);
            }
        });

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // The toast tells the user that taking or picking the photo failed. bankPic and
        // isSelectPic keep their previous values.
        Toast.makeText(this, "拍照或相册选择图片失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The uncompressed original path is what gets uploaded, while the preview loads the
        // compressed file. isSelectPic switches the confirm button to this path.
        bankPic=result.getImage().getOriginalPath();
        isSelectPic=true;
        Glide.with(this).load(new File(result.getImage().getCompressPath()))
                .into(bankCardPic);
    }

    public void picSelect(){
        // Item 1 opens the album and item 2 the camera. Each closes the sheet after starting the
        // pick, and item 3 only closes it.
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                //相册选择
                getCardPic(false);
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                //点击拍照
                getCardPic(true);
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void getCardPic(boolean isTake){
        TakePhoto takePhoto=getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop frame is fixed at 1300:800, which is a 13:8 card shape, and uses TakePhoto's
        // own crop screen.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);

        // Each pick gets a fresh millisecond-stamped file under a temp folder in external storage.
        // The folder is created on demand so the crop output has somewhere to go.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // Compression targets at most 100 * 1024 = 102400 bytes and 400 pixels on the longest
        // side. enableReserveRaw keeps the uncompressed image, whose original path takeSuccess
        // later stores.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024).setMaxPixel(400).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(compressConfig,true);
        if(isTake)
            takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
        else
            takePhoto.onPickFromDocumentsWithCrop(imageUri, builder.create());
    }


    @Override
    public void onSuccess(String value) {

    }

    @Override
    public void addBankCardOnSuccess(BankCardInfo bankCardInfo) {
        // The argument is never read, so the null passed from addBankCardPicSuccess is fine. The
        // caller receives result code 1001 with the trimmed card number and bank name.
        Intent intent=new Intent();
        intent.putExtra("bankCard",bankCard.getText().toString().trim());
        intent.putExtra("bankOpen",bankOpen.getText().toString().trim());
        setResult(1001,intent);
        this.finish();
    }

    @Override
    public void addBankCardPicSuccess(User user) {
        // The user returned by the server replaces the app-wide user, and the "refresh_user_info"
        // string event lets subscribers reload it.
        App.getInstance().setUser(user);
        EventBus.getDefault().post("refresh_user_info");
        // Finishes with the card for MyBankCardActivity's result.
        addBankCardOnSuccess(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity, and dismissing
        // the dialog keeps it from outliving its window.
        presenter.detachView();
        if(dialog!=null) dialog.dismiss();
    }

    @Override
    public void onSuccessSmsSecret(ResultBase result) {

    }
}
