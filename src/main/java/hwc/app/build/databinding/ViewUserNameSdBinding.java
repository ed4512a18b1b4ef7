/*
 * Binds the three views of the view_user_name_sd layout to typed fields under a FrameLayout root.
 * The inflate overloads inflate the layout and pass the root to bind, which checks each child by
 * id and builds an instance only when all three exist. If any child is missing, bind throws a
 * NullPointerException that names the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewUserNameSdBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final DynamicSizePagView pagViewName;

  @NonNull
  public final TextView tvNickNameCustom;

  private ViewUserNameSdBinding(@NonNull FrameLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull DynamicSizePagView pagViewName,
      @NonNull TextView tvNickNameCustom) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.pagViewName = pagViewName;
    this.tvNickNameCustom = tvNickNameCustom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNameSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNameSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // view is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_name_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNameSdBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    // Checked in the order color_name_view, pagViewName, tv_nick_name_custom; when more than one
    // is missing, the error reports the earliest of these.
    missingId: {
      id = R.id.color_name_view;
      ColorNameView colorNameView = ViewUtils.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_custom;
      TextView tvNickNameCustom = ViewUtils.findChildViewById(rootView, id);
      if (tvNickNameCustom == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the other checks do not cover the
      // root's type.
      return new ViewUserNameSdBinding((FrameLayout) rootView, colorNameView, pagViewName,
          tvNickNameCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
