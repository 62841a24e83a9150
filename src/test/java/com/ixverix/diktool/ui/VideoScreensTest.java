/*
 * Tests the video demo screen, the video feed and its VideoAdapter rows against the stub server,
 * with ShadowMediaPlayer recording playback. Before each test, the served demo video is registered
 * with media info so players can prepare it. A create listener also collects every player shadow
 * in order, which makes lastPlayer() the one made most recently. Feed tests either start
 * VideoPlayActivity and read its first page, or build a VideoAdapter by hand and bind one view
 * holder to several positions to check downloads and recycling.
 */
package com.ixverix.diktool.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.diktool.BrokenServer;
import com.ixverix.diktool.R;
import com.ixverix.diktool.ServerTest;
import com.ixverix.diktool.adapter.VideoAdapter;
import com.ixverix.diktool.bean.VideoBean;
import com.ixverix.diktool.util.DFYVideoPlayer;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class VideoScreensTest extends ServerTest {
    /**
     * Filled by the create listener; each test instance gets a new list, so players from earlier
     * tests are not counted.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private String videoUrl;

    @Before
    public void recordPlayers() {
        videoUrl = server.url() + "files/demo.mp4";
        // Registers the source with a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private ShadowMediaPlayer lastPlayer() {
        // Throws if no player was made yet, so callers wait or idle first.
        return players.get(players.size() - 1);
    }

    /** Starts the feed and waits until its first page shows and plays. */
    private View startFeed() {
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // A player existing means the first page has begun playback; the short idle that follows
        // lets the pager lay out that page.
        await(() -> pager.getAdapter() != null && !players.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The first child of ViewPager2 is its RecyclerView, from which the view of position 0 is
        // taken.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** A feed of videos with these urls, on a screen of its own. */
    private static VideoAdapter feed(String... urls) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VideoBean> videos = new ArrayList<>();
        for (String url : urls) {
            // Only the url varies; the tests do not read the other fields.
            videos.add(new VideoBean("t", "c", "", "", url, 1, 2, 3));
        }
        return new VideoAdapter(activity, activity, videos);
    }

    private static VideoAdapter.ViewHolder row(VideoAdapter feed) {
        // The holder is made against a bare FrameLayout and bound by hand, so one row can be
        // rebound to several positions.
        return feed.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void demoPlaysItsUrlAndLeadsToTheMemberScreen() {
        ActivityController<VideoDemoActivity> controller = Robolectric.buildActivity(VideoDemoActivity.class,
                new Intent().putExtra("videoUrl", videoUrl)).setup();
        // Idling lets the player prepare and start, after which it must hold the demo url.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(videoUrl), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        controller.get().findViewById(R.id.vv_btn_demo).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        // Destroying the screen is expected to release its player, which leaves it in END.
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
        // A dialog shows at once, but the saved path reaches the media scanner only when the
        // download completes, hence the wait.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("Movies", saved.getParentFile().getName());
        // The saved bytes must equal the file the stub serves, so a partial write fails the test.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/demo.mp4")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aTapRightAfterAnotherOpensNoSecondPopup() {
        View page = startFeed();
        // Moving the clock an hour ahead keeps the first tap from counting as a repeat of anything
        // earlier.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        page.findViewById(R.id.video_love_img).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        // A tap with no time passed since the last one must open nothing, so the latest dialog is
        // still the first.
        page.findViewById(R.id.video_share_img).performClick();
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        // After 1000 ms a tap counts again and opens a new popup.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        page.findViewById(R.id.video_logo).performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second.isShowing());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is expected to open the contact web page with its name and url
        // extras.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("在线联系", web.getStringExtra("name"));
        assertEquals("http://support.example/chat.html", web.getStringExtra("url"));
    }

    @Test
    public void downloadOfAMissingOrCutOffVideoFailsAndSavesNothing() throws Exception {
        try (BrokenServer broken = new BrokenServer(BrokenServer.CUT_OFF)) {
            // The first url names a file the stub server lacks and the second goes to the broken
            // server, so each position fails in a different way.
            VideoAdapter feed = feed(server.url() + "files/missing.mp4", broken.url() + "cut.mp4");
            VideoAdapter.ViewHolder holder = row(feed);
            for (int position = 0; position < 2; position++) {
                feed.onBindViewHolder(holder, position);
                holder.itemView.findViewById(R.id.video_download_img).performClick();
                // The count is copied into an effectively final local so the lambda can capture
                // it; one more toast is expected per failed download.
                int toasts = position + 1;
                await(() -> ShadowToast.shownToastCount() == toasts);
                assertEquals("视频下载失败！", ShadowToast.getTextOfLatestToast());
                // The dialog must be closed on failure too.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
            // No path reached the media scanner, so nothing was saved.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        }
    }

    @Test
    public void aRecycledRowWithoutUrlPlaysNotTheRowBefore() {
        VideoAdapter feed = feed(videoUrl, "");
        VideoAdapter.ViewHolder holder = row(feed);
        // Binding the url row first and then the row without a url reuses the holder the way a
        // recycled row would.
        feed.onBindViewHolder(holder, 0);
        feed.onBindViewHolder(holder, 1);
        ((DFYVideoPlayer) holder.itemView.findViewById(R.id.video_player)).startPlayLogic();
        assertNotEquals(DataSource.toDataSource(videoUrl), lastPlayer().getDataSource());
    }
}
