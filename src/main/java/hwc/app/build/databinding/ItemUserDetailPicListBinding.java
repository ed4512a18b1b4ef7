/*
 * Holds typed references to the picture view and the checking overlay of an
 * item_user_detail_pic_list layout, whose root is a FrameLayout. inflate builds the view tree and
 * hands the root to bind. bind looks up iv_pic, then iv_pic_checking, and constructs the binding
 * only when both exist. Otherwise it throws with the resource name of the one that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.PicCheckingView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailPicListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final PicCheckingView ivPicChecking;

  private ItemUserDetailPicListBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull PicCheckingView ivPicChecking) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPicChecking = ivPicChecking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still letting it use parent for layout params;
    // the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_detail_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailPicListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both children are absent, only iv_pic is reported, because
    // the first break leaves id at R.id.iv_pic.
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      PicCheckingView ivPicChecking = ViewUtils.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top element has that type; any other root throws
      // ClassCastException here even though both children were found.
      return new ItemUserDetailPicListBinding((FrameLayout) rootView, ivPic, ivPicChecking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
