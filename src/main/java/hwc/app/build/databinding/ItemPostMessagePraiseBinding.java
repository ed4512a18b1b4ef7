/*
 * Binds a praise-message item whose root ConstraintLayout is also exposed as clPartner, alongside
 * seven children found by ID. The inflate overloads build the view and hand it to bind. bind casts
 * the root first, then checks each child in order, and either constructs the binding or throws
 * naming the first missing ID. getRoot and clPartner return the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemPostMessagePraiseBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ShapeImageView image;

  @NonNull
  public final ShapeImageView ivHeader;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this; rootView and clPartner receive the same object here.
   */
  private ItemPostMessagePraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull FrameLayout fl, @NonNull ShapeImageView image,
      @NonNull ShapeImageView ivHeader, @NonNull ImageView ivPraise, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.fl = fl;
    this.image = image;
    this.ivHeader = ivHeader;
    this.ivPraise = ivPraise;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMessagePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMessagePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there
    // rather than in the inflater.
    View root = inflater.inflate(R.layout.item_post_message_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMessagePraiseBinding bind(@NonNull View rootView) {
    // The root itself serves as clPartner; the other children are looked up in turn.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException even when children are also missing; no ID check applies to clPartner.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;
      // id tracks the current lookup. If fl and image are found but ivHeader is not, the break
      // leaves id at R.id.ivHeader and the remaining children are skipped.
      id = R.id.fl;
      FrameLayout fl = ViewUtils.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ShapeImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewUtils.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast again here; the result is the same reference already held in clPartner.
      return new ItemPostMessagePraiseBinding((ConstraintLayout) rootView, clPartner, fl, image,
          ivHeader, ivPraise, tvContent, tvTime, tvUserName);
    }
    // Reached only through a break; the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
