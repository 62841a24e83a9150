/*
 * Binds the activity_video_anli layout, a RelativeLayout holding a StandardGSYVideoPlayer from the
 * GSYVideoPlayer library and a plain View, to final fields. inflate creates the tree and passes it
 * to bind. bind finds both ids and returns the binding, or throws with the resource name of the
 * first missing one.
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

public final class ActivityVideoAnliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vvBtnDemo;

  @NonNull
  public final StandardGSYVideoPlayer vvDemoPlay;

  private ActivityVideoAnliBinding(@NonNull RelativeLayout rootView, @NonNull View vvBtnDemo,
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
  public static ActivityVideoAnliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true, the view is added
    // to parent just after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_anli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAnliBinding bind(@NonNull View rootView) {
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

      // Both lookups succeeded by this point, so the only remaining failure is the RelativeLayout
      // cast when bind gets a view that is not this layout's root.
      return new ActivityVideoAnliBinding((RelativeLayout) rootView, vvBtnDemo, vvDemoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
