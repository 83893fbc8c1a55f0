// Part of the stand-in backend: the paths of the GrabTicket tab.
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class TicketRoutes {
    static void register() {
        // The tickets of the posted type whose title or venue holds the posted keywords, a page of them.
        StubServer.route("/ticket/list", p -> obj("list", withDistance(page(where("tickets", t -> t.getString("type").equals(p.get("type"))
                && (empty(p.get("keywords")) || t.getString("title").contains(p.get("keywords").trim())
                || t.getString("vernve_name").contains(p.get("keywords").trim()))), p.get("page")), p)));
        StubServer.route("/ticket/adver", p -> obj("banner", where("adverts", a -> "ticket".equals(a.getString("place")))));
        // A draw is on while a draw ticket that has not closed is stored.
        StubServer.route("/ticket/luck_draw", p -> where("tickets", t -> "3".equals(t.getString("type"))
                && t.getLongValue("ticket_time") * 1000 >= System.currentTimeMillis()).isEmpty()
                ? new StubServer.Reply(400, "暂无抽奖", null) : null);
        // A stored, unused code is given to the posted user; the next try with it is refused.
        StubServer.route("/ticket/exchange", p -> {
            if (empty(p.get("uid")) || first("users", "uid", p.get("uid")) == null) {
                return new StubServer.Reply(400, "请先登录", null);
            }
            JSONObject code = first("exchange_codes", "code", p.get("code") == null ? null : p.get("code").trim());
            if (code == null) {
                return new StubServer.Reply(400, "兑换码无效", null);
            }
            if (!empty(code.getString("uid"))) {
                return new StubServer.Reply(400, "兑换码已使用", null);
            }
            code.put("uid", p.get("uid"));
            return new StubServer.Reply(200, "兑换成功：" + code.getString("prize"), null);
        });
    }

    /** Copies of the tickets with their distance (km) from the posted place; without one ("0") the stored distance stays. */
    private static List<JSONObject> withDistance(List<JSONObject> tickets, Map<String, String> p) {
        double lng = number(p.get("longitude")), lat = number(p.get("latitude"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : tickets) {
            JSONObject c = (JSONObject) t.clone();
            if (lng != 0 || lat != 0) {
                c.put("distance", String.format("%.1f", km(lat, lng, t.getDoubleValue("latitude"), t.getDoubleValue("longitude"))));
            }
            out.add(c);
        }
        return out;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
