/*
 * Backs a ListView of housing project rows showing cover image, sale-status badge, title, average
 * price, address, up to three feature tags and commission text. Data arrives through setData
 * (replace) or addData (append), both under the adapter's lock, followed by a refresh. getView
 * reuses a ViewHolder from the view tag and fills the row on each bind. It decides from their
 * character lengths how many of the comma-separated tags to show.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.HouseListInfo;
import com.zalvazo.plus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseListInfoAdpter extends BaseAdapter {
	List<HouseListInfo> infos = new ArrayList<HouseListInfo>();
	private LayoutInflater inflater;
    Context context;

    public HouseListInfoAdpter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }
    public void setData(List<HouseListInfo> houseListInfoList) {
		
		synchronized (this) {
			this.infos.clear();
			if(houseListInfoList != null){
				this.infos.addAll(houseListInfoList);
			}
			notifyDataSetChanged();
		}
	}

	public void addData(List<HouseListInfo> houseListInfoList) {

		synchronized (this) {
			if(null != houseListInfoList){
				this.infos.addAll(houseListInfoList);
			}
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return infos != null ? infos.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return infos.get(i);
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
			convertView = inflater.inflate(R.layout.item_list_hot_housing, null);
			holder.iv_main_photo = (ImageView) convertView.findViewById(R.id.iv_main_photo);
            holder.tag_sale = (TextView) convertView.findViewById(R.id.tag_sale);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.average_price = (TextView) convertView.findViewById(R.id.average_price);
			holder.tag = (TextView) convertView.findViewById(R.id.tag);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			holder.tags_f = (TextView) convertView.findViewById(R.id.tags_f);
			holder.tags_s = (TextView) convertView.findViewById(R.id.tags_s);
			holder.tags_t = (TextView) convertView.findViewById(R.id.tags_t);
			holder.tv_brokerage = (TextView) convertView.findViewById(R.id.tv_brokerage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HouseListInfo info = infos.get(i);

		RequestOptions options=new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.placeholderbanner)
				.error(R.drawable.placeholderbanner)
				.diskCacheStrategy(DiskCacheStrategy.NONE);
		// asBitmap decodes the cover as a still bitmap; with disk cache off, a cover that is not
		// in memory is fetched again.
		Glide.with(context)
				.asBitmap()
				.load(info.projectCoverUrl)
				.apply(options)
				.into(holder.iv_main_photo);

		holder.tv_title.setText(info.projectName);
		// matches() needs the whole string to fit, but .* accepts anything after the leading
		// digits. So a price that starts with a digit, optionally after a minus, shows the tag
		// (e.g. 8500/sqm), while one starting with text (e.g. TBD) hides it.
		String pattern = "-?[0-9]+.*[0-9]*";
		//判断均价是否是数字还是字符串
		if (info.price.matches(pattern)){
			holder.tag.setVisibility(View.VISIBLE);
		}else {
			holder.tag.setVisibility(View.GONE);
		}
		holder.average_price.setText(info.price);
		holder.tv_address.setText(info.address);
		// With one tag, only the first slot shows. With two tags, the second is hidden only when
		// the first is longer than 12 characters.
		if (StringUtil.isNotEmpty(info.tags)){
			String[] tagsString = info.tags.split(",");
			if (tagsString!=null&&tagsString.length>0){
				if (tagsString.length==1){
					holder.tags_f.setText(tagsString[0]);
					holder.tags_f.setVisibility(View.VISIBLE);
					holder.tags_s.setVisibility(View.GONE);
					holder.tags_t.setVisibility(View.GONE);
				}else if (tagsString.length==2){
					if (tagsString[0].length()>12){
						holder.tags_f.setText(tagsString[0]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.GONE);
						holder.tags_t.setVisibility(View.GONE);
					}else if (tagsString[0].length()<7&&tagsString[1].length()>12){
						holder.tags_f.setText(tagsString[0]);
						holder.tags_s.setText(tagsString[1]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.VISIBLE);
						holder.tags_t.setVisibility(View.GONE);
					}else {
						holder.tags_f.setText(tagsString[0]);
						holder.tags_s.setText(tagsString[1]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.VISIBLE);
						holder.tags_t.setVisibility(View.GONE);
					}
				}else if(tagsString.length>=3){
					if (tagsString[0].length()>12){
						holder.tags_f.setText(tagsString[0]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.GONE);
						holder.tags_t.setVisibility(View.GONE);
					}else if (tagsString[0].length()<7&&tagsString[1].length()>12){
						holder.tags_f.setText(tagsString[0]);
						holder.tags_s.setText(tagsString[1]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.VISIBLE);
						holder.tags_t.setVisibility(View.GONE);
					}else if (tagsString[0].length()<7&&tagsString[1].length()<7&&tagsString[2].length()>12){
						holder.tags_f.setText(tagsString[0]);
						holder.tags_s.setText(tagsString[1]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.VISIBLE);
						holder.tags_t.setVisibility(View.GONE);
					}else {
						holder.tags_f.setText(tagsString[0]);
						holder.tags_s.setText(tagsString[1]);
						holder.tags_t.setText(tagsString[2]);
						holder.tags_f.setVisibility(View.VISIBLE);
						holder.tags_s.setVisibility(View.VISIBLE);
						holder.tags_t.setVisibility(View.VISIBLE);
					}
				}


			}
		}else {
			// INVISIBLE rather than GONE keeps the tag row's space when a project has no tags.
			holder.tags_f.setVisibility(View.INVISIBLE);
			holder.tags_s.setVisibility(View.INVISIBLE);
			holder.tags_t.setVisibility(View.INVISIBLE);
		}
		if (StringUtil.isNotEmpty(info.commission)){
			holder.tv_brokerage.setText(info.commission);
		}else {
			// Without commission text a fixed notice is shown, so a recycled row does not keep the
			// previous project's value.
			holder.tv_brokerage.setText("此项目不适用新规则");
		}

		// The badge text comes from desc, while the background is chosen from value; a value
		// outside 1 to 3 leaves the background unchanged.
		holder.tag_sale.setText(info.projectStatus.desc);
		//1-待售；2-在售；3-售磬
		if(info.projectStatus.value==1){
			holder.tag_sale.setBackground(context.getResources().getDrawable(R.drawable.bg_notopen));
		}else if (info.projectStatus.value==2){
			holder.tag_sale.setBackground(context.getResources().getDrawable(R.drawable.bg_sale));
		}else if (info.projectStatus.value==3){
			holder.tag_sale.setBackground(context.getResources().getDrawable(R.drawable.bg_soldout));
		}

		return convertView;
	}
	
	/**
	 * Caches the row's child views, so findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		ImageView iv_main_photo;
		TextView tag_sale;
		TextView tv_title;
		TextView average_price;
		TextView tag;
		TextView tv_address;
		TextView tags_f;
		TextView tags_s;
		TextView tags_t;
		TextView tv_brokerage;
	}
	
}
