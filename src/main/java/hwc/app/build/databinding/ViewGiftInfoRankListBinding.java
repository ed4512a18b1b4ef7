/*
 * Connects the gift rank list layout to typed fields: two RecyclerViews and a nested binding for
 * an included rank item row. inflate creates the tree from the layout resource and passes the root
 * to bind. bind first resolves the included row and builds its own binding, then finds the two
 * lists by ID. If a lookup finds no view, bind stops and throws a NullPointerException that names
 * the ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGiftInfoRankListBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included row rather than a View. Its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ItemGiftInfoRankBinding includeSelfInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  private ViewGiftInfoRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemGiftInfoRankBinding includeSelfInfo, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTitle) {
    this.rootView = rootView;
    this.includeSelfInfo = includeSelfInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInfoRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInfoRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root that bind needs. Attaching happens only
    // afterwards through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_gift_info_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInfoRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_self_info;
      // Kept as a plain View without a cast, because only the included layout's root is needed
      // here.
      View includeSelfInfo = ViewUtils.findChildViewById(rootView, id);
      if (includeSelfInfo == null) {
        break missingId;
      }
      // Builds the nested binding before the list lookups run, so any failure inside this bind
      // call comes before those lookups.
      ItemGiftInfoRankBinding binding_includeSelfInfo = ItemGiftInfoRankBinding.bind(includeSelfInfo);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_title;
      RecyclerView recyclerViewTitle = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewGiftInfoRankListBinding((LinearLayout) rootView, binding_includeSelfInfo,
          recyclerView, recyclerViewTitle);
    }
    // Names the ID left in id; for example, if recycler_view_title were absent, the message would
    // end with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
