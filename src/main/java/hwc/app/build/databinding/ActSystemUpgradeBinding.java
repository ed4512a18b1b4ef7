/*
 * Holds typed references to the act_system_upgrade layout's four child views: three TextViews and
 * an ImageView. Either inflate overload builds the layout and passes its root to bind. bind finds
 * btnRefresh, imgLoading, textSub and textTitle in that order and creates the instance only when
 * all four exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActSystemUpgradeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under btnRefresh must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so only bind creates instances, and only after all four views were found.
   */
  private ActSystemUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgLoading, @NonNull TextView textSub, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgLoading = imgLoading;
    this.textSub = textSub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSystemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.act_system_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemUpgradeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // A null result jumps past the return with id still naming btnRefresh.
      TextView btnRefresh = ViewUtils.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewUtils.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.textSub;
      TextView textSub = ViewUtils.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActSystemUpgradeBinding((ConstraintLayout) rootView, btnRefresh, imgLoading,
          textSub, textTitle);
    }
    // For example, if btnRefresh is found but imgLoading is not, the message ends with
    // id/imgLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
