/*
 * Lets the user see a name and ID number passed in by the caller and supply photos of the front
 * and back of an ID card, then hands both photo paths to a presenter for upload. Tapping a card
 * image that has no stored photo opens a bottom sheet offering gallery or camera. The photo
 * library crops the picture to 1300:800, compresses it and reports back through takeSuccess,
 * takeFail or takeCancel. Two flags, shared between onClick and those callbacks, record which side
 * the pick is for, and the upload starts only once both side paths have been filled on this
 * screen. The presenter is attached in onCreate after injection and detached in onDestroy.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.zalvazo.plus.presenter.BankCardAddPresenter;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.ImageUtil;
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

import java.io.File;

import javax.inject.Inject;

public class CertificationActivity extends TakePhotoActivity
        implements TopBar.onTopBarClickListener, View.OnClickListener, BankCardAddMvpView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.nick_name)
    TextView name;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.img_p)
    ImageView imgP;
    @BindView(R.id.img_n)
    ImageView imgN;
    @Inject
    BankCardAddPresenter presenter;

    private ActivityComponent activityComponent;
    private boolean isCard1Click = false, isCard2Click = false;
    /**
     * Hold the local original paths of the front and back photos picked on this screen. They stay
     * empty for a side shown from a stored URL, and the upload needs both to be non-empty.
     */
    String picPositive = "", picBack = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_certification_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Views must be bound before initView, which reads every bound field.
        ButterKnife.bind(this);
        // The activity component combines the application's component with an ActivityModule for
        // this activity. inject fills presenter, so it has to run before attachView, or presenter
        // would still be null.
        activityComponent = DaggerActivityComponent.builder().applicationComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        activityComponent.inject(this);
        presenter.attachView(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("实名认证")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The starting intent is expected to carry extras with name, cardNo, cardPositive and
        // cardBack; if getExtras returned null, the getString calls would throw.
        Bundle data = getIntent().getExtras();
        String _name = data.getString("name");
        String _idCard = data.getString("cardNo");
        String _cardPositive = data.getString("cardPositive");
        String _cardBack = data.getString("cardBack");
        name.setText(_name);
        idCard.setText(_idCard);
        // setOnClickListener makes a view clickable, so the setClickable(false) calls below must
        // come after it to block taps on a side whose photo is already stored.
        imgP.setOnClickListener(this);
        imgN.setOnClickListener(this);
        // A non-empty stored value is turned into a URL by FileUtil and shown, and that side
        // cannot be picked again here.
        if (StringUtil.isNotEmpty(_cardPositive)) {
            ImageUtil.loadImage(this, imgP, FileUtil.getImageUrl(_cardPositive));
            imgP.setClickable(false);
        }else {
            imgP.setClickable(true);
        }
        if (StringUtil.isNotEmpty(_cardBack)) {
            ImageUtil.loadImage(this, imgN, FileUtil.getImageUrl(_cardBack));
            imgN.setClickable(false);
        }else {
            imgN.setClickable(true);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        int i = v.getId();
        if (i == R.id.img_btn_left) {
            finish();
        }
    }

    /**
     * The flag records which side the pending pick is for, since takeSuccess gets no view to tell
     * them apart. A chooser closed without a pick leaves its flag set, so each tap starts from none.
     */
    @Override
    public void onClick(View v) {
        isCard1Click = isCard2Click = false;
        switch (v.getId()) {
            case R.id.img_p:
                isCard1Click = true;
                picSelect();
                break;
            case R.id.img_n:
                isCard2Click = true;
                picSelect();
                break;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        isCard1Click = false;
        isCard2Click = false;
    }

    /**
     * Clears both flags as takeCancel does, so a later result cannot land on the wrong side, and
     * asks the user to try again.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        isCard1Click = false;
        isCard2Click = false;
        Toast.makeText(this, "拍照或相册选择图片失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.d("ssss", result.getImage().getCompressPath() + "-------" + result.getImage().getOriginalPath());
        // Only one flag is set per tap, so only one side changes. The compressed file is what is
        // displayed, while the original path, kept because of enableReserveRaw in getCardPic, is
        // what is stored for upload.
        if (isCard1Click) {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgP);
            isCard1Click = false;
            picPositive = result.getImage().getOriginalPath();
        }
        if (isCard2Click) {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgN);
            isCard2Click = false;
            picBack = result.getImage().getOriginalPath();
        }
        // Example: picking the front first leaves picBack empty, so the toast asks for both
        // photos. Picking the back afterwards finds both paths set and calls addBankCardPic with
        // front, then back.
        if(StringUtil.isNotEmpty(picPositive)&&StringUtil.isNotEmpty(picBack)){
            presenter.addBankCardPic(picPositive, picBack);
        }else{
            Toast.makeText(this,"请上传正反身份证照片",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addBankCardOnSuccess(BankCardInfo info) {
        Toast.makeText(this, "添加身份证照片成功！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 选择拍照
     */
    public void picSelect() {
        // Item 1 starts a gallery pick, item 2 a camera capture and item 3 only closes the sheet;
        // each item dismisses the sheet after acting.
        final BottomAnimDialog dialog = new BottomAnimDialog(CertificationActivity.this,
                "从相册选择", "拍照", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                getCardPic(false);
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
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

    /**
     * 选择照片
     *
     * @param isCapture 选择拍照还是相册
     */
    public void getCardPic(boolean isCapture) {
        TakePhoto takePhoto = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop uses the library's own cropper with a fixed 1300:800 (13:8) aspect ratio.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);

        // The file name is the current millisecond time, so each pick gets its own file under
        // /temp in the app's own cache, which no other app can read.
        File file = new File(getCacheDir(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use so the picked image has a directory to be written
        // into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression aims for at most 100 * 1024 = 102400 bytes and 400 pixels. enableReserveRaw
        // keeps the uncompressed file, and takeSuccess stores that file's path for upload.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(400)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
        // true opens the camera and false the document picker; both write the cropped result into
        // imageUri.
        if (isCapture) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
        } else {
            takePhoto.onPickFromDocumentsWithCrop(imageUri, builder.create());
        }
    }

    @Override
    public void addBankCardPicSuccess(User user) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onSuccessSmsSecret(ResultBase result) {

    }

    @Override
    public void showLoadingView(String title) {

    }

    @Override
    public void disMissLoadingView() {

    }

    @Override
    public void showToast(int msgId) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
