package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyFollowFindAdapter;
import com.lantatix.adapter.my.MyFollowTicketAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyFollowFindBean;
import com.lantatix.bean.my.MyFollowTicketBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：两个标签，发现(关注的展览)和票务(关注的票)
 */
public class MyConcernActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radio_group_concern;
    private ListView list_concern;
    private RelativeLayout rl_no_news;//无数据提示
    private List<MyFollowFindBean.DataBean> list_follow_find;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_concern_layout);
        initView();
    }

    @Override
    public void initView() {
        radio_group_concern = (RadioGroup) findViewById(R.id.radio_group_concern);
        list_concern = (ListView) findViewById(R.id.list_concern);
        rl_no_news = (RelativeLayout) findViewById(R.id.rl_no_news);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("我的关注");
        radio_group_concern.setOnCheckedChangeListener(this);
        list_concern.setOnItemClickListener(this);
        list_follow_find = new ArrayList<>();
        requestFollowFindData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        list_concern.setAdapter(null);
        if (checkedId == R.id.radio_concern_find) {
            requestFollowFindData();
        } else {
            requestFollowTicketData();
        }
    }

    /**
     * 关注的展览
     */
    public void requestFollowFindData() {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        MyFollowFindBean temp = new MyFollowFindBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 关注的票
     */
    public void requestFollowTicketData() {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        MyFollowTicketBean temp = new MyFollowTicketBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.my_follow_find:
                // 回来时已切到票务标签则不显示
                if (radio_group_concern.getCheckedRadioButtonId() == R.id.radio_concern_find) {
                    findProcessData((String) temp.getResponseInfo().result);
                }
                break;
            case R.id.my_follow_ticket:
                if (radio_group_concern.getCheckedRadioButtonId() == R.id.radio_concern_ticket) {
                    ticketProcessData((String) temp.getResponseInfo().result);
                }
                break;
        }
    }

    private void findProcessData(String result) {
        ALaDingUtils.outLogContent("关注的展览", "==" + result);
        MyFollowFindBean temp = JSON.parseObject(result, MyFollowFindBean.class);
        list_follow_find = new ArrayList<>();
        if (temp.getData() != null) {
            list_follow_find = temp.getData();
        }
        list_concern.setAdapter(new MyFollowFindAdapter(context, list_follow_find));
        rl_no_news.setVisibility(list_follow_find.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void ticketProcessData(String result) {
        ALaDingUtils.outLogContent("关注的票", "==" + result);
        MyFollowTicketBean temp = JSON.parseObject(result, MyFollowTicketBean.class);
        List<MyFollowTicketBean.DataBean> list = new ArrayList<>();
        if (temp.getData() != null) {
            list = temp.getData();
        }
        list_concern.setAdapter(new MyFollowTicketAdapter(context, list));
        rl_no_news.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 发现标签：进入展览详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (radio_group_concern.getCheckedRadioButtonId() == R.id.radio_concern_find) {
            HomeFragmentUtils.getInstance().homeHotFindJump(context, list_follow_find.get(position).getId());
        }
    }
}
