/*
 * Shows the user's activities in a RecyclerView, one row per MyActivitysListInfo, with a rounded
 * cover image, title, start-end time and sign-up status. Callers replace or extend the list
 * through setDate and addDate, and both refresh the whole list. onBindViewHolder reads the item at
 * the row's position. If a click listener was set before binding, it wires the row's container to
 * report that position. SmallViewHolder's views are bound by ButterKnife.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.MyActivitysListInfo;
import com.zalvazo.plus.view.widget.RoundImageView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyActivitysListAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copy-on-write list, so reads during binding see a consistent snapshot while setDate or
     * addDate change the items. It is assigned once here and never reassigned.
     */
    List<MyActivitysListInfo> listInfo = new CopyOnWriteArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public MyActivitysListAdpter(Context context) {
        this.context = context;
    }

    /**
     * Replaces every item with the given list; null leaves the list empty. The refresh runs after
     * the lock is released.
     */
    public void setDate(List<MyActivitysListInfo> listInfo) {
        synchronized (this) {
            this.listInfo.clear();
            if (listInfo != null) {
                this.listInfo.addAll(listInfo);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the given items. Null or empty input adds nothing but still triggers a full refresh.
     */
    public void addDate(List<MyActivitysListInfo> listInfo) {
        synchronized (this) {
            if (listInfo != null && listInfo.size() > 0) {
                this.listInfo.addAll(listInfo);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_my_activitys, parent, false);
        return new SmallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyActivitysListInfo activitysListInfo = listInfo.get(position);
        SmallViewHolder smallViewHolder = (SmallViewHolder) holder;

        // Images are centre-cropped, show the placeholder banner while loading and on failure, and
        // are not written to the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placeholderbanner)
                .error(R.drawable.placeholderbanner)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .asBitmap()
                .load(activitysListInfo.activityPicture)
                .apply(requestOptions)
                .into(smallViewHolder.bigImg);
        smallViewHolder.title.setText(activitysListInfo.title);
        smallViewHolder.time.setText(activitysListInfo.activityStarttime+"-"+ activitysListInfo.activityEndtime);
        smallViewHolder.state.setText(activitysListInfo.signupStatus.desc);
        // A signupStatus value of 0 gets the sign colour; any other value, for example 1, gets the
        // normal state colour.
        if(activitysListInfo.signupStatus.value==0){
            smallViewHolder.state.setTextColor(context.getResources().getColor(R.color.text_color_sign));
        }else{
            smallViewHolder.state.setTextColor(context.getResources().getColor(R.color.text_color_state_normal));
        }
        // The listener is attached only if it was already set when this row was bound, so setting
        // it later affects only rows bound afterwards.
        if (mOnItemClickLitener != null) {
            smallViewHolder.llSmall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listInfo == null ? 0 : listInfo.size();
    }

    public class SmallViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.big_img)
        RoundImageView bigImg;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll_small)
        LinearLayout llSmall;
        @BindView(R.id.state)
        TextView state;


        public SmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives row clicks with the adapter position captured when the row was bound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
