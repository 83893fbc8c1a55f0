/*
 * Shows a group's media in a grid that the radio group filters to all, video or image items.
 * setListener reads the group id from the intent and requests all items. Each radio change empties
 * the grid and requests again with a type. The response arrives in onSuccess and goes to
 * processData. There the lists are rebuilt with videos first, the image addresses are collected,
 * and the adapter is set. onItemClick relies on that order. It opens the video player for items
 * with a place, or the image browser at an index computed from the video count.
 */
package com.lantatix.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.data.DataCleanManager;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.find.FindMedioLibraryAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.find.FindMedioLibraryBean;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**群媒体库(GroupMedia)Activity**/
public class FindMediaLibraryActivty extends BaseActivity 
		implements RadioGroup.OnCheckedChangeListener{
	
	@BindView(R.id.radio_group_find_media_library)/**按钮切换组**/
	RadioGroup radio_group_find_media_library;
	@BindView(R.id.gridview_find_media_library)/**全部数据显示**/
	GridView gridview_find_media_library;
	
	FindMedioLibraryAdapter adapter;
	/**
	 * Holds the videos, then the images, in the order the grid shows them. Both the adapter and
	 * onItemClick index into this list.
	 */
	List<FindMedioLibraryBean.DataBean.VideoBean> list_medio_all;/**全部(All)**/
	List<FindMedioLibraryBean.DataBean.VideoBean> list_medio_video;/**视频**/
	List<FindMedioLibraryBean.DataBean.VideoBean> list_medio_image;/**图片**/
	/**
	 * Image addresses in the same order as the image part of list_medio_all. The second list is
	 * filled only with empty strings.
	 */
	private List<String> list_image_url, list_image_content;

	
	@BindView(R.id.radio_btn_video)
	RadioButton radio_btn_video;
	
	String strFindID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_media_library_layout);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		setListener();
	}

	@Override
	public void setListener() {
		
		// The cache is cleared when the screen opens, and again in finishBack when it closes.
		DataCleanManager.clearAllCache(context);
		
		radio_group_find_media_library.setOnCheckedChangeListener(this);
		gridview_find_media_library.setOnItemClickListener(this);
		
		// The video tab shows only when the intent's type is "charge". Any other value, or no
		// extra, hides it.
		if("charge".equals(getIntent().getStringExtra("type"))){
			radio_btn_video.setVisibility(View.VISIBLE);
		}else{
			radio_btn_video.setVisibility(View.GONE);
		}
		
		// Gives the video list an empty value before the first response arrives. processData
		// replaces it on every successful reply.
		list_medio_video = new ArrayList<>();
		
		strFindID = getIntent().getStringExtra("findID");
		requestFindMedioData(strFindID,"");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		
		int nNewPos;
		// An item with a non-empty place counts as a video and opens the player with its id,
		// title, cover address and place.
		if(Utils.isStringContent(list_medio_all.get(position).getPlace())){/**跳转视频播放页面**/
			Intent intent = new Intent(context,FindVideoActivity.class);
			intent.putExtra("id", list_medio_all.get(position).getId());
			intent.putExtra("title", list_medio_all.get(position).getTitle());
			intent.putExtra("image", list_medio_all.get(position).getAddress());
			intent.putExtra("video", list_medio_all.get(position).getPlace());
			startActivity(intent);			
		}else{/**跳转到图片浏览页面**/
			// In the all view the videos fill the first positions, so subtracting their count
			// gives the image's index in list_image_url. With 3 videos, grid position 5 becomes
			// image 2. In the image view, positions already match.
			if(radio_group_find_media_library.getCheckedRadioButtonId()==R.id.radio_btn_all){
				nNewPos = position - list_medio_video.size();
			}else{
				nNewPos = position;
			}
			
			InfoUtils.getInstance().jumpImageBrowseActivity(context,
					list_image_url,nNewPos);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// Empties the shown list and refreshes the adapter, so the grid is blank while the new
		// type loads.
		if(list_medio_all != null){
			list_medio_all.clear();/**每次选择类型进行清空**/
			if(adapter != null){
				adapter.notifyDataSetChanged();
			}
		}
		// An empty type string asks for all media; "video" and "image" ask for one kind each.
		switch (group.getCheckedRadioButtonId()) {
			case R.id.radio_btn_all:/**全部**/
				requestFindMedioData(strFindID, "");
				break;
			case R.id.radio_btn_video:/**视频**/
				requestFindMedioData(strFindID,"video");
				break;
			case R.id.radio_btn_image:/**图片**/
				requestFindMedioData(strFindID,"image");
				break;
		}
	}
	
	/**请求数据(RequestFindMedioData)**/
	public void requestFindMedioData(String strFindID,String strType){
		
		// The request is sent only if the progress dialog is showing. processData dismisses that
		// dialog after parsing.
		dialogCP = CustomProgress.show(context, 
				"正在请求数据中...", true, null, dialogCP);
		
		if(dialogCP.isShowing()){
			RequestParams params = ALaDingUtils.requestGetParams();
			params.addBodyParameter("id",strFindID);/**群ID**/
			params.addBodyParameter("type", strType);/**群媒体类型**/
			
			FindMedioLibraryBean temp = new FindMedioLibraryBean();
			// The reply comes back through onSuccess, which picks it out by its access id.
			EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);			
		}
	}
	
	@Override
	public void onSuccess(Response temp) {
		super.onSuccess(temp);
		switch (temp.getAccessId()) {
			case R.id.find_medio_library:/**群媒体库(GroupMedia)**/
				processData((String)temp.getResponseInfo().result);
				break;
		}
	}
	
	private void processData(String result) {
		NLog.i("展厅媒体库","=="+result);
		FindMedioLibraryBean temp = JSON.parseObject(result, FindMedioLibraryBean.class);/**请求数据返回**/
		// Any code other than 200 shows the server's info text as a toast and leaves the current
		// lists as they are.
		if(200==temp.getCode()){
			// Fresh lists for every reply, so items from the previous type never pile up.
			list_medio_all = new ArrayList<>();
			list_medio_video = new ArrayList<>();
			
			if(temp.getData().getVideo()!=null && temp.getData().getVideo().size()>0){/**视频(Video)**/
				list_medio_video = new ArrayList<>();
				list_medio_video = temp.getData().getVideo();
				list_medio_all.addAll(list_medio_video);
			}
			
			if(temp.getData().getImage()!=null && temp.getData().getImage().size()>0){/**图片(Image)**/
				list_medio_image = new ArrayList<>();
				list_medio_image = temp.getData().getImage();
				list_medio_all.addAll(list_medio_image);
				
				// Rebuilt only when the reply has images. Otherwise the addresses from an earlier
				// reply stay in place.
				list_image_url = new ArrayList<>();
				list_image_content = new ArrayList<>();
				for (int i = 0; i < temp.getData().getImage().size(); i++) {
					list_image_url.add(temp.getData().getImage().get(i).getAddress());
					list_image_content.add("");
				}
			}
			
			// No adapter is set when the reply holds no items, so the grid keeps any earlier
			// adapter.
			if(list_medio_all.size()>0){/**所有媒体文件(All)**/
				adapter = new FindMedioLibraryAdapter(context, list_medio_all, width);
				gridview_find_media_library.setAdapter(adapter);
			}
		}else{
			MyToast.getToast(context, temp.getInfo()).show();/**没有媒体文件**/
		}
		// Dismissed on both the success and the error branch.
		CustomProgress.dialogDismiss(dialogCP);/**取消加载进度**/
	}
	
	@Override
	public void finishBack(View view) {
		DataCleanManager.clearAllCache(context);
		super.finishBack(view);
	}
}
