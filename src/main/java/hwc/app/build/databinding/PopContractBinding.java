/*
 * Binds the pop_contract layout, a RelativeLayout root holding an SVGA animation view, two oval
 * avatar images, a nested RelativeLayout and two name TextViews. inflate inflates the layout and
 * passes its root to bind. bind resolves all six children by id before building the binding, so a
 * returned instance always has every field set. If any lookup fails, bind throws instead of
 * returning a partial binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopContractBinding implements BindingHolder {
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
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  private PopContractBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView animView,
      @NonNull OvalImageView ivToUserHead, @NonNull OvalImageView ivUserHead,
      @NonNull RelativeLayout rlDesc, @NonNull TextView tvToUserName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivToUserHead = ivToUserHead;
    this.ivUserHead = ivUserHead;
    this.rlDesc = rlDesc;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which is what bind casts to
    // RelativeLayout; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContractBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order anim_view, iv_to_user_head, iv_user_head, rl_desc, tv_to_user_name,
    // tv_user_name, and the first null result breaks out with id still set to it. For example,
    // with the first two found and iv_user_head missing, the message names iv_user_head and the
    // last three are never checked. Only one missing view is reported even if several are absent.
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

      return new PopContractBinding((RelativeLayout) rootView, animView, ivToUserHead, ivUserHead,
          rlDesc, tvToUserName, tvUserName);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
