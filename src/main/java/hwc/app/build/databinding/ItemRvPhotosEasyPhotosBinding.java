/*
 * Collects the five views of the item_rv_photos_easy_photos cell under a ConstraintLayout root:
 * the photo, a play icon, two text labels and a selector view. bind looks them up in a fixed order
 * and sets id before each search, so the first missing view is the one named in the exception.
 * inflate only builds the tree and leaves the lookups to bind. All fields are final once built,
 * and getRoot returns the ConstraintLayout itself.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.photos.view.PressedImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRvPhotosEasyPhotosBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressedImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vSelector;

  private ItemRvPhotosEasyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressedImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull TextView tvSelector,
      @NonNull TextView tvType, @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.tvSelector = tvSelector;
    this.tvType = tvType;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPhotosEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPhotosEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The optional addView afterwards attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_rv_photos_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPhotosEasyPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // Lookups run in the order photo, play, selector text, type, selector view. If both iv_play
      // and v_selector are missing, only iv_play is reported, because the first break ends the
      // search.
      PressedImageView ivPhoto = ViewUtils.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewUtils.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView tvSelector = ViewUtils.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewUtils.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_selector;
      View vSelector = ViewUtils.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, and the cast requires a
      // ConstraintLayout root.
      return new ItemRvPhotosEasyPhotosBinding((ConstraintLayout) rootView, ivPhoto, ivPlay,
          tvSelector, tvType, vSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
