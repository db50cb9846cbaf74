/*
 * Binds ExchangeInfo items to a list row through CommonAdapter: the photo, title and subtitle come
 * straight from each item, and the point value is shown as enlarged, coloured text.
 * onViewHolderCreated scales each new row view with AutoUtils once, before convert fills it on
 * each bind. setData swaps the backing list and redraws.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ExchangeInfo;
import com.zalvazo.plus.util.FileUtil;
import com.zalvazo.plus.util.ImageUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class IntegralMallAdapter extends CommonAdapter<ExchangeInfo> {


    public IntegralMallAdapter(Context context, int layoutId, List<ExchangeInfo> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {
        super.onViewHolderCreated(holder, convertView);

        // Runs only when a holder is first created, so each row view is scaled once, however many
        // times it is rebound.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(ViewHolder viewHolder, ExchangeInfo item, int position) {



        ImageView iv = viewHolder.getView(R.id.iv_pic);
        ImageUtil.loadImage(mContext, iv, FileUtil.getImageUrl(item.mainPhoto), R.drawable.default_img,R.drawable.default_img);
        ((TextView) viewHolder.getView(R.id.tv_title)).setText(item.title);
        ((TextView) viewHolder.getView(R.id.tv_subtitle)).setText(item.viceTitle);

        TextView tv_point = viewHolder.getView(R.id.tv_point);
        // The suffix is a space plus two characters, so length-2 ends the span after the number
        // and its space; for point 150 the text "150 积分" has length 6 and the span covers "150 ".
        String text = item.point+" 积分";
        Spannable span = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_yellow));
        span.setSpan(colorSpan,0,text.length()-2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 1.4);
        // The enlarged size covers the same range as the colour, leaving the two-character suffix
        // at normal size.
        span.setSpan(sizeSpan,0,text.length()-2,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_point.setText(span);

    }

    public void setData(List<ExchangeInfo> mDatas) {
        // Keeps the caller's list object itself, so later changes to that list show up on the next
        // redraw.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
