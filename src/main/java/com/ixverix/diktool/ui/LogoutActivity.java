/*
 * Asks the server to delete the account tied to the stored user id. A tap on confirm posts
 * {"user": USER_NAME} to "logout". The reply counts as success only if it is HTTP 2xx and its JSON
 * code is 1.
 */
package com.ixverix.diktool.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixverix.diktool.R;
import com.ixverix.diktool.util.RequestUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注销帐号：成功后清除本地数据，并以 "logout" = "yes" 返回
 */
public class LogoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);

        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read once here and shared by the click handler and the callback, both of which run on
        // the main thread because RequestUtils delivers callbacks there.
        SharedPreferences preferences = getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject jsonObject = new JsonObject();
                // An empty string is sent if no id was ever stored.
                jsonObject.addProperty("user", preferences.getString("USER_NAME", ""));
                RequestUtils.post("logout", jsonObject, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.isSuccessful() && new JSONObject(response.body().string()).getInt("code") == 1) {
                                // Clears every APP_INFO key, including USER_NAME and USER_TIME.
                                // MainActivity then generates a fresh id the next time it is
                                // created.
                                preferences.edit().clear().apply();
                                setResult(RESULT_OK, new Intent().putExtra("logout", "yes"));
                                finish();
                                return;
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                        // A failed status, a code other than 1, a missing code or a body that is
                        // not JSON all end here and show the same failure toast. The null
                        // Throwable is never read in onFailure.
                        onFailure(call, null);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "注销失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
