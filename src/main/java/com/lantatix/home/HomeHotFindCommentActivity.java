package com.lantatix.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.find.FindCommentBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 展览评论：对"GID"展览发表一级评论(pid=0)，成功后返回22让展览页刷新
 */
public class HomeHotFindCommentActivity extends BaseActivity {
    private EditText edit_hot_find_comment;//评论内容
    private String strGID = "";
    private int commentResultCode = 22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_hot_find_comment_layout);
        initView();
    }

    @Override
    public void initView() {
        edit_hot_find_comment = (EditText) findViewById(R.id.edit_hot_find_comment);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("评论");
        setTitleRightName("发送");
        tv_title_right.setOnClickListener(this);
        strGID = getIntent().getStringExtra("GID");
        clickBlank();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right://发送
                if (!Utils.isStringContent(edit_hot_find_comment.getText().toString().trim())) {
                    MyToast.getToast(context, "评论内容不能为空").show();
                } else if (User.userDataBean == null) {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                } else {
                    requestCommentData(strGID, edit_hot_find_comment.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 发表展览评论
     */
    public void requestCommentData(String strID, String strContent) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("gid", strID);
        params.addBodyParameter("pid", "0");
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("content", strContent);
        FindCommentBean temp = new FindCommentBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.find_comments:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("展览评论", "==" + result);
        FindCommentBean temp = JSON.parseObject(result, FindCommentBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
        // code可能是数字也可能是字符串，统一按文本比较
        if ("200".equals(String.valueOf(temp.getCode()))) {
            setResult(commentResultCode);
            finish();
        }
    }
}
