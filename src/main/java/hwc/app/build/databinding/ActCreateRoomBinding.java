/*
 * Wraps the views of the create-room layout so callers reach them through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves nine
 * required child views under the root and constructs the holder only when every one is present;
 * otherwise it throws, naming the first missing id. The constructor is private, so bind is the
 * only way to get an instance, and every field is fixed once set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActCreateRoomBinding implements BindingHolder {
  /**
   * Root of the inflated layout, held privately and exposed through getRoot; the cast in bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreateRoom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText inputRoomName;

  @NonNull
  public final RecyclerView listRoomTagList;

  @NonNull
  public final RecyclerView listRoomTypeList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTitleRoomTag;

  @NonNull
  public final TextView tvTitleRoomType;

  private ActCreateRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCreateRoom,
      @NonNull ImageView imgClose, @NonNull EditText inputRoomName,
      @NonNull RecyclerView listRoomTagList, @NonNull RecyclerView listRoomTypeList,
      @NonNull LinearLayout ll, @NonNull TextView textTitle, @NonNull TextView tvTitleRoomTag,
      @NonNull TextView tvTitleRoomType) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.imgClose = imgClose;
    this.inputRoomName = inputRoomName;
    this.listRoomTagList = listRoomTagList;
    this.listRoomTypeList = listRoomTypeList;
    this.ll = ll;
    this.textTitle = textTitle;
    this.tvTitleRoomTag = tvTitleRoomTag;
    this.tvTitleRoomType = tvTitleRoomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the result is never attached.
   */
  @NonNull
  public static ActCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while leaving the
    // add to the next step; when attachToParent is true the parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.act_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if several views are missing only the first one
      // reached from here is named in the exception.
      id = R.id.btn_create_room;
      TextView btnCreateRoom = ViewUtils.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.input_room_name;
      EditText inputRoomName = ViewUtils.findChildViewById(rootView, id);
      if (inputRoomName == null) {
        break missingId;
      }

      id = R.id.list_room_tag_list;
      RecyclerView listRoomTagList = ViewUtils.findChildViewById(rootView, id);
      if (listRoomTagList == null) {
        break missingId;
      }

      id = R.id.list_room_type_list;
      RecyclerView listRoomTypeList = ViewUtils.findChildViewById(rootView, id);
      if (listRoomTypeList == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewUtils.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_room_tag;
      TextView tvTitleRoomTag = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title_room_type;
      TextView tvTitleRoomType = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleRoomType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is some other view type.
      return new ActCreateRoomBinding((ConstraintLayout) rootView, btnCreateRoom, imgClose,
          inputRoomName, listRoomTagList, listRoomTypeList, ll, textTitle, tvTitleRoomTag,
          tvTitleRoomType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
