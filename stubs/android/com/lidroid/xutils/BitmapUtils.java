// Stand-in for xUtils 2's BitmapUtils (com.lidroid.xutils), which no registry serves: loads nothing (no network here), the ImageView keeps what it shows.
package com.lidroid.xutils;

import android.content.Context;
import android.widget.ImageView;

public class BitmapUtils {

    public BitmapUtils(Context context) {
    }

    public void display(ImageView container, String uri) {
    }
}
