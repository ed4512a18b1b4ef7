/*
 * Binds the view_game_challenge_anim layout, rooted at a ConstraintLayout, to typed fields for its
 * eight looked-up child views. inflate builds the layout unattached, may add it to a parent, then
 * hands the root to bind. bind resolves each child by ID in a fixed order and builds the holder
 * only when all are present; otherwise it throws, naming the first missing ID. The root is exposed
 * both through getRoot and through the clChallenge field.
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

public final class ViewGameChallengeAnimBinding implements BindingHolder {
     @NonNull
     private final ConstraintLayout rootView;
     @NonNull
     public final ConstraintLayout clChallenge;
     @NonNull
     public final ImageView ivBottom;
     @NonNull
     public final ImageView ivChallenge;
     @NonNull
     public final ImageView ivChallengeArrow;
     /**
      * OvalImageView is the app's own view class, so the cast in bind needs the layout to declare
      * that type, or a subclass, for this ID.
      */
     @NonNull
     public final OvalImageView ivReceiverPic;
     @NonNull
     public final OvalImageView ivSenderPic;
     @NonNull
     public final ImageView ivTop;
     @NonNull
     public final TextView tvReceiverName;
     @NonNull
     public final TextView tvSenderName;
 
     private ViewGameChallengeAnimBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clChallenge, @NonNull final ImageView ivBottom, @NonNull final ImageView ivChallenge, @NonNull final ImageView ivChallengeArrow, @NonNull final OvalImageView ivReceiverPic, @NonNull final OvalImageView ivSenderPic, @NonNull final ImageView ivTop, @NonNull final TextView tvReceiverName, @NonNull final TextView tvSenderName) {
          this.rootView = rootView;
          this.clChallenge = clChallenge;
          this.ivBottom = ivBottom;
          this.ivChallenge = ivChallenge;
          this.ivChallengeArrow = ivChallengeArrow;
          this.ivReceiverPic = ivReceiverPic;
          this.ivSenderPic = ivSenderPic;
          this.ivTop = ivTop;
          this.tvReceiverName = tvReceiverName;
          this.tvSenderName = tvSenderName;
     }
 
     @NonNull
     public static ViewGameChallengeAnimBinding bind(@NonNull final View rootView) {
          // Casting the root first means a root that is not a ConstraintLayout throws
          // ClassCastException before any child lookup.
          ConstraintLayout clChallenge = (ConstraintLayout) rootView;
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_bottom;
          // Lookups run in this order: iv_bottom, iv_challenge, iv_challenge_arrow,
          // iv_receiver_pic, iv_sender_pic, iv_top, tv_receiver_name, tv_sender_name. Each step
          // first records its ID in missingId, so a null at that step reports the right view.
          ImageView ivBottom = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_bottom);
          if (ivBottom != null){
               missingId = R.id.iv_challenge;
               ImageView ivChallenge = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_challenge);
               if (ivChallenge != null){
                    missingId = R.id.iv_challenge_arrow;
                    ImageView ivChallengeArrow = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_challenge_arrow);
                    if (ivChallengeArrow != null){
                         missingId = R.id.iv_receiver_pic;
                         OvalImageView ivReceiverPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_receiver_pic);
                         if (ivReceiverPic != null){
                              missingId = R.id.iv_sender_pic;
                              OvalImageView ivSenderPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_sender_pic);
                              if (ivSenderPic != null){
                                   missingId = R.id.iv_top;
                                   ImageView ivTop = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_top);
                                   if (ivTop != null){
                                        missingId = R.id.tv_receiver_name;
                                        TextView tvReceiverName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_receiver_name);
                                        if (tvReceiverName != null){
                                             missingId = R.id.tv_sender_name;
                                             TextView tvSenderName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_sender_name);
                                             if (tvSenderName != null){
                                                  return new ViewGameChallengeAnimBinding((ConstraintLayout) rootView, clChallenge, ivBottom, ivChallenge, ivChallengeArrow, ivReceiverPic, ivSenderPic, ivTop, tvReceiverName, tvSenderName);
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }
          // Example: with the first five views present and iv_top absent, control falls out of the
          // nested ifs with missingId equal to R.id.iv_top. getResourceName turns it into the full
          // name, package:id/iv_top, for the message.
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewGameChallengeAnimBinding inflate(@NonNull final LayoutInflater inflater) {
          // Same as inflate with no parent and no attaching, so the root gets no parent-derived
          // layout params.
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewGameChallengeAnimBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // Inflated with attachToRoot false even when attaching, so the inflater returns the
          // layout root itself rather than the parent, which is what bind needs.
          View root= inflater.inflate(R.layout.view_game_challenge_anim, parent, false);
          // A null parent with attachToParent true fails at addView. The root is added before
          // bind, so if bind fails the root stays attached.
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
