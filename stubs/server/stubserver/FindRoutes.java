// Part of the stand-in backend: the paths of the Find tab and its screens.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class FindRoutes {
    static void register() {
        // type_id picks the sub-tab ("" or "0" is all), id the comma-joined filter ids (each must be among the
        // record's tags), order 2 the most followed first and otherwise the newest first; 10 a page.
        StubServer.route("/find/show_list", p -> {
            List<String> ids = empty(p.get("id")) ? Arrays.asList() : Arrays.asList(p.get("id").split(","));
            List<JSONObject> found = where("finds", f -> ofType(f, p.get("type_id")) && f.getJSONArray("tags").containsAll(ids));
            found.sort("2".equals(p.get("order"))
                    ? Comparator.comparing((JSONObject f) -> f.getIntValue("fensi_count")).reversed()
                    : newestFirst());
            return page(found, p.get("page"));
        });
        StubServer.route("/find/adver", p -> obj("banner", where("adverts", a -> "find".equals(a.getString("place")))));
        StubServer.route("/find/menu", p -> where("menus", m -> m.getJSONArray("categories").contains(p.get("category"))));

        // Finds whose title holds the keyword, of the type (empty is all), newest first; a signed-in search is
        // kept in the user's history.
        StubServer.route("/find/search", p -> {
            String word = p.get("keyword");
            if (empty(word)) return new StubServer.Reply(400, "搜索内容不能为空", null);
            if (!empty(p.get("uid")) && where("search_history", h -> p.get("uid").equals(h.getString("uid"))
                    && word.equals(h.getString("keyword"))).isEmpty()) {
                StubServer.table("search_history").add(obj("uid", p.get("uid"), "keyword", word));
            }
            List<JSONObject> found = where("finds", f -> ofType(f, p.get("type_id")) && f.getString("title").contains(word));
            found.sort(newestFirst());
            return page(found, p.get("page"));
        });

        // The replies to a group comment (pid), newest first, each with whether uid liked it; 10 a page.
        StubServer.route("/find/comment_list", p -> {
            List<JSONObject> found = where("find_comments", c -> p.get("pid") != null && p.get("pid").equals(c.getString("pid")));
            found.sort(newestFirst());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : page(found, p.get("page"))) {
                JSONObject r = (JSONObject) c.clone();
                r.put("is_like", liked(p.get("uid"), "find_comment", c.getString("id")) ? "1" : "0");
                out.add(r);
            }
            return out;
        });
        // A reply to a group comment, by the user of open_id.
        StubServer.route("/find/comment", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "评论内容不能为空", null);
            JSONObject topic = first("find_comments", "id", p.get("pid"));
            if (topic == null) return new StubServer.Reply(400, "评论不存在", null);
            StubServer.table("find_comments").add(obj("id", nextId("find_comments"), "gid", p.get("gid"), "pid", p.get("pid"),
                    "uid", me.getString("uid"), "nickname", me.getString("nickname"), "content", p.get("content"),
                    "create_time", now(), "like_num", "0", "avatar128", me.getString("avatar128")));
            topic.put("reply_count", String.valueOf(topic.getIntValue("reply_count") + 1));
            return new StubServer.Reply(200, "回复成功", null);
        });
        // A like of a group comment or reply, once per user.
        StubServer.route("/find/comment_like", p -> like(p.get("uid"), "find_comment", first("find_comments", "id", p.get("id"))));

        // A group's media: type "" both, "video" or "image" one kind; none is refused with a message.
        StubServer.route("/find/media_library", p -> {
            List<JSONObject> video = where("find_media", m -> m.getString("gid").equals(p.get("id")) && "video".equals(m.getString("kind"))
                    && !"image".equals(p.get("type")));
            List<JSONObject> image = where("find_media", m -> m.getString("gid").equals(p.get("id")) && "image".equals(m.getString("kind"))
                    && !"video".equals(p.get("type")));
            if (video.isEmpty() && image.isEmpty()) return new StubServer.Reply(400, "暂无媒体文件", null);
            return obj("video", video, "image", image);
        });
        // A group's latest posts, newest first; 10 a page.
        StubServer.route("/find/news_list", p -> {
            List<JSONObject> found = where("find_posts", n -> n.getString("gid").equals(p.get("id")));
            found.sort(newestFirst());
            return page(found, p.get("page"));
        });
        // The film festival's works of one work_type.
        StubServer.route("/find/film_list", p -> where("film_works", w -> w.getString("group_id").equals(p.get("group_id"))
                && w.getString("work_type").equals(p.get("work_type"))));

        // Paths that the Home and Information screens send as well.
        // Hot search words of a type.
        StubServer.route("/home/hot_search", p -> {
            List<String> words = new ArrayList<>();
            for (JSONObject h : where("hot_search", h -> h.getString("type").equals(empty(p.get("type")) ? "0" : p.get("type")))) {
                words.add(h.getString("word"));
            }
            return words;
        });
        StubServer.route("/search/history", p -> where("search_history", h -> !empty(p.get("uid")) && p.get("uid").equals(h.getString("uid"))));
        StubServer.route("/search/clear_history", p -> {
            if (empty(p.get("uid"))) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("search_history").removeAll(where("search_history", h -> p.get("uid").equals(h.getString("uid"))));
            return null;
        });
        // The comments of a post (new_id), newest first, and whether uid follows the post.
        StubServer.route("/comment/news_list", p -> {
            List<JSONObject> found = where("comments", c -> c.getString("new_id").equals(p.get("new_id")));
            found.sort(newestFirst());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : found) {
                JSONObject r = (JSONObject) c.clone();
                r.put("is_like", liked(p.get("uid"), "comment", c.getString("id")) ? "1" : "0");
                out.add(r);
            }
            return obj("comments", out, "cunZai", follows(p.get("uid"), "news", p.get("new_id")) ? "1" : "0");
        });
        StubServer.route("/comment/add", p -> {
            JSONObject me = first("users", "uid", p.get("uid"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("comment"))) return new StubServer.Reply(400, "评论内容不能为空", null);
            StubServer.table("comments").add(obj("id", nextId("comments"), "new_id", p.get("new_id"), "uid", me.getString("uid"),
                    "nickname", me.getString("nickname"), "content", p.get("comment"), "description", "", "reply_count", "0",
                    "create_time", now(), "like_num", "0", "avatar128", me.getString("avatar128"), "avatar", me.getString("avatar")));
            return new StubServer.Reply(200, "评论成功", null);
        });
        StubServer.route("/home/follow_news", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            if (follows(me.getString("uid"), "news", p.get("news_id"))) return new StubServer.Reply(400, "已经关注过了", null);
            StubServer.table("follows").add(obj("uid", me.getString("uid"), "kind", "news", "id", p.get("news_id")));
            return new StubServer.Reply(200, "关注成功", null);
        });
        StubServer.route("/home/unfollow_news", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            StubServer.table("follows").removeAll(where("follows", f -> "news".equals(f.getString("kind"))
                    && me.getString("uid").equals(f.getString("uid")) && f.getString("id").equals(p.get("news_id"))));
            return new StubServer.Reply(200, "已取消关注", null);
        });
        // type 2 likes the comment cid of a post, otherwise the topic news_id.
        StubServer.route("/home/comment_like", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            return "2".equals(p.get("type")) ? like(me.getString("uid"), "comment", first("comments", "id", p.get("cid")))
                    : like(me.getString("uid"), "topic", first("topics", "id", p.get("news_id")));
        });
    }

    private static boolean ofType(JSONObject find, String type) {
        return empty(type) || "0".equals(type) || type.equals(find.getString("group_type"));
    }

    private static Comparator<JSONObject> newestFirst() {
        return Comparator.comparing((JSONObject f) -> f.getLongValue("create_time")).reversed();
    }

    static JSONObject byOpenId(String openId) {
        if (empty(openId)) return null;
        JSONObject u = first("users", "open_id", openId);
        return u != null ? u : first("users", "uid", openId);
    }

    private static boolean liked(String uid, String kind, String id) {
        return !empty(uid) && !where("likes", l -> uid.equals(l.getString("uid")) && kind.equals(l.getString("kind"))
                && id.equals(l.getString("id"))).isEmpty();
    }

    /** uid likes the record once: its like_num goes up by one. */
    private static Object like(String uid, String kind, JSONObject record) {
        if (empty(uid)) return new StubServer.Reply(400, "请先登录", null);
        if (record == null) return new StubServer.Reply(400, "内容不存在", null);
        if (liked(uid, kind, record.getString("id"))) return new StubServer.Reply(400, "已经点过赞了", null);
        StubServer.table("likes").add(obj("uid", uid, "kind", kind, "id", record.getString("id")));
        record.put("like_num", String.valueOf(record.getIntValue("like_num") + 1));
        return new StubServer.Reply(200, "点赞成功", null);
    }

    private static String nextId(String table) {
        JSONArray t = StubServer.table(table);
        return table + "-" + (t.size() + 1);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
