/*
 * Binds the game_pub_card layout, which has back and front card images and a fail indicator under
 * a ConstraintLayout root. inflate produces the view tree and bind fills the holder's fields by ID
 * lookup. bind either returns a holder with every field set or throws, naming the first missing ID
 * in the order back, fail, front.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class GamePubCardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGameCardBack;

  /**
   * Typed as a plain View, so callers need a cast to use ImageView methods on it.
   */
  @NonNull
  public final View imgGameCardFail;

  @NonNull
  public final ImageView imgGameCardFront;

  private GamePubCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGameCardBack,
      @NonNull View imgGameCardFail, @NonNull ImageView imgGameCardFront) {
    this.rootView = rootView;
    this.imgGameCardBack = imgGameCardBack;
    this.imgGameCardFail = imgGameCardFail;
    this.imgGameCardFront = imgGameCardFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, never by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.game_pub_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePubCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it holds the ID of the view
    // that was missing.
    missingId: {
      id = R.id.img_game_card_back;
      ImageView imgGameCardBack = ViewUtils.findChildViewById(rootView, id);
      if (imgGameCardBack == null) {
        break missingId;
      }

      id = R.id.img_game_card_fail;
      // Looked up as View, so any view type with this ID satisfies the check.
      View imgGameCardFail = ViewUtils.findChildViewById(rootView, id);
      if (imgGameCardFail == null) {
        break missingId;
      }

      id = R.id.img_game_card_front;
      ImageView imgGameCardFront = ViewUtils.findChildViewById(rootView, id);
      if (imgGameCardFront == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new GamePubCardBinding((ConstraintLayout) rootView, imgGameCardBack, imgGameCardFail,
          imgGameCardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failing ID, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
