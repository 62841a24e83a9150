/*
 * Binds the fragment_home layout: a RelativeLayout root with five MaterialButtons, two ImageViews
 * and four nested RelativeLayouts, all fetched by id. inflate, with or without a parent, always
 * ends in bind. bind resolves the eleven ids in a fixed order and calls the private constructor,
 * which fills the final fields, only when all are present. The first absent id stops the lookup
 * and is reported by resource name in a NullPointerException, so callers never get a holder with
 * null views.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout; getRoot returns it as the top of the
   * whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final MaterialButton btnTool;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final MaterialButton btnWeather;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPosterCenter;

  @NonNull
  public final RelativeLayout rlCut;

  @NonNull
  public final RelativeLayout rlInvert;

  @NonNull
  public final RelativeLayout rlMirror;

  @NonNull
  public final RelativeLayout rlShifting;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCalendar, @NonNull MaterialButton btnRate,
      @NonNull MaterialButton btnTool, @NonNull MaterialButton btnTranslate,
      @NonNull MaterialButton btnWeather, @NonNull ImageView ivPoster,
      @NonNull ImageView ivPosterCenter, @NonNull RelativeLayout rlCut,
      @NonNull RelativeLayout rlInvert, @NonNull RelativeLayout rlMirror,
      @NonNull RelativeLayout rlShifting) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnRate = btnRate;
    this.btnTool = btnTool;
    this.btnTranslate = btnTranslate;
    this.btnWeather = btnWeather;
    this.ivPoster = ivPoster;
    this.ivPosterCenter = ivPosterCenter;
    this.rlCut = rlCut;
    this.rlInvert = rlInvert;
    this.rlMirror = rlMirror;
    this.rlShifting = rlShifting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the inflater ignores the root's layout_ attributes, and the view comes
   * back unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the fragment_home root. Passing
    // attachToParent through would return parent, and bind would then search and cast the
    // container instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView needs a parent: attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only beneath rootView, so the root's own id is not considered. The
   * order is the five buttons, then ivPoster and ivPosterCenter, then the four RelativeLayouts.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_calendar;
      MaterialButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_tool;
      MaterialButton btnTool = ViewBindings.findChildViewById(rootView, id);
      if (btnTool == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      MaterialButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      MaterialButton btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster_center;
      ImageView ivPosterCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterCenter == null) {
        break missingId;
      }

      // Example: a layout missing both rl_cut and rl_shifting reports only rl_cut, because the
      // block is left here before rl_shifting is checked.
      id = R.id.rl_cut;
      RelativeLayout rlCut = ViewBindings.findChildViewById(rootView, id);
      if (rlCut == null) {
        break missingId;
      }

      id = R.id.rl_invert;
      RelativeLayout rlInvert = ViewBindings.findChildViewById(rootView, id);
      if (rlInvert == null) {
        break missingId;
      }

      id = R.id.rl_mirror;
      RelativeLayout rlMirror = ViewBindings.findChildViewById(rootView, id);
      if (rlMirror == null) {
        break missingId;
      }

      id = R.id.rl_shifting;
      RelativeLayout rlShifting = ViewBindings.findChildViewById(rootView, id);
      if (rlShifting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even with all
      // eleven views found.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnCalendar, btnRate, btnTool,
          btnTranslate, btnWeather, ivPoster, ivPosterCenter, rlCut, rlInvert, rlMirror,
          rlShifting);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into a name
    // such as com.ixverix.diktool:id/rl_cut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
