// Part of the stand-in backend: the paths of the Home tab.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class HomeRoutes {
    static void register() {
        StubServer.route("/home/list", p -> obj(
                "news", counted(page(where("news", n -> !"12".equals(n.getString("category"))), "1")),
                "group", where("finds", f -> true),
                "qunzu", where("troupes", t -> true),
                "gambit", withLikes(where("topics", t -> true), p.get("uid"), "topic").stream().map(Routes::named).collect(Collectors.toList()),
                "headline", where("headlines", h -> true)));
        // A click (ClickListenerBean) comes as its JSON text in the name of a posted field: the library's send(String) posts it so.
        StubServer.route("/stat/click", p -> {
            for (String k : p.keySet()) {
                if (!k.startsWith("{")) continue;
                StubServer.table("clicks").add(JSON.parseObject(k));
                return new StubServer.Reply(200, "统计成功", null);
            }
            return new StubServer.Reply(400, "没有统计数据", null);
        });
        StubServer.route("/home/adver", p -> obj(
                "banner", where("adverts", a -> "home".equals(a.getString("place")) && "banner".equals(a.getString("kind"))),
                "logo", where("adverts", a -> "home".equals(a.getString("place")) && "logo".equals(a.getString("kind")))));

        // Likes: type 1 a topic (news_id), type 2 a comment (cid); once per user.
        StubServer.route("/home/comment_like", p -> {
            String uid = uidOf(p.get("open_id"));
            if (uid == null) return new StubServer.Reply(401, "请先登录", null);
            boolean topic = "1".equals(p.get("type"));
            JSONObject target = topic ? first("topics", "id", p.get("news_id")) : first("comments", "id", p.get("cid"));
            return like(uid, topic ? "topic" : "comment", target);
        });

        // Groups: a group is joined when the user is among its members.
        StubServer.route("/home/is_join_group", p -> obj("is_join", isMember(first("troupes", "id", p.get("qunid")), p.get("uid")) ? "1" : "0"));
        // type_id is the picked type (0 all); the keyword is matched in the group's name and its hall's title.
        StubServer.route("/home/group_search", p -> {
            String kw = p.get("keyword") == null ? "" : p.get("keyword").trim();
            return page(where("troupes", t -> (kw.isEmpty() || t.getString("group_name").contains(kw) || t.getString("title").contains(kw))
                    && (empty(p.get("type_id")) || "0".equals(p.get("type_id")) || p.get("type_id").equals(t.getString("type_id")))), p.get("page"));
        });
        StubServer.route("/home/join_group", p -> {
            String uid = uidOf(p.get("open_id"));
            if (uid == null) return new StubServer.Reply(401, "请先登录", null);
            if (first("troupes", "id", p.get("gid")) == null) return new StubServer.Reply(404, "群不存在", null);
            StubServer.table("group_applies").add(obj("gid", p.get("gid"), "uid", uid, "content", p.get("content")));
            return new StubServer.Reply(200, "申请已发送", null);
        });
        // The Home feed's group page and the chat's member grid: the members as users (owner first) and the group's
        // introduction, kept with its chat details.
        StubServer.route("/home/group_detail", p -> {
            JSONObject g = first("troupes", "id", p.get("id"));
            if (g == null) return new StubServer.Reply(404, "群不存在", null);
            return obj("user", ChatRoutes.memberList(g), "introduction", ChatRoutes.details(g).getString("introduction"));
        });

        // Search (the Home, Information and Find search screens): the hot terms of a type (none is "0"), the user's
        // history (a search by a logged-in user adds to it), all categories or one paged.
        StubServer.route("/home/hot_search", p -> {
            List<String> terms = new ArrayList<>();
            for (JSONObject t : where("hot_terms", t -> eq(t, "type", empty(p.get("type")) ? "0" : p.get("type")))) terms.add(t.getString("keyword"));
            return terms;
        });
        StubServer.route("/search/history", p -> where("search_history", h -> !empty(p.get("uid")) && p.get("uid").equals(h.getString("uid"))));
        StubServer.route("/search/clear_history", p -> {
            if (empty(p.get("uid"))) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("search_history").removeIf(h -> p.get("uid").equals(((JSONObject) h).getString("uid")));
            return null;
        });
        StubServer.route("/home/search", p -> {
            String kw = p.get("keyword");
            if (empty(kw)) return new StubServer.Reply(400, "搜索内容不能为空", null);
            if (!empty(p.get("uid")) && where("search_history", h -> p.get("uid").equals(h.getString("uid")) && kw.equals(h.getString("keyword"))).isEmpty()) {
                StubServer.table("search_history").add(obj("uid", p.get("uid"), "keyword", kw));
            }
            return obj("ticket", first3(searchTickets(kw)), "news", first3(searchNews(kw, false)), "group", first3(searchFinds(kw)),
                    "gambit", first3(searchNews(kw, true)), "dynamic", first3(searchDynamics(kw)));
        });
        StubServer.route("/home/search_ticket", p -> searchPage(searchTickets(p.get("keyword")), p));
        StubServer.route("/home/search_info", p -> searchPage(searchNews(p.get("keyword"), false), p));
        StubServer.route("/home/search_find", p -> searchPage(searchFinds(p.get("keyword")), p));
        StubServer.route("/home/search_topic", p -> searchPage(searchNews(p.get("keyword"), true), p));
        StubServer.route("/home/search_dynamic", p -> searchPage(searchDynamics(p.get("keyword")), p));

        // Comments are one table: target is the news, topic, exhibition or group post, pid the comment answered ("0" for none).
        // /find/comment (a group comment or a reply to one) is in FindRoutes.
        StubServer.route("/comment/list", p -> obj("comments", withLikes(page(comments(c -> eq(c, "target", p.get("news_id")) && eq(c, "pid", "0")), p.get("page")), p.get("uid"), "comment")));
        StubServer.route("/comment/reply_list", p -> withLikes(page(comments(c -> eq(c, "pid", p.get("pid"))), p.get("page")), p.get("uid"), "comment"));
        StubServer.route("/comment/add", p -> addComment(p.get("uid"), p.get("new_id"), empty(p.get("pid")) ? "0" : p.get("pid"), p.get("comment")));
        StubServer.route("/comment/reply", p -> addComment(uidOf(p.get("open_id")), p.get("gid"), p.get("pid"), p.get("content")));
        // The Information answer and reply screens post allow_reply and pictures baseImg1..3 as well; the content may be HTML.
        StubServer.route("/home/news_comment", p -> addComment(uidOf(p.get("open_id")), p.get("id"), empty(p.get("pid")) ? "0" : p.get("pid"), p.get("content"), p));
        StubServer.route("/home/reply_delete", p -> {
            String uid = uidOf(p.get("open_id"));
            JSONObject c = first("comments", "id", p.get("id"));
            if (c == null) return new StubServer.Reply(404, "评论不存在", null);
            if (uid == null || !uid.equals(c.getString("uid"))) return new StubServer.Reply(403, "只能删除自己的评论", null);
            StubServer.table("comments").removeIf(o -> eq((JSONObject) o, "id", p.get("id")) || eq((JSONObject) o, "pid", p.get("id")));
            return new StubServer.Reply(200, "删除成功", null);
        });
        // An answer (a comment with no pid) on a topic: its topic, the next answer, its likes and replies.
        StubServer.route("/home/reply_details", p -> {
            JSONObject c = first("comments", "id", p.get("pid"));
            if (c == null) return new StubServer.Reply(404, "回答不存在", null);
            List<JSONObject> answers = comments(a -> eq(a, "target", c.getString("target")) && eq(a, "pid", "0"));
            String next = "";
            for (int i = 0; i < answers.size() - 1; i++) if (eq(answers.get(i), "id", c.getString("id"))) next = answers.get(i + 1).getString("id");
            return obj("news_id", c.getString("target"), "next", next, "like_num", c.getIntValue("like_num"),
                    "comment_num", String.valueOf(comments(r -> eq(r, "pid", c.getString("id"))).size()),
                    "is_like", liked(p.get("uid"), "comment", c.getString("id")) ? "1" : "0");
        });

        // The exhibition page: the hall, its notices, media, groups, news and a page of its comments.
        StubServer.route("/home/find_details", p -> {
            JSONObject f = first("finds", "id", p.get("id"));
            if (f == null) return new StubServer.Reply(404, "展厅不存在", null);
            String id = f.getString("id");
            List<JSONObject> news = counted(where("news", n -> id.equals(n.getString("find_id"))));
            // The posts synced to the hall, and the topics that they are synced to.
            List<JSONObject> posts = where("dynamics", d -> id.equals(d.getString("group_id")));
            return obj("xiangqing", obj("id", id, "type_id", f.getString("group_type"), "title", f.getString("title"), "logo", f.getString("logo"),
                            "detail", f.getString("detail"), "like_num", String.valueOf(where("follows", o -> "find".equals(o.getString("kind")) && id.equals(o.getString("id"))).size() + f.getIntValue("fensi_count")),
                            "is_like", follows(p.get("uid"), "find", id) ? "1" : "0"),
                    "attr", f.getJSONObject("attr"),
                    "announcement", where("find_notices", n -> id.equals(n.getString("find_id"))),
                    "video", FindRoutes.media(id, "video"),
                    "image", FindRoutes.media(id, "image"),
                    "group_count", where("troupes", t -> id.equals(t.getString("find_id"))),
                    "new", news, "news_count", news.size(), "dynamic_count", posts.size(),
                    "gambit_count", posts.stream().map(d -> d.getString("gambit_id")).filter(g -> !empty(g)).distinct().count(),
                    "pinglun", withLikes(page(comments(c -> eq(c, "target", id) && eq(c, "pid", "0")), p.get("page")), p.get("uid"), "comment"));
        });
        StubServer.route("/home/find_follow", p -> {
            String uid = uidOf(p.get("open_id"));
            if (uid == null) return new StubServer.Reply(401, "请先登录", null);
            if (!follows(uid, "find", p.get("id"))) StubServer.table("follows").add(obj("uid", uid, "kind", "find", "id", p.get("id")));
            return new StubServer.Reply(200, "关注成功", null);
        });
        StubServer.route("/home/find_unfollow", p -> {
            String uid = uidOf(p.get("open_id"));
            if (uid == null) return new StubServer.Reply(401, "请先登录", null);
            StubServer.table("follows").removeIf(o -> eq((JSONObject) o, "uid", uid) && eq((JSONObject) o, "kind", "find") && eq((JSONObject) o, "id", p.get("gid")));
            return new StubServer.Reply(200, "已取消关注", null);
        });
        // A community post: a like once per user, and comments, kept on the post.
        StubServer.route("/my/dynamic/like", p -> {
            JSONObject u = empty(p.get("uid")) ? null : first("users", "uid", p.get("uid"));
            JSONObject d = first("dynamics", "id", p.get("dynamic_id"));
            if (u == null) return new StubServer.Reply(401, "请先登录", null);
            if (d == null) return new StubServer.Reply(404, "动态不存在", null);
            for (Object f : d.getJSONArray("fabulous")) if (eq((JSONObject) f, "uid", p.get("uid"))) return new StubServer.Reply(400, "已经赞过了", null);
            d.getJSONArray("fabulous").add(obj("content", "", "uid", u.getString("uid"), "nickname", u.getString("nickname"), "path", u.getString("avatar")));
            return new StubServer.Reply(200, "点赞成功", null);
        });
        StubServer.route("/my/dynamic/comment", p -> {
            JSONObject u = empty(p.get("uid")) ? null : first("users", "uid", p.get("uid"));
            JSONObject d = first("dynamics", "id", p.get("dynamic_id"));
            if (u == null) return new StubServer.Reply(401, "请先登录", null);
            if (d == null) return new StubServer.Reply(404, "动态不存在", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "评论内容不能为空", null);
            d.getJSONArray("comment").add(obj("content", p.get("content"), "uid", u.getString("uid"), "nickname", u.getString("nickname"), "path", u.getString("avatar")));
            return new StubServer.Reply(200, "评论成功", null);
        });

        // Grabbing a ticket of a hall: its first ticket with seats left; none left is a refusal.
        StubServer.route("/find/ticket", p -> {
            if (uidOf(p.get("open_id")) == null) return new StubServer.Reply(401, "请先登录", null);
            List<JSONObject> left = where("tickets", t -> eq(t, "find_id", p.get("id")) && t.getIntValue("left") > 0);
            if (left.isEmpty()) return new StubServer.Reply(400, "票已抢完", null);
            JSONObject t = left.get(0);
            t.put("left", t.getIntValue("left") - 1);
            StubServer.table("ticket_grabs").add(obj("uid", uidOf(p.get("open_id")), "ticket_time_id", t.getString("ticket_time_id")));
            return obj("ticket", obj("id", t.getString("ticket_time_id"), "vernve_id", t.getString("vernve_id")));
        });
    }

    static boolean eq(JSONObject o, String key, String value) {
        return value != null && value.equals(o.getString(key));
    }

    /** The uid of the user an open_id names (a user's open_id, or its uid), or null. */
    static String uidOf(String openId) {
        if (empty(openId)) return null;
        JSONObject u = first("users", "open_id", openId);
        if (u == null) u = first("users", "uid", openId);
        return u == null ? null : u.getString("uid");
    }

    /** Copies of the topics or comments with is_like for that user. */
    static List<JSONObject> withLikes(List<JSONObject> list, String uid, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            JSONObject c = (JSONObject) o.clone();
            c.put("is_like", liked(uid, kind, o.getString("id")) ? "1" : "0");
            if ("comment".equals(kind)) {
                c.put("is_follow", follows(uid, "user", o.getString("uid")) ? "1" : "0");
                String replies = String.valueOf(where("comments", r -> eq(r, "pid", o.getString("id"))).size());
                c.put("reply_count", replies);
                c.put("comment_num", replies);
            }
            out.add(c);
        }
        return out;
    }

    static boolean isMember(JSONObject group, String uid) {
        return group != null && !empty(uid) && group.getJSONArray("members").contains(uid);
    }

    /** Comments, newest first. */
    static List<JSONObject> comments(Predicate<JSONObject> test) {
        List<JSONObject> found = where("comments", test);
        found.sort(Comparator.comparing((JSONObject c) -> c.getLongValue("create_time")).reversed());
        return found;
    }

    static Object addComment(String uid, String target, String pid, String content) {
        return addComment(uid, target, pid, content, null);
    }

    static Object addComment(String uid, String target, String pid, String content, Map<String, String> p) {
        JSONObject u = empty(uid) ? null : first("users", "uid", uid);
        if (u == null) return new StubServer.Reply(401, "请先登录", null);
        if (empty(content)) return new StubServer.Reply(400, "评论内容不能为空", null);
        JSONArray all = StubServer.table("comments");
        JSONObject c = obj("id", nextId("comments", 800), "target", target, "pid", pid, "uid", uid, "nickname", u.getString("nickname"),
                "avatar", u.getString("avatar"), "avatar128", u.getString("avatar128"), "content", content,
                "content_text", content.replaceAll("<[^>]*>", ""), "content_img", p == null ? new JSONArray() : InfoRoutes.uploads(p), "view", "0",
                "create_time", now(), "like_num", "0");
        if (p != null && p.get("allow_reply") != null) c.put("allow_reply", p.get("allow_reply"));
        all.add(c);
        JSONObject answered = "0".equals(pid) ? null : first("comments", "id", pid);
        if (answered != null) answered.put("reply_count", String.valueOf(where("comments", r -> eq(r, "pid", pid)).size()));
        return new StubServer.Reply(200, "评论成功", null);
    }

    static boolean has(JSONObject o, String key, String kw) {
        return o.getString(key) != null && o.getString(key).contains(kw);
    }

    static List<JSONObject> searchTickets(String kw) {
        return where("tickets", t -> !empty(kw) && has(t, "title", kw));
    }

    /** News, or topics (type 3) when topics is set. */
    static List<JSONObject> searchNews(String kw, boolean topics) {
        return counted(where("news", n -> !empty(kw) && has(n, "title", kw) && topics == "3".equals(n.getString("type"))));
    }

    static List<JSONObject> searchFinds(String kw) {
        return where("finds", f -> !empty(kw) && has(f, "title", kw));
    }

    static List<JSONObject> searchDynamics(String kw) {
        return where("dynamics", d -> !empty(kw) && has(d, "content", kw));
    }

    static List<JSONObject> first3(List<JSONObject> list) {
        return list.subList(0, Math.min(3, list.size()));
    }

    static Object searchPage(List<JSONObject> found, Map<String, String> p) {
        if (empty(p.get("keyword"))) return new StubServer.Reply(400, "搜索内容不能为空", null);
        return page(found, p.get("page"));
    }
}
