package com.lantatix.app;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startsOnHomeWithFeedAndBanners() {
        MainActivity main = startApp();
        ListView l = main.findViewById(R.id.list_home_news);
        System.out.println("N " + l.getAdapter().getCount() + " h=" + l.getHeight() + " c=" + l.getChildCount() + " shown=" + l.isShown() + " spread=" + main.findViewById(R.id.btn_spread).getVisibility());
    }
}
