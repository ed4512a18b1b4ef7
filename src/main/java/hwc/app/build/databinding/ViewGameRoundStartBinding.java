/*
 * Binds the view_game_round_start layout, rooted at a ConstraintLayout, to typed fields for five
 * child views, with clRoundStart holding the root itself. inflate creates the layout unattached,
 * may add the root to a parent and then calls bind. bind resolves the children by ID in a fixed
 * order and builds the holder only when none is missing. Otherwise it throws with the resource
 * name of the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewGameRoundStartBinding implements BindingHolder {
     @NonNull
     private final ConstraintLayout rootView;
     /**
      * Same instance as rootView; bind assigns it the cast root.
      */
     @NonNull
     public final ConstraintLayout clRoundStart;
     @NonNull
     public final ImageView ivBottom;
     @NonNull
     public final ImageView ivRoundStart;
     @NonNull
     public final ImageView ivTop;
     @NonNull
     public final OvalImageView ivUserPic;
     @NonNull
     public final TextView tvUserName;
 
     private ViewGameRoundStartBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clRoundStart, @NonNull final ImageView ivBottom, @NonNull final ImageView ivRoundStart, @NonNull final ImageView ivTop, @NonNull final OvalImageView ivUserPic, @NonNull final TextView tvUserName) {
          this.rootView = rootView;
          this.clRoundStart = clRoundStart;
          this.ivBottom = ivBottom;
          this.ivRoundStart = ivRoundStart;
          this.ivTop = ivTop;
          this.ivUserPic = ivUserPic;
          this.tvUserName = tvUserName;
     }
 
     @NonNull
     public static ViewGameRoundStartBinding bind(@NonNull final View rootView) {
          // A root of any other class fails this cast with ClassCastException before the ID
          // lookups.
          ConstraintLayout clRoundStart = (ConstraintLayout) rootView;
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_bottom;
          // Lookups run in this order: iv_bottom, iv_round_start, iv_top, iv_user_pic,
          // tv_user_name. missingId names the view whose lookup is in progress.
          ImageView ivBottom = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_bottom);
          if (ivBottom != null){
               missingId = R.id.iv_round_start;
               ImageView ivRoundStart = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_round_start);
               if (ivRoundStart != null){
                    missingId = R.id.iv_top;
                    ImageView ivTop = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_top);
                    if (ivTop != null){
                         missingId = R.id.iv_user_pic;
                         OvalImageView ivUserPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_user_pic);
                         if (ivUserPic != null){
                              missingId = R.id.tv_user_name;
                              TextView tvUserName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_user_name);
                              if (tvUserName != null){
                                   return new ViewGameRoundStartBinding((ConstraintLayout) rootView, clRoundStart, ivBottom, ivRoundStart, ivTop, ivUserPic, tvUserName);
                              }
                         }
                    }
               }
          }
          // Example: if iv_bottom is found but iv_round_start is null, the nesting exits after the
          // second lookup with missingId set to R.id.iv_round_start. The message then ends in
          // package:id/iv_round_start.
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGameRoundStartBinding inflate(@NonNull final LayoutInflater inflater) {
          // Shortcut for inflating with no parent and no attaching.
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGameRoundStartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // attachToRoot stays false, so inflate returns the layout root, not the parent, as bind
          // expects.
          View root= inflater.inflate(R.layout.view_game_round_start, parent, false);
          // Needs a non-null parent. bind runs after addView, so a missing child throws with the
          // root already attached.
          if (attachToParent) {
             parent.addView(root);
          }
          return bind(root);
     }
 
     @Override
     @NonNull
     public ConstraintLayout getRoot() {
          return rootView;
     }
}
