/*
 * Backs a ListView of activity cards, each showing a picture, a start-end time range, a title and
 * a status badge. setData replaces the held list and addData appends to it, both under the
 * adapter's lock, and each then refreshes the view. Rows reuse a ViewHolder stored in the view
 * tag. A tap on the inner ll layout is forwarded, with the row position, to the listener
 * registered through setOnItemClickLitener.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.HotActivitysInfo;
import com.zalvazo.plus.util.ImageUtil;
import com.zalvazo.plus.view.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HotActivitysListAdpter extends BaseAdapter {
	List<HotActivitysInfo> listInfoList = new ArrayList<HotActivitysInfo>();
	private LayoutInflater inflater;
    Context context;

    public HotActivitysListAdpter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }
    public void setData(List<HotActivitysInfo> listInfoList) {
		
		// With null, setData clears the list; addData with null changes nothing but still
		// notifies.
		synchronized (this) {
			this.listInfoList.clear();
			if(listInfoList != null){
				this.listInfoList.addAll(listInfoList);
			}
			notifyDataSetChanged();
		}
	}

	public void addData(List<HotActivitysInfo> listInfoList) {

		synchronized (this) {
			if(null != listInfoList){
				this.listInfoList.addAll(listInfoList);
			}
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return listInfoList != null ? listInfoList.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		// The position must lie in 0..getCount()-1, or List.get throws.
		return listInfoList.get(i);
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_hot_activitys_list_item, null);
			holder.img = (RoundImageView) convertView.findViewById(R.id.img);
			holder.tag = (ImageView) convertView.findViewById(R.id.tag);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HotActivitysInfo listInfo = listInfoList.get(position);

		ImageUtil.loadImage(context, holder.img, listInfo.activityPicture, R.drawable.placeholder1);
		// The two time fields are joined with a hyphen, e.g. start A and end B show as A-B.
		holder.time.setText(listInfo.activityStarttime+"-"+listInfo.activityEndtime);
		holder.content.setText(listInfo.title);
		// A new listener is set on every bind, so the captured position always matches the row
		// currently shown. The callback is null-checked at click time, so it can be registered
		// after rows are bound.
		holder.ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if(mOnItemClickLitener != null){
					mOnItemClickLitener.onItemClick(view, position);
				}
			}
		});
		// Every branch, including the null one, sets the badge, so a recycled row does not keep
		// the previous item's badge; any value above 3 uses hot_cancel.
		if(listInfo.activityStatus != null) {
			//0：报名中、1未开始、2进行中、3已结束、4取消
			switch (listInfo.activityStatus.value) {
				case 0:
					holder.tag.setImageResource(R.drawable.hot_registration);
					break;
				case 1:
					holder.tag.setImageResource(R.drawable.hot_notatthe);
					break;
				case 2:
					holder.tag.setImageResource(R.drawable.hot_for);
					break;
				case 3:
					holder.tag.setImageResource(R.drawable.hot_end);
					break;
				default:
					holder.tag.setImageResource(R.drawable.hot_cancel);
					break;
			}
		} else {
			holder.tag.setImageDrawable(null);
		}
		return convertView;
	}

	/**
	 * 点击之回调事件
	 */
	private OnItemClickLitener mOnItemClickLitener;

	/**
	 * Receives the clicked ll view and the adapter position of its row.
	 */
	public interface OnItemClickLitener
	{
		void onItemClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
	{
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	class ViewHolder {
		RoundImageView img;
		ImageView tag;
		TextView time;
		TextView content;
		LinearLayout ll;
	}
	
}
