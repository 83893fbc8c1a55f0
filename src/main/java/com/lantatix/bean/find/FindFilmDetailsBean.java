package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 电影节作品列表 请求/返回 bean
 * 参数: group_id, work_type
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/film_list", id = R.id.filmlist)
public class FindFilmDetailsBean {
    private List<HotFindDetailsBean.Data.Work1Bean> data;

    public List<HotFindDetailsBean.Data.Work1Bean> getData() {
        return data;
    }

    public void setData(List<HotFindDetailsBean.Data.Work1Bean> data) {
        this.data = data;
    }
}
