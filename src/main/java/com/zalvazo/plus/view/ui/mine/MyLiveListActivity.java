/*
 * Shows a two-column grid of live activities fetched from the server. The full list reloads on
 * pull-to-refresh, on pull-up, and once automatically when the screen opens. Both gestures wait
 * one second, start an asynchronous request, and close their spinner at once, before any answer
 * arrives. The request's callback runs off the main thread: it rebuilds the shared itemsInfos
 * list, then sends message 1 to the handler, which runs on the main thread and gives that list to
 * the adapter.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.ItemsInfo;
import com.zalvazo.plus.view.adapter.LiveRecyclerViewAdpter;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyLiveListActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar) TopBar topbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    LiveRecyclerViewAdpter adpter;
    /**
     * The network callback clears and refills this list, and the handler hands it to the adapter;
     * the same list object is reused on every reload.
     */
    ArrayList<ItemsInfo> itemsInfos = new ArrayList<>();
    /**
     * Created while the activity is built on the main thread, so it uses the main looper and its
     * messages reach the adapter on the UI thread; message 1 means itemsInfos has just been
     * rebuilt.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adpter.setData(itemsInfos);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_live_list_activity);
        StatusBarCompat.setStatusBarColor(this,0xFFFFFFFF);
        // Binding must come before initView, which uses topbar, recyclerView and refreshLayout.
        ButterKnife.bind(this);

        initView();
    }

    public void initView(){
        topbar.setTitleText("活动直播")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        // The adapter is built before the item decoration because the decoration takes it as an
        // argument, with three spacing sizes read from dimension resources.
        adpter = new LiveRecyclerViewAdpter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new LiveRecyclerViewAdpter.GridSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.live_grid_padding),
                getResources().getDimensionPixelSize(R.dimen.live_grid_padding_sp),getResources().getDimensionPixelSize(R.dimen.live_grid_padding_top),adpter));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adpter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // getLiveAddress only enqueues the request, so finishRefresh runs right after it
                // and the spinner closes before the new data is shown.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLiveAddress();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }
                }, 1000);
            }
        });
        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more sends the same request with no page or offset, so it fetches the whole
                // list again and replaces what is shown; 10 items on screen and a response of 12
                // leave 12, not 22.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLiveAddress();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

        // Fires the refresh listener, so the first load takes the same one-second delayed path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }

    public void getLiveAddress(){
        // A new client is built for every load; the call is a GET for activities that are not
        // archived, with a bearer authorization header.
        final OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(com.zalvazo.plus.api.ApiManger.API_URL_ZHIBO + "/api/activity?isArchived=false")
                .header("Authorization","Bearer YOUR_API_TOKEN")
                .build();
        // enqueue returns at once, and OkHttp runs the callbacks on one of its own threads, not
        // the main thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonArray array;
                try {
                    JsonParser jsonParser = new JsonParser();
                    // The body is read fully into a string; bad JSON, a root that is not an object
                    // and a missing "items" key all throw RuntimeException subclasses, caught
                    // below.
                    JsonElement rootElement = jsonParser.parse(response.body().string());
                    JsonObject rootObj = rootElement.getAsJsonObject();
                    array = rootObj.get("items").getAsJsonArray();
                } catch (RuntimeException e) {
                    // An error answer, or one without an "items" array, leaves the list as it is.
                    return;
                }
                Gson gson = new Gson();
                // Cleared only after parsing succeeded, then filled in response order; an empty
                // "items" array leaves the grid blank once the handler runs.
                itemsInfos.clear();
                for (JsonElement jsonElement:array){
                    ItemsInfo itemsInfo = gson.fromJson(jsonElement,new TypeToken<ItemsInfo>() {}.getType());
                    itemsInfos.add(itemsInfo);
                }
                Log.d("kkk",itemsInfos.size()+"-------");
                // Only the message crosses to the main thread; the adapter reads itemsInfos when
                // the handler handles it.
                handler.sendEmptyMessage(1);

            }
        });
    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the top bar's left image button has a case; it closes the screen.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

}
