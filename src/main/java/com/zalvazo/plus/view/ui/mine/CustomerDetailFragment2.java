/*
 * Shows the deals tab. A DealsListInfo list is read from the "deal" argument when the view is
 * created. In onActivityCreated, either a CustomerDetailDealListAdpter fills the list or the empty
 * view is shown. A missing bundle keeps the initial empty list and a missing key yields null, and
 * both lead to the empty view.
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
import com.zalvazo.plus.model.DealsListInfo;
import com.zalvazo.plus.view.adapter.CustomerDetailDealListAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情-成交
 */
public class CustomerDetailFragment2 extends BaseFragment {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout empty;


    /**
     * Starts empty, so a fragment created without arguments shows its empty view.
     */
    List<DealsListInfo> dealInfoModelList=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment2, container, false);
        // Binding happens before onActivityCreated reads listView and empty.
        ButterKnife.bind(this, mContentView);
        Bundle bundle = getArguments();
        if(bundle!=null){
            dealInfoModelList=bundle.getParcelableArrayList("deal");
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (dealInfoModelList!=null && dealInfoModelList.size()>0) {
            // Unlike the progress tab, this adapter is created only when deals exist, and the list
            // goes to its constructor.
            listView.setAdapter(new CustomerDetailDealListAdpter(getActivity(),dealInfoModelList));
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else{
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
