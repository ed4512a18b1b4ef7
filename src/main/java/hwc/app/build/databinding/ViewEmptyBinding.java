/*
 * Binds the tree from R.layout.view_empty: a FrameLayout root that holds two RelativeLayout
 * groups, rlEmpty and rlNoNet, each with an icon and a description text, plus tvEmptyClick. The
 * root is exposed a second time as failedView. inflate always hands the inflated root to bind.
 * bind casts the root first and then checks seven child IDs, throwing on the first one absent, so
 * a returned holder has every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewEmptyBinding implements BindingHolder {
  /**
   * Private; getRoot returns it as FrameLayout, and it is the same object as failedView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind sets it to the root itself, so failedView and getRoot() are one
   * FrameLayout, and it can never be reported missing.
   */
  @NonNull
  public final FrameLayout failedView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivNoNetIcon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlNoNet;

  @NonNull
  public final TextView tvEmptyClick;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvNoNetDesc;

  /**
   * Private; rootView and failedView arrive as the same reference from bind.
   */
  private ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout failedView,
      @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivNoNetIcon,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlNoNet,
      @NonNull TextView tvEmptyClick, @NonNull TextView tvEmptyDesc, @NonNull TextView tvNoNetDesc) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivNoNetIcon = ivNoNetIcon;
    this.rlEmpty = rlEmpty;
    this.rlNoNet = rlNoNet;
    this.tvEmptyClick = tvEmptyClick;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvNoNetDesc = tvNoNetDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root itself, which bind requires.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-ID check.
      FrameLayout failedView = (FrameLayout) rootView;

      // Seven lookups follow in field order, with id naming the current one. If rl_empty is
      // absent, both icons have passed, rl_no_net and the three texts are skipped, and the message
      // names rl_empty.
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_net_icon;
      ImageView ivNoNetIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivNoNetIcon == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewUtils.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_no_net;
      RelativeLayout rlNoNet = ViewUtils.findChildViewById(rootView, id);
      if (rlNoNet == null) {
        break missingId;
      }

      id = R.id.tv_empty_click;
      TextView tvEmptyClick = ViewUtils.findChildViewById(rootView, id);
      if (tvEmptyClick == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_net_desc;
      TextView tvNoNetDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNoNetDesc == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as failedView.
      return new ViewEmptyBinding((FrameLayout) rootView, failedView, ivEmptyIcon, ivNoNetIcon,
          rlEmpty, rlNoNet, tvEmptyClick, tvEmptyDesc, tvNoNetDesc);
    }
    // Only reached through a break; the resource name of id ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
