/*
 * Lists the invitations the logged-in user has made, grouped under time headings, with a total
 * count and a search box. Every load goes through the presenter's getMyInvitate with the cached
 * token, the user id, a query (empty when not searching) and a 1-based page, and replies arrive in
 * the MyInvitateMvpView callbacks onSuccess and onFailed. currentPage and isSearch are shared by
 * resume, refresh, load-more, search and text clearing, so each of these paths sets both before it
 * calls the presenter. onSuccess flattens the reply into beans, replaces or appends the adapter's
 * rows by page, and uses two flags to choose between the list and the empty view and to mark the
 * footer.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import butterknife.OnClick;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.bean.MyInvitateBean;
import com.zalvazo.plus.model.InvitateMaps;
import com.zalvazo.plus.model.MyInvitateMapsInfo;
import com.zalvazo.plus.model.MyInviteInfo;
import com.zalvazo.plus.presenter.MyInvitatePresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.adapter.InvitateGroupListAdpter;
import com.zalvazo.plus.view.mvpview.MyInvitateMvpView;
import com.zalvazo.plus.view.ui.login.LoginActivity;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Describe: 邀请好友记录
 */

public class MyInvitationActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener, MyInvitateMvpView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.search)
    CleanableEditText search;
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.btn_jump)
    TextView jump;
    /**
     * Injected in onCreate by getComponent().inject, so it is null before that call and nothing
     * may use it earlier.
     */
    @Inject
    MyInvitatePresenter presenter;
    /**
     * Holds the last reply's list of maps; onSuccess replaces it and pull-to-refresh clears it
     * before asking for page 1.
     */
    List<Map<String, InvitateMaps>> maps = new ArrayList<>();
    InvitateGroupListAdpter invitateGroupListAdpter;
    /**
     * 1-based page sent with every request; load-more raises it before asking, and onFailed lowers
     * it again when it is above 1.
     */
    private int currentPage = 1;
    private boolean isSearch = false;//判断当前是否是查询状态
    /**
     * Set once any page has rows and cleared only by startSearch, so a later empty reply outside a
     * new search still leaves the list shown.
     */
    boolean isHasDataFirst = false;//初次加载时，有数据
    /**
     * True after a later page has rows and false once a later page comes back empty; the footer
     * reads its negation as no more data.
     */
    boolean isHasDataOther = false;//初次加载之后没数据了
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the layout must exist before ButterKnife binds the fields, the
        // presenter must be injected before attachView, and initView runs last because it uses
        // both the bound views and the presenter.
        setContentView(R.layout.activity_my_invitation);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    public void initView() {
        topbar.setTitleText(R.string.my_invitation).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // Tapping the box shows the cursor again after a scroll has hidden it.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search.setCursorVisible(true);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state other than idle hides the keyboard and the cursor so the moving
                // list is not covered.
                if(scrollState != SCROLL_STATE_IDLE){
                    closeInputMethod();
                    search.setCursorVisible(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //搜索
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false and get the
                // default handling. A blank or whitespace-only query shows a toast instead of
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtil.isNotEmpty(search.getText().toString().trim())) {
                        startSearch();
                    } else {
                        showToast("搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
        //搜索框清空时重新请求接口
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text becomes empty or only spaces, search mode ends and page 1 of the
                // full list is loaded with an empty query.
                if(s.toString().trim().equals("")){
                    isSearch = false;
                    currentPage = 1;
                    presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, "", currentPage);
                }
            }
        });

        invitateGroupListAdpter = new InvitateGroupListAdpter(this);
        listView.setAdapter(invitateGroupListAdpter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads page 1 with the current text if a search is active, otherwise with an
                // empty query. The spinner is closed as soon as the request is sent, not when the
                // reply arrives.
                currentPage = 1;
                maps.clear();
                if (isSearch) {
                    isSearch = true;
                    presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, search.getText().toString(), currentPage);
                } else {
                    isSearch = false;
                    presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, "", currentPage);
                }
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page with the same query rule as refresh; if that request
                // fails, onFailed gives the page back, so a failed move from page 2 to 3 leaves
                // currentPage at 2.
                currentPage++;
                if (isSearch) {
                    isSearch = true;
                    presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, search.getText().toString(), currentPage);
                } else {
                    isSearch = false;
                    presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, "", currentPage);
                }
                refreshlayout.finishLoadMore();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows of view type 0 hold a String heading and do nothing on tap; other rows hold
                // a MyInviteInfo, which is passed to CustomerDetailActivity under the "user"
                // extra.
                if(invitateGroupListAdpter.getItemViewType(position) == 0){
                    String item = (String) invitateGroupListAdpter.getItem(position);
                }else {
                    MyInviteInfo item = (MyInviteInfo) invitateGroupListAdpter.getItem(position);
                    Intent intent = new Intent(MyInvitationActivity.this,CustomerDetailActivity.class);
                    intent.putExtra("user",item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen leaves search mode and reloads page 1 of the full list.
        currentPage = 1;
        isSearch = false;
        presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, "", 1);
    }

    @OnClick(R.id.btn_jump)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jump:
                showActivity(InviteFriendsActivity.class);
                break;
        }
    }

    /**
     * Starts a new search from page 1. Resetting isHasDataFirst lets an empty result show the
     * no-data view instead of the old list.
     */
    private void startSearch() {
        isSearch = true;
        isHasDataFirst = false;//重置为false
        currentPage = 1;
        presenter.getMyInvitate(CacheHelper.getInstance().getToken(), app.getLoginUser().userId, search.getText().toString(), currentPage);
    }

    @Override
    public void onTopBarViewClick(View view) {
        // img_btn_left is the top bar's back button; clicks on other top-bar views are ignored.
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    //关闭键盘
    private void closeInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        // Hides the keyboard only when the input method is active and a view has focus, because
        // the focused view's window token is needed for the call.
        if (isOpen && this.getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onSuccess(MyInvitateMapsInfo mapsInfo) {
        if(mapsInfo != null ){
            // The text is 共已邀请 plus the sum plus 人; the span runs from index 4, after the
            // four-character prefix, to length-1, before 人, so only the number is colored. For a
            // sum of 12 the text has 7 characters and the span covers 4 to 6, which is "12".
            String allMenbers = "共已邀请" + mapsInfo.sum + "人";
            SpannableString spannableString = new SpannableString(allMenbers);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.spanner)), 4, allMenbers.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置文字的颜色
            sum.setText(spannableString);
            // A null maps list is treated as an empty one.
            maps = mapsInfo.maps != null ? mapsInfo.maps : new ArrayList<Map<String, InvitateMaps>>();
            if(maps != null && maps.size() > 0){
                List<MyInvitateBean> list = new ArrayList<>();
                // Each entry of each map becomes one bean: the key is the time-group heading and
                // the value supplies the group's sumMon and rows; within one map the beans follow
                // its entry-set order.
                for (int i = 0; i < maps.size(); i++) {
                    Map<String, InvitateMaps> stringInvitateMapsMap = maps.get(i);
                    Set<Map.Entry<String, InvitateMaps>> entries = stringInvitateMapsMap.entrySet();
                    for (Map.Entry<String, InvitateMaps> entry : entries) {
                        MyInvitateBean bean = new MyInvitateBean();
                        bean.setSumMon(entry.getValue().sumMon);
                        bean.setTimeGroup(entry.getKey());
                        bean.setLists(entry.getValue().lists);
                        list.add(bean);
                    }
                }

                // Page 1 replaces the adapter's rows and later pages append to them; both branches
                // set isHasDataFirst so the list view is shown.
                if (currentPage == 1) {
                    isHasDataFirst = true;
                    invitateGroupListAdpter.setData(list);
                } else {
                    isHasDataOther = true;
                    isHasDataFirst = true;
                    invitateGroupListAdpter.addData(list);
                }
            }else {
                // An empty reply after rows were seen means no further pages; before any rows it
                // changes nothing.
                if(isHasDataFirst){
                    isHasDataOther = false;
                }
            }
            // The list or no-data choice rests only on isHasDataFirst. The footer is marked
            // no-more-data when a page after the first comes back empty, and cleared otherwise.
            if (isHasDataFirst) {
                // Example: page 1 with rows gives false because the page is 1; page 2 with rows
                // sets isHasDataOther and gives false; page 3 empty clears it and gives true.
                refreshLayout.getRefreshFooter().setNoMoreData(!isHasDataOther && currentPage > 1);//设置“没有更多数据了”
                refreshLayout.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailed(int code) {
        // A failed load-more gives back its page. A 401 also sends the user to login and closes
        // this screen.
        if (currentPage > 1) currentPage--;
        if (code == 401) {
            showToast("token失效，请重新登录");
            showActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in onCreate, pairing the two presenter calls.
        presenter.detachView();
    }
}
