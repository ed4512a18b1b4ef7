/*
 * Parses a level-change banner message from a JSON string into public fields. Each key is read
 * only when present, so a missing key leaves its int field at 0 and uuid at null. The nested user
 * object is parsed with Gson and converted to UserInfo.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelChangeMessage implements BannerMessage{
    public static final short STATE_PROTECTED = 0; // 保级
    public static final short STATE_UPGRADE = 1; // 升级
    public static final short STATE_DOWNGRADE = 2; // 快掉级了

    public int level;
    public int levelScore;
    public int levelType;
    public int state;
    public UserInfo user;
    public int messageType;
    public String uuid;

    public static final int COMMAND_LEVEL_CHANGE = 70001;

    public LevelChangeMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("level")) {
                this.level = jsonObject.optInt("level");
            }
            if (jsonObject.has("levelScore")) {
                this.levelScore = jsonObject.optInt("levelScore");
            }
            if (jsonObject.has("levelType")) {
                this.levelType = jsonObject.optInt("levelType");
            }
            if (jsonObject.has("state")) {
                this.state = jsonObject.optInt("state");
            }
            if (jsonObject.has("messageType")) {
                this.messageType = jsonObject.optInt("messageType");
            }
            if (jsonObject.has("uuid")) {
                this.uuid = jsonObject.optString("uuid");
            }
            if (jsonObject.has("user")) {
                // optString returns the nested object's JSON text, which GsonUtils then reads as
                // CacheUserSimpleInfo.
                String userJson = jsonObject.optString("user");
                CacheUserSimpleInfo userSimpleInfo = GsonUtils.fromJson(userJson, CacheUserSimpleInfo.class);
                if (userSimpleInfo != null) {
                    this.user = userSimpleInfo.toUserInfo();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; fields assigned before the failure keep their values,
            // and the constructor still completes.
            AppLogger.info("PaoJiaoRongYun", "LevelChangeMessage-创建消息失败：" + e.getMessage());
        }
        // Runs after the try block in every case, so user is never null after construction, even
        // for invalid content or content with no user.
        if (this.user == null) {
            this.user = new UserInfo();
        }
    }
}
