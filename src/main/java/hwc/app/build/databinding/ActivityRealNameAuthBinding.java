/*
 * Binds the twelve named children of the activity_real_name_auth layout to final fields under a
 * ConstraintLayout root: two EditTexts, three ImageViews, a LinearLayout and six TextViews.
 * inflate creates the tree and calls bind. bind resolves each id in field order and builds the
 * binding only if every lookup is non-null; the first null aborts with a NullPointerException
 * naming that id. The binding holds references only and neither reads nor stores any input text.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Instances exist only through bind, so no public field is null when the object is created.
 */
public final class ActivityRealNameAuthBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No text is copied into the binding; callers read the current input from these EditText views
   * when they need it.
   */
  @NonNull
  public final EditText inputIdName;

  @NonNull
  public final EditText inputIdNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBindGift;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final LinearLayout llAgree1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvFaceAgree;

  @NonNull
  public final TextView tvIdVerifyAgree;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private; called once, at the end of bind, with the twelve found views and the cast root.
   */
  private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputIdName, @NonNull EditText inputIdNumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivBindGift, @NonNull ImageView ivCat, @NonNull LinearLayout llAgree1,
      @NonNull TextView text2, @NonNull TextView textSubmit, @NonNull TextView textTitle,
      @NonNull TextView tvFaceAgree, @NonNull TextView tvIdVerifyAgree, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.inputIdName = inputIdName;
    this.inputIdNumber = inputIdNumber;
    this.ivBack = ivBack;
    this.ivBindGift = ivBindGift;
    this.ivCat = ivCat;
    this.llAgree1 = llAgree1;
    this.text2 = text2;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.tvFaceAgree = tvFaceAgree;
    this.tvIdVerifyAgree = tvIdVerifyAgree;
    this.tvTip2 = tvTip2;
  }

  /**
   * Returns the root view captured by bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. The addView afterwards
   * attaches that root when attachToParent is true, and bind then runs on it.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Holds the last id attempted; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      // Checks run from input_id_name to tv_tip_2 and stop at the first failure. If both inputs
      // and iv_back are found but iv_bind_gift is absent, the fourth check breaks and the message
      // names R.id.iv_bind_gift.
      id = R.id.input_id_name;
      EditText inputIdName = ViewUtils.findChildViewById(rootView, id);
      if (inputIdName == null) {
        break missingId;
      }

      id = R.id.input_id_number;
      EditText inputIdNumber = ViewUtils.findChildViewById(rootView, id);
      if (inputIdNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bind_gift;
      ImageView ivBindGift = ViewUtils.findChildViewById(rootView, id);
      if (ivBindGift == null) {
        break missingId;
      }

      id = R.id.iv_cat;
      ImageView ivCat = ViewUtils.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ll_agree_1;
      LinearLayout llAgree1 = ViewUtils.findChildViewById(rootView, id);
      if (llAgree1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewUtils.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewUtils.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_face_agree;
      TextView tvFaceAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvFaceAgree == null) {
        break missingId;
      }

      id = R.id.tv_id_verify_agree;
      TextView tvIdVerifyAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvIdVerifyAgree == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewUtils.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, inputIdName,
          inputIdNumber, ivBack, ivBindGift, ivCat, llAgree1, text2, textSubmit, textTitle,
          tvFaceAgree, tvIdVerifyAgree, tvTip2);
    }
    // The numeric id from the failed lookup becomes its resource name, so the exception message
    // shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
