/*
 * Collects a comment in a full-width, non-cancelable dialog and delivers it through EventBus
 * instead of a callback. The left title closes without sending. The right title trims the text
 * and, if it is non-empty, posts an Event tagged "comment_input_dialog_content" carrying it,
 * clears the field and closes. Otherwise it shows a toast saying content is required.
 */
package com.zalvazo.plus.view.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.util.CommonUtil;

import de.greenrobot.event.EventBus;

public class CommentInputDialogFragment extends DialogFragment implements View.OnClickListener {

    private View view;
    private TextView tvLeftTitle;
    private TextView tvRightTitle;
    private EditText editContent;

    /**
     * Attaches an empty argument bundle, so no values are passed in.
     */
    public final static CommentInputDialogFragment newInstance(){
        CommentInputDialogFragment fragment=new CommentInputDialogFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        view=inflater.inflate(R.layout.dialog_fragment_comment_input,container);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Done in onStart, when the dialog window exists. The width becomes the display width in
        // pixels, while the height keeps the window's current attribute value.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // Back presses and outside taps no longer close the dialog, so the left title or a
        // successful send are the only ways it closes.
        this.setCancelable(false);
    }



    private void initView() {
        tvLeftTitle=(TextView)ButterKnife.findById(view,R.id.tv_left_title);
        tvRightTitle=(TextView)ButterKnife.findById(view,R.id.tv_right_title);
        editContent=(EditText)ButterKnife.findById(view,R.id.edit_content);
        tvRightTitle.setOnClickListener(this);
        tvLeftTitle.setOnClickListener(this);
    }

    /**
     * The right-title case has no break, but it is the last case, so nothing falls through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left_title:
               dismiss();
                break;
            case R.id.tv_right_title:
                inputComplete();
        }
    }



    private void inputComplete() {
        // Trimming makes whitespace-only input count as empty. For example, "  hi " is posted as
        // "hi", while "   " triggers the toast.
        String content=editContent.getText().toString().trim();
        if(CommonUtil.isNotEmpty(content)){
            EventBus.getDefault().post(new Event<>("comment_input_dialog_content",content));
            // Clearing before dismissing leaves the field empty if this instance is shown again.
            editContent.getText().clear();
            dismiss();
        }else {
            CommonUtil.showToast("内容不能为空！");
        }

    }
}
