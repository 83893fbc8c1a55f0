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
        StubServer.route("/info/list", p -> obj("ziXun", counted(page(newest(where("news",
                n -> ("1".equals(p.get("id")) ? !"12".equals(n.getString("category")) : n.getString("category").equals(p.get("id")))
                        && (empty(p.get("topic")) || p.get("topic").equals(n.getString("topic"))))),
                p.get("page")))));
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
            if (u == null) return new StubServer.Reply(400, "未登录", null);
            // The reception of the user's answers: reads and likes, in all and over those dated this month.
            java.time.YearMonth month = java.time.YearMonth.now();
            int views = 0, likes = 0, monthViews = 0, monthLikes = 0;
            for (JSONObject a : answersBy(u.getString("uid"))) {
                views += a.getIntValue("view");
                likes += a.getIntValue("like_num");
                if (java.time.YearMonth.from(java.time.Instant.ofEpochSecond(a.getLongValue("create_time"))
                        .atZone(java.time.ZoneId.systemDefault())).equals(month)) {
                    monthViews += a.getIntValue("view");
                    monthLikes += a.getIntValue("like_num");
                }
            }
            JSONObject o = LoginRoutes.shown(u);
            o.putAll(obj("view_num", String.valueOf(views), "fabulous_num", String.valueOf(likes),
                    "view_num_month", String.valueOf(monthViews), "fabulous_num_month", String.valueOf(monthLikes)));
            return o;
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
            StubServer.table("news").add(obj("id", nextId("news", 9000), "type", "3", "title", p.get("title"), "description", p.get("content"),
                    "category", "12", "topic", p.get("type"), "uid", u.getString("uid"), "create_time", now(), "comment", "0",
                    "view", "0", "like_num", "0", "is_follow", "0", "cover_url", covers, "cover_url_title", new JSONArray(),
                    "new_type", "1", "source", u.getString("nickname"), "heat", "0", "is_top", "0"));
            return new StubServer.Reply(200, "发布成功", obj("status", "1"));
        });
        StubServer.route("/info/upload_image", p -> {
            if (who(p.get("open_id")) == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("baseImg"))) return new StubServer.Reply(400, "没有图片", null);
            String id = nextId("uploads", 9000);
            StubServer.table("uploads").add(obj("id", id, "data", p.get("baseImg")));
            return obj("domain_path", "http://img.example/upload/" + id + ".jpg");
        });
        StubServer.route("/info/topic/relay", p -> {
            JSONObject u = who(p.get("open_id"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            JSONObject t = first("news", "id", p.get("id"));
            boolean post = t == null;
            if (post) t = first("dynamics", "id", p.get("id"));//a user's post
            if (t == null) return new StubServer.Reply(400, "话题不存在", null);
            // The relay is a post of the relayer's community (status "2") that carries the relayed record: its title and covers.
            StubServer.table("dynamics").add(obj("id", nextId("dynamics", 800), "uid", u.getString("uid"), "content", p.get("content"),
                    "create_time", now(), "dynamic_path", new JSONArray(), "status", "2", "view", t.getString("view"), "share", "0",
                    "fabulous", new JSONArray(), "comment", new JSONArray(), "is_comment", p.get("is_comment"), "forward_id", t.getString("id"),
                    "forward_type", "3".equals(t.getString("type")) ? "1" : "2", "forward", obj("title", t.getString(post ? "content" : "title"),
                            "cover_url", t.get(post ? "dynamic_path" : "cover_url"))));
            return new StubServer.Reply(200, "转发成功", null);
        });
        StubServer.route("/info/search", p -> {
            String title = p.get("title") == null ? "" : p.get("title").trim();
            if (!empty(p.get("uid")) && !empty(title) && where("search_history",
                    h -> p.get("uid").equals(h.getString("uid")) && title.equals(h.getString("keyword"))).isEmpty()) {
                StubServer.table("search_history").add(obj("uid", p.get("uid"), "keyword", title));
            }
            return counted(page(where("news", n -> n.getString("title").contains(title)
                    && (empty(p.get("category_id")) || p.get("category_id").equals(n.getString("category"))
                    || "1".equals(p.get("category_id")) && !"12".equals(n.getString("category")))), p.get("page")));
        });
        StubServer.route("/info/video", p -> {
            JSONObject n = first("news", "id", p.get("news_id"));
            if (n == null) return new StubServer.Reply(400, "视频不存在", null);
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject c : newest(answers(n))) {
                JSONObject row = new JSONObject(c);
                row.put("is_like", liked(p.get("uid"), "comment", c.getString("id")) ? "1" : "0");
                comments.add(row);
            }
            return obj("path", n.containsKey("path") ? n.getString("path") : "http://video.example/" + n.getString("id") + ".mp4",
                    "title", n.getString("title"), "description", n.getString("description"), "source", n.getString("source"),
                    "create_time", n.getString("create_time"), "fabulousCount", n.getString("like_num"), "view", n.getString("view"),
                    "comment_num", commentCount(n.getString("id")), "comments", comments,
                    "follow", follows(p.get("uid"), "news", n.getString("id")) ? "1" : "0",
                    "zan", liked(p.get("uid"), "news", n.getString("id")) ? "1" : "0");
        });
        StubServer.route("/info/video_like", p -> like(uid(p.get("open_id")), "news", first("news", "id", p.get("news_id"))));
    }

    /** Stores the posted pictures baseImg1..3 (Base64) and gives their addresses. */
    static JSONArray uploads(Map<String, String> p) {
        JSONArray images = new JSONArray();
        for (String k : new String[]{"baseImg1", "baseImg2", "baseImg3"}) {
            if (empty(p.get(k))) continue;
            String id = nextId("uploads", 9000);
            StubServer.table("uploads").add(obj("id", id, "data", p.get(k)));
            images.add("http://img.example/upload/" + id + ".jpg");
        }
        return images;
    }

    /** The uid of the logged-in user that an open_id names, or null. */
    private static String uid(String openId) {
        JSONObject u = who(openId);
        return u == null ? null : u.getString("uid");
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

    /** A user's answers: the comments (pid "0") that the user wrote on topics. */
    static List<JSONObject> answersBy(String uid) {
        return where("comments", c -> {
            JSONObject topic = first("news", "id", c.getString("target"));
            return c.getString("uid").equals(uid) && "0".equals(c.getString("pid")) && topic != null && "12".equals(topic.getString("category"));
        });
    }

    private static List<JSONObject> answers(JSONObject news) {
        return where("comments", c -> news.getString("id").equals(c.getString("target")) && "0".equals(c.getString("pid")));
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

    /** Newest first, as the lists show them. */
    private static List<JSONObject> newest(List<JSONObject> records) {
        records.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return records;
    }
}
