/*
 * Binds the view_game_challenge_result_anim layout, rooted at a ConstraintLayout, to typed fields
 * for five child views plus the root. Views are made through inflate, which inflates unattached,
 * may add the root to a parent and then calls bind; bind may also be called on a root that is
 * already inflated. bind resolves each child by ID and either returns a complete holder or throws,
 * naming the first ID it could not find.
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

public final class ViewGameChallengeResultAnimBinding implements BindingHolder {
     @NonNull
     private final ConstraintLayout rootView;
     /**
      * Not a separate child: holds the same ConstraintLayout as rootView.
      */
     @NonNull
     public final ConstraintLayout clChallenge;
     @NonNull
     public final ImageView ivBottom;
     @NonNull
     public final ImageView ivChallengeResult;
     @NonNull
     public final ImageView ivTop;
     @NonNull
     public final OvalImageView ivUserPic;
     @NonNull
     public final TextView tvUserName;
 
     private ViewGameChallengeResultAnimBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clChallenge, @NonNull final ImageView ivBottom, @NonNull final ImageView ivChallengeResult, @NonNull final ImageView ivTop, @NonNull final OvalImageView ivUserPic, @NonNull final TextView tvUserName) {
          this.rootView = rootView;
          this.clChallenge = clChallenge;
          this.ivBottom = ivBottom;
          this.ivChallengeResult = ivChallengeResult;
          this.ivTop = ivTop;
          this.ivUserPic = ivUserPic;
          this.tvUserName = tvUserName;
     }
 
     @NonNull
     public static ViewGameChallengeResultAnimBinding bind(@NonNull final View rootView) {
          // Cast before the lookups, so a root of another type throws ClassCastException before
          // any child is searched for.
          ConstraintLayout clChallenge = (ConstraintLayout) rootView;
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_bottom;
          // Checked in order: iv_bottom, iv_challenge_result, iv_top, iv_user_pic, tv_user_name.
          // missingId is moved forward just before each lookup.
          ImageView ivBottom = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_bottom);
          if (ivBottom != null){
               missingId = R.id.iv_challenge_result;
               ImageView ivChallengeResult = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_challenge_result);
               if (ivChallengeResult != null){
                    missingId = R.id.iv_top;
                    ImageView ivTop = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_top);
                    if (ivTop != null){
                         missingId = R.id.iv_user_pic;
                         OvalImageView ivUserPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_user_pic);
                         if (ivUserPic != null){
                              missingId = R.id.tv_user_name;
                              TextView tvUserName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_user_name);
                              if (tvUserName != null){
                                   return new ViewGameChallengeResultAnimBinding((ConstraintLayout) rootView, clChallenge, ivBottom, ivChallengeResult, ivTop, ivUserPic, tvUserName);
                              }
                         }
                    }
               }
          }
          // Example: if only tv_user_name is absent, the four earlier checks pass, missingId holds
          // R.id.tv_user_name, and the thrown message ends with package:id/tv_user_name.
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGameChallengeResultAnimBinding inflate(@NonNull final LayoutInflater inflater) {
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGameChallengeResultAnimBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // attachToRoot false makes inflate return the layout root itself; parent here only
          // supplies layout params.
          View root= inflater.inflate(R.layout.view_game_challenge_result_anim, parent, false);
          // Needs a non-null parent when true. Attaching happens before bind, so a missing child
          // throws with the root already in the parent.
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
