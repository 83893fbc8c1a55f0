package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发现评论点赞 请求 bean（返回按 HomeCommentLikeBean 解析）
 * 参数: id, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/comment_like", id = R.id.news_comment_like)
public class FindCommentLikeBean {
}
