/*
 * Backs a ListView of room-type rows, each showing a picture, name, sale state, structure and
 * area. The rows come from a list passed to the constructor; there is no setter to replace it.
 * getView reuses a ViewHolder from the view tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.RoomTypeMainListInfo;
import com.zalvazo.plus.util.ImageUtil;

import java.util.List;

public class HuXingListAdpter extends BaseAdapter {
	List<RoomTypeMainListInfo> listInfoList;
	private LayoutInflater inflater;
    Context context;

    /**
     * The list is kept as given, not copied, so the caller's later changes to it appear once
     * notifyDataSetChanged is called.
     */
    public HuXingListAdpter(Context context, List<RoomTypeMainListInfo> listInfoList) {
        this.inflater = LayoutInflater.from(context);
        this.listInfoList = listInfoList;
        this.context = context;
    }
	
	@Override
	public int getCount() {
		return listInfoList.size();
	}

	@Override
	public Object getItem(int i) {
		return listInfoList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_hu_xing_list_item, null);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.onsale = (TextView) convertView.findViewById(R.id.onsale);
			holder.huxin = (TextView) convertView.findViewById(R.id.huxin);
			holder.area = (TextView) convertView.findViewById(R.id.area);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RoomTypeMainListInfo listInfo = listInfoList.get(i);
		ImageUtil.loadImage(context, holder.img, listInfo.url, R.drawable.placeholder_detail, R.drawable.placeholder_detail);
		holder.title.setText(listInfo.name);

		// Status 1 and 2 get their own text and color; any other value, including 3, falls to the
		// sold-out text and color. Every branch sets both, so a recycled row is fully reset.
		switch(listInfo.roomTypeStatus.value){
			case 1:
				holder.onsale.setText("待售");
				holder.onsale.setTextColor(context.getResources().getColor(R.color.sale_color_insale));
				break;
			case 2:
				holder.onsale.setText("在售");
				holder.onsale.setTextColor(context.getResources().getColor(R.color.sale_color_onsale));
				break;
			default:
				holder.onsale.setText("售罄");
				holder.onsale.setTextColor(context.getResources().getColor(R.color.tag_color_unsale));
				break;
		}

		holder.huxin.setText(listInfo.structure);
		// Area gets a square-metre suffix, e.g. 89.5 shows as 89.5㎡.
		holder.area.setText(listInfo.area + "㎡");
		//状态：1-待售；2-在售；3-售罄
		
		return convertView;
	}
	
	/**
	 * Holds the row's child views so they are looked up only once per inflated row.
	 */
	class ViewHolder {
		ImageView img;
		TextView title;
		TextView onsale;
		TextView huxin;
		TextView area;
	}
	
}
