/*
 * Binds a feed of VideoBean items into list_item_video rows. Each row loads its logo and cover
 * with Glide, formats the like, comment and share counts through BaseUtil.getNum, and sets up a
 * DFYVideoPlayer through GSYVideoOptionBuilder, using the cover as its thumbnail. Taps on the
 * logo, like, comment and share views all go through one listener. After ClickUtil's double-tap
 * guard, it shows a confirm dialog that leads to WebActivity. Tapping download fetches the video
 * with OkHttp into the public Movies folder, runs a media scan, and reports the result on the UI
 * thread. The loading popup field ties the start of that flow to its end.
 */
package com.ixverix.diktool.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.VideoBean;
import com.ixverix.diktool.ui.WebActivity;
import com.ixverix.diktool.util.BaseUtil;
import com.ixverix.diktool.util.ClickUtil;
import com.ixverix.diktool.util.DFYVideoPlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The Activity is used for Glide, popups, starting activities and runOnUiThread. mContext is
     * used for inflation, thumbnails, intents, toasts and the media scan.
     */
    private Activity mActivity;
    /**
     * Shared by all rows. Each download tap overwrites it, and the download callbacks dismiss
     * whichever popup it refers to when they run.
     */
    private BasePopupView popupView;
    private List<VideoBean> mVideo;

    public VideoAdapter(Activity activity, Context context, List<VideoBean> videoList) {
        mActivity = activity;
        mContext = context;
        mVideo = videoList;
    }

    /**
     * This holder is a non-static inner class because building thumbImg needs the adapter's
     * mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView logoImg;
        ImageView loveImg, commentImg, shareImg, downloadImg, saveImg,thumbImg;
        TextView title, content, love, comment, share,save;
        DFYVideoPlayer videoPlayer;
        GSYVideoOptionBuilder gsyVideoOptionBuilder;

        public ViewHolder(View view) {
            super(view);
            // thumbImg is created in code, not taken from the layout. It appears on screen only as
            // the thumbnail view passed to the player builder in onBindViewHolder.
            thumbImg = new ImageView(mContext);
            thumbImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = view.findViewById(R.id.video_title);
            content = view.findViewById(R.id.video_content);
            logoImg = view.findViewById(R.id.video_logo);
            love = view.findViewById(R.id.video_love);
            comment = view.findViewById(R.id.video_comment);
            share = view.findViewById(R.id.video_share);
            loveImg = view.findViewById(R.id.video_love_img);
            commentImg = view.findViewById(R.id.video_comment_img);
            shareImg = view.findViewById(R.id.video_share_img);
            videoPlayer = view.findViewById(R.id.video_player);
            downloadImg = view.findViewById(R.id.video_download_img);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_video, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        VideoBean video = mVideo.get(position);
        // The border is set on every bind: white, with a width of 3.
        viewHolder.logoImg.setBorderColor(Color.WHITE);
        viewHolder.logoImg.setBorderWidth(3);

        Glide.with(mActivity)
                .load(video.getLogo())
                .into(viewHolder.logoImg);

        // The cover goes into thumbImg, which the player shows as its thumbnail.
        Glide.with(mActivity)
                .load(video.getCover())
                .into(viewHolder.thumbImg);

        viewHolder.title.setText(video.getTitle());
        viewHolder.content.setText(video.getContent());
        viewHolder.love.setText(BaseUtil.getNum(video.getLove()));
        viewHolder.comment.setText(BaseUtil.getNum(video.getComment()));
        viewHolder.share.setText(BaseUtil.getNum(video.getShare()));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick returning true marks a repeated tap, which is ignored, so a
                // quick burst of taps opens only one dialog.
                if (!ClickUtil.isFastDoubleClick()) {
                    new XPopup.Builder(mActivity)
                            .asConfirm("温馨提示", "由于所在地区受管控，无法使用此功能，如有特殊需求，请联系客服人员!", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens WebActivity with the extras "name" (the
                                    // contact button's string) and "url" (a fixed support chat
                                    // page).
                                    Intent intent = new Intent(mContext, WebActivity.class);
                                    intent.putExtra("name", mActivity.getResources().getString(R.string.btn_contact));
                                    intent.putExtra("url", "http://support.example/chat.html");
                                    mActivity.startActivity(intent);
                                }
                            }).show();
                }
            }
        };

        // All four views share one listener, and its behaviour depends neither on which view was
        // tapped nor on the row.
        viewHolder.logoImg.setOnClickListener(onClickListener);
        viewHolder.loveImg.setOnClickListener(onClickListener);
        viewHolder.commentImg.setOnClickListener(onClickListener);
        viewHolder.shareImg.setOnClickListener(onClickListener);

        viewHolder.downloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissOnTouchOutside(false) keeps the loading popup up until one of the
                // download callbacks dismisses it.
                popupView = new XPopup.Builder(mActivity).dismissOnTouchOutside(false).asLoading("视频下载中").show();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().get().url(video.getUrl()).build();
                // The file name includes the current time in milliseconds, so each download gets a
                // new file in the public Movies directory instead of overwriting an earlier one.
                File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "video_" + System.currentTimeMillis() + ".mp4");

                // enqueue delivers its callbacks off the main thread, which is why both the
                // failure and success paths hop to the UI thread before touching the popup or
                // showing a Toast.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Called when the request itself fails. The popup is closed and a failure
                        // Toast is shown.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popupView.dismiss();
                                Toast.makeText(mContext, "视频下载失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error status has no video to save, so it fails like the request.
                        if (!response.isSuccessful()) {
                            response.close();
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // The body is copied in 8192-byte chunks until read returns -1. Only
                        // bytesRead bytes are written each time, because the last chunk is usually
                        // shorter than the buffer.
                        try (InputStream inputStream = response.body().byteStream();
                             BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(videoFile))) {
                            byte[] bytes = new byte[8192];
                            int bytesRead;
                            while ((bytesRead = inputStream.read(bytes)) != -1) {
                                outputStream.write(bytes, 0, bytesRead);
                            }
                            // The output is flushed and closed before the scan, so the scanner sees
                            // the complete file; a failed read closes both streams and fails too.
                            outputStream.flush();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }

                        // Register the saved file with the media store so it shows up in the gallery
                        MediaScannerConnection.scanFile(mContext,
                                new String[]{videoFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        // Once scanning finishes, the popup dismissal and the
                                        // success Toast are moved onto the UI thread.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                popupView.dismiss();
                                                Toast.makeText(mContext, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                    }
                });
            }
        });

        // A new builder is made on every bind. Rows whose url is null or empty skip the builder,
        // and only the url is set, so a recycled player keeps no earlier row's video.
        String url = video.getUrl();
        if (url != null && !url.isEmpty()) {
            viewHolder.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            // Touch gestures are turned off. setPlayPosition ties the player to this row's index,
            // playback loops, and the stream is cached while it plays.
            viewHolder.gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(viewHolder.thumbImg)
                    .setUrl(url)
                    .setShowPauseCover(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setLooping(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // On prepare, fullscreen entry and fullscreen exit, the shared
                            // GSYVideoManager's mute flag is cleared, so sound is on after each of
                            // these events.
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    })
                    .build(viewHolder.videoPlayer);

            // These are hidden after build, so the in-row player shows neither a back button nor a
            // fullscreen button.
            viewHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
            viewHolder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        } else {
            viewHolder.videoPlayer.setUp(url, false, "");
        }
    }

    @Override
    public int getItemCount() {
        return mVideo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The constant type means every row uses the same layout, so any holder can be recycled
        // for any position.
        return 1;
    }
}
