/*
 * Binds the nine child views of the fragment_login_completer layout to final fields of one holder:
 * a done button, two image views, a nickname input, a linear layout and four text views. Instances
 * are created through inflate, which builds the tree and delegates to bind, or through bind on an
 * existing tree. bind looks up each ID in declaration order, stops at the first one not found and
 * reports it by resource name. Only a complete set reaches the private constructor, and the root
 * is exposed through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeEditText;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentLoginCompleterBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView imgBoy;

  @NonNull
  public final ImageView imgGirl;

  @NonNull
  public final ShapeEditText inputNickName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textMale;

  @NonNull
  public final TextView textNextTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private FragmentLoginCompleterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull ImageView imgBoy, @NonNull ImageView imgGirl,
      @NonNull ShapeEditText inputNickName, @NonNull LinearLayout llSex,
      @NonNull TextView textFemale, @NonNull TextView textMale, @NonNull TextView textNextTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgBoy = imgBoy;
    this.imgGirl = imgGirl;
    this.inputNickName = inputNickName;
    this.llSex = llSex;
    this.textFemale = textFemale;
    this.textMale = textMale;
    this.textNextTime = textNextTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCompleterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCompleterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root, the view bind
    // expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_login_completer, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCompleterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewUtils.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_boy;
      ImageView imgBoy = ViewUtils.findChildViewById(rootView, id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.img_girl;
      ImageView imgGirl = ViewUtils.findChildViewById(rootView, id);
      if (imgGirl == null) {
        break missingId;
      }

      id = R.id.input_nick_name;
      ShapeEditText inputNickName = ViewUtils.findChildViewById(rootView, id);
      if (inputNickName == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewUtils.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.text_female;
      TextView textFemale = ViewUtils.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = R.id.text_male;
      TextView textMale = ViewUtils.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = R.id.text_next_time;
      TextView textNextTime = ViewUtils.findChildViewById(rootView, id);
      if (textNextTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentLoginCompleterBinding((ConstraintLayout) rootView, btnDone, imgBoy,
          imgGirl, inputNickName, llSex, textFemale, textMale, textNextTime, textTitle);
    }
    // Suppose btn_done through ll_sex are found but text_female is absent. id still holds
    // R.id.text_female at the break, so that entry is named, and text_male, text_next_time and
    // text_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
