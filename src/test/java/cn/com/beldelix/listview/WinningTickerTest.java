package cn.com.beldelix.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.app.AppTest;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.fragment.HomeFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import cn.com.beldelix.listview.winning.WinningAdapter;
import cn.com.beldelix.listview.winning.WinningBean;
import stubserver.StubServer;

/** The headline ticker on the Home tab: the stored headlines, endlessly, a tap opens the headline; a reload stops the old ticker. */
public class WinningTickerTest extends AppTest {

    @Test
    public void homeTickerLoopsTheHeadlinesAndOpensTheTappedOne() {
        MainActivity main = startApp();
        ListView ticker = main.findViewById(R.id.list_home_winning);
        WinningAdapter adapter = (WinningAdapter) ticker.getAdapter();
        assertEquals("城市艺术节本周末开幕", ((WinningBean) adapter.getItem(0)).getStrContent());
        assertEquals("五场展览门票开抢", ((WinningBean) adapter.getItem(1)).getStrContent());
        assertEquals("城市艺术节本周末开幕", ((WinningBean) adapter.getItem(2)).getStrContent());
        assertEquals(Integer.MAX_VALUE, adapter.getCount());

        View row = adapter.getView(3, null, ticker);
        assertEquals("五场展览门票开抢", ((TextView) row.findViewById(com.lidroid.xutils.R.id.tv_winning_content)).getText().toString());
        row.findViewById(com.lidroid.xutils.R.id.rl_winning_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("202", open.getStringExtra("H5ID"));
        assertEquals("hotFind", open.getStringExtra("H5Type"));
        assertEquals("五场展览门票开抢", open.getStringExtra("H5Title"));
    }

    @Test
    public void homeStartsWithNoHeadlines() {
        StubServer.table("headlines").clear();
        MainActivity main = startApp();
        ListView ticker = main.findViewById(R.id.list_home_winning);
        assertEquals(0, ticker.getAdapter().getCount());
    }

    @Test
    public void reloadCancelsTheLastTickerTimer() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        Field field = HomeFragment.class.getDeclaredField("winningTimer");
        field.setAccessible(true);
        Timer first = (Timer) field.get(home);
        home.updateData();
        settle();
        Timer second = (Timer) field.get(home);
        assertTrue(first != second);
        try {
            first.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1000);
            throw new AssertionError("the first ticker timer still runs");
        } catch (IllegalStateException cancelled) {
            // cancelled
        }
        second.cancel();
    }
}
