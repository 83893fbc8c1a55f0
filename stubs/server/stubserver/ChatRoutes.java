// Part of the stand-in backend: the paths of the Chat screens. Groups are "chat_groups" (keyed by the same id as the
// Home feed's troupes), memberships "group_members" (rank "2" owner, "3" manager, "1" member), notices "group_notices".
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ChatRoutes {
    static void register() {
        StubServer.route("/chat/group_info", p -> {
            JSONObject g = first("chat_groups", "id", p.get("id"));
            if (g == null) return new StubServer.Reply(404, "群不存在", null);
            JSONObject me = member(g.getString("id"), p.get("is_login_uid"));
            List<JSONObject> notices = notices(g.getString("id"));
            return obj("user", memberList(g.getString("id")),
                    "aldrid", g.getString("aldrid"),
                    "is_join", me == null ? "0" : "1",
                    "group", g.getString("group"),
                    "qun", g.getString("qun"),
                    "group_avatar", g.getString("group_avatar"),
                    "board", notices.isEmpty() ? "" : notices.get(0).getString("title"),
                    "introduction", g.getString("introduction"),
                    "is_push", g.getString("is_push"),
                    "rank", me == null ? "" : me.getString("rank"),
                    "manager_num", String.valueOf(members(g.getString("id"), "3").size()));
        });
        // The Home feed's group page and the member grid of a group: its members as users.
        StubServer.route("/home/group_detail", p -> {
            JSONObject g = first("chat_groups", "id", p.get("id"));
            if (g == null) return new StubServer.Reply(404, "群不存在", null);
            return obj("user", memberList(g.getString("id")), "introduction", g.getString("introduction"));
        });
        StubServer.route("/chat/quit", p -> {
            String uid = uidOf(p.get("open_id"));
            JSONObject me = member(p.get("gid"), uid);
            if (me == null) return new StubServer.Reply(400, "你不在该群中", null);
            StubServer.table("group_members").remove(me);
            return new StubServer.Reply(200, "已退出该群", null);
        });
        StubServer.route("/chat/invite", p -> {
            JSONObject g = first("chat_groups", "id", p.get("gid"));
            if (g == null) return new StubServer.Reply(404, "群不存在", null);
            if (member(p.get("gid"), uidOf(p.get("open_id"))) == null) return new StubServer.Reply(403, "你不在该群中", null);
            if (first("users", "uid", p.get("uid")) == null) return new StubServer.Reply(404, "用户不存在", null);
            if (member(p.get("gid"), p.get("uid")) != null) return new StubServer.Reply(400, "该好友已在群中", null);
            StubServer.table("group_members").add(obj("gid", p.get("gid"), "uid", p.get("uid"), "rank", "1"));
            return new StubServer.Reply(200, "邀请成功", null);
        });
        StubServer.route("/chat/delete_member", p -> {
            Object refused = refuseUnlessOwner(p.get("gid"), p.get("open_id"));
            if (refused != null) return refused;
            JSONObject m = member(p.get("gid"), p.get("uid"));
            if (m == null) return new StubServer.Reply(404, "该成员不在群中", null);
            if ("2".equals(m.getString("rank"))) return new StubServer.Reply(400, "不能删除群主", null);
            StubServer.table("group_members").remove(m);
            return new StubServer.Reply(200, "删除成功", null);
        });
        StubServer.route("/chat/set_manager", p -> setRank(p, "3", "已设置为管理员"));
        StubServer.route("/chat/cancel_manager", p -> setRank(p, "1", "已取消管理员"));
        StubServer.route("/chat/manage", p -> {
            Object refused = refuseUnlessOwner(p.get("id"), p.get("open_id"));
            if (refused != null) return refused;
            JSONObject g = first("chat_groups", "id", p.get("id"));
            return obj("current", String.valueOf(memberList(p.get("id")).size()), "people", g.getString("people"),
                    "check", g.getString("check"));
        });
        StubServer.route("/chat/set_join", p -> {
            Object refused = refuseUnlessOwner(p.get("id"), p.get("open_id"));
            if (refused != null) return refused;
            if (!"0".equals(p.get("check")) && !"1".equals(p.get("check"))) return new StubServer.Reply(400, "参数错误", null);
            JSONObject g = first("chat_groups", "id", p.get("id"));
            g.put("check", p.get("check"));
            return obj("check", g.getString("check"));
        });
        StubServer.route("/chat/edit_group_info", p -> {
            Object refused = refuseUnlessOwner(p.get("rid"), p.get("open_id"));
            if (refused != null) return refused;
            if (empty(p.get("title"))) return new StubServer.Reply(400, "群名称不能为空", null);
            JSONObject g = first("chat_groups", "id", p.get("rid"));
            g.put("group", p.get("title").trim());
            if (!empty(p.get("announcement"))) g.put("introduction", p.get("announcement"));
            return obj("title", g.getString("group"), "announcement", g.getString("introduction"));
        });
        StubServer.route("/chat/notice_list", p -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : page(notices(p.get("rid")), p.get("page"))) {
                JSONObject u = first("users", "uid", n.getString("author"));
                JSONObject o = (JSONObject) n.clone();
                o.put("author", u == null ? "" : u.getString("nickname"));
                out.add(o);
            }
            return out;
        });
        StubServer.route("/chat/add_notice", p -> {
            Object refused = refuseUnlessManager(p.get("rid"), p.get("open_id"));
            if (refused != null) return refused;
            Object bad = checkNotice(p);
            if (bad != null) return bad;
            int id = 1;
            for (Object o : StubServer.table("group_notices")) id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
            JSONObject n = obj("id", String.valueOf(id), "rid", p.get("rid"), "title", p.get("title"),
                    "description", p.get("description"), "author", uidOf(p.get("open_id")),
                    "create_time", String.valueOf(System.currentTimeMillis() / 1000), "view", "0", "type", "1",
                    "path", images(String.valueOf(id), p));
            StubServer.table("group_notices").add(n);
            return new StubServer.Reply(200, "发布成功", null);
        });
        StubServer.route("/chat/edit_notice", p -> {
            JSONObject n = first("group_notices", "id", p.get("id"));
            if (n == null) return new StubServer.Reply(404, "公告不存在", null);
            Object refused = refuseUnlessManager(n.getString("rid"), p.get("open_id"));
            if (refused != null) return refused;
            Object bad = checkNotice(p);
            if (bad != null) return bad;
            n.put("title", p.get("title"));
            n.put("description", p.get("description"));
            JSONArray path = images(n.getString("id"), p);
            if (!path.isEmpty()) n.put("path", path);
            return new StubServer.Reply(200, "修改成功", null);
        });
        StubServer.route("/chat/delete_notice", p -> {
            JSONObject n = first("group_notices", "id", p.get("id"));
            if (n == null) return new StubServer.Reply(404, "公告不存在", null);
            Object refused = refuseUnlessManager(n.getString("rid"), p.get("open_id"));
            if (refused != null) return refused;
            StubServer.table("group_notices").remove(n);
            return new StubServer.Reply(200, "删除成功", null);
        });
    }

    /** The uid of the logged-in user that an open_id names, or null. */
    static String uidOf(String openId) {
        JSONObject u = first("users", "open_id", openId);
        return u == null ? null : u.getString("uid");
    }

    static JSONObject member(String gid, String uid) {
        List<JSONObject> m = where("group_members", r -> r.getString("gid").equals(gid) && r.getString("uid").equals(uid));
        return m.isEmpty() ? null : m.get(0);
    }

    static List<JSONObject> members(String gid, String rank) {
        return where("group_members", r -> r.getString("gid").equals(gid) && (rank == null || rank.equals(r.getString("rank"))));
    }

    /** The members of a group as the member grid shows them, owner first. */
    static List<JSONObject> memberList(String gid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : members(gid, null)) {
            JSONObject u = first("users", "uid", m.getString("uid"));
            if (u == null) continue;
            JSONObject o = obj("uid", u.getString("uid"), "nickname", u.getString("nickname"),
                    "avatar128", u.getString("avatar128"), "rank", m.getString("rank"));
            if ("2".equals(m.getString("rank"))) out.add(0, o);
            else out.add(o);
        }
        return out;
    }

    /** A group's notices, newest first. */
    static List<JSONObject> notices(String gid) {
        List<JSONObject> out = where("group_notices", n -> n.getString("rid").equals(gid));
        Collections.reverse(out);
        return out;
    }

    static Object refuseUnlessOwner(String gid, String openId) {
        if (first("chat_groups", "id", gid) == null) return new StubServer.Reply(404, "群不存在", null);
        JSONObject me = member(gid, uidOf(openId));
        if (me == null || !"2".equals(me.getString("rank"))) return new StubServer.Reply(403, "只有群主可以操作", null);
        return null;
    }

    static Object refuseUnlessManager(String gid, String openId) {
        if (first("chat_groups", "id", gid) == null) return new StubServer.Reply(404, "群不存在", null);
        JSONObject me = member(gid, uidOf(openId));
        if (me == null || !("2".equals(me.getString("rank")) || "3".equals(me.getString("rank")))) {
            return new StubServer.Reply(403, "只有群主和管理员可以操作", null);
        }
        return null;
    }

    static Object checkNotice(Map<String, String> p) {
        if (empty(p.get("title")) || empty(p.get("description"))) return new StubServer.Reply(400, "标题和内容不能为空", null);
        return null;
    }

    /** The stored paths of the pictures posted as baseImg1..3. */
    static JSONArray images(String noticeId, Map<String, String> p) {
        JSONArray path = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            if (!empty(p.get("baseImg" + i))) path.add("/upload/notice/" + noticeId + "_" + i + ".jpg");
        }
        return path;
    }

    static Object setRank(Map<String, String> p, String rank, String done) {
        Object refused = refuseUnlessOwner(p.get("id"), p.get("open_id"));
        if (refused != null) return refused;
        JSONObject m = member(p.get("id"), p.get("uid"));
        if (m == null) return new StubServer.Reply(404, "该成员不在群中", null);
        if ("2".equals(m.getString("rank"))) return new StubServer.Reply(400, "群主不能更改", null);
        m.put("rank", rank);
        return new StubServer.Reply(200, done, null);
    }
}
