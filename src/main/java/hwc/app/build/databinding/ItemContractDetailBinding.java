/*
 * Binds the item_contract_detail layout: under a root LinearLayout it finds a nested RecyclerView
 * and two text views by id. Both inflate overloads end in bind, the one place the lookups happen.
 * A missing child becomes a NullPointerException naming its id instead of a binding with a null
 * field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_contract_detail.xml}.
 */
public final class ItemContractDetailBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private ItemContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is left to the flag. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the child that was
    // missing. recycler_view_item is checked first and tv_title last.
    missingId: {
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewUtils.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemContractDetailBinding((LinearLayout) rootView, recyclerViewItem, tvEdit,
          tvTitle);
    }
    // The id left by the failed step is turned back into its resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
