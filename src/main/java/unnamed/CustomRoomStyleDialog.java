/*
 * Bottom-sheet dialog that shows the style items for one room attribute key in a grid, marks the
 * cached choice and records the item the user taps. The constructor fixes the key and pins the
 * window to the bottom edge. initViews builds the adapter and keeps it in a field. refreshData
 * then sets the title, loads the items for the key and picks the selected position. A tap runs
 * handleItemClick, which writes the item to RoomStyleCache, passes it to the callback and closes
 * the dialog. While the adapter field is null, no selection or items reach the list, so
 * refreshData only has a visible effect once initViews has stored the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.CustomCacheKitBean;
import com.callerex.skwy.theme.bean.CustomDialogItemUiBean;
import com.callerex.skwy.theme.mall.PackageMallActivity;

import hwc.app.build.databinding.DialogCustomRoomStyleBinding;

import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Implements OnClickListener only for the "get more" text; taps on list items reach
 * handleItemClick through the adapter lambda instead.
 */
public final class CustomRoomStyleDialog extends BaseBindingDialog<DialogCustomRoomStyleBinding> implements View.OnClickListener {
    /**
     * Fixed at construction. It chooses the cache write in handleItemClick, the title and the
     * loaded list in refreshData, and the selection rule in the load callback.
     */
    @NotNull
    public final String attrKey;
    /**
     * Receives the tapped item after RoomStyleCache has been updated and before the dialog
     * dismisses.
     */
    @NotNull
    public final Function1<CustomDialogItemUiBean, Unit> onClickCallback;
    /**
     * Null until initViews creates it; refreshData and its load callback skip every adapter update
     * while it is still null.
     */
    @Nullable
    public RoomStyleListAdapter adapter;
    /**
     * The non-null checks throw on a null context, key or callback, but only after the super call
     * has already run with the context.
     */
    public CustomRoomStyleDialog(@NotNull Context context, @NotNull String attrKey, @NotNull Function1<? super CustomDialogItemUiBean, Unit> onClickCallback) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrKey, "attrKey");
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        this.attrKey = attrKey;
        // Generics are erased, so this cast narrows the wildcard type for storage without any
        // check at runtime.
        this.onClickCallback = (Function1<CustomDialogItemUiBean, Unit>) onClickCallback;
        Window window = getWindow();
        // Throws if the dialog has no window, so setGravity is never called on null.
        Intrinsics.checkNotNull(window);
        // Anchors the sheet to the bottom edge, which matches the slide-up and slide-down
        // animations below.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Static and given the dialog explicitly so the adapter lambda can call it. It returns Unit to
     * fit the Function1 shape that lambda needs.
     */
    public static final Unit handleItemClick(CustomRoomStyleDialog customRoomStyleDialog, CustomDialogItemUiBean item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // Any exception is logged and swallowed. If a cache write throws, the callback and dismiss
        // are skipped and the dialog stays open.
        try {
            String key = customRoomStyleDialog.attrKey;
            // keys without a dedicated branch fall back to the plain cache write below
            boolean handled = false;
            // The switch runs on hashCode and then confirms each key with equals. A key whose hash
            // hits a case but whose text differs breaks out with handled still false. For example,
            // "room_style_microPhone_7" matches its case, passes equals and goes to
            // addMaskAndShadow.
            switch (key.hashCode()) {
                // Every numbered seat key from 2 through 15 takes the same addMaskAndShadow
                // branch; only the hash values and the checked names differ between cases.
                case -396847121:
                    if (!key.equals("room_style_microPhone_2")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847120:
                    if (!key.equals("room_style_microPhone_3")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847119:
                    if (!key.equals("room_style_microPhone_4")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847118:
                    if (!key.equals("room_style_microPhone_5")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847117:
                    if (!key.equals("room_style_microPhone_6")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847116:
                    if (!key.equals("room_style_microPhone_7")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847115:
                    if (!key.equals("room_style_microPhone_8")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case -396847114:
                    if (!key.equals("room_style_microPhone_9")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                // The all-seats key is the only one routed to addMicPhoneKits instead of a
                // single-seat write.
                case -873054310:
                    if (key.equals("room_style_all_microPhone")) {
                        RoomStyleCache.instance.addMicPhoneKits(item);
                        handled = true;
                        break;
                    }
                    break;
                case 582641154:
                    if (!key.equals("room_style_microPhone_10")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case 582641155:
                    if (!key.equals("room_style_microPhone_11")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case 582641156:
                    if (!key.equals("room_style_microPhone_12")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case 582641157:
                    if (!key.equals("room_style_microPhone_13")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case 582641158:
                    if (!key.equals("room_style_microPhone_14")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
                case 582641159:
                    if (!key.equals("room_style_microPhone_15")) {
                        break;
                    }
                    RoomStyleCache.instance.addMaskAndShadow(item);
                    handled = true;
                    break;
            }
            // This also catches a colliding key whose text failed the equals check above.
            if (!handled) {
                RoomStyleCache.instance.putCacheBean(item);
            }
            // The callback runs only after the cache write has returned, so a listener reading
            // RoomStyleCache sees the new item. dismiss follows, so the callback fires while the
            // dialog is still showing.
            customRoomStyleDialog.onClickCallback.invoke(item);
            customRoomStyleDialog.dismiss();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public @NotNull Animation createInAnimation() {
        // Starts one real-screen height below its resting place and slides up to it in 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, ScreenUtils.getRealScreenHeight(), 0f);
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }

    @Override
    public @NotNull Animation createOutAnimation() {
        // Mirrors the in animation: it moves from rest down by the same height, also over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, ScreenUtils.getRealScreenHeight());
        translateAnimation.setDuration(200L);
        return translateAnimation;
    }

    @Override
    public void initViews() {
        // Base setup runs first, and the binding is read only after it.
        super.initViews();
        DialogCustomRoomStyleBinding binding = this.binding;
        // With no binding there are no views to wire. The adapter then stays null, and later
        // refreshData calls leave the list untouched.
        if (binding == null) {
            return;
        }
        // Sends "get more" taps to onClick through a helper that throttles repeated taps.
        ViewExtraKt.setThrottledClickListener$default(binding.tvGetMore, this, 0L, 2, null);
        // Lays out four items per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        CustomRoomStyleDialog customRoomStyleDialog = this;
        // Captures the dialog so that each tapped item runs handleItemClick on this instance.
        RoomStyleListAdapter roomStyleListAdapter = new RoomStyleListAdapter(item -> handleItemClick(customRoomStyleDialog, item));
        // Stored in the field because refreshData and its load callback update the selection and
        // the items through it.
        this.adapter = roomStyleListAdapter;
        binding.rvList.setAdapter(roomStyleListAdapter);
    }

    @Override
    public void refreshData() {
        RoomStyleListAdapter roomStyleListAdapter = this.adapter;
        if (roomStyleListAdapter != null) {
            // Gives the adapter the current key before any list arrives.
            roomStyleListAdapter.setSelectedAttrKey(this.attrKey);
        }
        DialogCustomRoomStyleBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.tvTitle;
            if (textView != null) {
                String title;
                String key = this.attrKey;
                // Chooses the title for the key. Unknown keys, and keys that share a case hash but
                // differ in text, end up with an empty title. For example, "room_style_music"
                // gives the play-music string.
                switch (key.hashCode()) {
                    case -2016279141:
                        if (!key.equals("room_style_room_hot")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_room_hot);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -1458564578:
                        if (!key.equals("room_style_im_message")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_private_chat);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -1385741814:
                        if (!key.equals("room_style_notice")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_room_notify);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -1022908716:
                        if (!key.equals("room_style_emoji")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_emoji);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -1015278413:
                        if (!key.equals("room_style_music")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_play_music);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -873054310:
                        if (!key.equals("room_style_all_microPhone")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_one_key_apply_mic);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case -757777907:
                        if (!key.equals("room_style_room_id")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_room_share);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    // Seat keys 2 through 15 share one mic format string filled with the seat
                    // number. For example, "room_style_microPhone_12" formats it with 12.
                    // Arrays.copyOf only builds the one-element argument array.
                    case -396847121:
                        if (!key.equals("room_style_microPhone_2")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        String string = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        title = String.format(string, Arrays.copyOf(new Object[]{2}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847120:
                        if (!key.equals("room_style_microPhone_3")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                        String string2 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        title = String.format(string2, Arrays.copyOf(new Object[]{3}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847119:
                        if (!key.equals("room_style_microPhone_4")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
                        String string3 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        title = String.format(string3, Arrays.copyOf(new Object[]{4}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847118:
                        if (!key.equals("room_style_microPhone_5")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject4 = StringCompanionObject.INSTANCE;
                        String string4 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        title = String.format(string4, Arrays.copyOf(new Object[]{5}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847117:
                        if (!key.equals("room_style_microPhone_6")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject5 = StringCompanionObject.INSTANCE;
                        String string5 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        title = String.format(string5, Arrays.copyOf(new Object[]{6}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847116:
                        if (!key.equals("room_style_microPhone_7")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject6 = StringCompanionObject.INSTANCE;
                        String string6 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        title = String.format(string6, Arrays.copyOf(new Object[]{7}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847115:
                        if (!key.equals("room_style_microPhone_8")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject7 = StringCompanionObject.INSTANCE;
                        String string7 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        title = String.format(string7, Arrays.copyOf(new Object[]{8}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case -396847114:
                        if (!key.equals("room_style_microPhone_9")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject8 = StringCompanionObject.INSTANCE;
                        String string8 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        title = String.format(string8, Arrays.copyOf(new Object[]{9}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 5457622:
                        if (!key.equals("room_style_sound_close")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_sound_close);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 311520362:
                        if (!key.equals("room_style_text_input")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_chat_range);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 582641154:
                        if (!key.equals("room_style_microPhone_10")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject9 = StringCompanionObject.INSTANCE;
                        String string9 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        title = String.format(string9, Arrays.copyOf(new Object[]{10}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 582641155:
                        if (!key.equals("room_style_microPhone_11")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject10 = StringCompanionObject.INSTANCE;
                        String string10 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                        title = String.format(string10, Arrays.copyOf(new Object[]{11}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 582641156:
                        if (!key.equals("room_style_microPhone_12")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject11 = StringCompanionObject.INSTANCE;
                        String string11 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                        title = String.format(string11, Arrays.copyOf(new Object[]{12}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 582641157:
                        if (!key.equals("room_style_microPhone_13")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject12 = StringCompanionObject.INSTANCE;
                        String string12 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                        title = String.format(string12, Arrays.copyOf(new Object[]{13}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 582641158:
                        if (!key.equals("room_style_microPhone_14")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject13 = StringCompanionObject.INSTANCE;
                        String string13 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                        title = String.format(string13, Arrays.copyOf(new Object[]{14}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 582641159:
                        if (!key.equals("room_style_microPhone_15")) {
                            title = "";
                            break;
                        }
                        StringCompanionObject stringCompanionObject14 = StringCompanionObject.INSTANCE;
                        String string14 = getContext().getString(R.string.skwy_mic_d);
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                        title = String.format(string14, Arrays.copyOf(new Object[]{15}, 1));
                        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
                        break;
                    case 712986766:
                        if (!key.equals("room_style_microPhone_bottom")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_mic_down_1);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 839982073:
                        if (!key.equals("room_style_custom_tab")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_func_menu);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 1547849525:
                        if (!key.equals("room_style_microPhone_close")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_mic_close);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 1574312301:
                        if (!key.equals("room_style_microPhone_open")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_mic_open);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 1977315184:
                        if (!key.equals("room_style_microPhone_bottom_people_count")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_mic_down_2);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    case 2078747052:
                        if (!key.equals("room_style_sound_open")) {
                            title = "";
                            break;
                        }
                        title = getContext().getString(R.string.skwy_sound_open);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        break;
                    default:
                        title = "";
                        break;
                }
                // An empty title clears any earlier text rather than keeping it.
                textView.setText(title);
            }
        }
        // The all-seats key loads the list stored under the seat-15 key; every other key loads its
        // own list.
        String loadKey = Intrinsics.areEqual(this.attrKey, "room_style_all_microPhone") ? "room_style_microPhone_15" : this.attrKey;
        // Items arrive through ApiCallback; on an error the list keeps whatever it showed before.
        RoomStyleCache.instance.loadCustomDialogItems(loadKey, new ApiCallback<List<CustomDialogItemUiBean>>() {
            @Override
            public void onError(ApiException apiException) {
            }

            @Override
            public void onSuccess(List<CustomDialogItemUiBean> list) {
                // Falls back to the first item when nothing in the cache matches.
                int selectedPosition = 0;
                // Reads the cache under the dialog's own key, not loadKey; for the all-seats key
                // this entry goes unused because the branch below sets -1.
                CustomCacheKitBean cacheBean = RoomStyleCache.instance.getCacheBean(CustomRoomStyleDialog.this.getAttrKey());
                if (Intrinsics.areEqual(CustomRoomStyleDialog.this.getAttrKey(), "room_style_all_microPhone")) {
                    // -1 leaves no item marked for the all-seats key, whatever the cache holds.
                    selectedPosition = -1;
                } else if (list != null) {
                    int index = 0;
                    // Scans every item without stopping, so if several items share the cached
                    // package id, the last one wins. For example, cached id 42 with item ids [7,
                    // 42, 42] selects index 2, and no match keeps 0.
                    for (Object obj : list) {
                        int nextIndex = index + 1;
                        // Guards the counter against overflowing past Integer.MAX_VALUE: it throws
                        // rather than report a negative position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        CustomDialogItemUiBean customDialogItemUiBean = (CustomDialogItemUiBean) obj;
                        // A null cache entry never matches, so the position stays at 0.
                        if (cacheBean != null && cacheBean.getRoomStylePackageId() == customDialogItemUiBean.getStylePackageId()) {
                            selectedPosition = index;
                        }
                        index = nextIndex;
                    }
                }
                // Reads the adapter field when the result arrives, not when the request started,
                // so it picks up an adapter set in the meantime.
                RoomStyleListAdapter adapter = CustomRoomStyleDialog.this.getAdapter();
                if (adapter != null) {
                    // The position is set before setItems hands over the list, and a null list
                    // still reaches both calls.
                    adapter.setSelectedPosition(selectedPosition);
                }
                RoomStyleListAdapter adapter2 = CustomRoomStyleDialog.this.getAdapter();
                if (adapter2 != null) {
                    adapter2.setItems(list);
                }
            }
        });
    }

    @Override
    public @NotNull DialogCustomRoomStyleBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false returns the view unattached; viewGroup only supplies layout parameters for
        // the root.
        DialogCustomRoomStyleBinding inflate = DialogCustomRoomStyleBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final @Nullable RoomStyleListAdapter getAdapter() {
        return this.adapter;
    }

    public final @NotNull String getAttrKey() {
        return this.attrKey;
    }

    public final @NotNull Function1<CustomDialogItemUiBean, Unit> getOnClickCallback() {
        return this.onClickCallback;
    }

    /**
     * Replacing the adapter here does not attach it to the RecyclerView; only initViews does that.
     */
    public final void setAdapter(@Nullable RoomStyleListAdapter roomStyleListAdapter) {
        this.adapter = roomStyleListAdapter;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the "get more" view is wired to this listener; taps with any other id do nothing.
        if (view.getId() == R.id.tvGetMore) {
            // Opens the package mall and then closes the sheet, so it does not linger behind the
            // new screen.
            AppRouter.openActivity(getContext(), PackageMallActivity.class);
            dismiss();
        }
    }
}
