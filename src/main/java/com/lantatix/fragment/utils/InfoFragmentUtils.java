/*
 * Opens the screen that matches a recommended news item's type string, and opens topic screens.
 * openDifferentView reads the item at a position and either hands off to HomeFragmentUtils for
 * image browsing and detail pages, or builds the video or topic intent itself. The two topic
 * helpers send the same extras and differ only in whether a result is requested.
 */
package com.lantatix.fragment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.InfoVideoActivity;

import java.util.List;

/**
 * 描述：资讯页公共方法
 */
public class InfoFragmentUtils {
    public static InfoFragmentUtils infoFragmentUtils;

    /**
     * Lazily created shared instance. The class keeps no other state, so the instance only gives
     * callers a common entry point.
     */
    public static InfoFragmentUtils getInstance() {
        if (infoFragmentUtils == null) {
            infoFragmentUtils = new InfoFragmentUtils();
        }
        return infoFragmentUtils;
    }

    /**
     * 消息点击跳转方法
     *
     * @param context
     * @param list_news_adapter 推荐消息列表
     * @param position          item下标
     */
    public void openDifferentView(Context context, List<HomeHotNewsBean> list_news_adapter, int position) {
        // Any exception, such as a position outside the list, is swallowed, so a bad index opens
        // nothing.
        try {
            // Type "4" goes to image browsing with the item's cover URLs, cover titles and image
            // type "comment". Types "1" and "12" go to the detail page with type code "hotFind",
            // "2" opens video and "3" opens a topic. Any other type opens nothing.
            if ("4".equals(list_news_adapter.get(position).getType())) {
                HomeFragmentUtils.getInstance().jumpImageBrowseActivity(context, list_news_adapter.get(position).getCover_url(), list_news_adapter.get(position).getCover_url_title(),
                        "comment", list_news_adapter.get(position).getId(), list_news_adapter.get(position).getTitle(), list_news_adapter.get(position).getIs_follow(), list_news_adapter.get(position).getComment());

            } else if ("2".equals(list_news_adapter.get(position).getType())) {
                // The intent is built here with the item ID as "videoID" and its title.
                Intent intent = new Intent(context, InfoVideoActivity.class);
                intent.putExtra("videoID", list_news_adapter.get(position).getId());
                intent.putExtra("title", list_news_adapter.get(position).getTitle());
                context.startActivity(intent);
            } else if ("1".equals(list_news_adapter.get(position).getType())) {
                HomeFragmentUtils.getInstance().jumpInfoDetailActivity(context, list_news_adapter.get(position).getId(), "hotFind", list_news_adapter.get(position).getTitle());
            } else if ("12".equals(list_news_adapter.get(position).getType())) {
                // Same target and extras as type "1".
                HomeFragmentUtils.getInstance().jumpInfoDetailActivity(context, list_news_adapter.get(position).getId(), "hotFind", list_news_adapter.get(position).getTitle());
            } else if ("3".equals(list_news_adapter.get(position).getType())) {
                // A topic opened from the list requests no result, unlike
                // infoTopicCommentListJump.
                Intent intent = new Intent(context, HomeTopicActivty.class);
                intent.putExtra("H5ID", list_news_adapter.get(position).getId());
                intent.putExtra("title", list_news_adapter.get(position).getTitle());
                context.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 推荐消息 跳转到话题界面
     *
     * @param context        上下文
     * @param strRequestUrl  话题ID
     * @param strResourceUrl 标题
     */
    public void infoTopicCommentListJump(Context context, String strRequestUrl, String strResourceUrl) {
        // The cast below requires context to be an Activity. The topic screen's result comes back
        // to it with request code 101.
        Intent intent = new Intent(context, HomeTopicActivty.class);
        intent.putExtra("H5ID", strRequestUrl);
        intent.putExtra("title", strResourceUrl);
        ((Activity) context).startActivityForResult(intent, 101);
    }

    /**
     * 跳转到话题详情界面
     *
     * @param context
     * @param strID    话题ID
     * @param strTitle 标题
     */
    public void openTopic(Context context, String strID, String strTitle) {
        // Same extras as infoTopicCommentListJump, but started without a request code, so no
        // result returns.
        Intent intent = new Intent(context, HomeTopicActivty.class);
        intent.putExtra("H5ID", strID);
        intent.putExtra("title", strTitle);
        context.startActivity(intent);
    }
}
