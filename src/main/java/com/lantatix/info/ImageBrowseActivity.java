/*
 * Shows a swipeable gallery of image URLs passed in the intent, with an "n/total" counter and a
 * save button. setListener reads the "image_url" list and an optional zero-based "position"
 * string. It sets strPath to the starting image, builds one inflated page per URL and jumps to
 * that position. The page listener then keeps strPath and the counter in step while swiping.
 * Saving downloads strPath through ImageUtils, and uiHandler turns the result message into a
 * toast. saveImageData can close the screen, and finishBack calls DataCleanManager.clearAllCache
 * before the base close.
 */
package com.lantatix.info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.data.DataCleanManager;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.imageview.ImageUtils;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lantatix.adapter.home.viewpager.HomeImageBrowseViewPagerAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.interfaceclass.SaveImageInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity implements SaveImageInterface{
	
	ViewPager viewPager_image_browse;
	
	private List<String> list_image_url;
	
	private TextView tv_image_number;
	
	private String strPath;
	
	@BindView(R.id.btn_image_save)
	Button btn_image_save;
	
	@BindView(R.id.rl_btn_back) 
	RelativeLayout rl_btn_back;
	
	@BindView(R.id.rl_btn_right)
	RelativeLayout rl_btn_right;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_browse_layout);
		
		// Binding must come before initView, because setListener uses the bound buttons straight
		// away.
		ButterKnife.bind(this);
		
		initView();
	}

	@Override
	public void initView() {
		viewPager_image_browse = (ViewPager)findViewById(R.id.viewPager_image_browse);
		tv_image_number = (TextView)findViewById(R.id.tv_image_number);
		
		setListener();
	}

	@Override
	public void setListener() {
		LoginUtils.setMyLogBack(this);
		
		btn_image_save.setOnClickListener(this);
		
		rl_btn_back.setVisibility(View.INVISIBLE);
		
		rl_btn_right.setVisibility(View.INVISIBLE);
		
		// The caller must supply "image_url"; the counter, strPath and the adapter all read this
		// list.
		list_image_url = getIntent().getStringArrayListExtra("image_url");
		 
		if(getIntent().getStringExtra("position")!=null) {
			
			// position arrives as a zero-based string, so "2" with five URLs shows "3/5".
			int num = Integer.valueOf(getIntent().getStringExtra("position"))+1;
			
			tv_image_number.setText(num+"/"+list_image_url.size());
		}
		
		// Sets the starting image for the save button. This runs even when the counter above was
		// skipped; without "position" the first image is used, matching the pager's first page.
		String startPosition = getIntent().getStringExtra("position");
		strPath = list_image_url.get(startPosition != null ? Integer.valueOf(startPosition) : 0);
		
		initPageAdapter(list_image_url);
		
		clickBlank();
		
		getPhoneData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_image_save:
	         // Downloads whichever image is currently selected; uiHandler receives the outcome.
	         ImageUtils.getInstance().onDownLoad(context, strPath,uiHandler);
			break;

		default:
			break;
		}
	}
	
	 /**
	  * The handler is made during construction on the activity's thread, so download results
	  * posted to it show their toasts on that thread.
	  */
	 private Handler uiHandler = new Handler(){  
		  
		 @Override  
	     public void handleMessage(Message msg) {    
	             // what 1 shows the saved toast and 2 the failure toast; any other code is
	             // ignored.
	             switch (msg.what) {  
	                 case 1: 
	                	 MyToast.getToast(context, "已保存到SD卡1001ald/image中").show();
	                     break; 	
	                     
	                 case 2: 
	                	 MyToast.getToast(context, "保存图片失败").show();
	                     break;
	             }  
	         }  
	};  
  
    /** 
     * ViewPager适配器 
     */  
    private void initPageAdapter(List<String> list_image_url) {  
        List<View> list = new ArrayList<View>();  
        LayoutInflater inflater = LayoutInflater.from(context);  
        // One item view is inflated per URL, so the adapter gets as many views as there are
        // images.
        for (int i = 0; i < list_image_url.size(); i++) {
        	
            View item = inflater.inflate(R.layout.home_image_viewpager_item, null);  
            list.add(item);  
        }  
  
        HomeImageBrowseViewPagerAdapter adapter = new HomeImageBrowseViewPagerAdapter(context, list,list_image_url,this);  
        viewPager_image_browse.setAdapter(adapter);  
        
        // The jump happens before the listener is attached, so onPageSelected does not fire for
        // the start page; strPath and the counter were already set in setListener.
        if(getIntent().getStringExtra("position")!=null) {
        	viewPager_image_browse.setCurrentItem(Integer.valueOf(getIntent().getStringExtra("position")));
        }
  
        viewPager_image_browse.setOnPageChangeListener(new GuidePageChangeListener());  
    } 
    
    public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {  
  
        @Override  
        public void onPageScrollStateChanged(int state) {  
        }  
  
        @Override  
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  
        }  
  
        @Override  
        public void onPageSelected(int position) {  
        	
        	// Shifts to one-based for display: page 0 of 4 shows "1/4" and sets strPath to the
        	// first URL.
        	position = position + 1;
        	
            strPath = list_image_url.get(position - 1);
        	
            tv_image_number.setText(position+"/"+list_image_url.size());
        }  
    }
    
    @Override
    public void onSuccess(Response temp) {
    	
    	// Only responses tagged R.id.news_comment are processed; any other id is ignored.
    	switch (temp.getAccessId()) {
		
          case R.id.news_comment:
    	    	
        	  processData((String)temp.getResponseInfo().result);
    	    	  
    	    break;

		default:
			break;
		}
    }
    
    /** 
     * 数据处理
     * @param result
     */
    private void processData(String result) {
    	
    	ALaDingUtils.getInstance();
    	ALaDingUtils.outLogContent("评论", "=="+result);
    	
    	// The reply is parsed as NewsCommentsBean. The dialog is then dismissed and the bean's
    	// info message is shown whatever the code.
    	NewsCommentsBean temp = JSON.parseObject(result, NewsCommentsBean.class);
    	
    	ALaDingUtils.dialogDismiss(dialogCP);
    	
    	if(200==temp.getCode())
    		MyToast.getToast(context, temp.getInfo()).show();
    	else
    		MyToast.getToast(context, temp.getInfo()).show();
    }

	@Override
	public void saveImageData(int position,String strPath) {
	  
		// A path of "finish" closes the screen; any other value does nothing here.
		if ("finish".equals(strPath)) {
		   finish();	
		}
	}
	
	@Override
    public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		
		// A confirmed dialog of type "save" downloads the image named in the dialog bean,
		// reporting through the same uiHandler.
		switch (temp.getType()) {
		
		case "save":
			
			ImageUtils.getInstance().onDownLoad(context, temp.getName(),uiHandler);
			break;

		default:
			break;
		}
	}
    
    @Override
    public void finishBack(View view) {
    	
    	//关闭页面清除掉缓存数据
    	DataCleanManager.clearAllCache(context);
    	
    	super.finishBack(view);
    }
}
