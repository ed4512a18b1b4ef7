/*
 * Binds the item_local_song_list layout, whose root is a RelativeLayout, to typed references for
 * two text views. inflate builds the tree and calls bind, which finds both children by ID. bind
 * either returns the populated instance or throws an exception that names the first missing ID.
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

public final class ItemLocalSongListBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvMusicName;

  private ItemLocalSongListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddMusic,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.tvAddMusic = tvAddMusic;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while still letting parent
    // supply layout params; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_local_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalSongListBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    // tv_add_music is checked first, so when both views are absent, id still holds tv_add_music
    // and that is the name reported.
    missingId: {
      id = R.id.tv_add_music;
      TextView tvAddMusic = ViewUtils.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewUtils.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ItemLocalSongListBinding((RelativeLayout) rootView, tvAddMusic, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
