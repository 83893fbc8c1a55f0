/*
 * Builds each row of a horizontal list of MasterListBean.MasterBean entries, showing the avatar,
 * name, signature, a verified badge and a follow button styled by the entry's follow flag. getView
 * reuses a row and its ViewHolder through the view tag and fills it from list at position. It
 * wires the button and avatar clicks to the CommentLikeInterface given to the constructor, passing
 * the position so the callback can look up the entry.
 */
package com.lantatix.adapter.info.master;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.MasterListBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 横向达人列表
 * InfoMasterHorizontalAdapter
 */
public class InfoMasterHorizontalAdapter extends MyBaseAdapter<MasterListBean.MasterBean> {
  public LayoutInflater inflater;
  /**
   * Receives every click from the rows. It is not checked for null, so a null here fails only when
   * a row is clicked.
   */
  CommentLikeInterface likeInterface;

  public InfoMasterHorizontalAdapter(Context context, List<MasterListBean.MasterBean> list, CommentLikeInterface likeInterface) {
    this.context = context;
    this.list = list;
    this.likeInterface = likeInterface;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {
    ViewHolder holder;
    // A new row is inflated with no parent, and its holder is stored as the tag. A recycled row
    // must have come from this method so that its tag is a ViewHolder.
    if (view == null) {
      view = inflater.inflate(R.layout.info_master_horizon_item, null, false);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar(), holder.image_master_photo);

    holder.tv_master_name.setText(list.get(position).getNickname());
    holder.tv_master_sign.setText(list.get(position).getSignature());
    // Only 0 counts as not followed, so 1 or any other value shows the already-followed text on a
    // clear background.
    if (list.get(position).getIs_follow() == 0) {//未关注
      holder.btn_master_follow.setText(R.string.follow);
      holder.btn_master_follow.setBackgroundResource(R.drawable.red_follow_round_border);
      holder.btn_master_follow.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else {
      holder.btn_master_follow.setText(R.string.already_follow);
      holder.btn_master_follow.setBackgroundResource(R.color.clearcolor);
      holder.btn_master_follow.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg));
    }

    // Only exactly 1 shows the badge. INVISIBLE keeps the badge's space, so the row layout does
    // not shift.
    if (1 == list.get(position).getIs_v()) {
      holder.image_master.setVisibility(View.VISIBLE);
    } else {
      holder.image_master.setVisibility(View.INVISIBLE);
    }

    // This is read after the button text is set above, so it follows this row's entry. It is true
    // only when the text equals this literal, and the callback gets it as the string "true" or
    // "false".
    final boolean isFollow = "关注".equals(holder.btn_master_follow.getText().toString());

    // Listeners are set again on every call and replace those from the row's previous position, so
    // the captured position and isFollow belong to this entry.
    holder.btn_master_follow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        likeInterface.likeClick("" + isFollow, position);
      }
    });
    // 点击头像
    holder.image_master_photo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        likeInterface.likeClick("image", position);
      }
    });
    return view;
  }

  /**
   * item 控件的实例化 ButterKnife
   */
  static class ViewHolder {
    @BindView(R.id.image_master_photo)
    ImageView image_master_photo;
    @BindView(R.id.image_master)
    ImageView image_master;
    @BindView(R.id.tv_master_name)
    TextView tv_master_name;
    @BindView(R.id.tv_master_sign)
    TextView tv_master_sign;
    @BindView(R.id.btn_master_follow)
    Button btn_master_follow;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
