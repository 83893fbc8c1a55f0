package com.lantatix.fragment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.chat.ChatGroupInfoActivity;
import com.lantatix.find.FindDetailsActivity;
import com.lantatix.home.CommentListActivty;
import com.lantatix.home.HomeAdverActivity;
import com.lantatix.home.HomeCommentListActivty;
import com.lantatix.home.HomeHotFindActivity;
import com.lantatix.home.HomeHotFindAuthenticationActivity;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.home.HomeImageBrowseActivity;
import com.lantatix.info.InfoVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页公共方法
 */
public class HomeFragmentUtils {
    /**
     * Created lazily on first call, with no locking.
     */
    public static HomeFragmentUtils homeFragmentUtils;

    public static HomeFragmentUtils getInstance() {
        if (homeFragmentUtils == null) {
            homeFragmentUtils = new HomeFragmentUtils();
        }
        return homeFragmentUtils;
    }

    /**
     * 首页推荐消息的跳转函数
     *
     * @param context         上下文
     * @param intent          意图
     * @param list_hot_news   推荐消息集合
     * @param i               第几个item
     * @param strCommentCount 类型
     */
    public void homeNewsJump(Context context, Intent intent, List<HomeHotNewsBean> list_hot_news, int i, String strCommentCount) {
        // The type code picks the target screen. "4" opens the image browser, "2" the video, "1"
        // the detail page as "hotFind", and "3" the topic. Any other code does nothing. The
        // incoming intent is replaced, never read. Any exception, such as an index outside the
        // list or a null item, is swallowed, so the click just does nothing.
        try {
            if ("4".equals(list_hot_news.get(i).getType())) {
                // Cover URLs and their titles go in as the image lists under type "comment", so
                // both must be ArrayList instances.
                getInstance().jumpImageBrowseActivity(context, list_hot_news.get(i).getCover_url(), list_hot_news.get(i).getCover_url_title(),
                        "comment", list_hot_news.get(i).getId(), list_hot_news.get(i).getTitle(), list_hot_news.get(i).getIs_follow(), list_hot_news.get(i).getComment());
            } else if ("2".equals(list_hot_news.get(i).getType())) {
                intent = new Intent(context, InfoVideoActivity.class);
                intent.putExtra("videoID", list_hot_news.get(i).getId());
                intent.putExtra("title", list_hot_news.get(i).getTitle());
                context.startActivity(intent);
            } else if ("1".equals(list_hot_news.get(i).getType())) {
                getInstance().jumpInfoDetailActivity(context, list_hot_news.get(i).getId(), "hotFind", list_hot_news.get(i).getTitle());
            } else if ("3".equals(list_hot_news.get(i).getType())) {
                intent = new Intent(context, HomeTopicActivty.class);
                intent.putExtra("H5ID", list_hot_news.get(i).getId());
                intent.putExtra("title", list_hot_news.get(i).getTitle());
                context.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 首页详情图片的跳转
     *
     * @param context          上下文
     * @param list             图片列表
     * @param list_image_title 图片标题列表
     * @param strImageType     跳转的类型(直播，评论等)
     * @param strGID           消息的ID
     * @param strTitle         标题
     * @param strFollow        是否关注
     * @param strCommentNum    评论的个数
     */
    public void jumpImageBrowseActivity(Context context, List<String> list, List<String> list_image_title, String strImageType, String strGID, String strTitle, String strFollow, String strCommentNum) {
        // The lists are cast to ArrayList. Callers must pass ArrayList instances or null, or a
        // ClassCastException is thrown.
        Intent intent = new Intent(context, HomeImageBrowseActivity.class);
        intent.putStringArrayListExtra("image_url", (ArrayList<String>) list);
        intent.putStringArrayListExtra("image_url_content", (ArrayList<String>) list_image_title);
        intent.putExtra("GID", strGID);
        intent.putExtra("imageType", strImageType);
        intent.putExtra("title", strTitle);
        intent.putExtra("is_follow", strFollow);
        intent.putExtra("comment", strCommentNum);
        // ImageBrowseActivity parses "position" unconditionally, so the first image is the default.
        intent.putExtra("position", "0");
        context.startActivity(intent);
    }

    /**
     * 首页详情图片的跳转
     *
     * @param context          上下文
     * @param list             图片列表
     * @param list_image_title 图片标题列表
     * @param strImageType     跳转的类型(直播，评论等)
     * @param strGID           消息的ID
     * @param strTitle         标题
     * @param strFollow        是否关注
     * @param strCommentNum    评论的个数
     * @param i                显示第几张图片
     */
    public void jumpImageBrowseActivity(Context context, List<String> list, List<String> list_image_title, String strImageType, String strGID, String strTitle, String strFollow, String strCommentNum, int i) {
        Intent intent = new Intent(context, HomeImageBrowseActivity.class);
        intent.putStringArrayListExtra("image_url", (ArrayList<String>) list);
        intent.putStringArrayListExtra("image_url_content", (ArrayList<String>) list_image_title);
        intent.putExtra("GID", strGID);
        intent.putExtra("imageType", strImageType);
        intent.putExtra("title", strTitle);
        intent.putExtra("is_follow", strFollow);
        intent.putExtra("comment", strCommentNum);
        // The index travels as a string, for example 2 becomes "2", so the receiving screen must
        // parse it.
        intent.putExtra("position", i + "");
        context.startActivity(intent);
    }

    /**
     * 推荐消息 跳转到详情页
     *
     * @param context  上下文
     * @param strH5ID  H5ID，为空则不传
     * @param strType  类型CODE
     * @param strTitle 标题
     */
    public void jumpInfoDetailActivity(Context context, String strH5ID, String strType, String strTitle) {
        // Extra keys H5ID, H5Type and H5Title must match what the detail screen reads. Null values
        // are put as well.
        Intent intent = new Intent(context, FindDetailsActivity.class);
        intent.putExtra("H5ID", strH5ID);
        intent.putExtra("H5Type", strType);
        intent.putExtra("H5Title", strTitle);
        context.startActivity(intent);
    }

    /**
     * 热门活动
     *
     * @param context  上下文
     * @param strH5ID  H5ID，为空则不传
     * @param strType  类型CODE
     * @param strTitle 标题
     */
    public void jumpFindDetailActivity(Context context, String strH5ID, String strType, String strTitle) {
        Intent intent = new Intent(context, FindDetailsActivity.class);
        intent.putExtra("H5ID", strH5ID);
        intent.putExtra("H5Type", strType);
        intent.putExtra("H5Title", strTitle);
        context.startActivity(intent);
    }

    /**
     * 首页轮播跳转到详情预览界面
     *
     * @param context       上下文
     * @param strDetailsUrl 跳转到详情页的H5ID
     * @param strShareTitle 分享的标题
     */
    public void homeJumpAdver(Context context, String strDetailsUrl, String strShareTitle) {
        Intent intent = new Intent(context, HomeAdverActivity.class);
        intent.putExtra("H5ID", strDetailsUrl);
        intent.putExtra("shareTitle", strShareTitle);
        context.startActivity(intent);
    }

    /**
     * 首页热展运营位的跳转方法
     *
     * @param context                          上下文
     * @param is_project                       是否为项目 （0：否  1： 是）
     * @param strID                            以展览的id.如果是项目id：is_project=1
     */
    public void findShowJump(Context context, String is_project, String strID) {
        // Only the exact string "1" opens the authentication screen. Null, "0" or any other value
        // opens the plain exhibition screen.
        if ("1".equals(is_project)) {
            getInstance().homeHotFindAuthenticationJump(context, strID);

        } else {
            getInstance().homeHotFindJump(context, strID);
        }
    }

    /**
     * 展览跳转到详情界面
     *
     * @param context 上下文
     * @param strID   展览ID
     */
    public void homeHotFindJump(Context context, String strID) {
        Intent intent = new Intent(context, HomeHotFindActivity.class);
        intent.putExtra("exhibition_id", strID);
        context.startActivity(intent);
    }

    /**
     * 展览跳转到详情界面
     *
     * @param context 上下文
     * @param strID   展览ID
     */
    public void homeHotFindAuthenticationJump(Context context, String strID) {
        Intent intent = new Intent(context, HomeHotFindAuthenticationActivity.class);
        intent.putExtra("exhibition_id", strID);
        context.startActivity(intent);
    }

    /**
     * 热门群组跳转方法
     *
     * @param context   上下文
     * @param strID     群组ID
     * @param strAuthor 群组名称
     */
    public void homeHotGroupJump(Context context, String strID, String strAuthor) {
        // Both groupName and isJoinGroup are filled from strAuthor.
        Intent intent = new Intent(context, ChatGroupInfoActivity.class);
        intent.putExtra("groupID", strID);
        intent.putExtra("groupName", strAuthor);
        intent.putExtra("isJoinGroup", strAuthor);
        context.startActivity(intent);
    }

    /**
     * 讨论贴评论和活动评论列表的跳转函数
     *
     * @param context         上下文
     * @param hotTopicsBean   帖子的信息
     * @param strCommentCount 类型
     */
    public void homeCommentListJump(Context context, HomeHotTopicsBean hotTopicsBean, String strCommentCount) {
        Intent intent = new Intent(context, CommentListActivty.class);
        Bundle bundle = new Bundle();
        // The bean goes under key "Comment", and the type under "type".
        bundle.putSerializable("Comment", hotTopicsBean);
        intent.putExtras(bundle);
        intent.putExtra("type", strCommentCount);
        context.startActivity(intent);
    }

    /**
     * 活动评论列表的跳转函数
     *
     * @param context         上下文
     * @param hotTopicsBean   帖子的信息
     * @param strCommentCount 类型
     * @param strGID          活动的GID
     */
    public void homeCommentListJump(Context context, HomeHotTopicsBean hotTopicsBean, String strCommentCount, String strGID) {
        // Same as the three-argument version, plus the activity GID under "findID".
        Intent intent = new Intent(context, CommentListActivty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Comment", hotTopicsBean);
        intent.putExtras(bundle);
        intent.putExtra("type", strCommentCount);
        intent.putExtra("findID", strGID);
        context.startActivity(intent);
    }

    /**
     * 推荐消息跳转到评论列表界面
     *
     * @param context       上下文
     * @param hotNewsBean   评论消息数据
     * @param strRequestUrl 消息ID
     */
    public void homeNewsCommentListJump(Context context, HomeHotTopicsBean hotNewsBean, String strRequestUrl) {
        // Context must be an Activity, because the screen is started for a result. The result
        // comes back to that activity's onActivityResult with request code 1100.
        Intent intent = new Intent(context, HomeCommentListActivty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Comment", hotNewsBean);
        intent.putExtras(bundle);
        intent.putExtra("newsID", strRequestUrl);
        ((Activity) context).startActivityForResult(intent, 1100);
    }

}
