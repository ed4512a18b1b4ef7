/*
 * Holds typed references to the twelve child views of the item_game_pub_play_head layout, whose
 * root is a ConstraintLayout. Callers get an instance from either inflate overload, which inflates
 * the layout and passes the root to bind, or by calling bind on a view that is already inflated.
 * The constructor is private, so bind is the only place instances are built. bind looks up every
 * child by ID and throws a NullPointerException naming the first one it cannot find, so every
 * child field of a returned binding is non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.view.CountdownCircleView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.game.pub.GameHealthLayout;
import com.callerex.skwy.game.pub.view.GameSeatGifView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGamePubPlayHeadBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView imgPlayerHead;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CountdownCircleView playerCountDown;

  @NonNull
  public final LinearLayout playerHandCardLayout;

  @NonNull
  public final TextView playerHandCardNum;

  @NonNull
  public final GameHealthLayout playerHealthLayout;

  @NonNull
  public final TextView playerHealthValue;

  @NonNull
  public final TextView playerStateOffline;

  @NonNull
  public final ImageView playerStateOut;

  @NonNull
  public final ImageView playerStateOutIcon;

  @NonNull
  public final TextView textPlayerName;

  @NonNull
  public final GameSeatGifView viewGif;

  private ItemGamePubPlayHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView imgPlayerHead, @NonNull LinearLayout llTop,
      @NonNull CountdownCircleView playerCountDown, @NonNull LinearLayout playerHandCardLayout,
      @NonNull TextView playerHandCardNum, @NonNull GameHealthLayout playerHealthLayout,
      @NonNull TextView playerHealthValue, @NonNull TextView playerStateOffline,
      @NonNull ImageView playerStateOut, @NonNull ImageView playerStateOutIcon,
      @NonNull TextView textPlayerName, @NonNull GameSeatGifView viewGif) {
    this.rootView = rootView;
    this.imgPlayerHead = imgPlayerHead;
    this.llTop = llTop;
    this.playerCountDown = playerCountDown;
    this.playerHandCardLayout = playerHandCardLayout;
    this.playerHandCardNum = playerHandCardNum;
    this.playerHealthLayout = playerHealthLayout;
    this.playerHealthValue = playerHealthValue;
    this.playerStateOffline = playerStateOffline;
    this.playerStateOut = playerStateOut;
    this.playerStateOutIcon = playerStateOutIcon;
    this.textPlayerName = textPlayerName;
    this.viewGif = viewGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePubPlayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePubPlayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. A parent, when given, still supplies the root's layout parameters, and any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_game_pub_play_head, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePubPlayHeadBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the child that
    // was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // and reaches the exception below. Lookups run in field order, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.img_player_head;
      OvalImageView imgPlayerHead = ViewUtils.findChildViewById(rootView, id);
      if (imgPlayerHead == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewUtils.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.player_count_down;
      CountdownCircleView playerCountDown = ViewUtils.findChildViewById(rootView, id);
      if (playerCountDown == null) {
        break missingId;
      }

      id = R.id.player_hand_card_layout;
      LinearLayout playerHandCardLayout = ViewUtils.findChildViewById(rootView, id);
      if (playerHandCardLayout == null) {
        break missingId;
      }

      id = R.id.player_hand_card_num;
      TextView playerHandCardNum = ViewUtils.findChildViewById(rootView, id);
      if (playerHandCardNum == null) {
        break missingId;
      }

      id = R.id.player_health_layout;
      GameHealthLayout playerHealthLayout = ViewUtils.findChildViewById(rootView, id);
      if (playerHealthLayout == null) {
        break missingId;
      }

      id = R.id.player_health_value;
      TextView playerHealthValue = ViewUtils.findChildViewById(rootView, id);
      if (playerHealthValue == null) {
        break missingId;
      }

      id = R.id.player_state_offline;
      TextView playerStateOffline = ViewUtils.findChildViewById(rootView, id);
      if (playerStateOffline == null) {
        break missingId;
      }

      id = R.id.player_state_out;
      ImageView playerStateOut = ViewUtils.findChildViewById(rootView, id);
      if (playerStateOut == null) {
        break missingId;
      }

      id = R.id.player_state_out_icon;
      ImageView playerStateOutIcon = ViewUtils.findChildViewById(rootView, id);
      if (playerStateOutIcon == null) {
        break missingId;
      }

      id = R.id.text_player_name;
      TextView textPlayerName = ViewUtils.findChildViewById(rootView, id);
      if (textPlayerName == null) {
        break missingId;
      }

      id = R.id.view_gif;
      GameSeatGifView viewGif = ViewUtils.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found, so a root of the wrong type
      // surfaces as a ClassCastException only when every ID resolves.
      return new ItemGamePubPlayHeadBinding((ConstraintLayout) rootView, imgPlayerHead, llTop,
          playerCountDown, playerHandCardLayout, playerHandCardNum, playerHealthLayout,
          playerHealthValue, playerStateOffline, playerStateOut, playerStateOutIcon, textPlayerName,
          viewGif);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name. For example, a
    // missing view_gif produces a message ending in id/view_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
