/*
 * Binds the activity_theme layout to typed child references. The inflate overloads inflate it
 * without attaching, add it to the parent only when asked, and pass the root to bind. bind looks
 * up each child by ID and casts it to its field type. It builds the binding only when all are
 * present; otherwise the first absent ID ends the search with a NullPointerException naming it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * The root must be a ConstraintLayout because both getRoot and bind treat it as one.
 */
public final class ActivityThemeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from it, found by R.id.cl_apply_image.
   */
  @NonNull
  public final ConstraintLayout clApplyImage;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * These field names follow the IDs R.id.text and R.id.text1 exactly as declared in the layout.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * bind casts this lookup to BaseToolBar, so a view of any other class at R.id.toolbar throws
   * ClassCastException.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all nine children were
   * found.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyImage, @NonNull RecyclerView rvBackground,
      @NonNull TabLayout tabLayout, @NonNull TextView text, @NonNull TextView text1,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvApply, @NonNull TextView tvProblem,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clApplyImage = clApplyImage;
    this.rvBackground = rvBackground;
    this.tabLayout = tabLayout;
    this.text = text;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvProblem = tvProblem;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this block and skips the return; id keeps the ID tried last
    // for the message below.
    missingId: {
      id = R.id.cl_apply_image;
      ConstraintLayout clApplyImage = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clApplyImage == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // text, text1, tvApply and tvProblem are all TextView, so swapping two of these arguments
      // compiles but binds the wrong views.
      return new ActivityThemeBinding((ConstraintLayout) rootView, clApplyImage, rvBackground,
          tabLayout, text, text1, toolbar, tvApply, tvProblem, viewpager);
    }
    // Example: if R.id.tvProblem is missing, the first seven lookups succeed, the eighth breaks
    // out, and the message carries tvProblem's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
