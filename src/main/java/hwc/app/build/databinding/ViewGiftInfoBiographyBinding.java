/*
 * Connects the gift biography layout to typed fields. inflate creates the view tree from the
 * layout resource, then bind finds five required children by ID under the root and passes them to
 * the private constructor. The lookups run in a fixed order, and the first missing one ends bind
 * with a NullPointerException that names its resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.giftDetail.BiographyStartView;
import com.callerex.skwy.userCenter.view.giftDetail.GiftDetailLinearLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGiftInfoBiographyBinding implements BindingHolder {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final GiftDetailLinearLayout flBiographyNoData;

  @NonNull
  public final LinearLayout llBiographyContainer;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager viewPagerBiography;

  @NonNull
  public final BiographyStartView viewStart;

  private ViewGiftInfoBiographyBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull GiftDetailLinearLayout flBiographyNoData,
      @NonNull LinearLayout llBiographyContainer, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager viewPagerBiography, @NonNull BiographyStartView viewStart) {
    // Only bind calls this constructor, after checking that each argument is non-null.
    this.rootView = rootView;
    this.flBiographyNoData = flBiographyNoData;
    this.llBiographyContainer = llBiographyContainer;
    this.llIndicator = llIndicator;
    this.viewPagerBiography = viewPagerBiography;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root, not the parent. When
    // attachToParent is true, the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.view_gift_info_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding bind(@NonNull View rootView) {
    // Tracks the ID most recently searched for, so the error after a break reports the first
    // missing view.
    int id;
    missingId: {
      id = R.id.fl_biography_no_data;
      // A view with this ID but of another class fails the cast with ClassCastException rather
      // than reaching the missing-view path.
      GiftDetailLinearLayout flBiographyNoData =
          (GiftDetailLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (flBiographyNoData == null) {
        break missingId;
      }

      id = R.id.ll_biography_container;
      LinearLayout llBiographyContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llBiographyContainer == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_biography;
      ViewPager viewPagerBiography = (ViewPager) ViewUtils.findChildViewById(rootView, id);
      if (viewPagerBiography == null) {
        break missingId;
      }

      id = R.id.view_start;
      BiographyStartView viewStart = (BiographyStartView) ViewUtils.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The layout root must be a ShapeFrameLayout for this cast to succeed; getRoot returns the
      // same object.
      return new ViewGiftInfoBiographyBinding((ShapeFrameLayout) rootView, flBiographyNoData,
          llBiographyContainer, llIndicator, viewPagerBiography, viewStart);
    }
    // Builds the message from the resource name of the ID left in id, for example the ll_indicator
    // entry if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
