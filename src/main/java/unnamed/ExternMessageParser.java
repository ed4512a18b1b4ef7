/*
 * Parses a message's JSON text, takes the field named by key, parses that value as a second JSON
 * object, and copies each recognized field into a new UserInfo, plus vipMessage_type into
 * vipMessageType. Entries under cl become CacheUserContractInfo objects stamped with the parsed
 * user id. All work runs in the constructor and callers read the public fields afterward. A parse
 * error is logged instead of thrown, so the fields may be left unset or partly filled.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 解析消息扩展字段中的用户信息
 */
public class ExternMessageParser {
    /**
     * These keys are looked up in the nested extern object; each element of the cl array uses the
     * short keys ct, l, t and uid.
     */
    public static final String EXTERN_KEY_BIRTHDAY = "birthday";
    public static final String EXTERN_KEY_CAR = "carId";
    public static final String EXTERN_KEY_CHAT_BUBBLE = "chatBubbleId";
    public static final String EXTERN_KEY_CITY = "city";
    public static final String EXTERN_KEY_CONTRACT_CREATE_TIME = "ct";
    public static final String EXTERN_KEY_CONTRACT_LEVEL = "l";
    public static final String EXTERN_KEY_CONTRACT_LIST = "cl";
    public static final String EXTERN_KEY_CONTRACT_TYPE = "t";
    public static final String EXTERN_KEY_CONTRACT_USER_ID = "uid";
    public static final String EXTERN_KEY_GIF_TYPE = "gifType";
    public static final String EXTERN_KEY_HEADGEAR_ID = "headgearId";
    public static final String EXTERN_KEY_HEAD_PIC = "headPic";
    public static final String EXTERN_KEY_INTRO = "intro";
    public static final String EXTERN_KEY_LEVEL_LIST = "passLevelList";
    public static final String EXTERN_KEY_MSG_BAN_TIME = "messageBanTime";
    public static final String EXTERN_KEY_MSG_VIP_MSG_DES = "vipMessage_des";
    public static final String EXTERN_KEY_MSG_VIP_MSG_NUM = "vipMessage_num";
    public static final String EXTERN_KEY_MSG_VIP_MSG_PRODUCT_TYPE = "vipMessage_productType";
    public static final String EXTERN_KEY_MSG_VIP_MSG_TYPE = "vipMessage_type";
    public static final String EXTERN_KEY_NEWUSER = "newUser";
    public static final String EXTERN_KEY_NICKPENDANT = "nickPendantId";
    public static final String EXTERN_KEY_NICK_NAME = "nickName";
    public static final String EXTERN_KEY_SEX = "sex";
    public static final String EXTERN_KEY_SURFING = "surfing";
    public static final String EXTERN_KEY_USER_ID = "userId";
    public static final String EXTERN_KEY_USER_TYPE = "userType";
    public static final String EXTERN_KEY_VIP_STATE = "vipState";
    public static final String EXTERN_KEY_VIP_TYPE = "vipType";
    public static final String EXTERN_KEY_VOICE_CARD_ID = "nameCardId";
    public static final String EXTERN_KEY_WAVE_ID = "voiceMaiQuanId";
    /**
     * Outer field read by the one-argument constructor; KEY_JOIN_ROOM_TIPS and
     * KEY_COLORFUL_NAME_ID, despite the prefix, are read from the nested object.
     */
    public static final String KEY_MESSAGE_EXTERN = "message_extern";
    public static final String KEY_JOIN_ROOM_TIPS = "currentIntoVoiceTips";
    public static final String KEY_COLORFUL_NAME_ID = "colorfulNameId";

    /**
     * Stays null when the outer text fails to parse, lacks the key, or holds an empty value; once
     * created it may be only partly filled if a later step throws.
     */
    public com.callerex.skwy.login.bean.UserInfo userInfo;

    /**
     * -1 means vipMessage_type was absent or parsing stopped before reaching it; a present but
     * non-numeric value yields 0 through optInt.
     */
    public int vipMessageType = -1;

    /**
     * Uses message_extern as the outer key.
     */
    public ExternMessageParser(String content){
        this(content,KEY_MESSAGE_EXTERN);
    }

    /**
     * content must be JSON object text; null or malformed content throws inside the try and only
     * gets logged, leaving userInfo null.
     */
    public ExternMessageParser(String content,String key){
        try {
            JSONObject object = new JSONObject(content);
            if (object.has(key)) {
                String externContent = object.optString(key);
                if (!TextUtils.isEmpty(externContent)) {
                    // Created before the nested parse, so malformed nested text leaves a non-null
                    // UserInfo with no fields set.
                    userInfo = new com.callerex.skwy.login.bean.UserInfo();
                    JSONObject externObject = new JSONObject(externContent);
                    // Every key is guarded by has(), so absent fields keep UserInfo's own
                    // defaults; present values are coerced by opt*, e.g. "7" becomes 7 and "abc"
                    // becomes 0.
                    if (externObject.has(EXTERN_KEY_USER_ID)) {
                        userInfo.setUserId(externObject.optInt(EXTERN_KEY_USER_ID));
                    }
                    if (externObject.has(EXTERN_KEY_WAVE_ID)) {
                        userInfo.setVoiceMaiQuanId(externObject.optInt(EXTERN_KEY_WAVE_ID));
                    }
                    if (externObject.has(EXTERN_KEY_SURFING)) {
                        userInfo.setSurfing(externObject.optInt(EXTERN_KEY_SURFING));
                    }
                    if (externObject.has(EXTERN_KEY_NICK_NAME)) {
                        userInfo.setNickName(externObject.optString(EXTERN_KEY_NICK_NAME));
                    }
                    if (externObject.has(EXTERN_KEY_CITY)) {
                        userInfo.setCity(externObject.optString(EXTERN_KEY_CITY));
                    }
                    if (externObject.has(EXTERN_KEY_HEAD_PIC)) {
                        userInfo.setHeadPic(externObject.optString(EXTERN_KEY_HEAD_PIC));
                    }
                    if (externObject.has(EXTERN_KEY_LEVEL_LIST)) {
                        // The array comes back as JSON text for GsonUtils; an empty string leaves
                        // the level list untouched.
                        String levelJsonArray = externObject.optString(EXTERN_KEY_LEVEL_LIST);
                        if (!TextUtils.isEmpty(levelJsonArray)) {
                            List<UserLevelBean> userLevels = GsonUtils.fromJsonArray(levelJsonArray, UserLevelBean.class);
                            userInfo.setLevelList(userLevels);
                        }
                    }
                    if (externObject.has(EXTERN_KEY_VIP_STATE)) {
                        // optBoolean gives true for true or the string "true" in any case, false
                        // otherwise.
                        userInfo.setVipState(externObject.optBoolean(EXTERN_KEY_VIP_STATE));
                    }
                    if (externObject.has(EXTERN_KEY_BIRTHDAY)) {
                        userInfo.setBirthday(externObject.optLong(EXTERN_KEY_BIRTHDAY));
                    }
                    if (externObject.has(EXTERN_KEY_SEX)) {
                        userInfo.setSex(externObject.optInt(EXTERN_KEY_SEX));
                    }
                    if (externObject.has(EXTERN_KEY_VIP_TYPE)) {
                        userInfo.setVipType(externObject.optInt(EXTERN_KEY_VIP_TYPE));
                    }
                    if (externObject.has(EXTERN_KEY_CHAT_BUBBLE)) {
                        userInfo.setChatBubbleId(externObject.optInt(EXTERN_KEY_CHAT_BUBBLE));
                    }
                    if (externObject.has(EXTERN_KEY_VOICE_CARD_ID)) {
                        userInfo.setNameCardId(externObject.optInt(EXTERN_KEY_VOICE_CARD_ID));
                    }
                    if (externObject.has(KEY_COLORFUL_NAME_ID)) {
                        userInfo.setColorfulNameId(externObject.optInt(KEY_COLORFUL_NAME_ID));
                    }
                    if (externObject.has(EXTERN_KEY_NICKPENDANT)) {
                        userInfo.setNickPendantId(externObject.optInt(EXTERN_KEY_NICKPENDANT));
                    }
                    if (externObject.has(EXTERN_KEY_CAR)) {
                        userInfo.setCarId(externObject.optInt(EXTERN_KEY_CAR));
                    }
                    if (externObject.has(EXTERN_KEY_GIF_TYPE)) {
                        userInfo.setGifType(externObject.optInt(EXTERN_KEY_GIF_TYPE));
                    }
                    if (externObject.has(EXTERN_KEY_INTRO)) {
                        userInfo.setIntro(externObject.optString(EXTERN_KEY_INTRO));
                    }
                    if (externObject.has(EXTERN_KEY_USER_TYPE)) {
                        userInfo.setUserType(externObject.optInt(EXTERN_KEY_USER_TYPE));
                    }
                    if (externObject.has(EXTERN_KEY_HEADGEAR_ID)) {
                        userInfo.setHeadgearId(externObject.optInt(EXTERN_KEY_HEADGEAR_ID));
                    }
                    if (externObject.has(EXTERN_KEY_NEWUSER)) {
                        userInfo.setNewUser(externObject.optBoolean(EXTERN_KEY_NEWUSER));
                    }
                    if (externObject.has(EXTERN_KEY_MSG_BAN_TIME)) {
                        userInfo.setMessageBanTime(externObject.optLong(EXTERN_KEY_MSG_BAN_TIME));
                    }
                    if (externObject.has(KEY_JOIN_ROOM_TIPS)) {
                        userInfo.setCurrentIntoVoiceTips(externObject.optString(KEY_JOIN_ROOM_TIPS));
                    }
                    if (externObject.has(EXTERN_KEY_MSG_VIP_MSG_TYPE)) {
                        // Kept on the parser itself rather than on UserInfo.
                        vipMessageType = externObject.optInt(EXTERN_KEY_MSG_VIP_MSG_TYPE);
                    }
                    if (externObject.has(EXTERN_KEY_CONTRACT_LIST)) {
                        List<CacheUserContractInfo> contractList = new ArrayList<>();
                        String contractArr = externObject.optString(EXTERN_KEY_CONTRACT_LIST);
                        // An empty string leaves the contract list unset, while "[]" sets an empty
                        // list.
                        if (!TextUtils.isEmpty(contractArr)) {
                            JSONArray contracts = new JSONArray(contractArr);
                            for (int i = 0; i < contracts.length(); i++) {
                                // Each element is read as text and parsed again, so a non-object
                                // element throws; since setContractList runs only after the loop,
                                // that drops the whole list.
                                JSONObject contractObj = new JSONObject(contracts.optString(i));
                                CacheUserContractInfo contractInfo = new CacheUserContractInfo();

                                if (contractObj.has(EXTERN_KEY_CONTRACT_CREATE_TIME)) {
                                    contractInfo.setCreatTime(contractObj.optLong(EXTERN_KEY_CONTRACT_CREATE_TIME));
                                }

                                if (contractObj.has(EXTERN_KEY_CONTRACT_LEVEL)) {
                                    contractInfo.setContractLevel(contractObj.optInt(EXTERN_KEY_CONTRACT_LEVEL));
                                }

                                if (contractObj.has(EXTERN_KEY_CONTRACT_TYPE)) {
                                    contractInfo.setContractType(contractObj.optInt(EXTERN_KEY_CONTRACT_TYPE));
                                }

                                if (contractObj.has(EXTERN_KEY_CONTRACT_USER_ID)) {
                                    contractInfo.setToUserId(contractObj.optInt(EXTERN_KEY_CONTRACT_USER_ID));
                                }


                                // Relies on userId having been read earlier in this pass; with
                                // userId 5 and cl [{"ct":1,"l":2,"t":3,"uid":9}] the entry gets
                                // creatTime 1, level 2, type 3, toUserId 9 and userId 5.
                                contractInfo.setUserId(userInfo.getUserId());
                                contractList.add(contractInfo);
                            }
                            userInfo.setContractList(contractList);
                        }
                    }
                }
            }
        }catch (Exception e){
            // Catches every exception so construction always completes; fields set before the
            // failure stay in place.
            AppLogger.error("PaoJiaoRongYun", "RCUnilateralMessage：：创建消息失败："+e.getMessage());
        }
    }

}
