package com.lantatix.bean.chat;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 群信息(含群成员) 请求/返回 bean
 * 参数: id, is_login_uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/chat/group_info", id = R.id.chat_group_memeber)
public class ChatGroupInfoBean {
    private int code; // 200 成功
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
        private List<UserBean> user; // 群成员
        private String aldrid; // 群号
        private String is_join; // "0" 未加入
        private String group; // 群名
        private String qun; // 所属展厅/分组名
        private String group_avatar; // 群头像
        private String board; // 最新公告
        private String introduction; // 群简介
        private String is_push; // "0" 免打扰关闭
        private String rank; // 当前用户身份，"2" 管理员
        private String manager_num; // 管理员人数

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public String getAldrid() {
            return aldrid;
        }

        public void setAldrid(String aldrid) {
            this.aldrid = aldrid;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getQun() {
            return qun;
        }

        public void setQun(String qun) {
            this.qun = qun;
        }

        public String getGroup_avatar() {
            return group_avatar;
        }

        public void setGroup_avatar(String group_avatar) {
            this.group_avatar = group_avatar;
        }

        public String getBoard() {
            return board;
        }

        public void setBoard(String board) {
            this.board = board;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getManager_num() {
            return manager_num;
        }

        public void setManager_num(String manager_num) {
            this.manager_num = manager_num;
        }

        /** 群成员；type 为 "add"/"delete" 时是加号、减号格子 */
        public static class UserBean {
            private String type;
            private String uid;
            private String nickname;
            private String avatar128;
            private String rank; // "2" 群主, "3" 管理员

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar128() {
                return avatar128;
            }

            public void setAvatar128(String avatar128) {
                this.avatar128 = avatar128;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }
    }
}
