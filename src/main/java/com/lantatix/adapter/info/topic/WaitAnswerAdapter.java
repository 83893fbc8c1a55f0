/*
 * Fills list rows for GambitBean items with a description, an answer count and a collect count,
 * plus an answer action and a hidden "uninterested" button. getView reuses rows through a
 * ViewHolder kept in the view tag and rebinds the text for the position. Each call also resets the
 * uninterested button to hidden. Taps on tv_wait_answer and on the button go to the
 * ItemClickInterface with an "answer" or "uninterested" tag and the position. Tapping
 * rl_uninterested only shows or hides the button inside the row.
 */
package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.topic.WaitAnswerListBean;
import com.lantatix.interfaceclass.ItemClickInterface;

import java.util.List;

public class WaitAnswerAdapter extends MyBaseAdapter<WaitAnswerListBean.DataBean.GambitBean> {
    public LayoutInflater inflater;
    /**
     * Receives every click the rows report; must be non-null because the listeners call it
     * directly.
     */
    ItemClickInterface itemClickInterface;

    public WaitAnswerAdapter(Context context, List<WaitAnswerListBean.DataBean.GambitBean> list, ItemClickInterface itemClickInterface) {
        this.context = context;
        this.list = list;
        this.itemClickInterface = itemClickInterface;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wait_answer_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_wait_answer_content.setText(list.get(position).getDescription());
        // The count is shown only if Utils.isStringContent accepts it and it parses to a positive
        // int. For example, "3" gives "3回答·", while "0" gives the fallback 暂无回答·. A non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        if(Utils.isStringContent(list.get(position).getComment())&&Integer.valueOf(list.get(position).getComment())>0){
            holder.tv_answer_num.setText(list.get(position).getComment()+"回答·");
        }else{
            holder.tv_answer_num.setText("暂无回答·");
        }
        // The collect count follows the same rule, but its fallback 暂无收藏 carries no trailing
        // separator.
        if(Utils.isStringContent(list.get(position).getFollow_num())&&Integer.valueOf(list.get(position).getFollow_num())>0){
            holder.tv_collect_num.setText(list.get(position).getFollow_num()+"收藏");
        }else{
            holder.tv_collect_num.setText("暂无收藏");
        }
        // Hiding the button on every bind stops a recycled row from showing a button left open for
        // another item.
        holder.btn_uninterested.setVisibility(View.GONE);
        holder.tv_wait_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickInterface.itemClick("answer",position);
            }
        });
        holder.btn_uninterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickInterface.itemClick("uninterested",position);
                // After the click is reported the button is hidden again, so the row returns to
                // its default look.
                if(holder.btn_uninterested.getVisibility()==View.VISIBLE){
                    holder.btn_uninterested.setVisibility(View.GONE);
                }
            }
        });
        holder.rl_uninterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between VISIBLE and GONE. Any state other than VISIBLE, such as INVISIBLE,
                // becomes VISIBLE.
                holder.btn_uninterested.setVisibility(holder.btn_uninterested.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills all six fields in the constructor, so a holder is ready to use as
     * soon as it is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_wait_answer_content)
        TextView tv_wait_answer_content;
        @BindView(R.id.tv_wait_answer)
        TextView tv_wait_answer;
        @BindView(R.id.tv_answer_num)
        TextView tv_answer_num;
        @BindView(R.id.tv_collect_num)
        TextView tv_collect_num;
        @BindView(R.id.rl_uninterested)
        RelativeLayout rl_uninterested;
        @BindView(R.id.btn_uninterested)
        Button btn_uninterested;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
