/*
 * Binds the game selection dialog layout to five typed child views under a ShapeConstraintLayout
 * root. The children are two Buttons, a title ConstraintLayout, a RecyclerView and a TextView.
 * inflate creates the tree and calls bind, which checks the children in a fixed order. bind then
 * builds the instance or throws an exception naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogGameSelectBinding implements BindingHolder {
  /**
   * The root is a ShapeConstraintLayout, while the nested clTitle is a plain ConstraintLayout; the
   * cast in bind depends on the layout's root element having this type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Button btnCloseGame;

  @NonNull
  public final Button btnStartGame;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView listGame;

  @NonNull
  public final TextView title;

  /**
   * Only reached from bind, which has confirmed each argument is non-null; nothing is validated
   * here.
   */
  private DialogGameSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Button btnCloseGame, @NonNull Button btnStartGame, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView listGame, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCloseGame = btnCloseGame;
    this.btnStartGame = btnStartGame;
    this.clTitle = clTitle;
    this.listGame = listGame;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw with id holding the failed lookup; for example, if
    // list_game is missing, the first three lookups succeed and the message names list_game.
    missingId: {
      id = R.id.btn_close_game;
      Button btnCloseGame = ViewUtils.findChildViewById(rootView, id);
      if (btnCloseGame == null) {
        break missingId;
      }

      id = R.id.btn_start_game;
      Button btnStartGame = ViewUtils.findChildViewById(rootView, id);
      if (btnStartGame == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewUtils.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.list_game;
      RecyclerView listGame = ViewUtils.findChildViewById(rootView, id);
      if (listGame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ShapeConstraintLayout.
      return new DialogGameSelectBinding((ShapeConstraintLayout) rootView, btnCloseGame,
          btnStartGame, clTitle, listGame, title);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
