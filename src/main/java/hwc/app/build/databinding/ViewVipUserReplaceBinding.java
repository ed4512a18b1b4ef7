/*
 * Binds the view_vip_user_replace layout, giving typed access to its oval head image and text view
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks iv_head first and text second, and it builds an instance only when both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewVipUserReplaceBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final TextView text;

  private ViewVipUserReplaceBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivHead,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipUserReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipUserReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the view is attached separately below.
    // That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_user_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipUserReplaceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_head;
      OvalImageView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewVipUserReplaceBinding((LinearLayout) rootView, ivHead, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
