/*
 * Shows one community post taken from the shared User.personalBean: the author's avatar, name,
 * time and text, an image grid, the likers and the comments, plus buttons to comment, like and
 * share. onCreate binds the views and runs initView, which calls setListener, and setListener
 * fills the screen through addData only when a post is present. Liking and commenting post to the
 * server through EncapsulationHttpClient with this activity as the callback. onSuccess routes each
 * reply by access id to a handler that, on code 200, adds the new like or comment to the shared
 * post and reruns addData to redraw everything.
 */
package com.lantatix.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyPersonalGridViewAdapter;
import com.lantatix.adapter.my.MyPersonalGridViewNameAdapter;
import com.lantatix.adapter.my.MyPersonalListViewAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.bean.my.MyPersonalHomePageCommentBean;
import com.lantatix.bean.my.MyPersonalHomePageLikeBean;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.MyListView;

import java.util.List;

public class HomeSearchDynamicActivity extends BaseActivity implements ImageBrowseInterface {
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_btn_look_more_comment)
    TextView tv_btn_look_more_comment;
    @BindView(R.id.tv_personal_content)
    TextView tv_personal_content;
    @BindView(R.id.image_personal)
    ImageView image_personal;
    @BindView(R.id.image_like)
    ImageView image_like;
    @BindView(R.id.tv_personal_name)
    TextView tv_personal_name;
    @BindView(R.id.tv_personal_time)
    TextView tv_personal_time;
    @BindView(R.id.rl_personal_user)
    RelativeLayout rl_personal_user;
    @BindView(R.id.gridview_personal_item)
    MyGridView gridview_personal_item;
    @BindView(R.id.listview_personal_item)
    MyListView listview_personal_item;
    @BindView(R.id.rl_personal_comment_item)
    RelativeLayout rl_personal_comment_item;
    @BindView(R.id.rl_personal_like)
    RelativeLayout rl_personal_like;
    @BindView(R.id.rl_personal_share)
    RelativeLayout rl_personal_share;
    @BindView(R.id.gridview_like_name)
    MyGridView gridview_like_name;
    @BindView(R.id.rl_personal_comment)
    RelativeLayout rl_personal_comment;
    @BindView(R.id.edit_personal_comment)
    EditText edit_personal_comment;
    @BindView(R.id.ll_like_layout)
    LinearLayout ll_like_layout;
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    /**
     * These three adapters are rebuilt each time addData runs; they are not updated in place.
     */
    MyPersonalGridViewAdapter gridViewAdapter;
    MyPersonalGridViewNameAdapter gridViewNameAdapter;
    MyPersonalListViewAdapter listViewAdapter;
    /**
     * The post on screen. It is the same object as User.personalBean, so likes and comments added
     * here show wherever that static is read.
     */
    MyPersonalHomePageBean.DataBean temp;
    /**
     * Number of comments the list shows: at most five until the more button is pressed, then all
     * of them.
     */
    int commentCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_search_dynamic_layout);
        // Must come after setContentView, because the views are looked up in the layout just set;
        // until then every bound field is null.
        ButterKnife.bind(HomeSearchDynamicActivity.this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("社区详情");
        // The activity itself receives editor actions from the comment box.
        edit_personal_comment.setOnEditorActionListener(this);
        clickBlank();
        // When no post is set, nothing is filled and the views keep their layout defaults.
        temp=User.personalBean;
        if(temp!=null)
        {
            addData();
        }
    }

    /**
     * Fills every view from temp and attaches the click listeners. It runs again after each
     * successful like or comment, so each run replaces the adapters and listeners rather than
     * adding to them.
     */
    public void addData() {
        // Tapping the avatar opens PersonalInfoActivity with the post author's uid.
        ALaDingUtils.getInstance().imageLoadRoundData(context, temp.getPath(), image_personal);
        image_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                intent.putExtra("uid", temp.getUid());
                context.startActivity(intent);
            }
        });
        tv_personal_name.setText(temp.getNickname());
        // create_time is shown as month-day hour:minute, with no year.
        tv_personal_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getCreate_time(), "MM-dd HH:mm"));
        tv_personal_content.setText(temp.getContent());

//        图片的数据
        if (temp.getDynamic_path() != null && temp.getDynamic_path().size() > 0) {
            // The grid gets the inherited width value, and this activity as its image callback,
            // which lands in clickImageBrowse. With no images the grid keeps its earlier adapter,
            // which on the first run is none.
            gridViewAdapter = new MyPersonalGridViewAdapter(context, temp.getDynamic_path(), width, this);
            gridview_personal_item.setAdapter(gridViewAdapter);
        }
        //        点赞的数据

        if (temp.getFabulous() != null && temp.getFabulous().size() > 0) {
            // The like count is the size of the likers list, so three entries show "3". With no
            // likers the whole like block is hidden and the count text is left as it was.
            tv_like_num.setText(temp.getFabulous().size() + "");
            gridViewNameAdapter = new MyPersonalGridViewNameAdapter(context, temp.getFabulous());
            gridview_like_name.setAdapter(gridViewNameAdapter);
            ll_like_layout.setVisibility(View.VISIBLE);
            ll_like_layout.setBackgroundResource(R.drawable.gray_white_border);
        } else {
            ll_like_layout.setBackgroundResource(R.drawable.gray_white_border);
            ll_like_layout.setVisibility(View.GONE);
        }
        listview_personal_item.setEnabled(false);
        rl_personal_comment_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personalComment("comment", 0);
            }
        });
        rl_personal_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personalComment("like", 0);           }
        });
        rl_personal_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personalComment("share", 0);
            }
        });
//        是否点赞
        if ("0".equals(temp.getIs_fabulous())) {
            // Only an is_fabulous of "0" gets the normal icon. Any other value, null included,
            // gets the selected one, and a successful like sets it to "1".
            image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        } else {
            image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        }
//        评论的数据
        if (temp.getComment() != null && temp.getComment().size() > 0) {
            tv_comment_num.setText(temp.getComment().size() + "");
            // Comments are capped at five until expanded. Seven comments give commentCount 5 and
            // show the more button; four give commentCount 4 and hide it.
            if (temp.getComment().size() > 5) {
                commentCount = 5;
                tv_btn_look_more_comment.setVisibility(View.VISIBLE);
            } else {
                tv_btn_look_more_comment.setVisibility(View.GONE);
                commentCount = temp.getComment().size();
            }

            // The adapter gets the full list plus the number of rows to show.
            listViewAdapter = new MyPersonalListViewAdapter(context, temp.getComment(), commentCount);
            listview_personal_item.setAdapter(listViewAdapter);
            ll_comment_layout.setVisibility(View.VISIBLE);
            ll_comment_layout.setBackgroundResource(R.drawable.gray_white_border);
        } else {
            ll_comment_layout.setBackgroundResource(R.drawable.gray_white_border);
            ll_comment_layout.setVisibility(View.GONE);
        }
        tv_btn_look_more_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding shows every comment and hides the button. Because addData resets
                // commentCount, a later like or comment collapses the list back to five.
                commentCount = temp.getComment().size();
                listViewAdapter = new MyPersonalListViewAdapter(context, temp.getComment(), commentCount);
                listview_personal_item.setAdapter(listViewAdapter);
                tv_btn_look_more_comment.setVisibility(View.GONE);
                personalComment("like_name", 0);
            }
        });
    }
    @Override
    public void clickImageBrowse(int position, String strPath, List<String> list) {
        // Opens the image browser over list, starting at the tapped position.
        InfoUtils.getInstance().jumpImageBrowseActivity(context, list, position);
    }
    //    各种操作
    public void personalComment(String strType, int position) {
        //        评论
        if ("comment".equals(strType)) {
            // Choosing comment only reveals the input panel. The comment is sent later, from
            // editInputRealizationData.
            rl_personal_comment.setVisibility(View.VISIBLE);
        }
//        点赞
        else if ("like".equals(strType)) {
            // Liking needs a logged-in user; without one, a login prompt appears instead.
            if (User.userDataBean != null) {
                    requestPersonalLike(temp.getId());
            } else {
                ALaDingUtils.getInstance().dialogLoginHint(context, this);
            }

        }
        //        分享
        else if ("share".equals(strType)) {
            // The share link carries the post id, and the post text is passed along as the share
            // content.
            String strURL = "http://share.example/Mob/SheQu/index.html?dynamic_id=" + temp.getId() + "&phone_type=1&is_app=1";
            openShare(strURL, temp.getContent());
        }
        else if ("share".equals(strType)) {

        }
    }
    //        点赞接口
    public void requestPersonalLike(String strCommentID) {
        // uid and dynamic_id are sent as POST body fields. The reply comes back through onSuccess.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.userDataBean.getUid());
        params.addBodyParameter("dynamic_id", strCommentID);
        // Inside this method the local named temp hides the field temp. It is only the response
        // bean handed to the client.
        MyPersonalHomePageLikeBean temp = new MyPersonalHomePageLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }
    //    评论接口
    public void requestPersonalComment(String strCommentID, String strContent) {
        // Commenting requires a logged-in user. Without one, a login prompt is shown instead.
        if (User.userDataBean == null) {
            ALaDingUtils.getInstance().dialogLoginHint(context, this);
            return;
        }
        // Same request shape as the like request, plus the comment text as content.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.userDataBean.getUid());
        params.addBodyParameter("dynamic_id", strCommentID);
        params.addBodyParameter("content", strContent);
        MyPersonalHomePageCommentBean temp = new MyPersonalHomePageCommentBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }
    @Override
    public void onSuccess(Response response) {
        // The access id picks the handler, and replies with any other id are ignored. The result
        // is the raw JSON string that each handler parses.
        switch (response.getAccessId()) {
            case R.id.personal_home_page_comment:
                commetnProcessData((String) response.getResponseInfo().result);
                break;
            case R.id.personal_home_page_like:
                homePageLikeProcessData((String) response.getResponseInfo().result);
                break;
        }
    }
    //    点赞反馈结果
    private void homePageLikeProcessData(String result) {
        Log.i("点赞", "==" + result);
        MyPersonalHomePageLikeBean likeTemp = JSON.parseObject(result, MyPersonalHomePageLikeBean.class);
        // Only code 200 changes the post: a liker entry is built from the logged-in user and
        // appended, the liked flag is set to "1", and addData redraws. The server's info message
        // is shown as a toast either way.
        if (200 == likeTemp.getCode()) {
            MyPersonalHomePageBean.DataBean.FabulousBean model = new MyPersonalHomePageBean.DataBean.FabulousBean();
            model.setContent("");
            model.setUid(User.strUID);
            model.setNickname(User.userDataBean.getNickname());
            model.setPath(User.userDataBean.getAvatar());
            // Appends to the shared likers list, so the count shown after the redraw grows by one,
            // for example from 2 to 3.
            temp.getFabulous().add(model);
//            更改是否点赞为已点赞
            temp.setIs_fabulous("1");
            addData();
        }
        MyToast.getToast(context, likeTemp.getInfo()).show();
    }
    //    评论结果反馈
    private void commetnProcessData(String result) {
        Log.i("评论", "==" + result);
        MyPersonalHomePageCommentBean commentTemp = JSON.parseObject(result, MyPersonalHomePageCommentBean.class);
//        200表示评论成功
        if (commentTemp.getCode() == 200) {
//            把评论的内容添加到集合中
            MyPersonalHomePageBean.DataBean.CommentBean model=new MyPersonalHomePageBean.DataBean.CommentBean();
            // The text is read back from the edit box. The box still holds what was sent, because
            // it is cleared only at the end of this method.
            model.setContent(edit_personal_comment.getText().toString());
            model.setNickname(User.userDataBean.getNickname());
            model.setPath(User.userDataBean.getAvatar());
            model.setUid(User.userDataBean.getUid());
            // The comment count rises by one. If this makes six comments, addData caps the list at
            // five and shows the more button again.
            temp.getComment().add(model);
            addData();
        }
        MyToast.getToast(context, commentTemp.getInfo()).show();
        // Cleared after every reply that reaches this handler, whether or not the code was 200.
        edit_personal_comment.setText("");

    }
    @Override
    public void hideSoftKeyboard(IBinder windowToken)
    {
        super.hideSoftKeyboard(windowToken);
    }

    @Override
    public void editInputRealizationData() {
        // Runs the base hook first, then hides the keyboard and the comment panel before sending.
        // The box is not cleared here, so commetnProcessData can still read the text when the
        // reply arrives.
        super.editInputRealizationData();
        hideSoftKeyboard();
        rl_personal_comment.setVisibility(View.GONE);
//        开始评论
        requestPersonalComment(temp.getId(),edit_personal_comment.getText().toString());
    }
}
