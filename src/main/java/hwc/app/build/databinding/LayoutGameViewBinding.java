/*
 * Wraps the views of the layout_game_view layout in one object. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up four child views by id and keeps them as
 * final fields next to the root. bind can also be called on a view tree that was inflated
 * elsewhere. A binding is returned only once every required view is found, so the public fields
 * are never null afterward; otherwise bind throws before any instance exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class LayoutGameViewBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout gameView;

  private LayoutGameViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull ImageView btnHide, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout gameView) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnHide = btnHide;
    this.clToolbar = clToolbar;
    this.gameView = gameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the root gets layout
    // parameters from that parent while the add below decides attachment. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so it still names the view whose lookup returned null when the
    // block is left. For example, if btn_exit is found but btn_hide is not, the exception reports
    // btn_hide, and cl_toolbar and gameView are never looked up.
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = ViewUtils.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      ImageView btnHide = ViewUtils.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.gameView;
      FrameLayout gameView = ViewUtils.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type fails here with a ClassCastException instead of the missing-view exception.
      return new LayoutGameViewBinding((ConstraintLayout) rootView, btnExit, btnHide, clToolbar,
          gameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
