// Part of the stand-in backend: the paths of the Find tab.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class FindRoutes {
    static void register() {
        // type_id picks the sub-tab ("" or "0" is all), id the comma-joined filter ids (each must be among the
        // record's tags), order 2 the most followed first and otherwise the newest first; 10 a page.
        StubServer.route("/find/show_list", p -> {
            List<String> ids = empty(p.get("id")) ? Arrays.asList() : Arrays.asList(p.get("id").split(","));
            List<JSONObject> found = where("finds", f -> (empty(p.get("type_id")) || "0".equals(p.get("type_id")) || p.get("type_id").equals(f.getString("group_type")))
                    && f.getJSONArray("tags").containsAll(ids));
            found.sort("2".equals(p.get("order"))
                    ? Comparator.comparing((JSONObject f) -> f.getIntValue("fensi_count")).reversed()
                    : Comparator.comparing((JSONObject f) -> f.getLongValue("create_time")).reversed());
            return page(found, p.get("page"));
        });
        StubServer.route("/find/adver", p -> obj("banner", where("adverts", a -> "find".equals(a.getString("place")))));
        StubServer.route("/find/menu", p -> where("menus", m -> m.getJSONArray("categories").contains(p.get("category"))));
    }
}
