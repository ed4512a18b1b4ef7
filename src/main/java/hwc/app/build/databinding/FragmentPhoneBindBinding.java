/*
 * Binds the seven child views of the fragment_phone_bind layout, an edit text, an image view, four
 * text views and a BottomLineTextView, to final fields of one holder. inflate builds the tree from
 * that layout and passes it to bind, and bind also serves trees built elsewhere. bind resolves the
 * IDs in a fixed order, and the holder is built only when each lookup returns a view. The first
 * failed lookup ends the sequence with an exception naming that ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.BottomLineTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentPhoneBindBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView text1;

  @NonNull
  public final BottomLineTextView tvBindVerify;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNum, @NonNull ImageView ivBack, @NonNull TextView text1,
      @NonNull BottomLineTextView tvBindVerify, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneArea, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.etInputPhoneNum = etInputPhoneNum;
    this.ivBack = ivBack;
    this.text1 = text1;
    this.tvBindVerify = tvBindVerify;
    this.tvGetCode = tvGetCode;
    this.tvPhoneArea = tvPhoneArea;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root, not parent, and bind
    // gets the view it must cast.
    View root = inflater.inflate(R.layout.fragment_phone_bind, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the returned binding wraps the
      // layout root either way. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the chain of null checks into a single exit: any break skips the
    // constructor call and leads to the exception.
    missingId: {
      id = R.id.et_input_phone_num;
      EditText etInputPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (etInputPhoneNum == null) {
        break missingId;
      }

      // This lookup uses R.id.ivBack. A layout that names this view iv_back fails here, and the
      // message reports the ivBack entry.
      id = R.id.ivBack;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_verify;
      BottomLineTextView tvBindVerify = ViewUtils.findChildViewById(rootView, id);
      if (tvBindVerify == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewUtils.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // after all seven lookups have succeeded.
      return new FragmentPhoneBindBinding((ConstraintLayout) rootView, etInputPhoneNum, ivBack,
          text1, tvBindVerify, tvGetCode, tvPhoneArea, tvSubTitle);
    }
    // If et_input_phone_num and ivBack are found but text_1 is absent, id holds R.id.text_1 here,
    // so its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
