/*
 * Binds the activity_suggest layout, a LinearLayout holding a button, a text input, a return icon
 * and a name label, to final fields. The inflate overloads create the view tree, optionally add it
 * to a parent, and pass it to bind. bind looks up the four ids in order and returns a fully
 * populated binding or throws on the first id it cannot find.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

/**
 * Every public field is non-null and final once bind succeeds. Callers read the views directly and
 * never repeat findViewById.
 */
public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvName;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etInput, @NonNull ImageView ivReturn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivReturn = ivReturn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here, because attaching is done
    // separately on the next line.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The block lists the lookups in the same order as the constructor arguments. The first null
    // breaks out, so a layout missing both et_input and tv_name reports only et_input.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      // Casting to LinearLayout requires that bind was called with this layout's root. Any other
      // view type throws ClassCastException here, after all four lookups have already succeeded.
      return new ActivitySuggestBinding((LinearLayout) rootView, btnOk, etInput, ivReturn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
