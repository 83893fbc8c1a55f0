package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 展厅抢票 请求/返回 bean
 * 参数: id, open_id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/ticket", id = R.id.find_ticket)
public class FindTicketBean {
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
        private TicketBean ticket;

        public TicketBean getTicket() {
            return ticket;
        }

        public void setTicket(TicketBean ticket) {
            this.ticket = ticket;
        }

        public static class TicketBean {
            private String id;  // 票ID
            private String vernve_id;  // 场馆ID

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVernve_id() {
                return vernve_id;
            }

            public void setVernve_id(String vernve_id) {
                this.vernve_id = vernve_id;
            }
        }
    }
}
