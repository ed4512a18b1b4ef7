/*
 * Keeps the current room style as process-wide static state and supplies it to image views.
 * fetchRoomStyle clears the state, and a request callback then calls applyRoomStyle, which stores
 * the package id and type, rebuilds the key-to-URL map, chooses a background URL and time, and
 * notifies listeners. The image loaders read that map and fall back to bundled drawable ids from
 * imageResources when a key has no URL. User equity and the style URL arrive later through their
 * callbacks and static setters; until then the getters return 0, false or "".
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;
import com.callerex.skwy.theme.bean.CustomCacheKitBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.UserEquity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nRoomStyleManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomStyleManager.kt\ncom/hwc/skwy/theme/RoomStyleManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,537:1\n1869#2,2:538\n*S KotlinDebug\n*F\n+ 1 RoomStyleManager.kt\ncom/hwc/skwy/theme/RoomStyleManager\n*L\n323#1:538,2\n*E\n"})
public final class RoomStyleManager {

    public static final int STATUS_PENDING = 2;

    public static final int TYPE_CUSTOM = 3;

    public static final int TYPE_PURCHASED = 2;

    public static final int STATUS_NONE = 0;

    public static final int STATUS_ACTIVE = 1;

    // Update time of the style background chosen in applyRoomStyle. Zero means there is no style
    // background, and getRoomBackground then uses the room's own background.
    public static long backgroundUpdateTime = 0L;
    public static int stylePackageType = 0;

    // Taken from the applied style and set to 0 by reset. getRoomBackground treats package 0 with
    // an empty background URL as having no style background.
    public static int stylePackageId = 0;
    @Nullable
    public static UserEquity userEquity = null;
    @Nullable
    public static String styleUrl = null;
    @NotNull
    public static final RoomStyleManager INSTANCE = new RoomStyleManager();
    // Maps style attribute keys to resource URLs. It is rebuilt by each applyRoomStyle that has a
    // non-empty attribute list and cleared by reset. Only non-empty URLs are stored.
    @NotNull
    public static final ArrayMap<String, Object> attrResources = new ArrayMap<>();
    // addListener skips duplicates, and applyRoomStyle notifies listeners in the order they were
    // registered.
    @NotNull
    public static final ArrayList<RoomStyleListener> listeners = new ArrayList<>();
    // Stays empty until a style supplies a background, and is never null.
    @NotNull
    public static String backgroundUrl = "";
    public static final int TYPE_NORMAL = 1;
    // Supplies bundled drawable ids for keys that have no usable URL.
    @NotNull
    public static final ArrayMapStyleIcons imageResources = new ArrayMapStyleIcons();

    /**
     * 房间风格变更监听器。
     *
     */
    public interface RoomStyleListener {
        void onRoomStyleChanged();
    }

    // Called by StyleUrlCallback. A null or empty value lets prefetchStyleUrl request the URL
    // again.
    public static final void setStyleUrl(String url) {
        styleUrl = url;
    }

    // Called by UserEquityCallback, including with null. The equity getters at the end of this
    // class read this field.
    public static final void setUserEquity(UserEquity equity) {
        userEquity = equity;
    }

    /**
     * 获取图标资源URL
     *
     * @param key 图标标识
     * @return 图标URL，不存在则返回null
     */
    @Nullable
    public final String getResourceUrl(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Values are stored as Object, so a missing entry, a non-string or an empty string all
        // return null.
        Object url = attrResources.get(key);
        if (url != null && (url instanceof String) && !TextUtils.isEmpty((CharSequence) url)) {
            return (String) url;
        }
        return null;
    }

    public final void addListener(@NotNull RoomStyleListener roomStyleListener) {
        Intrinsics.checkNotNullParameter(roomStyleListener, "lis");
        // Duplicates are found with equals, so a listener added twice is still notified only once
        // per change.
        if (!listeners.contains(roomStyleListener)) {
            listeners.add(roomStyleListener);
        }
    }

    /**
     * 重置房间风格
     */
    public final void reset() {
        // Clears the style identity, background and attributes. Listeners, userEquity and styleUrl
        // are left as they are.
        stylePackageId = 0;
        stylePackageType = 0;
        backgroundUpdateTime = 0L;
        backgroundUrl = "";
        attrResources.clear();
    }

    @NotNull
    public final ArrayMap<String, Integer> getImageResources() {
        return imageResources.getStyleIcons();
    }

    /**
     * 处理背景
     *
     * @return 背景地址
     * 房间背景与新增背景 时间戳比较
     * 优先用最后更新时间大的那个
     */
    @NotNull
    public final String getRoomBackground() {
        String roomBackground = "";
        long roomBackgroundLastUpdateTime = 0L;

        // Without room info, the room background is "" with time 0, so any nonzero style time wins
        // below.
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            roomBackground = roomInfo.getRoomBackground();
            roomBackgroundLastUpdateTime = roomInfo.getRoomBackgroundLastUpdateTime();
        }

        long backgroundUpdateTime = getBackgroundUpdateTime();
        // With no style background time, or with package 0 and no style URL, the room's own
        // background is used, and a null room background becomes "". For example, a style time of
        // 0 returns the room background even when backgroundUrl is set.
        if (backgroundUpdateTime == 0L || (isPackageId(0) && getBackgroundUrl().length() == 0)) {
            return (roomBackground == null) ? "" : roomBackground;
        }
        // Otherwise the newer background wins: style time 2000 against room time 1500 gives
        // backgroundUrl, and equal times keep the room background.
        return backgroundUpdateTime > roomBackgroundLastUpdateTime ? getBackgroundUrl() : ((roomBackground == null) ? "" : roomBackground);
    }

    public final long getBackgroundUpdateTime() {
        return backgroundUpdateTime;
    }

    @NotNull
    public final String getBackgroundUrl() {
        return backgroundUrl;
    }

    @Nullable
    public final String getIconUrl(@NotNull String key, @NotNull HashMap<String, CustomCacheKitBean> map) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(map, "map");
        // Returns null when the key is absent; otherwise the kit's icon resource is returned
        // unchanged.
        CustomCacheKitBean customCacheKitBean = map.get(key);
        if (customCacheKitBean != null) {
            return customCacheKitBean.getUiIconResource();
        }
        return null;
    }

    public final void applyRoomStyle(@Nullable RoomStyleInfo roomStyleInfo) {
        if (roomStyleInfo == null) {
            return;
        }
        // The id and type are updated even when the attribute list is null or empty. In that case
        // the attributes, background and listeners stay as they were.
        stylePackageId = roomStyleInfo.getRoomStylePackageId();
        stylePackageType = roomStyleInfo.getRoomStylePackageType();
        if (roomStyleInfo.getRoomStyleAttrInfoBeanList() != null && !roomStyleInfo.getRoomStyleAttrInfoBeanList().isEmpty()) {
            // Old keys are dropped only when a new non-empty list arrives.
            attrResources.clear();
            for (RoomDecorateKitBean roomStyleAttrInfoBean : roomStyleInfo.getRoomStyleAttrInfoBeanList()) {
                // Attributes with empty URLs are not stored, so getResourceUrl and loadStyleImage
                // use their fallbacks for those keys.
                if (!TextUtils.isEmpty(roomStyleAttrInfoBean.getResourceUrl())) {
                    attrResources.put(roomStyleAttrInfoBean.getRoomStyleAttrKey(), roomStyleAttrInfoBean.getResourceUrl());
                }
                if (Intrinsics.areEqual(roomStyleAttrInfoBean.getRoomStyleAttrKey(), "room_style_background")) {
                    // For the background attribute, the newer of the package's own background and
                    // the separately chosen background is kept, and a tie goes to the package's
                    // own. For example, chosen time 100 against attribute time 100 picks the
                    // package background, while chosen time 101 picks the chosen one.
                    if (roomStyleInfo.getRoomStylePackageIdBackground() == null || roomStyleInfo.getRoomStylePackageIdBackground().getUpdateTime() <= roomStyleAttrInfoBean.getUpdateTime()) {
                        AppLogger.debug("RoomBgSlice", "handleRoomStyleInfo 使用 套装自带背景");
                        backgroundUpdateTime = roomStyleAttrInfoBean.getUpdateTime();
                        // The URL is read back from attrResources, so an attribute with an empty
                        // URL gives "" while its update time is still recorded.
                        String resourceUrl = getResourceUrl(roomStyleAttrInfoBean.getRoomStyleAttrKey());
                        if (resourceUrl == null) {
                            resourceUrl = "";
                        }
                        backgroundUrl = resourceUrl;
                    } else {
                        AppLogger.debug("RoomBgSlice", "handleRoomStyleInfo 使用 自选套装背景");
                        backgroundUpdateTime = roomStyleInfo.getRoomStylePackageIdBackground().getUpdateTime();
                        backgroundUrl = roomStyleInfo.getRoomStylePackageIdBackground().getResourceUrl() == null ? "" : roomStyleInfo.getRoomStylePackageIdBackground().getResourceUrl();
                    }
                }
            }
            // Listeners run only after the whole list has been processed, and only when the list
            // was non-empty. The loop iterates the live list, so a listener must not add or remove
            // listeners inside onRoomStyleChanged.
            if (!listeners.isEmpty()) {
                Iterator<RoomStyleListener> it = listeners.iterator();
                while (it.hasNext()) {
                    it.next().onRoomStyleChanged();
                }
            }
        }
    }

    public final boolean isPackageId(int packageId) {
        return stylePackageId == packageId;
    }

    public final boolean isCustomThemeEnabled() {
        return StyleTipLogic.INSTANCE.hasNewStore();
    }

    public final boolean isPackageType(int packageType) {
        return stylePackageType == packageType;
    }

    public final void loadStoreGroups(@NotNull Callback2<List<RoomStyleStoreUiItem>> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Results and errors reach the caller's callback through StoreItemsCallback, which rejects
        // a null list.
        RoomStyleStoreBuilder.instance.loadGroups(new StoreItemsCallback(callBack));
    }

    public final void fetchRoomStyle(int roomId) {
        // The reset happens before the request, so until the reply arrives the style reads as
        // package 0 with no attributes. A failed request leaves it that way.
        reset();
        RoomStyleRequests.getUserRoomsStyle(roomId, new RoomStyleInfoCallback());
    }

    @NotNull
    public final String getStyleUrl() {
        // Both null and empty read as "".
        if (TextUtils.isEmpty(styleUrl)) {
            return "";
        }
        String url = styleUrl;
        Intrinsics.checkNotNull(url);
        return url;
    }

    public final void loadShopGroups(@NotNull Callback2<List<RoomStyleStoreUiItem>> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        RoomStyleStoreBuilder.instance.loadShopGroups(new StoreItemsDelegateCallback(callBack));
    }

    public final void prefetchStyleUrl() {
        // A request is made only when no style URL is cached. StyleUrlCallback stores the result.
        if (!TextUtils.isEmpty(styleUrl)) {
            return;
        }
        RoomStyleStoreBuilder.instance.loadGoodsIdsCsv(new StyleUrlCallback());
    }

    public final void clearCache() {
        // Only calls StyleTipLogic.saveAll; the style state in this class is not touched.
        StyleTipLogic.INSTANCE.saveAll();
    }

    public final void clearListeners() {
        listeners.clear();
    }

    public final void refreshUserEquity(@Nullable Function0<Unit> callback) {
        RoomStyleRequests.getUserEquity(new UserEquityCallback(callback));
    }

    public final void removeListener(@NotNull RoomStyleListener roomStyleListener) {
        Intrinsics.checkNotNullParameter(roomStyleListener, "lis");
        listeners.remove(roomStyleListener);
    }

    public final void refreshRoomStyleAndEquity(int roomId) {
        // Unlike fetchRoomStyle, there is no reset first, so the current style stays until the
        // reply arrives. Equity is refreshed only for the room owner, with no completion action.
        RoomStyleRequests.getUserRoomsStyle(roomId, new RefreshRoomStyleCallback());
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            refreshUserEquity(null);
        }
    }

    public final void setDefaultIcon(@NotNull ImageView imageView, @NotNull String key) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(key, "key");
        // The masked icon map is rebuilt on every lookup. A missing or non-positive id clears the
        // image by setting resource 0.
        Integer num = (Integer) imageResources.createMaskedStyleIcons().get(key);
        if (num != null) {
            if (num.intValue() > 0) {
                imageView.setImageResource(num.intValue());
                return;
            }
        }
        imageView.setImageResource(0);
    }

    public final void deleteStyles(@NotNull String ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        StyleTipLogic.INSTANCE.putStoreIds(ids);
    }

    public final void loadStyleImage(@NotNull ImageView imageView, @NotNull String key) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(key, "key");
        Object url = attrResources.get(key);
        // Uses the style URL, compressed through HostUrlManager, when it is a non-empty string;
        // otherwise it shows the bundled default for the same key.
        if (url == null || !(url instanceof String) || TextUtils.isEmpty((CharSequence) url)) {
            setDefaultIcon(imageView, key);
        } else {
            GlideImageUtils.loadImageAuto(imageView, "" + HostUrlManager.compressImage((String) url));
        }
    }

    public final boolean isThemeInUse() {
        StyleTipLogic styleTipLogic = StyleTipLogic.INSTANCE;
        // True if any of the three new-item flags from StyleTipLogic is set.
        return styleTipLogic.hasNewStyles() || styleTipLogic.hasNewHot() || styleTipLogic.hasNewVip();
    }

    public final void loadBeanIcon(@NotNull ImageView imageView, @NotNull String key, @NotNull HashMap<String, CustomCacheKitBean> hashMap) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hashMap, "map");
        CustomCacheKitBean customCacheKitBean = hashMap.get(key);
        if (customCacheKitBean != null) {
            // When isYindui is true, the bundled default icon is shown instead of the kit's own
            // icon.
            if (customCacheKitBean.isYindui()) {
                setDefaultIcon(imageView, key);
            } else {
                GlideImageUtils.loadImageAuto(imageView, "" + HostUrlManager.compressImage(customCacheKitBean.getUiIconResource()));
            }
        } else {
            setDefaultIcon(imageView, key);
        }
    }

    // These equity getters return 0 or false until a refreshUserEquity call has stored a non-null
    // equity.
    public final int getUserEquityLevel() {
        UserEquity userEquity2 = userEquity;
        return userEquity2 == null ? 0 : userEquity2.getLevel();
    }

    public final boolean hasRoomHotLock() {
        UserEquity userEquity2 = userEquity;
        return userEquity2 != null && userEquity2.isRoomHotLockStatus();
    }

    public final boolean hasYearVip() {
        return userEquity != null && userEquity.isYearVip();
    }

    public final int getVipType() {
        UserEquity userEquity2 = userEquity;
        return userEquity2 == null ? 0 : userEquity2.getVipType();
    }

}
