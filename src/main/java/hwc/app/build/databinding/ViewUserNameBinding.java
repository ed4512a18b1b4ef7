/*
 * Builds typed references to the views of the view_user_name layout, so callers can reach each
 * child without looking it up again. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks up each required child by id in a fixed order and hands them all to the
 * private constructor. An instance therefore exists only when every child was found; the first
 * missing one instead ends bind with a NullPointerException that names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewUserNameBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flNobleNameplate;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivNobleNameplate;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final DynamicSizePagView pagViewName;

  @NonNull
  public final TextView tvNickNameCustom;

  private ViewUserNameBinding(@NonNull LinearLayout rootView, @NonNull ColorNameView colorNameView,
      @NonNull FrameLayout flNobleNameplate, @NonNull ImageView ivCharm,
      @NonNull ImageView ivNobleNameplate, @NonNull ImageView ivVipIcon, @NonNull ImageView ivWealth,
      @NonNull PAGImageView pagView, @NonNull DynamicSizePagView pagViewName,
      @NonNull TextView tvNickNameCustom) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flNobleNameplate = flNobleNameplate;
    this.ivCharm = ivCharm;
    this.ivNobleNameplate = ivNobleNameplate;
    this.ivVipIcon = ivVipIcon;
    this.ivWealth = ivWealth;
    this.pagView = pagView;
    this.pagViewName = pagViewName;
    this.tvNickNameCustom = tvNickNameCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent without adding the view, which happens below only on request. With attachToParent
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNameBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several children are absent the error names the
    // earliest: if both iv_charm and iv_wealth are missing, the message names iv_charm.
    missingId: {
      id = R.id.color_name_view;
      ColorNameView colorNameView = ViewUtils.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.fl_noble_nameplate;
      FrameLayout flNobleNameplate = ViewUtils.findChildViewById(rootView, id);
      if (flNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewUtils.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewUtils.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_custom;
      TextView tvNickNameCustom = ViewUtils.findChildViewById(rootView, id);
      if (tvNickNameCustom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new ViewUserNameBinding((LinearLayout) rootView, colorNameView, flNobleNameplate,
          ivCharm, ivNobleNameplate, ivVipIcon, ivWealth, pagView, pagViewName, tvNickNameCustom);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
