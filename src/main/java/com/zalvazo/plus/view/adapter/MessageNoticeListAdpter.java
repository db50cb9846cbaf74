/*
 * Lists message notices through a BaseAdapter backed by one list, which setData replaces and
 * addData extends for further pages; both accept null and always redraw. getView reuses rows
 * through a ViewHolder stored in the view tag and fills time, title and content from each
 * MessageListInfo. The image, the detail link and the link colour depend on photo, url and
 * readFlag.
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
import com.zalvazo.plus.model.MessageListInfo;
import com.zalvazo.plus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeListAdpter extends BaseAdapter {

    List<MessageListInfo> infos = new ArrayList<MessageListInfo>();
    private LayoutInflater inflater;
    Context context;

    public MessageNoticeListAdpter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The list is refilled in place, so the adapter never shares the caller's list.
     */
    public void setData(List<MessageListInfo> newData) {
        synchronized (this) {
            infos.clear();
            if (newData != null) {
                infos.addAll(newData);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows, keeping earlier rows where they were.
     */
    public void addData(List<MessageListInfo> moreData) {
        synchronized (this) {
            if (moreData != null) {
                infos.addAll(moreData);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infos != null ? infos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the lookups run only once per
        // row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_list_message_notic, null);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.img = convertView.findViewById(R.id.img);
            holder.find_detail = convertView.findViewById(R.id.find_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageListInfo info = infos.get(position);
        holder.time.setText(info.lastUpdateTime);
        holder.title.setText(info.mailTitle);
        holder.content.setText(info.mailContent);

        // Visibility is set in both branches because a recycled row may still show the previous
        // message's image.
        if (StringUtil.isNotEmpty(info.photo)) {
            // With no disk cache, each bind fetches the photo again unless Glide still holds it in
            // memory.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.placeholderbanner)
                    .error(R.drawable.placeholderbanner)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context)
                    .asBitmap()
                    .load(info.photo)
                    .apply(requestOptions)
                    .into(holder.img);
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // The detail link shows only when the message has a url; like the image, it is reset on
        // every bind.
        if (StringUtil.isNotEmpty(info.url)) {
            holder.find_detail.setVisibility(View.VISIBLE);
        } else {
            holder.find_detail.setVisibility(View.GONE);
        }

        // The colour is set even when the link is hidden, so it is already right if a later bind
        // shows it.
        if (!info.readFlag) {
            holder.find_detail.setTextColor(context.getResources().getColor(R.color.text_color_find_unread));
        } else {
            holder.find_detail.setTextColor(context.getResources().getColor(R.color.text_color_find_hasread));
        }
        return convertView;
    }

    class ViewHolder {
        TextView time;
        TextView title;
        TextView content;
        ImageView img;
        TextView find_detail;
    }
}
