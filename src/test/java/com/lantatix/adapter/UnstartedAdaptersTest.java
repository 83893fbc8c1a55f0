package com.lantatix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.adapter.find.FindDynamicAdapter;
import com.lantatix.adapter.home.scrollview.HomeListAdapter;
import com.lantatix.adapter.my.CommentListAdapter;
import com.lantatix.app.AppTest;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.my.CommentListBean;
import com.lantatix.bean.my.MyPersonalHomePageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List adapters that no screen creates yet: each binds its rows as a list would. */
public class UnstartedAdaptersTest extends AppTest {

    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView parent = new ListView(screen);

    @Test
    public void aCommentRowShowsItsTitle() {
        CommentListBean comment = new CommentListBean();
        comment.setStrTitle("第一条评论");
        View row = new CommentListAdapter(screen, new ArrayList<>(Arrays.asList(comment))).getView(0, null, parent);
        assertEquals("第一条评论", ((TextView) row.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void homeRowsOfTheFirstThreeTypesBindTheirImages() {
        List<HomeHotNewsBean> rows = new ArrayList<>();
        for (String type : new String[]{"1", "2", "3"}) {
            HomeHotNewsBean row = new HomeHotNewsBean();
            row.setNew_type(type);
            rows.add(row);
        }
        HomeListAdapter adapter = new HomeListAdapter(screen, rows);
        for (int i = 0; i < rows.size(); i++) {
            assertNotNull(adapter.getView(i, null, parent));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPostsImageCellsAreSizedFromTheScreen() {
        MyPersonalHomePageBean.DataBean post = new MyPersonalHomePageBean.DataBean();
        post.setContent("周末看展");
        post.setDynamic_path(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        View row = new FindDynamicAdapter(screen, new ArrayList<>(Arrays.asList(post)), null).getView(0, null, parent);
        GridView grid = row.findViewById(R.id.gridview_personal_item);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals((1080 - 321) / 3, cell.findViewById(R.id.image_group_member).getLayoutParams().width);
    }
}
