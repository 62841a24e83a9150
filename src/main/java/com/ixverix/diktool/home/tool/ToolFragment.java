/*
 * Builds the tools page: a grid of entries loaded from the server and a row of buttons that each
 * open another installed app by package name. onCreateView sends two async requests.
 * "check_status" reveals the hint text and the grid only for code 1 and status 0, and "country"
 * turns each element of its data array into a CountryBean and then sets an adapter over the list
 * on the UI thread. The activity and context captured at creation are what that adapter callback
 * uses. Each button click goes through startApp, which either opens the package or shows a toast.
 */
package com.ixverix.diktool.home.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixverix.diktool.R;
import com.ixverix.diktool.adapter.VideoDemoAdapter;
import com.ixverix.diktool.bean.CountryBean;
import com.ixverix.diktool.databinding.FragmentToolBinding;
import com.ixverix.diktool.util.BaseUtil;
import com.ixverix.diktool.util.CommonUtils;
import com.ixverix.diktool.util.RequestUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToolFragment extends Fragment implements View.OnClickListener {

    private FragmentToolBinding binding;
    /**
     * Assigned just after the status request is sent; both request callbacks read it.
     */
    private GridView gridView;
    /**
     * Filled by the "country" callback; the grid adapter is built over this same list.
     */
    private List<CountryBean> countryBeanList = new ArrayList<>();
    /**
     * Captured only when the fragment is added and not detached; if it stays null, the grid
     * adapter is never set.
     */
    private Activity activity;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentToolBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // This guard keeps the callback from using a null activity or context when the view is
        // created outside an attached state.
        if(this.isAdded() && !isDetached()){
            activity = getActivity();
            context = getContext();
        }

        //上架状态下才显示的文本
        TextView tvTk = binding.tvTk;

        //判断是不是上架状态
        JsonObject jsonObject = new JsonObject();

        // This body matches the status request of the account page, so both pages show or hide
        // their content from the same server flag.
        jsonObject.addProperty("channel", "mkxiaomi");

        RequestUtils.post("check_status", jsonObject, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.getInt("code") == 1) {
                            // With code 1 and status 0, the hint and grid become visible; any
                            // other combination leaves both in their layout state.
                            if (jsonObject.getInt("status") == 0) {
                                tvTk.setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body or a missing key leaves the hint and grid as laid out.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so the hint and grid keep their layout visibility.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        //首页视频演示数据
        gridView = binding.gvAppList;

        // This is a GET with no body; the response must be an object whose "data" array holds one
        // object per grid entry.
        RequestUtils.get("country", new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();

                        JSONObject jsonObject = new JSONObject(body);

                        if (jsonObject.getInt("code") == 1) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // A recreated view asks again, so the list starts empty each time.
                            countryBeanList.clear();
                            // Every element must have "name", "img" and "url" strings; one missing
                            // key throws JSONException, and the page is left without an adapter.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String name = jsonObject1.getString("name");
                                String img = jsonObject1.getString("img");
                                String url = jsonObject1.getString("url");
                                CountryBean countryBean = new CountryBean(name, img, url);
                                // Entries are appended in array order, which is the order the grid
                                // shows them.
                                countryBeanList.add(countryBean);
                            }
                            //调用主线程来更新UI
                            if(activity != null && context != null){
                                // runOnUiThread runs the block at once if it is already on the UI
                                // thread, and otherwise posts it there.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //数据加载完成后，更新状态
                                        gridView.setAdapter(new VideoDemoAdapter(
                                                activity, context, countryBeanList
                                        ));
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure leaves the grid with no adapter and therefore empty.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        //抖音
        Button btnDy = binding.btnDy;
        //快手
        Button btnKs = binding.btnKs;
        //西瓜视频
        Button btnXg = binding.btnXg;
        //小红书
        Button btnXhs = binding.btnXhs;
        //微视
        Button btnWs = binding.btnWs;
        //好看视频
        Button btnHk = binding.btnHk;
        //哔哩哔哩
        Button btnBibi = binding.btnBibi;

        //点击事件监听
        btnDy.setOnClickListener(this);
        btnKs.setOnClickListener(this);
        btnXg.setOnClickListener(this);
        btnXhs.setOnClickListener(this);
        btnWs.setOnClickListener(this);
        btnHk.setOnClickListener(this);
        btnBibi.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View view) {

        // Each button ID maps to one fixed package name; an unmatched ID does nothing.
        if (view.getId() == R.id.btn_dy) {

            startApp("com.ss.android.ugc.aweme");

        } else if (view.getId() == R.id.btn_ks) {

            startApp("com.smile.gifmaker");

        } else if (view.getId() == R.id.btn_xg) {

            startApp("com.ss.android.article.video");

        } else if (view.getId() == R.id.btn_xhs) {

            startApp("com.xingin.xhs");

        } else if (view.getId() == R.id.btn_ws) {

            startApp("com.tencent.weishi");

        } else if (view.getId() == R.id.btn_hk) {

            startApp("com.baidu.haokan");

        } else if (view.getId() == R.id.btn_bibi) {

            startApp("tv.danmaku.bili");

        }
    }

    /**
     * 启动应用
     *
     * @param packageName 包名
     */
    public void startApp(String packageName) {

        // startApp checks whether the package is installed first, so openApp is called only for
        // packages that were found.
        boolean status = CommonUtils.isAppInstalled(getContext(), packageName);
        if (status) {
            CommonUtils.openApp(getContext(), packageName);
        } else {
            // When the package is missing, the user sees a toast asking them to install it, and
            // nothing is launched.
            BaseUtil.showToast(getActivity(), getContext(),"无应用，请先安装！");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; gridView and the other view references stay
        // assigned until the next onCreateView.
        binding = null;
    }
}
