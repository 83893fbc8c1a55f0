// Part of the stand-in backend: the shared helpers of the route tables, and the list of them.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class Routes {
    static final int PAGE_SIZE = 10;

    static void register() {
        HomeRoutes.register();
        InfoRoutes.register();
        FindRoutes.register();
        TicketRoutes.register();
        MyRoutes.register();
        LoginRoutes.register();
        ChatRoutes.register();
    }

    /** The stored records of a table that the test selects, in stored order. */
    static List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : StubServer.table(table)) {
            if (test.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    static JSONObject first(String table, String key, String value) {
        List<JSONObject> found = where(table, r -> value != null && value.equals(r.getString(key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Page n (from 1; a missing or bad number is page 1) of the records, PAGE_SIZE a page. */
    static List<JSONObject> page(List<JSONObject> all, String n) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(n));
        } catch (NumberFormatException e) {
            p = 1;
        }
        int from = Math.min(all.size(), (p - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** A new record's id: one more than the largest in the table (and than floor), so that no live record has it. */
    static String nextId(String table, int floor) {
        int max = floor;
        for (Object o : StubServer.table(table)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return String.valueOf(max + 1);
    }

    /** The time now, in the seconds that records store. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies of the news records, each with its comment count (the comments on it, answers and replies alike) and its category's name. */
    static List<JSONObject> counted(List<JSONObject> news) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : news) {
            JSONObject c = (JSONObject) n.clone();
            c.put("comment", commentCount(n.getString("id")));
            out.add(named(c));
        }
        return out;
    }

    /** The names of the codes: Information's sub-tabs (1-12), then the types that a topic is asked under (13-18). */
    private static final String[] CATEGORY_NAMES = {"推荐", "艺术", "电影", "旅游", "展览", "演出", "赛事", "设计", "摄影", "音乐", "文化", "话题",
            "演出", "旅游", "运动", "电影", "展览", "美食"};

    /** A record's copy with its category, the code that the routes filter by, answered as a name: the topic's type where it has one. */
    static JSONObject named(JSONObject copy) {
        String code = empty(copy.getString("topic")) ? copy.getString("category") : copy.getString("topic");
        int i = code == null || !code.matches("\\d{1,2}") ? 0 : Integer.parseInt(code);
        if (i >= 1 && i <= CATEGORY_NAMES.length) copy.put("category", CATEGORY_NAMES[i - 1]);
        return copy;
    }

    static String commentCount(String id) {
        return String.valueOf(where("comments", c -> id != null && id.equals(c.getString("target"))).size());
    }

    /** Whether uid follows the thing of that kind and id. */
    static boolean follows(String uid, String kind, String id) {
        return !where("follows", f -> kind.equals(f.getString("kind")) && id.equals(f.getString("id"))
                && uid != null && uid.equals(f.getString("uid"))).isEmpty();
    }

    static boolean liked(String uid, String kind, String id) {
        return !empty(uid) && !where("likes", l -> uid.equals(l.getString("uid")) && kind.equals(l.getString("kind"))
                && id.equals(l.getString("id"))).isEmpty();
    }

    /** uid likes the record once: its like_num goes up by one. */
    static Object like(String uid, String kind, JSONObject record) {
        if (empty(uid)) return new StubServer.Reply(400, "请先登录", null);
        if (record == null) return new StubServer.Reply(400, "内容不存在", null);
        if (liked(uid, kind, record.getString("id"))) return new StubServer.Reply(400, "已经赞过了", null);
        StubServer.table("likes").add(obj("uid", uid, "kind", kind, "id", record.getString("id")));
        record.put("like_num", String.valueOf(record.getIntValue("like_num") + 1));
        return new StubServer.Reply(200, "点赞成功", null);
    }
}
