/*
 * Binds the item_report_header layout, a LinearLayout holding an EditText (etContent), a
 * RecyclerView (recyclerViewItem) and two TextViews (title and tvContentNum). inflate creates the
 * tree and delegates to bind. bind fetches the four children in order and constructs the holder
 * only when all of them exist. Otherwise it throws a NullPointerException naming the first absent
 * id, so the public fields are never null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemReportHeaderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContentNum;

  private ItemReportHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView title,
      @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewItem = recyclerViewItem;
    this.title = title;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params suited to parent without
    // attaching it. The manual addView then honours attachToParent, which requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // R here is com.callerex.skwy.R, so this is the app's own title id and not a platform one.
      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and it is checked only after every child
      // has been found.
      return new ItemReportHeaderBinding((LinearLayout) rootView, etContent, recyclerViewItem,
          title, tvContentNum);
    }
    // Only the first missing id is reported. If et_content is absent, the later three ids are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
