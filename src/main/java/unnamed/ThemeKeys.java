/*
 * Holds string keys grouped by screen area, such as chat, invisible state, messages, cp, mine,
 * voice and room, plus a few general colour and custom theme keys. Every string value is its
 * constant's name in lower case, so the values are unique because Java field names are. The class
 * only declares constants and nothing in it reads or maps them.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The class has no instance
 * fields, so any instance, INSTANCE included, carries no state.
 */
public final class ThemeKeys {

    /**
     * A shared instance for callers that want an object. Every member is static, so the class name
     * works just as well.
     */
    public static final ThemeKeys INSTANCE = new ThemeKeys();

    /**
     * Int constants whose values match their suffixes, 0 through 5.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;

    /**
     * Every field below is a compile-time constant, so Java copies its value into the code that
     * uses it. Editing a value takes effect only where that code is recompiled, and any data keyed
     * by the old string stops matching.
     */
    public static final String CT_CHAT_INPUT_BG = "ct_chat_input_bg";
    /**
     * The invisible-state keys share the ct_state_invisible_ prefix and mostly come in pairs, such
     * as big and small or open and close.
     */
    public static final String CT_STATE_INVISIBLE_IC_BIG = "ct_state_invisible_ic_big";
    public static final String CT_STATE_INVISIBLE_IC_SMALL = "ct_state_invisible_ic_small";
    public static final String CT_STATE_INVISIBLE_SWITCH_CLOSE = "ct_state_invisible_switch_close";
    public static final String CT_STATE_INVISIBLE_SWITCH_OPEN = "ct_state_invisible_switch_open";
    public static final String CT_STATE_INVISIBLE_BG = "ct_state_invisible_bg";
    /**
     * Tab icons are keyed as pairs ending in _select and _unselect, the same pattern the voice and
     * cp tab keys use below.
     */
    public static final String CT_MSG_TAB_ICON_SELECT = "ct_msg_tab_icon_select";//消息tab选中
    public static final String CT_MSG_TAB_ICON_UNSELECT = "ct_msg_tab_icon_unselect";//消息tab未选中

    public static final String CT_CP_SWITCH_SEX_FEMALE = "ct_cp_switch_sex_female";//切换女生
    public static final String CT_CP_SWITCH_SEX_MALE = "ct_cp_switch_sex_male";//切换男生
    public static final String CT_CP_ITEM_SELECT_DEFAULT = "ct_cp_item_select_default";//cp item 默认选择标示

    /**
     * Chat keys split into ct_chat_ic_ icon names and ct_color_chat_ names. Emotion is the only
     * chat icon with both a select and an unselect key.
     */
    public static final String CT_CHAT_IC_BACK = "ct_chat_ic_back";//返回
    public static final String CT_CHAT_IC_CAMERA = "ct_chat_ic_camera";
    public static final String CT_CHAT_IC_ALBUM = "ct_chat_ic_album";//相册
    public static final String CT_CHAT_IC_GIFT = "ct_chat_ic_gift";//礼物
    public static final String CT_CHAT_IC_TOPIC = "ct_chat_ic_topic";//话题
    public static final String CT_CHAT_IC_MIC = "ct_chat_ic_mic";//音频
    public static final String CT_CHAT_IC_EMOTION_SELECT = "ct_chat_ic_emotion_select";
    public static final String CT_CHAT_IC_EMOTION_UNSELECT = "ct_chat_ic_emotion_unselect";
    public static final String CT_CHAT_IC_MORE = "ct_chat_ic_more";
    public static final String CT_CHAT_IC_KEYBOARD = "ct_chat_ic_keyboard";//键盘
    public static final String CT_COLOR_CHAT_INPUT_DEFAULT = "ct_color_chat_input_default";
    public static final String CT_COLOR_CHAT_INPUT =  "ct_color_chat_input";
    public static final String CT_COLOR_CHAT_ITEM_SENDED =  "ct_color_chat_item_sended";
    public static final String CT_COLOR_CHAT_DURATION =  "ct_color_chat_duration";
    public static final String CT_COLOR_CHAT_ITEM_TIME =  "ct_color_chat_item_time";
    public static final String CT_COLOR_CHAT_NICK =  "ct_color_chat_nick";

    /**
     * The mine keys follow ct_mine_ic_ plus an item name, one key per entry. The tab and
     * background keys share the ct_mine_ prefix without the ic part.
     */
    public static final String CT_MINE_IC_HISTORY = "ct_mine_ic_history";
    public static final String CT_MINE_IC_ARROW = "ct_mine_ic_arrow"; //箭头
    public static final String CT_MINE_TAB_INVISIBLE_UNSELECT = "ct_mine_tab_invisible_unselect";//隐身未选中标示
    public static final String CT_MINE_TAB_INVISIBLE_SELECT = "ct_mine_tab_invisible_select";//隐身选中标示
    public static final String CT_MINE_BG = "ct_mine_bg";//个人主页背景
    public static final String CT_MINE_IC_EGG_MACHINE = "ct_mine_ic_egg_machine";//扭蛋机
    public static final String CT_MINE_IC_FOCUS = "ct_mine_ic_focus"; //我的关注
    public static final String CT_MINE_IC_NOBLE = "ct_mine_ic_noble"; //贵族
    public static final String CT_MINE_IC_MY_ROOM = "ct_mine_ic_my_room";//我的房间
    public static final String CT_MINE_IC_DECORATE_MALL = "ct_mine_ic_decorate_mall";//装扮商城
    public static final String CT_MINE_IC_WALLET = "ct_mine_ic_wallet"; //钱包
    public static final String CT_MINE_IC_MY_DECORATE = "ct_mine_ic_my_decorate"; //我的装扮
    public static final String CT_MINE_IC_FEEDBACK = "ct_mine_ic_feedback"; //意见反馈
    public static final String CT_MINE_IC_NOTIFY = "ct_mine_ic_notify";//消息通知
    public static final String CT_MINE_IC_SETTING = "ct_mine_ic_setting";//设置
    public static final String CT_MINE_IC_COPY_UID = "ct_mine_ic_copy_uid";//复制uid
    public static final String CT_MINE_IC_PARTNER = "ct_mine_ic_partner"; //搭子
    public static final String CT_MINE_IC_VISITOR = "ct_mine_ic_visitor";//最近访客
    public static final String CT_MINE_IC_VIP = "ct_mine_ic_vip";//VIP


    /**
     * The colour keys from here on mix areas such as apply, cp, moment, invisible state, mine, msg
     * and friend, rather than following one screen.
     */
    public static final String CT_COLOR_APPLY_NUM = "ct_color_apply_num";//申请提交数量色值
    public static final String CT_COLOR_APPLY_TEXT = "ct_color_apply_text";
    public static final String CT_COLOR_CP_SIGN = "ct_color_cp_sign";
    public static final String CT_COLOR_CP_ITEM_NICK = "ct_color_cp_item_nick";//cp item昵称
    /**
     * This key and the room page key further down spell colot, and the value keeps that spelling.
     * It therefore matches only the exact string ct_colot_home_tab_unselect, not a ct_color_ form.
     */
    public static final String CT_COLOT_HOME_TAB_UNSELECT = "ct_colot_home_tab_unselect";
    public static final String CT_COLOR_CP_ITEM_AGE = "ct_color_cp_item_age";
    public static final String CT_COLOR_MOMENT = "ct_color_moment";//动态
    /**
     * These keys spell invisiable, while the ct_state_ keys above use invisible, so the two
     * spellings are separate strings and never match each other.
     */
    public static final String CT_COLOR_STATE_INVISIABLE = "ct_color_state_invisiable"; //隐身
    public static final String CT_COLOR_STATE_INVISIABLE_LIGHT = "ct_color_state_invisiable_light";
    public static final String CT_COLOR_CP_MATCH = "ct_color_cp_match";
    /**
     * Each smoth key has a light variant alongside a base key, like the state_invisiable pair
     * above.
     */
    public static final String CT_COLOR_SMOTH_INVISIABLE_LIGHT = "ct_color_smoth_invisiable_light"; //平滑隐身
    public static final String CT_COLOR_STATE_INVISIABLE_ITEM_TITLE = "ct_color_state_invisiable_item_title"; //隐身item title
    public static final String CT_COLOR_STATE_INVISIABLE_ITEM_SUBTITLE = "ct_color_state_invisiable_item_subtitle"; //隐身item subtitle
    public static final String CT_COLOR_SMOTH_INVISIABLE = "ct_color_smoth_invisiable"; //平滑隐身
    public static final String CT_COLOR_MINE_HEAD_RING = "ct_color_mine_head_ring"; //我的头像边框色
    public static final String CT_COLOR_MINE_ID = "ct_color_mine_id";//个人id
    public static final String CT_COLOR_MINE_NICK = "ct_color_mine_nick";//个人昵称
    public static final String CT_COLOR_MSG_TIP_BG = "ct_color_msg_tip_bg";//提示背景
    public static final String CT_COLOR_MSG_TIP_TEXT = "ct_color_msg_tip_text";//提示文字
    public static final String CT_COLOR_MSG_ALL = "ct_color_msg_all";//全部
    public static final String CT_COLOR_FRIEND = "ct_color_friend";//好友
    public static final String CT_COLOR_MINE_ITEM_SUB_TEXT = "ct_color_mine_item_sub_text";
    public static final String CT_COLOR_MINE_ITEM_TEXT = "ct_color_mine_item_text";

    /**
     * Message keys mix icon names with ic, a background, two moment area parts and three cp
     * buttons, all under the ct_msg_ prefix.
     */
    public static final String CT_MSG_ITEM_IC_CP = "ct_msg_item_ic_cp";//消息cp icon
    public static final String CT_MSG_IC_ADD_FRIEND = "ct_msg_ic_add_friend";
    public static final String CT_MSG_IC_FILTER = "ct_msg_ic_filter";//过滤
    public static final String CT_MSG_IC_CLEAR = "ct_msg_ic_clear";//清除
    public static final String CT_MSG_IC_CLEAR_UNABLE = "ct_msg_ic_clear_unable";//清除禁用
    public static final String CT_MSG_BG = "ct_msg_bg";//消息背景
    public static final String CT_MSG_MOMENT_ARROW = "ct_msg_moment_arrow";//动态区域箭头
    public static final String CT_MSG_MOMENT_BG = "ct_msg_moment_bg";//动态区域背景
    public static final String CT_MSG_BTN_CP_APPLY = "ct_msg_btn_cp_apply";//协议cp
    public static final String CT_MSG_BTN_CP_RELEATION = "ct_msg_btn_cp_releation";//CP关系列表
    public static final String CT_MSG_BTN_CP_EX = "ct_msg_btn_cp_ex";//cp交换

    /**
     * Per-item message colour keys, laid out in parallel with the chat colour keys: nick, content,
     * count and time.
     */
    public static final String CT_COLOR_MSG_ITEM_NICK = "ct_color_msg_item_nick";//消息item名称
    public static final String CT_COLOR_MSG_ITEM_CONTENT = "ct_color_msg_item_content";
    public static final String CT_COLOR_MSG_ITEM_CP_NUM = "ct_color_msg_item_cp_num";//cp消息数量颜色
    public static final String CT_COLOR_MSG_ITEM_TIME = "ct_color_msg_item_time";//消息时间
    /**
     * 语音房间房间背景
     */
    public static final String CT_VOICE_ITEM_ROOM_BG = "ct_voice_item_room_bg";
    /**
     * Voice keys cover the page background, room item parts, toolbar icons and the selected and
     * unselected tab icons, all under ct_voice_.
     */
    public static final String CT_VOICE_BG = "ct_voice_bg";
    public static final String CT_VOICE_ITEM_ROOM_LOCK = "ct_voice_item_room_lock";
    public static final String CT_VOICE_IC_SEARCH = "ct_voice_ic_search";//搜索房间
    public static final String CT_VOICE_IC_RANK = "ct_voice_ic_rank";//房间排行
    public static final String CT_VOICE_IC_CREATE_ROOM = "ct_voice_ic_create_room";//创建房间
    public static final String CT_VOICE_IC_ROOM_FOOT = "ct_voice_ic_room_foot";//房间底部icon
    public static final String CT_VOICE_TAB_ICON_SELECT = "ct_voice_tab_icon_select";//选中图标
    public static final String CT_VOICE_TAB_ICON_UNSELECT = "ct_voice_tab_icon_unselect";//未选中图标

    public static final String CT_CP_BG = "ct_cp_bg";//cp背景
    public static final String CT_CP_TAB_ICON_SELECT = "ct_cp_tab_icon_select";//选中图标
    public static final String CT_CP_TAB_ICON_UNSELECT = "ct_cp_tab_icon_unselect";//未选中图标

    /**
     * This selected-state key pairs with CT_COLOT_HOME_TAB_UNSELECT further up. Likewise, the room
     * page select key below pairs with the colot key beside it.
     */
    public static final String CT_COLOR_HOME_TAB_SELECT = "ct_color_home_tab_select";//房间选中颜色

    public static final String CT_COLOT_ROOM_PAGE_UNSELECT = "ct_colot_room_page_unselect";
    public static final String CT_COLOR_ROOM_PAGE_SELECT = "ct_color_room_page_select";

    /**
     * Room item colour keys all start with ct_color_room_item_. owner_sex and online_num sit apart
     * from the rest but use the same prefix.
     */
    public static final String CT_COLOR_ROOM_ITEM_TAG = "ct_color_room_item_tag";
    public static final String CT_COLOR_ROOM_ITEM_VOICE_TAG_TEXT = "ct_color_room_item_voice_tag_text";
    public static final String CT_COLOR_ROOM_ITEM_ONLINE = "ct_color_room_item_online";
    public static final String CT_COLOR_ROOM_ITEM_NAME = "ct_color_room_item_name";

    public static final String CT_COLOR_ROOM_ITEM_OWNER_SEX = "ct_color_room_item_owner_sex";
    public static final String CT_COLOR_ROOM_ITEM_ONLINE_NUM = "ct_color_room_item_online_num";

    /**
     * From here on the keys drop the ct_ prefix: three general colour names followed by three
     * custom theme entries.
     */
    public static final String COLOR_PRIMARY = "color_primary";
    public static final String COLOR_OTHER = "color_other";

    public static final String COLOR_SECONDARY = "color_secondary";
    /**
     * custom_theme_config_data begins with the full text of custom_theme_config. A prefix or
     * startsWith match on the config key therefore also catches the data key, while an exact match
     * tells them apart.
     */
    public static final String CUSTOM_THEME_CONFIG = "custom_theme_config";
    public static final String CUSTOM_THEME_CONFIG_DATA = "custom_theme_config_data";
    public static final String CUSTOM_THEME_ID = "custom_theme_id";
}
