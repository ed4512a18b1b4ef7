/*
 * Fetches static resources through ResourceManager and stores them through StaticResourceDbUtil.
 * saveResource takes the resource key, selects the matching field of StaticResourceBean and passes
 * it with the caller's callback to deleteResourceItem, which starts the database save. For
 * "friend_group_pic_new" it first records the friend photo red-dot ids in shared preferences. The
 * callback reports the outcome, and a null bean fails at once with an error.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.bean.FriendPhotoBgBean;
import com.callerex.skwy.common.bean.StaticResourceBean;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import java.util.HashMap;
import java.util.List;

public class StaticResourceLoader implements StaticResourceContract.ResourceOperations {

    @Override
    public void requestResource(String resourceKey, ApiCallback<StaticResourceBean> callback) {
        // Both requests go straight to ResourceManager, which calls back the given callback.
        ResourceManager.INSTANCE.requestSingle(resourceKey, callback);
    }

    @Override
    public void requestList(List<String> resourceKeys, ApiCallback<StaticResourceBean> callback) {
        ResourceManager.INSTANCE.requestList(resourceKeys, callback);
    }

    @Override
    public void saveResource(String resourceKey, StaticResourceBean staticResourceBean, ApiCallback<Boolean> callback) {
        // A null bean fails at once with code -9, before the key is examined.
        if (staticResourceBean == null) {
            callback.onError(new ApiException(-9, "静态资源数据为空"));
            return;
        }
        // resourceKey must not be null, since a Java switch on a String throws
        // NullPointerException on null. Each case passes the bean field of the same name; a key
        // with no case falls through, and neither deleteResourceItem nor the callback is called.
        switch (resourceKey) {
            case "app_android":
                deleteResourceItem(staticResourceBean.app_android, callback);
                break;
            case "entrance":
                deleteResourceItem(staticResourceBean.entrance, callback);
                break;
            case "turntable_room_context":
                deleteResourceItem(staticResourceBean.turntable_room_context, callback);
                break;
            case "banner_sign":
                deleteResourceItem(staticResourceBean.banner_sign, callback);
                break;
            case "gold_shop_section":
                deleteResourceItem(staticResourceBean.gold_shop_section, callback);
                break;
            case "banner":
                deleteResourceItem(staticResourceBean.banner, callback);
                break;
            case "gift_section":
                deleteResourceItem(staticResourceBean.gift_section, callback);
                break;
            case "background":
                deleteResourceItem(staticResourceBean.background, callback);
                break;
            case "gold_shop":
                deleteResourceItem(staticResourceBean.gold_shop, callback);
                break;
            case "global":
                deleteResourceItem(staticResourceBean.global, callback);
                break;
            case "wt_show_goods_update":
                deleteResourceItem(staticResourceBean.wt_show_goods_update, callback);
                break;
            case "rocket":
                deleteResourceItem(staticResourceBean.rocket, callback);
                break;
            case "voice_classify":
                deleteResourceItem(staticResourceBean.voice_classify, callback);
                break;
            case "battle_level_reward":
                deleteResourceItem(staticResourceBean.battle_level_reward, callback);
                break;
            case "contract":
                deleteResourceItem(staticResourceBean.contract, callback);
                break;
            case "lucky_house":
                deleteResourceItem(staticResourceBean.lucky_house, callback);
                break;
            case "battle_resource_info":
                deleteResourceItem(staticResourceBean.battle_resource_info, callback);
                break;
            case "recharge_platform_config":
                deleteResourceItem(staticResourceBean.recharge_platform_config, callback);
                break;
            case "noble_emoticon":
                deleteResourceItem(staticResourceBean.noble_emoticon, callback);
                break;
            case "battle_package_preview":
                deleteResourceItem(staticResourceBean.battle_package_preview, callback);
                break;
            case "compose_shop":
                deleteResourceItem(staticResourceBean.compose_shop, callback);
                break;
            case "virtual_segment":
                deleteResourceItem(staticResourceBean.virtual_segment, callback);
                break;
            case "room_style_shop":
                deleteResourceItem(staticResourceBean.room_style_shop, callback);
                break;
            case "face":
                deleteResourceItem(staticResourceBean.face, callback);
                break;
            case "game":
                deleteResourceItem(staticResourceBean.game, callback);
                break;
            case "gift":
                deleteResourceItem(staticResourceBean.gift, callback);
                break;
            case "talk":
                deleteResourceItem(staticResourceBean.talk, callback);
                break;
            case "goods":
                deleteResourceItem(staticResourceBean.goods, callback);
                break;
            case "label":
                deleteResourceItem(staticResourceBean.label, callback);
                break;
            case "level":
                deleteResourceItem(staticResourceBean.level, callback);
                break;
            case "friend_group_pic_new":
                // The red-dot ids are written before the save starts, and are written even if the
                // save later fails.
                reportFriendPhotoPoints(staticResourceBean.friend_group_pic_new);
                deleteResourceItem(staticResourceBean.friend_group_pic_new, callback);
                break;
            case "goods_attr":
                deleteResourceItem(staticResourceBean.goods_attr, callback);
                break;
            case "goods_lock":
                deleteResourceItem(staticResourceBean.goods_lock, callback);
                break;
            case "goods_shop":
                deleteResourceItem(staticResourceBean.goods_shop, callback);
                break;
            case "goods_wall":
                deleteResourceItem(staticResourceBean.goods_wall, callback);
                break;
            case "nobility_level":
                deleteResourceItem(staticResourceBean.nobility_level, callback);
                break;
            case "list_switch":
                deleteResourceItem(staticResourceBean.list_switch, callback);
                break;
            case "target_url":
                deleteResourceItem(staticResourceBean.target_url, callback);
                break;
            case "room_style":
                deleteResourceItem(staticResourceBean.room_style, callback);
                break;
            case "emoticon_list":
                deleteResourceItem(staticResourceBean.emoticon_list, callback);
                break;
            case "goods_cast_list":
                deleteResourceItem(staticResourceBean.goods_cast_list, callback);
                break;
            case "valid_scene_config":
                deleteResourceItem(staticResourceBean.valid_scene_config, callback);
                break;
            case "voice_random_v2":
                deleteResourceItem(staticResourceBean.voice_random_v2, callback);
                break;
            case "voice_type_v3_section":
                deleteResourceItem(staticResourceBean.voice_type_v3_section, callback);
                break;
            case "banner_integral":
                deleteResourceItem(staticResourceBean.banner_integral, callback);
                break;
            case "recharge_android":
                deleteResourceItem(staticResourceBean.recharge_android, callback);
                break;
            case "recharge_faq":
                deleteResourceItem(staticResourceBean.recharge_faq, callback);
                break;
        }
    }

    @Override
    public void deleteResourceItem(StaticResourceBean.StaticResourceItem item, ApiCallback<Boolean> callback) {
        // Despite the name this starts a save of the item to the database; StaticResourceDbUtil
        // reports the result through callback.
        StaticResourceDbUtil.INSTANCE.launchSaveToDb(item, callback);
    }

    //私密照 小红点数据清除
    public final void reportFriendPhotoPoints(FriendPhotoBgBean result) {
        // Writes nothing when the bean is null, has a non-empty last version, or has no data, so
        // earlier stored id maps are kept.
        if (result == null) return;
        if (!TextUtils.isEmpty(result.getLastVersion())) {
            return;
        }
        List<FriendPhotoBgTable> data = result.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        // Each map uses the id as both key and value, so duplicate ids collapse into one entry.
        HashMap<String, String> typeOneList = new HashMap<>();
        HashMap<String, String> typeTwoList = new HashMap<>();
        boolean isAddOne = false;
        boolean isAddTwo = false;
        for (FriendPhotoBgTable datum : data) {
            if (datum.type == 1) {
                // The first item of each type is skipped, and only the ones after it are stored.
                // E.g. types 1, 1, 2, 1 with ids a, b, c, d give {b, d} for type 1 and an empty
                // map for type 2.
                if (!isAddOne) {
                    isAddOne = true;
                    continue;
                }
                typeOneList.put(datum.id, datum.id);
            } else if (datum.type == 2) {
                if (!isAddTwo) {
                    isAddTwo = true;
                    continue;
                }
                typeTwoList.put(datum.id, datum.id);
            }
        }
        // Both maps are always written once data is present, so a type with one item or none
        // stores an empty map.
        SpHelper.putObject("KEY_FRIEND_PHOTO_POINT_CLICK", typeOneList);
        SpHelper.putObject("KEY_FRIEND_PHOTO_POINT_CLICK_TWO", typeTwoList);
    }

}
