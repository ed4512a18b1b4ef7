/*
 * Wraps the edit-user-info screen layout. inflate builds the view tree from
 * R.layout.activity_edit_user_info and hands its root to bind. bind looks up thirty-two child
 * views by id and passes them, with the root, to the private constructor. The result exposes each
 * child as a public final field and the root through getRoot. Since the constructor is private and
 * only bind calls it, callers either get a binding with every view present or an exception naming
 * the first id not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.PicCheckingView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityEditUserInfoBinding implements BindingHolder {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view that bind found under the root by its id. None can be null once
   * construction succeeds, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clBirthdayContainer;

  @NonNull
  public final ConstraintLayout clCityContainer;

  @NonNull
  public final ConstraintLayout clDescContainer;

  @NonNull
  public final ConstraintLayout clGenderContainer;

  @NonNull
  public final ConstraintLayout clNickNameContainer;

  @NonNull
  public final ConstraintLayout clPersonalityNotifyContainer;

  @NonNull
  public final FrameLayout flPicError;

  @NonNull
  public final FrameLayout flUserPic;

  @NonNull
  public final ImageView ivBirthdayArrow;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivDescArrow;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivNickNameArrow;

  @NonNull
  public final ImageView ivPersonalityNotifyArrow;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final PicCheckingView ivPicChecking;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderCoin;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameLabel;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvPersonalityNotify;

  @NonNull
  public final TextView tvPersonalityNotifyLabel;

  @NonNull
  public final TextView tvPicProgress;

  /**
   * Private, so an instance only exists after bind has found all thirty-two views. It stores the
   * references it is given and does no checking of its own.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBirthdayContainer, @NonNull ConstraintLayout clCityContainer,
      @NonNull ConstraintLayout clDescContainer, @NonNull ConstraintLayout clGenderContainer,
      @NonNull ConstraintLayout clNickNameContainer,
      @NonNull ConstraintLayout clPersonalityNotifyContainer, @NonNull FrameLayout flPicError,
      @NonNull FrameLayout flUserPic, @NonNull ImageView ivBirthdayArrow,
      @NonNull ImageView ivCityArrow, @NonNull ImageView ivDescArrow,
      @NonNull ImageView ivGenderArrow, @NonNull ImageView ivNickNameArrow,
      @NonNull ImageView ivPersonalityNotifyArrow, @NonNull OvalImageView ivPic,
      @NonNull PicCheckingView ivPicChecking, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayLabel, @NonNull TextView tvCity, @NonNull TextView tvCityLabel,
      @NonNull TextView tvDescLabel, @NonNull TextView tvGender, @NonNull TextView tvGenderCoin,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameLabel, @NonNull TextView tvNobleDesc,
      @NonNull TextView tvPersonalityNotify, @NonNull TextView tvPersonalityNotifyLabel,
      @NonNull TextView tvPicProgress) {
    this.rootView = rootView;
    this.clBirthdayContainer = clBirthdayContainer;
    this.clCityContainer = clCityContainer;
    this.clDescContainer = clDescContainer;
    this.clGenderContainer = clGenderContainer;
    this.clNickNameContainer = clNickNameContainer;
    this.clPersonalityNotifyContainer = clPersonalityNotifyContainer;
    this.flPicError = flPicError;
    this.flUserPic = flUserPic;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivCityArrow = ivCityArrow;
    this.ivDescArrow = ivDescArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivNickNameArrow = ivNickNameArrow;
    this.ivPersonalityNotifyArrow = ivPersonalityNotifyArrow;
    this.ivPic = ivPic;
    this.ivPicChecking = ivPicChecking;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvGender = tvGender;
    this.tvGenderCoin = tvGenderCoin;
    this.tvGenderLabel = tvGenderLabel;
    this.tvNickName = tvNickName;
    this.tvNickNameLabel = tvNickNameLabel;
    this.tvNobleDesc = tvNobleDesc;
    this.tvPersonalityNotify = tvPersonalityNotify;
    this.tvPersonalityNotifyLabel = tvPersonalityNotifyLabel;
    this.tvPicProgress = tvPicProgress;
  }

  /**
   * Declared to return LinearLayout, so callers can use the root as one without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than the parent. The root is then added by hand, which means parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException. A non-null parent
   * with false still supplies the root's layout params.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the tree is already in parent before any lookup
    // can fail.
    return bind(root);
  }

  /**
   * Each lookup sets id before calling ViewUtils.findChildViewById, so after a break id still
   * holds the id of the failed lookup. The order of the checks therefore decides which id is
   * reported when several views are missing. For example, if every view up to tvBirthdayLabel is
   * found and tvCity is not, id is R.id.tvCity at the break and the later lookups are skipped.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clBirthdayContainer;
      ConstraintLayout clBirthdayContainer = ViewUtils.findChildViewById(rootView, id);
      if (clBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.clCityContainer;
      ConstraintLayout clCityContainer = ViewUtils.findChildViewById(rootView, id);
      if (clCityContainer == null) {
        break missingId;
      }

      id = R.id.clDescContainer;
      ConstraintLayout clDescContainer = ViewUtils.findChildViewById(rootView, id);
      if (clDescContainer == null) {
        break missingId;
      }

      id = R.id.clGenderContainer;
      ConstraintLayout clGenderContainer = ViewUtils.findChildViewById(rootView, id);
      if (clGenderContainer == null) {
        break missingId;
      }

      id = R.id.clNickNameContainer;
      ConstraintLayout clNickNameContainer = ViewUtils.findChildViewById(rootView, id);
      if (clNickNameContainer == null) {
        break missingId;
      }

      id = R.id.clPersonalityNotifyContainer;
      ConstraintLayout clPersonalityNotifyContainer = ViewUtils.findChildViewById(rootView, id);
      if (clPersonalityNotifyContainer == null) {
        break missingId;
      }

      // The snake_case ids such as fl_pic_error, fl_user_pic, iv_pic, iv_pic_checking and
      // tv_pic_progress differ in spelling from the camelCase fields they fill. Renaming an id in
      // the layout requires changing the R.id reference here, not the field.
      id = R.id.fl_pic_error;
      FrameLayout flPicError = ViewUtils.findChildViewById(rootView, id);
      if (flPicError == null) {
        break missingId;
      }

      id = R.id.fl_user_pic;
      FrameLayout flUserPic = ViewUtils.findChildViewById(rootView, id);
      if (flUserPic == null) {
        break missingId;
      }

      id = R.id.ivBirthdayArrow;
      ImageView ivBirthdayArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.ivCityArrow;
      ImageView ivCityArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.ivDescArrow;
      ImageView ivDescArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivDescArrow == null) {
        break missingId;
      }

      id = R.id.ivGenderArrow;
      ImageView ivGenderArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivGenderArrow == null) {
        break missingId;
      }

      id = R.id.ivNickNameArrow;
      ImageView ivNickNameArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivNickNameArrow == null) {
        break missingId;
      }

      id = R.id.ivPersonalityNotifyArrow;
      ImageView ivPersonalityNotifyArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivPersonalityNotifyArrow == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      PicCheckingView ivPicChecking = ViewUtils.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewUtils.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayLabel;
      TextView tvBirthdayLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewUtils.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityLabel;
      TextView tvCityLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewUtils.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderCoin;
      TextView tvGenderCoin = ViewUtils.findChildViewById(rootView, id);
      if (tvGenderCoin == null) {
        break missingId;
      }

      id = R.id.tvGenderLabel;
      TextView tvGenderLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameLabel;
      TextView tvNickNameLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvNickNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNobleDesc;
      TextView tvNobleDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      id = R.id.tvPersonalityNotify;
      TextView tvPersonalityNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvPersonalityNotify == null) {
        break missingId;
      }

      id = R.id.tvPersonalityNotifyLabel;
      TextView tvPersonalityNotifyLabel = ViewUtils.findChildViewById(rootView, id);
      if (tvPersonalityNotifyLabel == null) {
        break missingId;
      }

      // This is the last required lookup. Control reaches the constructor call below only when
      // this and all earlier lookups returned a view.
      id = R.id.tv_pic_progress;
      TextView tvPicProgress = ViewUtils.findChildViewById(rootView, id);
      if (tvPicProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of another type passes
      // every lookup and then throws ClassCastException here, not the missing-view exception.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, clBirthdayContainer,
          clCityContainer, clDescContainer, clGenderContainer, clNickNameContainer,
          clPersonalityNotifyContainer, flPicError, flUserPic, ivBirthdayArrow, ivCityArrow,
          ivDescArrow, ivGenderArrow, ivNickNameArrow, ivPersonalityNotifyArrow, ivPic,
          ivPicChecking, recyclerView, toolbar, tvBirthday, tvBirthdayLabel, tvCity, tvCityLabel,
          tvDescLabel, tvGender, tvGenderCoin, tvGenderLabel, tvNickName, tvNickNameLabel,
          tvNobleDesc, tvPersonalityNotify, tvPersonalityNotifyLabel, tvPicProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
