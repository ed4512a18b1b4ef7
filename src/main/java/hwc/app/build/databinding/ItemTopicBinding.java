/*
 * Binds the item_topic layout: a RelativeLayout root containing a second RelativeLayout and a
 * TextView. inflate hands the new root to bind, which finds both children by id. It throws a
 * NullPointerException naming the first one absent. The nested RelativeLayout is a separate view
 * from the root, found by its own id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemTopicBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idRlSelected;

  @NonNull
  public final TextView idTvTopic;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout idRlSelected,
      @NonNull TextView idTvTopic) {
    this.rootView = rootView;
    this.idRlSelected = idRlSelected;
    this.idTvTopic = idTvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, which bind requires;
    // the parent only informs layout params.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so a break leaves it at the failing view, e.g.
    // R.id.id_tv_topic if only the topic text is missing.
    missingId: {
      id = R.id.id_rl_selected;
      RelativeLayout idRlSelected = ViewUtils.findChildViewById(rootView, id);
      if (idRlSelected == null) {
        break missingId;
      }

      id = R.id.id_tv_topic;
      TextView idTvTopic = ViewUtils.findChildViewById(rootView, id);
      if (idTvTopic == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemTopicBinding((RelativeLayout) rootView, idRlSelected, idTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
