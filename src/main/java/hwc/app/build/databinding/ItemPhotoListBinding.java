/*
 * Holds the four child views of item_photo_list on a FrameLayout root: an error frame, a
 * NiceImageView, a PicCheckingView and a progress text. inflate builds the tree and defers to
 * bind, which checks the ids in the order fl_error, iv_pic, iv_pic_checking, tv_progress and stops
 * at the first one not found. Callers then read the public final fields directly; the holder
 * itself sets no content or visibility.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.PicCheckingView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPhotoListBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final PicCheckingView ivPicChecking;

  @NonNull
  public final TextView tvProgress;

  private ItemPhotoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
      @NonNull NiceImageView ivPic, @NonNull PicCheckingView ivPicChecking,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flError = flError;
    this.ivPic = ivPic;
    this.ivPicChecking = ivPicChecking;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout params at this point; the view joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_photo_list, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block leaves id set to the lookup that failed. For example, if
    // fl_error and iv_pic are present but iv_pic_checking is absent, the message names
    // iv_pic_checking and tv_progress is never looked up.
    missingId: {
      id = R.id.fl_error;
      FrameLayout flError = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = (NiceImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      // The cast to PicCheckingView assumes the layout declares that exact class at this id; any
      // other view type raises ClassCastException instead of the missing-view error.
      PicCheckingView ivPicChecking = (PicCheckingView) ViewUtils.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; getRoot returns it with that type.
      return new ItemPhotoListBinding((FrameLayout) rootView, flError, ivPic, ivPicChecking,
          tvProgress);
    }
    // Reached only after a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
