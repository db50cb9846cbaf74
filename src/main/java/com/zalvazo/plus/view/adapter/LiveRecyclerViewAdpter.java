/*
 * Shows live items in a RecyclerView where adapter position 0 is a full-width header showing the
 * first item's cover, and every later position shows list.get(position) as a normal cell. Full
 * width is set for GridLayoutManager through a span lookup when the adapter is attached, and for
 * StaggeredGridLayoutManager through setFullSpan when each view is attached. Tapping a cover opens
 * MyLiveActivity with that item's id. GridSpaceItemDecoration drops the header position with
 * getDataRealPosition to space the remaining cells in two columns.
 */
package com.zalvazo.plus.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.ItemsInfo;
import com.zalvazo.plus.view.ui.mine.MyLiveActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveRecyclerViewAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * getItemCount is this list's size and the header uses index 0, so item 0 is never drawn as a
     * normal cell.
     */
    private List<ItemsInfo> list = new CopyOnWriteArrayList<>();
    private Context context;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    public LiveRecyclerViewAdpter(Context context) {
        this.context = context;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a GridLayoutManager gets the lookup; other layout managers rely on
        // onViewAttachedToWindow instead.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Asks whichever adapter the RecyclerView holds at lookup time for the type,
                    // so headers take all spans and other rows take one.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    int type = adapter.getItemViewType(position);
                    return isFullSpanType(type) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the header's layout params must be marked full
        // span each time its view is attached.
        int position = holder.getLayoutPosition();
        int type = getItemViewType(position);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (isFullSpanType(type) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public void setData(List<ItemsInfo> data){
        synchronized (this) {
            list.size();
            // Clear and refill happen under the adapter's lock, and the single
            // notifyDataSetChanged redraws everything, header included.
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only position 0 yields TYPE_HEADER, so just one header holder exists.
        if(viewType == TYPE_HEADER){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_live_item_header, parent, false);
            return new HeadViewHodler(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeadViewHodler) {
            // The header keeps the original fetched data in Glide's disk cache; normal cells use
            // Glide's default strategy.
            RequestOptions opinion = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder1)
                    .error(R.drawable.placeholder1).diskCacheStrategy(DiskCacheStrategy.DATA);

            // Using the application context ties these loads to the application rather than to the
            // hosting screen.
            RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext())
                    .load(list.get(position).getImgCover())
                    .apply(opinion);
            builder.into(((HeadViewHodler) holder).headImg);
            ((HeadViewHodler) holder).headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time, so the id sent is that of the
                    // item bound then.
                    Intent intent = new Intent(context, MyLiveActivity.class);
                    intent.putExtra("id",list.get(position).id);
                    context.startActivity(intent);
                }
            });
        }else if(holder instanceof ViewHolder){

            // Expects an ISO-style value: "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm", which
            // needs a 'T' and at least five characters after it.
            String[] times = list.get(position).getCreatedAt().split("T");
            String time_y_m_d = times[0];
            String  time_H_s = times[1].substring(0,5);

            RequestOptions opinion = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder2)
                    .error(R.drawable.placeholder2);
            RequestBuilder<Drawable> builder = Glide.with(context.getApplicationContext())
                    .load(list.get(position).getImgCover())
                    .apply(opinion);
            builder.into(((ViewHolder) holder).cover);
            ((ViewHolder) holder).time.setText(time_y_m_d+" "+time_H_s);
            ((ViewHolder) holder).title.setText(list.get(position).name);

            ((ViewHolder) holder).cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyLiveActivity.class);
                    intent.putExtra("id",list.get(position).id);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adapter position 1, the first normal cell, becomes data position 0; the header at 0 becomes
     * -1.
     */
    private int getDataRealPosition(int position) {
        return position - 1;
    }

    private boolean isFullSpanType(int viewType) {
        return viewType == TYPE_HEADER;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        TextView icon_tag;
        TextView time;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.cover);
            icon_tag = view.findViewById(R.id.icon_tag);
            time = view.findViewById(R.id.time);
            title = view.findViewById(R.id.title);
        }
    }

    class HeadViewHodler extends RecyclerView.ViewHolder{
        ImageView headImg;

        public HeadViewHodler(View view) {
            super(view);
            headImg = view.findViewById(R.id.heag_img);
        }
    }


    public static class GridSpaceItemDecoration extends RecyclerView.ItemDecoration{

        //LiveRecyclerViewAdpter 的引用，构造的时候传入，用于在getItemOffsets()中换算真实数据位置
        private LiveRecyclerViewAdpter mAdapter;
        //每一个条目左右的间隔
        private int leftRightMargin;
        //每对条目之间的间隔
        private int seperator;
        //顶部的距离
        private int top;

        /**
         * The adapter is held only to call getDataRealPosition, so it must use the same header
         * layout as this decoration.
         */
        public GridSpaceItemDecoration(int leftRightMargin, int seperator, int top,LiveRecyclerViewAdpter adapter) {
            this.leftRightMargin = leftRightMargin;
            this.seperator = seperator;
            this.top = top;
            this.mAdapter = adapter;
        }

        /**
         * 通过重写getItemOffsets()给条目之间设置间隔，
         * outRect.left outRect.right outRect.bottom outRect.top 分别表示条目相对每个方向的间隔，单位是 px。
         */

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            //parent.getChildAdapterPosition(view)获取的位置包含了HeaderView在内
            int position = parent.getChildAdapterPosition(view);
            //通过getDataRealPosition()去掉头部，得到真实数据位置
            int dataPosition = mAdapter.getDataRealPosition(position);
            //小于 0 时为HeaderView，不设置间隔
            if (dataPosition < 0) {
                return;
            }
            if (dataPosition == 0 || dataPosition == 1) {//第一行条目顶部间隔为 top
                outRect.top = top;
            }else{
                outRect.top = top / 2;//其余行顶部间隔为 top / 2
            }
            // Each row gets top/2 below it and the next row gets top/2 above it, so rows sit a
            // full top apart: with top 16, 8 + 8 = 16.
            outRect.bottom = top / 2;
            // With leftRightMargin 20 and seperator 10, a left cell gets 20 left and 5 right and a
            // right cell 5 left and 20 right, so the two columns are 5 + 5 = 10 apart.
            if (dataPosition % 2 == 0) {//每行两列，偶数位置为左列
                outRect.left = leftRightMargin;//左列左间隔为设置的左右间隔
                outRect.right = seperator / 2;//右间隔为两条目间隔的一半
            } else {//右列
                outRect.left = seperator / 2;//左间隔与左列条目的右间隔合成条目间隔
                outRect.right = leftRightMargin;
            }
        }
    }
}
