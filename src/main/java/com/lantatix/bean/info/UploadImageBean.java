package com.lantatix.bean.info;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 上传图片 请求/返回 bean
 * 参数: open_id, baseImg
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/upload_image", id = R.id.upload_image)
public class UploadImageBean {
    private int code;  // 200 为成功
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String domain_path;  // 图片完整地址

        public String getDomain_path() {
            return domain_path;
        }

        public void setDomain_path(String domain_path) {
            this.domain_path = domain_path;
        }
    }
}
