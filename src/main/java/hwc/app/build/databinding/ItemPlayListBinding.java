/*
 * Binds item_play_list, a ConstraintLayout row with a Lottie animation view, a delete ImageView
 * and a name TextView. inflate inflates the layout and hands the root to bind. bind requires all
 * three ids and otherwise throws with the name of the first one absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPlayListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers can control playback through this field; the binding
   * itself neither starts nor stops it.
   */
  @NonNull
  public final LottieAnimationView idAnimPlay;

  @NonNull
  public final ImageView idIvDelete;

  @NonNull
  public final TextView idTvName;

  private ItemPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView idAnimPlay, @NonNull ImageView idIvDelete,
      @NonNull TextView idTvName) {
    this.rootView = rootView;
    this.idAnimPlay = idAnimPlay;
    this.idIvDelete = idIvDelete;
    this.idTvName = idTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, with a separate addView call, means the returned binding always wraps the new
    // row, never the parent it may be added to.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is id_anim_play, id_iv_delete, id_tv_name. That order decides which id the
    // error names when more than one is missing.
    missingId: {
      id = R.id.id_anim_play;
      LottieAnimationView idAnimPlay = (LottieAnimationView) ViewUtils.findChildViewById(rootView, id);
      if (idAnimPlay == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView idIvDelete = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (idIvDelete == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      // Built only when every lookup above returned a view, so no public field of the result is
      // null.
      return new ItemPlayListBinding((ConstraintLayout) rootView, idAnimPlay, idIvDelete,
          idTvName);
    }
    // Reached only through a break; the full resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
