/*
 * Binds the activity_video_shifting layout: a LinearLayout root holding a SurfaceView, three
 * MaterialButtons, a TextView and an ImageView, each reached by id. Callers either inflate the
 * layout, which ends in bind, or call bind on a view they already have. bind checks all six ids in
 * order and only then runs the private constructor. Any missing id ends the lookup with a
 * NullPointerException, so no holder with null fields can exist.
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

public final class ActivityVideoShiftingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveVideo;

  @NonNull
  public final MaterialButton btnShifting1;

  @NonNull
  public final MaterialButton btnShifting2;

  @NonNull
  public final MaterialButton btnShifting3;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SurfaceView svVideo;

  private ActivityVideoShiftingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveVideo, @NonNull MaterialButton btnShifting1,
      @NonNull MaterialButton btnShifting2, @NonNull MaterialButton btnShifting3,
      @NonNull ImageView ivReturn, @NonNull SurfaceView svVideo) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.btnShifting1 = btnShifting1;
    this.btnShifting2 = btnShifting2;
    this.btnShifting3 = btnShifting3;
    this.ivReturn = ivReturn;
    this.svVideo = svVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout's own root, which bind
    // relies on when it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_video_shifting, parent, false);
    // With attachToParent true the caller must supply a parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported: btn_save_video first, sv_video last. If
   * both btn_shifting_2 and sv_video are absent, only btn_shifting_2 appears in the message.
   */
  @NonNull
  public static ActivityVideoShiftingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save_video;
      TextView btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      id = R.id.btn_shifting_1;
      MaterialButton btnShifting1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting1 == null) {
        break missingId;
      }

      id = R.id.btn_shifting_2;
      MaterialButton btnShifting2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting2 == null) {
        break missingId;
      }

      id = R.id.btn_shifting_3;
      MaterialButton btnShifting3 = ViewBindings.findChildViewById(rootView, id);
      if (btnShifting3 == null) {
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

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityVideoShiftingBinding((LinearLayout) rootView, btnSaveVideo, btnShifting1,
          btnShifting2, btnShifting3, ivReturn, svVideo);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.ixverix.diktool:id/btn_shifting_2, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
