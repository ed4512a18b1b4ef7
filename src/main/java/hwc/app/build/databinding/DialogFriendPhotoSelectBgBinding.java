/*
 * Binds the background selection dialog layout to six typed child views, two of them
 * RecyclerViews, under a ConstraintLayout root. inflate creates the tree and hands it to bind,
 * which looks up each child in turn. It either builds the instance through the private constructor
 * or throws an exception naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogFriendPhotoSelectBgBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final ImageView imgTab1Back;

  @NonNull
  public final RecyclerView listTab0;

  @NonNull
  public final RecyclerView listTab1;

  @NonNull
  public final TextView textTab0;

  @NonNull
  public final TextView textTab1;

  /**
   * Only bind calls this, after it has checked every argument for null; the constructor itself
   * checks nothing.
   */
  private DialogFriendPhotoSelectBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flTop, @NonNull ImageView imgTab1Back,
      @NonNull RecyclerView listTab0, @NonNull RecyclerView listTab1, @NonNull TextView textTab0,
      @NonNull TextView textTab1) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.imgTab1Back = imgTab1Back;
    this.listTab0 = listTab0;
    this.listTab1 = listTab1;
    this.textTab0 = textTab0;
    this.textTab1 = textTab1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendPhotoSelectBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogFriendPhotoSelectBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout itself; parent, if given, only
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_friend_photo_select_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendPhotoSelectBgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set; for example, if listTab1 is missing,
    // flTop, imgTab1Back and listTab0 are found first and the message reports listTab1.
    missingId: {
      id = R.id.flTop;
      ConstraintLayout flTop = ViewUtils.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.imgTab1Back;
      ImageView imgTab1Back = ViewUtils.findChildViewById(rootView, id);
      if (imgTab1Back == null) {
        break missingId;
      }

      id = R.id.listTab0;
      RecyclerView listTab0 = ViewUtils.findChildViewById(rootView, id);
      if (listTab0 == null) {
        break missingId;
      }

      id = R.id.listTab1;
      RecyclerView listTab1 = ViewUtils.findChildViewById(rootView, id);
      if (listTab1 == null) {
        break missingId;
      }

      id = R.id.textTab0;
      TextView textTab0 = ViewUtils.findChildViewById(rootView, id);
      if (textTab0 == null) {
        break missingId;
      }

      id = R.id.textTab1;
      TextView textTab1 = ViewUtils.findChildViewById(rootView, id);
      if (textTab1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogFriendPhotoSelectBgBinding((ConstraintLayout) rootView, flTop, imgTab1Back,
          listTab0, listTab1, textTab0, textTab1);
    }
    // Turns the failing numeric id into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
