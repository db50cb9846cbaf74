/*
 * Fragment that lists the notices passed in its arguments under "dongtai", or shows an empty-state
 * text when there are none. The list is read in onCreateView and rendered in onActivityCreated,
 * after the views are bound.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.model.ListTNoticeInfos;
import com.zalvazo.plus.view.adapter.DynamicListAdpter;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailDyFragment extends BaseFragment {
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;
    private String projectInfo = "";
    /**
     * Replaced by the argument list, which may be null; the check in onActivityCreated covers that
     * case.
     */
    List<ListTNoticeInfos> listTNoticeInfos = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_house_detail_4_dy, container, false);
        ButterKnife.bind(this, mContentView);
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced here.
        listTNoticeInfos = getArguments().getParcelableArrayList("dongtai");
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or zero-length list hides the list view and shows the empty text; otherwise the
        // adapter gets the list as passed.
        if (listTNoticeInfos != null && listTNoticeInfos.size() > 0) {
            listView.setAdapter(new DynamicListAdpter(getActivity(), listTNoticeInfos));
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
