/*
 * Feeds a ListView with the user's comments, one MyCommentForm per row showing project name, star
 * rating, creation time, thumbs-up count and comment text. setData replaces the internal list and
 * addData appends to it, and each refreshes while holding the lock. getView reuses recycled rows
 * through a ViewHolder stored in the row's tag, so each row's child views are looked up only once.
 * Tapping the project name reports the row position to the listener set through
 * setOnItemClickLitener.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.model.MyCommentForm;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListAdpter extends BaseAdapter {

    /**
     * The adapter owns this list; items passed to setData and addData are added into it, not kept
     * as the caller's list.
     */
    List<MyCommentForm> listInfoList = new ArrayList<>();
    private LayoutInflater inflater;
    Context context;
    boolean isLogin;

    public MyCommentListAdpter(Context mContext, boolean isLogin) {
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.isLogin=isLogin;
    }


    /**
     * Clears the current items first, so passing null leaves the list empty.
     */
    public void setData(List<MyCommentForm> listInfoList) {
        synchronized (this) {
            this.listInfoList.clear();
            if (listInfoList != null) {
                this.listInfoList.addAll(listInfoList);
            }
            notifyDataSetChanged();
        }
    }

    public void addData(List<MyCommentForm> listInfoList) {
        synchronized (this) {
            if (listInfoList != null) {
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
    public Object getItem(int position) {
        return listInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when setData or addData shifts
        // it.
        return position;
    }

    class ViewHolder {

        TextView project_name, time, dianzan, content;
        LinearLayout ll_thumbs;
        RatingBar rating;
        ImageView img_thumbs;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // A row is inflated and its views looked up only when the list offers no recycled row; a
        // recycled row already carries its holder in its tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_my_comment_list_item, null);
            holder.project_name = convertView.findViewById(R.id.project_name);
            holder.rating = convertView.findViewById(R.id.rating);
            holder.time = convertView.findViewById(R.id.time);
            holder.dianzan = convertView.findViewById(R.id.dianzan);
            holder.content = convertView.findViewById(R.id.content);
            holder.img_thumbs=convertView.findViewById(R.id.img_thumbs);
            holder.ll_thumbs=convertView.findViewById(R.id.ll_thumbs);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        MyCommentForm form = listInfoList.get(position);
        holder.project_name.setText(form.projectName);
        holder.rating.setRating(form.star);
        holder.time.setText(form.createTime);
        // String concatenation turns the count into text, because passing the int directly would
        // be read as a string resource id.
        holder.dianzan.setText(form.thumbsUps + "");
        holder.content.setText(form.commentContent);


        holder.project_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is checked at click time, so one set after the row was shown still
                // gets the tap.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            }
        });


        return convertView;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
