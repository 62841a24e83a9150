/*
 * Binds the dialog_member layout's LinearLayout root plus an ImageView, dialogMemCancel, and two
 * Buttons, dialogMemDemo and dialogMemOk. Its lookups and field types match DialogAnliBinding
 * exactly; only the inflated layout resource differs, so bind works the same on any tree with
 * those ids. Both inflate overloads end in bind, which either returns a holder with every field
 * set or throws.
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

public final class DialogMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogMemCancel;

  @NonNull
  public final Button dialogMemDemo;

  @NonNull
  public final Button dialogMemOk;

  private DialogMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogMemCancel,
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
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater drops the root's layout_ attributes, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching afterwards keeps bind working on the layout
    // root, not on the container.
    View root = inflater.inflate(R.layout.dialog_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked as cancel, demo, ok, so a tree lacking all three reports only
   * dialog_mem_cancel.
   */
  @NonNull
  public static DialogMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      return new DialogMemberBinding((LinearLayout) rootView, dialogMemCancel, dialogMemDemo,
          dialogMemOk);
    }
    // The resource name, for example com.ixverix.diktool:id/dialog_mem_ok, follows the fixed prefix
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
