/*
 * Gives typed access to the views of the dialog_web_share layout, so callers avoid repeated id
 * lookups and casts. Both inflate overloads inflate the layout and pass the new root to bind. Bind
 * looks up seventeen required children by id in a fixed order, then passes them with the root to
 * the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException that names its resource, so a binding object exists only when every field
 * is filled. An instance holds nothing but these final references, all set once at construction.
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
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Every field is final and is set once by the constructor. Its declared type must match the view
 * class used for that id in the layout, because bind casts each lookup result without checking it
 * and a mismatch throws ClassCastException.
 */
public final class DialogWebShareBinding implements BindingHolder {
  /**
   * The layout's outer ConstraintLayout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomShare;

  @NonNull
  public final ConstraintLayout clPosterBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final NiceImageView ivPoster;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llSaveLocal;

  @NonNull
  public final LinearLayout llShareQQZone;

  @NonNull
  public final LinearLayout llShareQq;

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

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and accepts any view
   * class carrying the viewLine id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after each child argument has been checked for null. Bind must pass the
   * arguments in this same order, since several neighbours share a type and a swap would still
   * compile.
   */
  private DialogWebShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomShare, @NonNull ConstraintLayout clPosterBottom,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAppIcon,
      @NonNull NiceImageView ivPoster, @NonNull ImageView ivQr, @NonNull LinearLayout llSaveLocal,
      @NonNull LinearLayout llShareQQZone, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottomShare = clBottomShare;
    this.clPosterBottom = clPosterBottom;
    this.flContainer = flContainer;
    this.ivAppIcon = ivAppIcon;
    this.ivPoster = ivPoster;
    this.ivQr = ivQr;
    this.llSaveLocal = llSaveLocal;
    this.llShareQQZone = llShareQQZone;
    this.llShareQq = llShareQq;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view object that was handed to bind, not a copy, so changes made through it
   * show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. The root is inflated without a parent's layout params, and
   * the caller must add it to a container.
   */
  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false here so the call returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_web_share, parent, false);
    // Attaching happens by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the exact view that
      // failed. For example, if every view up to ivQr is found but llSaveLocal is absent, the
      // break leaves id equal to R.id.llSaveLocal.
      id = R.id.cl_bottom_share;
      ConstraintLayout clBottomShare = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clBottomShare == null) {
        break missingId;
      }

      id = R.id.clPosterBottom;
      ConstraintLayout clPosterBottom = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clPosterBottom == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      NiceImageView ivPoster = (NiceImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llSaveLocal;
      LinearLayout llSaveLocal = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSaveLocal == null) {
        break missingId;
      }

      id = R.id.llShareQQZone;
      LinearLayout llShareQQZone = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llShareQQZone == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
        break missingId;
      }

      id = R.id.tvAppDesc;
      TextView tvAppDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if bind is given a view that is not a ConstraintLayout.
      return new DialogWebShareBinding((ConstraintLayout) rootView, clBottomShare, clPosterBottom,
          flContainer, ivAppIcon, ivPoster, ivQr, llSaveLocal, llShareQQZone, llShareQq,
          llShareWeChat, llShareWeChatCircle, tvAppDesc, tvAppName, tvCreateTime, tvShareTitle,
          tvTitle, viewLine);
    }
    // getResourceName turns the int id into its package:type/entry text so the message names the
    // view readably. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
