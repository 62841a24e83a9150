/*
 * Binds the activity_video_cut layout, a LinearLayout holding four MaterialButtons, a save
 * control, a return icon and a SurfaceView, to final fields. Callers use an inflate overload,
 * which inflates the layout, optionally attaches it to a parent, and then calls bind. bind may
 * also be called with an existing root. It resolves all seven ids in order and builds the binding
 * only when every one is present. Otherwise it throws an exception carrying the resource name of
 * the first id it missed.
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

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCut1;

  @NonNull
  public final MaterialButton btnCut2;

  @NonNull
  public final MaterialButton btnCut3;

  @NonNull
  public final MaterialButton btnCut4;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoCutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCut1,
      @NonNull MaterialButton btnCut2, @NonNull MaterialButton btnCut3,
      @NonNull MaterialButton btnCut4, @NonNull TextView btnSaveVideo, @NonNull ImageView ivReturn,
      @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnCut1 = btnCut1;
    this.btnCut2 = btnCut2;
    this.btnCut3 = btnCut3;
    this.btnCut4 = btnCut4;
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
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is deferred
    // to the explicit addView below so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_cut_3 and
    // sv_video are both absent, control breaks out at btn_cut_3, and only that name reaches the
    // exception.
    missingId: {
      id = R.id.btn_cut_1;
      MaterialButton btnCut1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut1 == null) {
        break missingId;
      }

      id = R.id.btn_cut_2;
      MaterialButton btnCut2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut2 == null) {
        break missingId;
      }

      id = R.id.btn_cut_3;
      MaterialButton btnCut3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut3 == null) {
        break missingId;
      }

      id = R.id.btn_cut_4;
      MaterialButton btnCut4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCut4 == null) {
        break missingId;
      }

      // The save control is typed as TextView, so any TextView subclass with this id, such as a
      // Button, satisfies the lookup.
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
      // The SurfaceView is stored as found; this binding does nothing with its surface or holder.
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      // The LinearLayout cast requires the view passed to bind to be this layout's own root. A
      // child view or another layout's root throws ClassCastException here.
      return new ActivityVideoCutBinding((LinearLayout) rootView, btnCut1, btnCut2, btnCut3,
          btnCut4, btnSaveVideo, ivReturn, svVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
