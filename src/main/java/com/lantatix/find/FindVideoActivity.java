/*
 * Plays a video and shows its title and cover image, with a share button in the title bar.
 * initView takes id, title, image and video from the launching Intent and sets up the player only
 * when the video URL has content. A URL can also arrive later: requestVideoData sends a request,
 * and a reply tagged info_video reaches processData through onSuccess. getGSYVideoOptionBuilder
 * reads strVideoURL at call time, so the options use whichever URL was stored last.
 */
package com.lantatix.find;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.GSYBaseActivityDetail;
import com.lantatix.bean.info.InfoVideoBean;
import com.lantatix.interfaceclass.VideoInterface;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.video.SampleControlVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

//发现视频
public class FindVideoActivity extends GSYBaseActivityDetail implements VideoInterface {
    String strID, strTitle, strImageURL, strVideoURL;

    @BindView(R.id.tv_vedio_title)
    TextView tv_vedio_title;
    @BindView(R.id.image_medio_library)
    ImageView image_medio_library;
    @BindView(R.id.tv_image_title)
    TextView tv_image_title;
    @BindView(R.id.rl_btn_right)
    RelativeLayout rl_btn_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_find_vedio_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // getGSYVideoPlayer returns detailPlayer, so it is assigned before any player setup below.
        detailPlayer = (SampleControlVideo) findViewById(R.id.player_exhibition);
        setListener();
        strID = getIntent().getStringExtra("id");
        strTitle = getIntent().getStringExtra("title");
        strImageURL = getIntent().getStringExtra("image");
        strVideoURL = getIntent().getStringExtra("video");

        // When isStringContent rejects the URL, player setup is skipped, but the titles and cover
        // are still filled in.
        if (Utils.isStringContent(strVideoURL)) {
            initVedioData();
        }

        tv_vedio_title.setText(strTitle);
        tv_image_title.setText(strTitle);
        ALaDingUtils.getInstance().imageLoadFilletData(context, strImageURL, image_medio_library);
    }

    @Override
    public void setListener() {
        rl_btn_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_btn_right://分享
                String strURL = "http://app.example/Mob/Group/video.html?id=" + strID + "&phone_type=1&is_app=1";
                openShare(strURL, strTitle);
                break;
        }
    }

    /**
     * This override is empty, so an update request has no effect on this screen.
     */
    @Override
    protected void updateData() {

    }

    public void requestVideoData(String strVideoID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strVideoID);
        params.addBodyParameter("uid", "");
        InfoVideoBean temp = new InfoVideoBean();
        // this is passed as the callback, so the reply is handled in onSuccess rather than
        // returned here.
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Every reply first goes to super.onSuccess. Only the info_video reply gets extra handling
        // here.
        switch (temp.getAccessId()) {
            case R.id.info_video: //视频播放
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        Log.i("视频播放列表", "==" + result);
        InfoVideoBean temp = new InfoVideoBean();
        temp = JSON.parseObject(result, InfoVideoBean.class);
        // The path from the parsed data replaces strVideoURL, and the player is set up again only
        // if that path has content.
        strVideoURL = temp.getData().getPath();
        if (Utils.isStringContent(strVideoURL)) {
            initVedioData();
        }
    }

    @Override
    public GSYBaseVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        ImageView imageView = new ImageView(this);
        // The cover view is loaded from strVideoURL through loadCover, not from strImageURL.
        loadCover(imageView, strVideoURL);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(strVideoURL)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * This override and clickLike below are empty, so those taps have no effect here.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void clickLike(int position) {

    }
}
