package cn.com.beldelix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import com.lantatix.app.AppTest;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.utils.pinyin.FriendsPinyinComparator;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cn.com.beldelix.DateUtils;
import cn.com.beldelix.data.DataCleanManager;
import cn.com.beldelix.http.ParamsField;
import cn.com.beldelix.http.PersistentCookieStore;
import cn.com.beldelix.imageview.ImageUtils;
import cn.com.beldelix.listtype.CharacterParser;
import cn.com.beldelix.packge.PackgeUtils;
import cn.com.beldelix.regularExpression.RegularExpression;

/** The library's helpers the app's screens lean on: pinyin sorting, dates, package check, six-digit rule, cookies, cache. */
public class LibraryUtilsTest extends AppTest {

    @Test
    public void friendsSortByTheirNicknamesPinyinInitialWithOthersLast() {
        // as chat/AddGroupMemberActivity and my/MyFriendActivity group the friend list
        List<MyFriendsBean.DataBean> list = new ArrayList<>();
        for (String name : new String[]{"张三", "李四", "Amy", "王五", "9号", "北京人"}) {
            MyFriendsBean.DataBean f = new MyFriendsBean.DataBean();
            f.setNickname(name);
            String sortString = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
            f.setFirstLetter(sortString.matches("[A-Z]") ? sortString : "#");
            list.add(f);
        }
        Collections.sort(list, new FriendsPinyinComparator());
        StringBuilder order = new StringBuilder();
        for (MyFriendsBean.DataBean f : list) order.append(f.getFirstLetter()).append(f.getNickname()).append(' ');
        assertEquals("AAmy B北京人 L李四 W王五 Z张三 #9号 ", order.toString());
        assertEquals("zs", CharacterParser.getInstance().getSelling("张三"));
        assertEquals("", CharacterParser.getInstance().getSelling(null));
    }

    @Test
    public void dateHelpers() {
        assertEquals("2026-03-05", DateUtils.getCurrentDate(2026, 2, 5));
        assertEquals("2026-10-15", DateUtils.getCurrentDate(2026, 9, 15));
        assertEquals("2026-12-01", DateUtils.dateTimeToDate("2026-12-01 09:30:00"));
        Date d = DateUtils.toDate("2026-02-27");
        assertEquals("2026-03-01", DateUtils.dateToStr(DateUtils.addDay(d, 2)));
        assertEquals("2026-02-27", DateUtils.dateToStr(DateUtils.toDate("20260227")));
        assertNull(DateUtils.toDate("2026/2/27"));
        assertEquals(20, DateUtils.getCurrentTime().length());
        List<String> week = DateUtils.getWeekDate();
        assertEquals(7, week.size());
        assertEquals(DateUtils.dateToStr(DateUtils.addDay(new Date(), -1)).substring(5), week.get(6));

        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.getTimeStateNew(String.valueOf(now), "yyyy-MM-dd"));
        assertEquals("5分钟前", DateUtils.getTimeStateNew(String.valueOf((now - 5 * 60000 - 999) / 1000), "yyyy-MM-dd"));
        assertEquals("2天前", DateUtils.getTimeStateNew(String.valueOf(now - 50 * 3600000L), "yyyy-MM-dd"));
        assertEquals("2020-01-02", DateUtils.getTimeStateNew("1577934000000", "yyyy-MM-dd"));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        assertEquals("昨天", DateUtils.format(c.getTimeInMillis() - 3600000L, "MM-dd"));
        assertEquals("前天", DateUtils.format(c.getTimeInMillis() - 25 * 3600000L, "MM-dd"));
    }

    @Test
    public void packageCheckAndSixDigitRule() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(PackgeUtils.getInstance().checkApkExist(app, app.getPackageName()));
        assertFalse(PackgeUtils.getInstance().checkApkExist(app, "com.tencent.mm"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        assertTrue(PackgeUtils.getInstance().checkApkExist(app, "com.tencent.mm"));
        assertFalse(PackgeUtils.getInstance().checkApkExist(app, ""));

        assertTrue("123456".matches(RegularExpression.strNumber));
        assertFalse("12345".matches(RegularExpression.strNumber));
        assertFalse("12345a".matches(RegularExpression.strNumber));
    }

    static class Login {
        @ParamsField(pName = "open_id")
        String openId;
    }

    @Test
    public void cookieStoreKeepsOneCookiePerNameDomainAndPathAndDropsExpired() throws Exception {
        PersistentCookieStore store = new PersistentCookieStore();
        store.addCookie(cookie("JSESSIONID", "a", null));
        store.addCookie(cookie("JSESSIONID", "b", null));
        store.addCookie(cookie("lang", "zh", new Date(System.currentTimeMillis() + 60000)));
        assertEquals(2, store.getCookies().size());
        assertTrue(store.getCookies().stream().anyMatch(k -> "b".equals(k.getValue())));
        assertTrue(store.clearExpired(new Date(System.currentTimeMillis() + 120000)));
        assertEquals(1, store.getCookies().size());
        store.addCookie(cookie("JSESSIONID", "c", new Date(System.currentTimeMillis() - 1000)));
        assertTrue("an expired cookie removes the stored one", store.getCookies().isEmpty());
        store.addCookie(cookie("x", "1", null));
        store.clear();
        assertTrue(store.getCookies().isEmpty());

        assertEquals("open_id", Login.class.getDeclaredField("openId").getAnnotation(ParamsField.class).pName());
    }

    private static BasicClientCookie cookie(String name, String value, Date expiry) {
        BasicClientCookie c = new BasicClientCookie(name, value);
        c.setDomain("app.example");
        c.setPath("/");
        c.setExpiryDate(expiry);
        return c;
    }

    @Test
    public void cacheSizeCountsTheCacheAndClearingEmptiesIt() throws Exception {
        // as my/AllUserActivity shows and clears the cache
        Application app = RuntimeEnvironment.getApplication();
        new File(app.getCacheDir(), "img").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img/a.jpg"))) {
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        assertEquals("1.50MB", DataCleanManager.getTotalCacheSize(app));
        DataCleanManager.clearAllCache(app);
        assertEquals("0KB", DataCleanManager.getTotalCacheSize(app));
        assertTrue(app.getCacheDir().exists());
    }

    @Test
    public void imageDownloadSavesThePictureOrReportsFailure() throws Exception {
        // as info/ImageBrowseActivity saves the shown picture on a long press
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/a.png", x -> {
            x.sendResponseHeaders(200, 4);
            x.getResponseBody().write(new byte[]{1, 2, 3, 4});
            x.close();
        });
        images.start();
        try {
            List<Integer> got = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what));
            String base = "http://localhost:" + images.getAddress().getPort();
            ImageUtils.getInstance().onDownLoad(RuntimeEnvironment.getApplication(), base + "/a.png?w=100", handler);
            waitFor(() -> got.size() == 1);
            ImageUtils.getInstance().onDownLoad(RuntimeEnvironment.getApplication(), base + "/none.png", handler);
            waitFor(() -> got.size() == 2);
            assertEquals("[1, 2]", got.toString());
            File[] saved = new File(Environment.getExternalStorageDirectory(), "1001ald/image").listFiles();
            assertEquals(1, saved.length);
            assertTrue(saved[0].getName().endsWith(".png"));
            assertEquals(4, saved[0].length());
        } finally {
            images.stop(0);
        }
    }
}
