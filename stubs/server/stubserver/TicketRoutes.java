// Part of the stand-in backend: the paths of the GrabTicket tab.
package stubserver;

import static stubserver.Routes.*;

class TicketRoutes {
    static void register() {
        StubServer.route("/ticket/list", p -> obj("list", where("tickets", t -> t.getString("type").equals(p.get("type")))));
        StubServer.route("/ticket/adver", p -> obj("banner", where("adverts", a -> "ticket".equals(a.getString("place")))));
        // A draw is on while a draw ticket is stored.
        StubServer.route("/ticket/luck_draw", p -> where("tickets", t -> "3".equals(t.getString("type"))).isEmpty()
                ? new StubServer.Reply(400, "暂无抽奖", null) : null);
    }
}
