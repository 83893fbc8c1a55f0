// Part of the stand-in backend: the paths of the My screens.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

class MyRoutes {
    static void register() {
        // Profile: the viewer's remark shows as the name; is_follow "1" when the viewer follows the user.
        StubServer.route("/my/home", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "用户不存在", null);
            String uid = u.getString("uid");
            List<String> community = new ArrayList<>();
            for (JSONObject d : where("dynamics", d -> uid.equals(d.getString("uid")))) {
                JSONArray paths = d.getJSONArray("dynamic_path");
                if (paths != null) for (Object o : paths) community.add((String) o);
            }
            List<String> gambit = new ArrayList<>();
            for (JSONObject n : asked(uid)) gambit.add(firstCover(n));
            return obj("uid", uid, "avatar", u.getString("avatar"), "nickname", shownName(p.get("is_login_uid"), u),
                    "sex", u.getString("sex"), "address", u.getString("address"), "aldid", String.valueOf(Integer.parseInt(uid) + 100000),
                    "signature", u.getString("signature"), "mobile", u.getString("phone"),
                    "is_follow", follows(p.get("is_login_uid"), "user", uid) ? "1" : "0",
                    "community_cover", community, "gambit_cover", gambit);
        });
        StubServer.route("/chat/update_friend", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("alias"))) return new StubServer.Reply(400, "备注不能为空", null);
            StubServer.table("remarks").removeAll(where("remarks",
                    r -> me.getString("uid").equals(r.getString("uid")) && r.getString("friend").equals(p.get("uid"))));
            StubServer.table("remarks").add(obj("uid", me.getString("uid"), "friend", p.get("uid"), "alias", p.get("alias")));
            return null;
        });
        // Follow (method POST) or unfollow (method DELETE) a user; friends are the users one follows.
        StubServer.route("/my/follow", p -> {
            String mid = p.get("mid"), who = p.get("follow_who");
            if (empty(mid) || first("users", "uid", mid) == null) return new StubServer.Reply(400, "请先登录", null);
            if (first("users", "uid", who) == null) return new StubServer.Reply(400, "用户不存在", null);
            StubServer.table("follows").removeAll(where("follows",
                    f -> "user".equals(f.getString("kind")) && mid.equals(f.getString("uid")) && who.equals(f.getString("id"))));
            if ("DELETE".equals(p.get("method"))) return new StubServer.Reply(200, "已删除", null);
            StubServer.table("follows").add(obj("uid", mid, "kind", "user", "id", who));
            return new StubServer.Reply(200, "已添加", null);
        });
        // With type follow/fans: whom uid follows / who follows uid; without: the friends of open_id.
        StubServer.route("/my/friends", p -> {
            List<JSONObject> people;
            String viewer;
            if ("fans".equals(p.get("type"))) {
                people = users(where("follows", f -> "user".equals(f.getString("kind")) && f.getString("id").equals(p.get("uid"))), "uid");
                viewer = p.get("uid");
            } else if ("follow".equals(p.get("type"))) {
                people = followed(p.get("uid"));
                viewer = p.get("uid");
            } else {
                JSONObject me = byOpenId(p.get("open_id"));
                if (me == null) return new StubServer.Reply(400, "请先登录", null);
                viewer = me.getString("uid");
                people = followed(viewer);
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : people) {
                out.add(obj("uid", u.getString("uid"), "nickname", shownName(viewer, u), "avatar128", u.getString("avatar128"),
                        "is_v", u.getString("is_v")));
            }
            return out;
        });
        StubServer.route("/my/follow_people", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : page(followed(me.getString("uid")), p.get("page"))) {
                String uid = u.getString("uid");
                out.add(obj("real_nickname", u.getString("nickname"), "avatar128", u.getString("avatar128"), "fans",
                        String.valueOf(where("follows", f -> "user".equals(f.getString("kind")) && uid.equals(f.getString("id"))).size())));
            }
            return out;
        });
        // Groups one is in, and groups one owns.
        StubServer.route("/my/chats", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return page(groups(where("troupes", t -> t.getJSONArray("members") != null
                    && t.getJSONArray("members").contains(me.getString("uid")))), p.get("page"));
        });
        StubServer.route("/my/manage_groups", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return page(groups(where("troupes", t -> me.getString("uid").equals(owner(t)) || !where("group_managers",
                    m -> t.getString("id").equals(m.getString("gid")) && me.getString("uid").equals(m.getString("uid"))).isEmpty())), p.get("page"));
        });
        // Find a user by phone number or nickname.
        StubServer.route("/my/find_user", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            String key = p.get("comment");
            List<JSONObject> found = where("users", u -> !empty(key) && (key.equals(u.getString("phone")) || key.equals(u.getString("nickname"))));
            if (found.isEmpty()) return new StubServer.Reply(400, "没有找到该用户", null);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : found) {
                out.add(obj("follow", me != null && follows(me.getString("uid"), "user", u.getString("uid")) ? "1" : "0",
                        "avatar128", u.getString("avatar128"), "nickname", u.getString("nickname"), "uid", u.getString("uid")));
            }
            return out;
        });
        // A friend request becomes a type-1 message (the My messages list) to the user with that phone number.
        StubServer.route("/my/friend_request", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            JSONObject to = first("users", "phone", p.get("mobile"));
            if (to == null) return new StubServer.Reply(400, "该用户不存在", null);
            StubServer.table("messages").add(obj("id", nextId("messages", 0), "to_uid", to.getString("uid"),
                    "type", "1", "uid", me.getString("uid"), "nickname", me.getString("nickname"), "avatar128", me.getString("avatar128"),
                    "is_friend", follows(to.getString("uid"), "user", me.getString("uid")) ? "1" : "0", "news_id", "",
                    "create_time", now(), "message_details", p.get("message")));
            return null;
        });
        StubServer.route("/my/purse", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return page(where("coupons", c -> me.getString("uid").equals(c.getString("uid"))), p.get("page"));
        });
        // Topics: followed (by open_id), asked and answered (by uid).
        StubServer.route("/my/topic/follow", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return topics(where("news", n -> follows(me.getString("uid"), "news", n.getString("id"))), p.get("page"));
        });
        StubServer.route("/my/topic/asked", p -> topics(asked(p.get("uid")), p.get("page")));
        // One row per answer: its topic, with the answer's own likes and reads.
        StubServer.route("/my/topic/answered", p -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : InfoRoutes.answersBy(p.get("uid"))) {
                JSONObject row = (JSONObject) first("news", "id", a.getString("target")).clone();
                row.put("like_num", a.getString("like_num"));
                row.put("view", a.getString("view"));
                rows.add(row);
            }
            return topics(rows, p.get("page"));
        });
        StubServer.route("/my/topic/delete", p -> deleteOwn(p, "news", (uid, n) -> asker(uid, n), "不能删除该话题"));
        // Topics to pick from, by title.
        StubServer.route("/my/concern_topics", p -> {
            String key = p.get("keywords") == null ? "" : p.get("keywords");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : page(where("news", n -> "12".equals(n.getString("category")) && n.getString("title").contains(key)), p.get("page"))) {
                out.add(obj("title", n.getString("title"), "cover", firstCover(n), "detail", n.getString("description")));
            }
            return obj("concern", out);
        });
        // Where a post can be synced: the finds one follows, the groups one is in, one's asked topics.
        StubServer.route("/my/synchro_to", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            String uid = me.getString("uid");
            List<JSONObject> group = new ArrayList<>();
            for (JSONObject f : where("finds", f -> follows(uid, "find", f.getString("id")))) {
                group.add(obj("id", f.getString("id"), "path", f.getString("logo"), "title", f.getString("title")));
            }
            List<JSONObject> qunzu = new ArrayList<>();
            for (JSONObject t : where("troupes", t -> t.getJSONArray("members") != null && t.getJSONArray("members").contains(uid))) {
                JSONObject f = first("finds", "id", t.getString("find_id"));
                qunzu.add(obj("id", t.getString("id"), "photo", "", "group_title", f == null ? "" : f.getString("title"),
                        "title", t.getString("group_name")));
            }
            return obj("group", group, "qunzu", qunzu, "gambit", counted(asked(uid)));
        });
        // Community posts: newest first, 10 a page; a post keeps the places it was synced to.
        StubServer.route("/my/personal_home_page", p -> {
            List<JSONObject> mine = where("dynamics", d -> d.getString("uid").equals(p.get("uid")));
            mine.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : page(mine, p.get("page"))) {
                JSONObject u = first("users", "uid", d.getString("uid"));
                JSONObject o = (JSONObject) d.clone();
                o.put("path", u.getString("avatar"));
                o.put("nickname", u.getString("nickname"));
                JSONArray fab = d.getJSONArray("fabulous");
                o.put("fabulous_count", String.valueOf(fab.size()));
                o.put("comment_count", String.valueOf(d.getJSONArray("comment").size()));
                o.put("forward_num", String.valueOf(where("dynamics", r -> d.getString("id").equals(r.getString("forward_id"))).size()));
                boolean liked = false;
                for (Object f : fab) liked |= ((JSONObject) f).getString("uid").equals(p.get("is_login_uid"));
                o.put("is_fabulous", liked ? "1" : "0");
                out.add(o);
            }
            return out;
        });
        StubServer.route("/my/dynamic/put", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "内容不能为空", null);
            List<String> images = new ArrayList<>();
            if (!empty(p.get("base64"))) for (String b : p.get("base64").split(",")) images.add("upload/" + Math.abs(b.hashCode()) + ".jpg");
            StubServer.table("dynamics").add(obj("id", nextId("dynamics", 800), "uid", u.getString("uid"),
                    "content", p.get("content"), "create_time", now(), "dynamic_path", images,
                    "status", "1", "view", "0", "share", "0", "fabulous", new JSONArray(), "comment", new JSONArray(),
                    "group_id", p.get("group_id"), "qunzu_id", p.get("qunzu_id"), "topic_id", p.get("topic_id"), "gambit_id", p.get("gambit_id")));
            return new StubServer.Reply(200, "发布成功", null);
        });
        StubServer.route("/my/dynamic/delete", p -> deleteOwn(p, "dynamics", (uid, d) -> uid.equals(d.getString("uid")), "不能删除该动态"));
        // My concerns: the finds and the tickets one follows.
        StubServer.route("/my/follow_find", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : where("finds", f -> follows(me.getString("uid"), "find", f.getString("id")))) {
                out.add(obj("id", f.getString("id"), "logo", f.getString("logo"), "title", f.getString("title"),
                        "detail", f.getString("group_type_name"), "member", f.getString("fensi_count")));
            }
            return out;
        });
        StubServer.route("/my/follow_ticket", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return where("tickets", t -> follows(me.getString("uid"), "ticket", t.getString("ticket_time_id")));
        });
    }

    /** Deletes the record "id" of a table when the open_id's user owns it; refuses otherwise. */
    private static StubServer.Reply deleteOwn(Map<String, String> p, String table, BiPredicate<String, JSONObject> owns, String refused) {
        JSONObject me = byOpenId(p.get("open_id"));
        List<JSONObject> mine = where(table, r -> me != null && owns.test(me.getString("uid"), r) && r.getString("id").equals(p.get("id")));
        if (mine.isEmpty()) return new StubServer.Reply(400, refused, null);
        StubServer.table(table).removeAll(mine);
        return new StubServer.Reply(200, "删除成功", null);
    }

    /** The user an open_id names: by a stored open_id, or the uid itself. */
    static JSONObject byOpenId(String openId) {
        if (empty(openId)) return null;
        JSONObject u = first("users", "open_id", openId);
        return u != null ? u : first("users", "uid", openId);
    }

    private static String shownName(String viewer, JSONObject u) {
        for (JSONObject r : where("remarks", r -> r.getString("uid").equals(viewer) && r.getString("friend").equals(u.getString("uid")))) {
            return r.getString("alias");
        }
        return u.getString("nickname");
    }

    private static List<JSONObject> users(List<JSONObject> records, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            JSONObject u = first("users", "uid", r.getString(key));
            if (u != null) out.add(u);
        }
        return out;
    }

    private static List<JSONObject> followed(String uid) {
        return users(where("follows", f -> "user".equals(f.getString("kind")) && f.getString("uid").equals(uid)), "id");
    }

    private static List<JSONObject> groups(List<JSONObject> troupes) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : troupes) out.add(obj("id", t.getString("id"), "group_name", t.getString("group_name"), "title", t.getString("title")));
        return out;
    }

    /** The topics a user asked. */
    private static List<JSONObject> asked(String uid) {
        return where("news", n -> asker(uid, n));
    }

    /** Whether uid asked the topic: a topic (a news item of category 12) keeps its asker's uid. */
    private static boolean asker(String uid, JSONObject n) {
        return "12".equals(n.getString("category")) && uid != null && uid.equals(n.getString("uid"));
    }

    /** A group's owner: the troupe's own, else its chat details'. */
    private static String owner(JSONObject troupe) {
        if (troupe.getString("owner") != null) return troupe.getString("owner");
        JSONObject g = first("chat_groups", "id", troupe.getString("id"));
        return g == null ? null : g.getString("owner");
    }

    /** A page of topics; a stored item without a list style is a plain text item (new_type "1"). */
    private static JSONObject topics(List<JSONObject> all, String page) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : counted(page(all, page))) {
            if (o.getString("new_type") == null) o.put("new_type", "1");
            out.add(o);
        }
        return obj("gambit", out, "gambit_num", String.valueOf(all.size()));
    }

    private static String firstCover(JSONObject n) {
        JSONArray c = n.getJSONArray("cover_url");
        return c == null || c.isEmpty() ? "" : c.getString(0);
    }
}
