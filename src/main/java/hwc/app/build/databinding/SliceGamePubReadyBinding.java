/*
 * Binds the slice_game_pub_ready layout to typed fields: five buttons, four nested
 * ItemGamePubReadyHeadBinding head slots, four image views, a tip text, and the root
 * ConstraintLayout. inflate builds the tree and always routes it through bind. bind looks up each
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only a fully resolved set of views reaches the private constructor, so every public field of a
 * returned instance is set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Created only through bind; getRoot gives the ConstraintLayout that was passed in.
 */
public final class SliceGamePubReadyBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGameCancelReady;

  @NonNull
  public final Button btnGameExit;

  @NonNull
  public final Button btnGameJoin;

  @NonNull
  public final Button btnGameReady;

  @NonNull
  public final Button btnGameStart;

  /**
   * The four head fields are separate nested bindings, each created from its own included view by
   * ItemGamePubReadyHeadBinding.bind.
   */
  @NonNull
  public final ItemGamePubReadyHeadBinding gameReadyHead0;

  @NonNull
  public final ItemGamePubReadyHeadBinding gameReadyHead1;

  @NonNull
  public final ItemGamePubReadyHeadBinding gameReadyHead2;

  @NonNull
  public final ItemGamePubReadyHeadBinding gameReadyHead3;

  @NonNull
  public final ImageView imgGameAudio;

  @NonNull
  public final ImageView imgGameBgm;

  @NonNull
  public final ImageView imgGameHelp;

  @NonNull
  public final ImageView imgGameSlogan;

  /**
   * Refers to the same object as rootView; it is not found by a lookup.
   */
  @NonNull
  public final ConstraintLayout sliceGamePubReady;

  @NonNull
  public final TextView textGameTips;

  private SliceGamePubReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGameCancelReady, @NonNull Button btnGameExit, @NonNull Button btnGameJoin,
      @NonNull Button btnGameReady, @NonNull Button btnGameStart,
      @NonNull ItemGamePubReadyHeadBinding gameReadyHead0,
      @NonNull ItemGamePubReadyHeadBinding gameReadyHead1,
      @NonNull ItemGamePubReadyHeadBinding gameReadyHead2,
      @NonNull ItemGamePubReadyHeadBinding gameReadyHead3, @NonNull ImageView imgGameAudio,
      @NonNull ImageView imgGameBgm, @NonNull ImageView imgGameHelp, @NonNull ImageView imgGameSlogan,
      @NonNull ConstraintLayout sliceGamePubReady, @NonNull TextView textGameTips) {
    this.rootView = rootView;
    this.btnGameCancelReady = btnGameCancelReady;
    this.btnGameExit = btnGameExit;
    this.btnGameJoin = btnGameJoin;
    this.btnGameReady = btnGameReady;
    this.btnGameStart = btnGameStart;
    this.gameReadyHead0 = gameReadyHead0;
    this.gameReadyHead1 = gameReadyHead1;
    this.gameReadyHead2 = gameReadyHead2;
    this.gameReadyHead3 = gameReadyHead3;
    this.imgGameAudio = imgGameAudio;
    this.imgGameBgm = imgGameBgm;
    this.imgGameHelp = imgGameHelp;
    this.imgGameSlogan = imgGameSlogan;
    this.sliceGamePubReady = sliceGamePubReady;
    this.textGameTips = textGameTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceGamePubReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGamePubReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout's own root, not the parent, comes back; the
    // optional addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_game_pub_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view added just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static SliceGamePubReadyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the first
    // missing view. Example: with game_ready_head2 absent, the heads 0 and 1 are bound, then the
    // block exits and the message names game_ready_head2.
    missingId: {
      id = R.id.btn_game_cancel_ready;
      // A found view of the wrong class fails this cast with ClassCastException, not with the
      // missing-view message.
      Button btnGameCancelReady = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnGameCancelReady == null) {
        break missingId;
      }

      id = R.id.btn_game_exit;
      Button btnGameExit = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnGameExit == null) {
        break missingId;
      }

      id = R.id.btn_game_join;
      Button btnGameJoin = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnGameJoin == null) {
        break missingId;
      }

      id = R.id.btn_game_ready;
      Button btnGameReady = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnGameReady == null) {
        break missingId;
      }

      id = R.id.btn_game_start;
      Button btnGameStart = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnGameStart == null) {
        break missingId;
      }

      id = R.id.game_ready_head0;
      View gameReadyHead0 = ViewUtils.findChildViewById(rootView, id);
      if (gameReadyHead0 == null) {
        break missingId;
      }
      // Called only for a found view; exceptions from the nested bind are not caught here.
      ItemGamePubReadyHeadBinding binding_gameReadyHead0 = ItemGamePubReadyHeadBinding.bind(gameReadyHead0);

      id = R.id.game_ready_head1;
      View gameReadyHead1 = ViewUtils.findChildViewById(rootView, id);
      if (gameReadyHead1 == null) {
        break missingId;
      }
      ItemGamePubReadyHeadBinding binding_gameReadyHead1 = ItemGamePubReadyHeadBinding.bind(gameReadyHead1);

      id = R.id.game_ready_head2;
      View gameReadyHead2 = ViewUtils.findChildViewById(rootView, id);
      if (gameReadyHead2 == null) {
        break missingId;
      }
      ItemGamePubReadyHeadBinding binding_gameReadyHead2 = ItemGamePubReadyHeadBinding.bind(gameReadyHead2);

      id = R.id.game_ready_head3;
      View gameReadyHead3 = ViewUtils.findChildViewById(rootView, id);
      if (gameReadyHead3 == null) {
        break missingId;
      }
      ItemGamePubReadyHeadBinding binding_gameReadyHead3 = ItemGamePubReadyHeadBinding.bind(gameReadyHead3);

      id = R.id.img_game_audio;
      ImageView imgGameAudio = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameAudio == null) {
        break missingId;
      }

      id = R.id.img_game_bgm;
      ImageView imgGameBgm = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameBgm == null) {
        break missingId;
      }

      id = R.id.img_game_help;
      ImageView imgGameHelp = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameHelp == null) {
        break missingId;
      }

      id = R.id.img_game_slogan;
      ImageView imgGameSlogan = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameSlogan == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the same cast is repeated for the
      // rootView argument below.
      ConstraintLayout sliceGamePubReady = (ConstraintLayout) rootView;

      id = R.id.text_game_tips;
      TextView textGameTips = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textGameTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new SliceGamePubReadyBinding((ConstraintLayout) rootView, btnGameCancelReady,
          btnGameExit, btnGameJoin, btnGameReady, btnGameStart, binding_gameReadyHead0,
          binding_gameReadyHead1, binding_gameReadyHead2, binding_gameReadyHead3, imgGameAudio,
          imgGameBgm, imgGameHelp, imgGameSlogan, sliceGamePubReady, textGameTips);
    }
    // Converts the numeric id of the missing view into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
