/*
 * Gives typed access to the five children of the item_gift_biography layout under a RelativeLayout
 * root, including one FadeTextView and two FontTextView fields. Instances come only from bind,
 * which is reached directly or through either inflate overload. bind checks the children by ID in
 * field order and throws a NullPointerException with the resource name of the first one missing,
 * so every field of a returned binding is set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.font.fade.FadeTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGiftBiographyBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FadeTextView animBiographyView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final FontTextView tvBiographyText;

  @NonNull
  public final TextView tvNumDesc;

  @NonNull
  public final FontTextView tvTitleLock;

  private ItemGiftBiographyBinding(@NonNull RelativeLayout rootView,
      @NonNull FadeTextView animBiographyView, @NonNull ImageView ivState,
      @NonNull FontTextView tvBiographyText, @NonNull TextView tvNumDesc,
      @NonNull FontTextView tvTitleLock) {
    this.rootView = rootView;
    this.animBiographyView = animBiographyView;
    this.ivState = ivState;
    this.tvBiographyText = tvBiographyText;
    this.tvNumDesc = tvNumDesc;
    this.tvTitleLock = tvTitleLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching happens in the addView below only when
    // it is requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBiographyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits the block early, with id holding the failed ID. For example, if
    // anim_biography_view is missing, the message names it and none of the other four lookups
    // runs.
    missingId: {
      id = R.id.anim_biography_view;
      FadeTextView animBiographyView = ViewUtils.findChildViewById(rootView, id);
      if (animBiographyView == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewUtils.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_biography_text;
      FontTextView tvBiographyText = ViewUtils.findChildViewById(rootView, id);
      if (tvBiographyText == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_lock;
      FontTextView tvTitleLock = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleLock == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemGiftBiographyBinding((RelativeLayout) rootView, animBiographyView, ivState,
          tvBiographyText, tvNumDesc, tvTitleLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
