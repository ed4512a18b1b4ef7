/*
 * Wraps the slice_room_game layout, a ConstraintLayout root holding one FrameLayout, fl_game.
 * inflate creates the tree and passes it to bind. bind looks up fl_game and either returns the
 * holder or throws NullPointerException with that id's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceRoomGameBinding implements BindingHolder {
  /**
   * Same instance as idClGameRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final ConstraintLayout idClGameRoot;

  private SliceRoomGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGame,
      @NonNull ConstraintLayout idClGameRoot) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.idClGameRoot = idClGameRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. addView below attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGameBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single child to check, any failure report names fl_game.
    missingId: {
      id = R.id.fl_game;
      FrameLayout flGame = ViewUtils.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      // Cast after the lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout idClGameRoot = (ConstraintLayout) rootView;

      return new SliceRoomGameBinding((ConstraintLayout) rootView, flGame, idClGameRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
