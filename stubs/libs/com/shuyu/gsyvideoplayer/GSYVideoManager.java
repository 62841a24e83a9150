/*
 * Stand-in for GSYVideoPlayer (not served by any registry reachable here): the manager that keeps
 * one video playing at a time and its mute setting.
 */
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Mutes or unmutes the video that plays now and those that start after it. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (current != null) {
            float volume = needMute ? 0f : 1f;
            current.setVolume(volume, volume);
        }
    }

    /** The video that starts stops the one before it. */
    public void play(MediaPlayer mediaPlayer) {
        releaseAllVideos();
        current = mediaPlayer;
        setNeedMute(needMute);
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }
}
