package com.lantatix.find.film;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 电影节(展览1354)主页：封面、标题、简介，两个入口进入对应work_type的作品列表
 */
public class FilmFestivalActivity extends BaseActivity {
    /** 电影节的展览ID，与WorkListActivity一致 */
    private static final String FILM_GROUP_ID = "1354";

    private ImageView image_film_cover;//封面
    private TextView tv_film_title;//标题
    private TextView tv_film_detail;//简介
    private RelativeLayout rl_film_work_one;//作品列表 work_type=1
    private RelativeLayout rl_film_work_two;//作品列表 work_type=2
    private String strCoverUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_festival_layout);
        initView();
    }

    @Override
    public void initView() {
        image_film_cover = (ImageView) findViewById(R.id.image_film_cover);
        tv_film_title = (TextView) findViewById(R.id.tv_film_title);
        tv_film_detail = (TextView) findViewById(R.id.tv_film_detail);
        rl_film_work_one = (RelativeLayout) findViewById(R.id.rl_film_work_one);
        rl_film_work_two = (RelativeLayout) findViewById(R.id.rl_film_work_two);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("电影节");
        rl_film_work_one.setOnClickListener(this);
        rl_film_work_two.setOnClickListener(this);
        requestDetailsData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_film_work_one:
                jumpWorkList(1);
                break;
            case R.id.rl_film_work_two:
                jumpWorkList(2);
                break;
        }
    }

    /**
     * 作品列表，url为列表页的封面
     */
    private void jumpWorkList(int workType) {
        Intent intent = new Intent(context, WorkListActivity.class);
        intent.putExtra("url", strCoverUrl);
        intent.putExtra("work_type", workType);
        startActivity(intent);
    }

    /**
     * 电影节详情请求
     */
    public void requestDetailsData() {
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", FILM_GROUP_ID);
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("page", "1");
        HotFindDetailsBean temp = new HotFindDetailsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.hot_find_details:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("电影节详情", "==" + result);
        HotFindDetailsBean temp = JSON.parseObject(result, HotFindDetailsBean.class);
        if (temp.getData() != null && temp.getData().getXiangqing() != null) {
            strCoverUrl = temp.getData().getXiangqing().getLogo();
            ALaDingUtils.getInstance().imageLoadData(context, strCoverUrl, image_film_cover);
            tv_film_title.setText(temp.getData().getXiangqing().getTitle());
            tv_film_detail.setText(temp.getData().getXiangqing().getDetail());
        }
    }
}
