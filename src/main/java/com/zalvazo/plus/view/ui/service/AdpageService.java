/*
 * Downloads a list of startup-page images in the background and records which ones arrived. The
 * list of StartupPageInfo entries comes from the intent, the external files directory is cleared,
 * and adIo fetches each entry's url into a file. The entries whose download succeeded are then
 * saved through CacheHelper together with their file paths, index for index. IntentService runs
 * onHandleIntent on a worker thread, one intent at a time.
 */
package com.zalvazo.plus.view.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AdpageService extends IntentService {

    public AdpageService() {
        super("ADIntentService");
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            adWork(intent);
        }
    }

    private void adWork(Intent intent) {
        // Entries come from the parcelable extra "AndroidLoadImg", and the list is expected to be
        // non-null because size() is called on it.
        final List<StartupPageInfo> startupPageInfo = intent.getParcelableArrayListExtra("AndroidLoadImg");
        // Old content under the external files directory is removed before any new image is
        // fetched.
        FileUtil.deleteDirectory(getExternalFilesDir(null).getAbsolutePath());
        final int size = startupPageInfo.size();
        File[] files = new File[size];
        for (int i = 0; i < size; i++) {
            // files keeps the same index as the info list, and a failed download leaves null at
            // that slot.
            files[i] = adIo(startupPageInfo.get(i).url);
        }
        if (files != null && files.length > 0) {
            List<String> pathList = new ArrayList<>();
            List<StartupPageInfo> savedInfo = new ArrayList<>();
            pathList.clear();
            // An empty path list is stored first, and the filled list overwrites it once the loop
            // below has built it.
            CacheHelper.getInstance().saveStartPagePath(pathList);
            for (int i = 0; i < files.length; i++) {
                // Skipping nulls keeps pathList and savedInfo aligned. For example, with three
                // urls where the second fails, both lists receive entries 0 and 2, so position 1
                // in each refers to the third image.
                if (files[i] == null) {
                    continue;
                }
                Log.d("mtmtm", files[i].getAbsolutePath());
                pathList.add(files[i].getAbsolutePath());
                savedInfo.add(startupPageInfo.get(i));
            }
            CacheHelper.getInstance().saveStartPage(savedInfo);
            CacheHelper.getInstance().saveStartPagePath(pathList);
        }
    }

    /**
     * Fetches url into a new .jpg file named by the current time in milliseconds and returns it.
     * Any exception, such as a bad url or a network or I/O error, is logged and yields null.
     */
    private File adIo(String url) {
        File file = FileUtil.getDiskCacheDir(getApplicationContext(), System.currentTimeMillis() + ".jpg");
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            // Asking for identity encoding keeps the body uncompressed, so the bytes written are
            // the image as served.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.connect();
            urlConnection.getContentLength();
            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(file, true);
            byte[] b = new byte[1024 * 8];
            int len;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((len = inputStream.read(b)) > 0) {
                fileOutputStream.write(b, 0, len);
                fileOutputStream.flush();
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            return file;
        } catch (Exception e) {
            Log.i("updateException", e.toString());
            return null;
        } finally {
            FileUtil.closeQuietly(fileOutputStream);
            FileUtil.closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }


}
