/*
 * Binds the dialog_contract_master layout, a ConstraintLayout root containing two nested
 * ConstraintLayouts, a confirm Button, a close view, a contract image, a RadioGroup and a title
 * text. inflate creates the tree and hands it to bind, which looks up seven IDs in order. bind
 * throws a NullPointerException naming the first one missing, and otherwise builds a holder with a
 * final public field for each view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogContractMasterBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * Declared as plain View, so any view class the layout places under img_close fits this field;
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View imgClose;

  @NonNull
  public final ImageView imgContract;

  /**
   * Held as a RadioGroup, so callers can read or listen for its checked button.
   */
  @NonNull
  public final RadioGroup llWant;

  @NonNull
  public final TextView textTitle;

  private DialogContractMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clCenter,
      @NonNull View imgClose, @NonNull ImageView imgContract, @NonNull RadioGroup llWant,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBg = clBg;
    this.clCenter = clCenter;
    this.imgClose = imgClose;
    this.imgContract = imgContract;
    this.llWant = llWant;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters only, since attachToRoot is false; a true attachToParent with a
   * null parent fails in addView.
   */
  @NonNull
  public static DialogContractMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contract_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a root lacking both cl_center and text_title throws with the name of cl_center,
   * the earlier of the two. The root must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogContractMasterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewUtils.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewUtils.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.img_close;
      View imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_contract;
      ImageView imgContract = ViewUtils.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.ll_want;
      RadioGroup llWant = ViewUtils.findChildViewById(rootView, id);
      if (llWant == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogContractMasterBinding((ConstraintLayout) rootView, btnConfirm, clBg,
          clCenter, imgClose, imgContract, llWant, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
