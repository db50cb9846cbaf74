/*
 * Displays its title string in a single text view. newInstance stores the title in the arguments,
 * and onCreateView reads it and inflates the layout once, reusing that view on later calls.
 * initView writes the title into the text view each time onCreateView runs.
 */
package com.zalvazo.plus.view.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvazo.plus.R;

public class PageFragment2 extends Fragment {
    private TextView mTextView;
    private View mView;
    private String title;
    private static final String KEY = "extra";

    public static PageFragment2 newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        PageFragment2 fragment = new PageFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY);
        }
        // Inflated only while mView is null, so later calls return the same view object with its
        // title refreshed.
        if (mView == null) {
            mView = inflater.inflate(R.layout.page_fragment2, container, false);
        }
        initView();
        return mView;
    }
    public void initView() {
        mTextView = (TextView)mView.findViewById(R.id.text_fragment);
        mTextView.setText(title);
    }
}
