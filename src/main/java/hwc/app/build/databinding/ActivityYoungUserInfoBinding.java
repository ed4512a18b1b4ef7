/*
 * Gives typed access to the views of R.layout.activity_young_user_info. inflate builds the tree
 * and hands the root to bind, which fetches four required children in order: the OvalImageView,
 * the BaseToolBar and two TextViews. It passes them with the root to the private constructor. A
 * missing child makes bind throw a NullPointerException carrying that child's resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityYoungUserInfoBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  private ActivityYoungUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull BaseToolBar toolbar, @NonNull TextView tvGender,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added to parent by hand
    // before binding, so the returned binding's getRoot is already a child of parent.
    View root = inflater.inflate(R.layout.activity_young_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Example: when iv_pic is present but toolbar is absent, id
    // still equals R.id.toolbar at the break, and tv_gender and tv_nick_name are skipped.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewUtils.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root itself to be one; another root type throws
      // ClassCastException here.
      return new ActivityYoungUserInfoBinding((LinearLayout) rootView, ivPic, toolbar, tvGender,
          tvNickName);
    }
    // getResourceName gives the textual name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
