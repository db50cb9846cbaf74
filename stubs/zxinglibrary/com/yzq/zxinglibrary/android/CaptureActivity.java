// Stand-in for com.yzq.zxinglibrary's CaptureActivity (not public anywhere). No camera can be had, so
// the screen, built in code, returns a code without scanning: the one its starting intent carries
// under "codedContent" (returned at once), one typed in, or one zxing core decodes from a picture
// picked from the album. The code goes back through setResult(RESULT_OK) under "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";
    private static final int REQUEST_ALBUM = 0x3A1;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this extra is read here; any scan settings the library's screen takes from its
        // intent are ignored.
        String given = getIntent().getStringExtra(CODED_CONTENT);
        if (given != null) {
            finishWith(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        input = new EditText(this);
        input.setHint("输入二维码内容");
        root.addView(input);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = input.getText().toString().trim();
                if (!code.isEmpty()) finishWith(code);
            }
        });
        root.addView(confirm);
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
            }
        });
        root.addView(album);
        // The layout is built in code with no camera preview or viewfinder, unlike the library's
        // screen, which opens the camera to scan.
        setContentView(root);
    }

    private void finishWith(String code) {
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (in != null) in.close();
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            finishWith(new MultiFormatReader().decode(binary).getText());
        } catch (Exception e) {
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
        }
    }
}
