/*
 * Shows a zoomable pager of room-type images from the launching Intent, opening at a given index,
 * with a page counter and a title that follow the selected page. onCreate takes the
 * RoomTypeAllListInfo list from "paths" and the index string from "position". initView sets the
 * title, installs an adapter with one PhotoView per entry, and adds a listener that updates the
 * counter and title. The id and list fields are written only in onCreate and then read by every
 * callback.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.RoomTypeAllListInfo;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 放大显示图片全部
 */

public class PhotoViewAllActivity extends AutoLayoutActivity implements View.OnClickListener, TopBar.onTopBarClickListener {
    //图片显示
    @BindView(R.id.big_img_vp)
    ViewPager viewPager;
    //当前图片/总图片
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.topbar)
    TopBar topbar;
    private ArrayList<String> paths;
    private String position;
    /**
     * Zero-based starting index parsed from the "position" extra.
     */
    int id;
    /**
     * Supplies url per page and name and structure for the title; replaced by the Intent list in
     * onCreate.
     */
    List<RoomTypeAllListInfo> listTHouseHuXingInfos = new ArrayList<RoomTypeAllListInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photo_view);
        // Must come after setContentView so the bound ids exist in the layout.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        Intent intent = getIntent();
        listTHouseHuXingInfos = intent.getParcelableArrayListExtra("paths");
        position = intent.getStringExtra("position");
        // Throws if the extra is missing or not an integer; the value must also index into the
        // list, since initView calls get(id).
        id = Integer.parseInt(position);
        // Shows page 1 first; if id is above 0 the later setCurrentItem fires onPageSelected, e.g.
        // id 4 of 6 changes "1/6" to "5/6".
        size.setText("1/" + listTHouseHuXingInfos.size());
        initView();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }

    public void initView() {
        // Title joins name and structure with two spaces.
        topbar.setTitleText(listTHouseHuXingInfos.get(id).name + "  " + listTHouseHuXingInfos.get(id).structure).setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return listTHouseHuXingInfos == null ? 0 : listTHouseHuXingInfos.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Parent is null because the view is attached by addView below; a new page view is
                // inflated each time.
                View view = LayoutInflater.from(PhotoViewAllActivity.this).inflate(R.layout.layout_item_img, null);
                PhotoView photoView = (PhotoView) view.findViewById(R.id.flaw_img);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.placeholderbanner)
                        .error(R.drawable.placeholderbanner)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(PhotoViewAllActivity.this)
                        .asBitmap()
                        .load(listTHouseHuXingInfos.get(position).url)
                        .apply(options)
                        .into(photoView);

                container.addView(view);
                // Returning the view makes it the page's key object, so isViewFromObject compares
                // by identity and destroyItem can cast it back.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                // Called for pages leaving the offscreen range; removes the view from the pager.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, @NonNull Object object) {
                return view == object;
            }
        });
        //翻页时更新页码和标题
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, hence the +1, e.g. position 2 of 3 gives "3/3".
                size.setText((position + 1) + "/" + listTHouseHuXingInfos.size());
                topbar.setTitleText(listTHouseHuXingInfos.get(position).name + "  " + listTHouseHuXingInfos.get(position).structure);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener must already be set so this jump updates counter and title; with id 0 the
        // page does not change, no callback fires, and the initial "1/n" is already right.
        viewPager.setCurrentItem(id, true);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            //监听TopBar左按钮
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
