/*
 * Holds shared helpers that open the news search screen with a query and the image browser at a
 * chosen image.
 */
package com.lantatix.info.utils;

import android.content.Context;
import android.content.Intent;

import com.lantatix.info.ImageBrowseActivity;
import com.lantatix.info.search.InfoSearchNewsActivity;

import java.util.ArrayList;
import java.util.List;

public class InfoUtils {

    /**
     * Created lazily on the first getInstance call, and the check is not synchronized.
     */
    public static InfoUtils infoUtils;

    public static InfoUtils getInstance() {
        if (null == infoUtils) infoUtils = new InfoUtils();
        return infoUtils;
    }

    /**
     * 搜索详情
     */

    public void jumpJumpSearchDetails(Context context, String strContent) {
        Intent intent = new Intent(context, InfoSearchNewsActivity.class);
        intent.putExtra("content", strContent);
        context.startActivity(intent);
    }

    /**
     * 图片浏览
     * 浏览图片
     */

    public void jumpImageBrowseActivity(Context context, List<String> list_image_url, int position) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        // The cast requires the caller to pass an ArrayList, otherwise a ClassCastException is
        // thrown.
        intent.putStringArrayListExtra("image_url", (ArrayList<String>) list_image_url);
        // The position is sent as a String, so the receiver must read a string extra.
        intent.putExtra("position", position + "");
        context.startActivity(intent);
    }
}
