/*
 * Binds the view_gif_view layout, rooted at a LinearLayout, to fields for the ImageView ivTriangle
 * and the FrameLayout llContent. inflate inflates the layout without attaching it, may add the
 * root to a parent and then calls bind. bind looks up the two children by ID and returns the
 * holder, or throws naming the missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewGifViewBinding implements BindingHolder {
     @NonNull
     private final LinearLayout rootView;
     @NonNull
     public final ImageView ivTriangle;
     /**
      * Typed as FrameLayout, so the layout must declare ll_content as a FrameLayout, or a
      * subclass, for the cast in bind.
      */
     @NonNull
     public final FrameLayout llContent;
 
     private ViewGifViewBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivTriangle, @NonNull final FrameLayout llContent) {
          this.rootView = rootView;
          this.ivTriangle = ivTriangle;
          this.llContent = llContent;
     }
 
     @NonNull
     public static ViewGifViewBinding bind(@NonNull final View rootView) {
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_triangle;
          // iv_triangle is tried first; when it is missing, ll_content is never looked up and the
          // message names iv_triangle.
          ImageView ivTriangle = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_triangle);
          if (ivTriangle != null){
               missingId = R.id.ll_content;
               FrameLayout llContent = (FrameLayout) ViewUtils.findChildViewById(rootView, R.id.ll_content);
               if (llContent != null){
                    return new ViewGifViewBinding((LinearLayout) rootView, ivTriangle, llContent);
               }
          }
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGifViewBinding inflate(@NonNull final LayoutInflater inflater) {
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGifViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // attachToRoot false makes inflate return the layout root. If attachToParent is true,
          // parent must be non-null, and the root is added before bind runs.
          View root= inflater.inflate(R.layout.view_gif_view, parent, false);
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
