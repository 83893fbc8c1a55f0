/*
 * Lets the user pick a topic type and passes it on to the release screen. Checking a radio button
 * maps it to a type code and at once starts ReleaseTopicCommentActivity with that code and the
 * incoming jumpType. The right title button does the same and also closes this screen. Both
 * launches add FLAG_ACTIVITY_FORWARD_RESULT and store this context in user; the release screen
 * reads it back to close this screen after publishing.
 */
package com.lantatix.info.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.radiogroup.MultiLineRadioGroup;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 选择话题分类
 */
public class TopicSelectTypeAcitivity extends BaseActivity implements MultiLineRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.radio_group_select_type)
    MultiLineRadioGroup radio_group_select_type;//选择话题分类

    /**
     * Stays null until a button is checked, so the title button may pass a null topicType.
     */
    private String strSelectType;//话题分类
    private String strJumpType = "";//判断跳转来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_select_type_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("选择话题分类");
        setListener();
    }

    @Override
    public void setListener() {
        if (getIntent().getStringExtra("jumpType") != null) {
            // Unlike on the release screen, any jumpType value is kept and passed on.
            strJumpType = getIntent().getStringExtra("jumpType");
        }

        radio_group_select_type.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_show:
                strSelectType = "13";
                break;
            case R.id.rbtn_exhibition:
                strSelectType = "17";
                break;
            case R.id.rbtn_tourism:
                strSelectType = "14";
                break;
            case R.id.rbtn_sport:
                strSelectType = "15";
                break;
            case R.id.rbtn_film:
                strSelectType = "16";
                break;
            case R.id.rbtn_diet:
                strSelectType = "18";
                break;
        }
        // Saved so ReleaseTopicCommentActivity can close this screen after a reply with status
        // "1".
        user.setContext(context);
        Intent intent = new Intent(context, ReleaseTopicCommentActivity.class);
        intent.putExtra("topicType", strSelectType);
        intent.putExtra("jumpType", strJumpType);
        // Forwards the result, so the release screen's setResult reaches the activity that started
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:
                user.setContext(context);
                Intent intent = new Intent(context, ReleaseTopicCommentActivity.class);
                intent.putExtra("topicType", strSelectType);
                intent.putExtra("jumpType", strJumpType);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
                break;
        }
    }
}
