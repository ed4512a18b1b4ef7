/*
 * Binds the root and six children of R.layout.frg_home_new_voice to final fields, among them a
 * CustomTabLayout, a ViewPager2 and a StatusBarHolderView. inflate builds the layout and passes it
 * to bind. bind finds each id in a set order and either constructs the holder or throws with the
 * resource name of the first id that came back null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FrgHomeNewVoiceBinding implements  BindingHolder{
  /**
   * The Root view
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StatusBarHolderView viewTopStatusBar;

  /**
   * Only assigns. bind has already null-checked each argument and cast the root before calling.
   */
  private FrgHomeNewVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull ShapeLinearLayout llSearch, @NonNull Space spaceTop,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull StatusBarHolderView viewTopStatusBar) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.llSearch = llSearch;
    this.spaceTop = spaceTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeNewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. The parent, when given, only
    // supplies layout params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.frg_home_new_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeNewVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With imgPhoto present and llSearch absent, id
      // equals R.id.llSearch at the break, and tabLayout, viewPager and viewTopStatusBar are never
      // looked up.
      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewUtils.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ShapeLinearLayout llSearch = ViewUtils.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewUtils.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      StatusBarHolderView viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      return new FrgHomeNewVoiceBinding((ConstraintLayout) rootView, imgPhoto, llSearch, spaceTop,
          tabLayout, viewPager, viewTopStatusBar);
    }
    // Converts the numeric id to its resource name for the message. The NullPointerException means
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
