/*
 * Builds a list of UserInfo records from a JSON string's message_extern field. The first record is
 * the sender and the rest are the receivers. The constructor reads message_extern as a JSON array.
 * Failing that, it parses it as a single object and wraps it in a one-element array. It copies
 * each known key present onto a new UserInfo, and a nested contract object becomes contract info
 * through RoomMessageManager. JSON or state errors are logged, leaving userInfos null or holding
 * the records built before the failure.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the user list under "message_extern"; the first entry is the sender,
 * the remaining entries are the receivers.
 */
public class MultilateralMessage
{
	private final static String KEY_MESSAGE_EXTERN = "message_extern";
	public static final String EXTERN_KEY_USER_ID = "userId";
	public static final String EXTERN_KEY_SURFING = "surfing";
	public static final String EXTERN_KEY_NICK_NAME = "nickName";
	public static final String EXTERN_KEY_CHAT_BUBBLE = "chatBubbleId";
	public static final String EXTERN_KEY_NICK_PENDANT = "nickPendantId";
	public static final String EXTERN_KEY_VIP_TYPE = "vipType";
	public static final String EXTERN_KEY_VIP_STATE = "vipState";
	public static final String EXTERN_KEY_VOICE_CARD_ID = "nameCardId";
	public static final String EXTERN_KEY_HEAD_PIC = "headPic";
	public static final String EXTERN_KEY_LEVEL_LIST = "passLevelList";
	public static final String EXTERN_KEY_BIRTHDAY = "birthday";
	public static final String EXTERN_KEY_SEX = "sex";
	public static final String EXTERN_KEY_CAR = "carId";
	public static final String EXTERN_KEY_HEAD_GEAR = "headgearId";
	public static final String EXTERN_KEY_INTRO = "intro";
	public static final String EXTERN_KEY_NEWUSER = "newUser";

	/**
	 * Single-letter keys inside the nested contract object.
	 */
	private final static String KEY_CONTRACT = "c";
	private final static String KEY_CONTRACT_TYPE = "t";             // 契约的类型
	private final static String KEY_CONTRACT_NICK_NAME = "n";        // 契约的昵称
	private final static String KEY_CONTRACT_HEAD_PIC = "h";         // 契约的头像

	/**
	 * Read from every entry; rlRank keeps the value from the last entry that has it.
	 */
	private final static String KEY_RL_RANK = "rLRank";

	/**
	 * Null when message_extern is missing or empty or parsing failed before the list was created.
	 */
	public List<UserInfo> userInfos;        // 用户信息
	/**
	 * Stays 0 unless some entry carries rLRank.
	 */
	public int rlRank; //排名

	public MultilateralMessage(String messageExtern)
	{
		try
		{
			// Malformed input throws JSONException, which the outer catch logs.
			JSONObject jsonObject = new JSONObject(messageExtern);
			if (jsonObject.has(KEY_MESSAGE_EXTERN))
			{
				String externJson = jsonObject.optString(KEY_MESSAGE_EXTERN);
				// An empty value returns early with userInfos still null.
				if (TextUtils.isEmpty(externJson))
				{
					return;
				}

				JSONArray externArray;
				// An array is tried first; on any failure the text is reparsed as one object, so
				// {"userId":5} yields a single entry. If that also fails, the JSONException
				// reaches the outer catch.
				try
				{
					externArray = new JSONArray(externJson);
				}
				catch (Throwable e)
				{
					JSONObject externObject = new JSONObject(externJson);
					externArray = new JSONArray();
					externArray.put(externObject);
				}

				userInfos = new ArrayList<>();
				for (int i = 0; i < externArray.length(); i++)
				{
					// A non-object element throws and abandons the remaining entries, keeping the
					// ones already added.
					jsonObject = externArray.getJSONObject(i);
					UserInfo userInfo = new UserInfo();
					// Each field is set only when its key is present, so absent keys keep
					// UserInfo's defaults. opt getters coerce, so "12" reads as 12 for optInt and
					// an unparsable value falls back to 0.
					if (jsonObject.has(EXTERN_KEY_USER_ID))
					{
						userInfo.setUserId(jsonObject.optInt(EXTERN_KEY_USER_ID));
					}
					if (jsonObject.has(EXTERN_KEY_SURFING))
					{
						userInfo.setSurfing(jsonObject.optInt(EXTERN_KEY_SURFING));
					}
					if (jsonObject.has(EXTERN_KEY_NICK_NAME))
					{
						userInfo.setNickName(jsonObject.optString(EXTERN_KEY_NICK_NAME));
					}
					if (jsonObject.has(EXTERN_KEY_CHAT_BUBBLE))
					{
						userInfo.setChatBubbleId(jsonObject.optInt(EXTERN_KEY_CHAT_BUBBLE));
					}
					if (jsonObject.has(EXTERN_KEY_NICK_PENDANT))
					{
						userInfo.setNickPendantId(jsonObject.optInt(EXTERN_KEY_NICK_PENDANT));
					}
					if (jsonObject.has(EXTERN_KEY_VIP_TYPE))
					{
						userInfo.setVipType(jsonObject.optInt(EXTERN_KEY_VIP_TYPE));
					}
					if (jsonObject.has(EXTERN_KEY_VIP_STATE))
					{
						userInfo.setVipState(jsonObject.optBoolean(EXTERN_KEY_VIP_STATE));
					}
					if (jsonObject.has(EXTERN_KEY_VOICE_CARD_ID))
					{
						userInfo.setNameCardId(jsonObject.optInt(EXTERN_KEY_VOICE_CARD_ID));
					}
					if(jsonObject.has(EXTERN_KEY_HEAD_PIC))
					{
						userInfo.setHeadPic(jsonObject.optString(EXTERN_KEY_HEAD_PIC));
					}
					if (jsonObject.has(EXTERN_KEY_LEVEL_LIST))
					{
						// optString yields JSON text even when the value is an array, and
						// GsonUtils parses that text into the level list.
						String json = jsonObject.optString(EXTERN_KEY_LEVEL_LIST);
						if (!TextUtils.isEmpty(json))
						{
							userInfo.setLevelList(GsonUtils.fromJsonArray(json, UserLevelBean.class));
						}
					}
					if (jsonObject.has(EXTERN_KEY_BIRTHDAY))
					{
						userInfo.setBirthday(jsonObject.optLong(EXTERN_KEY_BIRTHDAY));
					}
					if (jsonObject.has(EXTERN_KEY_SEX))
					{
						userInfo.setSex(jsonObject.optInt(EXTERN_KEY_SEX));
					}
					if (jsonObject.has(EXTERN_KEY_CAR))
					{
						userInfo.setCarId(jsonObject.optInt(EXTERN_KEY_CAR));
					}
					if (jsonObject.has(EXTERN_KEY_HEAD_GEAR))
					{
						userInfo.setHeadgearId(jsonObject.optInt(EXTERN_KEY_HEAD_GEAR));
					}
					if(jsonObject.has(EXTERN_KEY_INTRO))
					{
						userInfo.setIntro(jsonObject.optString(EXTERN_KEY_INTRO));
					}
					if(jsonObject.has(EXTERN_KEY_NEWUSER))
					{
						userInfo.setNewUser(jsonObject.optBoolean(EXTERN_KEY_NEWUSER));
					}
					if (jsonObject.has(KEY_CONTRACT))
					{
						// Works whether the contract value is a nested object or a string holding
						// JSON. A missing subkey leaves type 0 or the name or picture null.
						String json = jsonObject.optString(KEY_CONTRACT);
						if (!TextUtils.isEmpty(json))
						{
							JSONObject contract = new JSONObject(json);
							int type = 0;
							String contractNickName = null, contractHeadPic = null;
							if (contract.has(KEY_CONTRACT_TYPE))
							{
								type = contract.optInt(KEY_CONTRACT_TYPE);
							}
							if (contract.has(KEY_CONTRACT_NICK_NAME))
							{
								contractNickName = contract.optString(KEY_CONTRACT_NICK_NAME);
							}
							if (contract.has(KEY_CONTRACT_HEAD_PIC))
							{
								contractHeadPic = contract.optString(KEY_CONTRACT_HEAD_PIC);
							}

							// The userInfo passed here already holds every field read above for
							// this entry.
							userInfo.setContractInfo(RoomMessageManager.buildContractInfo(userInfo, type, contractNickName, contractHeadPic));
						}
					}
					if (jsonObject.has(KEY_RL_RANK))
					{
						this.rlRank = jsonObject.optInt(KEY_RL_RANK);
					}

					userInfos.add(userInfo);
				}
			}
		}
		catch (JSONException | IllegalStateException e)
		{
			AppLogger.log("AppRongYun", "RCMultilateralMessage：创建消息失败：" + e.getMessage());
		}
	}

	/**
	 * 获取消息的接收者
	 */
	public List<UserInfo> getReceivers()
	{
		// Returns a subList view backed by userInfos. A single entry yields an empty list, and no
		// entries yield null.
		return userInfos == null || userInfos.size() == 0 ? null : userInfos.subList(1, userInfos.size());
	}

	/**
	 * 获取消息的发送者
	 */
	public UserInfo getSender()
	{
		// Null when nothing was parsed.
		return userInfos == null || userInfos.size() == 0 ? null : userInfos.get(0);
	}
}
