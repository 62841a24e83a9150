/*
 * Drives MainActivity under Robolectric against the server from ServerTest. It checks both pages,
 * the app buttons, routing by membership, and how the pages cope with replies that are not JSON.
 * Network replies are handled on the main looper, so each test waits with await for the expected
 * state before it asserts.
 */
package com.ixverix.diktool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixverix.diktool.ui.MainActivity;
import com.ixverix.diktool.ui.VideoDemoActivity;
import com.ixverix.diktool.ui.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends ServerTest {

    /**
     * The grid gets its adapter only after a server reply, so start waits for that. It then runs
     * main-looper tasks due within 20 ms so posted layout work finishes before tests touch the
     * child views.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gv_app_list);
        await(() -> grid.getAdapter() != null && grid.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity;
    }

    @Test
    public void startsOnToolsPageAndSwitchesToAccountPageWithStoredUserId() {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.gv_app_list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tk).getVisibility());
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("视频去水印", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_app_title)).getText().toString());

        String userId = activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getString("USER_NAME", "");
        // Matches the ten-digit range MainActivity draws from.
        assertTrue(userId.matches("\\d{10}"));
        activity.findViewById(R.id.rb_my).performClick();
        // The tab listener puts in the account page asynchronously, hence the await.
        await(() -> activity.findViewById(R.id.tv_name) != null);
        assertEquals("用户ID：" + userId, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // a later start keeps the user ID
        start();
        assertEquals(userId, activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getString("USER_NAME", ""));
    }

    @Test
    public void appButtonsOpenAnInstalledAppOrAskToInstallIt() {
        // Registers a launcher activity for this package only. getLaunchIntentForPackage then
        // finds it for btn_dy, while btn_ks finds no app.
        ComponentName component = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.Main");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        MainActivity activity = start();

        activity.findViewById(R.id.btn_dy).performClick();
        assertEquals(component, shadowOf(activity).getNextStartedActivity().getComponent());

        activity.findViewById(R.id.btn_ks).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast is the custom layout from BaseUtil.showToast, so its text is read through
        // tv_toast.
        assertEquals("无应用，请先安装！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void gridTileOpensTheDemoForNonMembersAndTheFeedForMembers() {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.gv_app_list);
        // The tap runs a membership check first, so the started activity appears only after the
        // server replies.
        grid.getChildAt(1).findViewById(R.id.iv_app_cover).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoDemoActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(server.url() + "files/demo.mp4", started[0].getStringExtra("videoUrl"));

        String user = activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getString("USER_NAME", "");
        // The expiry is given in seconds, one hour ahead, to match CheckMember's conversion from
        // seconds to milliseconds.
        server.addMembership(user, System.currentTimeMillis() / 1000 + 3600);
        grid.getChildAt(1).findViewById(R.id.iv_app_cover).performClick();
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(VideoPlayActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void toolsPageListsEachEntryOnceWhenItsViewIsMadeAgain() {
        MainActivity activity = start();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment tools = manager.findFragmentById(R.id.fl_container);
        // Detaching and reattaching destroys and rebuilds the page's view while keeping the same
        // fragment. Data appended during view setup would then show twice.
        manager.beginTransaction().detach(tools).commitNow();
        manager.beginTransaction().attach(tools).commitNow();
        GridView grid = activity.findViewById(R.id.gv_app_list);
        await(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getCount());
    }

    @Test
    public void answersThatAreNotJsonLeaveBothPagesAsLaidOut() throws Exception {
        try (BrokenServer broken = new BrokenServer(BrokenServer.NOT_JSON)) {
            // RequestUtils reads this property on every request, so the activity created next
            // talks to the broken server.
            System.setProperty("diktool.server", broken.url());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test waits for two answers, and settle lets their callbacks run before the
            // checks.
            await(() -> broken.answered() >= 2);
            settle();
            // A reply that is not JSON must leave the grid without an adapter and tv_tk not
            // visible.
            assertNull(((GridView) activity.findViewById(R.id.gv_app_list)).getAdapter());
            assertNotEquals(View.VISIBLE, activity.findViewById(R.id.tv_tk).getVisibility());

            activity.findViewById(R.id.rb_my).performClick();
            // Opening the account page sends one more request, which brings the answer count to
            // three.
            await(() -> broken.answered() >= 3);
            settle();
            assertNotEquals(View.VISIBLE, activity.findViewById(R.id.tv_member_status).getVisibility());
        }
    }
}
