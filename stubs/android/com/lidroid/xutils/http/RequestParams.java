// Stand-in for xUtils 2's RequestParams (com.lidroid.xutils), which no registry serves: the body fields of one request, read back by HttpUtils.
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

    public RequestParams() {
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    // 按添加顺序返回所有字段
    public List<NameValuePair> getBodyParams() {
        return bodyParams;
    }
}
