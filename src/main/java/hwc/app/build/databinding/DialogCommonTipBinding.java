/*
 * Binds the dialog_common_tip layout to typed references: a LinearLayout root holding three text
 * lines, a title and a confirm view. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each child by ID, stops at the first one absent and throws with that ID's
 * resource name. Otherwise it builds the holder, whose final fields are set once in the private
 * constructor. Callers then reach the views through the public fields and the root through
 * getRoot.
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

public final class DialogCommonTipBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  @NonNull
  public final TextView textLine3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView textLine1,
      @NonNull TextView textLine2, @NonNull TextView textLine3, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so parent only supplies layout parameters; the
   * root is then added here by addView. This means attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the cast at the end throws ClassCastException
   * otherwise. For example, a root whose third text line is absent throws with the resource name
   * of text_line3 and never checks tv_confirm or tv_title.
   */
  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.text_line1;
      TextView textLine1 = ViewUtils.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.text_line2;
      TextView textLine2 = ViewUtils.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      id = R.id.text_line3;
      TextView textLine3 = ViewUtils.findChildViewById(rootView, id);
      if (textLine3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonTipBinding((LinearLayout) rootView, textLine1, textLine2, textLine3,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
