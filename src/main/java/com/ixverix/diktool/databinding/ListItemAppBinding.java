/*
 * Binds the list_item_app layout, a `LinearLayout` root holding an `ImageView` and a `TextView`,
 * to typed fields. `inflate` builds the tree and passes it to `bind`, which checks both ids in
 * order. `bind` returns a binding only when both views are found, so neither field is ever null.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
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

public final class ListItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppCover;

  @NonNull
  public final TextView tvAppTitle;

  private ListItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppCover,
      @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.ivAppCover = ivAppCover;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when asked, the root is added to the parent afterwards, so the
    // method always binds and returns the item's own root. `attachToParent` true with a null
    // parent throws at `addView`.
    View root = inflater.inflate(R.layout.list_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a list_item_app tree whose root is a `LinearLayout`.
   */
  @NonNull
  public static ListItemAppBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_app_cover is checked first, so when both views are absent the error names iv_app_cover.
      id = R.id.iv_app_cover;
      ImageView ivAppCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAppCover == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      return new ListItemAppBinding((LinearLayout) rootView, ivAppCover, tvAppTitle);
    }
    // For example, a tree that has iv_app_cover but lacks tv_app_title leaves `id` at
    // `R.id.tv_app_title`, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
