/*
 * Binds the pop_complex_apply layout, a FrameLayout root holding an EditText and an ImageView, and
 * exposes both as etContent and ivSend. inflate inflates the layout and passes its root to bind,
 * which finds the two children by id and fails with the id of the first one it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopComplexApplyBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  private PopComplexApplyBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComplexApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComplexApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_complex_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComplexApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // et_content is absent, iv_send is never looked up and the message names et_content.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewUtils.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new PopComplexApplyBinding((FrameLayout) rootView, etContent, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
