// Stand-in for com.ruanyun.imagepicker's ImagesGridActivity (not public anywhere): a grid, built in
// code, of the device's pictures (MediaStore, newest first, thumbnails by Glide). The tapped picture
// is copied to a file; with extra "isCrop" it goes on to ImageCropActivity ("key_pic_path"), else it
// is returned as the result under "key_pic_path".
package com.ruanyun.imagepicker.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagesGridActivity extends Activity {
    private final List<Uri> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        int pad = Math.round(14 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setTextSize(18);
        title.setText(images.isEmpty() ? "没有图片" : "选择图片");
        root.addView(title);

        final int side = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Uri getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                iv.setLayoutParams(new AbsListView.LayoutParams(side, side));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(ImagesGridActivity.this).load(images.get(position))
                        .apply(RequestOptions.centerCropTransform()).into(iv);
                return iv;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPicked(images.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void loadImages() {
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor c = null;
        try {
            c = getContentResolver().query(base, new String[]{MediaStore.Images.Media._ID}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) images.add(ContentUris.withAppendedId(base, c.getLong(0)));
        } catch (RuntimeException e) {
            // No permission or no media store: the grid stays empty.
        } finally {
            if (c != null) c.close();
        }
    }

    private void onPicked(Uri uri) {
        String path;
        try {
            File dir = new File(getCacheDir(), "imagepicker");
            dir.mkdirs();
            File file = new File(dir, "pick_" + System.currentTimeMillis() + ".jpg");
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            if (in != null) in.close();
            out.close();
            path = file.getAbsolutePath();
        } catch (Exception e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getIntent().getBooleanExtra("isCrop", false)) {
            startActivity(new Intent(this, ImageCropActivity.class).putExtra("key_pic_path", path));
        } else {
            setResult(RESULT_OK, new Intent().putExtra("key_pic_path", path));
        }
        finish();
    }
}
