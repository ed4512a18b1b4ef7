/*
 * Fetches named static resource sets through a repository, saves each fetched result per name, and
 * turns every outcome into a view callback. loadResources sends one request for a whole list and
 * then saves the single response once for each name, while loadResource does the same for one
 * name. parseResourceBean pulls one named entry out of an arbitrary object by round-tripping it
 * through JSON text. assignResourceByType then deserializes that entry into the matching field of
 * a StaticResourceBean. The repository is created in the constructor and read again on every
 * request and every save.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.bean.ActivityOpenBean;
import com.callerex.skwy.common.bean.BackgroundResourceBean;
import com.callerex.skwy.common.bean.BannerSignBean;
import com.callerex.skwy.common.bean.ComposeShopBean;
import com.callerex.skwy.common.bean.FaceBean;
import com.callerex.skwy.common.bean.FriendIceBean;
import com.callerex.skwy.common.bean.FriendPhotoBgBean;
import com.callerex.skwy.common.bean.FuncSwitchBean;
import com.callerex.skwy.common.bean.GiftBiographyBean;
import com.callerex.skwy.common.bean.GiftCastBean;
import com.callerex.skwy.common.bean.GiftListBean;
import com.callerex.skwy.common.bean.GiftWallBean;
import com.callerex.skwy.common.bean.GlobalBean;
import com.callerex.skwy.common.bean.GoldShopBean;
import com.callerex.skwy.common.bean.GoldShopSectionBean;
import com.callerex.skwy.common.bean.GoodsAttrListBean;
import com.callerex.skwy.common.bean.GoodsBean;
import com.callerex.skwy.common.bean.GoodsLabelBean;
import com.callerex.skwy.common.bean.HomeBannerBean;
import com.callerex.skwy.common.bean.HomeVoiceTabBean;
import com.callerex.skwy.common.bean.IntegralBannerBean;
import com.callerex.skwy.common.bean.IntegralUpdateBean;
import com.callerex.skwy.common.bean.LevelBean;
import com.callerex.skwy.common.bean.LuckTreeUpdateBean;
import com.callerex.skwy.common.bean.NobleFaceBean;
import com.callerex.skwy.common.bean.NobleLevelBean;
import com.callerex.skwy.common.bean.RandomDoorBean;
import com.callerex.skwy.common.bean.RechargeConfigBean;
import com.callerex.skwy.common.bean.RechargeFaqBean;
import com.callerex.skwy.common.bean.RechargeListBean;
import com.callerex.skwy.common.bean.RoomDecorateStoreSource;
import com.callerex.skwy.common.bean.RoomStyleConfigSource;
import com.callerex.skwy.common.bean.RoomTypeTagBean;
import com.callerex.skwy.common.bean.ShopNewBean;
import com.callerex.skwy.common.bean.SourceContractBean;
import com.callerex.skwy.common.bean.SourceGiftSection;
import com.callerex.skwy.common.bean.StaticResourceBean;
import com.callerex.skwy.common.bean.TopicListBean;
import com.callerex.skwy.common.bean.UpgradeInfoBean;
import com.callerex.skwy.common.bean.VerifyConfigBean;
import com.callerex.skwy.common.bean.VirtualSourceBean;
import com.callerex.skwy.common.bean.WarOrderLevelRewardBean;
import com.callerex.skwy.common.bean.WarOrderPreviewResourceBean;
import com.callerex.skwy.common.bean.WarOrderResourceBean;
import com.callerex.skwy.common.bean.WarOrderTargetUrlBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Presenter that loads static resources by type name, stores them through repository and reports
 * each outcome to the view per name. Every requested name ends up with either onResourceFailed or
 * onResourceUpdated.
 */
public class StaticResourcePresenter extends BasePresenter<StaticResourceContract.NameToggleListener>
        implements StaticResourceContract.Presenter {

    /**
     * Source of both the network request and the save step. It is public and not final, so code
     * holding the presenter can replace it. The save step reads the field again inside the request
     * callback, so a replacement made while a request is in flight receives that request's saves.
     */
    public StaticResourceContract.ResourceOperations repository;

    /**
     * Hands the view to BasePresenter before creating the repository, so each presenter instance
     * gets its own StaticResourceLoader.
     */
    public StaticResourcePresenter(StaticResourceContract.NameToggleListener view) {
        super(view);
        this.repository = new StaticResourceLoader();
    }

    /**
     * One requestList call covers the whole list; all per-name work happens in the callbacks. On
     * error every name is logged and failed, and on a null body every name is reported as updated
     * with false. Otherwise the same response object is saved once per name, and each save reports
     * its own result. With an empty list the request is still sent, but no view callback can fire
     * because every loop below runs zero times.
     */
    @Override
    public void loadResources(List<String> names) {
        repository.requestList(names, new ApiCallback<StaticResourceBean>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Each iteration's type is captured by its own lambda, so every callback names the
                // entry it was produced for, even if the lambda runs after the loop has moved on.
                for (String type : names){
                    AppLogger.logWithTag("StaticResourceManager__", "静态资源Http请求失败，type：" + type);
                    // A failed request fails every name in the list, even though the response
                    // might have carried data for only some of them.
                    runOnView(view -> view.onResourceFailed(type));
                }
            }

            @Override
            public void onSuccess(StaticResourceBean data) {
                // A null body is not treated as an error. No save is attempted, and each name gets
                // onResourceUpdated with false, the same value a save that reports no change would
                // pass.
                if (data == null) {
                    for (String type : names) {
                        AppLogger.logWithTag("StaticResourceManager__", "静态资源dataInfo ==null，type：" + type);
                        runOnView(view -> view.onResourceUpdated(type, false));
                    }
                } else {
                    for (String type : names) {
                        // Every name receives the identical data object, and picking out the part
                        // that belongs to type is left to saveResource. The loop issues every save
                        // whatever earlier ones report, so a list of three names leads to three
                        // saves, each ending in its own failure or update callback.
                        repository.saveResource(type, data, new ApiCallback<Boolean>() {
                            @Override
                            public void onError(ApiException e) {
                                // A save failure affects only this name; the other names' saves
                                // and callbacks go on.
                                runOnView(view -> view.onResourceFailed(type));
                            }

                            @Override
                            public void onSuccess(Boolean isChange) {
                                // isChange is passed on as received, so the view learns whether
                                // this particular save altered the stored data for this name.
                                runOnView(view -> view.onResourceUpdated(type, isChange));
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Single-type form of loadResources with the same outcomes: a request or save failure
     * removes the name, a null body disables it, and a save reports whether it changed anything.
     */
    @Override
    public void loadResource(String resourceType) {
        // Same flow as loadResources, but it uses requestResource and a single name. Each branch
        // below ends in one view callback for resourceType.
        repository.requestResource(resourceType, new ApiCallback<StaticResourceBean>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The stack trace goes to standard error and the tagged log line goes through
                // AppLogger, so the type appears only in the latter.
                AppLogger.logWithTag("StaticResourceManager__", "静态资源Http请求失败，type：" + resourceType);
                runOnView(view -> view.onResourceFailed(resourceType));
            }

            @Override
            public void onSuccess(StaticResourceBean data) {
                if (data == null) {
                    AppLogger.logWithTag("StaticResourceManager__", "静态资源dataInfo ==null，type：" + resourceType);
                    runOnView(view -> view.onResourceUpdated(resourceType, false));
                } else {
                    // The whole response is saved under resourceType; no entry is extracted here,
                    // which matches what loadResources does per name.
                    repository.saveResource(resourceType, data, new ApiCallback<Boolean>() {
                        @Override
                        public void onError(ApiException e) {
                            runOnView(view -> view.onResourceFailed(resourceType));
                        }

                        @Override
                        public void onSuccess(Boolean isChange) {
                            runOnView(view -> view.onResourceUpdated(resourceType, isChange));
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns a new StaticResourceBean with only the field for type filled, or null. The input is
     * first turned into JSON text with GsonUtils and reparsed as a JSONObject, so any object whose
     * JSON form has a top-level key named type can be used. For example, data serializing to
     * {"banner":{...}} with type banner yields a bean whose banner field holds a HomeBannerBean
     * and whose other fields keep their defaults.
     */
    public final StaticResourceBean parseResourceBean(String type, Object data) {
        // Anything thrown during serialization, parsing or deserialization is caught below and
        // turned into a logged null. Callers therefore cannot tell a malformed payload from a
        // missing key by the return value alone.
        try {
            // 转换Json对象
            String json = GsonUtils.toJsonText(data);
            JSONObject jcontent = new JSONObject(json);
            // 没资源信息返回
            if (!jcontent.has(type)) {
                // A missing key returns null without logging, unlike the exception path below.
                return null;
            }
            // 根据type解析资源
            String jtype = jcontent.getString(type);
            StaticResourceBean srbean = new StaticResourceBean();
            // If type has no case in assignResourceByType, a bean is still returned, with every
            // field at its default rather than null.
            assignResourceByType(type, jtype, srbean);
            return srbean;
        } catch (Exception e) {
            AppLogger.logException("解析资源数据异常", e);
            return null;
        }
    }

    /**
     * Maps a resource key to the StaticResourceBean field of the same name and to the class that
     * field is deserialized as, writing only that one field. Keys must match exactly and
     * case-sensitively. An unmatched key leaves resourceHolder unchanged, and a null type throws
     * NullPointerException from the string switch. Adding a resource kind means adding a field to
     * StaticResourceBean and a case here.
     */
    public final void assignResourceByType(String type, String typeAsJson, StaticResourceBean resourceHolder) {
        switch (type) {
            case "app_android": {
                resourceHolder.app_android = GsonUtils.fromJson(typeAsJson, UpgradeInfoBean.class);
                break;
            }
            case "gift_section": {
                resourceHolder.gift_section = GsonUtils.fromJson(typeAsJson, SourceGiftSection.class);
                break;
            }
            case "entrance": {
                resourceHolder.entrance = GsonUtils.fromJson(typeAsJson, ActivityOpenBean.class);
                break;
            }
            case "banner": {
                resourceHolder.banner = GsonUtils.fromJson(typeAsJson, HomeBannerBean.class);
                break;
            }
            case "recharge_android": {
                resourceHolder.recharge_android = GsonUtils.fromJson(typeAsJson, RechargeListBean.class);
                break;
            }
            case "recharge_faq": {
                resourceHolder.recharge_faq = GsonUtils.fromJson(typeAsJson, RechargeFaqBean.class);
                break;
            }
            case "global": {
                resourceHolder.global = GsonUtils.fromJson(typeAsJson, GlobalBean.class);
                break;
            }
            // Field names always follow the key, but the bean class often does not; talk, for
            // instance, is read as TopicListBean.
            case "talk": {
                resourceHolder.talk = GsonUtils.fromJson(typeAsJson, TopicListBean.class);
                break;
            }
            case "background": {
                resourceHolder.background = GsonUtils.fromJson(typeAsJson, BackgroundResourceBean.class);
                break;
            }
            case "room_style": {
                resourceHolder.room_style = GsonUtils.fromJson(typeAsJson, RoomStyleConfigSource.class);
                break;
            }
            case "face": {
                resourceHolder.face = GsonUtils.fromJson(typeAsJson, FaceBean.class);
                break;
            }
            // gift and goods are separate keys with separate fields and classes, GiftListBean and
            // GoodsBean. Confusing the two would put the JSON into the wrong bean shape.
            case "gift": {
                resourceHolder.gift = GsonUtils.fromJson(typeAsJson, GiftListBean.class);
                break;
            }
            case "emoticon_list": {
                resourceHolder.emoticon_list = GsonUtils.fromJson(typeAsJson, FriendIceBean.class);
                break;
            }
            case "goods" : {
                resourceHolder.goods = GsonUtils.fromJson(typeAsJson, GoodsBean.class);
                break;
            }
            case "goods_wall": {
                resourceHolder.goods_wall = GsonUtils.fromJson(typeAsJson, GiftWallBean.class);
                break;
            }
            case "goods_lock": {
                resourceHolder.goods_lock = GsonUtils.fromJson(typeAsJson, GiftBiographyBean.class);
                break;
            }
            case "goods_attr": {
                resourceHolder.goods_attr = GsonUtils.fromJson(typeAsJson, GoodsAttrListBean.class);
                break;
            }
            case "goods_cast_list": {
                resourceHolder.goods_cast_list = GsonUtils.fromJson(typeAsJson, GiftCastBean.class);
                break;
            }
            case "label": {
                resourceHolder.label = GsonUtils.fromJson(typeAsJson, GoodsLabelBean.class);
                break;
            }
            case "goods_shop": {
                resourceHolder.goods_shop = GsonUtils.fromJson(typeAsJson, ShopNewBean.class);
                break;
            }
            case "level": {
                resourceHolder.level = GsonUtils.fromJson(typeAsJson, LevelBean.class);
                break;
            }
            case "gold_shop": {
                resourceHolder.gold_shop = GsonUtils.fromJson(typeAsJson, GoldShopBean.class);
                break;
            }
            case "gold_shop_section": {
                resourceHolder.gold_shop_section = GsonUtils.fromJson(typeAsJson, GoldShopSectionBean.class);
                break;
            }
            case "friend_group_pic_new": {
                resourceHolder.friend_group_pic_new = GsonUtils.fromJson(typeAsJson, FriendPhotoBgBean.class);
                break;
            }
            case "valid_scene_config": {
                resourceHolder.valid_scene_config = GsonUtils.fromJson(typeAsJson, VerifyConfigBean.class);
                break;
            }
            case "nobility_level": {
                resourceHolder.nobility_level = GsonUtils.fromJson(typeAsJson, NobleLevelBean.class);
                break;
            }
            case "noble_emoticon": {
                resourceHolder.noble_emoticon = GsonUtils.fromJson(typeAsJson, NobleFaceBean.class);
                break;
            }
            case "list_switch": {
                resourceHolder.list_switch = GsonUtils.fromJson(typeAsJson, FuncSwitchBean.class);
                break;
            }
            case "voice_classify": {
                resourceHolder.voice_classify = GsonUtils.fromJson(typeAsJson, HomeVoiceTabBean.class);
                break;
            }
            // Keys carrying suffixes such as _v2 or _v3_section must arrive with exactly that
            // text, or no case matches and the field stays unset.
            case "voice_random_v2": {
                resourceHolder.voice_random_v2 = GsonUtils.fromJson(typeAsJson, RandomDoorBean.class);
                break;
            }
            case "compose_shop": {
                resourceHolder.compose_shop = GsonUtils.fromJson(typeAsJson, ComposeShopBean.class);
                break;
            }
            case "voice_type_v3_section": {
                resourceHolder.voice_type_v3_section = GsonUtils.fromJson(typeAsJson, RoomTypeTagBean.class);
                break;
            }
            case "virtual_segment": {
                resourceHolder.virtual_segment = GsonUtils.fromJson(typeAsJson, VirtualSourceBean.class);
                break;
            }
            case "wt_show_goods_update": {
                resourceHolder.wt_show_goods_update = GsonUtils.fromJson(typeAsJson, LuckTreeUpdateBean.class);
                break;
            }
            case "lucky_house": {
                resourceHolder.lucky_house = GsonUtils.fromJson(typeAsJson, IntegralUpdateBean.class);
                break;
            }
            case "banner_integral": {
                resourceHolder.banner_integral = GsonUtils.fromJson(typeAsJson, IntegralBannerBean.class);
                break;
            }
            case "banner_sign": {
                resourceHolder.banner_sign = GsonUtils.fromJson(typeAsJson, BannerSignBean.class);
                break;
            }
            case "room_style_shop": {
                resourceHolder.room_style_shop = GsonUtils.fromJson(typeAsJson, RoomDecorateStoreSource.class);
                break;
            }
            case "battle_package_preview": {
                resourceHolder.battle_package_preview = GsonUtils.fromJson(typeAsJson, WarOrderPreviewResourceBean.class);
                break;
            }
            case "battle_level_reward": {
                resourceHolder.battle_level_reward = GsonUtils.fromJson(typeAsJson, WarOrderLevelRewardBean.class);
                break;
            }
            case "target_url": {
                resourceHolder.target_url = GsonUtils.fromJson(typeAsJson, WarOrderTargetUrlBean.class);
                break;
            }
            case "battle_resource_info": {
                resourceHolder.battle_resource_info = GsonUtils.fromJson(typeAsJson, WarOrderResourceBean.class);
                break;
            }
            // Like every case, this replaces whatever the field held before. If resourceHolder
            // already had other fields set, they are kept.
            case "recharge_platform_config": {
                resourceHolder.recharge_platform_config = GsonUtils.fromJson(typeAsJson, RechargeConfigBean.class);
                break;
            }
            case "contract": {
                resourceHolder.contract = GsonUtils.fromJson(typeAsJson, SourceContractBean.class);
                break;
            }
        }
    }

}
