/*
 * Shows room-type rows in item_list_apartment, with the same fields and HuXingStatus labels as
 * AllHuXingListAdpter. Unlike that adapter, it keeps its own list, which only setData fills.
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
import com.zalvazo.plus.model.RoomTypeAllListInfo;
import com.zalvazo.plus.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型列表：图片、名称、销售状态、户型结构和面积
 */
public class ApartmentListAdpter extends BaseAdapter {
	List<RoomTypeAllListInfo> listInfoList = new ArrayList<>();
	private LayoutInflater inflater;
	Context context;

	public ApartmentListAdpter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Replaces all rows; null leaves the list empty.
	 */
	public void setData(List<RoomTypeAllListInfo> listInfoList) {
		// Copying into the adapter's own list means later changes to the caller's list do not
		// affect the rows.
		synchronized (this) {
			this.listInfoList.clear();
			if (listInfoList != null) {
				this.listInfoList.addAll(listInfoList);
			}
			// Called after the copy so the list redraws with the new count.
			notifyDataSetChanged();
		}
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
			// Inflating with the parent and attachToRoot false keeps the layout parameters from
			// the item's root.
			convertView = inflater.inflate(R.layout.item_list_apartment, viewGroup, false);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.onsale = (TextView) convertView.findViewById(R.id.onsale);
			holder.huxin = (TextView) convertView.findViewById(R.id.huxin);
			holder.area = (TextView) convertView.findViewById(R.id.area);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RoomTypeAllListInfo listInfo = listInfoList.get(i);
		ImageUtil.loadImage(context, holder.img, listInfo.url, R.drawable.placeholder_detail, R.drawable.placeholder_detail);
		holder.title.setText(listInfo.name);
		// A null status is passed as 0, which shows as 售罄.
		AllHuXingListAdpter.HuXingStatus.show(context, holder.onsale,
				listInfo.roomTypeStatus == null ? 0 : listInfo.roomTypeStatus.value);
		holder.huxin.setText(listInfo.structure);
		holder.area.setText(listInfo.area + "㎡");
		return convertView;
	}

	class ViewHolder {
		ImageView img;
		TextView title;
		TextView onsale;
		TextView huxin;
		TextView area;
	}
}
