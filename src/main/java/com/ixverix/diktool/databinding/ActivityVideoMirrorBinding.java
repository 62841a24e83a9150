/*
 * Binds the activity_video_mirror layout, a LinearLayout with two MaterialButtons, a save control,
 * a return icon and a SurfaceView, to final fields. inflate creates the tree, optionally adds it
 * to a parent, and hands it to bind. bind may also be called on an existing root. It resolves five
 * ids in order and returns a binding only when all are present. The first absent id stops the
 * lookups and its resource name is put into the thrown exception.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityVideoMirrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These two buttons are distinct MaterialButton fields with separate ids, so code handling them
   * cannot rely on their position in the layout.
   */
  @NonNull
  public final MaterialButton btnHMirror;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final MaterialButton btnVMirror;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoMirrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnHMirror, @NonNull TextView btnSaveVideo,
      @NonNull MaterialButton btnVMirror, @NonNull ImageView ivReturn,
      @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnHMirror = btnHMirror;
    this.btnSaveVideo = btnSaveVideo;
    this.btnVMirror = btnVMirror;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With a non-null parent the root gets that parent's layout params,
    // and the addView below attaches it once.
    View root = inflater.inflate(R.layout.activity_video_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMirrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and the block exits on the first null. For example, with
    // btn_v_mirror missing, neither iv_return nor sv_video is checked, and the message names
    // btn_v_mirror.
    missingId: {
      id = R.id.btn_h_mirror;
      MaterialButton btnHMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnHMirror == null) {
        break missingId;
      }

      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.btn_v_mirror;
      MaterialButton btnVMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnVMirror == null) {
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

      // The cast to LinearLayout needs this layout's own root. Passing a child such as sv_video to
      // bind throws ClassCastException here.
      return new ActivityVideoMirrorBinding((LinearLayout) rootView, btnHMirror, btnSaveVideo,
          btnVMirror, ivReturn, svVideo);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view instead of showing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
