/*
 * Shows a bottom-sliding detail sheet for one backpack item: a type-specific preview, expiry text,
 * owned count, rarity stars, source text and Wear, Remove, Decompose and Preview buttons. Callers
 * must call setPackageInfo before show(), because show() fills the views from the stored item and
 * the goodsType copied from it, and returns right after opening if no item is set. The Wear,
 * Remove and Decompose actions are passed to caller-supplied listeners and then close the sheet.
 * dismiss() also stops any running car animation that show() or applyGoodsEffect started.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.bean.MicWaveBean;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.home.view.RoomInfoView;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.RoomListRespBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.DialogPackageInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 背包物品详情弹层
 */
public final class PackageInfoDialog extends BaseBindingDialog3<DialogPackageInfoBinding> {
    /**
     * Copied from the item's goods type in setPackageInfo; it picks the preview branch in show(),
     * keys every GoodsManager lookup, and is the Integer passed to the wear and remove listeners.
     */
    public int goodsType;

    /**
     * The item being shown; null until setPackageInfo runs, and every method here does nothing
     * useful while it is null.
     */
    @Nullable
    public PackageInfoBean packageInfo;

    /**
     * Called with the item when Decompose is tapped, before the sheet closes; may stay null, in
     * which case the tap only closes the sheet.
     */
    @Nullable
    public ParamBlock<? super PackageInfoBean, UnitObject> onDecomposeListener;

    /**
     * Receives the goods type and the item when Wear is tapped.
     */
    @Nullable
    public BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> onWearListener;

    /**
     * Receives the goods type and the item when the Remove button tapped.
     */
    @Nullable
    public BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> onRemoveListener;

    public PackageInfoDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void dismiss() {
        // The car view is only made visible by the type 12 paths, so a visible one may still be
        // playing and is released here before the dialog goes away.
        if (binding.carPlayView.getVisibility() == View.VISIBLE) {
            ViewExtraKt.makeGone(binding.carPlayView);
            binding.carPlayView.release();
        }
        super.dismiss();
    }

    @Override
    @Nullable
    public Animation getCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    @Nullable
    public Animation getOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void bindListeners() {
        // The click is ignored while no item is set; otherwise the listener runs first and the
        // sheet closes even if no listener was registered.
        binding.tvDecompose.setOnClickListener(view -> {
            PackageInfoBean info = packageInfo;
            if (info != null) {
                ParamBlock<? super PackageInfoBean, UnitObject> listener = onDecomposeListener;
                if (listener != null) {
                    listener.invoke(info);
                }
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public DialogPackageInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogPackageInfoBinding.inflate(inflater, container, false);
    }

    @Nullable
    public final BinaryFunction<Integer, PackageInfoBean, UnitObject> getOnWearListener() {
        // These getters cast the wildcard-typed fields to exact generic types; the casts are
        // unchecked and do not inspect the stored lambda.
        return (BinaryFunction<Integer, PackageInfoBean, UnitObject>) onWearListener;
    }

    @Nullable
    public final ParamBlock<PackageInfoBean, UnitObject> getOnDecomposeListener() {
        return (ParamBlock<PackageInfoBean, UnitObject>) onDecomposeListener;
    }

    @Nullable
    public final BinaryFunction<Integer, PackageInfoBean, UnitObject> getOnRemoveListener() {
        return (BinaryFunction<Integer, PackageInfoBean, UnitObject>) onRemoveListener;
    }

    /**
     * Types 12, 45 and 46 are the ones applyGoodsEffect can animate, so only they get a Preview
     * button in show().
     */
    public final boolean isSpecialGoodsType() {
        if (packageInfo == null) {
            return false;
        }
        return packageInfo.getGoodsType() == 12
                || packageInfo.getGoodsType() == 45
                || packageInfo.getGoodsType() == 46;
    }

    /**
     * Looks up the table row by the dialog's goodsType field and the item id, then plays it; a
     * null lookup makes applyGoodsEffect return without doing anything.
     */
    public final void loadGoodsTable() {
        PackageInfoBean info = packageInfo;
        if (info != null) {
            GoodsTable goodsType = GoodsManager.getInstance()
                    .getGoods(this.goodsType, info.getGoodsId());
            applyGoodsEffect(goodsType);
        }
    }

    /**
     * Branches on the type stored in the table row, not on the dialog's goodsType field; rows of
     * any other type are ignored.
     */
    public final void applyGoodsEffect(@Nullable GoodsTable goodsType) {
        if (goodsType == null) return;

        int type = goodsType.goodsType;
        // Types 45 and 46 each resolve their asset under their own type. Type 46 passes -1 and
        // gets no finish listener, so its view stays visible. Type 45 passes 1 and hides the view
        // in onFinish.
        if (type == 46) {
            GoodsTable goodsType46 = GoodsManager.getInstance().getGoods(46, goodsType.goodsId);
            binding.animProfileLogin.setVisibility(View.VISIBLE);
            binding.animProfileLogin.playGoodsAnimation(goodsType46, -1);
        } else if (type == 45) {
            GoodsTable goodsType45 = GoodsManager.getInstance().getGoods(45, goodsType.goodsId);
            binding.animProfileLogin.setVisibility(View.VISIBLE);
            binding.animProfileLogin.playGoodsAnimation(goodsType45, 1);
            binding.animProfileLogin.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    binding.animProfileLogin.setVisibility(View.GONE);
                }
            });
        } else if (type == 12) {
            ViewExtraKt.makeVisible(binding.carPlayView);
            // The callback hides the car view again when playback ends, so a later dismiss() finds
            // it gone and skips the release.
            binding.carPlayView.setCarPlayCallback(() -> ViewExtraKt.makeGone(binding.carPlayView));
            binding.carPlayView.playGoodsAnimation(
                    goodsType.goodsId,
                    UserInfo.buildSelf()
            );
        }
    }

    /**
     * Must run before show(); it stores the item and copies its type into goodsType so later
     * lookups and listener calls use the same value.
     */
    public final void setPackageInfo(@NonNull PackageInfoBean data) {
        packageInfo = data;
        goodsType = data.getGoodsType();
    }

    public final void setOnWearListener(@Nullable BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> listener) {
        onWearListener = listener;
    }

    public final void setOnRemoveListener(@Nullable BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> listener) {
        onRemoveListener = listener;
    }

    public final void setOnDecomposeListener(@Nullable ParamBlock<? super PackageInfoBean, UnitObject> listener) {
        onDecomposeListener = listener;
    }

    /**
     * Maps the item's noble score to a level and opens the nobility web page with that level in
     * the "_nobility" parameter, for example a score that falls in level 3 sends "_nobility" =
     * "3".
     */
    public final void trackNobilityClick() {
        PackageInfoBean info = packageInfo;
        if (info != null) {
            NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevelByScore(info.getNobleUseLevelScore());
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("_nobility", String.valueOf(nobleLevelInfo.getLevel()));
            AppRouter.openWebViewWithParams(getContext(), HostUrlManager.getHeader("nobility"), hashMap);
        }
    }

    @Override
    public void show() {
        // The dialog opens before the null check, so showing without an item gives an unfilled
        // sheet.
        super.show();

        PackageInfoBean info = packageInfo;
        if (info == null) return;

        // May be null when GoodsManager has no row; the branches that need it (37, 25, 42, and the
        // source text) check for null, while 3 and 7 pass it straight to their views.
        GoodsTable goods = GoodsManager.getInstance().getGoods(goodsType, info.getGoodsId());
        User self = UserManager.getInstance().getSelfUser();

        // Each branch sets the title and reveals only its own preview views; show() hides none of
        // the other containers, and unlisted types get no title or preview.
        switch (goodsType) {
            case 46:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_profile_flow));
                ViewExtraKt.makeVisible(binding.bubbleIv);
                // Types 46, 45 and 6 all show the item's own icon, compressed to 200, in the same
                // bubble image view.
                GlideImageUtils.loadImageAuto(binding.bubbleIv, HostUrlManager.compressImage(info.getGoodsIoc(), 200));
                break;
            case 45:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_profile_login));
                ViewExtraKt.makeVisible(binding.bubbleIv);
                GlideImageUtils.loadImageAuto(binding.bubbleIv, HostUrlManager.compressImage(info.getGoodsIoc(), 200));
                break;
            case 42:
                binding.tvPackageName.setText(GiftItemHelper.INSTANCE.getLabel(goodsType, null));
                ViewExtraKt.makeVisible(binding.ivUserDescIcon);
                // Type 42 takes its icon from the table row rather than the item, so a missing row
                // loads a null address.
                GlideImageUtils.loadImageAuto(binding.ivUserDescIcon, HostUrlManager.compressImage(goods != null ? goods.goodsIoc : null, 200));
                break;
            case 37:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_text_mic_wave_effect));
                ViewExtraKt.makeVisible(binding.micWaveContainer);
                binding.micWaveAvatar.setPic(self.headPic, self.newUser);
                if (goods != null) {
                    MicWaveBean wave = MicWaveBean.Companion.create(goods);
                    // A wave index of 1 draws the animation above the avatar; any other index
                    // draws it below, and the unused image view is hidden.
                    if (1 == wave.getIndex()) {
                        ViewExtraKt.makeVisible(binding.micWaveIvTop);
                        ViewExtraKt.makeGone(binding.micWaveIvBottom);
                        GlideImageUtils.loadImageWithTransition(binding.micWaveIvTop, wave.getAnimPath());
                    } else {
                        ViewExtraKt.makeGone(binding.micWaveIvTop);
                        ViewExtraKt.makeVisible(binding.micWaveIvBottom);
                        GlideImageUtils.loadImageWithTransition(binding.micWaveIvBottom, wave.getAnimPath());
                    }
                }
                break;
            case 25:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_text_color_name_effect));
                ViewExtraKt.makeVisible(binding.colorNameView);
                binding.colorNameView.setText(self.getNickName());
                if (goods != null) {
                    int goodsId = goods.goodsId;
                    // The name colour is chosen by the goods id, so the preview shows the user's
                    // own nickname in that colour only when the table row exists.
                    binding.colorNameView.setColorName(goodsId);
                }
                break;
            case 16:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_text_card_decoration));
                ViewExtraKt.makeVisible(binding.cardDecoration);
                binding.cardDecoration.setPreViewData();
                // showCard is posted to the view's queue so it runs after setPreViewData and after
                // the current layout work.
                binding.cardDecoration.post(() ->
                        binding.cardDecoration.showCard(info.getGoodsId())
                );
                break;
            case 12:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_join_effect));
                ViewExtraKt.makeVisible(binding.carContainer);
                GlideImageUtils.loadImageAuto(binding.carIv, HostUrlManager.compressImage(info.getGoodsIoc(), 200));
                // Tapping the car thumbnail plays the entry animation with the current user's
                // info; the played view is the one dismiss() releases.
                ViewExtraKt.setThrottledClickBlock$default(binding.carContainer, 0L, view -> {
                    ViewExtraKt.makeVisible(binding.carPlayView);
                    binding.carPlayView.setCarPlayCallback(() -> ViewExtraKt.makeGone(binding.carPlayView));
                    binding.carPlayView.playGoodsAnimation(
                            info.getGoodsId(),
                            UserInfo.buildSelf()
                    );
                    return UnitObject.instance;
                }, 1, null);
                break;
            case 7:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_nick_tag));
                ViewExtraKt.makeVisible(binding.nickContainer);
                binding.tvUserName.setText(self.getNickName());
                binding.ivNameGarnish.loadMp4FromNetwork(goods, 0);
                break;
            case 6:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_chat_bubble));
                ViewExtraKt.makeVisible(binding.bubbleIv);
                GlideImageUtils.loadImageAuto(binding.bubbleIv, HostUrlManager.compressImage(info.getGoodsIoc(), 200));
                break;
            case 4:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_room_door));
                ViewExtraKt.makeVisible(binding.roomInfoView);
                Holders.ValueHolder<RoomListRespBean.AudioRoomInfo> holder = new Holders.ValueHolder<>();
                RoomInfo selfRoomInfo = UserManager.getInstance().getSelfRoomInfo();
                if (selfRoomInfo != null) {
                    // Sets the door id on the room info object returned by UserManager before
                    // serialising it.
                    selfRoomInfo.setDoorId(info.getGoodsId());
                    try {
                        // A JSON round trip turns the room info into the list-item type that
                        // RoomInfoView takes; a parse failure only logs and leaves the holder
                        // empty.
                        holder.value = GsonUtils.fromJson(GsonUtils.toJsonText(selfRoomInfo), RoomListRespBean.AudioRoomInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (holder.value == null) {
                    RoomListRespBean.AudioRoomInfo roomInfo = new RoomListRespBean.AudioRoomInfo();
                    roomInfo.currentUser = UserInfo.buildSelf();
                    roomInfo.doorId = info.getGoodsId();
                    roomInfo.onlineNum = info.getGoodsNum();
                    roomInfo.roomName = info.getGoodsName();
                    roomInfo.roomPic = UserManager.getInstance().getSelfUser().getHeadPic();
                    roomInfo.tagIds = new ArrayList<>();
                    roomInfo.roomName = info.getGoodsName();
                    roomInfo.userPicList = new ArrayList<>();
                    holder.value = roomInfo;
                }
                binding.roomInfoView.bindRoomInfo(holder.value);
                break;
            case 3:
                binding.tvPackageName.setText(ResUtils.getResString(R.string.skwy_pic_headgear));
                ViewExtraKt.makeVisible(binding.headgearIv);
                binding.headgearIv.setPic(self.headPic, self.newUser);
                binding.headgearIv.setDynamicHeadgear(goods);
                break;
        }

        // Items in state 2 show their use expiry; the others show the goods expiry. In both cases
        // a value of zero or less means forever valid, e.g. state 2 with expireTime 0 gives the
        // forever text even if goodsExpireTime is set.
        if (info.getGoodsState() == 2) {
            if (info.getExpireTime() <= 0) {
                binding.tvExpires.setText(ResUtils.getResString(R.string.skwy_text_forever_valid));
            } else {
                binding.tvExpires.setText(ResUtils.getFormattedResString(
                        R.string.skwy_text_use_sometime_expires_placeholder,
                        TimeFormatter.formatTime(info.getExpireTime())
                ));
            }
        } else if (info.getGoodsExpireTime() <= 0) {
            binding.tvExpires.setText(ResUtils.getResString(R.string.skwy_text_forever_valid));
        } else {
            binding.tvExpires.setText(ResUtils.getFormattedResString(
                    R.string.skwy_text_use_sometime_expires_placeholder,
                    TimeFormatter.formatTime(info.getGoodsExpireTime())
            ));
        }

        binding.tvGoodsName.setText(info.getGoodsName());
        binding.tvHaveValue.setText(ResUtils.getFormattedResString(R.string.skwy_ge_d, info.getGoodsNum()));
        // Grades start at zero, so grade 0 shows one star and grade 4 shows five.
        binding.slvRarityValue.setStartCount(info.getGoodsGrade() + 1);
        binding.tvObtainValue.setText(goods != null ? goods.goodsDesc : null);

        // True when the item's id matches the id RoomMessageHelper returns for the item's type;
        // the Remove and Wear logic below depends on this match.
        boolean isCurrentGoods = info.getGoodsId() == RoomMessageHelper.getGoodsIdByType(info.getGoodsType());
        // This reduces to: the ids match and the item is either noble or in state 1.
        if (isCurrentGoods && (info.isBelongNoble() || !info.isBelongNoble() && info.getGoodsState() == 1)) {
            ViewExtraKt.makeVisible(binding.tvRemove);
            ViewExtraKt.setThrottledClickBlock$default(binding.tvRemove, 0L, view -> {
                BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> listener = onRemoveListener;
                if (listener != null) {
                    // The listener gets the fields as they are at tap time, not the values
                    // captured when show() ran.
                    listener.invoke(goodsType, packageInfo);
                }
                dismiss();
                return UnitObject.instance;
            }, 1, null);
        }

        // Noble items whose ids match get no Wear button. Other noble items get one whose action
        // depends on the noble state.
        if (info.isBelongNoble()) {
            if (!isCurrentGoods) {
                ViewExtraKt.makeVisible(binding.tvWear);
                // When the noble state is not 1, the button names the noble rank needed, taken
                // from the score, and opens the nobility page instead of wearing the item.
                if (info.getNobleAbleState() != 1) {
                    NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevelByScore(info.getNobleUseLevelScore());
                    binding.tvWear.setText(ResUtils.getFormattedResString(R.string.skwy_text_see_noble_permission_placeholder, nobleLevelInfo.getNobleName()));
                    ViewExtraKt.setThrottledClickBlock$default(binding.tvWear, 0L, view -> {
                        trackNobilityClick();
                        dismiss();
                        return UnitObject.instance;
                    }, 1, null);
                } else {
                    ViewExtraKt.setThrottledClickBlock$default(binding.tvWear, 0L, view -> {
                        BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> listener = onWearListener;
                        if (listener != null) {
                            listener.invoke(goodsType, packageInfo);
                        }
                        dismiss();
                        return UnitObject.instance;
                    }, 1, null);
                }
            }
        } else if (info.getGoodsState() != 1 || !isCurrentGoods) {
            ViewExtraKt.makeVisible(binding.tvWear);
            ViewExtraKt.setThrottledClickBlock$default(binding.tvWear, 0L, view -> {
                BinaryFunction<? super Integer, ? super PackageInfoBean, UnitObject> listener = onWearListener;
                if (listener != null) {
                    listener.invoke(goodsType, packageInfo);
                }
                dismiss();
                return UnitObject.instance;
            }, 1, null);
        }

        // Decompose is shown only when the flag equals exactly 1; its click handler was set in
        // bindListeners.
        if (info.getDecomposed() == 1) {
            binding.tvDecompose.setVisibility(View.VISIBLE);
        } else {
            binding.tvDecompose.setVisibility(View.GONE);
        }

        if (isSpecialGoodsType()) {
            binding.btnPreview.setVisibility(View.VISIBLE);
            // Each Preview tap looks the row up again and replays the animation.
            binding.btnPreview.setOnClickListener(view -> loadGoodsTable());
        } else {
            binding.btnPreview.setVisibility(View.GONE);
        }
    }
}
