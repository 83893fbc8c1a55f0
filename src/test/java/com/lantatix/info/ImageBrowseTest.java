package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lantatix.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageBrowseTest extends InfoTest {

    @Test
    public void browsesFromTheGivenImageAndSavesTheShownOne() {
        // The stand-in server answers every path, so its address serves as an image that downloads.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("", "http://app.example:8089/info/adver", "http://img.example/none.jpg"));
        // The extras that InfoUtils.jumpImageBrowseActivity puts.
        ImageBrowseActivity browse = open(ImageBrowseActivity.class,
                new Intent().putStringArrayListExtra("image_url", urls).putExtra("position", "0"));
        TextView number = browse.findViewById(R.id.tv_image_number);
        assertEquals("1/3", number.getText().toString());
        click(browse, R.id.btn_image_save);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());

        ((ViewPager) browse.findViewById(R.id.viewPager_image_browse)).setCurrentItem(1);
        assertEquals("2/3", number.getText().toString());
        click(browse, R.id.btn_image_save);
        waitFor(() -> "已保存到SD卡1001ald/image中".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "1001ald/image").listFiles();
        assertTrue(saved != null && saved.length == 1);
    }
}
