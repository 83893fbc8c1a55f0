// Part of the stand-in backend: the paths of the Login screens and of the account and settings screens of My
// (log in, register, SMS codes, passwords, bindings, privacy, personal settings, feedback, messages, address, orders).
package stubserver;

import static stubserver.Routes.*;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

class LoginRoutes {
    private static final Random random = new Random();

    static void register() {
        StubServer.route("/login/login", p -> {
            JSONObject u = first("users", "phone", p.get("username"));
            if (u == null) return new StubServer.Reply(400, "该手机号还没有注册", null);
            if (!String.valueOf(u.getString("password")).equals(p.get("password"))) {
                return new StubServer.Reply(400, "密码错误", null);
            }
            return new StubServer.Reply(200, "登录成功", shown(u));
        });
        StubServer.route("/login/third_party", p -> {
            JSONObject u = first("users", tokenField(p.get("type")), p.get("token"));
            if (empty(p.get("token")) || u == null) return new StubServer.Reply(200, "请绑定手机号", obj("uid", "0"));
            return new StubServer.Reply(200, "登录成功", shown(u));
        });
        StubServer.route("/login/send_code", p -> {
            String mobile = p.get("account");
            if (empty(mobile)) return new StubServer.Reply(400, "手机号不能为空", null);
            if ("member".equals(p.get("action")) && first("users", "phone", mobile) == null) {
                return new StubServer.Reply(400, "该手机号还没有注册", null);
            }
            StubServer.table("codes").removeAll(where("codes", c -> mobile.equals(c.getString("mobile"))));
            StubServer.table("codes").add(obj("mobile", mobile, "code", String.valueOf(100000 + random.nextInt(900000)),
                    "action", p.get("action"), "verified", false));
            return new StubServer.Reply(200, "验证码已发送", null);
        });
        StubServer.route("/login/check_code", p -> {
            JSONObject c = code(p.get("mobile"), p.get("verify"));
            if (c == null) return new StubServer.Reply(400, "验证码错误", null);
            c.put("verified", true);
            return new StubServer.Reply(200, "验证成功", null);
        });
        StubServer.route("/login/register", p -> {
            String mobile = p.get("mobile");
            JSONObject c = code(mobile, p.get("reg_verify"));
            if (c == null) return new StubServer.Reply(400, "验证码错误", null);
            if (first("users", "phone", mobile) != null) return new StubServer.Reply(400, "该手机号已注册", null);
            if (empty(p.get("password"))) return new StubServer.Reply(400, "密码不能为空", null);
            newUser(mobile, p.get("password"), p.get("nickname"), "", "1");
            StubServer.table("codes").remove(c);
            return new StubServer.Reply(200, "注册成功", null);
        });
        StubServer.route("/login/bind_phone", p -> {
            String mobile = p.get("mobile");
            JSONObject c = code(mobile, p.get("verify"));
            if (c == null) return new StubServer.Reply(400, "验证码错误", null);
            if (empty(p.get("token"))) return new StubServer.Reply(400, "授权信息不能为空", null);
            JSONObject u = first("users", "phone", mobile);
            if (u == null) {
                u = newUser(mobile, p.get("password"), p.get("nickname"), p.get("path"), p.get("sex"));
            } else if (!String.valueOf(u.getString("password")).equals(p.get("password"))) {
                return new StubServer.Reply(400, "该手机号已注册，密码错误", null);
            }
            u.put(tokenField(p.get("type")), p.get("token"));
            StubServer.table("codes").remove(c);
            return new StubServer.Reply(200, "绑定成功", obj("uid", u.getString("uid")));
        });
        StubServer.route("/login/reset_pwd", p -> {
            String mobile = p.get("mobile");
            List<JSONObject> verified = where("codes", c -> c.getString("mobile").equals(mobile) && c.getBooleanValue("verified"));
            JSONObject u = first("users", "phone", mobile);
            if (verified.isEmpty() || u == null) return new StubServer.Reply(400, "请先验证手机号", null);
            if (empty(p.get("password"))) return new StubServer.Reply(400, "密码不能为空", null);
            u.put("password", p.get("password"));
            StubServer.table("codes").removeAll(verified);
            return new StubServer.Reply(200, "密码重置成功", null);
        });
        StubServer.route("/my/update_pwd", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            if (!String.valueOf(u.getString("password")).equals(p.get("old_password"))) {
                return new StubServer.Reply(400, "旧密码不正确", null);
            }
            if (empty(p.get("new_password"))) return new StubServer.Reply(400, "新密码不能为空", null);
            u.put("password", p.get("new_password"));
            return new StubServer.Reply(200, "密码修改成功", null);
        });

        // 账户绑定：QQ 绑定 type "1"、解绑 "4"；微信绑定 "2"、解绑 "5"
        StubServer.route("/my/bind_state", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            return obj("qq_token", flag(!empty(u.getString("qq_openid"))), "wechat_token", flag(!empty(u.getString("wx_openid"))),
                    "weibo_token", flag(!empty(u.getString("wb_openid"))), "mobile", flag(!empty(u.getString("phone"))));
        });
        StubServer.route("/my/bind", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            String field = "1".equals(p.get("type")) ? "qq_openid" : "wx_openid";
            if (empty(p.get("token"))) return new StubServer.Reply(400, "授权信息不能为空", null);
            JSONObject other = first("users", field, p.get("token"));
            if (other != null && other != u) return new StubServer.Reply(400, "该账号已绑定其他用户", null);
            u.put(field, p.get("token"));
            return new StubServer.Reply(200, "绑定成功", null);
        });
        StubServer.route("/my/unbind", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            String field = tokenField(p.get("type"));
            if (empty(u.getString(field))) return new StubServer.Reply(400, "还没有绑定", null);
            u.remove(field);
            return new StubServer.Reply(200, "解绑成功", null);
        });

        // 隐私："1" 允许；好友开关的回复里 "0" 为允许
        StubServer.route("/my/conceal", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            return obj("community", allows(u, "conceal_community"), "friend", allows(u, "conceal_friend"));
        });
        StubServer.route("/my/conceal/community", p -> {
            JSONObject u = first("users", "uid", p.get("uid"));
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            u.put("conceal_community", flag(!"1".equals(allows(u, "conceal_community"))));
            return obj("status", u.getString("conceal_community"));
        });
        StubServer.route("/my/conceal/friend", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            u.put("conceal_friend", flag(!"1".equals(allows(u, "conceal_friend"))));
            return obj("status", "1".equals(u.getString("conceal_friend")) ? "0" : "1");
        });

        // 个人设置：空字段不改，回复只带改了的字段
        StubServer.route("/my/setting", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            JSONObject changed = obj("avatar", "", "nickname", "", "sex", "", "signature", "");
            if (!empty(p.get("baseImg"))) {
                int n = StubServer.table("uploads").size() + 1;
                String url = "http://app.example:8089/upload/avatar_" + u.getString("uid") + "_" + n + ".jpg";
                StubServer.table("uploads").add(obj("url", url, "base64", p.get("baseImg")));
                u.put("avatar", url);
                u.put("avatar128", url);
                changed.put("avatar", url);
            }
            for (String f : new String[]{"nickname", "sex", "signature"}) {
                if (!empty(p.get(f))) {
                    u.put(f, p.get(f));
                    changed.put(f, p.get(f));
                }
            }
            return new StubServer.Reply(200, "修改成功", changed);
        });

        StubServer.route("/my/feedback", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            if (empty(p.get("content"))) return new StubServer.Reply(400, "内容不能为空", null);
            StubServer.table("feedback").add(obj("id", nextId("feedback", 0),
                    "uid", u.getString("uid"), "content", p.get("content"), "create_time", now()));
            return new StubServer.Reply(200, "感谢您的反馈", null);
        });
        StubServer.route("/my/feedback/list", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            List<JSONObject> mine = where("feedback", f -> u.getString("uid").equals(f.getString("uid")));
            Collections.reverse(mine);
            return page(mine, p.get("page"));
        });

        StubServer.route("/my/news", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            List<JSONObject> mine = where("messages", m -> u.getString("uid").equals(m.getString("to_uid")));
            mine.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
            return new ArrayList<>(page(mine, p.get("page")));
        });
        StubServer.route("/my/news/delete", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            List<JSONObject> found = where("messages", m -> u.getString("uid").equals(m.getString("to_uid"))
                    && String.valueOf(m.getString("id")).equals(p.get("id")));
            if (found.isEmpty()) return new StubServer.Reply(400, "消息不存在", null);
            StubServer.table("messages").removeAll(found);
            return new StubServer.Reply(200, "删除成功", null);
        });

        StubServer.route("/my/address/save", p -> {
            JSONObject u = byOpenId(p);
            if (u == null) return new StubServer.Reply(400, "请先登录", null);
            for (String f : new String[]{"name", "phone_number", "postcode", "region", "address"}) {
                if (empty(p.get(f))) return new StubServer.Reply(400, "收货地址不完整", null);
            }
            StubServer.table("addresses").removeAll(where("addresses", a -> u.getString("uid").equals(a.getString("uid"))));
            StubServer.table("addresses").add(obj("uid", u.getString("uid"), "name", p.get("name"), "phone_number", p.get("phone_number"),
                    "postcode", p.get("postcode"), "region", p.get("region"), "address", p.get("address")));
            return new StubServer.Reply(200, "保存成功", null);
        });
        StubServer.route("/my/orders", p -> {
            if (first("users", "uid", p.get("uid")) == null) return new StubServer.Reply(400, "请先登录", null);
            return where("orders", o -> p.get("uid").equals(o.getString("uid")));
        });
    }

    /** The user a request names by open_id. */
    private static JSONObject byOpenId(Map<String, String> p) {
        return first("users", "open_id", p.get("open_id"));
    }

    /** The stored code of that phone, if the posted one matches it. */
    private static JSONObject code(String mobile, String verify) {
        if (empty(mobile) || empty(verify)) return null;
        List<JSONObject> found = where("codes", c -> mobile.equals(c.getString("mobile")) && verify.equals(c.getString("code")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Third-party login type: "4" QQ, "5" WeChat. */
    private static String tokenField(String type) {
        return "4".equals(type) ? "qq_openid" : "wx_openid";
    }

    private static JSONObject newUser(String phone, String password, String nickname, String avatar, String sex) {
        int max = 0;
        for (Object o : StubServer.table("users")) {
            try {
                max = Math.max(max, Integer.parseInt(((JSONObject) o).getString("uid")));
            } catch (NumberFormatException e) {
                // 非数字编号不参与
            }
        }
        String uid = String.valueOf(max + 1);
        JSONObject u = obj("uid", uid, "open_id", "oid" + uid, "rtoken", "rt" + uid, "phone", phone, "password", password,
                "nickname", empty(nickname) ? phone : nickname, "avatar", avatar == null ? "" : avatar,
                "avatar128", avatar == null ? "" : avatar, "signature", "", "sex", sex, "score", "0", "level", "1", "is_v", 0);
        StubServer.table("users").add(u);
        return u;
    }

    /** The user as the app sees it: everything but the password and the third-party ids. */
    static JSONObject shown(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.putAll(u);
        o.remove("password");
        o.remove("qq_openid");
        o.remove("wx_openid");
        o.remove("wb_openid");
        return o;
    }

    private static String allows(JSONObject u, String field) {
        return u.getString(field) == null ? "1" : u.getString(field);
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }
}
