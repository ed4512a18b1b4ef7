/*
 * Holds the nine child views of the fragment_phone_input layout: an edit text, three image views,
 * four text views and a plain View. Callers get a holder from inflate, which builds the tree and
 * delegates to bind, or from bind on an existing tree. bind checks each ID in declaration order
 * and builds the holder only when all nine are present. The first absent ID is reported by
 * resource name in a NullPointerException, and views after it are not looked up.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentPhoneInputBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final ImageView idIvDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBindGift;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so no narrower view class is assumed for view_line_top.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * Private, so only bind can construct a holder, and only after every argument has passed its
   * null check.
   */
  private FragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNum, @NonNull ImageView idIvDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivBindGift, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.etInputPhoneNum = etInputPhoneNum;
    this.idIvDelete = idIvDelete;
    this.ivBack = ivBack;
    this.ivBindGift = ivBindGift;
    this.tvGetCode = tvGetCode;
    this.tvPhoneArea = tvPhoneArea;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root, which bind casts. parent
    // only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      // Because addView is called on parent, attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break from any step leaves id naming that step's
    // view for the message below.
    missingId: {
      id = R.id.et_input_phone_num;
      EditText etInputPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (etInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView idIvDelete = ViewUtils.findChildViewById(rootView, id);
      if (idIvDelete == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // The last of the nine lookups. Only after it succeeds does control reach the constructor.
      View viewLineTop = ViewUtils.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails with
      // ClassCastException even when all nine views exist.
      return new FragmentPhoneInputBinding((ConstraintLayout) rootView, etInputPhoneNum, idIvDelete,
          ivBack, ivBindGift, tvGetCode, tvPhoneArea, tvSubTitle, tvTitle, viewLineTop);
    }
    // If the first four views are found but tv_get_code is absent, id holds R.id.tv_get_code, and
    // the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
