/*
 * Adds no behavior to the library's standard player. The attribute-set constructor is the one
 * layout inflation uses to create it.
 */
package com.ixverix.diktool.util;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频列表中的播放器
 */
public class DFYVideoPlayer extends StandardGSYVideoPlayer {

    public DFYVideoPlayer(Context context) {
        super(context);
    }

    public DFYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
