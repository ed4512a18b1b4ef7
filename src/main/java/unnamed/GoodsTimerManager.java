/*
 * Keeps expiry countdowns for the current user's worn goods. fetchGoodsExpiry asks the server
 * about a fixed set of goods type codes, and applyGoodsType picks the worn item of each type from
 * the reply. scheduleExpiry turns that item's remaining time into a delayed message on
 * expiryHandler, with one message code per type. When a message fires, the handler clears the
 * matching id on the self user from UserManager and posts a UserInfoEvent. scheduleExpiry removes
 * a type's pending message before posting a new one, so calls through it leave at most one
 * countdown per type pending.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class GoodsTimerManager {
    public static final String TAG = "GoodsTimerManager";

    /**
     * Message codes for expiryHandler; scheduleExpiry maps each server goods type code to one of
     * these, for example 3 to MSG_HEADGEAR_EXPIRE and 46 to MSG_HOMEPAGE_FLOAT_EXPIRE.
     */
    public static final short MSG_HEADGEAR_EXPIRE = 1321;
    public static final short MSG_CHAT_BUBBLE_EXPIRE = 1421;
    public static final short MSG_NICKNAME_LABEL_EXPIRE = 1521;
    public static final short MSG_CAR_EXPIRE = 1621;
    public static final short MSG_NAME_CARD_EXPIRE = 1721;
    public static final short MSG_NICKNAME_EFFECT_EXPIRE = 1722;
    public static final short MSG_VOICE_WAVE_EXPIRE = 1723;
    public static final short MSG_SIGNATURE_EFFECT_EXPIRE = 1724;
    public static final short MSG_HOMEPAGE_SPLASH_EXPIRE = 1725;
    public static final short MSG_HOMEPAGE_FLOAT_EXPIRE = 1726;

    /**
     * Each expiry message sets one id field of the self user to 0. A what value with no matching
     * case changes nothing but still reaches the event post below.
     */
    @SuppressLint("HandlerLeak")
    public Handler expiryHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_HEADGEAR_EXPIRE:
                    AppLogger.info(TAG, "头套已过期，删除佩戴中的头套");
                    UserManager.getInstance().getSelfUser().headgearId = 0;
                    break;

                case MSG_CHAT_BUBBLE_EXPIRE:
                    AppLogger.info(TAG, "聊天气泡已过期，删除佩戴中的聊天气泡");
                    UserManager.getInstance().getSelfUser().chatBubbleId = 0;
                    break;

                case MSG_NICKNAME_LABEL_EXPIRE:
                    AppLogger.info(TAG, "昵称挂件已过期，删除佩戴中的聊天气泡");
                    UserManager.getInstance().getSelfUser().nicknameLabelId = 0;
                    break;

                case MSG_CAR_EXPIRE:
                    AppLogger.info(TAG, "座驾已过期，删除佩戴中的座驾");
                    UserManager.getInstance().getSelfUser().carId = 0;
                    break;

                case MSG_NAME_CARD_EXPIRE:
                    AppLogger.info(TAG, "名片装扮已过期，删除佩戴中的名片装扮");
                    UserManager.getInstance().getSelfUser().nameCardId = 0;
                    break;

                case MSG_NICKNAME_EFFECT_EXPIRE:
                    AppLogger.info(TAG, "昵称特效已过期，删除佩戴中的昵称特效");
                    UserManager.getInstance().getSelfUser().colorfulNameId = 0;
                    break;

                case MSG_VOICE_WAVE_EXPIRE:
                    AppLogger.info(TAG, "声波动画已过期，删除佩戴中的声波动画");
                    UserManager.getInstance().getSelfUser().voiceMaiQuanId = 0;
                    break;

                case MSG_SIGNATURE_EFFECT_EXPIRE:
                    AppLogger.info(TAG, "签名特效已过期，删除佩戴中的签名特效");
                    UserManager.getInstance().getSelfUser().userDescId = 0;
                    break;

                case MSG_HOMEPAGE_SPLASH_EXPIRE:
                    AppLogger.info(TAG, "主页进场已过期，删除佩戴中的特效");
                    UserManager.getInstance().getSelfUser().homepageSplashScreenId = 0;
                    break;

                case MSG_HOMEPAGE_FLOAT_EXPIRE:
                    AppLogger.info(TAG, "主页飘屏已过期，删除佩戴中的特效");
                    UserManager.getInstance().getSelfUser().homepageFloatScreenId = 0;
                    break;
            }

            // Posted after the switch for every message, so listeners hear of each expiry once.
            EventBus.getDefault().post(new UserInfoEvent());
        }
    };

    // goodsType is the server's goods type code; each maps to its own expiry message
    public void scheduleExpiry(PackageInfoBean packageInfoBean, int goodsType) {
        // Cancelling comes first and happens even when the bean is null or the delay is not
        // positive, so such a call just stops that type's current countdown. A goodsType outside
        // the listed codes is neither cancelled nor scheduled.
        switch (goodsType) {
            case 3:
                expiryHandler.removeMessages(MSG_HEADGEAR_EXPIRE);
                break;
            case 7:
                expiryHandler.removeMessages(MSG_NICKNAME_LABEL_EXPIRE);
                break;
            case 6:
                expiryHandler.removeMessages(MSG_CHAT_BUBBLE_EXPIRE);
                break;
            case 12:
                expiryHandler.removeMessages(MSG_CAR_EXPIRE);
                break;
            case 16:
                expiryHandler.removeMessages(MSG_NAME_CARD_EXPIRE);
                break;
            case 25:
                expiryHandler.removeMessages(MSG_NICKNAME_EFFECT_EXPIRE);
                break;
            case 37:
                expiryHandler.removeMessages(MSG_VOICE_WAVE_EXPIRE);
                break;
            case 42:
                expiryHandler.removeMessages(MSG_SIGNATURE_EFFECT_EXPIRE);
                break;
            case 45:
                expiryHandler.removeMessages(MSG_HOMEPAGE_SPLASH_EXPIRE);
                break;
            case 46:
                expiryHandler.removeMessages(MSG_HOMEPAGE_FLOAT_EXPIRE);
                break;
        }

        if (packageInfoBean == null) {
            AppLogger.info(TAG, "数据异常");
            return;
        }

        long delay = 0;
        // State 2 takes getExpireTime and any other state takes getGoodsExpireTime. When called
        // from applyGoodsType the state is always 1, so that path uses getGoodsExpireTime.
        if (packageInfoBean.getGoodsState() == 2) {
            delay = packageInfoBean.getExpireTime();
        } else {
            delay = packageInfoBean.getGoodsExpireTime();
        }

        // The delay is passed to sendEmptyMessageDelayed as milliseconds, so 60000 fires the
        // expiry message one minute later. Zero or negative values schedule nothing.
        if (delay > 0) {
            AppLogger.info(TAG, "开始过期倒计时：" + delay);
            switch (goodsType) {
                case 3:
                    expiryHandler.sendEmptyMessageDelayed(MSG_HEADGEAR_EXPIRE, delay);
                    break;
                case 7:
                    expiryHandler.sendEmptyMessageDelayed(MSG_NICKNAME_LABEL_EXPIRE, delay);
                    break;
                case 6:
                    expiryHandler.sendEmptyMessageDelayed(MSG_CHAT_BUBBLE_EXPIRE, delay);
                    break;
                case 12:
                    expiryHandler.sendEmptyMessageDelayed(MSG_CAR_EXPIRE, delay);
                    break;
                case 16:
                    expiryHandler.sendEmptyMessageDelayed(MSG_NAME_CARD_EXPIRE, delay);
                    break;
                case 25:
                    expiryHandler.sendEmptyMessageDelayed(MSG_NICKNAME_EFFECT_EXPIRE, delay);
                    break;
                case 37:
                    expiryHandler.sendEmptyMessageDelayed(MSG_VOICE_WAVE_EXPIRE, delay);
                    break;
                case 42:
                    expiryHandler.sendEmptyMessageDelayed(MSG_SIGNATURE_EFFECT_EXPIRE, delay);
                    break;
                case 45:
                    expiryHandler.sendEmptyMessageDelayed(MSG_HOMEPAGE_SPLASH_EXPIRE, delay);
                    break;
                case 46:
                    expiryHandler.sendEmptyMessageDelayed(MSG_HOMEPAGE_FLOAT_EXPIRE, delay);
                    break;
            }
        }
    }

    public static GoodsTimerManager instance;

    /**
     * Created on the first call and reused afterwards; the field is public and can be replaced
     * directly.
     */
    public static GoodsTimerManager getInstance() {
        if (instance == null) {
            instance = new GoodsTimerManager();
        }
        return instance;
    }

    public void fetchGoodsExpiry() {
        // Adding an int to a String concatenates, which yields the comma list
        // "3,6,7,12,16,25,37,45,46,42", the same codes applyGoodsType is called with below.
        String goodsTypes = 3
                + "," + 6
                + "," + 7
                + "," + 12
                + "," + 16
                + "," + 25
                + "," + 37
                + "," + 45
                + "," + 46
                + "," + 42;

        // The onError path only logs the error code, so a failed request leaves scheduled
        // countdowns unchanged.
        GoodsNumRequest.request(goodsTypes, 0, false, new ApiCallback<HashMap>() {
            @Override
            public void onError(ApiException e) {
                AppLogger.info("UserManger_", "请求物品有效期失败：" + e.getCode());
            }

            @Override
            public void onSuccess(HashMap goodsMap) {
                AppLogger.info("UserManger_", "请求物品有效期成功");
                // A null or empty map leaves every existing countdown untouched, since
                // scheduleExpiry is never reached.
                if (goodsMap == null || goodsMap.isEmpty()) {
                    AppLogger.info("UserManger_", "没有佩戴任何物品");
                    return;
                }
                applyGoodsType(goodsMap, 3);
                applyGoodsType(goodsMap, 6);
                applyGoodsType(goodsMap, 7);
                applyGoodsType(goodsMap, 12);
                applyGoodsType(goodsMap, 16);
                applyGoodsType(goodsMap, 25);
                applyGoodsType(goodsMap, 37);
                applyGoodsType(goodsMap, 42);
                applyGoodsType(goodsMap, 45);
                applyGoodsType(goodsMap, 46);

            }
        });
    }

    /**
     * The reply map is keyed by the type code as a string. Its value is converted back to JSON
     * text and parsed as a list of PackageInfoBean.
     */
    private void applyGoodsType(HashMap goodsMap, int type) {
        String typeKey = String.valueOf(type);
        Object typeMap = goodsMap.get(typeKey);
        if (typeMap == null) {
            return;
        }
        String jsonText = GsonUtils.toJsonText(typeMap);
        List<PackageInfoBean> packageInfoBeans = GsonUtils.fromJsonArray(jsonText, PackageInfoBean.class);
        // Only the first bean in state 1 is scheduled. When no bean is in that state, the type's
        // current countdown keeps running and is not cancelled.
        for (PackageInfoBean bean : packageInfoBeans) {
            if (bean.getGoodsState() == 1) { //佩戴中
                scheduleExpiry(bean, type);
                break;
            }
        }
    }
}
