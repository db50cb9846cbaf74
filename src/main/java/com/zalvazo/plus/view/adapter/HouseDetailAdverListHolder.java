/*
 * Supplies banner pages for a ConvenientBanner: createView builds one center-cropped ImageView,
 * and UpdateUI uses Glide to load the page's picture url into it, showing the banner placeholder
 * while loading and on error.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.PictureListInfo;

public class HouseDetailAdverListHolder implements Holder<PictureListInfo> {
	private ImageView imageView;
	private Context mContext;
	@Override
	public View createView(Context context) {
		// createView must run before UpdateUI, which loads into the ImageView kept here.
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mContext = context;
		return imageView;
	}

	@Override
	public void UpdateUI(Context context, int position, PictureListInfo data) {
		// Disk caching is off, so an image that is not in Glide's memory cache is fetched again.
		RequestOptions options=new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.placeholderbanner)
				.error(R.drawable.placeholderbanner)
				.diskCacheStrategy(DiskCacheStrategy.NONE);
		Glide.with(context)
				.load(data.url)
				.apply(options)
				.into(imageView);

	}


}
