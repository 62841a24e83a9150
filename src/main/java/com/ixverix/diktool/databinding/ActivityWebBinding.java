/*
 * Holds the activity_web layout's LinearLayout root together with its ImageView, TextView and
 * WebView, resolved by id. inflate always hands its result to bind. bind looks up iv_return,
 * tv_name and wv_box in that order and throws on the first one absent, so a returned holder has
 * all three fields set.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView wvBox;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn,
      @NonNull TextView tvName, @NonNull WebView wvBox) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.tvName = tvName;
    this.wvBox = wvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately so the
    // returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which skips rootView itself. Passing a view
   * that is not a LinearLayout fails at the cast once all three ids are found.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wv_box;
      WebView wvBox = ViewBindings.findChildViewById(rootView, id);
      if (wvBox == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivReturn, tvName, wvBox);
    }
    // If only wv_box is missing, id equals R.id.wv_box here, and the exception text ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
