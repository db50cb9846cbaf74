// Stand-in for com.ruanyun.imagepicker's AndroidImagePicker (not public anywhere): the shared picker
// state. takePicture starts the system camera on a new file; the host's onActivityResult then calls
// notifyPictureTaken. ImageCropActivity hands its cropped bitmap to the crop listeners.
package com.ruanyun.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AndroidImagePicker {
    private static final AndroidImagePicker INSTANCE = new AndroidImagePicker();
    private final List<OnImageCropCompleteListener> cropListeners = new ArrayList<>();
    private final List<OnPictureTakeCompleteListener> takeListeners = new ArrayList<>();
    private String currentPhotoPath;
    private int requestCode;

    public static AndroidImagePicker getInstance() {
        return INSTANCE;
    }

    /** Only single selection (mode 0) is offered. */
    public void setSelectMode(int selectMode) {
    }

    /** The grid never shows a camera cell; the caller's own camera entry takes pictures. */
    public void setShouldShowCamera(boolean shouldShowCamera) {
    }

    public void addOnImageCropCompleteListener(OnImageCropCompleteListener l) {
        if (!cropListeners.contains(l)) cropListeners.add(l);
    }

    public void removeOnImageCropCompleteListener(OnImageCropCompleteListener l) {
        cropListeners.remove(l);
    }

    public void addOnPictureTakeCompleteListener(OnPictureTakeCompleteListener l) {
        if (!takeListeners.contains(l)) takeListeners.add(l);
    }

    public void removeOnPictureTakeCompleteListener(OnPictureTakeCompleteListener l) {
        takeListeners.remove(l);
    }

    /**
     * Starts the camera writing to a new file under the app's external pictures folder, offered
     * through the app's FileProvider (authority package + ".fileprovider") where there is one.
     */
    public void takePicture(Activity activity, int requestCode) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        currentPhotoPath = file.getAbsolutePath();
        this.requestCode = requestCode;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /** Tells the take listeners the path of the picture the camera just wrote. */
    public void notifyPictureTaken() {
        for (OnPictureTakeCompleteListener l : new ArrayList<>(takeListeners)) {
            l.onPictureTakeComplete(currentPhotoPath, requestCode);
        }
    }

    public void notifyImageCropComplete(Bitmap bitmap, float ratio) {
        for (OnImageCropCompleteListener l : new ArrayList<>(cropListeners)) {
            l.onImageCropComplete(bitmap, ratio);
        }
    }

    public interface OnImageCropCompleteListener {
        void onImageCropComplete(Bitmap bitmap, float ratio);
    }

    public interface OnPictureTakeCompleteListener {
        void onPictureTakeComplete(String picturePath, int requestCode);
    }
}
