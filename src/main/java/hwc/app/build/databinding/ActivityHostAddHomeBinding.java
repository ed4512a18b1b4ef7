/*
 * Gives typed access to the views of activity_host_add_home: two ConstraintLayout sections, a
 * LinearLayout search container and a toolbar, under a ConstraintLayout root. inflate creates the
 * tree and hands its root to bind. bind resolves the four views by id in a fixed order and returns
 * a binding only when each one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first view it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityHostAddHomeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRelation;

  @NonNull
  public final ConstraintLayout clSearchRoomUser;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityHostAddHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRelation, @NonNull ConstraintLayout clSearchRoomUser,
      @NonNull LinearLayout llSearchContainer, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.clSearchRelation = clSearchRelation;
    this.clSearchRoomUser = clSearchRoomUser;
    this.llSearchContainer = llSearchContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostAddHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostAddHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned root is always
    // the layout's own ConstraintLayout, which bind expects.
    View root = inflater.inflate(R.layout.activity_host_add_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostAddHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // id is overwritten before each lookup; if clSearchRoomUser is missing, for example, the break
    // leaves R.id.clSearchRoomUser in id and the last two lookups never run.
    missingId: {
      id = R.id.clSearchRelation;
      // The cast precedes the null check, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clSearchRelation = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clSearchRelation == null) {
        break missingId;
      }

      id = R.id.clSearchRoomUser;
      ConstraintLayout clSearchRoomUser = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clSearchRoomUser == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      LinearLayout llSearchContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must itself be a ConstraintLayout
      // for this cast to pass.
      return new ActivityHostAddHomeBinding((ConstraintLayout) rootView, clSearchRelation,
          clSearchRoomUser, llSearchContainer, toolbar);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
