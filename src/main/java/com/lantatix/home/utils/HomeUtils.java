/*
 * Opens the home search detail screen and builds the JSON record for an ad-page view, through one
 * shared instance that is created on first use. The JSON method takes the ids, type and times from
 * the caller and adds device, city, location and IP from ALaDingUtils' phone data before
 * serializing the bean with fastjson.
 */
package com.lantatix.home.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.beldelix.Utils;

import com.alibaba.fastjson.JSON;
import com.lantatix.bean.PhoneDataBean;
import com.lantatix.bean.adver.ClickListenerBean;
import com.lantatix.home.search.HomeSearchNewsActivity;
import com.lantatix.utils.ALaDingUtils;

public class HomeUtils {

	public static HomeUtils homeUtils;
	
	public static HomeUtils getInstance() {
		
		// The instance is created on the first call and the same one is returned afterwards.
		if(homeUtils==null)
			homeUtils = new HomeUtils();
		
		return homeUtils;
	}
	
    /**
     * 跳转-首页搜索详情
     * @param context
     * @param strContent
     */
	public void jumpJumpSearchDetails(Context context,String strContent) {
		
		Intent intent = new Intent(context,HomeSearchNewsActivity.class);
		// The search text is passed under the extra key "content".
		intent.putExtra("content", strContent);
		context.startActivity(intent);
	}
	
	/**
	 * 获取广告页PV
	 * @param context
	 * @param strID
	 * @param strType
	 * @param strUID
	 * @param strStartTime
	 * @param strEndTime
	 * @return
	 */
	public String getClickListenerJson(Context context,String strID,String strType,String strUID,String strStartTime,String strEndTime) {
		
        // When Utils.isStringContent rejects the uid, "0" is recorded in its place.
        if(!Utils.isStringContent(strUID))
        	strUID = "0";
        
		PhoneDataBean phoneDataBean = ALaDingUtils.getInstance().getPhoneData(context);
		
        ClickListenerBean temp = new ClickListenerBean();
		temp.setId(strID);
		temp.setSysname(phoneDataBean.getDevice());
		temp.setPosition(phoneDataBean.getCity());
		temp.setXy(phoneDataBean.getLocation());
		temp.setVisitip(phoneDataBean.getIP());
		temp.setUid(strUID);
		// Both times must match the yyyy-MM-dd HH:mm:ss pattern; each is turned into a timestamp
		// and stored as its decimal string.
		temp.setStarttime(String.valueOf(Utils.getStringTimeStamp(strStartTime, "yyyy-MM-dd HH:mm:ss")));
		temp.setEndtime(String.valueOf(Utils.getStringTimeStamp(strEndTime, "yyyy-MM-dd HH:mm:ss")));
		temp.setType(strType);
		
		String jsondata = JSON.toJSONString(temp);
		
		Log.i("数据统计JSON", jsondata);
		
		return jsondata;
	}
}
