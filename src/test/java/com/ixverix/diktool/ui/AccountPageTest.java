/*
 * Drives the account page of MainActivity against the stub server. Each test opens the page and
 * waits for the member status check to fill in its views. It then clicks a button and inspects the
 * Intent that fires, or builds the screen that Intent names and acts on it. Started screens are
 * only recorded, not run, so a screen started for a result is built from the recorded request, and
 * its result is fed back to the host by hand. The user ID lives in the APP_INFO preferences under
 * USER_NAME, which every screen in a test shares.
 */
package com.ixverix.diktool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixverix.diktool.R;
import com.ixverix.diktool.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AccountPageTest extends ServerTest {

    /** Starts the app and opens 我的, where the status check has shown the member views. */
    private static MainActivity openAccountPage() {
        // setup() carries the activity through create, start and resume; clicking rb_my then
        // switches to the account tab.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        // The menu view may not exist until the tab's layout is made, so it is checked for null
        // first; a non-empty status text shows the server's answer has been applied.
        await(() -> activity.findViewById(R.id.ll_member_menu) != null
                && activity.findViewById(R.id.ll_member_menu).getVisibility() == View.VISIBLE
                && ((TextView) activity.findViewById(R.id.tv_member_status)).getText().length() > 0);
        return activity;
    }

    /** Clicks the view and starts the screen that it asked for. */
    private static Activity open(Activity host, int id) {
        host.findViewById(id).performClick();
        // The test takes the recorded Intent and builds that screen itself with the same Intent,
        // so the screen can read its extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The component names the target class; a class the test classpath cannot load fails
            // the test instead of returning null.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String userName(Activity activity) {
        // Returns the empty string when no user ID is stored.
        return activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getString("USER_NAME", "");
    }

    @Test
    public void showsUserAndMemberViewsAndEachButtonOpensItsScreen() {
        MainActivity activity = openAccountPage();
        // A fresh user has no membership on the stub server, so the page is expected to show the
        // non-member text and the join button.
        assertEquals("您还不是会员哦!", ((TextView) activity.findViewById(R.id.tv_member_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cd_member_btn).getVisibility());

        // The three arrays run in parallel: buttons[i] must open screens[i], and only the first
        // four, which all open WebActivity, are checked for a name extra, so all three must keep
        // the same order.
        int[] buttons = {R.id.rl_agreement, R.id.rl_privacy, R.id.cv_contact, R.id.cv_help, R.id.rl_suggest,
                R.id.rl_about, R.id.rl_logout, R.id.rl_member, R.id.btn_member};
        Class<?>[] screens = {WebActivity.class, WebActivity.class, WebActivity.class, WebActivity.class,
                SuggestActivity.class, AboutActivity.class, LogoutActivity.class, MemberActivity.class, MemberActivity.class};
        String[] names = {"用户协议", "隐私政策", "在线联系", "帮助"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the one
            // its own click fired.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < names.length) {
                assertEquals(names[i], intent.getStringExtra("name"));
            }
        }
    }

    @Test
    public void agreementOpensWebPageWithItsTitleAndUrl() {
        Activity web = open(openAccountPage(), R.id.rl_agreement);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_name)).getText().toString());
        // The url is read from the WebView shadow, which records the last load request.
        assertEquals("http://app.example/agreement.html", shadowOf((WebView) web.findViewById(R.id.wv_box)).getLastLoadedUrl());
        web.findViewById(R.id.iv_return).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        Activity suggest = open(openAccountPage(), R.id.rl_suggest);
        assertEquals("问题反馈", ((TextView) suggest.findViewById(R.id.tv_name)).getText().toString());
        // Sending with an empty box must show a warning toast and leave the screen open.
        suggest.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(suggest.isFinishing());

        ((EditText) suggest.findViewById(R.id.et_input)).setText("希望增加去水印功能");
        suggest.findViewById(R.id.btn_ok).performClick();
        // The feedback goes to the server, so the test waits for the screen to finish instead of
        // asserting at once.
        await(suggest::isFinishing);
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        // The stub server keeps feedback per user, so this proves the text reached it under the
        // stored user ID.
        assertEquals(java.util.List.of("希望增加去水印功能"), server.feedbackOf(userName(suggest)));
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = open(openAccountPage(), R.id.rl_about);
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void confirmedLogoutClearsTheAccountAndClosesTheHost() {
        MainActivity host = openAccountPage();
        // The ID is read before logout so it can be compared with the one made after the restart.
        String user = userName(host);
        host.findViewById(R.id.rl_logout).performClick();
        // Logout is started for a result, so its request comes from
        // getNextStartedActivityForResult.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<LogoutActivity> logout = Robolectric.buildActivity(LogoutActivity.class, request).setup();
        logout.get().findViewById(R.id.btn_confirm).performClick();
        await(logout.get()::isFinishing);
        // Both activities share one application, so the cleared ID shows through the host's
        // preferences.
        assertEquals("", userName(host));

        // The host is expected to close itself when it gets the result of a confirmed logout.
        shadowOf(host).receiveResult(request, shadowOf(logout.get()).getResultCode(), shadowOf(logout.get()).getResultIntent());
        assertTrue(host.isFinishing());

        // the next start makes a new user ID
        Robolectric.buildActivity(MainActivity.class).setup();
        // An empty ID or the old one both fail: the restart must store a different, non-empty ID.
        assertFalse(userName(host).isEmpty() || userName(host).equals(user));
    }

    @Test
    public void failedLogoutKeepsTheHostOpen() {
        MainActivity host = openAccountPage();
        host.findViewById(R.id.rl_logout).performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, request).setup().get();
        String user = userName(host);
        // Points the app at an address where no server answers, so the logout request fails; the
        // finally block restores the stub server for the rest of this test.
        System.setProperty("diktool.server", "http://127.0.0.1:9/");
        try {
            logout.findViewById(R.id.btn_confirm).performClick();
            await(() -> "注销失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("diktool.server", server.url());
        }
        // A failed logout keeps both the screen and the stored ID.
        assertFalse(logout.isFinishing());
        assertEquals(user, userName(host));

        // Backing out hands the host whatever result the screen set, and with it the host must
        // stay open.
        logout.findViewById(R.id.iv_return).performClick();
        shadowOf(host).receiveResult(request, shadowOf(logout).getResultCode(), shadowOf(logout).getResultIntent());
        assertFalse(host.isFinishing());
    }
}
