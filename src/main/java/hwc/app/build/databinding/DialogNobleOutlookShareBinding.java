/*
 * Binds the 17 named children of the dialog_noble_outlook_share layout to typed fields. Callers
 * create an instance through inflate, which inflates the layout and hands the root to bind, or by
 * calling bind on an existing root; the constructor is private. bind resolves the children in a
 * fixed order and constructs the binding only once all are present, so every public field is
 * non-null. The first absent child stops the call with a NullPointerException that carries its
 * resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogNobleOutlookShareBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flPosterContainer;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * ivBeast is the only NiceImageView in this binding and is typed as that subclass, so callers
   * need no cast to use its methods.
   */
  @NonNull
  public final NiceImageView ivBeast;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  /**
   * llSave and the four share rows are LinearLayout children that are only held here. Any click
   * handling is attached by the owner after bind returns.
   */
  @NonNull
  public final LinearLayout llSave;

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
  public final View vBottom;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller. bind's return statement must pass arguments in exactly
   * this order, because several share a type (five LinearLayouts, five TextViews, three
   * ImageViews), and a swap would compile yet store the wrong view in a field.
   */
  private DialogNobleOutlookShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flPosterContainer, @NonNull ImageView ivAppIcon,
      @NonNull NiceImageView ivBeast, @NonNull ImageView ivClose, @NonNull ImageView ivQr,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqZone, @NonNull LinearLayout llShareWeChat,
      @NonNull LinearLayout llShareWeChatCircle, @NonNull TextView tvAppDesc,
      @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTitle, @NonNull View vBottom,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flPosterContainer = flPosterContainer;
    this.ivAppIcon = ivAppIcon;
    this.ivBeast = ivBeast;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.llSave = llSave;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind; this is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleOutlookShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleOutlookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout's own root, which bind needs;
    // adding it to parent is done below instead.
    View root = inflater.inflate(R.layout.dialog_noble_outlook_share, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleOutlookShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // A break skips the return and lands on the error code after the block, with id still holding
    // the lookup that failed.
    missingId: {
      // Lookups run in field order. If ivBeast is missing, fl_poster_container and iv_app_icon are
      // found first, the break leaves id at R.id.ivBeast, and the message names ivBeast.
      id = R.id.fl_poster_container;
      ConstraintLayout flPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivBeast;
      NiceImageView ivBeast = ViewUtils.findChildViewById(rootView, id);
      if (ivBeast == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewUtils.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.v_bottom;
      View vBottom = ViewUtils.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only after all 17 lookups succeed. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogNobleOutlookShareBinding((ConstraintLayout) rootView, flPosterContainer,
          ivAppIcon, ivBeast, ivClose, ivQr, llSave, llShareQq, llShareQqZone, llShareWeChat,
          llShareWeChatCircle, tvAppDesc, tvAppName, tvCreateTime, tvShareTitle, tvTitle, vBottom,
          viewLine);
    }
    // The numeric id becomes its full resource name for the message; if it cannot be resolved,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
