/*
 * Shows the room-type list passed in the fragment's arguments under "HuXing", with one row per
 * entry holding its title and image, or an empty-state text when the list is null or empty.
 * onCreateView inflates and binds the views and reads the list. onActivityCreated then builds the
 * adapter and switches visibility, so it depends on the list already having been read. Tapping a
 * row opens PhotoViewActivity with the whole list and the tapped position.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.model.ListTHouseHuXingInfos;
import com.zalvazo.plus.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailHxFragment extends BaseFragment {

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * Replaced in onCreateView by the argument list, which can be null; the check in
     * onActivityCreated handles that case.
     */
    List<ListTHouseHuXingInfos>  listTHouseHuXingInfos = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_house_detail_2_hx,container,false);
        ButterKnife.bind(this,mContentView);
        // getArguments() must not be null here, so the fragment has to be created with a Bundle
        // holding the "HuXing" list.
        listTHouseHuXingInfos = getArguments().getParcelableArrayList("HuXing");
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listTHouseHuXingInfos != null && listTHouseHuXingInfos.size() > 0){
            // Each row shows the room type's picture and title.
            listView.setAdapter(new ArrayAdapter<ListTHouseHuXingInfos>(getActivity(), R.layout.layout_hu_xing_list_item, R.id.title, listTHouseHuXingInfos) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // super.getView inflates or reuses the row layout and fills the title TextView
                    // from toString(); the next line overwrites that text with the entry's title
                    // field.
                    View item = super.getView(position, convertView, parent);
                    ((TextView) item.findViewById(R.id.title)).setText(getItem(position).title);
                    ImageUtil.loadImage(getContext(), (ImageView) item.findViewById(R.id.img), getItem(position).imgUrl, R.drawable.placeholder_detail);
                    return item;
                }
            });
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        // The listener is set even in the empty case, but with no adapter there are no rows to
        // tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                // The cast requires the list to be an ArrayList, which the argument list is. The
                // position is sent as a String, so row 2 becomes "2".
                intent.putParcelableArrayListExtra("paths", (ArrayList<? extends Parcelable>)listTHouseHuXingInfos);
                intent.putExtra("position", position + "");
                startActivity(intent);
            }
        });
    }

}
