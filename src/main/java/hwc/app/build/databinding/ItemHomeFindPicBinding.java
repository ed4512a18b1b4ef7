/*
 * Wraps the item_home_find_pic layout, whose ConstraintLayout root holds one required
 * NiceImageView. inflate loads the layout and passes its root to bind, which casts the root, looks
 * the image up by id, and throws if it is absent. A binding that is returned therefore always has
 * both references set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemHomeFindPicBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout flListContent;

  @NonNull
  public final NiceImageView idIvHead;

  private ItemHomeFindPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flListContent, @NonNull NiceImageView idIvHead) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.idIvHead = idIvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next and only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_find_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindPicBinding bind(@NonNull View rootView) {
    ConstraintLayout flListContent = (ConstraintLayout) rootView;

    // With a single required view the null check is written inline, and the id in the message is
    // the same one that was searched for.
    NiceImageView idIvHead = ViewUtils.findChildViewById(rootView, R.id.id_iv_head);
    if (idIvHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_iv_head);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeFindPicBinding((ConstraintLayout) rootView, flListContent, idIvHead);
  }
}
