/*
 * Opens a map page or a seat page inside a WebView, chosen by the intent's type extra. setListener
 * builds the page address from the intent's vid, typeID and findID extras, sets the title, and
 * then configures and loads the web view.
 */
package com.lantatix.find;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**选座或定位活动(SeatAndAddressDetailsActivity)**/
public class FindSeatAndAddressDetailsActivity extends BaseActivity {

	@BindView(R.id.web_find_seat_address)
	WebView web_find_seat_address;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_seat_and_address_details_layout);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		setListener();
	}

	@Override
	public void setListener() {
		
		String strWebUrl="";
		String strType = getIntent().getStringExtra("type");/**地图或座位类型**/
		String strVID = getIntent().getStringExtra("vid");/**展厅id**/
		String strTypeID = getIntent().getStringExtra("typeID");/**地图或座位id(MapAndSeatTypeID)**/
		String strFindID = getIntent().getStringExtra("findID");/**群id(FindID)**/
		
		// Only the type "0" opens the map; any other value, including a missing extra, opens the
		// seat page with just the vid.
		if("0".equals(strType)){/**地图**/
			setTitleName("地图详情");
			NLog.t("地图"+strTypeID+"=="+strFindID);
			strWebUrl = "http://tickets.example/mob/info/ticketmap."
					+ "html?type_id="+strTypeID+"&g_id="+
					strFindID+"&vid="+strVID;

		}else{/**座位**/
			setTitleName("座位详情");
			strWebUrl="http://tickets.example/mob/info/ticketset/vid/"+strVID;
		}
		
		// Starts at 80 percent scale. The wide viewport and overview mode settings below fit the
		// page to the screen's width, and the built-in controls let the user zoom.
		web_find_seat_address.setInitialScale(80);
		WebSettings webSettings = web_find_seat_address.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With a WebViewClient set, links load inside this view instead of being handed to another
        // app.
        web_find_seat_address.setWebViewClient(new WebViewClient());
        web_find_seat_address.loadUrl(strWebUrl);
	}
	
}
