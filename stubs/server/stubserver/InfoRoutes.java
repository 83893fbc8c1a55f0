// Part of the stand-in backend: the paths of the Information tab.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class InfoRoutes {
    static void register() {
        // Sub-tab 1 is every news item but the topics; the others are their own category.
        StubServer.route("/info/list", p -> obj("ziXun", page(where("news",
                n -> "1".equals(p.get("id")) ? !"12".equals(n.getString("category")) : n.getString("category").equals(p.get("id"))),
                p.get("page"))));
        StubServer.route("/info/adver", p -> obj("banner", where("adverts", a -> "info".equals(a.getString("place")))));
        StubServer.route("/info/master_list", p -> {
            List<JSONObject> masters = new ArrayList<>();
            for (JSONObject u : where("users", u -> u.getIntValue("is_v") == 1)) {
                masters.add(obj("uid", u.getString("uid"), "avatar", u.getString("avatar"), "nickname", u.getString("nickname"),
                        "signature", u.getString("signature"), "is_v", 1,
                        "is_follow", follows(p.get("is_login_uid"), "user", u.getString("uid")) ? 1 : 0));
            }
            return masters;
        });
        StubServer.route("/info/topic/personal_info", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            return u == null ? new StubServer.Reply(400, "未登录", null) : u;
        });
    }
}
