/*
 * Holds typed references to the views of the dialog_auto_decompose_select layout: a container, a
 * select frame, a content column, a RecyclerView, and the title, select-text, cancel and confirm
 * labels. inflate creates the views and passes the root to bind; bind can also be called on an
 * existing tree. bind finds seven children by id and also exposes the root itself as clWall, so
 * getRoot() and clWall return the same ConstraintLayout. A missing child makes bind throw a
 * NullPointerException that names the first absent id in lookup order.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogAutoDecomposeSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout clWall;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind; clWall and rootView receive the same object.
   */
  private DialogAutoDecomposeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clWall,
      @NonNull FrameLayout flSelect, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clWall = clWall;
    this.flSelect = flSelect;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectText = tvSelectText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_auto_decompose_select, parent, false);
    // A true attachToParent with a null parent cannot be honoured, so callers must pair true with
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoDecomposeSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id holds the resource being searched for when a break leaves this block, and the code after
    // the block turns it into the error message.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not reassigned here; the cast
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout clWall = (ConstraintLayout) rootView;

      id = R.id.fl_select;
      FrameLayout flSelect = ViewUtils.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      TextView tvSelectText = ViewUtils.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as clWall, so the ten constructor
      // arguments come from seven lookups plus the root.
      return new DialogAutoDecomposeSelectBinding(clWall, clContainer, clWall, flSelect, llContent,
          recyclerView, tvCancel, tvConfirm, tvSelectText, tvTitle);
    }
    // Runs only after a break, with id naming the failed lookup; if cl_container is absent, the
    // message names it before any other view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
