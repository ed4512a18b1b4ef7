/*
 * Binds slice_room_mic_menu, a ShapeLinearLayout root holding eight numbered RelativeLayout menu
 * items, a cancel item and a TextView tvHostSetting. bind resolves the nine RelativeLayouts in
 * numeric order, then cancel, then tvHostSetting, and breaks out at the first lookup that returns
 * null. The root is cast rather than looked up and is exposed both through getRoot and as
 * idSliceRoomMicMenu. Callers get either a holder with every reference set or a
 * NullPointerException naming the missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomMicMenuBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Each numbered item has its own field tied to its own ID, id_rl_menu_item_1 through
   * id_rl_menu_item_8; the digit in the field name matches the digit in the ID.
   */
  @NonNull
  public final RelativeLayout idRlMenuItem1;

  @NonNull
  public final RelativeLayout idRlMenuItem2;

  @NonNull
  public final RelativeLayout idRlMenuItem3;

  @NonNull
  public final RelativeLayout idRlMenuItem4;

  @NonNull
  public final RelativeLayout idRlMenuItem5;

  @NonNull
  public final RelativeLayout idRlMenuItem6;

  @NonNull
  public final RelativeLayout idRlMenuItem7;

  @NonNull
  public final RelativeLayout idRlMenuItem8;

  @NonNull
  public final RelativeLayout idRlMenuItemCancel;

  @NonNull
  public final ShapeLinearLayout idSliceRoomMicMenu;

  @NonNull
  public final TextView tvHostSetting;

  /**
   * Nine of the parameters are RelativeLayouts, so passing two of them in swapped order would
   * still compile but bind the wrong menu item; bind passes them in the same order as the
   * parameter list.
   */
  private SliceRoomMicMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RelativeLayout idRlMenuItem1, @NonNull RelativeLayout idRlMenuItem2,
      @NonNull RelativeLayout idRlMenuItem3, @NonNull RelativeLayout idRlMenuItem4,
      @NonNull RelativeLayout idRlMenuItem5, @NonNull RelativeLayout idRlMenuItem6,
      @NonNull RelativeLayout idRlMenuItem7, @NonNull RelativeLayout idRlMenuItem8,
      @NonNull RelativeLayout idRlMenuItemCancel, @NonNull ShapeLinearLayout idSliceRoomMicMenu,
      @NonNull TextView tvHostSetting) {
    this.rootView = rootView;
    this.idRlMenuItem1 = idRlMenuItem1;
    this.idRlMenuItem2 = idRlMenuItem2;
    this.idRlMenuItem3 = idRlMenuItem3;
    this.idRlMenuItem4 = idRlMenuItem4;
    this.idRlMenuItem5 = idRlMenuItem5;
    this.idRlMenuItem6 = idRlMenuItem6;
    this.idRlMenuItem7 = idRlMenuItem7;
    this.idRlMenuItem8 = idRlMenuItem8;
    this.idRlMenuItemCancel = idRlMenuItemCancel;
    this.idSliceRoomMicMenu = idSliceRoomMicMenu;
    this.tvHostSetting = tvHostSetting;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false defers attachment to
    // the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_mic_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicMenuBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.id_rl_menu_item_1;
      RelativeLayout idRlMenuItem1 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem1 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_2;
      RelativeLayout idRlMenuItem2 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem2 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_3;
      RelativeLayout idRlMenuItem3 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem3 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_4;
      RelativeLayout idRlMenuItem4 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem4 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_5;
      RelativeLayout idRlMenuItem5 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem5 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_6;
      RelativeLayout idRlMenuItem6 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem6 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_7;
      RelativeLayout idRlMenuItem7 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem7 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_8;
      RelativeLayout idRlMenuItem8 = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItem8 == null) {
        break missingId;
      }

      id = R.id.id_rl_menu_item_cancel;
      RelativeLayout idRlMenuItemCancel = ViewUtils.findChildViewById(rootView, id);
      if (idRlMenuItemCancel == null) {
        break missingId;
      }

      // A root that is a ShapeLinearLayout passes this cast; any other root type, such as a plain
      // LinearLayout, throws ClassCastException here.
      ShapeLinearLayout idSliceRoomMicMenu = (ShapeLinearLayout) rootView;

      // This ID is the R.id.tvHostSetting constant as it stands, unlike the snake_case IDs above,
      // so the layout must declare the view under that exact name.
      id = R.id.tvHostSetting;
      TextView tvHostSetting = ViewUtils.findChildViewById(rootView, id);
      if (tvHostSetting == null) {
        break missingId;
      }

      return new SliceRoomMicMenuBinding((ShapeLinearLayout) rootView, idRlMenuItem1,
          idRlMenuItem2, idRlMenuItem3, idRlMenuItem4, idRlMenuItem5, idRlMenuItem6,
          idRlMenuItem7, idRlMenuItem8, idRlMenuItemCancel, idSliceRoomMicMenu, tvHostSetting);
    }
    // For example, if id_rl_menu_item_5 is absent, items 1 through 4 are found, id holds
    // R.id.id_rl_menu_item_5, the later lookups never run, and the message names item 5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
