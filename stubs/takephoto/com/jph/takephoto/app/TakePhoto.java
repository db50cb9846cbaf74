// Stand-in for takephoto's TakePhoto (not served by any registry): picks an image from the camera or
// the documents/gallery app, optionally crops and compresses it, and hands the file to the listener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** The camera writes to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** The camera writes to outPutUri, which then holds the cropped image. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromDocuments();

    /** The picked image is cropped into outPutUri. */
    void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** To be called from the host Activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
