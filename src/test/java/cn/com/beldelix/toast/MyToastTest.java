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
    public void getToastReusesOneToastWithTheNewText() {
        Application app = RuntimeEnvironment.getApplication();
        Toast first = MyToast.getToast(app, "内容不能为空");
        MyToast.getToast(app, "发送成功").show();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertSame(first, ShadowToast.getLatestToast());
    }
}
