/*
 * Stand-in for GSYVideoPlayer (not served by any registry reachable here): a view with a surface,
 * a thumbnail slot, a back and a fullscreen button, that plays its url through Android's own
 * MediaPlayer. The thumbnail shows until the video is prepared.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final FrameLayout thumbImageViewLayout;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean looping;
    private GSYSampleCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setBackgroundColor(Color.LTGRAY);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setBackgroundColor(Color.GRAY);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        thumbImageViewLayout.addView(view);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Prepares the url and starts playing it once prepared; the video playing before stops. */
    public void startPlayLogic() {
        release();
        mediaPlayer = new MediaPlayer();
        GSYVideoManager.instance().play(mediaPlayer);
        mediaPlayer.setLooping(looping);
        mediaPlayer.setDisplay(surfaceHolder);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                thumbImageViewLayout.setVisibility(GONE);
                mp.start();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url);
                }
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("GSYVideoPlayer", "cannot play " + url, e);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        thumbImageViewLayout.setVisibility(VISIBLE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
