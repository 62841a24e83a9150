/*
 * Binds the fragment_my layout to typed public fields, so callers reach its thirteen named views
 * without doing their own lookups. There are two ways in. `inflate` builds a new view tree and
 * hands it to `bind`, or a caller calls `bind` directly on a tree it already has. `bind` checks
 * every id in a fixed order and either returns a binding with all fields set or throws, so a
 * returned instance never holds a null view.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top-level view. `bind` casts whatever view it receives to `RelativeLayout`, so a
   * fragment_my root of any other class fails there with a `ClassCastException`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMember;

  @NonNull
  public final CardView cdMemberBtn;

  @NonNull
  public final MaterialButton cvContact;

  @NonNull
  public final MaterialButton cvHelp;

  @NonNull
  public final LinearLayout llMemberMenu;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only instances are those `bind` builds after it has checked every argument for
   * null.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMember,
      @NonNull CardView cdMemberBtn, @NonNull MaterialButton cvContact,
      @NonNull MaterialButton cvHelp, @NonNull LinearLayout llMemberMenu,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlMember,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlSuggest,
      @NonNull TextView tvMemberStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMember = btnMember;
    this.cdMemberBtn = cdMemberBtn;
    this.cvContact = cvContact;
    this.cvHelp = cvHelp;
    this.llMemberMenu = llMemberMenu;
    this.rlAbout = rlAbout;
    this.rlAgreement = rlAgreement;
    this.rlLogout = rlLogout;
    this.rlMember = rlMember;
    this.rlPrivacy = rlPrivacy;
    this.rlSuggest = rlSuggest;
    this.tvMemberStatus = tvMemberStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's own layout attributes are not applied against any
   * container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so `parent` only supplies layout parameters and
    // the call returns the layout's own root. With attach set to true it would return the parent
    // instead, and that parent would then be handed to `bind`.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true `attachToParent` with a null parent throws `NullPointerException` at `addView`, so a
    // parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a fragment_my tree that contains every id below. A missing view or a wrong
   * root class makes the call throw rather than return a partly filled binding.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When several views are missing, this order decides which one is reported: the earliest in
      // the sequence.
      id = R.id.btn_member;
      Button btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.cd_member_btn;
      CardView cdMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (cdMemberBtn == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      MaterialButton cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cv_help;
      MaterialButton cvHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvHelp == null) {
        break missingId;
      }

      id = R.id.ll_member_menu;
      LinearLayout llMemberMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMemberMenu == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RelativeLayout rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so every argument is non-null.
      return new FragmentMyBinding((RelativeLayout) rootView, btnMember, cdMemberBtn, cvContact,
          cvHelp, llMemberMenu, rlAbout, rlAgreement, rlLogout, rlMember, rlPrivacy, rlSuggest,
          tvMemberStatus, tvName);
    }
    // Reached only through a break, with `id` still holding the lookup that returned null. For
    // example, if btn_member is found but cd_member_btn is not, `id` is `R.id.cd_member_btn` and
    // the message ends in a name of the form `package:id/cd_member_btn`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
