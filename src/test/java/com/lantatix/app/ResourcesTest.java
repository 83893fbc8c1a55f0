package com.lantatix.app;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.my.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's resources reach Robolectric: an activity inflates its layout and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void aboutScreenInflatesItsLayout() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.tv_version_name);
        assertTrue(version.getText().toString().endsWith(" " + Utils.getInstance().getVersionName(about)));
    }
}
