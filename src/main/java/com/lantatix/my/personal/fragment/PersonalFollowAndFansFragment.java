package com.lantatix.my.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.personal.PersonFollowAndFansAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseFragment;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人关注/粉丝列表页：type 0 为uid关注的人，1 为uid的粉丝；点击头像进入个人信息
 */
public class PersonalFollowAndFansFragment extends BaseFragment implements FollowInterface {
    private ListView list_follow_fans;
    private RelativeLayout rl_no_news;//无数据提示
    private List<MyFriendsBean.DataBean> list_people;
    private String strUID = "";
    private int nType = 0;

    /**
     * @param uid  要查看的用户
     * @param type 0：关注  1：粉丝
     */
    public static PersonalFollowAndFansFragment getInstance(String uid, int type) {
        PersonalFollowAndFansFragment fragment = new PersonalFollowAndFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.personal_follow_and_fans_fragment, null);
        list_follow_fans = (ListView) view.findViewById(R.id.list_follow_fans);
        rl_no_news = (RelativeLayout) view.findViewById(R.id.rl_no_news);
        return view;
    }

    @Override
    public void initData() {
        strUID = getArguments().getString("uid");
        nType = getArguments().getInt("type");
        list_people = new ArrayList<>();
        setListener();
    }

    @Override
    public void setListener() {
        requestFollowAndFansData();
    }

    /**
     * 关注/粉丝列表
     */
    public void requestFollowAndFansData() {
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("uid", strUID);
        params.addBodyParameter("type", nType == 0 ? "follow" : "fans");
        MyFriendsBean temp = new MyFriendsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.my_friends:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent(nType == 0 ? "关注列表" : "粉丝列表", "==" + result);
        MyFriendsBean temp = JSON.parseObject(result, MyFriendsBean.class);
        list_people = new ArrayList<>();
        if (temp.getData() != null) {
            list_people = temp.getData();
        }
        list_follow_fans.setAdapter(new PersonFollowAndFansAdapter(context, list_people, this));
        rl_no_news.setVisibility(list_people.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void followClick(String strType, int position) {
        if ("image".equals(strType)) {
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_people.get(position).getUid());
            startActivity(intent);
        }
    }
}
