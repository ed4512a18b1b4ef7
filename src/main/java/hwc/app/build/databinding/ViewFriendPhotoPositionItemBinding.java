/*
 * Binds the views of the view_friend_photo_position_item layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads inflate the layout without attaching it, may add the
 * root to a parent, and then pass the root to bind. bind looks up four child views by ID and
 * builds the holder only when every one is found. Callers then reach the views through the public
 * fields and the root through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewFriendPhotoPositionItemBinding implements BindingHolder {
     @NonNull
     private final LinearLayout rootView;
     @NonNull
     public final ImageView ivAdd;
     @NonNull
     public final OvalImageView ivPic;
     @NonNull
     public final TextView tvId;
     @NonNull
     public final TextView tvName;
 
     private ViewFriendPhotoPositionItemBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivAdd, @NonNull final OvalImageView ivPic, @NonNull final TextView tvId, @NonNull final TextView tvName) {
          this.rootView = rootView;
          this.ivAdd = ivAdd;
          this.ivPic = ivPic;
          this.tvId = tvId;
          this.tvName = tvName;
     }
 
     /**
      * Lookups run in a fixed order (iv_add, iv_pic, tv_id, tv_name), and each runs only after the
      * previous one succeeded. rootView must be a LinearLayout, or the cast in the final return
      * throws ClassCastException.
      */
     @NonNull
     public static ViewFriendPhotoPositionItemBinding bind(@NonNull final View rootView) {
          // ID of the view currently looked up; reported if that view is missing.
          int missingId = R.id.iv_add;
          ImageView ivAdd = (ImageView) ViewUtils.findChildViewById(rootView, R.id.iv_add);
          if (ivAdd != null){
               missingId = R.id.iv_pic;
               OvalImageView ivPic = (OvalImageView) ViewUtils.findChildViewById(rootView, R.id.iv_pic);
               if (ivPic != null){
                    missingId = R.id.tv_id;
                    TextView tvId = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_id);
                    if (tvId != null){
                         missingId = R.id.tv_name;
                         TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, R.id.tv_name);
                         if (tvName != null){
                              return new ViewFriendPhotoPositionItemBinding((LinearLayout) rootView, ivAdd, ivPic, tvId, tvName);
                         }
                    }
               }
          }
          // Example: if iv_add and iv_pic are found but tv_id is null, missingId is R.id.tv_id and
          // the message ends with that ID's full resource name, in the form package:id/tv_id.
          String missingResourceName = rootView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
     }
 
     @NonNull
     public static ViewFriendPhotoPositionItemBinding inflate(@NonNull final LayoutInflater inflater) {
          return inflate(inflater, null, false);
     }
 
     @NonNull
     public static ViewFriendPhotoPositionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
          // attachToRoot is always false here, so the returned View is the layout root; parent,
          // when given, only lets the inflater build layout params for the root.
          View root= inflater.inflate(R.layout.view_friend_photo_position_item, parent, false);
          // With attachToParent true the parent must be non-null, or addView throws. The root is
          // added before bind, so a missing child view throws with the root already in the parent.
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
