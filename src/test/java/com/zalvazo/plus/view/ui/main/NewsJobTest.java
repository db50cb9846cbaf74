/*
 * Checks the news tab's categories, their paged lists and the headline list against TestBackend's
 * shared State. The first test adds ten rows to category 1 and @After removes them, so other tests
 * see the original rows. It checks paging through BGARefreshLayout, that a tap opens
 * WebViewActivity and is recorded as a view, and that a category page reloads after the pager
 * drops its view. The second test opens TodayBigNewsActivity directly.
 */
package com.zalvazo.plus.view.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.AppTestRunner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.Ui;
import com.zalvazo.plus.view.ui.MainActivity;
import com.zalvazo.plus.view.ui.WebViewActivity;
import com.zalvazo.plus.view.ui.home.PageFragment;
import com.zalvazo.plus.view.ui.home.TodayBigNewsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: news by category on the news tab, and the headline list. */
@RunWith(AppTestRunner.class)
public class NewsJobTest {
    /**
     * The State is shared across tests, so rows added here must be removed afterwards.
     */
    private final State state = TestBackend.get().state();
    private final List<Object> added = new ArrayList<>();

    @After
    public void removeAdded() {
        // Only the ten news rows this class added are removed.
        for (Object row : added) state.rows("news").remove(row);
    }

    @Test
    public void newsTabShowsCategoriesAndPagedNews_itemOpensPageAndCountsView() throws Exception {
        // Category 1 already holds three items, so ten more make thirteen: a first page of ten and
        // a second of three.
        for (int i = 1; i <= 10; i++) {   // category 1 then holds 13 items: two pages
            // The day part i % 9 + 1 stays between 1 and 9, a single digit after the literal 0; i
            // = 9 gives 1 and i = 10 gives 2.
            added.add(state.addJson("news", "{\"newsId\":\"80" + i + "\",\"newsCategoryId\":\"1\",\"newsTitle\":\"楼市快讯" + i + "\",\"createTime\":\"2024-04-0" + (i % 9 + 1)
                    + " 09:00:00\",\"browseTimes\":0,\"pattern\":{\"desc\":\"小图\",\"value\":1},\"url\":\"" + TestBackend.get().baseUrl() + "/page/news/80" + i + "\"}"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, R.id.tv_tab_news);
        // The news fragment is added only after the tab click is handled, so the test waits before
        // looking it up.
        Ui.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_tab_1") != null);
        TodayNewsFragment news = (TodayNewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        ViewPager pager = news.viewPager;
        // The pager gets its adapter once the categories arrive, and there are three of them.
        Ui.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("楼市动态", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("购房指南", pager.getAdapter().getPageTitle(2).toString());

        // getItem(0) must return the same fragment the pager shows, since the checks below read
        // that page's view.
        PageFragment page = (PageFragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = page.getView().findViewById(R.id.list);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((BGARefreshLayout) page.getView().findViewById(R.id.refresh_layout)).beginLoadingMore();
        // Loading more appends the three remaining items.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(0);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_big).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("资讯详情", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // The first row is the existing news item 1, not one of the added ones.
        assertEquals(TestBackend.get().baseUrl() + "/page/news/1", web.getStringExtra(WebViewActivity.EXTRA_URL));
        // Waits until TestBackend's row for news 1 holds the browseTimes value asserted, showing
        // the click was reported.
        Ui.waitFor(() -> !state.where("news", "newsId", "1", "browseTimes", "321").isEmpty());

        pager.setCurrentItem(2, false);   // the first page's view is dropped, then built again
        // Moving two pages away lets the state adapter destroy the first page's view.
        Ui.waitFor(() -> page.getView() == null);
        pager.setCurrentItem(0, false);
        // The rebuilt view loads the first page again, so it shows ten items rather than thirteen.
        Ui.waitFor(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.list)).getAdapter().getItemCount() == 10);
    }

    @Test
    public void headlinesListAndOpen() throws Exception {
        TodayBigNewsActivity headlines = Ui.open(TodayBigNewsActivity.class, new Intent());
        ListView list = headlines.findViewById(R.id.list);
        // The headline list holds six items once loaded.
        Ui.waitFor(() -> list.getCount() == 6);
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title);
        assertEquals("五月新房成交量环比上涨", first.getText().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent web = shadowOf(headlines).getNextStartedActivity();
        // The detail URL is built from TestBackend's base URL and the first headline's id.
        assertEquals(TestBackend.get().baseUrl() + "/app/external/newsInfo/1/headlineDetais", web.getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
