/*
 * Builds the account page: it shows the stored user ID, reveals the member views only when the
 * server reports the right channel status, and refreshes the membership text every time the page
 * resumes. onCreateView inflates the binding, starts the async "check_status" request, reads the
 * "APP_INFO" preferences, wires every button to the shared onClick, and registers the
 * activity-result launcher. onClick dispatches on view ID to a web page or another activity. Only
 * the logout row goes through the launcher, whose callback can finish the host activity. onResume
 * reuses the preferences loaded in onCreateView to format the member expiry time.
 */
package com.ixverix.diktool.home.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ixverix.diktool.R;
import com.ixverix.diktool.databinding.FragmentMyBinding;
import com.ixverix.diktool.ui.AboutActivity;
import com.ixverix.diktool.ui.LogoutActivity;
import com.ixverix.diktool.ui.MemberActivity;
import com.ixverix.diktool.ui.SuggestActivity;
import com.ixverix.diktool.ui.WebActivity;
import com.ixverix.diktool.util.BaseUtil;
import com.ixverix.diktool.util.RequestUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the fragment has
     * a view.
     */
    private FragmentMyBinding binding;
    /**
     * Loaded in onCreateView and read again in onResume for USER_TIME; the lifecycle runs
     * onCreateView first, so it is set by then.
     */
    private SharedPreferences preferences;
    /**
     * Written from two async callbacks: the status check makes it visible, and the member check
     * sets its text.
     */
    private TextView tvMemberStatus;
    /**
     * Registered in onCreateView, before the fragment starts, which registerForActivityResult
     * requires; the logout branch of onClick launches it.
     */
    private ActivityResultLauncher<Intent> launcher;
    private static final int REQUEST_CODE = 1;
    private String userName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //会员到期时间TextView
        tvMemberStatus = binding.tvMemberStatus;

        CardView cdMember = binding.cdMemberBtn;

        LinearLayout llMemberMenu = binding.llMemberMenu;

        //根据渠道状态决定是否显示会员入口
        JsonObject jsonObject = new JsonObject();
        // The request body holds only the channel name; the server's status for that channel
        // decides whether the member entry points appear.
        jsonObject.addProperty("channel", "mkxiaomi");

        // The request is asynchronous, so the three member views keep their layout visibility
        // until the callback below changes them.
        RequestUtils.post("check_status", jsonObject, new Callback<ResponseBody>(){

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On a non-2xx response, nothing is shown, so the member entry points stay as laid
                // out.
                if(response.isSuccessful()){
                    try {
                        // string() reads the whole body at once; a read failure lands in the
                        // IOException branch.
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        // Both checks must pass: with code 1 and status 0, all three views become
                        // visible; with code 1 and status 1, or any other code, nothing changes.
                        if(jsonObject.getInt("code") == 1){
                            if(jsonObject.getInt("status") == 0){
                                tvMemberStatus.setVisibility(View.VISIBLE);
                                cdMember.setVisibility(View.VISIBLE);
                                llMemberMenu.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body or a missing "code" or "status" key leaves the member
                        // views in their layout state.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, which leaves the member views in their layout state.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        //用户协议按钮
        RelativeLayout rlAgreement = binding.rlAgreement;
        //隐私政策按钮
        RelativeLayout rlPrivacy = binding.rlPrivacy;
        //问题反馈按钮
        RelativeLayout rlSuggest = binding.rlSuggest;
        //关于按钮
        RelativeLayout rlAbout = binding.rlAbout;
        //注销帐号按钮
        RelativeLayout rlLogout = binding.rlLogout;
        //获取会员按钮
        RelativeLayout rlMember = binding.rlMember;
        //在线联系
        Button cvContact = binding.cvContact;
        //获取会员
        Button btnMember = binding.btnMember;
        //帮助
        Button cvHelp = binding.cvHelp;

        //读取本地账号数据
        TextView tvName = binding.tvName;
        // The same preferences file holds USER_NAME and USER_TIME.
        preferences = getActivity().getSharedPreferences("APP_INFO", Context.MODE_PRIVATE);
        // An empty default means the label shows only the prefix when no user name has been
        // stored.
        userName = preferences.getString("USER_NAME", "");
        tvName.setText("用户ID：" + userName);

        //按钮点击监听
        rlAgreement.setOnClickListener(this);
        // All nine views share the one onClick handler, which tells them apart by ID.
        rlPrivacy.setOnClickListener(this);
        rlSuggest.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        rlMember.setOnClickListener(this);
        btnMember.setOnClickListener(this);
        cvContact.setOnClickListener(this);
        cvHelp.setOnClickListener(this);

        // 1 注册
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            // 2 回调
            @Override
            public void onActivityResult(ActivityResult result) {
                // 3 处理返回的数据
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A RESULT_OK result with no Intent is ignored.
                    Intent data = result.getData();
                    if (data != null) {
                        String logout = data.getStringExtra("logout");
                        // Only the exact string "yes" closes the host activity; any other value
                        // keeps the page open.
                        if (logout.equals("yes")) {
                            getActivity().finish();
                        }
                    }
                }
            }
        });

        return root;
    }

    @Override
    public void onClick(View view) {

        // IDs are compared in order, and the first match wins; an unmatched ID does nothing.
        if(view.getId() == R.id.rl_agreement){ //用户协议

            // WebActivity gets its title from the "name" extra and its page from the "url" extra,
            // and the four web entries differ only in these two values.
            Intent intent =new Intent(getActivity(), WebActivity.class);
            intent.putExtra("name", getActivity().getResources().getString(R.string.btn_agreement));
            intent.putExtra("url", "http://app.example/agreement.html");
            startActivity(intent);

        }else if(view.getId() == R.id.rl_privacy){ //隐私政策

            Intent intent =new Intent(getActivity(), WebActivity.class);
            intent.putExtra("name", getActivity().getResources().getString(R.string.btn_privacy));
            intent.putExtra("url", "http://app.example/privacy.html");
            startActivity(intent);

        }else if(view.getId() == R.id.rl_suggest){ //投诉建议

            startActivity(new Intent(getActivity(), SuggestActivity.class));

        }else if(view.getId() == R.id.rl_about){ //关于我们

            startActivity(new Intent(getActivity(), AboutActivity.class));

        }else if(view.getId() == R.id.rl_logout){ //注销帐号

            Intent intent = new Intent(getActivity(), LogoutActivity.class);
            // Logout is the only entry started through the launcher, so it is the only one whose
            // result is checked.
            launcher.launch(intent);

        }else if(view.getId() == R.id.cv_contact){ //在线联系

            Intent intent =new Intent(getActivity(), WebActivity.class);
            intent.putExtra("name", getActivity().getResources().getString(R.string.btn_contact));
            intent.putExtra("url", "http://app.example/chat.html");
            startActivity(intent);

        }else if(view.getId() == R.id.cv_help){ //帮助

            Intent intent =new Intent(getActivity(), WebActivity.class);
            intent.putExtra("name", getActivity().getResources().getString(R.string.btn_help));
            intent.putExtra("url", "http://app.example/help.html");
            startActivity(intent);

        } else if (view.getId() == R.id.rl_member || view.getId() == R.id.btn_member) { //获取会员

            // The member row and the member button lead to the same screen.
            startActivity(new Intent(getActivity(), MemberActivity.class));

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the text also refreshes after returning from the member
        // screen.
        BaseUtil.CheckMember(getActivity(), new BaseUtil.CheckMemberCallback() {
            @Override
            public void onResult(boolean member) {
                //如果是会员
                if (member) {
                    // USER_TIME is read as a count of seconds; for example, "1000" becomes 1000 ×
                    // 1000 = 1,000,000 milliseconds for Date.
                    String time = preferences.getString("USER_TIME", "");
                    Date date = new Date(Long.parseLong(time) * 1000);
                    // The pattern is formatted in the device's default time zone and locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String format = sdf.format(date);
                    tvMemberStatus.setText("会员到期时间：" + format);
                } else {
                    tvMemberStatus.setText("您还不是会员哦!");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected, because the fragment
        // instance can outlive its view.
        binding = null;
    }
}
