package com.zalvazo.plus.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalvazo.plus.App;
import com.zalvazo.plus.api.ApiManger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Server URLs of relative paths, and the app's files.
 */
public class FileUtil {

    /** Full URL of an image path relative to the image host; a full URL stays as is. */
    public static String getImageUrl(String path) {
        if (!StringUtil.isNotEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiManger.IMG_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Full URL of a web page path on the API host; "%s" in the path is kept for the caller. */
    public static String getWbeViewUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiManger.API_URL + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * A file in the app's external files folder (internal files folder when there is no external
     * storage); the ad pages are downloaded there and cleared with deleteDirectory.
     */
    public static File getDiskCacheDir(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /** Saves the bitmap as JPEG under that name; null when it cannot be written. */
    public static File saveBitmapFile(Bitmap bitmap, String fileName) {
        File file = getDiskCacheDir(App.getInstance(), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            LogX.e("FileUtil", "saveBitmapFile", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDirectory(String path) {
        return deleteFile(new File(path));
    }

    static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return !file.exists() || file.delete();
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
