// Stand-in for takephoto's TakePhotoImpl (not served by any registry): starts the system camera
// (ACTION_IMAGE_CAPTURE) or picker (ACTION_GET_CONTENT image/*), copies the result to a file, crops it
// centred to the asked aspect ratio and compresses it as configured, then calls takeSuccess; a
// cancelled pick calls takeCancel, an unreadable one takeFail. A file: Uri for the camera is offered
// through the app's FileProvider (authority package + ".fileprovider") where there is one.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_CAPTURE = 0x5301;
    static final int PICK_FROM_DOCUMENTS = 0x5302;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onPickFromDocuments() {
        pick(null, null);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so this stub never shows a progress dialog while
        // compressing, unlike takephoto, which can show one when this flag is true.
        compressConfig = config;
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        Uri target = outPutUri;
        if ("file".equals(outPutUri.getScheme())) {
            // The camera app may not be handed a file: Uri; the app's FileProvider serves the file.
            try {
                target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                        new File(outPutUri.getPath()));
            } catch (IllegalArgumentException e) {
                target = outPutUri;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, PICK_FROM_CAPTURE);
    }

    private void pick(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FROM_DOCUMENTS);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(new TImage(null, null)), "No app can take or pick a picture");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_DOCUMENTS) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            Uri source = requestCode == PICK_FROM_CAPTURE ? outPutUri : data == null ? null : data.getData();
            if (source == null) throw new IOException("No picture was returned");
            File original = toFile(source);
            if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
                File dest = outPutUri != null && "file".equals(outPutUri.getScheme())
                        ? new File(outPutUri.getPath()) : newFile("crop");
                crop(original, dest);
                original = dest;
            }
            File compressed = compressConfig == null ? original : compress(original);
            listener.takeSuccess(TResult.of(new TImage(original.getPath(), compressed.getPath())));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(new TImage(null, null)), String.valueOf(e.getMessage()));
        }
    }

    private File newFile(String prefix) {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /** A file: Uri is used as it is; anything else is copied into the cache. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = newFile("pick");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        out.close();
        return file;
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) throw new IOException("Not a picture: " + file);
        return bitmap;
    }

    private static void write(byte[] bytes, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** The largest centred part of the picture with the asked aspect ratio. */
    private void crop(File source, File dest) throws IOException {
        Bitmap bitmap = decode(source);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float ratio = (float) cropOptions.getAspectX() / cropOptions.getAspectY();
        int cw = w, ch = h;
        if ((float) w / h > ratio) cw = Math.max(1, Math.round(h * ratio));
        else ch = Math.max(1, Math.round(w / ratio));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        write(jpeg(cropped, 95), dest);
    }

    /** Scales the longer side down to maxPixel, then lowers JPEG quality until it fits maxSize. */
    private File compress(File source) throws IOException {
        Bitmap bitmap = decode(source);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        int maxPixel = compressConfig.getMaxPixel();
        if (maxPixel > 0 && longer > maxPixel) {
            float f = (float) maxPixel / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * f)),
                    Math.max(1, Math.round(bitmap.getHeight() * f)), true);
        }
        int quality = 90;
        byte[] bytes = jpeg(bitmap, quality);
        while (compressConfig.getMaxSize() > 0 && bytes.length > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes = jpeg(bitmap, quality);
        }
        File dest = compressConfig.isEnableReserveRaw() ? newFile("compress") : source;
        write(bytes, dest);
        return dest;
    }
}
