/*
 * Shows the logged-in user's customers as a paged, pull-to-refresh list that can be narrowed by a
 * text search, and opens a customer's detail screen on tap. Two modes share one page counter. The
 * full list goes through presenter.getMyCustomer and a search goes through
 * presenter.getMyCustomerSearch, with isSearch choosing between them. Every request passes the
 * cached token, the user's id and currentPage. Search, clearing the field, refresh, load-more and
 * onResume each set the mode and page before requesting. onSuccess reads those same fields to
 * decide whether to replace or append rows, and whether to show the list, the empty view or the
 * footer's no-more state.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.CustomerInfoModelListInfo;
import com.zalvazo.plus.model.CustomerInfoVOListInfo;
import com.zalvazo.plus.model.MyCustomerInfo;
import com.zalvazo.plus.model.MyInviteInfo;
import com.zalvazo.plus.presenter.MyCustomerPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.GroupListAdpter;
import com.zalvazo.plus.view.mvpview.MyCustomerMvpView;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as both the top bar's click listener and the presenter's attached view, so results arrive
 * through onSuccess on this instance.
 */
public class MyCustomerActivity  extends AutoLayoutActivity implements TopBar.onTopBarClickListener, MyCustomerMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cet_search)
    CleanableEditText cetSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Injected by getComponent().inject in onCreate, attached to this view there and detached in
     * onDestroy.
     */
    @Inject
    MyCustomerPresenter presenter;

    /**
     * Holds two kinds of rows told apart by getItemViewType: type 0 rows are Strings and the rest
     * are CustomerInfoModelListInfo. onSuccess fills it with setData for page 1 and addData for
     * later pages.
     */
    GroupListAdpter adpter;
    List<CustomerInfoVOListInfo> customerInfoVOList = new ArrayList<>();
    /**
     * One-based page number sent with every request. Search, clearing the text, refresh and
     * onResume reset it to 1, and load-more advances it before its request. onSuccess treats each
     * response as belonging to the current value.
     */
    private int currentPage = 1;

    /**
     * 之前是否为搜索状态：true，搜索
     * false，查询所有
     */
    private boolean isSearch = false;
    /**
     * 第一页是否有数据
     */
    boolean isHasDataFirst = false;
    /**
     * 第一页之后的是否有数据
     */
    boolean isHasDataOther = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_customer_activity);
        // Sets an opaque white status bar as an ARGB colour.
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF);
        // Views are bound and the presenter is injected and attached before initView, because the
        // listeners set there use both. The first data request comes from onResume, which runs
        // after onCreate.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);

        initView();
    }

    /**
     * Sets up the top bar, list, search field and refresh layout listeners; it sends no request
     * itself.
     */
    private void initView() {
        topbar.setTitleText(R.string.title_my_customer)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightImageBtn()
                .setRightImgBtnBg(R.drawable.icon_nav_add)
                .onRightImgBtnClick();
        adpter = new GroupListAdpter(this);
        listView.setAdapter(adpter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int viewType = adpter.getItemViewType(position);
                // 类型 0 的条目为 String，其余为客户信息
                if (viewType != 0) {
                    // Only non-zero view types are customer rows, so this cast matches the
                    // adapter's item at that position.
                    CustomerInfoModelListInfo item = (CustomerInfoModelListInfo) adpter.getItem(position);
                    Intent intent = new Intent(MyCustomerActivity.this,
                            CustomerDetailActivity.class);
                            // The detail screen reads a MyInviteInfo under the "user" key and
                            // looks the customer up by name and phone.
                            MyInviteInfo user = new MyInviteInfo();
                            user.fullName = item.customerName;
                            user.loginName = item.linkTel;
                            intent.putExtra("user",user);

                        startActivity(intent);
                }else{
                    String item = (String) adpter.getItem(position);
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE) {// 不是静止状态时关闭软键盘
                    closeInputMethod();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {

            }
        });

        //输入法按钮动作监听（搜索）
        cetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so a field holding only spaces counts as empty
                    // and shows a toast instead of searching.
                    if (!StringUtil.isNotEmpty(cetSearch.getText().toString().trim())) {
                        showToast("搜索内容不能为空");
                    } else {
                        startSearch();
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of the search key still runs.
                return false;
            }
        });
        tvSearch.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                // Same emptiness check as the keyboard action. Here the cursor is hidden in both
                // branches, and the keyboard is closed once a search starts.
                if (!StringUtil.isNotEmpty(cetSearch.getText().toString().trim())) {
                    showToast("搜索内容不能为空");
                    // 设置光标是否显示
                    cetSearch.setCursorVisible(false);
                }else {
                    // 设置光标是否显示
                    cetSearch.setCursorVisible(false);
                    startSearch();
                    //点击搜索后关闭软键盘
                    closeInputMethod();
                }
            }
        });
        cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit but acts only when the field becomes blank, switching back
                // to the full list from page 1. Unlike startSearch, it leaves isHasDataFirst as it
                // was.
                if(s.toString().trim().equals("")){
                    isSearch = false;
                    currentPage = 1;
                    presenter.getMyCustomer(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,currentPage);
                }
            }
        });
        cetSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 设置光标是否显示
                cetSearch.setCursorVisible(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 in whichever mode is active; the isSearch assignments
                // below keep its value unchanged.
                currentPage = 1;
                customerInfoVOList.clear();
                //刷新
                if (isSearch) {//如果之前是搜索状态
                    isSearch = true;
                    // Search mode re-sends the field's current text, untrimmed, so editing the
                    // field without searching changes what a refresh returns.
                    presenter.getMyCustomerSearch(CacheHelper.getInstance().getToken(), app.getLoginUser()
                                    .userId,
                            cetSearch.getText().toString(), currentPage);
                } else {
                    isSearch = false;
                    presenter.getMyCustomer(CacheHelper.getInstance().getToken(), app.getLoginUser()
                                    .userId,
                            currentPage);
                }
                // The indicator is closed as soon as the request is issued, not when onSuccess
                // runs.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                ++currentPage;
                // currentPage has already been advanced, so with page 1 shown this requests page
                // 2. The counter is not rolled back if that page comes back empty.
                if (isSearch) {//如果之前是搜索状态
                    isSearch = true;
                    presenter.getMyCustomerSearch(CacheHelper.getInstance().getToken(), app.getLoginUser().userId,
                            cetSearch.getText().toString(), currentPage);
                } else {
                    isSearch = false;
                    presenter.getMyCustomer(CacheHelper.getInstance().getToken(), app.getLoginUser().userId,
                            currentPage);
                }
                // As with refresh, loading is marked finished right after the request is issued.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 of the full list and leaves search mode, so
        // later paging follows the full list.
        isSearch = false;
        currentPage =1;
        presenter.getMyCustomer(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,currentPage);
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        // Resetting isHasDataFirst means an empty first search page shows the no-data view instead
        // of keeping the previous list visible.
        isSearch = true;
        isHasDataFirst = false;
        currentPage = 1;
        // The text is sent as typed, including surrounding spaces, although the emptiness check
        // trimmed it.
        presenter.getMyCustomerSearch(CacheHelper.getInstance().getToken(),app.getLoginUser().userId,cetSearch.getText().toString(),currentPage);
    }

    /**
     * 关闭软键盘
     */
    private void closeInputMethod() {
        // Hiding the keyboard needs a window token from the focused view, so nothing happens when
        // the input method is inactive or no view has focus.
        boolean isOpen = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive();
        if (isOpen) {
            if (getCurrentFocus() == null) {
            } else {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager
                                .HIDE_NOT_ALWAYS);
            }
        }

    }
    @Override
    public void onTopBarViewClick(View v) {
        // The left button closes the screen, and the right button (the add icon set in initView)
        // opens AddRecommendActivity; other ids are ignored.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.img_btn_right:
                showActivity(AddRecommendActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Applies one page of results, using currentPage as the page they belong to. A non-empty list
     * replaces the rows on page 1 and is appended on later pages, also marking later data as
     * present. An empty list only clears isHasDataOther, and only once page 1 has had data. The
     * list is then shown if page 1 has had data since the last search; otherwise the no-data view
     * is shown.
     */
    @Override
    public void onSuccess(MyCustomerInfo info) {
        if(info!=null){
            if(info.customerInfoVOList != null
                    &&info.customerInfoVOList.size()>0){ //有数据
                if(currentPage==1){
                    isHasDataFirst = true;
                    adpter.setData(info.customerInfoVOList);
                }else{//第二页之后的数据
                    isHasDataFirst = true;
                    isHasDataOther = true;
                    adpter.addData(info.customerInfoVOList);
                }
            }else{
                if(isHasDataFirst){
                    isHasDataOther = false;
                }
            }
        }else{
            // A null result hides the list here, but the isHasDataFirst check below shows it again
            // when earlier data exists.
            refreshLayout.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        if(isHasDataFirst){
            // Example: page 1 with rows has currentPage 1, so no-more is false. A later empty page
            // 2 leaves isHasDataOther false with currentPage 2, so the footer switches to no-more.
            // A fresh non-empty page 1 turns it back off.
            refreshLayout.getRefreshFooter().setNoMoreData(!isHasDataOther && currentPage > 1);
            refreshLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }else{
            refreshLayout.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the screen is destroyed, matching attachView in onCreate.
        presenter.detachView();
    }
}
