/*
 * Holds the six named children of the item_user_praise_content layout, whose root is a
 * RelativeLayout, in typed final fields. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up each child by id in order and either builds the holder through the
 * private constructor or, at the first null lookup, throws a NullPointerException carrying that
 * view's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserPraiseContentBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvClickPraiseNum;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  /**
   * Only bind calls this, and only once all six lookups have returned non-null views.
   */
  private ItemUserPraiseContentBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView ivPic,
      @NonNull SexImageView ivSex, @NonNull TextViewDrawable tvActiveTime,
      @NonNull TextView tvClickPraiseNum, @NonNull FontTextView tvName,
      @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.tvActiveTime = tvActiveTime;
    this.tvClickPraiseNum = tvClickPraiseNum;
    this.tvName = tvName;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPraiseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPraiseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; parent, if given,
    // still lends its layout params, and when attachToParent is true parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_user_praise_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPraiseContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves id at the view that failed, so a missing tv_name leaves R.id.tv_name, and
    // the code after the block turns that into the error text.
    missingId: {
      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewUtils.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_click_praise_num;
      TextView tvClickPraiseNum = ViewUtils.findChildViewById(rootView, id);
      if (tvClickPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, matching the layout's root element, or this cast throws
      // ClassCastException.
      return new ItemUserPraiseContentBinding((RelativeLayout) rootView, ivPic, ivSex, tvActiveTime,
          tvClickPraiseNum, tvName, tvUserInfoExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
