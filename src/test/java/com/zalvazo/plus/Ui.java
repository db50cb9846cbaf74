package com.zalvazo.plus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: run the main looper until a condition holds, follow started activities. */
public final class Ui {

    private Ui() {
    }

    /**
     * Runs the main looper, 100 ms of the looper's clock a step, until the condition holds; the
     * backend answers on other threads meanwhile. Gives up after 1000 steps (10 s of real time).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met");
    }

    /** Waits for the next activity the given one starts and returns its intent. */
    public static Intent waitForStarted(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Creates, starts and resumes the activity of the intent. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    /** Clicks after letting the debounced click listener accept clicks again. */
    public static void tap(Activity a, int id) throws Exception {
        waitFor(() -> true);
        click(a, id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next intent the activity starts for the given screen (others are skipped). */
    public static Intent started(Activity from, Class<?> cls) throws Exception {
        Intent i;
        do {
            i = waitForStarted(from);
        } while (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()));
        return i;
    }

    /** Fails when a log line holds the text, e.g. "password=..."; the app logs each request's URL, not its body. */
    public static void notLogged(String text) {
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains(text));
        }
    }
}
