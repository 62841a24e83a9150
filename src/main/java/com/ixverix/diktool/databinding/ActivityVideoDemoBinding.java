/*
 * Binds the activity_video_demo layout, a RelativeLayout holding a StandardGSYVideoPlayer and a
 * plain View, to final fields. It has the same shape as the video_anli binding but inflates a
 * different layout resource, so the two types are not interchangeable. inflate passes the new tree
 * to bind, which returns a populated binding or throws naming the missing id.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vvBtnDemo;

  @NonNull
  public final StandardGSYVideoPlayer vvDemoPlay;

  private ActivityVideoDemoBinding(@NonNull RelativeLayout rootView, @NonNull View vvBtnDemo,
      @NonNull StandardGSYVideoPlayer vvDemoPlay) {
    this.rootView = rootView;
    this.vvBtnDemo = vvBtnDemo;
    this.vvDemoPlay = vvDemoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the explicit addView below, so a non-null parent here
    // contributes only layout params.
    View root = inflater.inflate(R.layout.activity_video_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vv_btn_demo;
      View vvBtnDemo = ViewBindings.findChildViewById(rootView, id);
      if (vvBtnDemo == null) {
        break missingId;
      }

      id = R.id.vv_demo_play;
      StandardGSYVideoPlayer vvDemoPlay = ViewBindings.findChildViewById(rootView, id);
      if (vvDemoPlay == null) {
        break missingId;
      }

      // Only a view whose class is RelativeLayout or a subclass passes this cast. Any other root
      // throws after both lookups have succeeded.
      return new ActivityVideoDemoBinding((RelativeLayout) rootView, vvBtnDemo, vvDemoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
