/*
 * Wraps the layout_expand_text layout, a LinearLayout root with two TextViews for the content and
 * its state label, exposed as public final fields. The inflate overloads build the tree and hand
 * it to bind, which looks up both ids and fails fast if either is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class LayoutExpandTextBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView textState;

  private LayoutExpandTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView textState) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attaching happens by hand next, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_expand_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewUtils.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewUtils.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // Both TextViews were found by now; the cast still throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new LayoutExpandTextBinding((LinearLayout) rootView, contentText, textState);
    }
    // Example: contentText present but textState absent leaves id at R.id.textState, so the
    // message names textState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
