/*
 * Exercises MemberActivity against the stub server. It covers the loading of plans, comments and
 * pay methods, the member expiry text, the choice of pay method, and order creation for each
 * payment app. It also checks that repeating tasks end on destroy and that answers which are not
 * JSON crash nothing. Payment apps are made to look installed by adding packages to the shadow
 * package manager. Outcomes are read from toasts, views, preferences and the payment SDK's log
 * tag. Most tests go through start(), which treats a selected WeChat row as the sign that the
 * screen has loaded.
 */
package com.ixverix.diktool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.diktool.BrokenServer;
import com.ixverix.diktool.R;
import com.ixverix.diktool.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class MemberActivityTest extends ServerTest {

    /** Starts the member screen and waits for the plans, comments and pay methods to arrive. */
    private static MemberActivity start() {
        // The adapters start null and are set only once answers arrive; the selected WeChat row
        // marks that the pay methods have been applied.
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.recyclerview);
        ListView comments = activity.findViewById(R.id.lv_comment);
        await(() -> plans.getAdapter() != null && comments.getAdapter() != null
                && activity.findViewById(R.id.ll_wx_pay).isSelected());
        layout();
        return activity;
    }

    private static void layout() {
        // Advances the paused main looper by 20 ms, so tasks posted with small delays, such as
        // layout passes, run before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static int background(View view) {
        // Reports which drawable resource built the background, because drawables made from
        // resources cannot be compared by color.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature("00")};
        // Installing the package into the shadow package manager makes the app see that payment
        // app as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void pay(MemberActivity activity, String toast) {
        activity.findViewById(R.id.btn_start_pay).performClick();
        // Waits on the toast text rather than on a count, because earlier toasts from the same
        // test stay recorded.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsPlansPayMethodsCommentsAndOrderTicker() {
        MemberActivity activity = start();
        RecyclerView plans = activity.findViewById(R.id.recyclerview);
        // The stub serves three plans, and the first is expected to be highlighted when the list
        // appears.
        assertEquals(3, plans.getAdapter().getItemCount());
        View first = plans.getChildAt(0);
        assertEquals("月卡会员", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("原价：19.90", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(R.drawable.charge_select, background(first.findViewById(R.id.container)));

        // Clicking a row moves the highlight: the old row falls back to box_mem_bg3 and the
        // clicked one takes charge_select.
        plans.getChildAt(1).performClick();
        layout();
        assertEquals(R.drawable.box_mem_bg3, background(plans.getChildAt(0).findViewById(R.id.container)));
        assertEquals(R.drawable.charge_select, background(plans.getChildAt(1).findViewById(R.id.container)));

        // mkxiaomi allows both methods: both show, WeChat is selected
        assertTrue(activity.findViewById(R.id.ll_zfb_pay).isShown());
        assertFalse(activity.findViewById(R.id.ll_zfb_pay).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wx_pay_img).getVisibility());

        assertEquals(3, ((ListView) activity.findViewById(R.id.lv_comment)).getAdapter().getCount());
        RecyclerView ticker = activity.findViewById(R.id.recyclerview1);
        // Ticker entries are checked by pattern only, because the masked ID digit, the minutes and
        // the plan vary.
        assertEquals(50, ticker.getAdapter().getItemCount());
        assertTrue(((TextView) ticker.getChildAt(0).findViewById(R.id.textView)).getText().toString().matches("1\\*\\*\\*\\d于\\d+ 分钟前，购买了 (终生会员|年卡会员)"));
    }

    @Test
    public void showsMemberExpiryOnResume() {
        String user = "member-" + System.nanoTime();
        // Expiry is in seconds, one day ahead; the expected text converts it back to milliseconds
        // and formats it with the default time zone.
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        server.addMembership(user, expiry);
        // commit() writes at once, so the user is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).edit().putString("USER_NAME", user).commit();
        MemberActivity activity = start();
        TextView status = activity.findViewById(R.id.tv_member_status);
        String expected = "会员到期时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiry * 1000));
        // The expiry text comes from a later answer, so a second wait is needed after start().
        await(() -> expected.equals(status.getText().toString()));
        assertEquals("用户ID：" + user, ((TextView) activity.findViewById(R.id.member_userid)).getText().toString());
    }

    @Test
    public void payingNeedsAMethodAndItsApp() {
        MemberActivity activity = start();
        // Unselecting WeChat without a click leaves no method chosen, which is the state the first
        // pay attempt must reject.
        activity.findViewById(R.id.ll_wx_pay).setSelected(false);
        pay(activity, "未选择支付方式！");

        activity.findViewById(R.id.ll_zfb_pay).performClick();
        assertTrue(activity.findViewById(R.id.ll_zfb_pay).isSelected());
        // Selecting Alipay swaps the backgrounds: charge_select goes on the chosen method and
        // box_small_bg on the other.
        assertEquals(R.drawable.charge_select, background(activity.findViewById(R.id.ll_zfb_pay)));
        assertEquals(R.drawable.box_small_bg, background(activity.findViewById(R.id.ll_wx_pay)));
        // No payment app is installed in this test, so each method must stop at its missing-app
        // toast.
        pay(activity, "未安装支付宝，请先安装！");

        activity.findViewById(R.id.ll_wx_pay).performClick();
        pay(activity, "未安装微信，请先安装！");
    }

    @Test
    public void alipayOrderGoesToTheServerAndTheUnpaidAnswerFails() {
        install("com.eg.android.AlipayGphone");
        MemberActivity activity = start();
        activity.findViewById(R.id.ll_zfb_pay).performClick();
        // With Alipay installed, the order reaches the stub server, whose answer reports it
        // unpaid, so payment ends in the failure toast.
        pay(activity, "订单支付失败！");
    }

    @Test
    public void wechatOrderIsStoredAndHandedToTheSdk() {
        install("com.tencent.mm");
        MemberActivity activity = start();
        activity.findViewById(R.id.btn_start_pay).performClick();
        // A sendReq log line under the WeChat SDK tag is taken as the sign that the order was
        // handed to the SDK.
        await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq")));
        // The trade number, plan title and price are expected in ORDER_START; the first plan is
        // selected by default, so the title is that plan's name.
        String trade = activity.getSharedPreferences("ORDER_START", Context.MODE_PRIVATE).getString("TRADE", "");
        assertTrue(trade.startsWith("DK"));
        assertEquals("月卡会员", activity.getSharedPreferences("ORDER_START", Context.MODE_PRIVATE).getString("TITLE", ""));
        assertNotEquals("", activity.getSharedPreferences("ORDER_START", Context.MODE_PRIVATE).getString("PRICE", ""));
    }

    @Test
    public void leavingTheScreenEndsItsScrollLoops() {
        // Built without start(), so there is no pay-method wait; the comments adapter being set
        // means the screen's loops are running.
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        ListView comments = controller.get().findViewById(R.id.lv_comment);
        await(() -> comments.getAdapter() != null);
        controller.pause().stop().destroy();
        // settle() lets answers still on their way land, then two seconds of posted tasks run; an
        // empty queue shows that no task reposted itself after destroy.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void answersThatAreNotJsonCrashNothing() throws Exception {
        install("com.tencent.mm");
        // try-with-resources closes the broken server even when an assertion fails.
        try (BrokenServer broken = new BrokenServer(BrokenServer.NOT_JSON)) {
            System.setProperty("diktool.server", broken.url());
            ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
            // Waits for at least four answers from the broken server, then settles so their
            // handlers have run before the adapters are checked.
            await(() -> broken.answered() >= 4);
            settle();
            // Adapters that stay null show the bad answers were dropped instead of shown.
            assertNull(((RecyclerView) controller.get().findViewById(R.id.recyclerview)).getAdapter());
            assertNull(((ListView) controller.get().findViewById(R.id.lv_comment)).getAdapter());
            controller.pause().stop().destroy();

            // The screen loads from the stub server, so a plan and WeChat are ready; only the
            // order request then goes to the broken server, and it must end in the order-failure
            // toast.
            System.setProperty("diktool.server", server.url());
            MemberActivity activity = start();
            System.setProperty("diktool.server", broken.url());
            pay(activity, "微信订单生成失败2!");
        }
    }
}
