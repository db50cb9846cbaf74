/*
 * Builds a bottom-anchored dialog in code: a white horizontal row holding a single-line text field
 * that takes all spare width, and a send button. A tap on send trims the text and passes it with
 * the dialog to the listener only when something is left and a listener was given. The dialog
 * itself never dismisses or clears the field.
 */
package com.zalvazo.plus.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalvazo.plus.R;

/**
 * 底部输入框
 * A one-line input with a send button at the bottom of the screen. Send hands the trimmed, non-empty
 * text and this dialog to BottomDialogOnclickListener; the listener decides when to dismiss.
 */
public class BottomDialogView extends Dialog {

    private EditText etContent;

    public BottomDialogView(Context context, String hint, final BottomDialogOnclickListener listener) {
        super(context, R.style.WidgetBottomDialog);
        // Converts 8 dp to pixels for the current screen, e.g. 16 px at density 2.0; the cast
        // drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(padding, padding, padding, padding);
        etContent = new EditText(context);
        etContent.setHint(hint);
        etContent.setSingleLine(true);
        // Width 0 with weight 1 makes the field take all the width the button leaves over.
        root.addView(etContent, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                // Whitespace-only input such as three spaces trims to empty and is ignored; a null
                // listener also means the tap does nothing.
                if (!TextUtils.isEmpty(content) && listener != null) {
                    listener.onPositiveClick(content, BottomDialogView.this);
                }
            }
        });
        root.addView(send);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
