/*
 * Sends GET and POST requests by paths relative to one server and hands the raw response body to
 * the caller's callback. Each request builds a fresh client, so a change to the property takes
 * effect on the next request.
 */
package com.ixverix.diktool.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 网络请求：服务器地址取自系统属性 diktool.server，回调在主线程执行
 */
public class RequestUtils {

    interface Api {
        @GET
        Call<ResponseBody> get(@Url String path);

        @POST
        Call<ResponseBody> post(@Url String path, @Body JsonObject body);
    }

    /**
     * Retrofit accepts the base URL only if it ends with a slash. Relative paths such as "video"
     * then resolve under it.
     */
    static Api api() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("diktool.server", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build()
                .create(Api.class);
    }

    public static void get(String path, Callback<ResponseBody> callback) {
        api().get(path).enqueue(callback);
    }

    public static void post(String path, JsonObject jsonObject, Callback<ResponseBody> callback) {
        api().post(path, jsonObject).enqueue(callback);
    }
}
