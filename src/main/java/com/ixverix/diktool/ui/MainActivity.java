/*
 * Hosts the two main pages in one container and makes sure a local user id exists before either
 * page is shown. The first page is added only on a fresh start. After that, each tab change puts
 * in a new fragment instance, so a page is rebuilt rather than kept.
 */
package com.ixverix.diktool.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixverix.diktool.R;
import com.ixverix.diktool.home.my.MyFragment;
import com.ixverix.diktool.home.tool.ToolFragment;

/**
 * 启动页：底部两个标签在“工具”和“我的”之间切换
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 首次启动时生成本机用户ID，两个页面都从 APP_INFO 读取
        SharedPreferences preferences = getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        if (preferences.getString("USER_NAME", "").isEmpty()) {
            // Math.random() is in [0, 1), so the id runs from 1000000000 to 9999999999 and always
            // has ten digits. For example, 0.5 gives 1000000000 + 4500000000 = 5500000000.
            String userId = String.valueOf(1000000000L + (long) (Math.random() * 9000000000L));
            preferences.edit().putString("USER_NAME", userId).apply();
        }

        // On recreation the fragment manager restores the shown page itself. Adding one again
        // would replace the restored page.
        if (savedInstanceState == null) {
            showPage(new ToolFragment());
        }
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showPage(checkedId == R.id.rb_my ? new MyFragment() : new ToolFragment());
            }
        });
    }

    /**
     * commit() is asynchronous, so the new page exists only after the main looper runs the
     * transaction.
     */
    private void showPage(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
