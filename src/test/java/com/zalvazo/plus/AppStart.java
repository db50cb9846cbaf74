/*
 * Drives the app from its launcher SplashActivity through each activity that screen chain starts
 * until MainActivity is reached, then draws that screen into a 1080x1920 bitmap and saves it as
 * target/start-screen.png. Each hop waits, by running the main looper, for the current screen to
 * start another, and then builds that activity from the recorded intent. AppTestRunner starts the
 * TestBackend the screens talk to before App is created.
 */
package com.zalvazo.plus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalvazo.plus.view.ui.GuideActivity;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start command (mvn -Pstart test): the app under Robolectric against the stand-in backend,
 * from the launcher SplashActivity through the screens it opens to MainActivity; the screen reached
 * is written to target/start-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most five hops: a chain that never reaches MainActivity ends at the assertion below
        // instead of looping.
        for (int i = 0; i < 5 && !(activity instanceof MainActivity); i++) {
            if (activity instanceof GuideActivity) {
                // Only GuideActivity is tapped; every other screen is expected to start the next
                // one by itself.
                Ui.click(activity, R.id.btn_guide_start);
            }
            Intent next = Ui.waitForStarted(activity);
            System.out.println("started " + next.getComponent().getClassName());
            // Robolectric records a started intent without creating the activity, so the next
            // screen is built here from the intent's class name.
            activity = Ui.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        assertTrue(activity instanceof MainActivity);
        // One 100 ms looper step lets posted work run before drawing.
        Ui.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // An exact measure and layout gives the decor view a size, which it needs before it can
        // draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; screenshot: " + png.getAbsolutePath());
    }
}
