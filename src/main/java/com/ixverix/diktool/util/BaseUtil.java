/*
 * Static helpers shared by several screens: a membership check against the server, a toast with a
 * custom layout, and a short form for large counts. CheckMember reports through its callback on
 * the main thread, since RequestUtils delivers callbacks there. It also caches the expiry in
 * APP_INFO as a side effect.
 */
package com.ixverix.diktool.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixverix.diktool.databinding.CustomToastBinding;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseUtil {

    /**
     * Receives exactly one result per CheckMember call, with false on any failure.
     */
    public interface CheckMemberCallback {
        void onResult(boolean isMember);
    }

    /**
     * 向服务器查询会员到期时间（秒），存为 APP_INFO 的 USER_TIME；到期时间晚于现在才是会员
     */
    public static void CheckMember(Activity activity, CheckMemberCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user", preferences.getString("USER_NAME", ""));
        RequestUtils.post("check_member", jsonObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                boolean isMember = false;
                if (response.isSuccessful()) {
                    try {
                        JSONObject rootJson = new JSONObject(response.body().string());
                        if (rootJson.getInt("code") == 1) {
                            // The expiry is stored before it is parsed, so even a value that then
                            // fails to parse replaces USER_TIME.
                            String time = rootJson.getString("time");
                            preferences.edit().putString("USER_TIME", time).apply();
                            // Seconds are scaled to milliseconds to compare with the clock. An
                            // expiry one hour ahead gives true, and one equal to the current time
                            // gives false.
                            isMember = Long.parseLong(time) * 1000L > System.currentTimeMillis();
                        }
                    } catch (IOException | JSONException | NumberFormatException e) {
                        // 无法读取的应答不算会员
                    }
                }
                callback.onResult(isMember);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onResult(false);
            }
        });
    }

    /**
     * The activity supplies the inflater for the toast layout, the context owns the toast, and
     * tv_toast shows the text.
     */
    public static void showToast(Activity activity, Context context, String text) {
        CustomToastBinding binding = CustomToastBinding.inflate(activity.getLayoutInflater());
        binding.tvToast.setText(text);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 数量显示：一万以下原样，一万起以“w”为单位保留一位小数
     */
    public static String getNum(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Integer division drops the hundreds first. For example, 12345 becomes 12 and then
        // "1.2w", and 10000 becomes "1.0w".
        return (count / 1000) / 10.0 + "w";
    }
}
