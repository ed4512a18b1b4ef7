/*
 * Inflates or wraps the see-range setting layout and holds its toolbar plus four LinearLayout and
 * ImageView pairs (all, half year, one month, three days) as final public fields. inflate creates
 * the LinearLayout root and passes it to bind. bind resolves each ID in order, stops with an
 * exception naming the first absent one, and only then builds the binding. getRoot returns that
 * LinearLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout {@code activity_moment_see_range_setting.xml}.
 */
@SuppressWarnings("unchecked")
public final class ActivityMomentSeeRangeSettingBinding implements BindingHolder {
  /**
   * Private and exposed only through getRoot, as the LinearLayout that was passed to bind.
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

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Called only from bind, once every view is found. Four ImageViews and four LinearLayouts share
   * types, so argument order alone decides which view lands in which field.
   */
  private ActivityMomentSeeRangeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAll, @NonNull ImageView ivHalfYear, @NonNull ImageView ivOneMonth,
      @NonNull ImageView ivThreeDay, @NonNull LinearLayout llAll, @NonNull LinearLayout llHalfYear,
      @NonNull LinearLayout llOneMonth, @NonNull LinearLayout llThreeDay,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivHalfYear = ivHalfYear;
    this.ivOneMonth = ivOneMonth;
    this.ivThreeDay = ivThreeDay;
    this.llAll = llAll;
    this.llHalfYear = llHalfYear;
    this.llOneMonth = llOneMonth;
    this.llThreeDay = llThreeDay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout itself, not
    // parent; that keeps bind's lookups and cast on the right view. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_moment_see_range_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentSeeRangeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves it naming that
    // view. Example: if iv_one_month is absent, the message names it, and iv_three_day onward are
    // skipped.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewUtils.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_half_year;
      ImageView ivHalfYear = ViewUtils.findChildViewById(rootView, id);
      if (ivHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_one_month;
      ImageView ivOneMonth = ViewUtils.findChildViewById(rootView, id);
      if (ivOneMonth == null) {
        break missingId;
      }

      id = R.id.iv_three_day;
      ImageView ivThreeDay = ViewUtils.findChildViewById(rootView, id);
      if (ivThreeDay == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewUtils.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_half_year;
      LinearLayout llHalfYear = ViewUtils.findChildViewById(rootView, id);
      if (llHalfYear == null) {
        break missingId;
      }

      id = R.id.ll_one_month;
      LinearLayout llOneMonth = ViewUtils.findChildViewById(rootView, id);
      if (llOneMonth == null) {
        break missingId;
      }

      id = R.id.ll_three_day;
      LinearLayout llThreeDay = ViewUtils.findChildViewById(rootView, id);
      if (llThreeDay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMomentSeeRangeSettingBinding((LinearLayout) rootView, ivAll, ivHalfYear,
          ivOneMonth, ivThreeDay, llAll, llHalfYear, llOneMonth, llThreeDay, toolbar);
    }
    // The failing ID is turned into its resource name for the message; an ID absent from the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
