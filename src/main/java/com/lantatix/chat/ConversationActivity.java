/*
 * Chat conversation screen whose target id and title come from query parameters of the launching
 * intent's data URI. The header button opens group info when the title contains a hyphen, and
 * otherwise opens the person's profile for a result. A result of 55 from the profile is passed on
 * with setResult(55), and this screen then closes.
 */
package com.lantatix.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseChatActivity;
import com.lantatix.my.PersonalInfoActivity;

public class ConversationActivity extends BaseChatActivity{

    @BindView(R.id.rl_chat_group_personal)
    RelativeLayout rl_chat_group_personal;
    private String strTitleID,strTitleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        setListener();
    }

    public void setListener(){
        // Needs a data URI on the intent. targetId is treated as a group id or as a user id,
        // depending on the title.
        strTitleID = getIntent().getData().getQueryParameter("targetId");
        strTitleName = getIntent().getData().getQueryParameter("title");
        setTitleName(strTitleName);
        rl_chat_group_personal.setOnClickListener(this);
        clickBlank();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_chat_group_personal:
                // A hyphen in the title is the only test used to tell a group conversation from a
                // one-to-one conversation.
                if(strTitleName.contains("-")){
                    // Either branch resets contextList to hold only this screen before it opens
                    // the next screen.
                    user.contextList.clear();
                    user.contextList.add(context);
                    Intent intent = new Intent(context,ChatGroupInfoActivity.class);
                    intent.putExtra("groupName",strTitleName);
                    intent.putExtra("groupID",strTitleID);
                    startActivity(intent);
                }else{
                    user.contextList.clear();
                    user.contextList.add(context);
                    Intent intent = new Intent(context,PersonalInfoActivity.class);
                    intent.putExtra("uid",strTitleID);
                    // Request code 54 matches the check in onActivityResult.
                    startActivityForResult(intent,54);
                }
                break;
            default:

                break;
        }
    }

    /**
     * This screen sends no requests of its own, so responses are ignored.
     */
    @Override
    public void onSuccess(Response temp) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 55 from the profile screen is passed up: this screen reports 55 to its own
        // caller and then closes.
        if(requestCode == 54 && resultCode == 55){
            NLog.t("聊天");
            setResult(55);
            finish();
        }
    }
}
