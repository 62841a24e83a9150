/*
 * Turns the activity_video_play layout into an object that holds its RelativeLayout root and six
 * child views, each found by id. Both inflate overloads end in bind. bind looks up each view in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a holder exists only when every
 * lookup succeeded.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixverix.diktool.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to RelativeLayout; getRoot returns it so the caller
   * can show or attach the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVideoFind;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVideoBtn;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvVideoFollow;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnVideoFind,
      @NonNull ImageView ivReturn, @NonNull ImageView ivVideoBtn, @NonNull RelativeLayout rlBox,
      @NonNull TextView tvVideoFollow, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnVideoFind = btnVideoFind;
    this.ivReturn = ivReturn;
    this.ivVideoBtn = ivVideoBtn;
    this.rlBox = rlBox;
    this.tvVideoFollow = tvVideoFollow;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not resolve the root's layout_ attributes
   * against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, the inflater would return parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // Attaching after inflation needs a non-null parent; true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, so the root's own id never
   * matches. A root that is not a RelativeLayout fails the cast with ClassCastException, but only
   * after all six lookups pass.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_video_find;
      ImageView btnVideoFind = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoFind == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_video_btn;
      ImageView ivVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBtn == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tv_video_follow;
      TextView tvVideoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFollow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, btnVideoFind, ivReturn,
          ivVideoBtn, rlBox, tvVideoFollow, viewPager2);
    }
    // Example: if btn_video_find is found but iv_return is not, id still holds R.id.iv_return, and
    // the message ends with a name such as com.ixverix.diktool:id/iv_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
