package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码倒计时按钮
 * start() disables the button for 60 seconds and counts down in its text; when the time is up, or
 * on stop(), it shows the "get code" text again and can be clicked.
 */
public class ValidCodeButton extends Button {

    private static final long TOTAL = 60 * 1000L;
    private static final String TEXT_GET = "获取验证码";

    private CountDownTimer timer;

    public ValidCodeButton(Context context) {
        this(context, null);
    }

    public ValidCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ValidCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText().length() == 0) {
            setText(TEXT_GET);
        }
    }

    /**
     * 恢复初始状态
     */
    public void init() {
        setEnabled(true);
        setText(TEXT_GET);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        stopTimer();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s rather than 59s.
                setText(String.format("%ds后重新获取", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                timer = null;
                init();
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时并恢复
     */
    public void stop() {
        stopTimer();
        init();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }
}
