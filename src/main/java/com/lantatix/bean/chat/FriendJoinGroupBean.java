package com.lantatix.bean.chat;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 邀请好友进群 请求 bean（返回按 JoinGroupBean 解析）
 * 参数: uid, gid, open_id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/chat/invite", id = R.id.friend_join_group)
public class FriendJoinGroupBean {
}
