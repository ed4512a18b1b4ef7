/*
 * Wraps the view tree of the dialog_room_sky_detail layout, whose root is a RelativeLayout, in one
 * object with a typed, non-null reference per named view. Both inflate overloads inflate the
 * layout and hand the root to bind, which can also be called directly on an already inflated tree.
 * bind resolves nineteen IDs in declaration order and constructs the binding only when all of them
 * resolve. On the first unresolved ID it throws, so no partly filled binding ever exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRoomSkyDetailBinding implements BindingHolder {
  /**
   * Held privately and returned unchanged by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final FrameLayout flAllContainer;

  @NonNull
  public final FrameLayout flControllerContainer;

  @NonNull
  public final FrameLayout flTimerContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgReady;

  @NonNull
  public final ImageView ivBgResult;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivThanks2;

  @NonNull
  public final ImageView ivUpdateThanks;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final FontTextView tvResultDesc;

  @NonNull
  public final FontTextView tvResultTile;

  @NonNull
  public final TextView tvSeeOtherLuck;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvThanksContent;

  @NonNull
  public final FontTextView tvTimerTime;

  @NonNull
  public final FontTextView tvTimerTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that the only way to get an instance is bind, which has already rejected null for
   * each argument.
   */
  private DialogRoomSkyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull FrameLayout flAllContainer,
      @NonNull FrameLayout flControllerContainer, @NonNull FrameLayout flTimerContainer,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgReady, @NonNull ImageView ivBgResult,
      @NonNull ImageView ivOpen, @NonNull ImageView ivThanks2, @NonNull ImageView ivUpdateThanks,
      @NonNull OvalImageView ivUserPic, @NonNull ProgressBar pbTimer,
      @NonNull FontTextView tvResultDesc, @NonNull FontTextView tvResultTile,
      @NonNull TextView tvSeeOtherLuck, @NonNull TextView tvThanks,
      @NonNull TextView tvThanksContent, @NonNull FontTextView tvTimerTime,
      @NonNull FontTextView tvTimerTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.flAllContainer = flAllContainer;
    this.flControllerContainer = flControllerContainer;
    this.flTimerContainer = flTimerContainer;
    this.ivBg = ivBg;
    this.ivBgReady = ivBgReady;
    this.ivBgResult = ivBgResult;
    this.ivOpen = ivOpen;
    this.ivThanks2 = ivThanks2;
    this.ivUpdateThanks = ivUpdateThanks;
    this.ivUserPic = ivUserPic;
    this.pbTimer = pbTimer;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTile = tvResultTile;
    this.tvSeeOtherLuck = tvSeeOtherLuck;
    this.tvThanks = tvThanks;
    this.tvThanksContent = tvThanksContent;
    this.tvTimerTime = tvTimerTime;
    this.tvTimerTitle = tvTimerTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the tree all public fields live
   * in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must place the returned
   * root somewhere.
   */
  @NonNull
  public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. A non-null parent with false
   * only lends its layout-param type to the inflated root.
   */
  @NonNull
  public static DialogRoomSkyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always gets a root it can search and cast.
    View root = inflater.inflate(R.layout.dialog_room_sky_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing every ID below. A root of another
   * class passes the lookups but throws ClassCastException at the constructor call.
   */
  @NonNull
  public static DialogRoomSkyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.clTip;
      ConstraintLayout clTip = ViewUtils.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      // Resource IDs here are snake_case while fields are camelCase, so fl_all_container feeds
      // flAllContainer. A search for a field name will not find its ID in the layout.
      id = R.id.fl_all_container;
      FrameLayout flAllContainer = ViewUtils.findChildViewById(rootView, id);
      if (flAllContainer == null) {
        break missingId;
      }

      id = R.id.fl_controller_container;
      FrameLayout flControllerContainer = ViewUtils.findChildViewById(rootView, id);
      if (flControllerContainer == null) {
        break missingId;
      }

      id = R.id.fl_timer_container;
      FrameLayout flTimerContainer = ViewUtils.findChildViewById(rootView, id);
      if (flTimerContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_ready;
      ImageView ivBgReady = ViewUtils.findChildViewById(rootView, id);
      if (ivBgReady == null) {
        break missingId;
      }

      id = R.id.iv_bg_result;
      ImageView ivBgResult = ViewUtils.findChildViewById(rootView, id);
      if (ivBgResult == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewUtils.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The trailing digit carries over: iv_thanks_2 becomes the field ivThanks2.
      id = R.id.iv_thanks_2;
      ImageView ivThanks2 = ViewUtils.findChildViewById(rootView, id);
      if (ivThanks2 == null) {
        break missingId;
      }

      id = R.id.iv_update_thanks;
      ImageView ivUpdateThanks = ViewUtils.findChildViewById(rootView, id);
      if (ivUpdateThanks == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      ProgressBar pbTimer = ViewUtils.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      FontTextView tvResultDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_tile;
      FontTextView tvResultTile = ViewUtils.findChildViewById(rootView, id);
      if (tvResultTile == null) {
        break missingId;
      }

      id = R.id.tv_see_other_luck;
      TextView tvSeeOtherLuck = ViewUtils.findChildViewById(rootView, id);
      if (tvSeeOtherLuck == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewUtils.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_thanks_content;
      TextView tvThanksContent = ViewUtils.findChildViewById(rootView, id);
      if (tvThanksContent == null) {
        break missingId;
      }

      id = R.id.tv_timer_time;
      FontTextView tvTimerTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTimerTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      FontTextView tvTimerTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups succeeded. The root is cast once, here, rather
      // than before the lookups.
      return new DialogRoomSkyDetailBinding((RelativeLayout) rootView, clTip, flAllContainer,
          flControllerContainer, flTimerContainer, ivBg, ivBgReady, ivBgResult, ivOpen, ivThanks2,
          ivUpdateThanks, ivUserPic, pbTimer, tvResultDesc, tvResultTile, tvSeeOtherLuck, tvThanks,
          tvThanksContent, tvTimerTime, tvTimerTitle, tvUserName);
    }
    // The resolved name, such as a package:id/entry string, makes the crash message point at the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
