/*
 * Binds the list_item_video layout to fourteen typed public fields, including a `DFYVideoPlayer`,
 * text and image views for comment, love, share and download, and two menu boxes. `inflate` builds
 * the tree and passes it to `bind`. `bind` resolves each id in a fixed order, stops at the first
 * one missing and throws with that id's name. It returns a binding only when every field can be
 * filled. The `RelativeLayout` root is kept privately and reached through `getRoot`.
 */
package com.ixverix.diktool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixverix.diktool.R;
import com.ixverix.diktool.util.DFYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemVideoBinding implements ViewBinding {
  /**
   * `bind` casts the supplied root to `RelativeLayout`; a layout whose root element is another
   * class throws `ClassCastException` there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout menuBottomBox;

  @NonNull
  public final LinearLayout menuRightBox;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final ImageView videoCommentImg;

  @NonNull
  public final TextView videoContent;

  @NonNull
  public final ImageView videoDownloadImg;

  @NonNull
  public final CircleImageView videoLogo;

  @NonNull
  public final TextView videoLove;

  @NonNull
  public final ImageView videoLoveImg;

  /**
   * Held as `DFYVideoPlayer`, so the view under video_player must be that class; this binding only
   * keeps the reference.
   */
  @NonNull
  public final DFYVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoShare;

  @NonNull
  public final ImageView videoShareImg;

  @NonNull
  public final TextView videoTitle;

  private ListItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuBottomBox, @NonNull LinearLayout menuRightBox,
      @NonNull FrameLayout splashContainer, @NonNull TextView videoComment,
      @NonNull ImageView videoCommentImg, @NonNull TextView videoContent,
      @NonNull ImageView videoDownloadImg, @NonNull CircleImageView videoLogo,
      @NonNull TextView videoLove, @NonNull ImageView videoLoveImg,
      @NonNull DFYVideoPlayer videoPlayer, @NonNull TextView videoShare,
      @NonNull ImageView videoShareImg, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.menuBottomBox = menuBottomBox;
    this.menuRightBox = menuRightBox;
    this.splashContainer = splashContainer;
    this.videoComment = videoComment;
    this.videoCommentImg = videoCommentImg;
    this.videoContent = videoContent;
    this.videoDownloadImg = videoDownloadImg;
    this.videoLogo = videoLogo;
    this.videoLove = videoLove;
    this.videoLoveImg = videoLoveImg;
    this.videoPlayer = videoPlayer;
    this.videoShare = videoShare;
    this.videoShareImg = videoShareImg;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always this item's own root.
    // Attachment, when asked, happens by `addView` below, which throws on a null parent.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a complete list_item_video tree. Any of the fourteen ids missing makes it throw a
   * `NullPointerException` rather than hand back a binding with null fields.
   */
  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. When several views are absent, the
      // earliest one in this list is the one named.
      id = R.id.menu_bottom_box;
      LinearLayout menuBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomBox == null) {
        break missingId;
      }

      id = R.id.menu_right_box;
      LinearLayout menuRightBox = ViewBindings.findChildViewById(rootView, id);
      if (menuRightBox == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.video_comment;
      TextView videoComment = ViewBindings.findChildViewById(rootView, id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_comment_img;
      ImageView videoCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentImg == null) {
        break missingId;
      }

      id = R.id.video_content;
      TextView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.video_download_img;
      ImageView videoDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadImg == null) {
        break missingId;
      }

      id = R.id.video_logo;
      CircleImageView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      id = R.id.video_love;
      TextView videoLove = ViewBindings.findChildViewById(rootView, id);
      if (videoLove == null) {
        break missingId;
      }

      id = R.id.video_love_img;
      ImageView videoLoveImg = ViewBindings.findChildViewById(rootView, id);
      if (videoLoveImg == null) {
        break missingId;
      }

      // If this lookup is the first to fail, for example in a tree that has everything up to
      // video_love_img but no video_player, `id` is left at `R.id.video_player` and that name is
      // reported.
      id = R.id.video_player;
      DFYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_share;
      TextView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_share_img;
      ImageView videoShareImg = ViewBindings.findChildViewById(rootView, id);
      if (videoShareImg == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point; the cast is where a root of the wrong class
      // fails.
      return new ListItemVideoBinding((RelativeLayout) rootView, menuBottomBox, menuRightBox,
          splashContainer, videoComment, videoCommentImg, videoContent, videoDownloadImg, videoLogo,
          videoLove, videoLoveImg, videoPlayer, videoShare, videoShareImg, videoTitle);
    }
    // Runs only after a break, so `id` names the first lookup that returned null; the integer is
    // turned into its resource name just for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
