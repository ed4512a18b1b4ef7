/*
 * Binds the pop_gift_num_input layout, a LinearLayout root holding an EditText and an ImageView,
 * and exposes them as etContent and ivSend. inflate inflates the layout and passes its root to
 * bind, which finds both children by id before building the binding, and throws if either is
 * missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopGiftNumInputBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  private PopGiftNumInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftNumInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result with id still set to it. For example, a missing
    // et_content ends the block before iv_send is tried, and the message names et_content.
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

      // The root is cast to LinearLayout only after both children are found; any other root type
      // throws ClassCastException here.
      return new PopGiftNumInputBinding((LinearLayout) rootView, etContent, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
