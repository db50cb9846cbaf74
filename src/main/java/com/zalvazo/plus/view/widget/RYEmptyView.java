/*
 * Implements a placeholder layout that stands in for one bound content view while data is loading,
 * empty or failed. The layout builds a centred progress bar, a tip text below it and a reload
 * button below the text. Callers bind the content view, then switch states. Each show method hides
 * the bound view, shows this layout and sets the progress bar, button and message. loadSuccuss
 * reverses this. Every show method does nothing until a view is bound.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 空页面控件
 *
 */
public class RYEmptyView extends RelativeLayout {

	/**
	 * The content view that trades visibility with this placeholder; null means no view is bound.
	 */
	private View bindView;

	private ProgressBar progressBar;
	private TextView tvTips;
	private Button btnReload;

	public RYEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// 对控件进行初始化
		RelativeLayout.LayoutParams reLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The ids used in these BELOW rules are assigned further down; RelativeLayout resolves
		// anchors at layout time, so the order is fine. The 20 margin is in raw pixels, not dp.
		reLayoutParams.addRule(RelativeLayout.BELOW, R.id.emptyview_tv_tip);
		reLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		reLayoutParams.setMargins(0, 20, 0, 0);


		RelativeLayout.LayoutParams reLayoutParams2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		reLayoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);


		RelativeLayout.LayoutParams reLayoutParams3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		reLayoutParams3.addRule(RelativeLayout.BELOW, R.id.emptyview_img);
		reLayoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		reLayoutParams3.setMargins(0, 20, 0, 0);

		progressBar = new ProgressBar(context,null);
		progressBar.setIndeterminate(true);
		progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.anim_loading));
		btnReload = new Button(context);
		tvTips = new TextView(context);

		// The ids must match the anchors in the rules above, or the text and button would not
		// stack under the progress bar.
		progressBar.setId(R.id.emptyview_img);
		tvTips.setId(R.id.emptyview_tv_tip);
		btnReload.setId(R.id.emptyview_btn);

		progressBar.setLayoutParams(reLayoutParams2);
		btnReload.setText("刷新");
		tvTips.setTextSize(18);

		// 将控件加入群组
		addView(progressBar, reLayoutParams2);
		addView(tvTips, reLayoutParams3);
		addView(btnReload, reLayoutParams);
	}

	public void bind(View view) {
		bindView = view;
	}

	public void unbind() {
		bindView = null;
	}

	public void loadSuccuss() {
		// Unlike the show methods, this hides the placeholder even when no view is bound.
		setVisibility(View.GONE);
		if(null!=bindView){
			bindView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示空数据视图
	 */
	public void showEmpty() {
		if (null != bindView) {
			setVisibility(View.VISIBLE);
			bindView.setVisibility(View.GONE);
			// INVISIBLE keeps the bar's space, so the text anchored below it does not move.
			progressBar.setVisibility(View.INVISIBLE);
			btnReload.setVisibility(View.VISIBLE);
			setMessage("当前没有相关记录");
		}
	}

	/**
	 * 显示空数据视图
	 */
	public void showEmpty(String msg) {
		if(null!=bindView){
			setVisibility(View.VISIBLE);
			bindView.setVisibility(View.GONE);
			progressBar.setVisibility(View.INVISIBLE);
			btnReload.setVisibility(View.VISIBLE);
			setMessage(msg);
		}
	}

	/**
	 * 显示空数据视图
	 */
	public void showEmptyNoBtn(String msg) {
		if (null != bindView) {
			setVisibility(View.VISIBLE);
			bindView.setVisibility(View.GONE);
			progressBar.setVisibility(View.INVISIBLE);
			// Same as showEmpty(String) but without a retry button.
			btnReload.setVisibility(View.GONE);
			setMessage(msg);
		}
	}

	public void setBtnReloadText(String s){
		btnReload.setText(s);
	}


	public void showNetError() {
		if (null != bindView) {
			bindView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
			// The reload button is hidden, so this state offers no retry.
			btnReload.setVisibility(View.GONE);
			progressBar.setVisibility(View.INVISIBLE);
			setMessage("加载失败，网络不给力");
		}
	}

	public void showLoading() {
		if ( null != bindView) {
			bindView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			btnReload.setVisibility(View.GONE);
			setMessage("加载中...");
		}
	}

	/**
	 * 加载失败，显示指定提示
	 */
	public void showLoadFail(String msg) {
		if ( null != bindView) {
			bindView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
			// Unlike the other failure states, the bar is GONE here, so it no longer takes up
			// layout space.
			progressBar.setVisibility(View.GONE);
			btnReload.setVisibility(View.VISIBLE);
			setMessage(msg);
		}
	}

	/**
	 *  load  fail
	 */
	public void showLoadFail() {
		if ( null != bindView) {
			bindView.setVisibility(View.GONE);
			setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			btnReload.setVisibility(View.VISIBLE);
			setMessage("加载失败");
		}
	}

	public void setOnReloadListener(OnClickListener listener) {
		btnReload.setOnClickListener(listener);
	}

	/**
	 * 设置提示文字
	 * @param resId 字符串资源id
	 */
	public void setMessage(int resId){
		// Resolves the string resource and then delegates; visibility is left unchanged.
		setMessage(getResources().getString(resId));
	}

	/**
	 * 设置提示文字
	 */
	public void setMessage(String message) {
		tvTips.setText(message);
	}

	public Button getBtnReload() {
		return btnReload;
	}

}
