/*
 * Shows a group's news in a paged list that supports pull to refresh and loading more on scroll.
 * setListener reads the group id and requests page 1. processData appends each non-empty page to
 * list_news_all and moves nPage forward. updateData resets to page 1 and reloads. addMoreData
 * fetches the next page only when the last page was full. Item clicks open the detail screen for
 * the news entry at that position in list_news_all.
 */
package com.lantatix.find;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.find.HotFindNewStateAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.find.FindNewsListBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**最新动态列表**/
public class FindNewsListActivity extends BaseActivity{

	/**
	 * The one list the adapter shows. It is cleared in place rather than replaced, so the adapter
	 * keeps pointing at it.
	 */
	List<HomeHotNewsBean> list_news_all;/**存储所有的列表数据**/
	/**
	 * The most recent page alone; addMoreData checks its size to decide whether more pages exist.
	 */
	List<HomeHotNewsBean> list_news_only;/**存储拿取的列表数据**/
	
	HotFindNewStateAdapter adapter;
	
	@BindView(R.id.ptr_fragment_list_news)
	PtrClassicFrameLayout ptr_fragment_list_news;
	@BindView(R.id.list_find_news_list)
	ListView list_find_news_list;
	
	/**
	 * The page to request next; it starts at 1 and grows by one for each non-empty page.
	 */
	int nPage = 1;
	private String strFindID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_news_list_layout);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		setListener();
	}

	@Override
	public void setListener() {
		
		setTitleName("最新动态");
		updateAddClick(ptr_fragment_list_news);
		
		list_news_all = new ArrayList<>();
		
		list_find_news_list.setOnScrollListener(this);
		list_find_news_list.setOnItemClickListener(this);
		
		strFindID = getIntent().getStringExtra("find_id");
		
		requestNewsListData(strFindID,nPage);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		HomeFragmentUtils.getInstance().
			jumpFindDetailActivity(context, list_news_all.get
					(position).getId(),"state",list_news_all.get(position).getTitle());
	}

	/**
	 * 请求群组的动态列表(RequestNewsListData)
	 * @param nPage
	 */
	public void requestNewsListData(String strGroupID,int nPage){
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("id",strGroupID);/**组ID**/
		params.addBodyParameter("page",String.valueOf(nPage));/**页数**/
		
		FindNewsListBean temp = new FindNewsListBean();
		EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
	}
	
	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
			case R.id.find_news_list:/**展厅最新动态(NewsList)**/
				processData(((String)temp.getResponseInfo().result).toString());			
				break;
		}
	}
	
	/**处理接口请求成功之后返回的数据**/
	private void processData(String result) {
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("群公告列表", "=="+result);
		FindNewsListBean temp = JSON.parseObject(result,FindNewsListBean.class);
		
		// A reply with null data counts as an empty page, so the page number stays the same.
		list_news_only = new ArrayList<>();
		if(temp.getData() !=null){
			list_news_only = temp.getData();
		}
		
		if(list_news_only.size()>0){
			nPage++;/**累加页数(AddPage)**/
			list_news_all.addAll(list_news_only);
		}
		
		// The adapter is created on the first reply. Later replies only notify it, because they
		// change the same list object.
		if(adapter == null){
			adapter = new HotFindNewStateAdapter(context, list_news_all);
			list_find_news_list.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void updateData() {
		super.updateData();
		// Clears the list and sets the page back to 1 before asking again, so a refresh starts
		// from the first page.
		initSelectData();/**初始化查询数据**/
		requestNewsListData(strFindID,nPage);/**刷新所有数据(RefreshAllData)**/
	}
		
	/**重置选项(ResetItems)**/
	public void initSelectData(){
		list_news_all.clear();/**清空列表数据(ClearDataOfList)**/
		nPage = 1;
	}
	
	@Override
	public void addMoreData() {
		super.addMoreData();		
		// A page shorter than PAGE_SIZE is taken as the last one, so scrolling further sends no
		// request.
		if(list_news_only != null && isLoadData(list_news_only)){/**判断是否需要家在数据**/
			requestNewsListData(strFindID,nPage);
		}
	}
	
	/**
	 * Returns true only when the given page has at least PAGE_SIZE rows.
	 */
	public boolean isLoadData(List<HomeHotNewsBean> loadList){
		int nData = loadList.size();
		boolean hasEnough = true;
		
		if(nData < ALaDingUtils.PAGE_SIZE){/**数据条数不足10条(false)**/
			Log.v("数据","不足10个:"+nData);
			hasEnough = false;
		}else{/**数据条数满足10条(true)**/
			Log.v("数据","满足10条");
			hasEnough = true;
		}
		
		return hasEnough;
	}
}
