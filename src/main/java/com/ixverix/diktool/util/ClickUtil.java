/*
 * Keeps one app-wide time of the last accepted click and refuses any click within 1000 ms of it.
 */
package com.ixverix.diktool.util;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class ClickUtil {
    private static final long MIN_DELAY_TIME = 1000;
    /**
     * Starting one delay below zero lets the first call pass even at uptime 0.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        if (time - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
