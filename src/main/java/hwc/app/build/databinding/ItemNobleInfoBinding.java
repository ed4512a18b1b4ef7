/*
 * Binds the item_noble_info layout, whose root is a ConstraintLayout, to four typed child fields.
 * Either inflate overload builds the tree and delegates to bind. Bind resolves iv_content,
 * tv_content, tv_title and view in that order and returns a holder only when all four are found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemNobleInfoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View view;

  private ItemNobleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull TextView tvContent,
      @NonNull FontTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_noble_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so the message names only that first
    // missing id even when several are absent.
    missingId: {
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewUtils.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemNobleInfoBinding((ConstraintLayout) rootView, ivContent, tvContent, tvTitle,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example the tv_title entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
