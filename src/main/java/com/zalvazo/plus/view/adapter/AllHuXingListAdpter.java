/*
 * Binds RoomTypeAllListInfo items to layout_hu_xing_list_item rows. A recycled row reuses the
 * ViewHolder stored in its tag. HuXingStatus turns the status value into a label and colour, and
 * ApartmentListAdpter reuses it too.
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

import java.util.List;

/**
 * 全部户型（横向列表）
 * The same row as HuXingListAdpter for RoomTypeAllListInfo. The list is held by reference, not
 * copied.
 */
public class AllHuXingListAdpter extends BaseAdapter {
	List<RoomTypeAllListInfo> listInfoList;
	private LayoutInflater inflater;
	Context context;

	public AllHuXingListAdpter(Context context, List<RoomTypeAllListInfo> listInfoList) {
		this.inflater = LayoutInflater.from(context);
		// Changes the caller makes to this list show up only after notifyDataSetChanged.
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
		// A new row is inflated and its views looked up once. After that, the tag gives them back
		// without calling findViewById again.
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
		RoomTypeAllListInfo listInfo = listInfoList.get(i);
		// Called on every bind, so a recycled row's image is replaced, with placeholder_detail
		// shown while loading and on failure.
		ImageUtil.loadImage(context, holder.img, listInfo.url, R.drawable.placeholder_detail, R.drawable.placeholder_detail);
		holder.title.setText(listInfo.name);
		// A missing status becomes 0, which HuXingStatus shows as 售罄.
		HuXingStatus.show(context, holder.onsale, listInfo.roomTypeStatus == null ? 0 : listInfo.roomTypeStatus.value);
		holder.huxin.setText(listInfo.structure);
		// Appends the square-metre sign to whatever area holds; for example 89 becomes "89㎡".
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

	/**
	 * 户型状态：1-待售；2-在售；其他-售罄
	 */
	static class HuXingStatus {
		/**
		 * Sets both the text and the colour in every case, so a recycled row never keeps the
		 * previous item's colour.
		 */
		static void show(Context context, TextView onsale, int value) {
			switch (value) {
				case 1:
					onsale.setText("待售");
					onsale.setTextColor(context.getResources().getColor(R.color.sale_color_insale));
					break;
				case 2:
					onsale.setText("在售");
					onsale.setTextColor(context.getResources().getColor(R.color.sale_color_onsale));
					break;
				default:
					onsale.setText("售罄");
					onsale.setTextColor(context.getResources().getColor(R.color.tag_color_unsale));
					break;
			}
		}
	}
}
