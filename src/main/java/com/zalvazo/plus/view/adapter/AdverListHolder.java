/*
 * Supplies the view for one banner page. createView makes a centre-cropped ImageView, and UpdateUI
 * loads the item's url into it with Glide, showing placeholderbanner while loading and on failure.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.PictureListInfo;

/**
 * 首页轮播图
 * createView builds the ImageView once, and UpdateUI loads the banner picture for each position.
 */
public class AdverListHolder implements Holder<PictureListInfo> {
	/**
	 * Only the last view from createView is kept, so UpdateUI always draws into that view; an
	 * instance serves one page.
	 */
	private ImageView imageView;

	@Override
	public View createView(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	@Override
	public void UpdateUI(Context context, int position, PictureListInfo data) {
		// centerCrop on the request matches the view's scale type, so the placeholder and the
		// loaded picture fill the page the same way.
		RequestOptions options = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.placeholderbanner)
				.error(R.drawable.placeholderbanner);
		Glide.with(context)
				.load(data.url)
				.apply(options)
				.into(imageView);
	}
}
