package cn.com.beldelix.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.Toast;

import com.lantatix.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyToastTest extends AppTest {

    @Test
    public void showToastShowsItsTextWhetherOrNotAToastIsCached() {
        Application app = RuntimeEnvironment.getApplication();
        MyToast.showToast(app, "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        Toast cached = MyToast.getToast(app, "内容不能为空");
        cached.show();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        MyToast.showToast(app, "发送成功");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertSame(cached, ShadowToast.getLatestToast());
        assertSame(cached, MyToast.getToast(app, "x"));
    }
}
