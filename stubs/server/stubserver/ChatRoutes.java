// Part of the stand-in backend: the paths of the Chat screens. A group is a "troupes" record (name group_name, exhibition
// title, member uids, owner) with its chat details in "chat_groups" (same id: number, introduction, join check, owner when
// the troupe names none); managers are "group_managers", notices "group_notices". Ranks: "2" owner, "3" manager, "1" member.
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
            JSONObject t = first("troupes", "id", p.get("id"));
            if (t == null) return new StubServer.Reply(404, "群不存在", null);
            JSONObject g = details(t);
            String rank = rank(t, p.get("is_login_uid"));
            List<JSONObject> notices = notices(t.getString("id"));
            return obj("user", memberList(t),
                    "aldrid", g.getString("aldrid"),
                    "is_join", rank == null ? "0" : "1",
                    "group", t.getString("group_name"),
                    "qun", t.getString("title"),
                    "group_avatar", g.getString("group_avatar"),
                    "board", notices.isEmpty() ? "" : notices.get(0).getString("title"),
                    "introduction", g.getString("introduction"),
                    "is_push", g.getString("is_push"),
                    "rank", rank == null ? "" : rank,
                    "manager_num", String.valueOf(where("group_managers", m -> t.getString("id").equals(m.getString("gid"))).size()));
        });
        StubServer.route("/chat/quit", p -> {
            JSONObject t = first("troupes", "id", p.get("gid"));
            String uid = uidOf(p.get("open_id"));
            if (t == null || rank(t, uid) == null) return new StubServer.Reply(400, "你不在该群中", null);
            if ("2".equals(rank(t, uid))) return new StubServer.Reply(400, "群主不能退出该群", null);
            leave(t, uid);
            return new StubServer.Reply(200, "已退出该群", null);
        });
        StubServer.route("/chat/invite", p -> {
            JSONObject t = first("troupes", "id", p.get("gid"));
            if (t == null) return new StubServer.Reply(404, "群不存在", null);
            if (rank(t, uidOf(p.get("open_id"))) == null) return new StubServer.Reply(403, "你不在该群中", null);
            if (first("users", "uid", p.get("uid")) == null) return new StubServer.Reply(404, "用户不存在", null);
            if (rank(t, p.get("uid")) != null) return new StubServer.Reply(400, "该好友已在群中", null);
            if (t.getJSONArray("members") == null) t.put("members", new JSONArray());
            t.getJSONArray("members").add(p.get("uid"));
            return new StubServer.Reply(200, "邀请成功", null);
        });
        StubServer.route("/chat/delete_member", p -> {
            Object refused = refuseUnlessOwner(p.get("gid"), p.get("open_id"));
            if (refused != null) return refused;
            JSONObject t = first("troupes", "id", p.get("gid"));
            String rank = rank(t, p.get("uid"));
            if (rank == null) return new StubServer.Reply(404, "该成员不在群中", null);
            if ("2".equals(rank)) return new StubServer.Reply(400, "不能删除群主", null);
            leave(t, p.get("uid"));
            return new StubServer.Reply(200, "删除成功", null);
        });
        StubServer.route("/chat/set_manager", p -> setRank(p, "3", "已设置为管理员"));
        StubServer.route("/chat/cancel_manager", p -> setRank(p, "1", "已取消管理员"));
        StubServer.route("/chat/manage", p -> {
            Object refused = refuseUnlessOwner(p.get("id"), p.get("open_id"));
            if (refused != null) return refused;
            JSONObject t = first("troupes", "id", p.get("id"));
            JSONObject g = details(t);
            return obj("current", String.valueOf(memberList(t).size()), "people", g.getString("people"),
                    "check", g.getString("check"));
        });
        StubServer.route("/chat/set_join", p -> {
            Object refused = refuseUnlessOwner(p.get("id"), p.get("open_id"));
            if (refused != null) return refused;
            if (!"0".equals(p.get("check")) && !"1".equals(p.get("check"))) return new StubServer.Reply(400, "参数错误", null);
            JSONObject g = details(first("troupes", "id", p.get("id")));
            g.put("check", p.get("check"));
            return obj("check", g.getString("check"));
        });
        StubServer.route("/chat/edit_group_info", p -> {
            Object refused = refuseUnlessOwner(p.get("rid"), p.get("open_id"));
            if (refused != null) return refused;
            if (empty(p.get("title"))) return new StubServer.Reply(400, "群名称不能为空", null);
            JSONObject t = first("troupes", "id", p.get("rid"));
            JSONObject g = details(t);
            t.put("group_name", p.get("title").trim());
            if (!empty(p.get("announcement"))) g.put("introduction", p.get("announcement"));
            return obj("title", t.getString("group_name"), "announcement", g.getString("introduction"));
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
                    "create_time", now(), "view", "0", "type", "1",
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

    /** The chat details of a troupe, stored the first time a group without them is used. */
    static JSONObject details(JSONObject troupe) {
        JSONObject g = first("chat_groups", "id", troupe.getString("id"));
        if (g == null) {
            g = obj("id", troupe.getString("id"), "aldrid", String.valueOf(100000 + troupe.getIntValue("id")), "group_avatar", "",
                    "introduction", "", "is_push", "1", "check", "1", "people", "200");
            StubServer.table("chat_groups").add(g);
        }
        return g;
    }

    /** The rank of uid in the group, or null when uid is not in it. */
    static String rank(JSONObject troupe, String uid) {
        JSONArray members = troupe.getJSONArray("members");
        if (uid == null || members == null || !members.contains(uid)) return null;
        String owner = troupe.getString("owner") != null ? troupe.getString("owner") : details(troupe).getString("owner");
        if (uid.equals(owner)) return "2";
        return where("group_managers", m -> troupe.getString("id").equals(m.getString("gid")) && uid.equals(m.getString("uid")))
                .isEmpty() ? "1" : "3";
    }

    static void leave(JSONObject troupe, String uid) {
        troupe.getJSONArray("members").remove(uid);
        StubServer.table("group_managers").removeAll(where("group_managers",
                m -> troupe.getString("id").equals(m.getString("gid")) && uid.equals(m.getString("uid"))));
    }

    /** The members of a group as the member grid shows them, owner first. */
    static List<JSONObject> memberList(JSONObject troupe) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray members = troupe.getJSONArray("members");
        if (members == null) return out;
        for (Object uid : members) {
            JSONObject u = first("users", "uid", String.valueOf(uid));
            if (u == null) continue;
            String rank = rank(troupe, u.getString("uid"));
            JSONObject o = obj("uid", u.getString("uid"), "nickname", u.getString("nickname"),
                    "avatar128", u.getString("avatar128"), "rank", rank);
            if ("2".equals(rank)) out.add(0, o);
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
        JSONObject t = first("troupes", "id", gid);
        if (t == null) return new StubServer.Reply(404, "群不存在", null);
        if (!"2".equals(rank(t, uidOf(openId)))) return new StubServer.Reply(403, "只有群主可以操作", null);
        return null;
    }

    static Object refuseUnlessManager(String gid, String openId) {
        JSONObject t = first("troupes", "id", gid);
        if (t == null) return new StubServer.Reply(404, "群不存在", null);
        String rank = rank(t, uidOf(openId));
        if (!"2".equals(rank) && !"3".equals(rank)) {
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
        JSONObject t = first("troupes", "id", p.get("id"));
        String was = rank(t, p.get("uid"));
        if (was == null) return new StubServer.Reply(404, "该成员不在群中", null);
        if ("2".equals(was)) return new StubServer.Reply(400, "群主不能更改", null);
        StubServer.table("group_managers").removeAll(where("group_managers",
                m -> t.getString("id").equals(m.getString("gid")) && p.get("uid").equals(m.getString("uid"))));
        if ("3".equals(rank)) StubServer.table("group_managers").add(obj("gid", t.getString("id"), "uid", p.get("uid")));
        return new StubServer.Reply(200, done, null);
    }
}
