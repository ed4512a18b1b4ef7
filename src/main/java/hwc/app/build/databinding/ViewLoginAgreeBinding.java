/*
 * Holds the views of an inflated login agreement layout whose root is a LinearLayout. inflate
 * creates the tree and passes its root to bind. bind looks up the two children by id, takes the
 * root itself as llAgree, and throws naming the first child that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewLoginAgreeBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeSelect;

  /**
   * Points at the same object as rootView; bind stores the cast root here, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgreement;

  private ViewLoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeSelect,
      @NonNull LinearLayout llAgree, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivAgreeSelect = ivAgreeSelect;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind receives the inflated root and not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id set to the missing view's id, which the message below
    // names.
    missingId: {
      id = R.id.iv_agree_select;
      ImageView ivAgreeSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivAgreeSelect == null) {
        break missingId;
      }

      // Not a lookup, so id is not reassigned here; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llAgree = (LinearLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewUtils.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ViewLoginAgreeBinding((LinearLayout) rootView, ivAgreeSelect, llAgree, 
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
