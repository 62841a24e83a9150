/*
 * Shows CommentBean rows from list_item_comment, each with an image that Glide loads from the
 * comment's image URL, plus the comment text. Recycled rows are reused, but their child views are
 * looked up again on every call.
 */
package com.ixverix.diktool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixverix.diktool.R;
import com.ixverix.diktool.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<CommentBean> {
    private List<CommentBean> mComments;
    private Context context;

    public CommentAdapter(Context context, List<CommentBean> comments) {
        super(context, 0, comments);
        this.mComments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // This counts the same list that was handed to the ArrayAdapter superclass, so it agrees
        // with getItem while both refer to that list.
        return mComments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_comment, parent, false);
        }

        CommentBean comment = getItem(position);
        ImageView ivImg = convertView.findViewById(R.id.iv_img);
        TextView tvContent = convertView.findViewById(R.id.tv_comment_content);

        // Loading into a reused ImageView replaces any earlier Glide request for that view, so a
        // recycled row ends up showing this comment's image.
        Glide.with(context)
                .load(comment.getImgUrl())
                .into(ivImg);

        tvContent.setText(comment.getContent());

        return convertView;
    }
}
