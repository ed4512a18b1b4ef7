/*
 * Binds the views of the item_select_user layout to typed fields, so callers can reach each child
 * without their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves the five children by id in a fixed order, and only then builds the instance
 * through the private constructor. The instance holds only the references it was given, and
 * getRoot returns the LinearLayout root for a parent or adapter to use.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemSelectUserBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRelationship;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final TextView idTvSubmit;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final TextView tvUserid;

  private ItemSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRelationship, @NonNull UserNameView idTvName,
      @NonNull TextView idTvSubmit, @NonNull UserPicView ivPic, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.flRelationship = flRelationship;
    this.idTvName = idTvName;
    this.idTvSubmit = idTvSubmit;
    this.ivPic = ivPic;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached, so the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while this
    // method keeps control of attaching. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_relationship;
      FrameLayout flRelationship = ViewUtils.findChildViewById(rootView, id);
      if (flRelationship == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_submit;
      TextView idTvSubmit = ViewUtils.findChildViewById(rootView, id);
      if (idTvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewUtils.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      return new ItemSelectUserBinding((LinearLayout) rootView, flRelationship, idTvName,
          idTvSubmit, ivPic, tvUserid);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, a layout that lacks tv_userid after the other four were found reports that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
