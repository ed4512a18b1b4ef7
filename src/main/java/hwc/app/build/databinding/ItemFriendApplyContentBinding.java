/*
 * Binds one friend-application entry: a ConstraintLayout root with twelve children. They cover the
 * picture, sex icon, name, city, apply source, content text, last-login time, state and time.
 * inflate creates the entry and passes it to bind, which resolves each child by id in declaration
 * order and stops at the first one not found. The holder is built only when all twelve are
 * present, so every public field is non-null; otherwise a NullPointerException names the missing
 * id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemFriendApplyContentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  /**
   * Typed as UserPicView, so the view with id iv_pic in the layout must be that class or a
   * subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llTopHeader;

  @NonNull
  public final TextView tvApplyFrom;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComplexContent;

  @NonNull
  public final TextViewDrawable tvLastLoginTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserNameView userNameView;

  private ItemFriendApplyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCenter, @NonNull UserPicView ivPic, @NonNull SexImageView ivSex,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llTopHeader,
      @NonNull TextView tvApplyFrom, @NonNull TextView tvCity, @NonNull TextView tvComplexContent,
      @NonNull TextViewDrawable tvLastLoginTime, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.llCity = llCity;
    this.llTopHeader = llTopHeader;
    this.tvApplyFrom = tvApplyFrom;
    this.tvCity = tvCity;
    this.tvComplexContent = tvComplexContent;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_friend_apply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendApplyContentBinding bind(@NonNull View rootView) {
    // Keeps the last id tried. For example, if flCenter, iv_pic and iv_sex resolve but ll_city
    // does not, the exception reports ll_city.
    int id;
    missingId: {
      id = R.id.flCenter;
      FrameLayout flCenter = ViewUtils.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewUtils.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_top_header;
      LinearLayout llTopHeader = ViewUtils.findChildViewById(rootView, id);
      if (llTopHeader == null) {
        break missingId;
      }

      id = R.id.tvApplyFrom;
      TextView tvApplyFrom = ViewUtils.findChildViewById(rootView, id);
      if (tvApplyFrom == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewUtils.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_complex_content;
      TextView tvComplexContent = ViewUtils.findChildViewById(rootView, id);
      if (tvComplexContent == null) {
        break missingId;
      }

      id = R.id.tv_last_login_time;
      // Same typed-lookup rule: the view with id tv_last_login_time must be a TextViewDrawable.
      TextViewDrawable tvLastLoginTime = ViewUtils.findChildViewById(rootView, id);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewUtils.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      // This is the last lookup, so reaching the constructor means all twelve children were found.
      UserNameView userNameView = ViewUtils.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemFriendApplyContentBinding((ConstraintLayout) rootView, flCenter, ivPic, ivSex,
          llCity, llTopHeader, tvApplyFrom, tvCity, tvComplexContent, tvLastLoginTime, tvState,
          tvTime, userNameView);
    }
    // Only the break path reaches here; getResourceName converts the id number to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
