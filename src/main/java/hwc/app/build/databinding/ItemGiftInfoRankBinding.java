/*
 * Holds the views of the item_gift_info_rank layout: a ShapeConstraintLayout root, exposed both
 * through getRoot and through clRoot, plus four children found by ID. inflate feeds the inflated
 * root to bind. bind succeeds only when all four children exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGiftInfoRankBinding implements BindingHolder {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * References the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvRankNum;

  private ItemGiftInfoRankBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull OvalImageView ivPic,
      @NonNull TextView tvGiftNum, @NonNull UserNameView tvName, @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivPic = ivPic;
    this.tvGiftNum = tvGiftNum;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftInfoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftInfoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; attaching to a
    // non-null parent happens through addView below.
    View root = inflater.inflate(R.layout.item_gift_info_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftInfoRankBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the failing ID. For example, if the first three
    // lookups succeed and tv_rank_num is missing, that ID is the one reported.
    missingId: {
      // This cast runs first, before any lookup, so a root of another type throws
      // ClassCastException before any missing child is checked.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      return new ItemGiftInfoRankBinding((ShapeConstraintLayout) rootView, clRoot, ivPic,
          tvGiftNum, tvName, tvRankNum);
    }
    // getResourceName converts the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
