package cn.com.beldelix.http;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cookie 存储（内存中，按 名字+域名+路径 区分，同名覆盖）
 */
public class PersistentCookieStore implements CookieStore {

    private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

    @Override
    public void addCookie(Cookie cookie) {
        if (cookie == null) {
            return;
        }
        String key = cookie.getName() + cookie.getDomain() + cookie.getPath();
        if (cookie.isExpired(new Date())) {
            cookies.remove(key);
        } else {
            cookies.put(key, cookie);
        }
    }

    @Override
    public List<Cookie> getCookies() {
        return new ArrayList<>(cookies.values());
    }

    @Override
    public boolean clearExpired(Date date) {
        boolean cleared = false;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().isExpired(date)) {
                it.remove();
                cleared = true;
            }
        }
        return cleared;
    }

    @Override
    public void clear() {
        cookies.clear();
    }
}
