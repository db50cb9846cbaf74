/*
 * Feeds a RecyclerView a list of news entries and draws each one as either a big or a small item,
 * depending on the entry's pattern value. setDate replaces the list and addDate appends to it, and
 * both then refresh the whole view. getItemViewType picks the layout type and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then loads the photo with Glide and fills in the
 * title, time and browse count. A listener registered through setOnItemClickLitener receives the
 * clicked row's position.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.NewsListInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewsCategoryAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * A CopyOnWriteArrayList copies its array on every write, so a read in progress is never
     * disturbed by setDate or addDate, and those writers also lock on the adapter.
     */
    List<NewsListInfo> listInfo = new CopyOnWriteArrayList<>();

    public static final int TYPE_ITEM_BIG = 0;
    public static final int TYPE_ITEM_SMALL = 1;



    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public NewsCategoryAdpter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the list under the adapter lock, and a null argument leaves it empty. The
     * refresh runs after the lock is released and rebinds every visible row.
     */
    public void setDate(List<NewsListInfo> info) {
        synchronized (this) {
            listInfo.clear();
            if (info != null) {
                listInfo.addAll(info);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only a non-null, non-empty batch is appended, yet the full refresh happens in every case.
     */
    public void addDate(List<NewsListInfo> info) {
        synchronized (this) {

            if (info != null && info.size() > 0) {
                listInfo.addAll(info);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM_BIG) {
            // Inflating with a null root means the item layout's root layout params are not
            // resolved against the RecyclerView parent.
            View view = View.inflate(parent.getContext(), R.layout.layout_item_news_big, null);
            return new BigViewHolder(view);
        }  else {
            View view = View.inflate(parent.getContext(), R.layout.layout_item_news_small, null);
            return new SmallViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is computed from the same entry that getItemViewType used when the holder was
        // created, so each cast below matches the holder built for that type.
        int type = getItemViewType(position);
        NewsListInfo info = listInfo.get(position);
        // Placeholder and error share one drawable. DiskCacheStrategy.NONE keeps nothing on disk,
        // so a photo that has left the memory cache is fetched again.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.placeholderbanner)
                .error(R.drawable.placeholderbanner).diskCacheStrategy(DiskCacheStrategy.NONE); // 缓存策略;
        // 绑定数据
        switch (type) {
            case TYPE_ITEM_BIG:
                BigViewHolder bigViewHolder = (BigViewHolder) holder;
                Glide.with(context)
                        .asBitmap()
                        .load(info.photoUrl)
                        .apply(requestOptions)
                        .into(bigViewHolder.bigImg);
                bigViewHolder.title.setText(info.newsTitle);
                bigViewHolder.time.setText(info.createTime);
                // Concatenating with an empty string passes a String, because a bare int given to
                // setText would be read as a string resource id.
                bigViewHolder.count.setText(""+info.browseTimes);
                // A listener is attached only if one was registered before this row was bound, and
                // the captured position is the index at bind time.
                if (mOnItemClickLitener != null) {
                    bigViewHolder.llBig.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(v, position);
                        }
                    });
                }
                break;
            case TYPE_ITEM_SMALL:
                 SmallViewHolder smallViewHolder = (SmallViewHolder) holder;
                Glide.with(context)
                        .asBitmap()
                        .load(info.photoUrl)
                        .apply(requestOptions)
                        .into(smallViewHolder.bigImg);
                smallViewHolder.title.setText(info.newsTitle);
                smallViewHolder.time.setText(info.createTime);
                smallViewHolder.count.setText(""+info.browseTimes);
                if (mOnItemClickLitener != null) {
                    smallViewHolder.llSmall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(v, position);
                        }
                    });
                }
                break;

        }

    }


    @Override
    public int getItemCount() {
        return listInfo == null ? 0 : listInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A pattern value of 0 selects the big layout, and any other value, for example 1, selects
        // the small one. pattern is dereferenced here, so it must not be null for any entry.
        if (listInfo.get(position).pattern.value == 0) {
            return TYPE_ITEM_BIG;
        }

        return TYPE_ITEM_SMALL;
    }


    public class BigViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.big_img)
        ImageView bigImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.ll_big)
        LinearLayout llBig;

        public BigViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same views as BigViewHolder except the clickable container, which comes from ll_small.
     */
    public class SmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_img)
        ImageView bigImg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.ll_small)
        LinearLayout llSmall;

        public SmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked row view and the adapter position captured when that row was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
