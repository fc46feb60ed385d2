/*
 * Plays one video full screen. start passes the URL and title as extras, and initView loads a
 * thumbnail, prepares the player with MediaIjk, hides its fullscreen button, switches it to full
 * screen and starts playback. onDestroy releases every Jzvd player.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.view.MediaIjk;
import com.norvano.beidou.view.MyJzvdStd;

import app.listener.HorizontalScreenPlayCloseListener;

/**
 * 横屏播放视频
 **/
public class HorizontalScreenPlayActivity extends BeiDouBaseActivity {

    @BindView(2131231755)
    public MyJzvdStd videoPlayer;

    public String url;

    public String title;


    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, HorizontalScreenPlayActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return 2131427381;
    }

    @Override
    public void initBeforeSetContentView() {

    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        Glide.with(mContext).asDrawable().load(2131165758).into(videoPlayer.thumbImageView);
        videoPlayer.setUp(url, title, 1, MediaIjk.class);
        // Hidden, so the player shows no button to leave full screen; its back button is given
        // HorizontalScreenPlayCloseListener instead.
        videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoPlayer.gotoScreenFullscreen();
        videoPlayer.backButton.setOnClickListener(new HorizontalScreenPlayCloseListener(this));
        videoPlayer.startVideo();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all Jzvd players, not only this one.
        Jzvd.releaseAllVideos();
    }
}
