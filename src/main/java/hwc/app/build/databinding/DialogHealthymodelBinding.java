/*
 * Binds the dialog_healthymodel layout, whose root must be a ConstraintLayout, to six typed child
 * references found by id. Either inflate overload creates the tree and passes it to bind; bind
 * also accepts a tree built elsewhere. bind checks clRoot, img, text_desc, text_title, tv_know and
 * tv_open_healthy_model in that order and stops at the first one that is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogHealthymodelBinding implements BindingHolder {
  /**
   * Returned by getRoot; clRoot is a separate child found by its own id, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ShapeTextView tvKnow;

  @NonNull
  public final TextView tvOpenHealthyModel;

  private DialogHealthymodelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView img, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull ShapeTextView tvKnow,
      @NonNull TextView tvOpenHealthyModel) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.img = img;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvKnow = tvKnow;
    this.tvOpenHealthyModel = tvOpenHealthyModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthymodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthymodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is set, the root is added to parent by
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_healthymodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthymodelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and reaches the throw with id still set to that
    // view's id. Example: if tv_know is absent, the exception names tv_know and
    // tv_open_healthy_model is never searched.
    missingId: {
      id = R.id.clRoot;
      ShapeConstraintLayout clRoot = ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewUtils.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewUtils.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      ShapeTextView tvKnow = ViewUtils.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_open_healthy_model;
      TextView tvOpenHealthyModel = ViewUtils.findChildViewById(rootView, id);
      if (tvOpenHealthyModel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogHealthymodelBinding((ConstraintLayout) rootView, clRoot, img, textDesc,
          textTitle, tvKnow, tvOpenHealthyModel);
    }
    // Turns the numeric id into its package:id/entry name, so the message shows the missing view's
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
