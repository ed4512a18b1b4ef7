/*
 * Collects the views of slice_room_contract_effect into one holder. The layout has a
 * RelativeLayout root with an SVGAImageView, two OvalImageViews paired with two name TextViews,
 * and an inner RelativeLayout rl_desc. inflate builds the tree and delegates to bind. bind
 * resolves six children by id in a fixed order; if all are found it returns a holder whose public
 * fields are all non-null, otherwise it throws.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 契约特效
 */
public final class SliceRoomContractEffectBinding implements BindingHolder {
  /**
   * Same object as sliceRoomContractEffect.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final OvalImageView ivToUserHead;

  @NonNull
  public final OvalImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout sliceRoomContractEffect;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only by bind, after each child has passed its null check.
   */
  private SliceRoomContractEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView animView, @NonNull OvalImageView ivToUserHead,
      @NonNull OvalImageView ivUserHead, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout sliceRoomContractEffect, @NonNull TextView tvToUserName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivToUserHead = ivToUserHead;
    this.ivUserHead = ivUserHead;
    this.rlDesc = rlDesc;
    this.sliceRoomContractEffect = sliceRoomContractEffect;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root, then attaches only on
    // request. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_contract_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomContractEffectBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Checks run in this order: anim_view, iv_to_user_head, iv_user_head, rl_desc,
    // tv_to_user_name, tv_user_name. If only tv_user_name is absent, the first five pass and id
    // ends as R.id.tv_user_name.
    missingId: {
      id = R.id.anim_view;
      SVGAImageView animView = ViewUtils.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_to_user_head;
      OvalImageView ivToUserHead = ViewUtils.findChildViewById(rootView, id);
      if (ivToUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      OvalImageView ivUserHead = ViewUtils.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewUtils.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type raises ClassCastException only
      // after the first four children were found.
      RelativeLayout sliceRoomContractEffect = (RelativeLayout) rootView;

      id = R.id.tv_to_user_name;
      TextView tvToUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvToUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new SliceRoomContractEffectBinding((RelativeLayout) rootView, animView, ivToUserHead,
          ivUserHead, rlDesc, sliceRoomContractEffect, tvToUserName, tvUserName);
    }
    // Reached only through a break; the stored id is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
