/*
 * Binds the list_item_charge layout, a `RelativeLayout` root with one `LinearLayout` and five
 * `TextView`s, to typed public fields. `inflate` creates the tree and hands it to `bind`. `bind`
 * looks up all six ids in order and constructs the binding only when each is present; otherwise it
 * throws with the first absent id's resource name.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;

public final class ListItemChargeBinding implements ViewBinding {
  /**
   * `bind` casts the given root to `RelativeLayout`, so the layout's root element must be of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held under the id container; this binding only keeps the reference and does not add children
   * to it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChargeDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPrice;

  private ListItemChargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull TextView tvChargeDescription, @NonNull TextView tvLabel,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.tvChargeDescription = tvChargeDescription;
    this.tvLabel = tvLabel;
    this.tvNewPrice = tvNewPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is this item's own `RelativeLayout`; a null
    // parent with `attachToParent` true throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.list_item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A partial tree is rejected: any missing id among the six makes this throw instead of
   * returning.
   */
  @NonNull
  public static ListItemChargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent. With container
      // present and both tv_label and tv_price missing, the message names tv_label.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_charge_description;
      TextView tvChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six views were found; a non-`RelativeLayout` root throws
      // `ClassCastException` here.
      return new ListItemChargeBinding((RelativeLayout) rootView, container, title,
          tvChargeDescription, tvLabel, tvNewPrice, tvPrice);
    }
    // Only runs after a break, so `id` is the failed lookup's integer, converted to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
