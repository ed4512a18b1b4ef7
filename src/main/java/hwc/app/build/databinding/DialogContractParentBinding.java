/*
 * Holds direct references to the views of the dialog_contract_parent layout so callers can reach
 * them without repeated lookups. Callers inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves nine
 * child ids in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first absent id. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points at.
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

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to a
 * single inflated view tree.
 */
public final class DialogContractParentBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * Kept as a plain View, so bind applies no cast to it and any view type under the img_close id
   * is accepted.
   */
  @NonNull
  public final View imgClose;

  @NonNull
  public final ImageView imgContract;

  /**
   * llRemote and llWant are RadioGroups whose checked state lives in the views themselves; this
   * holder keeps only the references.
   */
  @NonNull
  public final RadioGroup llRemote;

  @NonNull
  public final RadioGroup llWant;

  @NonNull
  public final TextView textRemoteTitle;

  @NonNull
  public final TextView textTitle;

  private DialogContractParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clCenter, @NonNull View imgClose, @NonNull ImageView imgContract,
      @NonNull RadioGroup llRemote, @NonNull RadioGroup llWant, @NonNull TextView textRemoteTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBg = clBg;
    this.clCenter = clCenter;
    this.imgClose = imgClose;
    this.imgContract = imgContract;
    this.llRemote = llRemote;
    this.llWant = llWant;
    this.textRemoteTitle = textRemoteTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_contract_parent, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the dialog's own view; parent
      // must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractParentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the code after the block reports.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.img_close;
      View imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_contract;
      ImageView imgContract = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.ll_remote;
      RadioGroup llRemote = (RadioGroup) ViewUtils.findChildViewById(rootView, id);
      if (llRemote == null) {
        break missingId;
      }

      id = R.id.ll_want;
      RadioGroup llWant = (RadioGroup) ViewUtils.findChildViewById(rootView, id);
      if (llWant == null) {
        break missingId;
      }

      id = R.id.text_remote_title;
      TextView textRemoteTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textRemoteTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even after all nine children were found.
      return new DialogContractParentBinding((ConstraintLayout) rootView, btnConfirm, clBg,
          clCenter, imgClose, imgContract, llRemote, llWant, textRemoteTitle, textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string, for example one
    // ending in id/btn_confirm, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
