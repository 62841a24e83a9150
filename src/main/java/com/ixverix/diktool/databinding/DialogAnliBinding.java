/*
 * Binds the dialog_anli layout: a LinearLayout root, an ImageView and two Buttons. It reads the
 * same three ids as DialogMemberBinding: dialog_mem_cancel, dialog_mem_demo and dialog_mem_ok.
 * Because bind checks only those ids and the root type, it also accepts a tree inflated from
 * dialog_member. bind resolves the ids in that order and throws on the first missing one.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

public final class DialogAnliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogMemCancel;

  @NonNull
  public final Button dialogMemDemo;

  @NonNull
  public final Button dialogMemOk;

  private DialogAnliBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogMemCancel,
      @NonNull Button dialogMemDemo, @NonNull Button dialogMemOk) {
    this.rootView = rootView;
    this.dialogMemCancel = dialogMemCancel;
    this.dialogMemDemo = dialogMemDemo;
    this.dialogMemOk = dialogMemOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately, so the inflater returns the layout root rather than parent.
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_anli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnliBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if dialog_mem_cancel is present but dialog_mem_demo is not, id equals
    // R.id.dialog_mem_demo when the block is left, and dialog_mem_ok is never looked up.
    missingId: {
      id = R.id.dialog_mem_cancel;
      ImageView dialogMemCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemCancel == null) {
        break missingId;
      }

      id = R.id.dialog_mem_demo;
      Button dialogMemDemo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemDemo == null) {
        break missingId;
      }

      id = R.id.dialog_mem_ok;
      Button dialogMemOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, even after all
      // three views were found.
      return new DialogAnliBinding((LinearLayout) rootView, dialogMemCancel, dialogMemDemo,
          dialogMemOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
