package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 隐私设置 切换加好友 请求及返回bean（字段和切换社区可见相同）
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/conceal/friend", id = R.id.my_friend_state)
public class MyFriendStateBean extends MyConcealPersonalStateBean {
}
