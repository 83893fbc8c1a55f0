/*
 * List adapter for a user's article posts. getView inflates or reuses my_personal_article_item and
 * keeps a ViewHolder as the row's tag. It then shows the post's first cover image, a line with the
 * view count and creation time, and the title.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.personal.PersonalArticleListBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class PersonalArticleAdapter extends MyBaseAdapter<PersonalArticleListBean.DataBean.PostBean> {

    /**
     * This field hides the base adapter's context field of the same name. The constructor sets it,
     * and getView reads it for inflating and image loading.
     */
    Context context;

    public PersonalArticleAdapter(Context context, List<PersonalArticleListBean.DataBean.PostBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // The holder is created once per inflated view and read back from the tag when the view is
        // recycled.
        if (view == null) {
            view = View.inflate(context, R.layout.my_personal_article_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //封面展示
        if (list.get(position).getCover_url() != null && list.get(position).getCover_url().size() > 0) {
            // Only the first cover URL is used. It is cast to String for the loader.
            ALaDingUtils.getInstance().imageLoadRoundData(context, (String) list.get(position).getCover_url().get(0), holder.image_personal_article);
        } else {
            // The image is cleared when there is no cover, so a recycled row does not keep the
            // previous post's picture.
            holder.image_personal_article.setImageDrawable(null);
        }
        // Example: a view count of 12 gives "12次浏览  " followed by create_time formatted as MM-dd
        // HH:mm.
        holder.tv_article_type.setText(list.get(position).getView() + "次浏览  " + ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(),"MM-dd HH:mm"));
        holder.tv_article_title.setText(list.get(position).getTitle());


        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_article_title)
        TextView tv_article_title;
        @BindView(R.id.tv_article_type)
        TextView tv_article_type;
        @BindView(R.id.image_personal_article)
        ImageView image_personal_article;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
