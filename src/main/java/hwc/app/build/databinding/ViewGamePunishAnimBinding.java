/*
 * Binds the view_game_punish_anim layout, rooted at a ConstraintLayout, to typed fields for six
 * child views: two ImageViews, an OvalImageView, a LinearLayout, a PAGView from the libpag library
 * and a TextView. inflate builds the layout without attaching it, may add the root to a parent,
 * and then passes the root to bind. bind looks up the children by ID one after another. It either
 * returns the full holder or throws a NullPointerException naming the first ID it did not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewGamePunishAnimBinding implements BindingHolder {
     @NonNull
     private final ConstraintLayout rootView;
     /**
      * Refers to the root itself, the same instance as rootView, not to a looked-up child.
      */
     @NonNull
     public final ConstraintLayout clChallenge;
     @NonNull
     public final ImageView ivShootResultTitle;
     @NonNull
     public final ImageView ivShootWinAnim;
     @NonNull
     public final OvalImageView ivUserPic;
     @NonNull
     public final LinearLayout llUserInfo;
     /**
      * Typed as the libpag PAGView, so the layout must declare that class, or a subclass, under
      * pag_view for the cast in bind to succeed.
      */
     @NonNull
     public final PAGView pagView;
     @NonNull
     public final TextView tvUserName;
 
     private ViewGamePunishAnimBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clChallenge, @NonNull final ImageView ivShootResultTitle, @NonNull final ImageView ivShootWinAnim, @NonNull final OvalImageView ivUserPic, @NonNull final LinearLayout llUserInfo, @NonNull final PAGView pagView, @NonNull final TextView tvUserName) {
          this.rootView = rootView;
          this.clChallenge = clChallenge;
          this.ivShootResultTitle = ivShootResultTitle;
          this.ivShootWinAnim = ivShootWinAnim;
          this.ivUserPic = ivUserPic;
          this.llUserInfo = llUserInfo;
          this.pagView = pagView;
          this.tvUserName = tvUserName;
     }
 
     @NonNull
     public static ViewGamePunishAnimBinding bind(@NonNull final View rootView) {
          // The root cast comes first; a root that is not a ConstraintLayout throws
          // ClassCastException before any child lookup.
          ConstraintLayout clChallenge = (ConstraintLayout) rootView;
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_shoot_result_title;
          // Lookups run in this order: iv_shoot_result_title, iv_shoot_win_anim, iv_user_pic,
          // ll_user_info, pag_view, tv_user_name. A later view is searched for only after every
          // earlier one was found.
          ImageView ivShootResultTitle = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_shoot_result_title);
          if (ivShootResultTitle != null){
               missingId = R.id.iv_shoot_win_anim;
               ImageView ivShootWinAnim = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_shoot_win_anim);
               if (ivShootWinAnim != null){
                    missingId = R.id.iv_user_pic;
                    OvalImageView ivUserPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_user_pic);
                    if (ivUserPic != null){
                         missingId = R.id.ll_user_info;
                         LinearLayout llUserInfo = (LinearLayout) ViewUtils.findChildViewById(rootView, R.id.ll_user_info);
                         if (llUserInfo != null){
                              missingId = R.id.pag_view;
                              PAGView pagView = (PAGView) ViewUtils.findChildViewById(rootView, R.id.pag_view);
                              if (pagView != null){
                                   missingId = R.id.tv_user_name;
                                   TextView tvUserName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_user_name);
                                   if (tvUserName != null){
                                        return new ViewGamePunishAnimBinding((ConstraintLayout) rootView, clChallenge, ivShootResultTitle, ivShootWinAnim, ivUserPic, llUserInfo, pagView, tvUserName);
                                   }
                              }
                         }
                    }
               }
          }
          // Example: with the first four views found and pag_view missing, missingId is
          // R.id.pag_view. The message then reads "Missing required view with ID: " followed by
          // package:id/pag_view.
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGamePunishAnimBinding inflate(@NonNull final LayoutInflater inflater) {
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGamePunishAnimBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // Not attached by the inflater, so the returned View is the layout root; the parent only
          // supplies layout params.
          View root= inflater.inflate(R.layout.view_game_punish_anim, parent, false);
          // A true flag with a null parent throws at addView. The root joins the parent before
          // bind runs, so it stays attached if bind throws.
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
