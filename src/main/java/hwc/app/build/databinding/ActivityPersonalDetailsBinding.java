/*
 * Gives typed access to the views of the activity_personal_details layout, so callers skip
 * repeated id lookups. Both inflate overloads expand the layout and pass its root to bind. bind
 * finds the twelve child views by id and hands them, with the root, to the private constructor.
 * bind can also be called on an already-inflated view. A binding exists only after every lookup
 * succeeds, and its fields never change afterwards.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.SexImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPersonalDetailsBinding implements BindingHolder {
  /**
   * Private; getRoot returns this same LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, so every argument has already passed its null check; nothing is checked
   * again here.
   */
  private ActivityPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headPortrait, @NonNull SexImageView ivSex, @NonNull LinearLayout llPhoto,
      @NonNull RecyclerView recycleView, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvAddFriend, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvSignature,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.ivSex = ivSex;
    this.llPhoto = llPhoto;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view rather than the parent that attaching
    // inflation would return; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break the code below the
    // block can name the exact view that was absent.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported.
      id = R.id.headPortrait;
      ImageView headPortrait = ViewUtils.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewUtils.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewUtils.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewUtils.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewUtils.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewUtils.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewUtils.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // a ClassCastException.
      return new ActivityPersonalDetailsBinding((LinearLayout) rootView, headPortrait, ivSex,
          llPhoto, recycleView, toolbar, tvAddFriend, tvAge, tvCity, tvId, tvName, tvSignature,
          vLine);
    }
    // Reached only by a break: the failing id becomes its full resource name in package:type/entry
    // form, e.g. ending in id/tv_age, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
