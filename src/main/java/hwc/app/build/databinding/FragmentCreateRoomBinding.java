/*
 * Binds the fragment_create_room layout, a ConstraintLayout root with a ShapeEditText, two
 * RecyclerViews, a ShapeTextView and a plain TextView. Both inflate overloads end in bind. Bind
 * looks up the five children by id in declaration order and either builds the binding with all of
 * them or throws a NullPointerException naming the first id that returned null. The binding keeps
 * only these final references and adds no behaviour of its own.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Holds the views declared in the XML layout fragment_create_room.
 */
public final class FragmentCreateRoomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shape library's ShapeEditText, so the layout must declare inputRoomName with that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeEditText inputRoomName;

  /**
   * Two RecyclerView fields share a type, so bind and the constructor must keep recyclerViewMic
   * and recyclerViewTag in matching positions. A swap would compile and bind the lists the wrong
   * way round.
   */
  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final ShapeTextView tvCreateRoom;

  @NonNull
  public final TextView tvInputLimitNum;

  private FragmentCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText inputRoomName, @NonNull RecyclerView recyclerViewMic,
      @NonNull RecyclerView recyclerViewTag, @NonNull ShapeTextView tvCreateRoom,
      @NonNull TextView tvInputLimitNum) {
    this.rootView = rootView;
    this.inputRoomName = inputRoomName;
    this.recyclerViewMic = recyclerViewMic;
    this.recyclerViewTag = recyclerViewTag;
    this.tvCreateRoom = tvCreateRoom;
    this.tvInputLimitNum = tvInputLimitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    // Attaching by hand means a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run inputRoomName, recyclerViewMic, recyclerViewTag, tvCreateRoom, tvInputLimitNum.
      // With both RecyclerViews missing, only recyclerViewMic is reported.
      id = R.id.inputRoomName;
      ShapeEditText inputRoomName = (ShapeEditText) ViewUtils.findChildViewById(rootView, id);
      if (inputRoomName == null) {
        break missingId;
      }

      id = R.id.recyclerViewMic;
      RecyclerView recyclerViewMic = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewMic == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tvCreateRoom;
      ShapeTextView tvCreateRoom = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tvInputLimitNum;
      TextView tvInputLimitNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvInputLimitNum == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. The root cast requires a ConstraintLayout.
      return new FragmentCreateRoomBinding((ConstraintLayout) rootView, inputRoomName,
          recyclerViewMic, recyclerViewTag, tvCreateRoom, tvInputLimitNum);
    }
    // Resolves the int id left by the break into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
