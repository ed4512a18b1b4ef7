/*
 * Binds the activity_post_add_comment layout: a ConstraintLayout root holding an
 * EditTextWithScrollView and a BaseToolBar. inflate expands the layout and hands the root to bind.
 * bind finds both children and builds the binding. If et_comment is missing, bind reports it
 * before toolbar is ever looked up.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.moment.view.EditTextWithScrollView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPostAddCommentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithScrollView etComment;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Only bind calls this, after both views passed their null checks.
   */
  private ActivityPostAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithScrollView etComment, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityPostAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the ConstraintLayout itself, not the parent.
    View root = inflater.inflate(R.layout.activity_post_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAddCommentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labeled block can name what was
    // missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditTextWithScrollView etComment = ViewUtils.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type makes this cast throw
      // ClassCastException.
      return new ActivityPostAddCommentBinding((ConstraintLayout) rootView, etComment, toolbar);
    }
    // Looks up the resource name of the failing id, such as one ending in id/toolbar, and throws
    // it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
