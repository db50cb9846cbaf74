/*
 * Base for profile screens that let the user pick an avatar and a sex. A bottom popup offers album
 * or camera. The album path opens the image grid with cropping requested. The camera path takes a
 * picture, checks the result in onActivityResult and, once onPictureTakeComplete reports the path,
 * opens the crop screen. A cropped bitmap is saved as "head.jpg" and passed to
 * saveUserHeaderImage, while a separate popup reports the chosen sex through getSexed. Subclasses
 * must call initSelectPopView before showing either popup and before the activity is destroyed,
 * since the popups and the picker are created there.
 */
package com.zalvazo.plus.view.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.view.widget.RYSelectPopWindow;
import com.zalvazo.plus.view.widget.SelectSexPopWindow;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.ui.ImageCropActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.IOException;

public abstract class HeaderPickerActivity extends AutoLayoutActivity implements RYSelectPopWindow.OnSelectListener, AndroidImagePicker.OnImageCropCompleteListener,
        AndroidImagePicker.OnPictureTakeCompleteListener {

    protected RYSelectPopWindow mRYSelectPopWindow;//拍照选择
    protected AndroidImagePicker androidImagePicker;
    protected SelectSexPopWindow selectPopWindow;//男女选择


    protected void initSelectPopView() {
        mRYSelectPopWindow = new RYSelectPopWindow(mContext, this);
        // The picker is a shared instance, so the listeners added to it here are removed again in
        // onDestroy.
        androidImagePicker = AndroidImagePicker.getInstance();
        initImagePickerListener();
        // The popup's getSex callback forwards the choice to the subclass and then closes the
        // popup.
        selectPopWindow = new SelectSexPopWindow(mContext) {

            @Override
            protected void getSex(String sex, int ext) {
                HeaderPickerActivity.this.getSexed(sex, ext);
                HeaderPickerActivity.this.selectPopWindow.dismiss();
            }
        };
    }

    /**
     * 图片选择配置
     */
    private void initImagePickerListener() {
        androidImagePicker.setSelectMode(0);
        androidImagePicker.setShouldShowCamera(false);
        androidImagePicker.addOnImageCropCompleteListener(this);
        androidImagePicker.addOnPictureTakeCompleteListener(this);
    }

    /**
     * 从相册选择
     */
    @Override
    public void onSelectClick() {
        Intent intent = new Intent();
        intent.setClass(mContext, ImagesGridActivity.class);
        intent.putExtra("isCrop", true);
        startActivity(intent);
        mRYSelectPopWindow.dismiss();
    }

    /**
     * 照相
     */
    @Override
    public void takePicClick() {
        try {
            // 1431 is the request code that onActivityResult matches; both values must stay equal.
            // An IOException is printed and shown as a toast, and the popup is still dismissed.
            androidImagePicker.takePicture(this, 1431);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("拍照失败");
        }
        mRYSelectPopWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the camera request code is handled; if the picker holds no
        // photo path, the picture is not passed on and only a log line is written.
        if (requestCode == 1431 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(androidImagePicker.getCurrentPhotoPath())) {
                androidImagePicker.notifyPictureTaken();
            } else {
                Log.i(TAG, "didn't save to your path");
            }

        }
    }


    /**
     * 裁剪图片完成
     */
    @Override
    public void onImageCropComplete(Bitmap bitmap, float imgSize) {
        // The cropped bitmap is written to a file named head.jpg, and that file is handed to the
        // subclass through saveUserHeaderImage.
        saveUserHeaderImage(FileUtil.saveBitmapFile(bitmap, "head.jpg"));
    }

    /**
     * 拍照完成
     */
    @Override
    public void onPictureTakeComplete(String imgPath, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageCropActivity.class);
        intent.putExtra("key_pic_path", imgPath);
        startActivity(intent);
    }

    protected void showSelectPopView(View view){
        mRYSelectPopWindow.showFromBottom(view);
    }

    protected void showSexPopView(View view){
        selectPopWindow.showBottom(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        androidImagePicker.removeOnImageCropCompleteListener(this);
        androidImagePicker.removeOnPictureTakeCompleteListener(this);
    }

    protected abstract void getSexed(String sex,int index);

    protected abstract void saveUserHeaderImage(File file);
}
