/*
 * Binds activity cover pictures into a horizontal RecyclerView. Each card shows the picture's name
 * and loads its url with Glide, centre-cropped, with the same placeholder while loading and on
 * failure. A card click reads the picture's link and, when the link is non-empty, starts
 * HotActivitysDetailsActivity with the text after the last slash as the activityId extra. The
 * adapter holds the caller's list itself, so changes to that list appear only after the adapter is
 * notified.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ActivePicturesInfo;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity;

import java.util.List;

/**
 * 首页热门活动封面（横向）
 * A tap on a cover with a link (e.g. "activity/24") opens the detail screen of the activity
 * whose id follows the last slash; covers without a link do nothing.
 */
public class CoverListAdpter extends RecyclerView.Adapter<CoverListAdpter.CoverViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private List<ActivePicturesInfo> listInfoList;
    private Context mContext;

    public CoverListAdpter(List<ActivePicturesInfo> listInfoList, Context context) {
        this.listInfoList = listInfoList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoverViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cover_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
        final ActivePicturesInfo info = listInfoList.get(position);
        holder.name.setText(info.pName);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholder1)
                .error(R.drawable.placeholder1);
        Glide.with(mContext).load(info.url).apply(options).into(holder.cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(info.link)) {
                    return;
                }
                // "activity/24" carries the activity id after the last slash.
                String activityId = info.link.substring(info.link.lastIndexOf('/') + 1);
                Intent intent = new Intent(mContext, HotActivitysDetailsActivity.class);
                intent.putExtra("activityId", activityId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listInfoList == null ? 0 : listInfoList.size();
    }

    class CoverViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;

        CoverViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_cover_name);
        }
    }
}
