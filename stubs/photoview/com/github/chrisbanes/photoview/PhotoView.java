// Stand-in for PhotoView (com.github.chrisbanes; not served by any registry): an ImageView that zooms
// between 1x and 3x by pinching (double tap toggles 1x/2x) and pans while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private float lastX, lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    private float clamp(float translation, int size) {
        float max = size * (scale - 1f) / 2f;
        return Math.max(-max, Math.min(max, translation));
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        setScaleX(scale);
        setScaleY(scale);
        // Keep the focus point roughly under the finger, then keep the picture on screen.
        setTranslationX(clamp((getWidth() / 2f - focusX) * (scale - 1f), getWidth()));
        setTranslationY(clamp((getHeight() / 2f - focusY) * (scale - 1f), getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Panning uses screen coordinates, which do not move with the view's own translation.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            setTranslationX(clamp(getTranslationX() + event.getRawX() - lastX, getWidth()));
            setTranslationY(clamp(getTranslationY() + event.getRawY() - lastY, getHeight()));
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // While zoomed, keep the gesture from the parent pager so panning does not turn the page.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
