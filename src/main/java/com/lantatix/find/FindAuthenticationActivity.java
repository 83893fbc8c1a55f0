/*
 * Loads a project or company authentication web page into a bound WebView, choosing the page and
 * the title from the "type" intent extra and passing the "group_id" extra as a query parameter.
 */
package com.lantatix.find;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 项目认证 / 企业认证网页显示
 */
public class FindAuthenticationActivity extends BaseActivity {

	@BindView(R.id.web_find_notice)
	WebView web_find_notice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_notice_layout);
		ButterKnife.bind(this);

		initView();
	}

	@Override
	public void initView() {

		setListener();
	}

	@Override
	public void setListener() {

		String strURLType = getIntent().getStringExtra("type");

		String strURL = "";
		// Only the exact string "0" selects the project page; any other value, including a missing
		// extra, falls through to the company page.
		if ("0".equals(strURLType)) {
			setTitleName("项目认证");
			strURL = "http://portal.example/Mob/Group/app_renzheng.html?group_id="
					+ getIntent().getStringExtra("group_id");
		} else {
			setTitleName("企业认证");
			strURL = "http://portal.example/Mob/Group/app_qiye.html?group_id="
					+ getIntent().getStringExtra("group_id");
		}

		// The scale and the WebView settings are applied before loadUrl so the first page load
		// already uses them.
		web_find_notice.setInitialScale(80);
		WebSettings webSettings = web_find_notice.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		web_find_notice.loadUrl(strURL);
	}

}
