package com.lantatix.home;

import android.content.Intent;
import android.view.View;

import com.lantatix.app.R;
import com.lantatix.find.FindMediaLibraryActivty;

/**
 * 认证（收费）展览详情：与 HomeHotFindActivity 相同的展览页，媒体库以收费（charge）类型打开
 */
public class HomeHotFindAuthenticationActivity extends HomeHotFindActivity {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_medio_library_arrow_layout:
            case R.id.tv_media_num:
                Intent intent = new Intent(context, FindMediaLibraryActivty.class);
                intent.putExtra("findID", getIntent().getStringExtra("exhibition_id"));
                intent.putExtra("type", "charge");
                startActivity(intent);
                break;
            default:
                super.onClick(v);
        }
    }
}
