/*
 * Shows news categories as swipeable tabs. Once the dependencies are injected, the fragment asks
 * GetNewsTypePresenter for the category list. On success it builds one PageFragment per category
 * and connects the adapter, the ViewPager and the SmartTabLayout. The event-bus subscription
 * starts in onCreateView and the presenter is attached in onActivityCreated, and both are released
 * in onDestroy.
 */
package com.zalvazo.plus.view.ui.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.NewsTypeInfo;
import com.zalvazo.plus.presenter.GetNewsTypePresenter;
import com.zalvazo.plus.view.adapter.FixedPagerAdapter;
import com.zalvazo.plus.view.mvpview.GetNewsTypeMvpView;
import com.zalvazo.plus.view.ui.home.PageFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TodayNewsFragment extends BaseFragment implements GetNewsTypeMvpView {
	

	@BindView(R.id.tabLayout)
	SmartTabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;


	@Inject
	GetNewsTypePresenter presenter;

	private List<Fragment> mFragments;
	private FixedPagerAdapter mAdapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// mContentView must be set before ButterKnife.bind, because the @BindView fields are
		// looked up inside it.
		mContentView = inflater.inflate(R.layout.fragment_news, container, false);
		ButterKnife.bind(this, mContentView);
		registerBus();
		return mContentView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Injection has to come before attachView, because presenter stays null until inject runs.
		getFragmentComponent().inject(this);
		presenter.attachView(this);
		// setStatusBarColor exists only from API 21, which is why this block is limited to
		// Lollipop and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			//取消设置透明状态栏
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//设置状态栏颜色
			window.setStatusBarColor(Color.TRANSPARENT);
			// setSystemUiVisibility replaces the flags rather than adding to them, so this call
			// drops LAYOUT_STABLE and sets a light status bar with a fullscreen layout.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		initView();
		initRefreshView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initView() {
		// The adapter uses the child fragment manager because its pages are nested inside this
		// fragment.
		mAdapter = new FixedPagerAdapter(getChildFragmentManager());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
		unRegisterBus();
	}

	private void initRefreshView() {
		// The category list comes back through onSuccessGetNewsType, not as a return value.
		presenter.getNewsType();
	}

	@Override
	public void onSuccessGetNewsType(List<NewsTypeInfo> newsTypeInfos) {
		// A null or empty list leaves the pager without an adapter, so no tabs appear.
		if (newsTypeInfos != null && newsTypeInfos.size() > 0) {
			mAdapter.setTitles(newsTypeInfos);
			mFragments = new ArrayList<>();
			for (int i = 0; i < newsTypeInfos.size(); i++) {
				// Pages are created in list order, so page i matches title i set just above. Each
				// page gets its category name and id.
				mFragments.add(PageFragment.newInstance(newsTypeInfos.get(i).categoryName, newsTypeInfos.get(i).newsCategoryId));
			}
			mAdapter.setFragments(mFragments);
			viewPager.setAdapter(mAdapter);
			tabLayout.setViewPager(viewPager);
		}
	}

	/**
	 * Because the subscription is sticky, the last matching event posted before registerBus is
	 * delivered when the fragment registers, and that delivery happens on the main thread.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
	public void updateNewsInfoCallback(Event<String> event) {
		if ("update_news_info".equals(event.key)) {

		}
	}
	

}
