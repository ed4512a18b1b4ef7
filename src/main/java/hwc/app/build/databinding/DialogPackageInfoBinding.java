/*
 * Wraps the dialog_package_info layout and hands callers typed references to its 31 named child
 * views plus the FrameLayout root. Callers get an instance either from inflate, which builds the
 * layout from the resource and then binds it, or from bind, which works on a view tree that
 * already exists. bind looks up every child by id in a fixed order and stops at the first one it
 * cannot find. It then throws an exception naming that id instead of returning a partly filled
 * object. After binding, all references are final and never change.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.StarsLevelView;
import com.callerex.skwy.home.view.RoomInfoView;
import com.callerex.skwy.shop.view.CarPlayView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.UserCardView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogPackageInfoBinding implements BindingHolder {
  /**
   * Kept private and typed as FrameLayout so getRoot can return it without a cast. The child
   * views, by contrast, are public final fields that callers read directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppAnimView animProfileLogin;

  @NonNull
  public final ShapeTextView btnPreview;

  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final FrameLayout carContainer;

  @NonNull
  public final ImageView carIv;

  @NonNull
  public final CarPlayView carPlayView;

  @NonNull
  public final UserCardView cardDecoration;

  @NonNull
  public final UserNameView colorNameView;

  @NonNull
  public final UserPicView headgearIv;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final ImageView ivUserDescIcon;

  @NonNull
  public final UserPicView micWaveAvatar;

  @NonNull
  public final FrameLayout micWaveContainer;

  @NonNull
  public final ImageView micWaveIvBottom;

  @NonNull
  public final ImageView micWaveIvTop;

  @NonNull
  public final LinearLayout nickContainer;

  @NonNull
  public final FrameLayout rlPackageAnim;

  @NonNull
  public final RoomInfoView roomInfoView;

  @NonNull
  public final StarsLevelView slvRarityValue;

  @NonNull
  public final ShapeTextView tvDecompose;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHaveLabel;

  @NonNull
  public final TextView tvHaveValue;

  @NonNull
  public final TextView tvObtainLabel;

  @NonNull
  public final TextView tvObtainValue;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvRarityLabel;

  @NonNull
  public final ShapeTextView tvRemove;

  @NonNull
  public final UserNameView tvUserName;

  @NonNull
  public final ShapeTextView tvWear;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. Each argument is stored once in the field of the same name.
   */
  private DialogPackageInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animProfileLogin, @NonNull ShapeTextView btnPreview,
      @NonNull ImageView bubbleIv, @NonNull FrameLayout carContainer, @NonNull ImageView carIv,
      @NonNull CarPlayView carPlayView, @NonNull UserCardView cardDecoration,
      @NonNull UserNameView colorNameView, @NonNull UserPicView headgearIv,
      @NonNull AppAnimView ivNameGarnish, @NonNull ImageView ivUserDescIcon,
      @NonNull UserPicView micWaveAvatar, @NonNull FrameLayout micWaveContainer,
      @NonNull ImageView micWaveIvBottom, @NonNull ImageView micWaveIvTop,
      @NonNull LinearLayout nickContainer, @NonNull FrameLayout rlPackageAnim,
      @NonNull RoomInfoView roomInfoView, @NonNull StarsLevelView slvRarityValue,
      @NonNull ShapeTextView tvDecompose, @NonNull TextView tvExpires,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHaveLabel, @NonNull TextView tvHaveValue,
      @NonNull TextView tvObtainLabel, @NonNull TextView tvObtainValue,
      @NonNull TextView tvPackageName, @NonNull TextView tvRarityLabel,
      @NonNull ShapeTextView tvRemove, @NonNull UserNameView tvUserName,
      @NonNull ShapeTextView tvWear) {
    this.rootView = rootView;
    this.animProfileLogin = animProfileLogin;
    this.btnPreview = btnPreview;
    this.bubbleIv = bubbleIv;
    this.carContainer = carContainer;
    this.carIv = carIv;
    this.carPlayView = carPlayView;
    this.cardDecoration = cardDecoration;
    this.colorNameView = colorNameView;
    this.headgearIv = headgearIv;
    this.ivNameGarnish = ivNameGarnish;
    this.ivUserDescIcon = ivUserDescIcon;
    this.micWaveAvatar = micWaveAvatar;
    this.micWaveContainer = micWaveContainer;
    this.micWaveIvBottom = micWaveIvBottom;
    this.micWaveIvTop = micWaveIvTop;
    this.nickContainer = nickContainer;
    this.rlPackageAnim = rlPackageAnim;
    this.roomInfoView = roomInfoView;
    this.slvRarityValue = slvRarityValue;
    this.tvDecompose = tvDecompose;
    this.tvExpires = tvExpires;
    this.tvGoodsName = tvGoodsName;
    this.tvHaveLabel = tvHaveLabel;
    this.tvHaveValue = tvHaveValue;
    this.tvObtainLabel = tvObtainLabel;
    this.tvObtainValue = tvObtainValue;
    this.tvPackageName = tvPackageName;
    this.tvRarityLabel = tvRarityLabel;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
    this.tvWear = tvWear;
  }

  /**
   * Returns the exact view passed to bind. With inflate that is the layout's own top-level
   * FrameLayout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, the inflated root gets no
   * layout params from a container, and the caller is responsible for placing it somewhere.
   */
  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, even when the caller wants the view
    // attached. With attach true, LayoutInflater returns the parent instead of the inflated root,
    // and bind would then search the wrong tree and cast the parent. Passing the parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing id throws only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup follows the same three steps: record the id, find the view and cast it, then break
   * out on null. The checks run in declaration order, so when several views are missing, the
   * exception names the first one in that order. For example, if both bubbleIv and tvWear are
   * absent, the error reports bubbleIv.
   */
  @NonNull
  public static DialogPackageInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The code after the block reads it to build the message.
    int id;
    // A break from any null check skips the constructor call and jumps straight to the throw
    // below. The block therefore completes normally only when all 31 views are found.
    missingId: {
      id = R.id.animProfileLogin;
      // The cast runs before the null check. If a view with this id exists but has a different
      // class, a ClassCastException is thrown here rather than the missing-view error.
      AppAnimView animProfileLogin = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (animProfileLogin == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ShapeTextView btnPreview = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.bubbleIv;
      ImageView bubbleIv = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (bubbleIv == null) {
        break missingId;
      }

      id = R.id.carContainer;
      FrameLayout carContainer = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carIv;
      ImageView carIv = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (carIv == null) {
        break missingId;
      }

      id = R.id.carPlayView;
      CarPlayView carPlayView = (CarPlayView) ViewUtils.findChildViewById(rootView, id);
      if (carPlayView == null) {
        break missingId;
      }

      id = R.id.cardDecoration;
      UserCardView cardDecoration = (UserCardView) ViewUtils.findChildViewById(rootView, id);
      if (cardDecoration == null) {
        break missingId;
      }

      id = R.id.colorNameView;
      UserNameView colorNameView = (UserNameView) ViewUtils.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.headgearIv;
      UserPicView headgearIv = (UserPicView) ViewUtils.findChildViewById(rootView, id);
      if (headgearIv == null) {
        break missingId;
      }

      id = R.id.ivNameGarnish;
      AppAnimView ivNameGarnish = (AppAnimView) ViewUtils.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.ivUserDescIcon;
      ImageView ivUserDescIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserDescIcon == null) {
        break missingId;
      }

      id = R.id.micWaveAvatar;
      UserPicView micWaveAvatar = (UserPicView) ViewUtils.findChildViewById(rootView, id);
      if (micWaveAvatar == null) {
        break missingId;
      }

      id = R.id.micWaveContainer;
      FrameLayout micWaveContainer = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (micWaveContainer == null) {
        break missingId;
      }

      id = R.id.micWaveIvBottom;
      ImageView micWaveIvBottom = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (micWaveIvBottom == null) {
        break missingId;
      }

      id = R.id.micWaveIvTop;
      ImageView micWaveIvTop = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (micWaveIvTop == null) {
        break missingId;
      }

      id = R.id.nickContainer;
      LinearLayout nickContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (nickContainer == null) {
        break missingId;
      }

      id = R.id.rlPackageAnim;
      FrameLayout rlPackageAnim = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlPackageAnim == null) {
        break missingId;
      }

      id = R.id.roomInfoView;
      RoomInfoView roomInfoView = (RoomInfoView) ViewUtils.findChildViewById(rootView, id);
      if (roomInfoView == null) {
        break missingId;
      }

      id = R.id.slvRarityValue;
      StarsLevelView slvRarityValue = (StarsLevelView) ViewUtils.findChildViewById(rootView, id);
      if (slvRarityValue == null) {
        break missingId;
      }

      id = R.id.tvDecompose;
      ShapeTextView tvDecompose = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDecompose == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvHaveLabel;
      TextView tvHaveLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHaveLabel == null) {
        break missingId;
      }

      id = R.id.tvHaveValue;
      TextView tvHaveValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHaveValue == null) {
        break missingId;
      }

      id = R.id.tvObtainLabel;
      TextView tvObtainLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvObtainLabel == null) {
        break missingId;
      }

      id = R.id.tvObtainValue;
      TextView tvObtainValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvObtainValue == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvRarityLabel;
      TextView tvRarityLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRarityLabel == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      ShapeTextView tvRemove = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      UserNameView tvUserName = (UserNameView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWear;
      ShapeTextView tvWear = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child lookup succeeds. A root of any
      // other type therefore fails with a ClassCastException at this point, not earlier.
      return new DialogPackageInfoBinding((FrameLayout) rootView, animProfileLogin, btnPreview,
          bubbleIv, carContainer, carIv, carPlayView, cardDecoration, colorNameView, headgearIv,
          ivNameGarnish, ivUserDescIcon, micWaveAvatar, micWaveContainer, micWaveIvBottom,
          micWaveIvTop, nickContainer, rlPackageAnim, roomInfoView, slvRarityValue, tvDecompose,
          tvExpires, tvGoodsName, tvHaveLabel, tvHaveValue, tvObtainLabel, tvObtainValue,
          tvPackageName, tvRarityLabel, tvRemove, tvUserName, tvWear);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. A
    // missing tvWear, for example, produces a message ending in :id/tvWear. An id that is unknown
    // to the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract. Callers never receive a null binding or
    // one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
