package com.lantatix.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 视频详情页基类：子类给出播放器和播放参数，initVedioData 把参数交给播放器
 */
public abstract class GSYBaseActivityDetail extends BaseActivity {

    /** 播放器，子类在 initView 中赋值 */
    public GSYBaseVideoPlayer detailPlayer;

    /**
     * 播放器
     */
    public abstract GSYBaseVideoPlayer getGSYVideoPlayer();

    /**
     * 播放参数：地址、封面、标题等
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击全屏
     */
    public abstract void clickForFullScreen();

    /**
     * 把播放参数交给播放器
     */
    public void initVedioData() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }

    /**
     * 加载视频封面
     */
    public void loadCover(ImageView imageView, String strURL) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(strURL).into(imageView);
    }
}
