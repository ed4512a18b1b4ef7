/*
 * Holds direct references to the views of the dialog_gift_rank_share layout so callers can reach
 * them without looking each one up again. The two inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind finds each required child by ID, one after
 * another, and calls the private constructor only once every view has been found. If any lookup
 * returns null, bind stops at that ID and throws a NullPointerException naming the resource, so a
 * binding is never built with a missing view.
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
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogGiftRankShareBinding implements BindingHolder {
  /**
   * The same view that bind received, held as a ConstraintLayout; there is no public field for it,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so each one points to the
   * same view for the life of the binding and none is null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerTop;

  @NonNull
  public final ConstraintLayout clRankDetail;

  @NonNull
  public final FrameLayout flRankNum;

  @NonNull
  public final FrameLayout flRankUp;

  @NonNull
  public final FrameLayout flWarNum;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  /**
   * Typed as the app's own NiceImageView class rather than ImageView, so callers can use that
   * class's members without a cast.
   */
  @NonNull
  public final NiceImageView ivRankBg;

  @NonNull
  public final ImageView ivRankLogo;

  @NonNull
  public final ImageView ivRankName;

  /**
   * Typed as OvalImageView, the same way ivRankBg is typed as NiceImageView, so callers need no
   * cast.
   */
  @NonNull
  public final OvalImageView ivUserPic;

  /**
   * Nothing in this class sets listeners, text or images on these or any other views; the binding
   * only holds references, and all behaviour comes from the code that uses it.
   */
  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareSaveImg;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final LinearLayout llStarNum;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankUp;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWarNum;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores each reference as given.
   */
  private DialogGiftRankShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomShare,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerTop,
      @NonNull ConstraintLayout clRankDetail, @NonNull FrameLayout flRankNum,
      @NonNull FrameLayout flRankUp, @NonNull FrameLayout flWarNum, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivQr, @NonNull NiceImageView ivRankBg,
      @NonNull ImageView ivRankLogo, @NonNull ImageView ivRankName, @NonNull OvalImageView ivUserPic,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqZone,
      @NonNull LinearLayout llShareSaveImg, @NonNull LinearLayout llShareWeChat,
      @NonNull LinearLayout llShareWeChatCircle, @NonNull LinearLayout llStarNum,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvRankNum, @NonNull TextView tvRankUp, @NonNull TextView tvShareTitle,
      @NonNull TextView tvStarNum, @NonNull TextView tvTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvWarNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomShare = clBottomShare;
    this.clContainer = clContainer;
    this.clContainerTop = clContainerTop;
    this.clRankDetail = clRankDetail;
    this.flRankNum = flRankNum;
    this.flRankUp = flRankUp;
    this.flWarNum = flWarNum;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivRankBg = ivRankBg;
    this.ivRankLogo = ivRankLogo;
    this.ivRankName = ivRankName;
    this.ivUserPic = ivUserPic;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareSaveImg = llShareSaveImg;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.llStarNum = llStarNum;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvRankNum = tvRankNum;
    this.tvRankUp = tvRankUp;
    this.tvShareTitle = tvShareTitle;
    this.tvStarNum = tvStarNum;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWarNum = tvWarNum;
    this.viewLine = viewLine;
  }

  /**
   * Implements the BindingHolder method with the return type narrowed to ConstraintLayout, so
   * callers get the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * from a container and the root is attached nowhere.
   */
  @NonNull
  public static DialogGiftRankShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the LayoutParams for the
    // root; attaching is done below with addView, which keeps the returned view the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_gift_rank_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. rootView must be a ConstraintLayout, and every
   * child looked up below must exist somewhere under it.
   */
  @NonNull
  public static DialogGiftRankShareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks to the error path after the
    // block, so the code past its closing brace runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if both
      // cl_bottom_share and tv_title are absent, only cl_bottom_share is reported.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewUtils.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_share;
      ConstraintLayout clBottomShare = ViewUtils.findChildViewById(rootView, id);
      if (clBottomShare == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_top;
      ConstraintLayout clContainerTop = ViewUtils.findChildViewById(rootView, id);
      if (clContainerTop == null) {
        break missingId;
      }

      id = R.id.cl_rank_detail;
      ConstraintLayout clRankDetail = ViewUtils.findChildViewById(rootView, id);
      if (clRankDetail == null) {
        break missingId;
      }

      id = R.id.fl_rank_num;
      FrameLayout flRankNum = ViewUtils.findChildViewById(rootView, id);
      if (flRankNum == null) {
        break missingId;
      }

      id = R.id.fl_rank_up;
      FrameLayout flRankUp = ViewUtils.findChildViewById(rootView, id);
      if (flRankUp == null) {
        break missingId;
      }

      id = R.id.fl_war_num;
      FrameLayout flWarNum = ViewUtils.findChildViewById(rootView, id);
      if (flWarNum == null) {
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

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      NiceImageView ivRankBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_logo;
      ImageView ivRankLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivRankLogo == null) {
        break missingId;
      }

      id = R.id.iv_rank_name;
      ImageView ivRankName = ViewUtils.findChildViewById(rootView, id);
      if (ivRankName == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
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

      id = R.id.ll_share_save_img;
      LinearLayout llShareSaveImg = ViewUtils.findChildViewById(rootView, id);
      if (llShareSaveImg == null) {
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

      id = R.id.ll_star_num;
      LinearLayout llStarNum = ViewUtils.findChildViewById(rootView, id);
      if (llStarNum == null) {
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

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_up;
      TextView tvRankUp = ViewUtils.findChildViewById(rootView, id);
      if (tvRankUp == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewUtils.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_war_num;
      TextView tvWarNum = ViewUtils.findChildViewById(rootView, id);
      if (tvWarNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even though every child was found.
      return new DialogGiftRankShareBinding((ConstraintLayout) rootView, clBottom, clBottomShare,
          clContainer, clContainerTop, clRankDetail, flRankNum, flRankUp, flWarNum, ivAppIcon,
          ivClose, ivQr, ivRankBg, ivRankLogo, ivRankName, ivUserPic, llShareQq, llShareQqZone,
          llShareSaveImg, llShareWeChat, llShareWeChatCircle, llStarNum, tvAppDesc, tvAppName,
          tvCreateTime, tvRankNum, tvRankUp, tvShareTitle, tvStarNum, tvTitle, tvUserId, tvUserName,
          tvWarNum, viewLine);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, so
    // the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
