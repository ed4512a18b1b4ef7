/*
 * Binds the four child views of the item_game_pub_ready_head layout, whose root is a
 * ConstraintLayout, to final fields. inflate inflates the layout, optionally adds it to a parent,
 * and then delegates to bind. bind resolves each child by ID in field order, then either builds
 * the binding with all four references non-null or throws a NullPointerException naming the first
 * missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.game.pub.view.GameSeatGifView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGamePubReadyHeadBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGamePlayerState;

  @NonNull
  public final OvalImageView imgGameSeat;

  @NonNull
  public final TextView textGamePlayerName;

  @NonNull
  public final GameSeatGifView viewGif;

  private ItemGamePubReadyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGamePlayerState, @NonNull OvalImageView imgGameSeat,
      @NonNull TextView textGamePlayerName, @NonNull GameSeatGifView viewGif) {
    this.rootView = rootView;
    this.imgGamePlayerState = imgGamePlayerState;
    this.imgGameSeat = imgGameSeat;
    this.textGamePlayerName = textGamePlayerName;
    this.viewGif = viewGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePubReadyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePubReadyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a given parent only shapes its
    // layout parameters before the optional addView below.
    View root = inflater.inflate(R.layout.item_game_pub_ready_head, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePubReadyHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the failed resource, so the exception
    // below reports that exact view. For example, a missing text_game_player_name is the one
    // reported even if view_gif is also absent, because view_gif is never looked up.
    missingId: {
      id = R.id.img_game_player_state;
      ImageView imgGamePlayerState = ViewUtils.findChildViewById(rootView, id);
      if (imgGamePlayerState == null) {
        break missingId;
      }

      id = R.id.img_game_seat;
      OvalImageView imgGameSeat = ViewUtils.findChildViewById(rootView, id);
      if (imgGameSeat == null) {
        break missingId;
      }

      id = R.id.text_game_player_name;
      TextView textGamePlayerName = ViewUtils.findChildViewById(rootView, id);
      if (textGamePlayerName == null) {
        break missingId;
      }

      id = R.id.view_gif;
      GameSeatGifView viewGif = ViewUtils.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      // rootView is cast only after the lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ItemGamePubReadyHeadBinding((ConstraintLayout) rootView, imgGamePlayerState,
          imgGameSeat, textGamePlayerName, viewGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
