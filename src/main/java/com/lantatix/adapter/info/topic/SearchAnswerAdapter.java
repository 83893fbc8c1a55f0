/*
 * Builds list rows for search results: an answer count, the description as the title, an avatar,
 * and a content line made of the like count, a star marker and the reply content. In that line,
 * each star is drawn as a triangle image. getView reuses convertView through a ViewHolder in its
 * tag and rebuilds the spannable text on every bind, so recycled rows never keep old spans.
 */
package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.topic.SearchAnswerListBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAnswerAdapter extends MyBaseAdapter<SearchAnswerListBean.DataBean.GambitBean>{
    public LayoutInflater inflater;

    public SearchAnswerAdapter(Context context, List<SearchAnswerListBean.DataBean.GambitBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.search_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.tv_answer_num.setText(list.get(position).getComment()+"个回答");
        holder.tv_topic_title.setText(list.get(position).getDescription());
        String likeNum = "0";
        // The like count is shown only if Utils.isStringContent accepts it and it parses to a
        // positive number; "15" stays "15", while "0" or "-3" become "0". A value that is not
        // numeric makes Integer.valueOf throw.
        if(Utils.isStringContent(list.get(position).getLike_num())&&Integer.valueOf(list.get(position).getLike_num())>0){
            likeNum = list.get(position).getLike_num();
        }
        // For example, likeNum "15" and reply content "hi" give "15", the like label, a star, then
        // "hi".
        String content = likeNum+"赞★"+list.get(position).getReply().getContent();
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        String zhengze = "★";
        // 通过传入的正则表达式来生成一个pattern
        Pattern starPattern = Pattern.compile(zhengze);
        // The pattern searches the whole string, so any star inside the reply content is also
        // turned into a triangle.
        Matcher matcher = starPattern.matcher(content);
        while (matcher.find()) {
            // 把图片添加到Span中
            ssb.setSpan(new ImageSpan(context,R.drawable.right_triangle),matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tv_topic_content.setText(ssb);
        // The avatar is loaded on every bind, so a recycled row does not keep the previous
        // result's image.
        ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getAvatar128(),holder.image_topic);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_answer_num)
        TextView tv_answer_num;
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;
        @BindView(R.id.tv_topic_content)
        TextView tv_topic_content;
        @BindView(R.id.image_topic)
        ImageView image_topic;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
