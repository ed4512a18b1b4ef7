/*
 * Holds typed references to the views of the item_home_find_cp_card layout, so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind casts the root to ShapeConstraintLayout, looks up eight child views by resource id,
 * and stops at the first one that is missing. The fields are final and set only in the private
 * constructor, so a binding exists only after bind has found every view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.UserDescView;
import com.callerex.skwy.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemHomeFindCpCardBinding implements BindingHolder {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clUserInfo;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final View rvPicHolder;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final UserDescView tvDesc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  private ItemHomeFindCpCardBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clUserInfo, @NonNull OvalImageView ivHeader,
      @NonNull ImageView ivUserState, @NonNull RecyclerView rvPic, @NonNull View rvPicHolder,
      @NonNull TextView tvCity, @NonNull UserDescView tvDesc, @NonNull TextView tvSex,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivHeader = ivHeader;
    this.ivUserState = ivUserState;
    this.rvPic = rvPic;
    this.rvPicHolder = rvPicHolder;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindCpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build fitting layout
    // params while attaching happens separately on the next lines. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_find_cp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindCpCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id naming the view
    // that was not found. For example, if ivHeader is found but iv_user_state is not, id is
    // R.id.iv_user_state when the message is built.
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ShapeConstraintLayout,
      // before any child is searched.
      ShapeConstraintLayout clUserInfo = (ShapeConstraintLayout) rootView;

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewUtils.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewUtils.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_pic_holder;
      View rvPicHolder = ViewUtils.findChildViewById(rootView, id);
      if (rvPicHolder == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewUtils.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      UserDescView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewUtils.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemHomeFindCpCardBinding((ShapeConstraintLayout) rootView, clUserInfo, ivHeader,
          ivUserState, rvPic, rvPicHolder, tvCity, tvDesc, tvSex, tvUserName);
    }
    // This is reached only through a break, because a full match returns from inside the block.
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
