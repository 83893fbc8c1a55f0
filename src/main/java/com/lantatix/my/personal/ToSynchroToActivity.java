/*
 * A selection screen that lets the user pick targets and returns them to the caller. The targets
 * are entries from a find list and a group list, one topic type and one of their own topics. On
 * creation it binds views, sizes the six topic-type checkboxes, wires listeners, and sends a
 * request with the user's open_id. The response fills the find, group and topic adapters. The
 * adapters report toggles back through synchroClick, which keeps the ID lists current. The type
 * checkboxes and the topic list clear each other, so at most one of strTopicTypeID and
 * strMyTopicID is set. Confirming puts all four selections into the result intent and finishes.
 */
package com.lantatix.my.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.personal.ToSynchroToFindAdapter;
import com.lantatix.adapter.my.personal.ToSynchroToGroupAdapter;
import com.lantatix.adapter.my.personal.ToSynchroToTopicAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.personal.ToSynChroTopicBean;
import com.lantatix.bean.my.personal.ToSynchroToBean;
import com.lantatix.interfaceclass.SynchroSelectInterface;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 同步至界面
 */

public class ToSynchroToActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener, SynchroSelectInterface {

	@BindView(R.id.list_synchro_find)
	MyGridView list_synchro_find; // 发现同步群组列表
	@BindView(R.id.tv_find_num)
	TextView tv_find_num; // 发现条目数量
	@BindView(R.id.rl_btn_open_find)
	RelativeLayout rl_btn_open_find; // 打开或隐藏界面按钮
	@BindView(R.id.tv_group_num)
	TextView tv_group_num; // 群组条目数量
	@BindView(R.id.rl_btn_open_group)
	RelativeLayout rl_btn_open_group; // 打开或隐藏界面按钮
	@BindView(R.id.list_synchro_group)
	MyGridView list_synchro_group; // 群组群组列表
	@BindView(R.id.image_btn_open_find)
	ImageView image_btn_open_find; // 打开或抽屉图标
	@BindView(R.id.image_btn_open_group)
	ImageView image_btn_open_group; // 打开或抽屉图标
	@BindView(R.id.image_btn_open_topic)
	ImageView image_btn_open_topic; // 打开或抽屉图标
	@BindView(R.id.image_btn_open_my_topic)
	ImageView image_btn_open_my_topic; // 打开或抽屉图标
	@BindView(R.id.rbtn_show)
	CheckBox rbtn_show; // 演出演唱
	@BindView(R.id.rbtn_tourism)
	CheckBox rbtn_tourism; // 旅游出游
	@BindView(R.id.rbtn_sport)
	CheckBox rbtn_sport; // 运动赛事
	@BindView(R.id.rbtn_film)
	CheckBox rbtn_film; // 惊鸿一瞥
	@BindView(R.id.rbtn_exhibition)
	CheckBox rbtn_exhibition; // 展览书法
	@BindView(R.id.rbtn_diet)
	CheckBox rbtn_diet; // 饮食娱乐
	@BindView(R.id.rl_btn_open_topic)
	RelativeLayout rl_btn_open_topic; // 打开或隐藏界面按钮
	@BindView(R.id.rl_btn_open_my_topic)
	RelativeLayout rl_btn_open_my_topic; // 打开或隐藏界面按钮
	@BindView(R.id.list_synchro_my_topic)
	MyListView list_synchro_my_topic; // 我的话题列表
	@BindView(R.id.ll_topic_type)
	LinearLayout ll_topic_type; // 话题类型布局
	@BindView(R.id.rl_synchro_find_layout)
	RelativeLayout rl_synchro_find_layout; //发现同步布局
	@BindView(R.id.rl_synchro_group_layout)
	RelativeLayout rl_synchro_group_layout; //群组同步布局
	
	/**
	 * IDs of currently selected find entries, in click order. Toggling on appends the ID; toggling
	 * off removes its first occurrence.
	 */
	ArrayList<String> list_find_all;
	
	ArrayList<String> list_group_all;
	
	/**
	 * Stays null until a response has a non-empty gambit list. Code that reads it must check for
	 * null first, as onCheckedChanged does.
	 */
	List<ToSynChroTopicBean> list_topic_all;
	/**
	 * An empty string means no topic type is chosen. This exact value is also what the result
	 * intent carries in that case.
	 */
	private String strTopicTypeID = ""; // 话题分类ID
	private String strMyTopicID = ""; // 我的话题ID
	
	ToSynchroToTopicAdapter topicAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.to_synchro_to_layout);
		// Binding has to come before initView, because setListener and getTopicTypeWidth
		// dereference the bound fields.
		ButterKnife.bind(this);
		setStateColor((ContextCompat.getColor(context, R.color.white)), true, true);
		
		initView();
	}

	@Override
	public void initView() {
		// setListener also starts the network request, so the request goes out during onCreate.
		setListener();
		setTitleRightName("确定");
		
		
		// 计算类型宽度
		getTopicTypeWidth();
		
		// These lists must exist before any adapter calls synchroClick. Adapters are only created
		// when the response is processed.
		list_find_all = new ArrayList<String>();
		list_group_all = new ArrayList<String>();
		
	}

	@Override
	public void setListener() {
		rl_btn_open_find.setOnClickListener(this);
		rl_btn_open_group.setOnClickListener(this);
		rl_btn_open_topic.setOnClickListener(this);
		rl_btn_open_my_topic.setOnClickListener(this);
		
		rbtn_show.setOnCheckedChangeListener(this);
		rbtn_tourism.setOnCheckedChangeListener(this);
		rbtn_sport.setOnCheckedChangeListener(this);
		rbtn_film.setOnCheckedChangeListener(this);
		rbtn_exhibition.setOnCheckedChangeListener(this);
		rbtn_diet.setOnCheckedChangeListener(this);
		
		list_synchro_my_topic.setOnItemClickListener(this);
		
		requestPersonalHomePage();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Each list is joined with commas, e.g. ["3","7"] becomes "3,7". An empty list gives "",
		// so the caller always receives a string for findID and groupID.
		case R.id.tv_title_right: // 确定
			
			String strFind = StringUtils.join(list_find_all, ",");
			String strGroup = StringUtils.join(list_group_all, ",");
			
			Intent intent = new Intent();
			intent.putExtra("findID", strFind);
			intent.putExtra("groupID", strGroup);
			intent.putExtra("topicTypeID", strTopicTypeID);
			intent.putExtra("myTopicID", strMyTopicID);
			// The result code 9 is what the launching screen reads, together with the four extras,
			// when it handles this result.
			setResult(9, intent);

			finish();
			
			NLog.t("展厅==" + strFind);
			NLog.t("群组==" + strGroup);
			NLog.t("话题类型==" + strTopicTypeID);
			NLog.t("我的话题==" + strMyTopicID);
			
			break;
		case R.id.rl_btn_open_find: // 发现
			// Each header row toggles only its own section, and swaps that header's arrow icon
			// through isViewVisibile.
			isViewVisibile(list_synchro_find, image_btn_open_find);
			break;
		case R.id.rl_btn_open_group: // 群组
			isViewVisibile(list_synchro_group, image_btn_open_group);
			break;
		case R.id.rl_btn_open_topic: // 话题
			isViewVisibile(ll_topic_type, image_btn_open_topic);
			break;
		case R.id.rl_btn_open_my_topic: // 我的话题
			isViewVisibile(list_synchro_my_topic, image_btn_open_my_topic);
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		// finishCheck runs first because unchecking a box fires onCheckedChanged, which resets
		// strMyTopicID. Assigning the topic ID afterwards keeps it from being wiped.
		finishCheck();
		strMyTopicID =list_topic_all.get(position).getId(); 
		topicAdapter.selectPosition(String.valueOf(position));
		topicAdapter.notifyDataSetChanged();
	}

	// 请求数据
	public void requestPersonalHomePage() {

		// The same dialog object is passed back in, and the result is stored in dialogCP.
		// processData later dismisses it.
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null,
				dialogCP);

		// The request is sent only when the progress dialog actually appears. Otherwise nothing is
		// loaded and the sections stay empty.
		if (dialogCP.isShowing()) {

			RequestParams params = ALaDingUtils.requestGetParams();
			params.addBodyParameter("open_id", User.strOpenID);

			ToSynchroToBean temp = new ToSynchroToBean();
			EncapsulationHttpClient.obtain(context, temp, this).moreSend(
					params);
		}
	}

	@Override
	public void onSuccess(Response temp) {
		// Responses are routed by access id, and only the to_synchro_to id is handled here.
		switch (temp.getAccessId()) {
		case R.id.to_synchro_to: // 同步
			processData((String) temp.getResponseInfo().result);
			break;
		}
	}

	// 处理返回数据
	private void processData(String result) {
		NLog.t("同步至==" + result);

		ToSynchroToBean temp = JSON.parseObject(result, ToSynchroToBean.class);
		// On any code other than 200, no section is filled or hidden. The dialog is still
		// dismissed below.
		if (200 == temp.getCode()) { // 成功
			
			// The find section is shown only when the group list is non-empty. Its header shows
			// the count, e.g. 4 items gives "(4)".
			if(temp.getData().getGroup() != null && temp.getData().getGroup().size() > 0) {  
				tv_find_num.setText("(" + temp.getData().getGroup().size() + ")");
				ToSynchroToFindAdapter findAdapter = new ToSynchroToFindAdapter(context, temp.getData().getGroup(), this);
				list_synchro_find.setAdapter(findAdapter);
				
				rl_synchro_find_layout.setVisibility(View.VISIBLE); 
			} else {
				rl_synchro_find_layout.setVisibility(View.GONE); 
			}
			
			if(temp.getData().getQunzu() != null && temp.getData().getQunzu().size() > 0) {
				tv_group_num.setText("(" + temp.getData().getQunzu().size() + ")");
				ToSynchroToGroupAdapter groupAdapter = new ToSynchroToGroupAdapter(context, temp.getData().getQunzu(), this);  
				list_synchro_group.setAdapter(groupAdapter);	
				
				rl_synchro_group_layout.setVisibility(View.VISIBLE); 
			} else {
				rl_synchro_group_layout.setVisibility(View.GONE); 
			}
			
			// An empty or missing gambit list leaves list_topic_all and topicAdapter unset. The
			// later null checks depend on this.
			if(temp.getData().getGambit() != null) {
				if(temp.getData().getGambit().size() > 0) {
					list_topic_all = new ArrayList<ToSynChroTopicBean>();
					list_topic_all = temp.getData().getGambit();
					topicAdapter = new ToSynchroToTopicAdapter(context, list_topic_all);
					list_synchro_my_topic.setAdapter(topicAdapter);
					
					NLog.t("话题" + temp.getData().getGambit().size());
				}
			}
			
		}

		// 关闭提示
		CustomProgress.dialogDismiss(dialogCP);
	}
	
	// 计算话题类型宽高
	public void getTopicTypeWidth() {
		// Each type box becomes a square of one sixth of the stored width, e.g. 1080 px gives 180
		// x 180. All six share one LayoutParams instance.
		int typeW = width / 6;
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(typeW, typeW);
		rbtn_show.setLayoutParams(linearParams);
		rbtn_tourism.setLayoutParams(linearParams);
		rbtn_film.setLayoutParams(linearParams);
		rbtn_sport.setLayoutParams(linearParams);
		rbtn_exhibition.setLayoutParams(linearParams);
		rbtn_diet.setLayoutParams(linearParams);
		
		NLog.t("宽度" + typeW);
	}
	
	// 是否显示界面
	public void isViewVisibile(View view, View indicator) {
		// A visible view is hidden and gets the "more" icon. A hidden or invisible view is shown
		// and gets the "below" icon.
		if(view.getVisibility() == View.VISIBLE) {
			indicator.setBackgroundResource(R.drawable.synchro_icon_more_normal);
			view.setVisibility(View.GONE);
		} else {
			indicator.setBackgroundResource(R.drawable.synchro_icon_below_normal);
			view.setVisibility(View.VISIBLE);
		}
	}

	// 选择话题按钮监听
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Kept so an uncheck can restore the type that was active before this callback overwrote
		// it.
		String previousTypeID = strTopicTypeID;
		switch (buttonView.getId()) {
		case R.id.rbtn_show: // 演出演唱
			
			// Each box writes its own fixed type ID, and the ID is passed back unchanged as
			// topicTypeID. On a check, isCheck clears the other five boxes, and each of those
			// fires this method again with isChecked false.
			strTopicTypeID = "13";
			
			isCheck(isChecked, rbtn_tourism, rbtn_sport, rbtn_film, rbtn_exhibition, rbtn_diet);
			break;
		case R.id.rbtn_exhibition: // 展览书法

			strTopicTypeID = "17";
			
			isCheck(isChecked, rbtn_show, rbtn_tourism, rbtn_sport, rbtn_film, rbtn_diet);
			break;
		case R.id.rbtn_tourism: // 旅游出游
			
			strTopicTypeID = "14";
			
			isCheck(isChecked, rbtn_show, rbtn_sport, rbtn_film, rbtn_exhibition, rbtn_diet);
			break;
		case R.id.rbtn_sport: // 运动赛事
			
			strTopicTypeID = "15";
			
			isCheck(isChecked, rbtn_show, rbtn_tourism, rbtn_film, rbtn_exhibition, rbtn_diet);
			break;
		case R.id.rbtn_film: // 惊鸿一瞥
			
			strTopicTypeID = "16";
			
			isCheck(isChecked, rbtn_show, rbtn_tourism, rbtn_sport, rbtn_exhibition, rbtn_diet);
			break;
		case R.id.rbtn_diet: // 饮食娱乐
			
			strTopicTypeID = "18";
			
			isCheck(isChecked, rbtn_tourism, rbtn_sport, rbtn_film, rbtn_exhibition, rbtn_show);	
			break;
		}
		// 取消选中时不覆盖当前选中的类型
		if(!isChecked) {
			// Example: with show (13) checked, checking tourism sets 14, and unchecking show
			// re-enters here. There previous is 14 and the current value is 13, so 14 is restored.
			// Unchecking show directly has previous 13 equal to current 13, so the type becomes
			// "".
			strTopicTypeID = previousTypeID.equals(strTopicTypeID) ? "" : previousTypeID;
		}
		// Any type change, including the nested uncheck callbacks, deselects the user's own topic.
		// This keeps a type and a topic from both being chosen.
		if(list_topic_all != null) {
			if(list_topic_all.size() > 0) {
				topicAdapter.selectPosition(""); 
				topicAdapter.notifyDataSetChanged();
				strMyTopicID = "";
			}
		}
	}
	
	public void isCheck(boolean isChecked, CompoundButton first,
			CompoundButton second, CompoundButton three, CompoundButton four,
			CompoundButton five) {
		// Only a check forces the others off. An uncheck leaves the remaining boxes as they are.
		if(isChecked) {  
			first.setChecked(false);
			second.setChecked(false);
			three.setChecked(false);
			four.setChecked(false);
			five.setChecked(false);	
		}
		
	}
	
	/**
	 * Clears the type selection and all six boxes. Each box that was checked fires
	 * onCheckedChanged, which keeps the type at "" and also clears strMyTopicID.
	 */
	public void finishCheck() {
		strTopicTypeID = "";
		
		rbtn_tourism.setChecked(false);
		rbtn_sport.setChecked(false);
		rbtn_film.setChecked(false);
		rbtn_exhibition.setChecked(false);
		rbtn_show.setChecked(false);
		rbtn_diet.setChecked(false);
	}

	@Override
	public void synchroClick(String type, boolean isClick, String strID,
			int position) {
		
		// The adapters pass "find" or "group" as the type. Any other string is ignored.
		switch (type) {
		case "find": // 发现 
			
			updateListData(isClick, list_find_all, strID);
			
			NLog.t(type + "" + list_find_all.size());
			
			break;
		case "group": // 群组
			
			updateListData(isClick, list_group_all, strID);

			NLog.t(type + "" + list_group_all.size());
			
			break;

		}

	}
	
	public void updateListData(boolean isClick, ArrayList list, String strID) {
		if(isClick) {
			
			list.add(strID); 
		} else {
			// Removes the first matching ID, so if an ID was added twice, one click off removes
			// only one copy.
			int findIndex = list.indexOf(strID);
			list.remove(findIndex);
		}
	}

}
