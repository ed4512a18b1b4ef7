/*
 * Binds the holder_room_all_user_user layout: a click area, an add icon, an oval head image, a sex
 * icon and a name text under a ConstraintLayout root. Both inflate forms build the tree and pass
 * it to bind. bind resolves the five children by ID in a fixed order and returns a holder only
 * when all are present. Otherwise it throws, naming the first ID it could not find, and a root of
 * another type fails with ClassCastException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class HolderRoomAllUserUserBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The click target; it is a separate FrameLayout from the root, so listeners set on the root and
   * on this view are independent.
   */
  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final OvalImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView textName;

  private HolderRoomAllUserUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClick, @NonNull ImageView imgAdd, @NonNull OvalImageView imgHead,
      @NonNull ImageView imgSex, @NonNull TextView textName) {
    this.rootView = rootView;
    this.flClick = flClick;
    this.imgAdd = imgAdd;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRoomAllUserUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomAllUserUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_room_all_user_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRoomAllUserUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A null result breaks out of the block with that ID
    // kept, so the error names the first missing view in the order flClick, imgAdd, imgHead,
    // imgSex, textName.
    missingId: {
      id = R.id.flClick;
      FrameLayout flClick = ViewUtils.findChildViewById(rootView, id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewUtils.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHead;
      // The lookup is typed to the app's OvalImageView, so a plain ImageView with this ID would
      // not fit the declared type.
      OvalImageView imgHead = ViewUtils.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewUtils.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewUtils.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null.
      return new HolderRoomAllUserUserBinding((ConstraintLayout) rootView, flClick, imgAdd, imgHead,
          imgSex, textName);
    }
    // getResourceName makes the message readable, e.g. a missing name label reports the resource
    // name of R.id.textName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
