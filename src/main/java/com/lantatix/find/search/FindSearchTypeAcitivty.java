/*
 * Drives a search screen that shows four hot-search terms and the user's search history, both
 * fetched from the server each time the screen resumes. A typed term, a tapped hot-search slot or
 * a tapped history cell leads to jumpNextList, which opens the search results. The three server
 * requests (hot search, history, clear history) all report back through one onSuccess. It routes
 * each reply by access id to its own parser, and each parser updates the views. The list_history
 * field is shared by the history parser, the clear parser and the grid's item click.
 */
package com.lantatix.find.search;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.search.SearchHistoryAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.search.HotSearchBean;
import com.lantatix.bean.search.ClearSearchHistoryBean;
import com.lantatix.bean.search.SearchHistoryBean;
import com.lantatix.find.utils.FindUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class FindSearchTypeAcitivty extends BaseActivity implements
		TextView.OnEditorActionListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_search_type_layout);
		// Binding must come before initView, because setListener dereferences the bound view
		// fields.
		ButterKnife.bind(this);
		initView();
	}

	@BindView(R.id.edit_query_news)
	EditText edit_query_news;

	@BindView(R.id.rl_hot_search_one)
	RelativeLayout rl_hot_search_one;
	@BindView(R.id.rl_hot_search_two)
	RelativeLayout rl_hot_search_two;
	@BindView(R.id.rl_hot_search_three)
	RelativeLayout rl_hot_search_three;
	@BindView(R.id.rl_hot_search_four)
	RelativeLayout rl_hot_search_four;

	@BindView(R.id.tv_hot_search_one)
	TextView tv_hot_search_one;
	@BindView(R.id.tv_hot_search_two)
	TextView tv_hot_search_two;
	@BindView(R.id.tv_hot_search_three)
	TextView tv_hot_search_three;
	@BindView(R.id.tv_hot_search_four)
	TextView tv_hot_search_four;

	@BindView(R.id.tv_search)
	TextView tv_search;
	@BindView(R.id.rl_clear_history)
	RelativeLayout rl_clear_history;
	@BindView(R.id.gridview_search_history)
	GridView gridview_search_history;

	@Override
	public void initView() {
		setListener();
	}

	@Override
	public void setListener() {
		// The activity itself handles these clicks and item taps, and onClick and onItemClick tell
		// them apart by view id or position.
		gridview_search_history.setOnItemClickListener(this);
		rl_clear_history.setOnClickListener(this);
		rl_hot_search_one.setOnClickListener(this);
		rl_hot_search_two.setOnClickListener(this);
		rl_hot_search_three.setOnClickListener(this);
		rl_hot_search_four.setOnClickListener(this);
		tv_search.setOnClickListener(this);
		// DONE, SEND and SEARCH hide the keyboard and consume the event, then either search or
		// show the empty-content toast. IME_NULL calls editInputAnyAnythingData and returns false,
		// leaving the event unconsumed.
		edit_query_news.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean res = false;
				Log.v("输出", "actionId" + actionId + "=======6");
				switch (actionId) {
					case EditorInfo.IME_ACTION_DONE:
					case EditorInfo.IME_ACTION_SEND:
					case EditorInfo.IME_ACTION_SEARCH:
						hideSoftKeyboard(v.getWindowToken());
						res = true;
						if (Utils.isStringContent(v.getText().toString())) {
							editInputRealizationData();
						} else {
							MyToast.getToast(context, "搜索内容不能为空").show();
						}
						break;
					case EditorInfo.IME_NULL:
						editInputAnyAnythingData();
						break;
					default:
						break;
				}
				return res;
			}
		});
		clickBlank();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both requests run on every resume, so returning from the results screen refreshes the
		// hot terms and the history.
		requestHotSearchData();
		requestSearchHistoryData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// The position indexes list_history, the same list handed to the grid's adapter, so the
		// keyword matches the tapped cell.
		jumpNextList(list_history.get(position).getKeyword());
	}

	/**
	 * 获取历史搜索记录
	 */
	public void requestSearchHistoryData() {
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("uid", User.strUID);
		SearchHistoryBean temp = new SearchHistoryBean();
		// This activity is passed as the callback, so the reply arrives in onSuccess.
		EncapsulationHttpClient.obtain(context, temp, FindSearchTypeAcitivty.this)
				.moreSend(params);
	}

	public void requestClearSearchHistoryData() {
		// On success, clearHistoryProcessData empties the grid locally without fetching the
		// history again.
		RequestParams params = ALaDingUtils.requestDeleteParams();
		params.addBodyParameter("uid", User.strUID);
		ClearSearchHistoryBean temp = new ClearSearchHistoryBean();
		EncapsulationHttpClient.obtain(context, temp, FindSearchTypeAcitivty.this)
				.moreSend(params);
	}

	/**
	 * 热搜
	 */
	public void requestHotSearchData() {
		// The request is sent only while the progress dialog is showing, and processData dismisses
		// it when the reply arrives.
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("type", "0");
			HotSearchBean temp = new HotSearchBean();
			EncapsulationHttpClient.obtain(context, temp, FindSearchTypeAcitivty.this)
					.moreSend(params);
		}
	}

	@Override
	public void onSuccess(Response temp) {
		// Replies whose access id matches none of the three cases are ignored.
		switch (temp.getAccessId()) {
			case R.id.hot_search:
				processData((String) temp.getResponseInfo().result);
				break;
			case R.id.search_history:
				historyProcessData((String) temp.getResponseInfo().result);
				break;
			case R.id.clear_search_history:
				clearHistoryProcessData((String) temp.getResponseInfo().result);
				break;
			default:
				break;
		}
	}

	/**
	 * Null until the first successful history reply. Each history reply replaces it, and a
	 * successful clear empties it.
	 */
	List<SearchHistoryBean.DataBean> list_history;

	private void historyProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("搜索历史", "==" + result);
		SearchHistoryBean temp = JSON.parseObject(result, SearchHistoryBean.class);
		// Only code 200 replaces the adapter. Any other code leaves the grid showing its previous
		// items.
		if (200 == temp.getCode()) {
			list_history = new ArrayList<SearchHistoryBean.DataBean>();
			list_history = temp.getData();
			SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
			gridview_search_history.setAdapter(adapter);
		}


	}

	private void clearHistoryProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("清空历史", "==" + result);
		ClearSearchHistoryBean temp = JSON.parseObject(result, ClearSearchHistoryBean.class);
		if (200 == temp.getCode()) {
			// A fresh empty list and adapter clear the grid without another server round trip.
			list_history = new ArrayList<SearchHistoryBean.DataBean>();
			SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
			gridview_search_history.setAdapter(adapter);
		}
	}

	private void processData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
		HotSearchBean temp = new HotSearchBean();
		temp = JSON.parseObject(result, HotSearchBean.class);
		// Entries 0 to 3 fill the four slots in order; missing entries leave their slots as they were.
		int count = (temp == null || temp.getData() == null) ? 0 : temp.getData().size();
		// For example, with three entries, slots one to three get new text and slot four keeps
		// whatever it showed before.
		if (count > 0) tv_hot_search_one.setText(temp.getData().get(0));
		if (count > 1) tv_hot_search_two.setText(temp.getData().get(1));
		if (count > 2) tv_hot_search_three.setText(temp.getData().get(2));
		if (count > 3) tv_hot_search_four.setText(temp.getData().get(3));
		// Pairs with the show in requestHotSearchData and runs whatever number of entries arrived.
		ALaDingUtils.dialogDismiss(dialogCP);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		String strContent = "";
		switch (v.getId()) {
			case R.id.tv_search:
				strContent = edit_query_news.getText().toString();
				break;
			// A hot-search slot searches the text it currently displays, which processData set.
			case R.id.rl_hot_search_one:
				strContent = tv_hot_search_one.getText().toString();
				break;
			case R.id.rl_hot_search_two:
				strContent = tv_hot_search_two.getText().toString();
				break;
			case R.id.rl_hot_search_three:
				strContent = tv_hot_search_three.getText().toString();
				break;
			case R.id.rl_hot_search_four:
				strContent = tv_hot_search_four.getText().toString();
				break;
			case R.id.rl_clear_history:
				requestClearSearchHistoryData();
				// Returns early, because clearing history has no search term and must not reach
				// jumpNextList.
				return;

			default:
				break;
		}
		jumpNextList(strContent);
	}

	/**
	 * 跳转搜索列表
	 */
	public void jumpNextList(String strContent) {
		if (Utils.isStringContent(strContent)) {
			// Resets the shared context list so that this activity is its only entry before the
			// results screen opens.
			user.contextList.clear();
			user.contextList.add(context);
			FindUtils.getInstance().jumpJumpSearchDetails(context, strContent);
		} else {
			MyToast.getToast(context, "搜索内容不能为空").show();
		}
	}

	@Override
	public void editInputRealizationData() {
		// Called from the keyboard handler once the text has passed the content check. It reads
		// the field, which is the same view the handler received.
		jumpNextList(edit_query_news.getText().toString());
	}
}
