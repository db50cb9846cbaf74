/*
 * Collects a user's real name, gender, ID number and photos of both sides of the ID card, then
 * sends them on to BindCardActivity. Every tap goes through onClick. The gender row and the two
 * card images open bottom dialogs, and a card dialog starts the TakePhoto flow, whose outcome
 * comes back through takeSuccess, takeFail or takeCancel. The isCard1Click and isCard2Click flags
 * are the state that tells takeSuccess which card a picked image belongs to. The screen registers
 * on the default EventBus in onCreate, unregisters in onDestroy, and closes itself when a
 * finish_perfect_info event arrives.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.widget.BottomAnimDialog;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;

public class PerfectInfomationActivity extends TakePhotoActivity implements TopBar.onTopBarClickListener, View.OnClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    CleanableEditText name;
    /**
     * Numeric gender sent as genderTx: 0 until a choice is made, 1 for 男 and 2 for 女, and it is
     * set only in genderSet.
     */
    private int sex = 0;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.id_card_num)
    CleanableEditText idCardNum;
    @BindView(R.id.id_card_1)
    ImageView card1;

    @BindView(R.id.id_card_2)
    ImageView card2;
    @BindView(R.id.btn_next)
    Button next;
    /**
     * At most one of these is true at a time, because onClick clears both before setting the one
     * for the tapped card; takeSuccess reads them to route the picked image.
     */
    private boolean isCard1Click = false;
    private boolean isCard2Click = false;
    /**
     * Paths of the picked front and back images. They stay empty until takeSuccess fills them, and
     * the next button refuses to continue while either is empty.
     */
    String picPositive = "";
    String picBack = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_perfect_information_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Views must be bound before initView attaches listeners to them, or those fields are
        // still null.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        topbar.setTitleText("完善信息")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        gender.setOnClickListener(this);
        next.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            // Only the top bar's left button is handled here: it empties five cached bank values
            // and then closes the screen.
            case R.id.img_btn_left:
                CacheHelper.getInstance().setBankCard("");
                CacheHelper.getInstance().setbankCity("");
                CacheHelper.getInstance().setOpenBank("");
                CacheHelper.getInstance().setOpenBankAdrress("");
                CacheHelper.getInstance().setCardTypeNum("");
                finish();
        }
    }

    @Override
    public void onClick(View v) {
        // A chooser closed without a pick, by 取消, the back key or a tap outside, leaves its
        // card's flag set; each tap starts from none.
        isCard1Click = isCard2Click = false;
        switch (v.getId()) {
            case R.id.gender:
                genderSet();
                break;
            case R.id.id_card_1:
                isCard1Click = true;
                picSelect();
                break;
            case R.id.id_card_2:
                isCard2Click = true;
                picSelect();
                break;
            // Checks run in order and stop at the first failure with a toast, so the user sees one
            // message at a time: name, gender label, ID number, front photo, back photo, then
            // length. The length test rejects only inputs shorter than 18 characters; for example,
            // a filled form with a 15-character number shows 请输入18位身份证号码.
            case R.id.btn_next:
                String name1 = name.getText().toString();
                String sex2 = gender.getText().toString();
                String id_card = idCardNum.getText().toString();
                if (!StringUtil.isNotEmpty(name1)) {
                    showToast("请输入真实姓名");
                    return;
                }
                // This check reads the gender label text, while the bundle below carries the
                // number held in sex.
                if (!StringUtil.isNotEmpty(sex2)) {
                    showToast("请选择性别");
                    return;
                }
                if (!StringUtil.isNotEmpty(id_card)) {
                    showToast("请输入身份证号码");
                    return;
                }
                if (!StringUtil.isNotEmpty(picPositive)) {
                    showToast("请选择身份证正面照片");
                    return;
                }
                if (!StringUtil.isNotEmpty(picBack)) {
                    showToast("请选择身份证反面照片");
                    return;
                }
                if (id_card.length() < 18) {
                    showToast("请输入18位身份证号码");
                    return;
                }
                // BindCardActivity receives the values under the keys name, genderTx, idcard,
                // picPositive and picBack; the photos travel as file paths, not as image data.
                Intent intent = new Intent(this, BindCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", name1);
                bundle.putInt("genderTx", sex);
                bundle.putString("idcard", id_card);
                bundle.putString("picPositive", picPositive);
                bundle.putString("picBack", picBack);
                intent.putExtras(bundle);
                startActivity(intent);
        }
    }

    /**
     * 选择照片
     */
    public void picSelect() {
        BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {//相册
                // false selects the documents picker rather than the camera; the dialog is
                // dismissed after the picker has been started.
                getCardPic(false);
                dialog.dismiss();

            }

            @Override
            public void onItem2Listener() {//拍照
                getCardPic(true);
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {//取消
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 拍照或从相册选择证件照片，并裁剪压缩
     */
    public void getCardPic(boolean typePosition) {
        TakePhoto takePhoto = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // Crop frame ratio 1300:800, that is 13:8, using TakePhoto's own crop screen.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);//设置是否使用自带裁剪工具
        // Each pick writes to a new file named with the current milliseconds under temp in the
        // app's own cache, so earlier photos are not overwritten and no other app can read them.
        // The folder is created if it is missing.
        File file = new File(getCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Compression aims for at most 100 * 1024 = 102400 bytes and 400 pixels. enableReserveRaw
        // keeps the uncompressed file as well, which is why takeSuccess can read both a compressed
        // path and an original path.
        CompressConfig config = new CompressConfig.Builder()   //设置压缩
                .setMaxSize(100 * 1024)
                .setMaxPixel(400)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
        //true 拍照，false 从相册选择
        if (typePosition) {
            // Both branches write the cropped image to imageUri; the outcome arrives later in
            // takeSuccess, takeFail or takeCancel.
            takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
        } else {
            takePhoto.onPickFromDocumentsWithCrop(imageUri, builder.create());
        }
    }

    /**
     * 性别选择
     */
    public void genderSet() {
        BottomAnimDialog dialog = new BottomAnimDialog(this, "男", "女", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                // The label and the sex code change together, so the label check in onClick and
                // the genderTx value agree.
                gender.setText("男");
                sex = 1;
                dialog.dismiss();

            }

            @Override
            public void onItem2Listener() {
                gender.setText("女");
                sex = 2;
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showToast(String str) {
        CommonUtil.showToast(str);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        // Clearing both flags leaves no card waiting for a result after a cancelled pick.
        isCard1Click = false;
        isCard2Click = false;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        isCard1Click = false;
        isCard2Click = false;
        // The toast is the only feedback. The card image and the stored path from any earlier pick
        // stay as they were.
        showToast("拍照或相册选择图片失败，请重试！");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.d("ssss", result.getImage().getCompressPath() + "-------" + result.getImage().getOriginalPath());
        // The preview loads the compressed file, while the stored path is the original kept by
        // enableReserveRaw. Each flag is cleared once its result is used, so a further result that
        // arrives without a new tap changes nothing.
        if (isCard1Click) {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(card1);
            isCard1Click = false;
            picPositive = result.getImage().getOriginalPath();
        }
        if (isCard2Click) {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(card2);
            isCard2Click = false;
            picBack = result.getImage().getOriginalPath();
        }

    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread. Only the key
     * finish_perfect_info closes this screen; other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSkipShoppingCart(Event<String> event) {
        if (event.key.equals("finish_perfect_info")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
