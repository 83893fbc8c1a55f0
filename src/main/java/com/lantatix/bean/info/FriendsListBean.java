package com.lantatix.bean.info;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 通讯录好友列表 请求 bean（返回按 MasterListBean 解析，走 master_list 分支）
 * 参数: is_login_uid, page, news_id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/friends_list", id = R.id.master_list)
public class FriendsListBean {
}
