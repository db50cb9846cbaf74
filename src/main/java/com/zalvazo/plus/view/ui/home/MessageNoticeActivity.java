/*
 * Shows the logged-in user's message list with pull-to-refresh and paging from
 * RefreshBaseActivity. onResume triggers a refresh, and loadData builds the request for
 * currentPage. Results arrive in onRefreshResult or onLoadMoreResult, which replace or extend both
 * the local list and the adapter so that row positions match. Tapping a row opens its url in a web
 * page and, if the message is unread, asks to mark it read. A 401 failure on that request sends
 * the user to log in.
 */
package com.zalvazo.plus.view.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiManger;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.RefreshBaseActivity;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.model.MessageListInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.MessageNoticeListAdpter;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MessageNoticeActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

   @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.empty)
    LinearLayout empty;
   /**
    * list holds the same records as the adapter; the click handler uses it to turn a row position
    * into a message.
    */
   MessageNoticeListAdpter adpter = null;
   List<MessageListInfo> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_notice_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding fills topbar, listView and empty, which the following lines use.
        ButterKnife.bind(this);
        initRefreshLayout();
        topbar.setTitleText("消息中心")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        adpter  = new MessageNoticeListAdpter(this);
        listView.setAdapter(adpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, which the result callbacks keep in step with the
                // adapter's data.
                MessageListInfo messageListInfo = list.get(position);
                if (messageListInfo != null) {
                    // A message with no url opens nothing and is only marked read.
                    if (StringUtil.isNotEmpty(messageListInfo.url)) {
                        startActivity(CommonUtil.getWebIntent(MessageNoticeActivity.this, messageListInfo.url, messageListInfo.mailTitle));
                    }
                    // Only unread messages send the mark-read request, so reopening a read message
                    // causes no extra call.
                    if (!messageListInfo.readFlag) {
                        SetMsgRead(messageListInfo.mailId, app.getLoginUser().userId);
                    }
                }

            }
        });

        // Without a login the screen hands off to LoginActivity and closes; loadData and the click
        // handler both read the logged-in user's id.
        if (!app.isLogin()) {
            showActivity(LoginActivity.class);
            finish();
            return ;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the first page, so read flags set by a tap are shown
        // when the user returns from the web page.
        refreshWithLoading();
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public Observable loadData() {
        // The request carries the cached token, the page number tracked by the base class and the
        // user id.
        return ApiManger.getApiService().getMessageInfoList(CacheHelper.getInstance().getToken(), currentPage, app.getLoginUser().userId);
    }

    @Override
    public void onRefreshResult(PageInfoBase result, String error) {
        if (result != null) {
            if (result.records != null && result.records.size() > 0) {
                // On a fresh page, list is swapped for the response's records rather than merged,
                // so list and adapter hold the same items.
                list = result.records;
                adpter.setData(list);
                empty.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            empty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreResult(PageInfoBase result, String error) {
        if (result != null) {
            if (result.records != null && result.records.size() > 0) {
                // New records are appended to list and adapter in the same order, so click
                // positions still match the rows.
                list.addAll(result.records);
                adpter.addData(result.records);
            }
        }
    }

    @Override
    public void onSuccessSetMagRead(ResultBase result) {

    }

    @Override
    public void onFailedSetMagRead(int code) {
        // Only code 401 is handled; any other failure code leaves the screen as it is.
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }
}
