/*
 * Wraps the item_search_user row, a LinearLayout root that holds a user picture, a name view, a
 * user id label, a relationship frame and three text labels. bind checks seven child ids one after
 * another. It throws before any holder exists, naming the first id it cannot find, so a returned
 * instance always has every field set. inflate builds the tree, attaches it to a parent if asked,
 * and hands the root to bind.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSearchUserBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRelationship;

  @NonNull
  public final TextView idTvCp;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final TextView idTvRecombine;

  @NonNull
  public final TextView idTvYourCp;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final TextView tvUserid;

  /**
   * The argument order follows the lookup order in bind. Four parameters are TextViews, so a swap
   * among them would compile and silently bind the wrong label.
   */
  private ItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRelationship, @NonNull TextView idTvCp,
      @NonNull UserNameView idTvName, @NonNull TextView idTvRecombine,
      @NonNull TextView idTvYourCp, @NonNull UserPicView ivPic, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.flRelationship = flRelationship;
    this.idTvCp = idTvCp;
    this.idTvName = idTvName;
    this.idTvRecombine = idTvRecombine;
    this.idTvYourCp = idTvYourCp;
    this.ivPic = ivPic;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. When attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups start with the relationship frame. For example, when fl_relationship is missing,
      // the block exits at once and the other six ids are never searched.
      id = R.id.fl_relationship;
      FrameLayout flRelationship = ViewUtils.findChildViewById(rootView, id);
      if (flRelationship == null) {
        break missingId;
      }

      id = R.id.id_tv_cp;
      TextView idTvCp = ViewUtils.findChildViewById(rootView, id);
      if (idTvCp == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_recombine;
      TextView idTvRecombine = ViewUtils.findChildViewById(rootView, id);
      if (idTvRecombine == null) {
        break missingId;
      }

      id = R.id.id_tv_your_cp;
      TextView idTvYourCp = ViewUtils.findChildViewById(rootView, id);
      if (idTvYourCp == null) {
        break missingId;
      }

      // iv_pic is searched as a UserPicView here. The same id name is read as an OvalImageView in
      // the account-select binding, so the id alone does not fix the view type.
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

      return new ItemSearchUserBinding((LinearLayout) rootView, flRelationship, idTvCp, idTvName,
          idTvRecombine, idTvYourCp, ivPic, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
