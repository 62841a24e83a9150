/*
 * Shows a web page under a title bar, with a back arrow that closes the screen.
 */
package com.ixverix.diktool.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverix.diktool.databinding.ActivityWebBinding;

/**
 * 网页：标题取自 "name"，页面取自 "url"
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing "name" extra leaves the title blank, since setText(null) shows no text.
        binding.tvName.setText(getIntent().getStringExtra("name"));
        // 页面内的链接继续在本页打开
        binding.wvBox.setWebViewClient(new WebViewClient());
        binding.wvBox.loadUrl(getIntent().getStringExtra("url"));

        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
