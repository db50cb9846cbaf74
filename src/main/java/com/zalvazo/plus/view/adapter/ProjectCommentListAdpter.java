/*
 * Shows project comments in a ListView, each row with an avatar, nickname, time, text and star
 * rating. The adapter keeps the list passed to its constructor rather than a copy, so changes to
 * that list appear after notifyDataSetChanged. getView reuses rows by keeping a ViewHolder in each
 * row's tag.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ProjectCommentForms;
import com.zalvazo.plus.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProjectCommentListAdpter extends BaseAdapter {

    List<ProjectCommentForms> listInfoList;
    private LayoutInflater inflater;
    Context context;

    public ProjectCommentListAdpter(Context context,List<ProjectCommentForms> listInfoList) {
        inflater = LayoutInflater.from(context);
        this.listInfoList = listInfoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        ViewHolder holder = null;
        // A new row is inflated and its child views are looked up once. A recycled row already
        // carries its ViewHolder in its tag, so the lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.layout_project_comment_list_item, null);
            holder.avatar = (CircleImageView) rowView.findViewById(R.id.civ_avatar);
            holder.username = (TextView) rowView.findViewById(R.id.username);
            holder.time = (TextView) rowView.findViewById(R.id.time);
            holder.content = (TextView) rowView.findViewById(R.id.content);
            holder.bar = (RatingBar) rowView.findViewById(R.id.rating);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        final ProjectCommentForms listInfo = listInfoList.get(position);

        // ImageUtil receives the avatar URL together with my_head as the default drawable.
        ImageUtil.loadImage(context,holder.avatar,listInfo.avatar,R.drawable.my_head);
        holder.username.setText(listInfo.nickName);
        holder.time.setText(listInfo.createTime);
        holder.content.setText(listInfo.commentContent);
        // star goes straight to setRating, and RatingBar clamps any value outside its configured
        // range.
        holder.bar.setRating(listInfo.star);

        return rowView;
    }

    /**
     * Caches a row's child views so that each rebind only sets values.
     */
    class ViewHolder {
        CircleImageView avatar;
        TextView username;
        TextView time;
        TextView content;
        RatingBar bar;
    }
}
