/*
 * Binds the activity_member layout to typed, final references for its pay button, payment option
 * rows and icons, list views and status texts, so callers skip repeated id lookups. Callers start
 * from an inflate overload or from bind with a view that is already inflated. inflate builds the
 * view tree and always ends in bind. bind resolves every id in a fixed order and either builds the
 * binding or throws, so a returned instance never holds a null field.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

/**
 * The constructor is private, so instances come only from bind. Each field is set there once and
 * keeps pointing at the same view for the life of the binding.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartPay;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final View llPaySpacing;

  @NonNull
  public final RelativeLayout llWxPay;

  @NonNull
  public final ImageView llWxPayImg;

  @NonNull
  public final RelativeLayout llZfbPay;

  @NonNull
  public final ImageView llZfbPayImg;

  @NonNull
  public final ListView lvComment;

  @NonNull
  public final TextView memberUserid;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView tvMemberStatus;

  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartPay,
      @NonNull ImageView ivReturn, @NonNull View llPaySpacing, @NonNull RelativeLayout llWxPay,
      @NonNull ImageView llWxPayImg, @NonNull RelativeLayout llZfbPay,
      @NonNull ImageView llZfbPayImg, @NonNull ListView lvComment, @NonNull TextView memberUserid,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull TextView tvMemberStatus) {
    this.rootView = rootView;
    this.btnStartPay = btnStartPay;
    this.ivReturn = ivReturn;
    this.llPaySpacing = llPaySpacing;
    this.llWxPay = llWxPay;
    this.llWxPayImg = llWxPayImg;
    this.llZfbPay = llZfbPay;
    this.llZfbPayImg = llZfbPayImg;
    this.lvComment = lvComment;
    this.memberUserid = memberUserid;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.tvMemberStatus = tvMemberStatus;
  }

  /**
   * The returned object is the view given to bind, already cast to RelativeLayout there. If the
   * layout's top element became another type, that cast would fail before this method is ever
   * reached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, so the
    // caller must place getRoot() in a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent therefore only supplies
    // layout params to the root, and the actual attach happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, so control reaches the
    // exception below only after a miss. Lookups stop at the first miss: if both iv_return and
    // lv_comment were absent, only iv_return would be named.
    missingId: {
      id = R.id.btn_start_pay;
      Button btnStartPay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPay == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // This field is typed as a plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.ll_pay_spacing;
      View llPaySpacing = ViewBindings.findChildViewById(rootView, id);
      if (llPaySpacing == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      RelativeLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay_img;
      ImageView llWxPayImg = ViewBindings.findChildViewById(rootView, id);
      if (llWxPayImg == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      RelativeLayout llZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay_img;
      ImageView llZfbPayImg = ViewBindings.findChildViewById(rootView, id);
      if (llZfbPayImg == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      ListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.member_userid;
      TextView memberUserid = ViewBindings.findChildViewById(rootView, id);
      if (memberUserid == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was handed this layout's RelativeLayout
      // root, for example if it were given a child view instead.
      return new ActivityMemberBinding((RelativeLayout) rootView, btnStartPay, ivReturn,
          llPaySpacing, llWxPay, llWxPayImg, llZfbPay, llZfbPayImg, lvComment, memberUserid,
          recyclerview, recyclerview1, tvMemberStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
