/*
 * Plays the video whose address arrives in the "videoUrl" extra as soon as the screen opens. The
 * screen offers only a back control and a button leading to MemberActivity.
 */
package com.ixverix.diktool.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverix.diktool.databinding.ActivityVideoDemoBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 非会员的演示视频，可前往开通会员
 */
public class VideoDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoDemoBinding binding = ActivityVideoDemoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vvDemoPlay.setUp(getIntent().getStringExtra("videoUrl"), true, "");
        // With the fullscreen control hidden, the demo can only play inline.
        binding.vvDemoPlay.getFullscreenButton().setVisibility(View.GONE);
        binding.vvDemoPlay.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.vvDemoPlay.startPlayLogic();

        binding.vvBtnDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MemberActivity opens on top, so leaving it returns to this demo, which is still
                // open.
                startActivity(new Intent(VideoDemoActivity.this, MemberActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GSYVideoManager is shared across the app. Releasing it here stops this screen's video
        // from playing on after the screen closes.
        GSYVideoManager.releaseAllVideos();
    }
}
