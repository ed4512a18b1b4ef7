/*
 * Binds the see-range settings dialog: four rows, each a LinearLayout paired with an ImageView,
 * which the field names tie to all, half year, one month and three days. The inflate overloads
 * build the layout and pass its root to bind. bind resolves the four icons first and then the four
 * rows, in a fixed order, and stops at the first missing id. It either returns a holder with all
 * eight views plus the root, or throws NullPointerException. The class only stores references and
 * has no behaviour of its own.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogMomentSeeRangeSettingBinding implements BindingHolder {
  /**
   * The root here is a LinearLayout, unlike the ConstraintLayout roots of the sibling bindings.
   * bind casts to this type, so the layout root must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHalfYear;

  @NonNull
  public final ImageView ivOneMonth;

  @NonNull
  public final ImageView ivThreeDay;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHalfYear;

  @NonNull
  public final LinearLayout llOneMonth;

  @NonNull
  public final LinearLayout llThreeDay;

  private DialogMomentSeeRangeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivHalfYear, @NonNull ImageView ivOneMonth,
      @NonNull ImageView ivThreeDay, @NonNull LinearLayout llAll, @NonNull LinearLayout llHalfYear,
      @NonNull LinearLayout llOneMonth, @NonNull LinearLayout llThreeDay) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivHalfYear = ivHalfYear;
    this.ivOneMonth = ivOneMonth;
    this.ivThreeDay = ivThreeDay;
    this.llAll = llAll;
    this.llHalfYear = llHalfYear;
    this.llOneMonth = llOneMonth;
    this.llThreeDay = llThreeDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the same bind path serves both cases. attachToParent only
    // controls the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_moment_see_range_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentSeeRangeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The icons are looked up before the rows, so a layout missing both iv_all and ll_all reports
    // iv_all.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_half_year;
      ImageView ivHalfYear = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_one_month;
      ImageView ivOneMonth = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOneMonth == null) {
        break missingId;
      }

      id = R.id.iv_three_day;
      ImageView ivThreeDay = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivThreeDay == null) {
        break missingId;
      }

      // The row containers must really be LinearLayouts. A view with this id of another type
      // passes the null check but fails the cast with ClassCastException, not the missing-view
      // error.
      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_half_year;
      LinearLayout llHalfYear = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llHalfYear == null) {
        break missingId;
      }

      id = R.id.ll_one_month;
      LinearLayout llOneMonth = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llOneMonth == null) {
        break missingId;
      }

      id = R.id.ll_three_day;
      LinearLayout llThreeDay = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llThreeDay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is why every constructor argument is
      // non-null.
      return new DialogMomentSeeRangeSettingBinding((LinearLayout) rootView, ivAll, ivHalfYear,
          ivOneMonth, ivThreeDay, llAll, llHalfYear, llOneMonth, llThreeDay);
    }
    // id still holds the lookup that failed. Converting it to a resource name makes the message
    // identify the view by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
