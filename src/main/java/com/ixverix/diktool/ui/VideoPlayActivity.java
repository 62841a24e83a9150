/*
 * Loads the video list from the server, shows it in a vertical pager and starts playback of
 * whichever page becomes selected. The page callback is registered before the request is sent. The
 * request fills the pager only when the reply has code 1. play() reaches into the pager's inner
 * RecyclerView to find the selected page's player. All players are released together when the
 * screen is destroyed.
 */
package com.ixverix.diktool.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.diktool.R;
import com.ixverix.diktool.adapter.VideoAdapter;
import com.ixverix.diktool.bean.VideoBean;
import com.ixverix.diktool.databinding.ActivityVideoPlayBinding;
import com.ixverix.diktool.util.DFYVideoPlayer;
import com.ixverix.diktool.util.RequestUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 会员的视频列表：竖向翻页，当前页播放
 */
public class VideoPlayActivity extends AppCompatActivity {
    /**
     * Kept as a field because the page callback and play() use it after onCreate returns.
     */
    private ActivityVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 等页面布局完成后再播放
                binding.viewPager2.post(new Runnable() {
                    @Override
                    public void run() {
                        // The position is captured per selection, so each page change posts its
                        // own play call.
                        play(position);
                    }
                });
            }
        });

        RequestUtils.get("video", new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject rootJson = new JSONObject(response.body().string());
                        if (rootJson.getInt("code") == 1) {
                            JSONArray jsonArray = rootJson.getJSONArray("data");
                            List<VideoBean> videoList = new ArrayList<>();
                            // Each element must carry all eight keys with usable types. One
                            // missing or mistyped key throws JSONException, the whole list is
                            // dropped and the pager never gets an adapter.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                videoList.add(new VideoBean(object.getString("title"), object.getString("content"),
                                        object.getString("logo"), object.getString("cover"), object.getString("url"),
                                        object.getInt("love"), object.getInt("comment"), object.getInt("share")));
                            }
                            // The adapter is set from the main thread, where RequestUtils delivers
                            // every callback.
                            binding.viewPager2.setAdapter(new VideoAdapter(VideoPlayActivity.this, VideoPlayActivity.this, videoList));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure is ignored, so the screen stays empty and only the back arrow
            // works.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void play(int position) {
        // ViewPager2 holds its pages in a RecyclerView that is its first child, so child 0 is cast
        // directly.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        // Returns null when the page is not laid out yet or has been recycled. In that case
        // nothing plays, which is why the call is posted until after layout.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            DFYVideoPlayer videoPlayer = holder.itemView.findViewById(R.id.video_player);
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the library's shared playback, which every page's DFYVideoPlayer uses.
        GSYVideoManager.releaseAllVideos();
    }
}
