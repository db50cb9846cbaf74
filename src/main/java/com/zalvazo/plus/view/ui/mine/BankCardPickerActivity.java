/*
 * Gives subclasses a bank-card photo flow. initSelectPopView builds a popup and registers this
 * activity with the image picker returned by getInstance, then showSelectPopView offers a choice
 * between the gallery and the camera. A camera shot comes back through onActivityResult, which
 * asks the picker to report it, and onPictureTakeComplete then opens the crop screen; the gallery
 * path opens with cropping requested. Either way, onImageCropComplete saves the cropped bitmap and
 * hands the file to saveUserBankImage, which the subclass implements.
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
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.ui.ImageCropActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.IOException;

/**
 * 银行卡照片Activity
 */
public abstract class BankCardPickerActivity extends AutoLayoutActivity implements RYSelectPopWindow.OnSelectListener, AndroidImagePicker.OnImageCropCompleteListener, AndroidImagePicker.OnPictureTakeCompleteListener {

    protected RYSelectPopWindow mRYSelectPopWindow;
    //选择图片相关
    protected AndroidImagePicker androidImagePicker;

    /**
     * Must run before showSelectPopView or any popup callback, since they use the popup and picker
     * set here.
     */
    protected void initSelectPopView(){
        mRYSelectPopWindow  = new RYSelectPopWindow(mContext,this);
        androidImagePicker = AndroidImagePicker.getInstance();
        initImagePickerListener();
    }



    private void initImagePickerListener(){
        androidImagePicker.setSelectMode(0);
        androidImagePicker.setShouldShowCamera(false);
        // The picker comes from getInstance, so the listeners added here are removed again in
        // onDestroy.
        androidImagePicker.addOnImageCropCompleteListener(this);
        androidImagePicker.addOnPictureTakeCompleteListener(this);
    }


    @Override
    public void onSelectClick() {
        Intent intent = new Intent();
        intent.setClass(mContext,ImagesGridActivity.class);
        intent.putExtra("isCrop",true);
        startActivity(intent);
        mRYSelectPopWindow.dismiss();
    }

    @Override
    public void takePicClick() {
        try {
            // The request code 1431 is the one onActivityResult matches to recognise this photo.
            androidImagePicker.takePicture(this, 1431);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("拍照失败");
        }
        mRYSelectPopWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1431 && resultCode == Activity.RESULT_OK) {
            // Only a stored photo path is reported; a result other than RESULT_OK does nothing,
            // and an empty path is only logged.
            if (!TextUtils.isEmpty(androidImagePicker.getCurrentPhotoPath())) {
                androidImagePicker.notifyPictureTaken();
            } else {
                Log.i(TAG, "didn't save to your path");
            }
        }
    }

    @Override
    public void onImageCropComplete(Bitmap bitmap, float ratio) {
        // Every crop is written under the same name, card.jpg, before the subclass receives it.
        File file = FileUtil.saveBitmapFile(bitmap,"card.jpg");
        saveUserBankImage(file);
    }

    @Override
    public void onPictureTakeComplete(String filePath, int pathType) {
        //需要在这里开启裁剪
        Intent intent = new Intent();
        intent.setClass(mContext, ImageCropActivity.class);
        intent.putExtra("key_pic_path", filePath);
        startActivity(intent);
    }


    protected void showSelectPopView(View v){
        mRYSelectPopWindow.showFromBottom(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        androidImagePicker.removeOnImageCropCompleteListener(this);
        androidImagePicker.removeOnPictureTakeCompleteListener(this);
    }


    protected abstract void saveUserBankImage(File file);
}
