/*
 * Shows CountryBean items as list_item_app tiles, each with a title and a cover that Glide loads
 * with rounded corners. Tapping a cover runs BaseUtil.CheckMember with the stored activity.
 * Members are sent to VideoPlayActivity with no extras. Everyone else goes to VideoDemoActivity,
 * with the item's url passed as "videoUrl".
 */
package com.ixverix.diktool.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.CountryBean;
import com.ixverix.diktool.ui.VideoDemoActivity;
import com.ixverix.diktool.ui.VideoPlayActivity;
import com.ixverix.diktool.util.BaseUtil;

import java.util.List;

public class VideoDemoAdapter extends ArrayAdapter<CountryBean> {
    /**
     * Kept only for the CheckMember call. Activities are started through getContext().
     */
    private Activity activity;
    public VideoDemoAdapter(Activity activity,Context context, List<CountryBean> appList) {
        super(context, 0, appList);
        this.activity=activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when there is nothing to recycle. Child views are looked
            // up again on every call.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_app, parent, false);
        }

        CountryBean appBean = getItem(position);
        TextView tvAppTitle = convertView.findViewById(R.id.tv_app_title);
        ImageView ivAppCover = convertView.findViewById(R.id.iv_app_cover);

        tvAppTitle.setText(appBean.getTitle());

        // Glide applies this 20-pixel corner radius to the loaded cover.
        RoundedCorners roundedCorners = new RoundedCorners(20);

        Glide.with(getContext())
                .load(appBean.getImg())
                .transform(roundedCorners)
                .into(ivAppCover);

        // A new listener is set on every bind, so a reused row acts on the item it currently
        // shows, captured here as appBean.
        ivAppCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseUtil.CheckMember(activity,new BaseUtil.CheckMemberCallback() {
                    @Override
                    public void onResult(boolean isMember) {
                    // The membership result arrives through the callback, and the choice of screen
                    // is made only once it has arrived.
                    if(isMember){
                        getContext().startActivity(new Intent(getContext(),VideoPlayActivity.class));
                    }else{
                        // The url is read when the tap is handled, from the item bound to this
                        // row.
                        String url = appBean.getUrl();

                        Intent intent = new Intent(getContext(), VideoDemoActivity.class);
                        intent.putExtra("videoUrl", url);
                        getContext().startActivity(intent);
                    }
                    }
                });
            }
        });

        return convertView;
    }
}
