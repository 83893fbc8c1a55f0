/*
 * Fills one list row per group notice with its title, description, author, formatted creation
 * time, read count and images. A notice of type "2" shows one big image, and any other type shows
 * up to three small ones, each URL built from a fixed host prefix plus a stored path and loaded
 * with radius 20. Tapping the row's edit area stores the row position in nPosition and opens a
 * shared drop-down menu. That menu's listener later reads nPosition to start the editor for result
 * code 100 or to pass the position to the GroupNoticeInterface callback. Tapping an image opens an
 * image browser at the tapped index.
 */
package com.lantatix.adapter.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.chat.ChatGroupNoticeListBean;
import com.lantatix.chat.EditNoticeActivity;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.GroupNoticeInterface;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupNoticeAdapter extends MyBaseAdapter<ChatGroupNoticeListBean.DataBean> {
    /**
     * Reassigned on every getView call, so the popup that is shown, and later dismissed, is the
     * one from the most recent getView.
     */
    SpinerPopWindow mSpinerPopWindow;
    GroupNoticeInterface noticeInterface;
    /**
     * The order of these entries matters: the menu listener treats index 0 as edit and any other
     * index as the callback.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * A value of "0" hides each row's edit area; any other value, null included, shows it.
     */
    String strIsGM;
    /**
     * Set by the edit-area click and read by the menu listener, so it links the popup choice back
     * to the row that opened it.
     */
    int nPosition;

    public ChatGroupNoticeAdapter(Context context, List<ChatGroupNoticeListBean.DataBean> list, GroupNoticeInterface noticeInterface, String strIsGM) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.noticeInterface = noticeInterface;
        this.strIsGM = strIsGM;
        stringList.add("编辑");
        stringList.add("删除");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final

        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, so every view below must be reset
        // for the current notice.
        if (convertView == null) {
            convertView = android.view.View.inflate(context, R.layout.chat_group_notice_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_notice_title.setText(list.get(position).getTitle());
        holder.tv_notice_content.setText(list.get(position).getDescription());
        holder.tv_notice_author.setText("发布人: " + list.get(position).getAuthor());
        // The creation time is formatted with the given date-time pattern and wrapped in the time
        // label.
        holder.tv_notice_time.setText("时间(" + Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss") + ")");
        holder.tv_notice_read_num.setText(list.get(position).getView() + "人阅读");
        // Chooses which image block is visible before any image is loaded into it.
        isImageVisibility(holder.ll_small_image_notice_layout, holder.ll_big_image_notice_layout, list.get(position).getType());
        if (!"2".equals(list.get(position).getType())) {
            // The three slots are cleared first because a recycled row may still show a previous
            // notice's images. For example, with two paths, slots one and two are loaded and slot
            // three stays empty.
            holder.image_notice.setImageDrawable(null);
            holder.image_notice2.setImageDrawable(null);
            holder.image_notice3.setImageDrawable(null);
            // Only path counts of 1, 2 or 3 load images; any other count leaves all three small
            // slots empty.
            if (list.get(position).getPath().size() == 1) {
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(0),
                        20,
                        holder.image_notice);
            } else if (list.get(position).getPath().size() == 2) {
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(0),
                        20,
                        holder.image_notice);
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(1),
                        20,
                        holder.image_notice2);
            } else if (list.get(position).getPath().size() == 3) {
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(0),
                        20,
                        holder.image_notice);
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(1),
                        20,
                        holder.image_notice2);
                ALaDingUtils.getInstance().imageLoadFilletData(context,
                        "http://images.example" + list.get(position).getPath().get(2),
                        20,
                        holder.image_notice3);
            }
        } else {
            // A type "2" notice shows only its first path, in the big image view.
            ALaDingUtils.getInstance().imageLoadFilletData(context,
                    "http://images.example" + list.get(position).getPath().get(0),
                    20,
                    holder.image_big_notice);
        }

        // The menu gets itemClickListener, which acts on nPosition rather than on this row's
        // position.
        mSpinerPopWindow = new SpinerPopWindow<>(context, stringList, itemClickListener);
        holder.rl_notice_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember which notice the popup menu acts on
                nPosition = position;
                // The popup is sized to twice the width of the edit area it drops down from.
                mSpinerPopWindow.setWidth(holder.rl_notice_edit.getWidth() * 2);
                mSpinerPopWindow.showAsDropDown(holder.rl_notice_edit);
            }
        });
        if ("0".equals(strIsGM)) {
            holder.rl_notice_edit.setVisibility(View.GONE);
        } else {
            holder.rl_notice_edit.setVisibility(View.VISIBLE);
        }

        holder.image_big_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The big image opens a one-image list at index 0.
                if (list.get(position).getPath() != null && Utils.isStringContent(list.get(position).getPath().get(0))) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add("http://images.example" + list.get(position).getPath().get(0));
                    InfoUtils.getInstance().jumpImageBrowseActivity(context, imageList, 0);
                }
            }
        });

        // The first small image also opens only its own URL, at index 0.
        holder.image_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getPath() != null && Utils.isStringContent(list.get(position).getPath().get(0))) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add("http://images.example" + list.get(position).getPath().get(0));
                    InfoUtils.getInstance().jumpImageBrowseActivity(context, imageList, 0);
                }
            }
        });

        holder.image_notice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second image opens a list of the first two URLs at index 1, and only when at
                // least two paths exist.
                if (list.get(position).getPath() != null && list.get(position).getPath().size() > 1 && Utils.isStringContent(list.get(position).getPath().get(0))) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add("http://images.example" + list.get(position).getPath().get(0));
                    imageList.add("http://images.example" + list.get(position).getPath().get(1));
                    InfoUtils.getInstance().jumpImageBrowseActivity(context, imageList, 1);
                }
            }
        });

        holder.image_notice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third image opens all three URLs at index 2, and only when at least three
                // paths exist.
                if (list.get(position).getPath() != null && list.get(position).getPath().size() > 2 && Utils.isStringContent(list.get(position).getPath().get(0))) {
                    List<String> imageList = new ArrayList<>();
                    imageList.add("http://images.example" + list.get(position).getPath().get(0));
                    imageList.add("http://images.example" + list.get(position).getPath().get(1));
                    imageList.add("http://images.example" + list.get(position).getPath().get(2));
                    InfoUtils.getInstance().jumpImageBrowseActivity(context, imageList, 2);
                }
            }
        });
        return convertView;
    }

    /**
     * The popup is dismissed first. Index 0 then opens the editor for the stored row, and any
     * other index hands that row to noticeBack.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            if (position == 0) {
                jumpIntent(nPosition);
            } else {
                noticeInterface.noticeBack(nPosition);
            }
        }
    };

    /**
     * Starts the edit screen with the notice's id, title, description and image paths, using
     * request code 100. The context must be an Activity and the path list an ArrayList, because
     * both are cast.
     */
    public void jumpIntent(int position) {
        Intent intent = new Intent(context, EditNoticeActivity.class);
        intent.putExtra("type", "edit");
        intent.putExtra("noticeID", list.get(position).getId());
        intent.putExtra("noticeTitle", list.get(position).getTitle());
        intent.putExtra("noticeContent", list.get(position).getDescription());
        intent.putStringArrayListExtra("noticeImageURL", (ArrayList<String>) list.get(position).getPath());
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * Only type "2" shows the big block and hides the small one. Any other value, null included,
     * does the reverse, because equals is called on the literal.
     */
    public void isImageVisibility(View smallView, View bigView, String strType) {
        if (!"2".equals(strType)) {
            bigView.setVisibility(View.GONE);
            smallView.setVisibility(View.VISIBLE);
        } else {
            bigView.setVisibility(View.VISIBLE);
            smallView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views so that a recycled row does not repeat the lookups; each field is
     * filled from the id in its annotation.
     */
    static class ViewHolder {
        @BindView(R.id.tv_notice_title)
        TextView tv_notice_title;
        @BindView(R.id.rl_notice_edit)
        RelativeLayout rl_notice_edit;
        @BindView(R.id.tv_notice_author)
        TextView tv_notice_author;
        @BindView(R.id.tv_notice_time)
        TextView tv_notice_time;
        @BindView(R.id.tv_notice_read_num)
        TextView tv_notice_read_num;
        @BindView(R.id.tv_notice_content)
        TextView tv_notice_content;
        @BindView(R.id.image_notice)
        ImageView image_notice;
        @BindView(R.id.image_notice2)
        ImageView image_notice2;
        @BindView(R.id.image_notice3)
        ImageView image_notice3;
        @BindView(R.id.ll_small_image_notice_layout)
        LinearLayout ll_small_image_notice_layout;
        @BindView(R.id.image_big_notice)
        ImageView image_big_notice;
        @BindView(R.id.ll_big_image_notice_layout)
        LinearLayout ll_big_image_notice_layout;

        /**
         * Assigns every annotated field from the given row view, failing if any id is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
