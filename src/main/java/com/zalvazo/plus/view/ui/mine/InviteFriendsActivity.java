/*
 * Invite-friends screen that shows the logged-in user's name and QR code image, loaded with Glide.
 * The submit button opens a share popup whose link carries the user's name, avatar and id; users
 * who are not logged in go to login instead. It also has helpers that draw a QR code from a string
 * with ZXing and capture the window below the status bar as a bitmap. Other helpers save a bitmap
 * as a JPEG on external storage, register it with the media store and request missing runtime
 * permissions. The capture path calls savePic, which checks the storage permission first.
 */
package com.zalvazo.plus.view.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.SharePopWindow;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;

public class InviteFriendsActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.detail)
    TextView detail;
    /**
     * Set only by createQRcodeImage, to 202 pixels each.
     */
    private int width;
    private int height;
    /**
     * The permission savePic checks before writing to external storage.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    SharePopWindow sharePopWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_invite_friends_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText("邀请好友")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        // With no user, or a user without a QR code URL, the name text and image keep their layout
        // defaults.
        if (app.getLoginUser() != null && StringUtil.isNotEmpty(app.getLoginUser().qrCode)){
            detail.setText(app.getLoginUser().fullName + "邀请您加入城房宝Plus");

            // RESOURCE keeps the decoded, transformed image in the disk cache instead of the
            // original download.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(this)
                    .load(app.getLoginUser().qrCode)
                    .apply(requestOptions)
                    .into(qrcodeImg);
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

    @OnClick(R.id.sumbit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sumbit:
                share();
                break;
        }
    }

    private void share(){
        // Only a logged-in user can share; a user who is not logged in is sent to the login
        // screen.
        if (app.isLogin()){
            // fullName and avatar are URL-encoded. userId is appended as it is, and origin
            // is left empty.
            String shareUrl = "https://share.house-app.example/register?parentName="+ URLEncoder.encode(app.getLoginUser().fullName) +"&parentAvatar="+ URLEncoder.encode(String.valueOf(app.getLoginUser().avatar)) +"&parentId="+ app.getLoginUser().userId +"&origin=";
            // The popup title puts the user's full name in front of a fixed invitation text, and
            // the link built above is what gets shared.
            sharePopWindow = new SharePopWindow(false,mContext,app.getLoginUser().fullName+"诚邀您一起轻松赚奖金","注册城房宝Plus，邀请好友注册购房，即可获得丰厚奖励，还有新人红包，惊喜红包雨。"
                    ,"http://assets.house-app.example/logo.png",shareUrl,true);
            sharePopWindow.showBottom(root);
        }else{
            showActivity(LoginActivity.class);
        }
    }

    /**
     * 生成普通二维码图片
     */
    public void createQRcodeImage(String url){
        width = 202; // 二维码图片宽度
        height = 202; // 二维码图片高度
        // A null or empty url returns without touching the image view.
        if (url == null || "".equals(url) || url.length() < 1) {
            return ;
        }

        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // MARGIN 0 drops the quiet zone, so the code fills the whole 202 by 202 bitmap.
            hst.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, width,height, hst);
            // Row-major buffer where pixel (x, y) sits at y * width + x; for example (3, 2) lands
            // at 2 * 202 + 3 = 407. Set modules become opaque black and the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++){
                    if(bm.get(x, y)){
                        pixels[y * width + x] = 0xff000000;
                    }else{
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrcodeImg.setImageBitmap(bitmap) ;
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    public boolean setDecorViewImage(Activity activity) {
        try {
            View decorview = activity.getWindow().getDecorView();
            // The drawing cache has to be enabled and built before getDrawingCache returns the
            // rendered window.
            decorview.setDrawingCacheEnabled(true);
            decorview.buildDrawingCache();
            Bitmap rootImage = decorview.getDrawingCache();
            if (rootImage == null) {
                Log.d("ppppp","000000");

            }
            Rect frame = new Rect();
            //可见区域的顶部即状态栏高度
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

            // For a frame top of 72 on a 1080 by 1920 display, the crop starts at y = 72 and is
            // 1080 wide and 1848 high.
            int mStatusBarHeight = frame.top;

            Bitmap rootBmp = Bitmap.createBitmap(rootImage, 0, mStatusBarHeight,
                    activity.getWindowManager().getDefaultDisplay()
                            .getWidth(), activity.getWindowManager()
                            .getDefaultDisplay().getHeight() - mStatusBarHeight);
            if (rootBmp != null) {
                savePic(rootBmp, activity);
            }
            // Returns true even when savePic stops early to request the permission; any exception
            // during capture or cropping returns false.
            return true;
        } catch (Exception throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    /**
     * 保存图片到本地
     */
    private void savePic(Bitmap bmp, final Activity activity) {
        // When the permission is missing, a request is made and this call ends without saving, so
        // the capture has to be repeated after the user grants it.
        if (!setPermissionsArray(activity, permissions)) {
            return;
        }
        // The name is the current time in milliseconds plus .jpg, so successive saves get
        // different files.
        String filename = System.currentTimeMillis() +".jpg";
        File dirPath = new File(Environment
                .getExternalStorageDirectory(), getPackageName());
        File imageDir = new File(dirPath, "images");
        File path=null;
        // mkdirs returns false when the folder already exists, so isDirectory is checked to accept
        // that case too.
        if (imageDir.mkdirs() || imageDir.isDirectory()) {
            path = new File(imageDir, filename);
        }
        try {
            FileOutputStream out=new FileOutputStream(path);
            // Quality 100 is the highest JPEG setting; the stream is flushed and closed before the
            // file is registered.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // insertImage adds the saved file to the media store as an entry of its own. A failure
            // here is only logged, and the method still reports success.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    path.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        final String msg = "图片保存到本地成功";

        // Asks the media scanner to index the new file so gallery apps can see it.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(path)));
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

        // From KitKat on, MediaScannerConnection scans the file and its callback broadcasts again
        // with the returned content URI. Older versions instead get a media-mounted broadcast for
        // the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 当前版本大于等于4.4
            MediaScannerConnection.scanFile(activity,
                    new String[]{path.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            activity.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {// 4.4以下
            String filePath = path.getParent();
            File toFile = new File(filePath);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(toFile.getAbsoluteFile())));
        }
    }

    /**
     * 检测是否有权限，如果没有则通过传过来的参数进行请求
     *
     * @param activity               Activity
     * @param requestPermissionsName 需要申请的权限数组
     * @return true=已经获取权限，false=没有权限
     */
    public boolean setPermissionsArray(Activity activity, String[] requestPermissionsName) {
        //检测所有需要的权限是否都已经授权，true=已经获取权限，false=没有权限
        boolean isAllGranted = true;

        //循环遍历申请的权限数组，进行判断 -- 单个权限的允许结果
        for (int i = 0; i < requestPermissionsName.length; i++) {
            //检测是否有申请的权限，PermissionChecker.PERMISSION_GRANTED=已获取权限，返回0；PermissionChecker.PERMISSION_DENIED=拒绝权限，返回-1
            int checkSelfPerm = ContextCompat.checkSelfPermission(activity, requestPermissionsName[i]);

            //判断单个权限是否允许
            if (checkSelfPerm == PackageManager.PERMISSION_GRANTED) {
                //已获取权限
                Log.e("权限提醒====", "有：" + requestPermissionsName[i] + "----的权限-----");
            } else {
                //没有授予该权限
                isAllGranted = false;
                //没有赋予权限则申请权限
                Log.e("权限提醒====", "没有：" + requestPermissionsName[i] + "----的权限-----");
                // Only the first missing permission is requested, with request code 1, and the
                // loop stops there. With several missing permissions, each call asks for one of
                // them.
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{requestPermissionsName[i]},
                        1);
                break;
            }
        }
        // True only when every permission in the array was already granted before this call.
        return isAllGranted;

    }

}
