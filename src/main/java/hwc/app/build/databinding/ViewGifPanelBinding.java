/*
 * Binds the view_gif_panel layout, rooted at a LinearLayout, to fields for a LinearLayout named
 * llIndicator and a ViewPager. inflate builds the layout unattached, may add it to a parent, and
 * hands the root to bind. bind looks up both children by ID and throws, naming the first one
 * missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewGifPanelBinding implements BindingHolder {
     @NonNull
     private final LinearLayout rootView;
     @NonNull
     public final LinearLayout llIndicator;
     @NonNull
     public final ViewPager viewPager;
 
     private ViewGifPanelBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout llIndicator, @NonNull final ViewPager viewPager) {
          this.rootView = rootView;
          this.llIndicator = llIndicator;
          this.viewPager = viewPager;
     }
 
     @NonNull
     public static ViewGifPanelBinding bind(@NonNull final View rootView) {
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.ll_indicator;
          // ll_indicator is checked before view_pager; if it is absent, the error names
          // ll_indicator even when view_pager is absent too.
          LinearLayout llIndicator = (LinearLayout) ViewUtils.findChildViewById(rootView, R.id.ll_indicator);
          if (llIndicator != null){
               missingId = R.id.view_pager;
               ViewPager viewPager = (ViewPager) ViewUtils.findChildViewById(rootView, R.id.view_pager);
               if (viewPager != null){
                    // Reached only when both children exist. A root that is not a LinearLayout
                    // then fails this cast with ClassCastException.
                    return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
               }
          }
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGifPanelBinding inflate(@NonNull final LayoutInflater inflater) {
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGifPanelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // Inflated unattached, so the root, not the parent, is returned. A true attachToParent
          // with a null parent throws at addView, and the root is added before bind runs.
          View root= inflater.inflate(R.layout.view_gif_panel, parent, false);
          if (attachToParent) {
             parent.addView(root);
          }
          return bind(root);
     }
 
     @Override
     @NonNull
     public LinearLayout getRoot() {
          return rootView;
     }
}
