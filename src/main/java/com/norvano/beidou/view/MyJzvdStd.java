package com.norvano.beidou.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放控件: JzvdStd as the live list and the full-screen screen use it (poster
 * thumbImageView, startButton, fullscreenButton, backButton, positionInList).
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
