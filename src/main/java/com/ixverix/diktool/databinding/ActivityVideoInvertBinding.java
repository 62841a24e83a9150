/*
 * Binds the activity_video_invert layout, a LinearLayout holding an invert button, a save control,
 * a return icon and a SurfaceView, to final fields. The inflate overloads build the tree,
 * optionally attach it, and always finish in bind. bind checks the four ids in a fixed order and
 * either returns a binding whose fields are all non-null or throws with the name of the first id
 * it could not find.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

public final class ActivityVideoInvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvert;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoInvertBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvert,
      @NonNull TextView btnSaveVideo, @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnInvert = btnInvert;
    this.btnSaveVideo = btnSaveVideo;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation, so a supplied parent only gives the root its
    // layout params. A true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_video_invert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInvertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks straight out of the block, skipping the return. If btn_save_video
    // were missing, iv_return and sv_video would not be looked up at all.
    missingId: {
      id = R.id.btn_invert;
      Button btnInvert = ViewBindings.findChildViewById(rootView, id);
      if (btnInvert == null) {
        break missingId;
      }

      // Typed as TextView, so this lookup accepts a plain TextView or any subclass of it.
      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.sv_video;
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. bind must receive this layout's root, not a child
      // or another layout's root.
      return new ActivityVideoInvertBinding((LinearLayout) rootView, btnInvert, btnSaveVideo,
          ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
