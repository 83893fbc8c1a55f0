/*
 * A list adapter that renders ticket entries into recycled rows and sends taps on each row's
 * button to a GrabTicketInterface callback. getView inflates a row only when none is recycled and
 * keeps a ButterKnife-bound ViewHolder in the view's tag. It then fills the texts from the entry
 * at that position. The entry's ticket time, scaled by 1000, is compared with a value from
 * Utils.getInstance().getTodaytLongNumber() twice: once to choose the button's label and border,
 * and again when the button is tapped. A row that was drawn as open therefore does nothing if the
 * comparison fails at tap time.
 */
package com.lantatix.adapter.ticket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.interfaceclass.GrabTicketInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class GrabTicketAdapter extends MyBaseAdapter<GrabTicketBean.DataBean.ListBean> {

    /**
     * This receives every button tap that passes the time check, as the pair ("luck", position).
     */
    GrabTicketInterface ticketInterface;
    /**
     * The field is shared by all rows and is overwritten on each getView, so it holds only the
     * label of the row rendered most recently.
     */
    private String strBtnContent;

    public GrabTicketAdapter(Context context, List<GrabTicketBean.DataBean.ListBean> list,
                             GrabTicketInterface ticketInterface) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.ticketInterface = ticketInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when ListView supplies no recycled view; otherwise the
        // holder stored in the tag is reused, which skips a second ButterKnife bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_follow_ticket_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getPic(), holder.imageTicket);
        holder.tvTicketName.setText(list.get(position).getTitle());
        holder.tvTicketAddress.setText(list.get(position).getVernve_name());
        // The distance is shown exactly as the entry returns it, wrapped as "距离:" + value + "km",
        // with no rounding.
        holder.tvTicketDistance.setText("距离:" + list.get(position).getDistance() + "km");
        // Utils formats the raw ticket time using the pattern yyyy-MM-dd HH:mm:ss.
        holder.tvTicketTime.setText(Utils.getTimeToString(list.get(position).getTicket_time(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvTicketPeopleNum.setText(list.get(position).getAttentionCount() + "人参与抢票");
        holder.tvTicketPrice.setText(list.get(position).getPlace());


        // The variable is final so that the click listener below can capture it. For example, a
        // ticket_time of 1500 becomes 1500000.
        final Long time = Long.valueOf(list.get(position).getTicket_time()) * 1000;
        NLog.t(time + "\n" + Utils.getInstance().getTodaytLongNumber());
        // The check is inclusive, so a time equal to the reference value still shows 立即抢票 with the
        // red border; anything earlier shows 抢票截止 with the gray border.
        if (time >= Utils.getInstance().getTodaytLongNumber()) {
            holder.btnTicket.setText("立即抢票");
            holder.btnTicket.setBackgroundResource(R.drawable.red_border);

        } else {
            holder.btnTicket.setText("抢票截止");
            holder.btnTicket.setBackgroundResource(R.drawable.gray_border);
        }

        strBtnContent = holder.btnTicket.getText().toString();


        // A new listener is set on every bind, replacing the one left on a recycled button, so the
        // captured position and time always belong to the row now shown.
        holder.btnTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is checked again when tapped, so a deadline that passed after the row
                // was drawn makes the tap a no-op.
                if (time >= Utils.getInstance().getTodaytLongNumber()) {
                    ticketInterface.ticketClick("luck", position);
                }
            }
        });

        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and stay package-visible, so
     * the binder can assign them.
     */
    static
    class ViewHolder {
        @BindView(R.id.image_ticket)
        ImageView imageTicket;
        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_ticket_address)
        TextView tvTicketAddress;
        @BindView(R.id.tv_ticket_distance)
        TextView tvTicketDistance;
        @BindView(R.id.tv_ticket_time)
        TextView tvTicketTime;
        @BindView(R.id.tv_ticket_people_num)
        TextView tvTicketPeopleNum;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;
        @BindView(R.id.btn_ticket)
        Button btnTicket;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
