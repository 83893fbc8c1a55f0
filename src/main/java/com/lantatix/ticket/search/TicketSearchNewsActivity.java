/*
 * Provides a ticket search screen: the user enters keywords, picks one of three search types with
 * radio buttons, and sees matching tickets in a list. onCreate binds the views, and initView then
 * calls setListener, which registers the listeners. If the starting intent carries "content",
 * setListener fills the box and searches at once. Every search goes through
 * requestTicketSearchListData, which posts the location, user ids, type and keywords. The reply
 * reaches onSuccess and then ticketProcessData, which puts the rows on screen. The search type is
 * kept in strType, which the radio listener sets and every search reads.
 */
package com.lantatix.ticket.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.ticket.GrabTicketAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.interfaceclass.GrabTicketInterface;
import com.lantatix.ticket.TicketLuckActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TicketSearchNewsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, GrabTicketInterface {

    @BindView(R.id.edit_query_news)
    EditText edit_search_list;
    @BindView(R.id.list_search_ticket)
    MyListView list_search_ticket;
    @BindView(R.id.scroll_search_all)
    ScrollBottomScrollView scroll_search_all;
    @BindView(R.id.rotate_header_search)
    PtrClassicFrameLayout rotate_header_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.radio_group_search)
    RadioGroup radio_group_search;
    @BindView(R.id.radio_search_luck_draw)
    RadioButton radio_search_all;

    private List<HomeHotNewsBean> list_search_news_data;
    private List<FindShowListBean.DataBean> list_search_group_data;
    GrabTicketAdapter ticketAdapter;
    /**
     * These are the rows currently shown. ticketClick reads them by row position, so they must
     * stay in step with the adapter.
     */
    List<GrabTicketBean.DataBean.ListBean> list_ticket_all;
    /**
     * The search type sent as "type": "1" for interlocution, "2" for vote, "3" for luck draw. It
     * starts at "3".
     */
    private String strType = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_search_news_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        getPhoneData();
        updateAddClick(scroll_search_all, rotate_header_search);
        scroll_search_all.smoothScrollTo(0, 0);
        // The activity is its own click and editor-action listener, so these events reach onClick
        // and onEditorAction below.
        tv_search.setOnClickListener(this);
        edit_search_list.setOnEditorActionListener(this);
        list_search_ticket.setOnItemClickListener(this);

        // The radio listener is registered only at the next step, so this first search always runs
        // with the starting type "3".
        if (Utils.isStringContent(getIntent().getStringExtra("content"))) {
            edit_search_list.setText(getIntent().getStringExtra("content"));
            requestTicketSearchListData(strType, getIntent().getStringExtra("content"));
        }

        radio_group_search.setOnCheckedChangeListener(this);

        clickBlank();
    }

    /**
     * Shows the progress dialog first. The request is sent only when myLocation is set, because
     * longitude and latitude are required parameters. Without a location it only logs and closes
     * the dialog.
     */
    public void requestTicketSearchListData(String strType, String strContent) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // If the progress dialog is not showing, the whole request is skipped, with nothing logged
        // and nothing dismissed.
        if (dialogCP.isShowing()) {
            if (myLocation != null) {
                NLog.t(strType + "内容==" + strContent);
                RequestParams requestParams = ALaDingUtils.requestPostParams();
                requestParams.addBodyParameter("open_id", User.strOpenID);
                requestParams.addBodyParameter("uid", User.strUID);
                requestParams.addBodyParameter("longitude", String.valueOf(myLocation.getLongitude()));
                requestParams.addBodyParameter("latitude", String.valueOf(myLocation.getLatitude()));
                requestParams.addBodyParameter("type", strType);
                requestParams.addBodyParameter("keywords", strContent);
                GrabTicketBean temp = new GrabTicketBean();
                // The reply is delivered to this activity's onSuccess.
                EncapsulationHttpClient.obtain(context, temp, this).moreSend(requestParams);
            } else {
                NLog.t("地理");
                CustomProgress.dialogDismiss(dialogCP);
            }
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Only replies with access id R.id.grab_ticket are handled; any other id is ignored.
        switch (temp.getAccessId()) {
            case R.id.grab_ticket:
                ticketProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    private void ticketProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("抢票", "==" + result);
        GrabTicketBean temp = JSON.parseObject(result, GrabTicketBean.class);
        // A new adapter is set only for code 200 with a non-empty list. An empty or failed result
        // clears the earlier rows from the screen.
        if (200 == temp.getCode() && null != temp.getData().getList() && temp.getData().getList().size() > 0) {
            list_ticket_all = new ArrayList<>();
            list_ticket_all = temp.getData().getList();
            // The adapter is given this activity as its GrabTicketInterface, so a tap on a row's
            // action calls ticketClick with that row's position.
            ticketAdapter = new GrabTicketAdapter(context, list_ticket_all, this);
            list_search_ticket.setAdapter(ticketAdapter);
        } else {
            if (list_ticket_all != null) {
                list_ticket_all.clear();
            }
            if (ticketAdapter != null) {
                ticketAdapter.notifyDataSetChanged();
            }
        }

        // The dialog is dismissed on both branches, whether rows were found or not.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int RadiobuttonId = group.getCheckedRadioButtonId();
        RadioButton bt = (RadioButton) group.findViewById(RadiobuttonId);
        group.indexOfChild(bt);
        // Any other checked id leaves strType unchanged, but the search below still runs.
        switch (checkedId) {
            case R.id.radio_search_interlocution:
                strType = "1";
                break;
            case R.id.radio_search_vote:
                strType = "2";
                break;
            case R.id.radio_search_luck_draw:
                strType = "3";
                break;
        }
        // Old rows are cleared and the adapter is dropped before the new request. Unlike onClick
        // and onEditorAction, this path sends the request even when the search box is empty.
        if (list_ticket_all != null) {
            list_ticket_all.clear();
        }
        if (ticketAdapter != null) {
            ticketAdapter.notifyDataSetChanged();
        }
        ticketAdapter = null;
        requestTicketSearchListData(strType, edit_search_list.getText().toString());
    }

    @Override
    public void editInputRealizationData() {
        super.editInputRealizationData();
        // Typed searches always reset the type to luck-draw ("3") before requesting; checking it
        // from another type requests through onCheckedChanged.
        if (radio_search_all.isChecked()) {
            requestTicketSearchListData(strType, edit_search_list.getText().toString());
        } else {
            radio_search_all.setChecked(true);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.v("输出", "actionId" + actionId + "=======6");
        boolean isRealization = false;
        // These three IME actions count as a submit. Only for these does the method return true
        // and consume the event; for every other action it returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard(v.getWindowToken());
            isRealization = true;
            // Blank input only shows a toast and sends no request.
            if (Utils.isStringContent(v.getText().toString())) {
                editInputRealizationData();
            } else {
                MyToast.getToast(context, "搜索内容不能为空").show();
            }
        } else if (actionId == EditorInfo.IME_NULL) {
            editInputAnyAnythingData();
        }

        return isRealization;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search:
                // The search text view uses the same blank-input rule as the keyboard submit path.
                if (Utils.isStringContent(edit_search_list.getText().toString())) {
                    editInputRealizationData();
                } else {
                    MyToast.getToast(context, "搜索内容不能为空").show();
                }
                break;
        }
    }

    @Override
    public void ticketClick(String strType, int position) {
        // Only the "luck" action is handled; any other strType does nothing.
        if ("luck".equals(strType)) {
            // An empty user id is treated as not logged in and shows the login hint instead of
            // opening the ticket.
            if (Utils.isStringContent(User.strUID)) {
                Intent intent = new Intent(context, TicketLuckActivity.class);
                // The row position indexes list_ticket_all, and that row's ticket_time_id is
                // passed to TicketLuckActivity.
                intent.putExtra("ticket_time_id", list_ticket_all.get(position).getTicket_time_id());
                startActivity(intent);
            } else {
                ALaDingUtils.getInstance().dialogLoginHint(context, this);
            }
        }
    }
}
