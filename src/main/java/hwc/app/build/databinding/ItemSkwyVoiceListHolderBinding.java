/*
 * Wraps the item_skwy_voice_list_holder layout, whose ConstraintLayout root contains a single
 * RoomInfoView that bind looks up by id. Both inflate overloads inflate the layout and delegate to
 * bind, which throws a NullPointerException naming the id instead of returning a binding if the
 * RoomInfoView is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.home.view.RoomInfoView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkwyVoiceListHolderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomInfoView roomInfoView;

  private ItemSkwyVoiceListHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomInfoView roomInfoView) {
    this.rootView = rootView;
    this.roomInfoView = roomInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkwyVoiceListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkwyVoiceListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root
    // itself; a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_skwy_voice_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkwyVoiceListHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roomInfoView;
      RoomInfoView roomInfoView = ViewUtils.findChildViewById(rootView, id);
      if (roomInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSkwyVoiceListHolderBinding((ConstraintLayout) rootView, roomInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
