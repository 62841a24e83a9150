package com.ixverix.diktool.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.diktool.R;
import com.ixverix.diktool.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class VideoScreensTest extends ServerTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private String videoUrl;

    @Before
    public void recordPlayers() {
        videoUrl = server.url() + "files/demo.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private ShadowMediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    /** Starts the feed and waits until its first page shows and plays. */
    private View startFeed() {
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        await(() -> pager.getAdapter() != null && !players.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void demoPlaysItsUrlAndLeadsToTheMemberScreen() {
        ActivityController<VideoDemoActivity> controller = Robolectric.buildActivity(VideoDemoActivity.class,
                new Intent().putExtra("videoUrl", videoUrl)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(videoUrl), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        controller.get().findViewById(R.id.vv_btn_demo).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
    }

    @Test
    public void feedListsTheServersVideosAndPlaysThePageInView() {
        View page = startFeed();
        assertEquals("@城市漫步", text(page, R.id.video_title));
        assertEquals("傍晚的江边", text(page, R.id.video_content));
        assertEquals("12.8w", text(page, R.id.video_love));
        assertEquals("3560", text(page, R.id.video_comment));
        assertEquals("1.2w", text(page, R.id.video_share));
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        assertEquals(DataSource.toDataSource(videoUrl), lastPlayer().getDataSource());
    }

    @Test
    public void downloadSavesTheServedVideo() throws Exception {
        View page = startFeed();
        page.findViewById(R.id.video_download_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("Movies", saved.getParentFile().getName());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/demo.mp4")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aTapRightAfterAnotherOpensNoSecondPopup() {
        View page = startFeed();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        page.findViewById(R.id.video_love_img).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        page.findViewById(R.id.video_share_img).performClick();
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        page.findViewById(R.id.video_logo).performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second.isShowing());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线联系", web.getStringExtra("name"));
        assertEquals("http://support.example/chat.html", web.getStringExtra("url"));
    }
}
