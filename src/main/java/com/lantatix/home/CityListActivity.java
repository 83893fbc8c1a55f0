/*
 * Lets the user pick a city and hands the name back to the caller. On create it fills a hot-city
 * grid from a fixed list, and fills a full list parsed from JSON in which each city is tagged with
 * the uppercase first letter of its pinyin (or "#") and then sorted. The side letter bar jumps the
 * list to a letter's first city, while the scroll callback keeps a letter header pinned and pushes
 * it up as the next section arrives. A tap in either list returns the chosen name as the "city"
 * extra with result code 21 and closes the screen.
 */
package com.lantatix.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.listtype.CharacterParser;

import com.alibaba.fastjson.JSON;
import com.lantatix.adapter.home.city.CityListAdapter;
import com.lantatix.adapter.home.city.HotCityListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.home.city.CityListBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.SideBar;
import com.lantatix.utils.pinyin.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：切换城市界面
 */
public class CityListActivity extends BaseActivity implements AdapterView.OnItemClickListener, SectionIndexer,
        SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.list_city)
    ListView list_city;// 城市列表
    private CityListAdapter adapter;
    @BindView(R.id.tv_title_letter)
    TextView tv_title_letter;
    @BindView(R.id.sidrbar_city)
    SideBar sidrbar_city;
    @BindView(R.id.ll_city_list)
    LinearLayout ll_city_list;
    @BindView(R.id.tv_loaction_name)
    TextView tv_loaction_name;
    @BindView(R.id.gridview_hot_city)
    GridView gridview_hot_city;
    List<String> list_hot_city;

    private List<CityListBean.CityBean> letterList;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;// 汉字转化 为 拼音
    /**
     * Starts at -1 so the first onScroll counts as a change and sets the header letter.
     */
    private int lastFirstVisibleItem = -1;
    /**
     * Result code the caller receives along with the "city" extra from onItemClick.
     */
    private int cityResultCode = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("城市选择");
        // When the inherited phoneDataBean is null, the location text keeps its layout value.
        if (phoneDataBean != null) {
            tv_loaction_name.setText(phoneDataBean.getCity());
        }
        // Must be assigned before addCity, since filledData uses it to get pinyin.
        characterParser = CharacterParser.getInstance();
        addHotCityData();
        addCity();
        getPhoneData();
        sidrbar_city.setOnTouchingLetterChangedListener(this);
        list_city.setOnScrollListener(this);
        list_city.setOnItemClickListener(this);
        gridview_hot_city.setOnItemClickListener(this);
    }

    /**
     * 添加热门城市的数据
     */
    public void addHotCityData() {
        list_hot_city = new ArrayList<>();
        list_hot_city.add("北京");
        list_hot_city.add("上海");
        list_hot_city.add("广州");
        list_hot_city.add("深圳");
        list_hot_city.add("厦门");
        list_hot_city.add("杭州");
        HotCityListAdapter hotCityListAdapter = new HotCityListAdapter(context, list_hot_city, width);
        gridview_hot_city.setAdapter(hotCityListAdapter);
    }

    public void addCity() {
        // letterList stays null until this runs, and the section, scroll and click methods all
        // read it.
        CityListBean temp = JSON.parseObject(ALaDingUtils.getInstance().getCityJson(context), CityListBean.class);
        letterList = filledData(temp.getCity());
        // 根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator();
        // Sorts in place, so positions used by sections, scrolling and clicks are those of the
        // sorted list.
        Collections.sort(letterList, pinyinComparator);
        adapter = new CityListAdapter(context, letterList);
        list_city.setAdapter(adapter);
    }

    /**
     * 为ListView填充数据
     *
     * @param list
     * @return
     */
    private List<CityListBean.CityBean> filledData(List<CityListBean.CityBean> list) {
        // Changes each bean in place and returns the same list.
        for (int cityPosition = 0; cityPosition < list.size(); cityPosition++) {
            // Takes the first pinyin character uppercased. For example, pinyin beginning "shang"
            // gives "S", while a non-letter start gets "#".
            String sortString = characterParser.getSelling(list.get(cityPosition).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                list.get(cityPosition).setFirstLetter(sortString.toUpperCase());
            } else {
                list.get(cityPosition).setFirstLetter("#");
            }
        }
        return list;
    }

    @Override
    public Object[] getSections() {
        // Returns no section objects; sections here are char codes.
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char asc码
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the first letter; for example "B" gives 66 and "#" gives
        // 35.
        return letterList.get(position).getFirstLetter().charAt(0);
    }

    /**
     * 根据分类的首字母的Char asc码获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first city whose letter code equals section, so 66 finds
        // the first "B" city. It returns -1 when none matches.
        for (int cityPosition = 0; cityPosition < letterList.size(); cityPosition++) {
            String sortStr = letterList.get(cityPosition).getFirstLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return cityPosition;
            }
        }
        return -1;
    }

    /**
     * 侧边栏字母触摸时的回调方法
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        Log.v("", "点击触摸" + s);
        // 该字母首次出现的位置
        int position = adapter.getPositionForSection(s.charAt(0));
        // The position comes from the adapter's own lookup. A result of -1 means no city has this
        // letter, so the list stays where it is.
        if (position != -1) {
            list_city.setSelection(position);
        }
    }

    /**
     * 为listview设置滑动监听时的回调方法
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // section is the letter of the top row, and nextSection that of the row below.
        // nextSecPosition is the first row of that letter, and it equals firstVisibleItem + 1 only
        // when the next row starts a new letter.
        int section = getSectionForPosition(firstVisibleItem);
        // 下一项所在分类
        int nextSection = getSectionForPosition(firstVisibleItem + 1);
        // 下一个区块的起始位置
        int nextSecPosition = getPositionForSection(nextSection);
        // 第一个可视项发生变化时
        if (firstVisibleItem != lastFirstVisibleItem) {
            // On a new top row, reset the header offset and show the letter of the top row's
            // section.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list
                    .getLayoutParams();
            params.topMargin = 0;
            ll_city_list.setLayoutParams(params);
            tv_title_letter.setText(letterList.get(getPositionForSection(section)).getFirstLetter());
        }
        // The next row begins a new section, so the header slides up with the top row's bottom
        // edge.
        if (nextSecPosition == firstVisibleItem + 1) {
            View childView = view.getChildAt(0);
            if (childView != null) {
                int titleHeight = ll_city_list.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list
                        .getLayoutParams();
                if (bottom < titleHeight) {
                    // Gives a negative margin; for example, a header height of 60 and a row bottom
                    // of 40 give topMargin -20, moving the header up 20.
                    float pushedDistance = bottom - titleHeight;
                    params.topMargin = (int) pushedDistance;
                    ll_city_list.setLayoutParams(params);
                } else {
                    // Restores the margin only when it was moved, avoiding a layout request on
                    // every scroll.
                    if (params.topMargin != 0) {
                        params.topMargin = 0;
                        ll_city_list.setLayoutParams(params);
                    }
                }
            }
        }
        // Remembered so the header text updates only when the top row changes.
        lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // Both lists share this listener. position indexes the sorted letterList for the city list
        // and list_hot_city for the grid.
        if (adapterView == list_city) {
            intent.putExtra("city", letterList.get(position).getName());
        } else {
            intent.putExtra("city", list_hot_city.get(position));
        }
        // Hands the choice back to the starting activity before closing.
        setResult(cityResultCode, intent);
        finish();
    }

}
