/*
 * Lists contact friends with a nickname, a round avatar and a letter header that only the first
 * friend under each initial shows. getView fills each row, then asks getSectionForPosition for the
 * row's initial and getPositionForSection for the first index with that initial, and shows the
 * header only when that index equals the row's position. Both methods scan the same list, so it
 * must be sorted by first letter for each letter to form one block under one header. getSections
 * returns null, so no section labels are offered.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 通讯录好友的Adapter
 */
public class MyFriendsAdater extends MyBaseAdapter<MyFriendsBean.DataBean> implements SectionIndexer {

    public MyFriendsAdater(Context context, List<MyFriendsBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_friends_item, null);
            holder.tv_contacts_name = (TextView) convertView.findViewById(R.id.tv_contacts_name);
            holder.tvLetter = (TextView) convertView.findViewById(R.id.tvLetter);
            holder.image_personal = (ImageView) convertView.findViewById(R.id.image_personal);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_contacts_name.setText(list.get(position).getNickname());

        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_personal);

        // 确定当前显示的是哪个字母，需要根据它来显示当前是哪部分
        int section = getSectionForPosition(position);
        // 得到这个字母应该在的位置，并且和传进来的position做比较。如果一样，则说明已经拖动到这个字母中了
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(list.get(position).getFirstLetter());
        } else {
            // Hiding is needed for recycled rows too, or a header shown for an earlier position
            // would stay visible.
            holder.tvLetter.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_contacts_name;
        ImageView image_personal;//头像

        TextView tvLetter;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Stays 1 when the first letter is null or empty, because the lookup then throws and the
        // catch ignores it.
        int sectionIndex = 1;
        try {
            // Section is the char code of the uppercased first character, e.g. "b" gives 66.
            sectionIndex = list.get(position).getFirstLetter().toUpperCase().charAt(0);
        } catch (Exception e) {
        }
        return sectionIndex;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from index 0 and returns the first match, so with initials "a", "A", "b" section
        // 66 gives 2 and section 65 gives 0; getView calls this for every row, so each row costs
        // up to one pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            // Entries that Utils.isStringContent rejects are skipped and never match any section.
            if (Utils.isStringContent(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }

        // -1 means no entry has this initial; getView then hides the header, since no position
        // equals -1.
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Returns the uppercased first character after trimming if it is A to Z, else "#": " b" gives
     * "B" and "1x" gives "#". An empty or all-space string throws from substring.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

}
