/*
 * Downloads a single bank card image in the background and stores its local path through
 * CacheHelper. The url comes from the "bankCard" string extra, and adIo copies the response body
 * into a time-named .jpg file. The path is recorded only when that file exists with a nonzero
 * length. Work runs on the IntentService worker thread, one intent at a time.
 */
package com.zalvazo.plus.view.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BankCardPicService extends IntentService {

    public BankCardPicService() {
        super("BankCardPicService");
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            adWork(intent);
        }
    }

    private void adWork(Intent intent) {
        String picUrl = intent.getStringExtra("bankCard");
        File bankPic = adIo(picUrl);
        // Null means the download threw, and a zero length means nothing was written, for example
        // an empty body. In both cases setBankPic is not called, so whatever path the cache held
        // stays as it was.
        if (bankPic == null || bankPic.length() <= 0) {
            return;
        }
        CacheHelper.getInstance().setBankPic(bankPic.getAbsolutePath());
    }

    /**
     * Same routine as the startup-page service uses: identity encoding, an 8 KB copy loop, null on
     * any exception, and streams and connection released in finally.
     */
    private File adIo(String url) {
        File file = FileUtil.getDiskCacheDir(getApplicationContext(), System.currentTimeMillis() + ".jpg");
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.connect();
            urlConnection.getContentLength();
            inputStream = urlConnection.getInputStream();
            fileOutputStream = new FileOutputStream(file, true);
            byte[] b = new byte[1024 * 8];
            int len;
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
