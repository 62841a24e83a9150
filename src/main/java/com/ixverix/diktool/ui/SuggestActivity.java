/*
 * Lets the user send free-text feedback tagged with their stored id. A tap on OK trims the input,
 * rejects empty text locally, then posts the user and content to "suggest". The screen closes only
 * when the reply is HTTP 2xx with JSON code 1, so after a failure the typed text stays for another
 * try.
 */
package com.ixverix.diktool.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ixverix.diktool.databinding.ActivitySuggestBinding;
import com.ixverix.diktool.util.RequestUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 问题反馈
 */
public class SuggestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestBinding binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvName.setText("问题反馈");
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces or newlines counts as empty and
                // never reaches the server.
                String content = binding.etInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getApplicationContext(), "请输入反馈内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // The id is read at tap time. It is an empty string if MainActivity never stored
                // one.
                jsonObject.addProperty("user", getSharedPreferences("APP_INFO", Context.MODE_PRIVATE).getString("USER_NAME", ""));
                jsonObject.addProperty("content", content);
                RequestUtils.post("suggest", jsonObject, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // The body is read as a string only once, because a response body
                            // stream can be consumed only once.
                            if (response.isSuccessful() && new JSONObject(response.body().string()).getInt("code") == 1) {
                                Toast.makeText(getApplicationContext(), "感谢您的反馈！", Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                        // Every path other than success ends here: a failed status, a code other
                        // than 1, a missing code or a body that is not JSON. All of them show the
                        // same failure toast, and the null Throwable is never used.
                        onFailure(call, null);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The application context keeps the toast usable even if this screen has
                        // already been closed.
                        Toast.makeText(getApplicationContext(), "反馈提交失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
