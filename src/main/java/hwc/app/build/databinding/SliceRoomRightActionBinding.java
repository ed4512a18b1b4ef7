/*
 * Turns the slice_room_right_action layout into one object holding typed references to its root
 * LinearLayout, a NiceImageView, an ActionEnterView, a TextView and a nested ConstraintLayout. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be used
 * directly on an existing root. bind looks up each child by id in a fixed order and throws naming
 * the first missing one. It constructs the instance only when all four are found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.ActionEnterView;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomRightActionBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is the same object as sliceRightAction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgGame;

  @NonNull
  public final ActionEnterView ivJumpLucyButton;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout sliceRightAction;

  @NonNull
  public final TextView tvGameOpening;

  /**
   * A child ConstraintLayout found by id view_game. It is separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout viewGame;

  private SliceRoomRightActionBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgGame, @NonNull ActionEnterView ivJumpLucyButton,
      @NonNull LinearLayout sliceRightAction, @NonNull TextView tvGameOpening,
      @NonNull ConstraintLayout viewGame) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.ivJumpLucyButton = ivJumpLucyButton;
    this.sliceRightAction = sliceRightAction;
    this.tvGameOpening = tvGameOpening;
    this.viewGame = viewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomRightActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomRightActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the return value is the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slice_room_right_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomRightActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_game;
      NiceImageView imgGame = ViewUtils.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      // The found view must be an ActionEnterView, because the type is inferred from the variable.
      id = R.id.iv_jump_lucy_button;
      ActionEnterView ivJumpLucyButton = ViewUtils.findChildViewById(rootView, id);
      if (ivJumpLucyButton == null) {
        break missingId;
      }

      // Runs after img_game and iv_jump_lucy_button are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout sliceRightAction = (LinearLayout) rootView;

      id = R.id.tvGameOpening;
      TextView tvGameOpening = ViewUtils.findChildViewById(rootView, id);
      if (tvGameOpening == null) {
        break missingId;
      }

      id = R.id.view_game;
      // The id view_game must belong to a ConstraintLayout, even though the root is a
      // LinearLayout.
      ConstraintLayout viewGame = ViewUtils.findChildViewById(rootView, id);
      if (viewGame == null) {
        break missingId;
      }

      return new SliceRoomRightActionBinding((LinearLayout) rootView, imgGame, ivJumpLucyButton,
          sliceRightAction, tvGameOpening, viewGame);
    }
    // id holds the id of the failed lookup. With both img_game and view_game absent, the message
    // names img_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
