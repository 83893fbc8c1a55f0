/*
 * Adapts a list of CommentListBean items to comment_list rows. getView inflates a row once, caches
 * its child views in a MyHolder stored as the row's tag, and on reuse reads that holder back
 * instead of searching the view tree again. Of the cached views, only tv_comment_num is filled,
 * with the item's title string.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.bean.my.CommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 评论列表Adapter
 */
public class CommentListAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Held by reference; getCount and getItem read it on every call, so the adapter shows whatever
     * the list holds when the view asks.
     */
    private ArrayList<CommentListBean> mList;

    public CommentListAdapter(Context mContext, ArrayList<CommentListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder mHolder ;
        if (convertView == null) {
            mHolder = new MyHolder();
            // With a null parent, the layout root's own layout params are not applied to the
            // inflated row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.comment_list, null);
            mHolder.circleImageView = (CircleImageView) convertView.findViewById(R.id.circleImageView);
            mHolder.iv_zan = (ImageView) convertView.findViewById(R.id.iv_zan);
            mHolder.tv_zan_count = (TextView) convertView.findViewById(R.id.tv_zan_count);
            mHolder.tv_comment_content = (TextView) convertView.findViewById(R.id.tv_comment_content);
            mHolder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            mHolder.tv_comment_num = (TextView) convertView.findViewById(R.id.tv_comment_num);

            // Storing the holder as the tag is what lets the else branch recover the cached views
            // from a recycled row.
            convertView.setTag(mHolder);
        } else {
            mHolder = (MyHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so a recycled row's old text is overwritten; a
        // null title throws at toString().
        mHolder.tv_comment_num.setText(mList.get(position).getStrTitle().toString());
        return convertView;
    }

    /**
     * Cache of one row's child views, created once per inflated row and reused for every position
     * that row later shows.
     */
    class MyHolder {
        TextView tv_comment_num;
        CircleImageView circleImageView;
        ImageView iv_zan ;
        TextView tv_zan_count;
        TextView tv_comment_content;
        TextView tv_comment_time ;
        TextView tv_reply ;
    }

}
