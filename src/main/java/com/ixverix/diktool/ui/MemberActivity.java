/*
 * Membership purchase screen. onCreate sends three separate requests: the plan list ("charge"),
 * the enabled payment methods ("pay_style") and the comments ("comment"). Each callback fills its
 * own fields and then binds views on the UI thread. The user picks a plan, held in mChargeBean,
 * and a payment method, held as the selected state of the two pay rows; the pay button posts an
 * order for that pair. The Alipay branch passes the returned order string to payV2, which reports
 * back through mHandler, and the WeChat branch saves the pending order and calls wxPay. Two
 * Handler loops keep the purchase ticker and the comment list scrolling until the activity is
 * destroyed.
 */
package com.ixverix.diktool.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ixverix.diktool.R;
import com.ixverix.diktool.adapter.ChargeAdapter;
import com.ixverix.diktool.adapter.CommentAdapter;
import com.ixverix.diktool.adapter.MyAdapter;
import com.ixverix.diktool.adapter.MyOrderAdapter;
import com.ixverix.diktool.bean.ChargeBean;
import com.ixverix.diktool.bean.CommentBean;
import com.ixverix.diktool.bean.PayBean;
import com.ixverix.diktool.bean.WxpayBean;
import com.ixverix.diktool.pay.PayResult;
import com.ixverix.diktool.util.BaseUtil;
import com.ixverix.diktool.util.CommonUtils;
import com.ixverix.diktool.util.PaytUtils;
import com.ixverix.diktool.util.RequestUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the selection state shared between the network callbacks, the pay row click listeners and
 * the pay button.
 */
public class MemberActivity extends AppCompatActivity {
    /**
     * Message.what value that payV2 sets on the result message and that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Read only by setStatusBar; while it is false the status bar is made transparent.
     */
    protected boolean useThemestatusBarColor = false;
    /**
     * Replaced with a new list on each successful "charge" response. Its positions match the plan
     * adapter's positions, so the click listener can index it directly.
     */
    private List<ChargeBean> chargeBeans;
    private List<PayBean> payBeans;
    private ChargeAdapter adapter;
    /**
     * Plan adapter, created on the UI thread once the plan list arrives. Its own click listener
     * refers to it to move the highlight.
     */
    private MyAdapter adapter1;
    private SharedPreferences preferences;
    /**
     * Read once in onCreate from APP_INFO and empty if the key is missing. It is shown as the user
     * ID and appended to every trade number.
     */
    private String userName;
    private TextView tvMemberStatus;
    /**
     * Currently chosen plan. It stays null until the plan list is bound, and the pay button
     * refuses with a toast while it is null.
     */
    private ChargeBean mChargeBean;
    /**
     * Written on each pay button press. The WeChat callback reads it again when the response
     * arrives and saves it with the pending order.
     */
    private String tradeNumber;
    /**
     * 1 enables WeChat Pay. It stays 0 if the "pay_style" request fails or returns a code other
     * than 1.
     */
    private int wxStatus;
    /**
     * 1 enables Alipay, with the same defaults as wxStatus.
     */
    private int zfbStatus;
    private SharedPreferences orderPreferences;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in payV2's worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                        // Status "9000" takes the empty branch. Any other status, including a
                        // missing one, shows the failure toast; TextUtils.equals also accepts null
                        // without throwing.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 支付成功时不做处理

                        } else {
                            Toast.makeText(MemberActivity.this, "订单支付失败！", Toast.LENGTH_SHORT).show();
                        }


                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBar();
        setContentView(R.layout.activity_member);

        ImageView iv_return = findViewById(R.id.iv_return);
        // The back arrow simply finishes the activity.
        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView1 = findViewById(R.id.recyclerview1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Fills the horizontal ticker with 50 generated purchase lines; see generateRandomList.
        List<String> dataList = generateRandomList(50);

        // 创建适配器并设置给RecyclerView
        recyclerView1.setAdapter(new MyOrderAdapter(dataList));
        // Ticker loop. Every 50 ms it scrolls 10 px to the right, which is 20 ticks per second, or
        // about 200 px per second. Change interval or deltaX to change the speed.
        final Handler handler = new Handler();
        int interval = 50; // 每次移动的间隔时间，单位为毫秒快慢更改数字
        final int deltaX = 10; // 每次移动的像素数，根据实际需求调整
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView1.smoothScrollBy(deltaX, 0);

                // Re-posts only while the activity is alive, so the loop stops after destruction
                // instead of posting forever.
                if (!isDestroyed()) {
                    handler.postDelayed(this, interval);
                }
            }
        }, interval);


        TextView tvMemberId = findViewById(R.id.member_userid);
        tvMemberStatus = findViewById(R.id.tv_member_status);

        // The same APP_INFO store is read again in onResume for USER_TIME.
        preferences = getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        userName = preferences.getString("USER_NAME", "");
        tvMemberId.setText("用户ID：" + userName);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        // Plan list callback. JSON parsing happens in the callback; view work is wrapped in
        // runOnUiThread, so it runs on the main thread whichever thread delivers the callback.
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String string = response.body().string();
                        JSONObject rootJson = new JSONObject(string);
                        int code = rootJson.getInt("code");
                        // Only code 1 is handled. Any other code leaves the list without an
                        // adapter and mChargeBean null, so the pay button only shows the "no plan
                        // selected" toast.
                        if (code == 1) {
                            String data = rootJson.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            chargeBeans = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Every key is required. One missing field throws JSONException,
                                // which drops the whole list; the exception is only printed.
                                String id = object.getString("id");
                                String name = object.getString("name");
                                String new_price = object.getString("new_price");
                                String origin_price = object.getString("origin_price");
                                String label = object.getString("label");
                                String remark = object.getString("remark");
                                // The constructor takes origin_price before new_price, the reverse
                                // of the order the fields are read above.
                                ChargeBean bean = new ChargeBean(id, name, origin_price, new_price, label, remark);
                                chargeBeans.add(bean);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // A tap moves the highlight and sets mChargeBean from the same
                                    // position, so the highlight and the plan that gets paid stay
                                    // in step.
                                    adapter1 = new MyAdapter(chargeBeans, new MyAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            adapter1.setSelectedItem(position);
                                            mChargeBean = chargeBeans.get(position);
                                        }
                                    });
                                    // The first plan is preselected in both the adapter and
                                    // mChargeBean, so paying works without a tap.
                                    adapter1.setSelectedItem(0);
                                    recyclerView.setAdapter(adapter1);

                                    mChargeBean = chargeBeans.get(0);
                                }
                            });
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        };
        // The three requests may answer in any order. Each callback writes only its own fields, so
        // their order does not matter.
        RequestUtils.get("charge", callback);
        RelativeLayout llZfbPay = findViewById(R.id.ll_zfb_pay);
        RelativeLayout llWxPay = findViewById(R.id.ll_wx_pay);
        ImageView imZfb = findViewById(R.id.ll_zfb_pay_img);
        ImageView imWx = findViewById(R.id.ll_wx_pay_img);
        View spacing = findViewById(R.id.ll_pay_spacing);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("channel", "mkxiaomi");
        Callback<ResponseBody> callback1 = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        JSONObject rootJson = new JSONObject(string);
                        int code = rootJson.getInt("code");
                        if (code == 1) {
                            String data = rootJson.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            wxStatus = jsonObject1.getInt("weixin");
                            zfbStatus = jsonObject1.getInt("zhifubao");
                        }

                        // Runs even when code is not 1. The flags then keep their earlier values,
                        // 0 on first load, and the last branch hides both rows.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When both methods are enabled, the Alipay row is marked first,
                                // but performClick on the WeChat row then runs its listener. That
                                // clears the Alipay selection, so WeChat ends up the default.
                                if (wxStatus == 1 && zfbStatus == 1) {
                                    llZfbPay.setSelected(true);
                                    imZfb.setVisibility(View.VISIBLE);
                                    llZfbPay.setBackgroundResource(R.drawable.charge_select);
                                    llWxPay.performClick();
                                } else if (wxStatus == 1 && zfbStatus == 0) {
                                    // Only WeChat is enabled: the spacer and the Alipay row are
                                    // hidden, and WeChat is selected.
                                    spacing.setVisibility(View.GONE);
                                    llWxPay.performClick();
                                    llZfbPay.setVisibility(View.GONE);
                                } else if (wxStatus == 0 && zfbStatus == 1) {
                                    // Only Alipay is enabled: mirror of the branch above.
                                    spacing.setVisibility(View.GONE);
                                    llZfbPay.performClick();
                                    llWxPay.setVisibility(View.GONE);
                                } else {
                                    // Covers every other pair of values. Both rows are hidden and
                                    // neither is selected, so the pay button shows "no payment
                                    // method selected".
                                    llWxPay.setVisibility(View.GONE);
                                    llZfbPay.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        };
        RequestUtils.post("pay_style", jsonObject, callback1);

        // The two row listeners keep exactly one row selected. The pay button reads that
        // isSelected state to choose the branch.
        llZfbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llZfbPay.setSelected(true);
                llWxPay.setSelected(false);
                imZfb.setVisibility(View.VISIBLE);
                imWx.setVisibility(View.INVISIBLE);
                llZfbPay.setBackgroundResource(R.drawable.charge_select);
                llWxPay.setBackgroundResource(R.drawable.box_small_bg);
            }
        });

        llWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llZfbPay.setSelected(false);
                llWxPay.setSelected(true);
                imZfb.setVisibility(View.INVISIBLE);
                imWx.setVisibility(View.VISIBLE);
                llWxPay.setBackgroundResource(R.drawable.charge_select);
                llZfbPay.setBackgroundResource(R.drawable.box_small_bg);
            }
        });


        ListView listView = findViewById(R.id.lv_comment);
        // Consuming every touch stops manual scrolling, so only the auto-scroll loop below moves
        // the comments.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 禁止用户触摸ListView
            }
        });
        // Captured by the callback and filled there before it is handed to the UI thread. The list
        // is never cleared, so a second response would append to it.
        List<CommentBean> commentList = new ArrayList<>();
        Callback<ResponseBody> callback2 = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        JSONObject rootJson = new JSONObject(string);
                        int code = rootJson.getInt("code");
                        if (code == 1) {
                            String data = rootJson.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String content = jsonObject1.getString("content");
                                String img_url = jsonObject1.getString("img_url");
                                CommentBean bean = new CommentBean(content, img_url);
                                commentList.add(bean);
                            }
                            // 列表填充完成后只设置一次适配器并启动一个自动滚动循环
                            if (jsonArray.length() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listView.setAdapter(new CommentAdapter(getApplicationContext(), commentList));
                                        final Handler handler = new Handler();
                                        final int interval = 1500; // 间隔时间，单位为毫秒
                                        // Scroll loop every 1.5 s. count starts at -1, and each
                                        // tick scrolls to ++count until count equals the item
                                        // count; then it resets to -1. With 3 comments the targets
                                        // are 0, 1, 2, 3, -1, 0, …, a cycle of 5 ticks, or 7.5 s.
                                        final Runnable runnable = new Runnable() {
                                            int count = -1;

                                            @Override
                                            public void run() {
                                                if (count == listView.getAdapter().getCount()) {
                                                    count = -1;  // 重置计数器，实现循环滚动
                                                    listView.smoothScrollToPosition(count);
                                                } else {
                                                    listView.smoothScrollToPosition(++count);
                                                }
                                                // Same lifetime check as the ticker, so the loop
                                                // ends once the activity is destroyed.
                                                if (!isDestroyed()) {
                                                    handler.postDelayed(this, interval);
                                                }
                                            }
                                        };
                                        handler.postDelayed(runnable, interval);

                                    }
                                });
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        };
        RequestUtils.get("comment", callback2);
        Button btnStartPay = findViewById(R.id.btn_start_pay);
        // Checks run in order: a plan must be chosen, then a method must be selected, then that
        // method's app must be installed. Each failed check shows its own toast.
        btnStartPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChargeBean != null) {
                    if (llZfbPay.isSelected()) {
                        if (CommonUtils.isZFBInstalled(getApplicationContext())) {

                            // Trade number is "DK", then epoch milliseconds, "_" and the user
                            // name. For example, user "abc" at 123456 ms gives "DK123456_abc". The
                            // WeChat branch uses "-" instead of "_".
                            tradeNumber = "DK" + System.currentTimeMillis() + "_" + userName;
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("trade", tradeNumber);
                            jsonObject.addProperty("subject", mChargeBean.getName());
                            jsonObject.addProperty("price", mChargeBean.getNewPrice());
                            jsonObject.addProperty("body", mChargeBean.getRemark());
                            Callback<ResponseBody> callback = new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            String string = response.body().string();
                                            Log.d("xxxyyy", "onFailure: " + string);
                                            // The response body is passed through Html.fromHtml
                                            // and toString, turning the HTML text into the plain
                                            // order string that payV2 hands to the SDK.
                                            Spanned spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
                                            String s = spanned.toString();
                                            // payV2 starts its own thread, so calling it from the
                                            // callback does not run the SDK on this thread.
                                            payV2(s);
                                        } else {
                                            // The toast suffix tells failures apart: 1 for an
                                            // unsuccessful HTTP status, 2 for a body read error, 3
                                            // for a transport failure.
                                            Toast.makeText(getApplicationContext(), "支付宝订单生成失败1!", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "支付宝订单生成失败2!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    Toast.makeText(getApplicationContext(), "支付宝订单生成失败3!", Toast.LENGTH_SHORT).show();
                                }
                            };
                            // The Alipay order is sent through PaytUtils, while every other
                            // request here goes through RequestUtils.
                            PaytUtils.postZfb("AopClientTool.php", jsonObject, callback);
                        } else {
                            Toast.makeText(getApplicationContext(), "未安装支付宝，请先安装！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (llWxPay.isSelected()) {
                        if (CommonUtils.isWXInstalled(getApplicationContext())) {
                            tradeNumber = "DK" + System.currentTimeMillis() + "-" + userName;
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("trade", tradeNumber);
                            jsonObject.addProperty("description", mChargeBean.getName());
                            jsonObject.addProperty("price", mChargeBean.getNewPrice());
                            Callback<ResponseBody> callback1 = new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            // The pending order (title, price, trade) is saved to
                                            // ORDER_START before the body is parsed, so it is
                                            // stored even when parsing fails afterwards. The
                                            // values are read from mChargeBean and tradeNumber at
                                            // response time.
                                            orderPreferences = getSharedPreferences("ORDER_START", Context.MODE_PRIVATE);
                                            SharedPreferences.Editor orderEdit = orderPreferences.edit();
                                            orderEdit.putString("TITLE", mChargeBean.getName());
                                            orderEdit.putString("PRICE", mChargeBean.getNewPrice());
                                            orderEdit.putString("TRADE", tradeNumber);
                                            orderEdit.apply();
                                            String string = response.body().string();
                                            Log.d("xxxyyy", "onResponse: " + string);
                                            // Expects the keys appid, merid, preid, nonce,
                                            // timestamp and sign. Any missing key throws
                                            // JSONException and shows toast 2.
                                            JSONObject root = new JSONObject(string);
                                            String appid = root.getString("appid");
                                            String mId = root.getString("merid");
                                            String preId = root.getString("preid");
                                            String nonce = root.getString("nonce");
                                            String timestamp = root.getString("timestamp");
                                            String signature = root.getString("sign");
                                            wxPay(new WxpayBean(appid, mId, preId, nonce, timestamp, signature));
                                        } else {
                                            Toast.makeText(getApplicationContext(), "微信订单生成失败1!", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "微信订单生成失败2!", Toast.LENGTH_SHORT).show();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "微信订单生成失败2!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    Toast.makeText(getApplicationContext(), "微信订单生成失败3!", Toast.LENGTH_SHORT).show();
                                }
                            };
                            // The path is relative to whatever base RequestUtils.post applies.
                            RequestUtils.post("wxpay/WxPayTool.php", jsonObject, callback1);
                        } else {
                            Toast.makeText(getApplicationContext(), "未安装微信，请先安装！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "未选择支付方式！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "未选择会员套餐！", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds size lines. Each one is "1***" plus a digit from 0 to 9, a minute count from 1 to 30
     * and one of two plan suffixes. For example, draws of 0.47 give digit 4 and minutes
     * (int)(0.47*30+1) = 15. Collections.shuffle then reorders the finished list.
     */
    private List<String> generateRandomList(int size) {
        List<String> list = new ArrayList<>();
        String[] suffixes = new String[]{"终生会员", "年卡会员"};

        for (int i = 0; i < size; i++) {
            String prefix = "1***" + (int) (Math.random() * 10);
            int time = (int)(Math.random() * 30 + 1);
            String suffix = suffixes[(int) (Math.random() * suffixes.length)];
            String item = prefix + "于" + time + " 分钟前，" + "购买了 " + suffix;
            list.add(item);
        }

        Collections.shuffle(list); // 随机打乱列表元素的顺序

        return list;
    }

    /**
     * Copies the server's prepay fields into a PayReq, with packageValue fixed to "Sign=WXPay",
     * and dispatches it with sendReq. Nothing in this activity waits for the payment outcome.
     */
    public void wxPay(WxpayBean wxpayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp(wxpayBean.getAppId());
        PayReq request = new PayReq(); //调用微信api支付

        request.appId = wxpayBean.getAppId(); //微信开放平台id

        request.partnerId = wxpayBean.getMerId(); //微信支付分配商户号

        request.prepayId = wxpayBean.getPreId();//预支付会话id，从服务器请求接口返回

        request.packageValue = "Sign=WXPay"; //固定值

        request.nonceStr = wxpayBean.getNonce();//随机字符串

        request.timeStamp = wxpayBean.getTimestamp(); //时间戳

        request.sign = wxpayBean.getSignature();//签名，返回参数签名

        api.sendReq(request);
    }

    /**
     * One-button dialog; this overload passes no dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new Thread. The result map
     * is posted to mHandler, which handles it on the thread that created the activity.
     */
    public void payV2(String orderInfo) {



        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final String payInfo = orderInfo;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseUtil.CheckMember(this, new BaseUtil.CheckMemberCallback() {
            @Override
            public void onResult(boolean isMember) {
                if (isMember) {
                    String userTime = preferences.getString("USER_TIME", "");
                    Date date = new Date(Long.parseLong(userTime) * 1000L);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formattedTime = sdf.format(date);
                    tvMemberStatus.setText("会员到期时间：" + formattedTime);


                }
            }
        });
    }
    /**
     * The layout flags let content draw behind the status bar. The bar is then made transparent,
     * or the theme color when useThemestatusBarColor is true.
     */
    protected void setStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (useThemestatusBarColor) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colortheme));
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
