/*
 * Holds typed references to the views of the fragment_friend_photo_two layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands it to
 * bind; bind looks up each required child by id and fails fast on the first one absent. Instances
 * come only out of bind, through the private constructor, so every public field of a returned
 * binding refers to a found view. The root ConstraintLayout is exposed twice, through getRoot and
 * through clRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentFriendPhotoTwoBinding implements BindingHolder {
  /**
   * Root of the inflated tree; getRoot returns it, and bind passes the same cast object that it
   * also stores in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterBottom;

  @NonNull
  public final ConstraintLayout clPreviewContainer;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same instance as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPosterContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final NiceImageView ivPosterBg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView textBg;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textHow;

  @NonNull
  public final TextView textStateClose;

  @NonNull
  public final TextView textStateOpen;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameFriend;

  @NonNull
  public final TextView tvUserNameSelf;

  @NonNull
  public final View viewAddFriend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final UserPicView viewPicFriend;

  @NonNull
  public final UserPicView viewPicSelf;

  private FragmentFriendPhotoTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPosterBottom, @NonNull ConstraintLayout clPreviewContainer,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flPosterContainer,
      @NonNull ImageView imgBg, @NonNull ImageView imgEdit, @NonNull ImageView imgHelp,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivHeart, @NonNull NiceImageView ivPosterBg,
      @NonNull ImageView ivQr, @NonNull TextView textBg, @NonNull TextView textEdit,
      @NonNull TextView textHow, @NonNull TextView textStateClose, @NonNull TextView textStateOpen,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvMeetTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserNameFriend, @NonNull TextView tvUserNameSelf,
      @NonNull View viewAddFriend, @NonNull View viewLine, @NonNull UserPicView viewPicFriend,
      @NonNull UserPicView viewPicSelf) {
    this.rootView = rootView;
    this.clPosterBottom = clPosterBottom;
    this.clPreviewContainer = clPreviewContainer;
    this.clRoot = clRoot;
    this.flPosterContainer = flPosterContainer;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.imgHelp = imgHelp;
    this.ivAppIcon = ivAppIcon;
    this.ivHeart = ivHeart;
    this.ivPosterBg = ivPosterBg;
    this.ivQr = ivQr;
    this.textBg = textBg;
    this.textEdit = textEdit;
    this.textHow = textHow;
    this.textStateClose = textStateClose;
    this.textStateOpen = textStateOpen;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMeetTime = tvMeetTime;
    this.tvTitle = tvTitle;
    this.tvUserNameFriend = tvUserNameFriend;
    this.tvUserNameSelf = tvUserNameSelf;
    this.viewAddFriend = viewAddFriend;
    this.viewLine = viewLine;
    this.viewPicFriend = viewPicFriend;
    this.viewPicSelf = viewPicSelf;
  }

  /**
   * Returns the top-level ConstraintLayout of the layout, identical to clRoot; callers use it when
   * they need the whole tree rather than one child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is built without a parent's layout
   * params and the caller places it itself.
   */
  @NonNull
  public static FragmentFriendPhotoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendPhotoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so the parent is used only to build the root's
    // layout params; the attach, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_friend_photo_two, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly; with a
    // null parent and true this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding covers the same tree that was just
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFriendPhotoTwoBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; when a break leaves the block it still
    // names the view that came back null, and the error message below is built from it.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks straight to the throw after
    // the block, while the return inside is reached only when every lookup succeeds.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is ever
      // reported; if both iv_qr and tv_title were absent, id would hold R.id.iv_qr at the break
      // and the message would name iv_qr.
      id = R.id.cl_poster_bottom;
      ConstraintLayout clPosterBottom = ViewUtils.findChildViewById(rootView, id);
      if (clPosterBottom == null) {
        break missingId;
      }

      id = R.id.cl_preview_container;
      ConstraintLayout clPreviewContainer = ViewUtils.findChildViewById(rootView, id);
      if (clPreviewContainer == null) {
        break missingId;
      }

      // Not a lookup and no null check: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before the lookups that follow.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_poster_container;
      FrameLayout flPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewUtils.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewUtils.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewUtils.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewUtils.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_poster_bg;
      NiceImageView ivPosterBg = ViewUtils.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.textBg;
      TextView textBg = ViewUtils.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewUtils.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHow;
      TextView textHow = ViewUtils.findChildViewById(rootView, id);
      if (textHow == null) {
        break missingId;
      }

      id = R.id.textStateClose;
      TextView textStateClose = ViewUtils.findChildViewById(rootView, id);
      if (textStateClose == null) {
        break missingId;
      }

      id = R.id.textStateOpen;
      TextView textStateOpen = ViewUtils.findChildViewById(rootView, id);
      if (textStateOpen == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewUtils.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewUtils.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_friend;
      TextView tvUserNameFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvUserNameFriend == null) {
        break missingId;
      }

      id = R.id.tv_user_name_self;
      TextView tvUserNameSelf = ViewUtils.findChildViewById(rootView, id);
      if (tvUserNameSelf == null) {
        break missingId;
      }

      id = R.id.view_add_friend;
      View viewAddFriend = ViewUtils.findChildViewById(rootView, id);
      if (viewAddFriend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pic_friend;
      UserPicView viewPicFriend = ViewUtils.findChildViewById(rootView, id);
      if (viewPicFriend == null) {
        break missingId;
      }

      id = R.id.view_pic_self;
      UserPicView viewPicSelf = ViewUtils.findChildViewById(rootView, id);
      if (viewPicSelf == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter; it is the same object already
      // stored as clRoot.
      return new FragmentFriendPhotoTwoBinding((ConstraintLayout) rootView, clPosterBottom,
          clPreviewContainer, clRoot, flPosterContainer, imgBg, imgEdit, imgHelp, ivAppIcon,
          ivHeart, ivPosterBg, ivQr, textBg, textEdit, textHow, textStateClose, textStateOpen,
          tvAppDesc, tvAppName, tvCreateTime, tvCurrentTime, tvMeetTime, tvTitle, tvUserNameFriend,
          tvUserNameSelf, viewAddFriend, viewLine, viewPicFriend, viewPicSelf);
    }
    // Turns the int id left in id into its full resource name so the message is readable; the id
    // comes from R, so the name lookup finds it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the first absent view at bind time rather than a
    // later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
