// Part of the stand-in backend: the paths of the Home tab.
package stubserver;

import static stubserver.Routes.*;

class HomeRoutes {
    static void register() {
        StubServer.route("/home/list", p -> obj(
                "news", page(where("news", n -> !"12".equals(n.getString("category"))), "1"),
                "group", where("finds", f -> true),
                "qunzu", where("troupes", t -> true),
                "gambit", where("topics", t -> true),
                "headline", where("headlines", h -> true)));
        StubServer.route("/home/adver", p -> obj(
                "banner", where("adverts", a -> "home".equals(a.getString("place")) && "banner".equals(a.getString("kind"))),
                "logo", where("adverts", a -> "home".equals(a.getString("place")) && "logo".equals(a.getString("kind")))));
    }
}
