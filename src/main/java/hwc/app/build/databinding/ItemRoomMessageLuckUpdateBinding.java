/*
 * Turns the layout item_room_message_luck_update into a typed holder: inflate builds the view tree
 * and hands its root to bind. bind finds five required children by id and passes them, with the
 * root, to the private constructor. Since bind is the only caller of that constructor, every
 * instance holds five child references that each passed a null check, and none of them change
 * afterwards. Any child id the layout lacks makes bind throw before an object exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.voiceroom.view.InterceptFrameLayout;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageLuckUpdateBinding implements BindingHolder {
  /**
   * Private, so callers reach the root only through getRoot; bind fills it by casting the given
   * view to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InterceptFrameLayout flContainer;

  @NonNull
  public final PAGImageView pagBt;

  @NonNull
  public final PAGImageView pagRollIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvText;

  private ItemRoomMessageLuckUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull InterceptFrameLayout flContainer, @NonNull PAGImageView pagBt,
      @NonNull PAGImageView pagRollIcon, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pagBt = pagBt;
    this.pagRollIcon = pagRollIcon;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageLuckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageLuckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching is done by hand afterwards, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_message_luck_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageLuckUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found. With
    // pag_bt missing, for example, flContainer is found, the block exits at pag_bt, and the
    // message ends with the resource name of R.id.pag_bt.
    missingId: {
      id = R.id.fl_container;
      InterceptFrameLayout flContainer = ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pag_bt;
      PAGImageView pagBt = ViewUtils.findChildViewById(rootView, id);
      if (pagBt == null) {
        break missingId;
      }

      id = R.id.pag_roll_icon;
      PAGImageView pagRollIcon = ViewUtils.findChildViewById(rootView, id);
      if (pagRollIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = ViewUtils.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRoomMessageLuckUpdateBinding((FrameLayout) rootView, flContainer, pagBt,
          pagRollIcon, recyclerView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
