/*
 * Binds the slice_game_web layout, which holds a GameView, an end-game image, and top and bottom
 * mask views under a ConstraintLayout root. inflate always finishes through bind. bind resolves
 * the four children in order and fails with the first missing id. The root is stored twice, as
 * rootView for getRoot and as the public sliceGameView field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.game.GameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceGameWebBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a GameView or a subclass of it; bind casts the found view directly to that type.
   */
  @NonNull
  public final GameView gameView;

  @NonNull
  public final ImageView ivEndGame;

  @NonNull
  public final ConstraintLayout sliceGameView;

  @NonNull
  public final View viewMaskBottom;

  @NonNull
  public final View viewMaskTop;

  private SliceGameWebBinding(@NonNull ConstraintLayout rootView, @NonNull GameView gameView,
      @NonNull ImageView ivEndGame, @NonNull ConstraintLayout sliceGameView,
      @NonNull View viewMaskBottom, @NonNull View viewMaskTop) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.ivEndGame = ivEndGame;
    this.sliceGameView = sliceGameView;
    this.viewMaskBottom = viewMaskBottom;
    this.viewMaskTop = viewMaskTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceGameWebBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The block is left at the first null lookup; id then still holds that lookup's resource id
    // for the message below.
    missingId: {
      id = R.id.game_view;
      GameView gameView = (GameView) ViewUtils.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.iv_end_game;
      ImageView ivEndGame = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivEndGame == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view error.
      ConstraintLayout sliceGameView = (ConstraintLayout) rootView;

      // Both mask fields are plain View, so bind does no cast on them and any view class with
      // these ids fits.
      id = R.id.view_mask_bottom;
      View viewMaskBottom = ViewUtils.findChildViewById(rootView, id);
      if (viewMaskBottom == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View viewMaskTop = ViewUtils.findChildViewById(rootView, id);
      if (viewMaskTop == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new SliceGameWebBinding((ConstraintLayout) rootView, gameView, ivEndGame,
          sliceGameView, viewMaskBottom, viewMaskTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
