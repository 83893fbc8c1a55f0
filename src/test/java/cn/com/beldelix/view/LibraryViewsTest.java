package cn.com.beldelix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lantatix.app.AppTest;
import com.lidroid.xutils.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.beldelix.button.CountDownButtonHelper;
import cn.com.beldelix.edittext.SoftKeyboardStateHelper;
import cn.com.beldelix.imageview.zoom.PhotoView;
import cn.com.beldelix.layout.AndroidBug5497Workaround;
import cn.com.beldelix.listview.HorizontalListView;
import cn.com.beldelix.listview.horizontal.ViewHelperFactory;
import cn.com.beldelix.listview.horizontal.v16.ViewHelper16;
import cn.com.beldelix.listview.swipelistview.BaseSwipListAdapter;
import cn.com.beldelix.listview.swipelistview.SwipeMenu;
import cn.com.beldelix.listview.swipelistview.SwipeMenuCreator;
import cn.com.beldelix.radiogroup.MultiLineRadioGroup;
import cn.com.beldelix.scrollview.ObservableScrollView;
import cn.com.beldelix.timepicker.PickerViewAnimateUtil;
import cn.com.beldelix.viewpager.PropertyViewPager;

import com.ixvorix.wheelview.OnWheelScrollListener;
import com.ixvorix.wheelview.WheelAdapter;
import com.ixvorix.wheelview.WheelView;

/** The library's views through their public calls, the way the app's screens use them. */
public class LibraryViewsTest extends AppTest {

    private Activity host;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void host() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static void touch(View v, int action, float x, float y, long downTime) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void wheelPicksAnItemByCallOrByDragAndReportsScrolling() {
        final String[] months = {"1月", "2月", "3月", "4月", "5月", "6月"};
        WheelView wheel = new WheelView(host);
        wheel.setAdapter(new WheelAdapter() {
            public int getItemsCount() {
                return months.length;
            }

            public String getItem(int index) {
                return months[index];
            }

            public int getMaximumLength() {
                return 2;
            }
        });
        wheel.addChangingListener((w, oldValue, newValue) -> calls.add(oldValue + ">" + newValue));
        wheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView w) {
                calls.add("start");
            }

            public void onScrollingFinished(WheelView w) {
                calls.add("end");
            }
        });
        host.setContentView(wheel, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheel.setCurrentItem(2);
        wheel.setCurrentItem(9);
        assertEquals(2, wheel.getCurrentItem());

        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int row = wheel.getMeasuredHeight() / 5;
        layout(wheel, 300, row * 5);
        long down = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, 150, 300, down);
        for (int i = 1; i <= 10; i++) {
            idle(20);
            touch(wheel, MotionEvent.ACTION_MOVE, 150, 300 - i * row / 5, down);
        }
        touch(wheel, MotionEvent.ACTION_CANCEL, 150, 300 - 2 * row, down);
        for (int i = 0; i < 50 && !calls.contains("end"); i++) {
            idle(20);
            wheel.computeScroll();
        }
        assertEquals(4, wheel.getCurrentItem());
        assertEquals("[0>2, start, 2>3, 3>4, end]", calls.toString());

        // the time picker's slide animations
        int in = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        assertEquals(R.anim.slide_in_bottom, in);
        assertNotNull(AnimationUtils.loadAnimation(host, in));
        assertNotNull(AnimationUtils.loadAnimation(host, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false)));
        assertEquals(-1, PickerViewAnimateUtil.getAnimationResource(Gravity.CENTER, true));
    }

    @Test
    public void horizontalListShowsWhatFitsScrollsAndReportsTheTappedItem() {
        List<String> names = Arrays.asList("话剧", "音乐会", "展览", "演唱会", "舞蹈", "曲艺");
        HorizontalListView list = new HorizontalListView(host);
        list.setAdapter(new ArrayAdapter<String>(host, 0, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = convertView != null ? (TextView) convertView : new TextView(host);
                t.setLayoutParams(new ViewGroup.LayoutParams(100, 60));
                t.setText(getItem(position));
                return t;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> calls.add(position + ":" + ((TextView) view).getText()));
        ScrollView page = new ScrollView(host);
        page.addView(list, new ViewGroup.LayoutParams(250, 60));
        list.isHorizonTalSliding(list, page);
        host.setContentView(page);
        layout(list, 250, 60);
        assertEquals(3, list.getChildCount());
        assertEquals("话剧", ((TextView) list.getChildAt(0)).getText());

        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, 150, 30, down);
        touch(list, MotionEvent.ACTION_UP, 150, 30, down);
        idle(400);
        assertEquals("[1:音乐会]", calls.toString());

        // drag 200 px to the left: the next items come in
        down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, 240, 30, down);
        for (int x = 220; x >= 40; x -= 20) {
            idle(10);
            touch(list, MotionEvent.ACTION_MOVE, x, 30, down);
        }
        touch(list, MotionEvent.ACTION_CANCEL, 40, 30, down);
        idle(100);
        layout(list, 250, 60);
        assertEquals("展览", ((TextView) list.getChildAt(0)).getText());
        down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, 10, 30, down);
        touch(list, MotionEvent.ACTION_UP, 10, 30, down);
        idle(400);
        assertEquals("[1:音乐会, 2:展览]", calls.toString());

        // the view helpers: API 16 and later
        ViewHelperFactory.ViewHelper helper = ViewHelperFactory.create(list);
        assertTrue(helper instanceof ViewHelper16);
        helper.setScrollX(7);
        assertEquals(7, list.getScrollX());
        helper.postOnAnimation(() -> calls.add("frame"));
        idle(100);
        assertTrue(calls.contains("frame"));
    }

    @Test
    public void propertyPagerRollsEveryFourSecondsWrapsMovesTheDotAndReportsATap() {
        List<View> dots = new ArrayList<>();
        LinearLayout dotRow = new LinearLayout(host);
        for (int i = 0; i < 3; i++) {
            View dot = new View(host);
            dots.add(dot);
            dotRow.addView(dot);
        }
        PropertyViewPager pager = new PropertyViewPager(host, dots, position -> calls.add("tap" + position));
        pager.setImageUrlLists(Arrays.asList("http://images.example/1.png", "", "http://images.example/3.png"));
        FrameLayout root = new FrameLayout(host);
        root.addView(pager, new FrameLayout.LayoutParams(300, 150));
        root.addView(dotRow);
        host.setContentView(root);
        pager.startRoll();
        idle(100);
        assertEquals(0, pager.getCurrentItem());
        idle(4000);
        assertEquals(1, pager.getCurrentItem());
        assertSame(host.getDrawable(R.drawable.dot_focus).getConstantState(), dots.get(1).getBackground().getConstantState());
        assertSame(host.getDrawable(R.drawable.dot_normal).getConstantState(), dots.get(0).getBackground().getConstantState());
        idle(8000);
        assertEquals("wraps to the first page", 0, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());

        long down = SystemClock.uptimeMillis();
        touch(pager, MotionEvent.ACTION_DOWN, 100, 50, down);
        idle(5000);
        assertEquals("no roll while the finger is down", 0, pager.getCurrentItem());
        touch(pager, MotionEvent.ACTION_UP, 100, 50, down);
        assertEquals("[tap0]", calls.toString());
        pager.getHandler().removeCallbacksAndMessages(null);
    }

    @Test
    public void multiLineRadioGroupKeepsOneCheckedAcrossRows() {
        MultiLineRadioGroup group = new MultiLineRadioGroup(host);
        RadioButton[] b = new RadioButton[4];
        for (int r = 0; r < 2; r++) {
            LinearLayout row = new LinearLayout(host);
            for (int c = 0; c < 2; c++) {
                b[r * 2 + c] = new RadioButton(host);
                b[r * 2 + c].setId(100 + r * 2 + c);
                row.addView(b[r * 2 + c]);
            }
            group.addView(row);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> calls.add(String.valueOf(checkedId)));
        b[0].setChecked(true);
        b[3].performClick();
        assertFalse(b[0].isChecked());
        assertTrue(b[3].isChecked());
        b[1].performClick();
        assertFalse(b[3].isChecked());
        assertEquals("[100, 103, 101]", calls.toString());
    }

    @Test
    public void photoViewZoomsOnDoubleTapAndPassesOnTapAndLongPress() {
        PhotoView photo = new PhotoView(host);
        host.setContentView(photo, new ViewGroup.LayoutParams(200, 200));
        layout(photo, 200, 200);
        photo.setImageDrawable(new BitmapDrawable(host.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        photo.setOnClickListener(v -> calls.add("click"));
        photo.setOnLongClickListener(v -> calls.add("long"));
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        assertEquals("fitted to the view", 2f, m[Matrix.MSCALE_X], 0.01f);

        long t = SystemClock.uptimeMillis();
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100, t);
        idle(60);
        touch(photo, MotionEvent.ACTION_UP, 100, 100, t);
        idle(60);
        long t2 = SystemClock.uptimeMillis();
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100, t2);
        idle(20);
        touch(photo, MotionEvent.ACTION_UP, 100, 100, t2);
        idle(500);
        photo.getImageMatrix().getValues(m);
        assertEquals("double tap zooms twice", 4f, m[Matrix.MSCALE_X], 0.01f);
        assertEquals("[]", calls.toString());

        t = SystemClock.uptimeMillis();
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50, t);
        touch(photo, MotionEvent.ACTION_UP, 50, 50, t);
        idle(500);
        t = SystemClock.uptimeMillis();
        touch(photo, MotionEvent.ACTION_DOWN, 50, 50, t);
        idle(1000);
        touch(photo, MotionEvent.ACTION_UP, 50, 50, t);
        assertEquals("[click, long]", calls.toString());
    }

    @Test
    public void countDownButtonCountsThenComesBack() {
        // as login/RegisterActivity sends the SMS code
        Button send = new Button(host);
        send.setText("获取验证码");
        CountDownButtonHelper helper = new CountDownButtonHelper(send, "重新发送", 60, 1);
        helper.setOnFinishListener(() -> calls.add("finish"));
        helper.start();
        assertFalse(send.isEnabled());
        idle(1100);
        assertTrue(send.getText().toString(), send.getText().toString().startsWith("重新发送(5"));
        idle(60000);
        assertTrue(send.isEnabled());
        assertEquals("重新发送", send.getText().toString());
        assertEquals("[finish]", calls.toString());
    }

    @Test
    public void observableScrollViewReportsScrolling() {
        ObservableScrollView scroll = new ObservableScrollView(host);
        View tall = new View(host);
        tall.setMinimumHeight(1000);
        scroll.addView(tall, new ViewGroup.LayoutParams(100, 1000));
        scroll.setScrollViewListener((v, x, y, oldx, oldy) -> calls.add(oldy + ">" + y));
        host.setContentView(scroll, new ViewGroup.LayoutParams(100, 200));
        layout(scroll, 100, 200);
        scroll.scrollTo(0, 300);
        scroll.scrollTo(0, 900);
        assertEquals("clamped at the bottom", "[0>300, 300>800]", calls.toString());
    }

    @Test
    public void swipeMenuTakesTheCreatorsItemsAndEveryRowMaySwipe() {
        SwipeMenu menu = new SwipeMenu(host);
        SwipeMenuCreator creator = m -> {
            TextView delete = new TextView(m.getContext());
            delete.setText("删除");
            m.addMenuItem(delete);
            TextView top = new TextView(m.getContext());
            top.setText("置顶");
            m.addMenuItem(top);
        };
        creator.create(menu);
        menu.setViewType(1);
        assertEquals(2, menu.getMenuItems().size());
        assertEquals("置顶", ((TextView) menu.getMenuItem(1)).getText());
        menu.removeMenuItem(menu.getMenuItem(1));
        assertEquals(1, menu.getMenuItems().size());
        assertEquals(1, menu.getViewType());
        BaseSwipListAdapter adapter = new BaseSwipListAdapter() {
            public int getCount() { return 1; }
            public Object getItem(int position) { return null; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) { return new View(host); }
        };
        assertTrue(adapter.getSwipEnableByPosition(0));
    }

    /** A screen whose visible part ends at visibleBottom, as when the soft keyboard covers the rest. */
    private static class Screen extends FrameLayout {
        int visibleBottom = 800;

        Screen(Activity a) {
            super(a);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 480, visibleBottom);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "mdpi")
    public void keyboardHelpersNoticeTheKeyboardAndFitTheScreenAboveIt() {
        // as info/topic/RelayActivity listens for the keyboard and fits its content above it
        Screen root = new Screen(host);
        layout(root, 480, 800);
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(root);
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                calls.add("open" + keyboardHeightInPx);
            }

            public void onSoftKeyboardClosed() {
                calls.add("closed");
            }
        });
        root.visibleBottom = 400;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        root.visibleBottom = 800;
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("[open400, closed]", calls.toString());

        FrameLayout content = new FrameLayout(host);
        Screen page = new Screen(host);
        content.addView(page, new FrameLayout.LayoutParams(480, ViewGroup.LayoutParams.MATCH_PARENT));
        layout(content, 480, 800);
        AndroidBug5497Workaround.assistActivity(content);
        page.visibleBottom = 500;
        page.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(500, page.getLayoutParams().height);
        page.visibleBottom = 800;
        page.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    }
}
