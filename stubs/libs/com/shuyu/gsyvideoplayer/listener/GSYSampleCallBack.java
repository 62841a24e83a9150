/*
 * Stand-in for GSYVideoPlayer (not served by any registry reachable here): the player's events,
 * each doing nothing until a caller overrides it.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
