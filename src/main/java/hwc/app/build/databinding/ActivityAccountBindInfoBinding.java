/*
 * Binds the activity_account_bind_info layout to typed fields. inflate builds the view tree, bind
 * finds its eighteen child views by ID, and the private constructor stores them together with the
 * root. The field names fall into a bindPhone set and a realName set with matching types, plus a
 * toolbar and line1. All eighteen lookups must succeed before an instance exists. The first
 * failure becomes a NullPointerException naming the missing resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.BottomLineTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityAccountBindInfoBinding implements BindingHolder {
  /**
   * Unlike the public fields, the root is not looked up by ID. bind casts the given view only at
   * the final return, so a root that is not a ConstraintLayout passes every lookup and only then
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBindPhoneContainer;

  @NonNull
  public final ConstraintLayout clRealNameContainer;

  @NonNull
  public final ImageView ivBindPhoneGift;

  @NonNull
  public final ImageView ivRealNameGift;

  @NonNull
  public final View line1;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvBindPhoneDesc;

  @NonNull
  public final TextView tvBindPhoneGiftRedPoint;

  @NonNull
  public final TextView tvBindPhoneGiftState;

  /**
   * bind assigns the lookup result straight to this field type. The element with this ID must
   * therefore be a BottomLineTextView, or the assignment fails with ClassCastException; the same
   * holds for tvRealNameGoVerify.
   */
  @NonNull
  public final BottomLineTextView tvBindPhoneGoVerify;

  @NonNull
  public final TextView tvBindPhoneState;

  @NonNull
  public final TextView tvBindPhoneTitle;

  @NonNull
  public final TextView tvRealNameDesc;

  @NonNull
  public final TextView tvRealNameGiftRedPoint;

  @NonNull
  public final TextView tvRealNameGiftState;

  @NonNull
  public final BottomLineTextView tvRealNameGoVerify;

  @NonNull
  public final TextView tvRealNameState;

  @NonNull
  public final TextView tvRealNameTitle;

  /**
   * Only bind calls this, and only after each argument has passed its null check, which is what
   * lets every field be marked NonNull.
   */
  private ActivityAccountBindInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBindPhoneContainer, @NonNull ConstraintLayout clRealNameContainer,
      @NonNull ImageView ivBindPhoneGift, @NonNull ImageView ivRealNameGift, @NonNull View line1,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvBindPhoneDesc,
      @NonNull TextView tvBindPhoneGiftRedPoint, @NonNull TextView tvBindPhoneGiftState,
      @NonNull BottomLineTextView tvBindPhoneGoVerify, @NonNull TextView tvBindPhoneState,
      @NonNull TextView tvBindPhoneTitle, @NonNull TextView tvRealNameDesc,
      @NonNull TextView tvRealNameGiftRedPoint, @NonNull TextView tvRealNameGiftState,
      @NonNull BottomLineTextView tvRealNameGoVerify, @NonNull TextView tvRealNameState,
      @NonNull TextView tvRealNameTitle) {
    this.rootView = rootView;
    this.clBindPhoneContainer = clBindPhoneContainer;
    this.clRealNameContainer = clRealNameContainer;
    this.ivBindPhoneGift = ivBindPhoneGift;
    this.ivRealNameGift = ivRealNameGift;
    this.line1 = line1;
    this.toolbar = toolbar;
    this.tvBindPhoneDesc = tvBindPhoneDesc;
    this.tvBindPhoneGiftRedPoint = tvBindPhoneGiftRedPoint;
    this.tvBindPhoneGiftState = tvBindPhoneGiftState;
    this.tvBindPhoneGoVerify = tvBindPhoneGoVerify;
    this.tvBindPhoneState = tvBindPhoneState;
    this.tvBindPhoneTitle = tvBindPhoneTitle;
    this.tvRealNameDesc = tvRealNameDesc;
    this.tvRealNameGiftRedPoint = tvRealNameGiftRedPoint;
    this.tvRealNameGiftState = tvRealNameGiftState;
    this.tvRealNameGoVerify = tvRealNameGoVerify;
    this.tvRealNameState = tvRealNameState;
    this.tvRealNameTitle = tvRealNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-based layout params, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's top view and bind
    // gets that view rather than the parent. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_account_bind_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, so callers
      // that attach must pass a container.
      parent.addView(root);
    }
    // Both overloads end here, so the same eighteen checks apply whether or not the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, leaving id set to
    // the ID that failed. Example: if clBindPhoneContainer is found but clRealNameContainer is
    // not, id equals the clRealNameContainer ID at the break, and the exception below names it.
    missingId: {
      // The lookups follow the fields' alphabetical order, and this order decides which ID is
      // reported when several views are missing.
      id = R.id.clBindPhoneContainer;
      ConstraintLayout clBindPhoneContainer = ViewUtils.findChildViewById(rootView, id);
      if (clBindPhoneContainer == null) {
        break missingId;
      }

      id = R.id.clRealNameContainer;
      ConstraintLayout clRealNameContainer = ViewUtils.findChildViewById(rootView, id);
      if (clRealNameContainer == null) {
        break missingId;
      }

      id = R.id.ivBindPhoneGift;
      ImageView ivBindPhoneGift = ViewUtils.findChildViewById(rootView, id);
      if (ivBindPhoneGift == null) {
        break missingId;
      }

      id = R.id.ivRealNameGift;
      ImageView ivRealNameGift = ViewUtils.findChildViewById(rootView, id);
      if (ivRealNameGift == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewUtils.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneDesc;
      TextView tvBindPhoneDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneGiftRedPoint;
      TextView tvBindPhoneGiftRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneGiftRedPoint == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneGiftState;
      TextView tvBindPhoneGiftState = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneGiftState == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneGoVerify;
      BottomLineTextView tvBindPhoneGoVerify = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneGoVerify == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneState;
      TextView tvBindPhoneState = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneState == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneTitle;
      TextView tvBindPhoneTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvBindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvRealNameDesc;
      TextView tvRealNameDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameDesc == null) {
        break missingId;
      }

      id = R.id.tvRealNameGiftRedPoint;
      TextView tvRealNameGiftRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameGiftRedPoint == null) {
        break missingId;
      }

      id = R.id.tvRealNameGiftState;
      TextView tvRealNameGiftState = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameGiftState == null) {
        break missingId;
      }

      id = R.id.tvRealNameGoVerify;
      BottomLineTextView tvRealNameGoVerify = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameGoVerify == null) {
        break missingId;
      }

      id = R.id.tvRealNameState;
      TextView tvRealNameState = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameState == null) {
        break missingId;
      }

      id = R.id.tvRealNameTitle;
      TextView tvRealNameTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all eighteen views were found.
      return new ActivityAccountBindInfoBinding((ConstraintLayout) rootView, clBindPhoneContainer,
          clRealNameContainer, ivBindPhoneGift, ivRealNameGift, line1, toolbar, tvBindPhoneDesc,
          tvBindPhoneGiftRedPoint, tvBindPhoneGiftState, tvBindPhoneGoVerify, tvBindPhoneState,
          tvBindPhoneTitle, tvRealNameDesc, tvRealNameGiftRedPoint, tvRealNameGiftState,
          tvRealNameGoVerify, tvRealNameState, tvRealNameTitle);
    }
    // Converts the failing integer ID into its package:type/entry resource name for the message.
    // An ID unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this exception in place of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
