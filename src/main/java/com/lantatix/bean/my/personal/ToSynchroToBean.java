package com.lantatix.bean.my.personal;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import java.util.List;

/**
 * 同步至(展厅/群组/我的话题) 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/synchro_to", id = R.id.to_synchro_to)
public class ToSynchroToBean {
    private int code; // 200 表示成功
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
        private List<GroupBean> group; // 展厅
        private List<QunzuBean> qunzu; // 群组
        private List<ToSynChroTopicBean> gambit; // 我的话题

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public List<QunzuBean> getQunzu() {
            return qunzu;
        }

        public void setQunzu(List<QunzuBean> qunzu) {
            this.qunzu = qunzu;
        }

        public List<ToSynChroTopicBean> getGambit() {
            return gambit;
        }

        public void setGambit(List<ToSynChroTopicBean> gambit) {
            this.gambit = gambit;
        }

        public static class GroupBean {
            private String id;
            private String path; // 图片
            private String title; // 名称

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class QunzuBean {
            private String id;
            private String photo; // 图片
            private String group_title; // 所属展厅
            private String title; // 群名称

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getGroup_title() {
                return group_title;
            }

            public void setGroup_title(String group_title) {
                this.group_title = group_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
