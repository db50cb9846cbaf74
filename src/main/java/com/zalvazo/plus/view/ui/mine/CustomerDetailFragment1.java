/*
 * Shows the progress tab. The bean list arrives in the fragment's arguments under "preparation"
 * and is read when the view is created. It is then handed to a CustomerProgressGroupListAdpter
 * once the activity exists. Without arguments, the initial empty list is kept and the empty view
 * is shown in place of the list.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.bean.MyCustomerProgressBean;
import com.zalvazo.plus.view.adapter.CustomerProgressGroupListAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情-进度列表
 */
public class CustomerDetailFragment1 extends BaseFragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout empty;

    /**
     * Starts empty, so a fragment created without arguments takes the empty branch.
     */
    List<MyCustomerProgressBean> beanList = new ArrayList<>();
    CustomerProgressGroupListAdpter adpter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment1, container, false);
        // Binding happens before the view is returned, so onActivityCreated can use listView and
        // empty.
        ButterKnife.bind(this, mContentView);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // getParcelableArrayList returns null when the key is absent; the null check in
            // onActivityCreated covers that case.
            beanList = bundle.getParcelableArrayList("preparation");
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set even when there is no data; visibility then decides whether the list
        // or the empty view is shown.
        adpter = new CustomerProgressGroupListAdpter(getActivity());
        listView.setAdapter(adpter);
        if (beanList != null && beanList.size() > 0) {
            adpter.addData(beanList);
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }


}
