/*
 * Binds the fragment_tool layout, a `RelativeLayout` root holding seven `MaterialButton`s, a
 * `GridView` and a `TextView`, to typed public fields. `inflate` creates the tree and passes it to
 * `bind`. `bind` resolves each id in a fixed order and builds the binding only when every view is
 * present, otherwise it throws with the name of the first missing id.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentToolBinding implements ViewBinding {
  /**
   * `bind` casts the supplied view to this type, so the layout's root must stay a
   * `RelativeLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBibi;

  @NonNull
  public final MaterialButton btnDy;

  @NonNull
  public final MaterialButton btnHk;

  @NonNull
  public final MaterialButton btnKs;

  @NonNull
  public final MaterialButton btnWs;

  @NonNull
  public final MaterialButton btnXg;

  @NonNull
  public final MaterialButton btnXhs;

  /**
   * Only the `GridView` object is held; nothing here sets its adapter or contents.
   */
  @NonNull
  public final GridView gvAppList;

  @NonNull
  public final TextView tvTk;

  private FragmentToolBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnBibi,
      @NonNull MaterialButton btnDy, @NonNull MaterialButton btnHk, @NonNull MaterialButton btnKs,
      @NonNull MaterialButton btnWs, @NonNull MaterialButton btnXg, @NonNull MaterialButton btnXhs,
      @NonNull GridView gvAppList, @NonNull TextView tvTk) {
    this.rootView = rootView;
    this.btnBibi = btnBibi;
    this.btnDy = btnDy;
    this.btnHk = btnHk;
    this.btnKs = btnKs;
    this.btnWs = btnWs;
    this.btnXg = btnXg;
    this.btnXhs = btnXhs;
    this.gvAppList = gvAppList;
    this.tvTk = tvTk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point so the returned view is the layout root itself;
    // when requested it is added below. A null parent with `attachToParent` true fails at
    // `addView`.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed. Otherwise a `NullPointerException` names the first absent id, and a
   * non-`RelativeLayout` root throws `ClassCastException` at construction.
   */
  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters. If both btn_dy and
      // tv_tk were missing, only btn_dy would be reported.
      id = R.id.btn_bibi;
      MaterialButton btnBibi = ViewBindings.findChildViewById(rootView, id);
      if (btnBibi == null) {
        break missingId;
      }

      id = R.id.btn_dy;
      MaterialButton btnDy = ViewBindings.findChildViewById(rootView, id);
      if (btnDy == null) {
        break missingId;
      }

      id = R.id.btn_hk;
      MaterialButton btnHk = ViewBindings.findChildViewById(rootView, id);
      if (btnHk == null) {
        break missingId;
      }

      id = R.id.btn_ks;
      MaterialButton btnKs = ViewBindings.findChildViewById(rootView, id);
      if (btnKs == null) {
        break missingId;
      }

      id = R.id.btn_ws;
      MaterialButton btnWs = ViewBindings.findChildViewById(rootView, id);
      if (btnWs == null) {
        break missingId;
      }

      id = R.id.btn_xg;
      MaterialButton btnXg = ViewBindings.findChildViewById(rootView, id);
      if (btnXg == null) {
        break missingId;
      }

      id = R.id.btn_xhs;
      MaterialButton btnXhs = ViewBindings.findChildViewById(rootView, id);
      if (btnXhs == null) {
        break missingId;
      }

      id = R.id.gv_app_list;
      GridView gvAppList = ViewBindings.findChildViewById(rootView, id);
      if (gvAppList == null) {
        break missingId;
      }

      id = R.id.tv_tk;
      TextView tvTk = ViewBindings.findChildViewById(rootView, id);
      if (tvTk == null) {
        break missingId;
      }

      // All nine views are non-null here; the cast is where a wrong root type fails.
      return new FragmentToolBinding((RelativeLayout) rootView, btnBibi, btnDy, btnHk, btnKs,
          btnWs, btnXg, btnXhs, gvAppList, tvTk);
    }
    // `id` still holds the failed lookup's integer; it is turned into its resource name only on
    // this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
