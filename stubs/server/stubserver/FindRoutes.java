// Part of the stand-in backend: the paths of the Find tab and its screens.
package stubserver;

import static stubserver.Routes.*;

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

        // Group comments are in the one comments table (see HomeRoutes): target the exhibition, pid the comment answered.
        // The replies to a group comment (pid), newest first, each with whether uid liked it; 10 a page.
        StubServer.route("/find/comment_list", p -> {
            List<JSONObject> found = where("comments", c -> p.get("pid") != null && p.get("pid").equals(c.getString("pid")));
            found.sort(newestFirst());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : page(found, p.get("page"))) {
                JSONObject r = (JSONObject) c.clone();
                r.put("is_like", liked(p.get("uid"), "comment", c.getString("id")) ? "1" : "0");
                out.add(r);
            }
            return out;
        });
        // A comment on the exhibition gid (pid "0", from the Home exhibition page) or a reply to its comment pid, by the
        // user of open_id.
        StubServer.route("/find/comment", p -> {
            JSONObject me = byOpenId(p.get("open_id"));
            if (me == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "评论内容不能为空", null);
            String pid = empty(p.get("pid")) ? "0" : p.get("pid");
            if (!"0".equals(pid) && first("comments", "id", pid) == null) return new StubServer.Reply(400, "评论不存在", null);
            Object done = HomeRoutes.addComment(me.getString("uid"), p.get("gid"), pid, p.get("content"));
            return "0".equals(pid) ? done : new StubServer.Reply(200, "回复成功", null);
        });
        // A like of a group comment or reply, once per user.
        StubServer.route("/find/comment_like", p -> like(p.get("uid"), "comment", first("comments", "id", p.get("id"))));

        // A group's media: type "" both, "video" or "image" one kind; none is refused with a message.
        StubServer.route("/find/media_library", p -> {
            List<JSONObject> video = "image".equals(p.get("type")) ? new ArrayList<>() : media(p.get("id"), "video");
            List<JSONObject> image = "video".equals(p.get("type")) ? new ArrayList<>() : media(p.get("id"), "image");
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

        // Paths that the Home and Information screens send as well (the hot words, search history, /comment/add and
        // /home/comment_like are in HomeRoutes).
        // The comments of a post (new_id; the comment's target), newest first, and whether uid follows the post.
        StubServer.route("/comment/news_list", p -> {
            List<JSONObject> found = where("comments", c -> p.get("new_id") != null && p.get("new_id").equals(c.getString("target"))
                    && "0".equals(c.getString("pid")));
            found.sort(newestFirst());
            return obj("comments", HomeRoutes.withLikes(found, p.get("uid"), "comment"), "cunZai", follows(p.get("uid"), "news", p.get("new_id")) ? "1" : "0");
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
    }

    /** A hall's media of one kind ("video" or "image"): the one table that its exhibition page and its library read. */
    static List<JSONObject> media(String id, String kind) {
        return where("find_media", m -> m.getString("gid").equals(id) && kind.equals(m.getString("kind")));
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
}
