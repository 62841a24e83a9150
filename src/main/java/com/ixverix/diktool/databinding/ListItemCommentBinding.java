/*
 * Binds the list_item_comment layout, a `LinearLayout` root holding a `CircleImageView` and a
 * `TextView`, to typed fields. `inflate` builds the tree and passes it to `bind`. `bind` checks
 * both ids in turn and throws on the first one missing, so a returned binding always has both
 * views.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the circleimageview library's `CircleImageView`, so the view under iv_img must be
   * that class.
   */
  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final TextView tvCommentContent;

  private ListItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImg,
      @NonNull TextView tvCommentContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCommentContent = tvCommentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root itself is returned and bound; a null parent with
    // `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_img is checked before tv_comment_content, so it is the one reported when both are
      // missing.
      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      // The cast requires the root to be a `LinearLayout`.
      return new ListItemCommentBinding((LinearLayout) rootView, ivImg, tvCommentContent);
    }
    // `id` still holds the lookup that failed, for example `R.id.tv_comment_content` when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
