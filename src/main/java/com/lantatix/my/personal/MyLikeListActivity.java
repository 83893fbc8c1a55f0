/*
 * Lists the likes passed in by the opening screen and opens a liker's profile when their image is
 * tapped. onCreate binds the list view and colours the status bar. setListener reads the
 * "like_list" extra and builds a MyLikeAdapter over it, with this activity as its
 * CommentLikeInterface, and likeClick receives the taps. No request to the server is made here.
 */
package com.lantatix.my.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.log.NLog;

import com.lantatix.adapter.my.personal.MyLikeAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.my.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的点赞列表
 * */

public class MyLikeListActivity extends BaseActivity implements CommentLikeInterface {

    @BindView(R.id.list_my_like) ListView list_my_like;
    List<MyPersonalHomePageBean.DataBean.FabulousBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_like_list_layout);
        ButterKnife.bind(this);
        setStateColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg), true, false); // 设置沉浸状态栏
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("点赞");
        list = new ArrayList<>();
        // Without the "like_list" extra the list stays empty and no adapter is set, so the screen
        // shows no rows and the log below prints 0.
        if(getIntent().getSerializableExtra("like_list") != null){
            list = (ArrayList<MyPersonalHomePageBean.DataBean.FabulousBean>) getIntent().getSerializableExtra("like_list"); //点赞列表
            MyLikeAdapter myLikeAdapter  =new MyLikeAdapter(context,list,this);
            list_my_like.setAdapter(myLikeAdapter);
        }
        NLog.t("大小"+list.size());

    }

    @Override
    public void likeClick(int position) {

    }

    @Override
    public void likeClick(String strType, int position) {

        // Only taps reported with type "image" act. position indexes list, the same list handed to
        // the adapter, and that entry's uid goes to PersonalInfoActivity under "uid".
        if("image".equals(strType)){
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid",list.get(position).getUid());         //点赞的人信息
            startActivity(intent);
        }

    }
}
