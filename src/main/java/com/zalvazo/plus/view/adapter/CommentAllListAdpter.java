/*
 * Adapts project comments into list rows: setData replaces all rows and addData appends a further
 * page. getView binds each ProjectCommentForms to a recycled row through a ViewHolder and loads
 * the avatar with a default head image. It then tints the thumbs-up icon from the login flag given
 * at construction together with the row's own status. Taps on the row's thumbs-up area go, with
 * the row position, to the listener set through setOnItemClickLitener; until one is set, those
 * taps do nothing.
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
import com.zalvazo.plus.model.ProjectCommentForms;
import com.zalvazo.plus.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部楼盘点评。Each row shows the commenter, stars, time, text and the thumbs-up count; a tap on
 * the thumbs-up area goes to OnItemClickLitener. The thumb is shown as liked only for a logged-in
 * user whose thumbsUpsStatus is 1.
 */
public class CommentAllListAdpter extends BaseAdapter {

    /**
     * setData and addData both change this list under the adapter's lock and then refresh.
     */
    List<ProjectCommentForms> listInfoList = new ArrayList<>();
    private LayoutInflater inflater;
    Context context;
    /**
     * Set only in the constructor, so the like tint follows the login state at the time the
     * adapter was built.
     */
    boolean isLogin;

    public CommentAllListAdpter(Context mContext, boolean isLogin) {
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.isLogin = isLogin;
    }

    /**
     * Replaces all rows, and null leaves the list empty.
     */
    public void setData(List<ProjectCommentForms> listInfoList) {
        synchronized (this) {
            this.listInfoList.clear();
            if (listInfoList != null) {
                this.listInfoList.addAll(listInfoList);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rows. Null adds nothing, but the list still refreshes.
     */
    public void addData(List<ProjectCommentForms> listInfoList) {
        synchronized (this) {
            if (listInfoList != null) {
                this.listInfoList.addAll(listInfoList);
            }
            notifyDataSetChanged();
        }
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

    class ViewHolder {
        CircleImageView avatar;
        /**
         * dianzan shows the thumbs-up count.
         */
        TextView username, time, content, dianzan;
        RatingBar rating;
        LinearLayout ll_thumbs;
        ImageView img_thumbs;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_comment_all_list, parent, false);
            holder.avatar = convertView.findViewById(R.id.civ_avatar);
            holder.username = convertView.findViewById(R.id.username);
            holder.time = convertView.findViewById(R.id.time);
            holder.content = convertView.findViewById(R.id.content);
            holder.rating = convertView.findViewById(R.id.rating);
            holder.dianzan = convertView.findViewById(R.id.dianzan);
            holder.img_thumbs = convertView.findViewById(R.id.img_thumbs);
            holder.ll_thumbs = convertView.findViewById(R.id.ll_thumbs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectCommentForms form = listInfoList.get(position);
        ImageUtil.loadImage(context, holder.avatar, form.avatar, R.drawable.my_head);
        holder.username.setText(form.nickName);
        holder.time.setText(form.createTime);
        holder.content.setText(form.commentContent);
        holder.rating.setRating(form.star);
        // Appending an empty string turns the numeric count into text. A plain int passed to
        // setText would select the overload that takes a string resource id.
        holder.dianzan.setText(form.thumbsUps + "");
        // A logged-out user, or a null status, counts as not liked. For example, isLogin true with
        // status value 1 gives the on colour, and every other case gives the off colour.
        boolean liked = isLogin && form.thumbsUpsStatus != null && form.thumbsUpsStatus.value == 1;
        holder.img_thumbs.setColorFilter(context.getResources().getColor(liked ? R.color.thumbs_up_on : R.color.thumbs_up_off));

        // The listener is reset on every getView, so a reused row reports its current position.
        holder.ll_thumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Null until setOnItemClickLitener is called. The click handler reads it at tap time, so the
     * listener can be set after rows are already shown.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
