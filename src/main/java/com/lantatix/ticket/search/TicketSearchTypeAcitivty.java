package com.lantatix.ticket.search;

import android.content.Intent;

import cn.com.beldelix.Utils;
import cn.com.beldelix.toast.MyToast;

import com.lantatix.find.search.FindSearchTypeAcitivty;

/**
 * 抢票搜索界面：与发现搜索相同(热搜、搜索历史、输入框)，只是搜索结果进入票务搜索列表
 */
public class TicketSearchTypeAcitivty extends FindSearchTypeAcitivty {

    /**
     * 跳转票务搜索列表
     */
    @Override
    public void jumpNextList(String strContent) {
        if (Utils.isStringContent(strContent)) {
            user.contextList.clear();
            user.contextList.add(context);
            Intent intent = new Intent(context, TicketSearchNewsActivity.class);
            intent.putExtra("content", strContent);
            startActivity(intent);
        } else {
            MyToast.getToast(context, "搜索内容不能为空").show();
        }
    }
}
