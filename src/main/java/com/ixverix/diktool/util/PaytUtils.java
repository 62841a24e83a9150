/*
 * Passes the request straight to RequestUtils.post, so it uses the same server address and
 * main-thread callbacks.
 */
package com.ixverix.diktool.util;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Callback;

/**
 * 支付宝下单请求，发往同一服务器
 */
public class PaytUtils {

    public static void postZfb(String path, JsonObject jsonObject, Callback<ResponseBody> callback) {
        RequestUtils.post(path, jsonObject, callback);
    }
}
