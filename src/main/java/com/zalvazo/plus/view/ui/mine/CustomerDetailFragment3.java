/*
 * Shows a customer's commission records in a list, or an empty-state panel when there are none.
 * onCreateView inflates the layout, binds the list and empty views, and reads the records from the
 * fragment arguments under the key "commission". onActivityCreated runs after it and picks which
 * of the two views is visible. The list field must therefore be filled, and the views bound,
 * before onActivityCreated runs, which holds because both happen in onCreateView.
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
import com.zalvazo.plus.model.ResultsListInfo;
import com.zalvazo.plus.view.adapter.CustomerDetailCommisionListAdpter;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailFragment3 extends BaseFragment {

    List<ResultsListInfo>  commissionInfoModelList = new ArrayList<>();

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment3, container, false);
        ButterKnife.bind(this, mContentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getParcelableArrayList returns null when the key is absent, replacing the empty
            // default list; the null check in onActivityCreated shows the empty panel in that
            // case.
            commissionInfoModelList = bundle.getParcelableArrayList("commission");
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (commissionInfoModelList != null && commissionInfoModelList.size() > 0) {
            CustomerDetailCommisionListAdpter adpter = new CustomerDetailCommisionListAdpter(getActivity(), commissionInfoModelList);
            listView.setAdapter(adpter);
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
