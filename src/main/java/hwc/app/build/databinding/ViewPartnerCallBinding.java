/*
 * Binds the partner-call layout, whose FrameLayout root doubles as flContainer, to fields for its
 * background, close button, sex icon, user picture and three text views. The one-argument inflate
 * delegates to the three-argument form. That form inflates detached, attaches only on request and
 * passes the result to bind. bind checks the seven children in a fixed order and builds the holder
 * only when all are present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.SexImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ViewPartnerCallBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final OvalImageView ivUserPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with each child already checked non-null.
   */
  private ViewPartnerCallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull SexImageView ivSex,
      @NonNull OvalImageView ivUserPic, @NonNull TextView tvDesc, @NonNull TextView tvGo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivSex = ivSex;
    this.ivUserPic = ivUserPic;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartnerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand with addView instead of through the inflater, so the inflater
    // returns the inflated root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.view_partner_call, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartnerCallBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    FrameLayout flContainer = (FrameLayout) rootView;

    // Lookup order is iv_bg, iv_close, iv_sex, iv_user_pic, tv_desc, tv_go, tv_user_name. For
    // example, a layout lacking both iv_sex and tv_go reports iv_sex.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewUtils.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ViewPartnerCallBinding((FrameLayout) rootView, flContainer, ivBg, ivClose, ivSex,
          ivUserPic, tvDesc, tvGo, tvUserName);
    }
    // Only a break lands here, so id is the first missing one, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
