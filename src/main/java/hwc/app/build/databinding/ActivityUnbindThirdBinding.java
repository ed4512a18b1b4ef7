/*
 * Binds the activity_unbind_third layout, whose root is a LinearLayout, to five typed child
 * references. inflate produces the root, attaches it only on request, and hands it to bind. bind
 * looks up each child by ID in field order and builds the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StrokeEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityUnbindThirdBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this lookup to StrokeEditText, so R.id.et_input_content must carry that class in
   * the layout.
   */
  @NonNull
  public final StrokeEditText etInputContent;

  /**
   * Found by R.id.ivBack, a different resource ID from the R.id.iv_back used by the star-rank
   * binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityUnbindThirdBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull ImageView ivBack,
      @NonNull TextView tvGetCode, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens on the next step, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unbind_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast in the final constructor
   * call throws.
   */
  @NonNull
  public static ActivityUnbindThirdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText etInputContent = (StrokeEditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The three TextView arguments must
      // stay in constructor order, because a swap still compiles.
      return new ActivityUnbindThirdBinding((LinearLayout) rootView, etInputContent, ivBack,
          tvGetCode, tvSubTitle, tvTitle);
    }
    // Example: if tvGetCode is missing, the first two lookups pass and the third breaks out with
    // id set to R.id.tvGetCode, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
