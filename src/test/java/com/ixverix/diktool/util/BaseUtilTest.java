/*
 * Checks BaseUtil.CheckMember and BaseUtil.getNum. CheckMember is expected to report through a
 * callback whether the stored user is a member and to save the expiry under USER_TIME. getNum
 * formats counts. checkMember() stores the user first, then runs the main looper until the
 * callback has set the result.
 */
package com.ixverix.diktool.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixverix.diktool.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BaseUtilTest extends ServerTest {

    /** Runs CheckMember for this user and answers what it called back. */
    private static Boolean checkMember(Activity activity, String user) {
        activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).edit().putString("USER_NAME", user).commit();
        // A one-element array lets the lambda store the answer; null means no answer yet, which
        // the await waits out.
        Boolean[] result = new Boolean[1];
        BaseUtil.CheckMember(activity, isMember -> result[0] = isMember);
        await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void checkMemberAnswersWhatTheServerReports() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SharedPreferences preferences = activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        long expiry = System.currentTimeMillis() / 1000 + 3600;
        server.addMembership("paid", expiry);
        assertEquals(true, checkMember(activity, "paid"));
        // The server's expiry is stored in seconds, while a non-member stores "0".
        assertEquals(String.valueOf(expiry), preferences.getString("USER_TIME", ""));

        assertEquals(false, checkMember(activity, "unpaid"));
        assertEquals("0", preferences.getString("USER_TIME", ""));

        // With no server at that address, the check must answer false rather than hang or throw.
        System.setProperty("diktool.server", "http://127.0.0.1:9/");
        try {
            assertEquals(false, checkMember(activity, "paid"));
        } finally {
            System.setProperty("diktool.server", server.url());
        }
    }

    @Test
    public void getNumCountsInTenThousandsFromTenThousandOn() {
        // Below ten thousand the number prints as it is; from ten thousand on it is shown in tens
        // of thousands to one decimal, so 12345 gives 1.2w.
        assertEquals("9999", BaseUtil.getNum(9999));
        assertEquals("1.0w", BaseUtil.getNum(10000));
        assertEquals("1.2w", BaseUtil.getNum(12345));
    }
}
