/*
 * Shows a title-less prompt dialog with a fixed message asking whether to update to a newly found
 * version, with confirm and cancel buttons. A host may register an OnClickListener through
 * setClickListener. Confirm forwards the confirm view to that listener and then dismisses, while
 * cancel only dismisses.
 */
package com.zalvazo.plus.view.widget;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalvazo.plus.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BasePromptFragmentDialog extends DialogFragment {

    private View mDialogView;

    private TextView message;

    private TextView mOK;
    private TextView mCancel;
    private OnClickListener onClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set. The
        // transparent background lets the inflated layout show without the default dialog frame
        // behind it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogView = inflater.inflate(R.layout.dialog_prompt, container, false);
        message = (TextView) mDialogView.findViewById(R.id.message);
        mOK = (TextView) mDialogView.findViewById(R.id.submit);
        mCancel = (TextView) mDialogView.findViewById(R.id.cancel);

        message.setText("发现新版本,是否更新?");
        mOK.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is optional, and without one confirm just closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(mOK);
                }
                dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        return mDialogView;
    }

    /**
     * May be called before or after the view exists, because the confirm handler reads the field
     * only at click time.
     */
    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

}
