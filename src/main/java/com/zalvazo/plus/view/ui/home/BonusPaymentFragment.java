/*
 * Shows a fixed list of strings in a ListView. newInstance stores a title in the argument bundle,
 * and onCreateView reads it back and inflates the layout once, reusing that view on later calls.
 * initView finds the list in that view. onActivityCreated then builds an adapter, fills it with
 * three hard-coded entries and attaches it to the list. The fragment lifecycle runs onCreateView
 * before onActivityCreated, so the list field is set when the adapter is attached.
 */
package com.zalvazo.plus.view.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.adapter.BonusPaymentListAdpter;

import java.util.ArrayList;
import java.util.List;

public class BonusPaymentFragment extends Fragment{
    private View mView;
    private static final String KEY = "EXTRA";
    private ListView list;
    BonusPaymentListAdpter adpter;
    private String title;

    /**
     * The title travels in the arguments under KEY, so it survives when the framework recreates
     * the fragment through its no-argument constructor.
     */
    public static BonusPaymentFragment newInstance(String title){
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        BonusPaymentFragment fragment = new BonusPaymentFragment();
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
        // The layout is inflated only while mView is null; later calls hand back the same view
        // object, and initView looks the list up again in it.
        if (mView == null) {
            mView = inflater.inflate(R.layout.bonus_payment_fragment, container, false);
        }
        initView();
        return mView;
    }

    public void initView(){
        list = (ListView)mView.findViewById(R.id.list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new adapter and data list are built each time this runs, replacing whatever the list
        // showed before.
        adpter = new BonusPaymentListAdpter(getActivity());
        List<String> stringList = new ArrayList<>();
        stringList.add("关羽");
        stringList.add("张飞");
        stringList.add("赵云");
        adpter.setData(stringList);
        list.setAdapter(adpter);
    }
}
