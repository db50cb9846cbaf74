/*
 * Shows a dialog whose ViewPager has one page per PopupInfo. Each page shows that entry's image,
 * and with two or more entries it also has its own row of dots with the current one selected.
 * Tapping an image records the current date in CacheHelper, opens HotActivitysDetailsActivity with
 * that entry's activityId, and dismisses the dialog. The close icon records the same date and
 * posts a sticky EventBus event. The list passed to the constructor is read in onCreate and in
 * show, and show refuses to display when it is empty.
 */
package com.zalvazo.plus.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalvazo.plus.R;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.PopupInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.PopupActivityTransformer;
import com.zalvazo.plus.view.adapter.PopupActivityPagerAdpter;
import com.zalvazo.plus.view.ui.mine.HotActivitysDetailsActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门活动弹窗
 */

public class PopUpActivityPagerDialog extends Dialog {
    private Context context;
    private ViewPager viewPager=null;
    private List<PopupInfo> images;
    private ImageView dismissImgView=null;
    public PopUpActivityPagerDialog(@NonNull Context context,List<PopupInfo> images) {
        super(context, R.style.AlertDialog);
        this.context=context;
        this.images=images;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_activity_dialog);
        viewPager=(ViewPager)findViewById(R.id.dialog_viewpager);
        dismissImgView=(ImageView)findViewById(R.id.imageview_dismiss_dialog);

        //初始化ViewPager内容
        viewPager.setAdapter(createAdapter());
        //设置ViewPager切换效果
        viewPager.setPageTransformer(true,new PopupActivityTransformer());
        //设置viewpager预加载数量切换时效果更好
        viewPager.setOffscreenPageLimit(images.size());

        // This listener only saves the date and posts the sticky event; it makes no dismiss call
        // itself.
        dismissImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存时间
                CacheHelper.getInstance().setActivityPopupTime(CommonUtil.getCurrentData());
                EventBus.getDefault().postSticky(new Event<String>("hot_activity_popup_dialog",""));
            }
        });
    }

    /**
     * All pages are built up front; for n images this creates n page views and, when n > 1, n dots
     * on each page.
     */
    private PagerAdapter createAdapter() {
        List<View> pagerViews=new ArrayList<>();
        for(int i=0;i<images.size();i++){
            // The loop index is copied to a final local so the click listener can read it after
            // the loop has moved on.
            final int position=i;
            // Each page gets its own dot array, because the selected dot differs per page.
            ImageView[] dots = new ImageView[images.size()];
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getContext().getResources().getDisplayMetrics());
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
            // One params object is shared by all dots on this page; every dot gets the same 7dp
            // size and 5dp side margins.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
            //初始化ViewPager的内容
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_activity_dialog_pager_item, null);
            ImageView imageView=(ImageView) view.findViewById(R.id.imageView);
            LinearLayout dotsLayout=(LinearLayout)view.findViewById(R.id.dots_layout);
            Glide.with(getContext()).load(images.get(i).activityAdpicture).into(imageView );
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //保存时间
                    CacheHelper.getInstance().setActivityPopupTime(CommonUtil.getCurrentData());
                    Intent intent=new Intent(context, HotActivitysDetailsActivity.class);
                    intent.putExtra("activityId",images.get(position).activityId);
                    context.startActivity(intent);
                    dismiss();
                }
            });
            //给小圆点添加view对象
            if(images.size()>0&& images.size()!=1){
                for(int j=0;j<images.size();j++){
                    dots[j]=new ImageView(getContext());
                    dots[j].setBackgroundResource(R.drawable.dialog_dot_selector);
                    //设置小圆点的左右间隔
                    params.leftMargin=margin;
                    params.rightMargin=margin;

                    // Only the dot matching this page is selected; e.g. with 3 images the page at
                    // index 1 gets off, on, off.
                    if(j==i){
                        dots[j].setSelected(true);
                    }else{
                        dots[j].setSelected(false);
                    }

                    dots[j].setLayoutParams(params);
                    //添加小圆点到布局中
                    dotsLayout.addView(dots[j],j);
                }
            }

            pagerViews.add(view);
        }
        return new PopupActivityPagerAdpter(pagerViews);
    }

    @Override
    public void show(){
        // Dialog.onCreate runs from the first show, so an empty list never shows the dialog or
        // builds its pager.
        if(images.size()>0){
           super.show();
        }
    }
}
