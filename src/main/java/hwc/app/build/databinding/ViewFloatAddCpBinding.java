/*
 * Binds the tree from R.layout.view_float_add_cp, whose root is a ConstraintLayout holding an
 * accept button, an OvalImageView and a title and content text. The root is exposed a second time
 * as flContainer. inflate passes the inflated root to bind. bind checks four child IDs and returns
 * a holder only when all are present, otherwise it throws naming the first missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewFloatAddCpBinding implements BindingHolder {
  /**
   * Private and returned by getRoot; it is the same object as flContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAccept;

  /**
   * Set by bind to the root itself rather than found by ID, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; rootView and flContainer come in as the same reference.
   */
  private ViewFloatAddCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnAccept, @NonNull ConstraintLayout flContainer,
      @NonNull OvalImageView ivPic, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatAddCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatAddCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.view_float_add_cp, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatAddCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // btn_accept is looked up before the root is cast, so a missing btn_accept is reported as
      // NullPointerException even when the root's type is also wrong.
      id = R.id.btn_accept;
      ShapeTextView btnAccept = ViewUtils.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, after btn_accept has
      // been found.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Remaining lookups follow field order; if tv_content is absent, iv_pic has passed, tv_title
      // is skipped, and the message names tv_content.
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFloatAddCpBinding((ConstraintLayout) rootView, btnAccept, flContainer, ivPic,
          tvContent, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
