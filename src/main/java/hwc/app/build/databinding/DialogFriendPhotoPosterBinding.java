/*
 * Wraps the inflated poster dialog layout so callers get typed, non-null references to its twenty
 * child views instead of looking each one up by id. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree from the layout resource. bind looks up every
 * required child in a fixed order and, only when all are found, passes them to the constructor,
 * which stores them in final fields. A missing child stops construction with an exception naming
 * its id, so a returned binding never holds a null view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.main.view.FriendPhotoFlowerView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogFriendPhotoPosterBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomShare;

  @NonNull
  public final ConstraintLayout clPosterBottom;

  @NonNull
  public final FrameLayout flPosterContainer;

  /**
   * Declared with the project's own view class, so the layout element with id flower_view must be
   * this class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FriendPhotoFlowerView flowerView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llShareDy;

  @NonNull
  public final LinearLayout llShareKs;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores references and checks
   * nothing, relying on bind to have ruled out nulls.
   */
  private DialogFriendPhotoPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomShare, @NonNull ConstraintLayout clPosterBottom,
      @NonNull FrameLayout flPosterContainer, @NonNull FriendPhotoFlowerView flowerView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose, @NonNull ImageView ivPoster,
      @NonNull ImageView ivQr, @NonNull LinearLayout llShareDy, @NonNull LinearLayout llShareKs,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqZone,
      @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottomShare = clBottomShare;
    this.clPosterBottom = clPosterBottom;
    this.flPosterContainer = flPosterContainer;
    this.flowerView = flowerView;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.ivQr = ivQr;
    this.llShareDy = llShareDy;
    this.llShareKs = llShareKs;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The outermost view of the layout, which is the view a caller shows or adds to a container;
    // the child fields all live somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static DialogFriendPhotoPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from and the caller must supply them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static DialogFriendPhotoPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams; attaching is done by addView below so that root stays the inflated layout and
    // not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_friend_photo_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; rootView must be a ConstraintLayout, or
   * the cast at the end throws a ClassCastException even when every child is found.
   */
  @NonNull
  public static DialogFriendPhotoPosterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below; for example, if iv_qr is missing, the seven lookups before it succeed, id is left at
    // R.id.iv_qr, and the message names that id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.cl_bottom_share;
      ConstraintLayout clBottomShare = ViewUtils.findChildViewById(rootView, id);
      if (clBottomShare == null) {
        break missingId;
      }

      id = R.id.cl_poster_bottom;
      ConstraintLayout clPosterBottom = ViewUtils.findChildViewById(rootView, id);
      if (clPosterBottom == null) {
        break missingId;
      }

      id = R.id.fl_poster_container;
      FrameLayout flPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.flower_view;
      FriendPhotoFlowerView flowerView = ViewUtils.findChildViewById(rootView, id);
      if (flowerView == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewUtils.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_share_dy;
      LinearLayout llShareDy = ViewUtils.findChildViewById(rootView, id);
      if (llShareDy == null) {
        break missingId;
      }

      id = R.id.ll_share_ks;
      LinearLayout llShareKs = ViewUtils.findChildViewById(rootView, id);
      if (llShareKs == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewUtils.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_zone;
      LinearLayout llShareQqZone = ViewUtils.findChildViewById(rootView, id);
      if (llShareQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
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

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new DialogFriendPhotoPosterBinding((ConstraintLayout) rootView, clBottomShare,
          clPosterBottom, flPosterContainer, flowerView, ivAppIcon, ivClose, ivPoster, ivQr,
          llShareDy, llShareKs, llShareQq, llShareQqZone, llShareWeChat, llShareWeChatCircle,
          tvAppDesc, tvAppName, tvCreateTime, tvShareTitle, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
