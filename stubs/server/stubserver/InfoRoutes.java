// Part of the stand-in backend: the paths of the Information tab.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class InfoRoutes {
    static void register() {
        // Sub-tab 1 is every news item but the topics; the others are their own category; a topic type narrows the topics.
        StubServer.route("/info/list", p -> obj("ziXun", page(newest(where("news",
                n -> ("1".equals(p.get("id")) ? !"12".equals(n.getString("category")) : n.getString("category").equals(p.get("id")))
                        && (empty(p.get("topic")) || p.get("topic").equals(n.getString("topic"))))),
                p.get("page"))));
        StubServer.route("/info/adver", p -> obj("banner", where("adverts", a -> "info".equals(a.getString("place")))));
        StubServer.route("/info/master_list", p -> {
            List<JSONObject> masters = new ArrayList<>();
            for (JSONObject u : where("users", u -> u.getIntValue("is_v") == 1)) masters.add(master(u, p));
            return empty(p.get("page")) ? masters : page(masters, p.get("page"));
        });
        // The people the user follows, to invite to a topic.
        StubServer.route("/info/friends_list", p -> {
            List<JSONObject> friends = new ArrayList<>();
            for (JSONObject u : where("users", u -> follows(p.get("is_login_uid"), "user", u.getString("uid")))) friends.add(master(u, p));
            return page(friends, p.get("page"));
        });
        StubServer.route("/info/invite_gambit", p -> {
            if (empty(p.get("is_login_uid"))) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("invites").add(obj("news_id", p.get("news_id"), "uid", p.get("uid"), "by", p.get("is_login_uid")));
            return new StubServer.Reply(200, "邀请成功", null);
        });
        StubServer.route("/info/topic/personal_info", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            return u == null ? new StubServer.Reply(400, "未登录", null) : u;
        });
        StubServer.route("/info/topic/expert_list", p -> {
            List<JSONObject> experts = new ArrayList<>();
            for (JSONObject u : where("users", u -> u.getIntValue("is_v") == 1)) {
                experts.add(obj("uid", u.getString("uid"), "nickname", u.getString("nickname"), "v_info", u.getString("signature"),
                        "avatar", u.getString("avatar"), "is_v", "1",
                        "is_follow", follows(p.get("is_login_uid"), "user", u.getString("uid")) ? "1" : "0"));
            }
            return obj("expert", page(experts, p.get("page")));
        });
        // Topics are the news of category 12; their answers are the comments on them.
        // The selected topics are those with an answer to show; the waiting ones have none yet.
        StubServer.route("/info/topic/selected", p -> obj("gambit", page(gambits(t -> !answers(t).isEmpty()), p.get("page"))));
        StubServer.route("/info/topic/wait_answer", p -> obj("gambit", page(gambits(t -> answers(t).isEmpty()), p.get("page"))));
        StubServer.route("/info/topic/change_search", p -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : gambits(t -> matches(t, p.get("keyword")))) out.add(obj("id", t.getString("id"), "title", t.getString("title")));
            return obj("gambit", out);
        });
        StubServer.route("/info/topic/search_answer", p -> obj("gambit", page(gambits(t -> matches(t, p.get("keyword"))
                && !answers(t).isEmpty()), p.get("page"))));
        StubServer.route("/info/release_topic", p -> {
            JSONObject u = who(p.get("open_id"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("title"))) return new StubServer.Reply(400, "标题不能为空", null);
            JSONArray covers = uploads(p);
            StubServer.table("news").add(obj("id", nextId("news"), "type", "3", "title", p.get("title"), "description", p.get("content"),
                    "category", "12", "topic", p.get("type"), "uid", u.getString("uid"), "create_time", now(), "comment", "0",
                    "view", "0", "like_num", "0", "is_follow", "0", "cover_url", covers, "cover_url_title", new JSONArray(),
                    "new_type", "1", "source", u.getString("nickname"), "heat", "0", "is_top", "0"));
            return new StubServer.Reply(200, "发布成功", obj("status", "1"));
        });
        StubServer.route("/info/upload_image", p -> {
            if (who(p.get("open_id")) == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("baseImg"))) return new StubServer.Reply(400, "没有图片", null);
            String id = nextId("uploads");
            StubServer.table("uploads").add(obj("id", id, "data", p.get("baseImg")));
            return obj("domain_path", "http://img.example/upload/" + id + ".jpg");
        });
        StubServer.route("/info/topic/relay", p -> {
            JSONObject u = who(p.get("open_id"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            JSONObject t = first("news", "id", p.get("id"));
            if (t == null) return new StubServer.Reply(400, "话题不存在", null);
            StubServer.table("relays").add(obj("news_id", p.get("id"), "uid", u.getString("uid"), "content", p.get("content"),
                    "is_comment", p.get("is_comment")));
            return new StubServer.Reply(200, "转发成功", null);
        });
        StubServer.route("/info/search", p -> {
            String title = p.get("title") == null ? "" : p.get("title").trim();
            if (!empty(p.get("uid")) && !empty(title) && where("search_history",
                    h -> p.get("uid").equals(h.getString("uid")) && title.equals(h.getString("keyword"))).isEmpty()) {
                StubServer.table("search_history").add(obj("uid", p.get("uid"), "keyword", title));
            }
            return page(where("news", n -> n.getString("title").contains(title)
                    && (empty(p.get("category_id")) || p.get("category_id").equals(n.getString("category"))
                    || "1".equals(p.get("category_id")) && !"12".equals(n.getString("category")))), p.get("page"));
        });
        StubServer.route("/info/video", p -> {
            JSONObject n = first("news", "id", p.get("news_id"));
            if (n == null) return new StubServer.Reply(400, "视频不存在", null);
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject c : answers(n)) {
                JSONObject row = new JSONObject(c);
                row.put("is_like", liked(p.get("uid"), "comment", c.getString("id")) ? "1" : "0");
                comments.add(row);
            }
            return obj("path", n.containsKey("path") ? n.getString("path") : "http://video.example/" + n.getString("id") + ".mp4",
                    "title", n.getString("title"), "description", n.getString("description"), "source", n.getString("source"),
                    "create_time", n.getString("create_time"), "fabulousCount", n.getString("like_num"), "view", n.getString("view"),
                    "comment_num", String.valueOf(comments.size()), "comments", comments,
                    "follow", follows(p.get("uid"), "news", n.getString("id")) ? "1" : "0",
                    "zan", liked(p.get("uid"), "news", n.getString("id")) ? "1" : "0");
        });
        StubServer.route("/info/video_like", p -> like(p, "news", p.get("news_id"), "news"));

        // Paths that the Home and My screens send as well: answered here unless their area answers them already.
        shared("/my/follow", p -> {
            if (empty(p.get("mid"))) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("follows").removeIf(f -> "user".equals(((JSONObject) f).getString("kind"))
                    && p.get("follow_who").equals(((JSONObject) f).getString("id")) && p.get("mid").equals(((JSONObject) f).getString("uid")));
            if (!"DELETE".equals(p.get("method"))) {
                StubServer.table("follows").add(obj("kind", "user", "id", p.get("follow_who"), "uid", p.get("mid")));
            }
            return new StubServer.Reply(200, "DELETE".equals(p.get("method")) ? "已取消关注" : "关注成功", null);
        });
        shared("/home/news_comment", p -> {
            JSONObject u = who(p.get("open_id"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            JSONObject n = first("news", "id", p.get("id"));
            if (n == null) return new StubServer.Reply(400, "内容不存在", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "评论内容不能为空", null);
            JSONArray images = uploads(p);
            StubServer.table("comments").add(obj("id", nextId("comments"), "news_id", n.getString("id"), "uid", u.getString("uid"),
                    "nickname", u.getString("nickname"), "avatar", u.getString("avatar"), "avatar128", u.getString("avatar128"),
                    "content", p.get("content"), "content_text", p.get("content").replaceAll("<[^>]*>", ""), "content_img", images,
                    "like_num", "0", "is_like", "0", "create_time", now(), "allow_reply", p.get("allow_reply")));
            n.put("comment", String.valueOf(answers(n).size()));
            return new StubServer.Reply(200, "评论成功", null);
        });
        shared("/home/comment_like", p -> like(p, "comment", p.get("cid"), "comments"));
        shared("/home/follow_news", p -> followNews(p, true));
        shared("/home/unfollow_news", p -> followNews(p, false));
        shared("/home/hot_search", p -> {
            List<String> words = new ArrayList<>();
            for (JSONObject h : where("hot_searches", h -> true)) words.add(h.getString("keyword"));
            return words;
        });
        shared("/search/history", p -> where("search_history", h -> h.getString("uid").equals(p.get("uid"))));
        shared("/search/clear_history", p -> {
            if (empty(p.get("uid"))) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("search_history").removeIf(h -> p.get("uid").equals(((JSONObject) h).getString("uid")));
            return new StubServer.Reply(200, "已清空", null);
        });
    }

    /** Stores the posted pictures baseImg1..3 (Base64) and gives their addresses. */
    private static JSONArray uploads(Map<String, String> p) {
        JSONArray images = new JSONArray();
        for (String k : new String[]{"baseImg1", "baseImg2", "baseImg3"}) {
            if (empty(p.get(k))) continue;
            String id = nextId("uploads");
            StubServer.table("uploads").add(obj("id", id, "data", p.get(k)));
            images.add("http://img.example/upload/" + id + ".jpg");
        }
        return images;
    }

    private static void shared(String path, Function<Map<String, String>, Object> answer) {
        if (!StubServer.routed(path)) StubServer.route(path, answer);
    }

    /** The logged-in user that an open_id names, or null. */
    static JSONObject who(String openId) {
        return first("users", "open_id", openId);
    }

    private static JSONObject master(JSONObject u, Map<String, String> p) {
        String news = p.get("news_id");
        return obj("uid", u.getString("uid"), "avatar", u.getString("avatar"), "nickname", u.getString("nickname"),
                "signature", u.getString("signature"), "is_v", u.getIntValue("is_v"),
                "is_follow", follows(p.get("is_login_uid"), "user", u.getString("uid")) ? 1 : 0,
                "is_invite", !empty(news) && !where("invites", i -> news.equals(i.getString("news_id"))
                        && u.getString("uid").equals(i.getString("uid"))).isEmpty() ? 1 : 0);
    }

    private static List<JSONObject> answers(JSONObject news) {
        return where("comments", c -> news.getString("id").equals(c.getString("news_id")));
    }

    /** The topics that the test selects, each with its answer count and its latest answer. */
    private static List<JSONObject> gambits(java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : newest(where("news", n -> "12".equals(n.getString("category")) && test.test(n)))) {
            List<JSONObject> a = answers(t);
            JSONObject last = a.isEmpty() ? null : a.get(a.size() - 1);
            JSONObject u = first("users", "uid", t.getString("uid"));
            out.add(obj("id", t.getString("id"), "title", t.getString("title"), "description", t.getString("description"),
                    "comment", String.valueOf(a.size()), "like_num", t.getString("like_num"),
                    "follow_num", String.valueOf(where("follows", f -> "news".equals(f.getString("kind")) && t.getString("id").equals(f.getString("id"))).size()),
                    "avatar128", u == null ? "" : u.getString("avatar128"), "cover_url", t.get("cover_url"),
                    "reply", last == null ? null : obj("content", last.getString("content"), "content_text", last.getString("content_text"))));
        }
        return out;
    }

    private static boolean matches(JSONObject topic, String keyword) {
        return !empty(keyword) && topic.getString("title").contains(keyword.trim());
    }

    private static boolean liked(String uid, String kind, String id) {
        return uid != null && !where("likes", l -> kind.equals(l.getString("kind")) && id.equals(l.getString("id"))
                && uid.equals(l.getString("uid"))).isEmpty();
    }

    /** One like a user for a news item or a comment: its count goes up by one. */
    private static Object like(Map<String, String> p, String kind, String id, String table) {
        JSONObject u = who(p.get("open_id"));
        if (u == null) return new StubServer.Reply(400, "请先登录", null);
        JSONObject target = first(table, "id", id);
        if (target == null) return new StubServer.Reply(400, "内容不存在", null);
        if (liked(u.getString("uid"), kind, id)) return new StubServer.Reply(400, "已经赞过了", null);
        StubServer.table("likes").add(obj("kind", kind, "id", id, "uid", u.getString("uid")));
        target.put("like_num", String.valueOf(target.getIntValue("like_num") + 1));
        return new StubServer.Reply(200, "点赞成功", null);
    }

    private static Object followNews(Map<String, String> p, boolean follow) {
        JSONObject u = who(p.get("open_id"));
        if (u == null) return new StubServer.Reply(400, "请先登录", null);
        String uid = u.getString("uid");
        StubServer.table("follows").removeIf(f -> "news".equals(((JSONObject) f).getString("kind"))
                && p.get("news_id").equals(((JSONObject) f).getString("id")) && uid.equals(((JSONObject) f).getString("uid")));
        if (follow) StubServer.table("follows").add(obj("kind", "news", "id", p.get("news_id"), "uid", uid));
        return new StubServer.Reply(200, follow ? "收藏成功" : "已取消收藏", null);
    }

    /** Newest first, as the lists show them. */
    private static List<JSONObject> newest(List<JSONObject> records) {
        records.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return records;
    }

    private static String nextId(String table) {
        int max = 9000;
        for (Object o : StubServer.table(table)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return String.valueOf(max + 1);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
