/*
 * Binds the dialog_gift_rank_get_first layout, a ConstraintLayout with a Guideline and three image
 * views, to public fields. inflate builds the tree and hands the root to bind, which either
 * returns a complete binding or throws, naming the first missing child ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogGiftRankGetFirstBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView; it is exposed publicly, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivLevelTitle;

  @NonNull
  public final ImageView ivTitle;

  private DialogGiftRankGetFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLevelTitle, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLevelTitle = ivLevelTitle;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRankGetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRankGetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching during inflation lets the root take layout params from
    // the parent without being added to it. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_rank_get_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRankGetFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast without an ID check, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The Guideline is a required view like the others, so a layout without this ID fails to
      // bind.
      id = R.id.guideline;
      Guideline guideline = ViewUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_level_title;
      ImageView ivLevelTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new DialogGiftRankGetFirstBinding((ConstraintLayout) rootView, clRoot, guideline,
          ivLevelIcon, ivLevelTitle, ivTitle);
    }
    // id holds the lookup that failed, and its resource name becomes the text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
