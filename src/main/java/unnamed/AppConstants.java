/*
 * Gathers the app's fixed values in one place. These are log tags and log switch strings, numeric
 * codes grouped by kind, configuration keys, request names, numeric limits, event suffixes and
 * string category ids. Nothing here holds state or runs code: each interface field is implicitly
 * public static final and each nested interface implicitly static, so callers read values as
 * AppConstants.Group.NAME. Int and String constants are inlined into the code that uses them at
 * compile time, so a changed value only reaches classes recompiled against it. Several groups
 * reuse the same number or text, so a bare value means something only alongside its group.
 */
package unnamed;

/**
 * Only constant fields and nested interfaces are declared, so there is no instance to create and
 * no method to call. A class that implements this interface can name the top-level constants and
 * the group names without the AppConstants prefix, though members inside a group still need the
 * group name.
 */
public interface AppConstants {

    /**
     * The two suffixes begin with a hyphen and differ only in their final digit, so appending one
     * needs no separator of its own: "abc" + CODE_SUFFIX_A gives "abc-8" and "abc" + CODE_SUFFIX_B
     * gives "abc-9". When both operands are constants, the compiler folds the concatenation into a
     * single string.
     */
    String CODE_SUFFIX_A = "-8";
    String CODE_SUFFIX_B = "-9";
    /**
     * The value carries no unit and no bound direction by itself. Whether ten means at most ten or
     * fewer than ten depends on the comparison written where it is read, so check each comparison
     * before changing the number.
     */
    int RETRY_LIMIT = 10;

    // ===== 日志标签 =====
    interface LogTags {
        /**
         * Most tags end in an underscore, and SPLASH_ACTIVITY ends in two, so text appended
         * directly stays visibly apart from the tag, as AUDIO_ROOM + "join" gives
         * "AudioRoom_join". OKHTTP has no trailing separator, so anything appended to it runs
         * straight on.
         */
        String AUDIO_ROOM = "AudioRoom_";
        String RECHARGE = "Recharge_";
        String OKHTTP = "OkHttp";
        String SPLASH_ACTIVITY = "SplashActivity__";
    }

    /**
     * Each name states its own value, and 7 and 8 are skipped, so the group jumps from TYPE_6 to
     * TYPE_9. These are bare ints, so the compiler accepts any int where one of them is expected,
     * and a value outside this list passes unnoticed until it is compared.
     */
    interface TypeCodes {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_9 = 9;
        int TYPE_10 = 10;
    }

    /**
     * Each member's value matches the number in its name and no two members share a value, so all
     * of them can appear together as case labels in one switch. The numbering has wide gaps, for
     * example nothing between 17 and 23 or between 47 and 94.
     */
    interface ResponseCodes {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_10 = 10;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_25 = 25;
        int CODE_37 = 37;
        int CODE_42 = 42;
        int CODE_45 = 45;
        int CODE_46 = 46;
        int CODE_47 = 47;
        int CODE_94 = 94;
        int CODE_100 = 100;
        int CODE_101 = 101;
        int CODE_106 = 106;
        int CODE_107 = 107;
        int CODE_110 = 110;
        int CODE_111 = 111;
        int CODE_112 = 112;
        int CODE_121 = 121;
        int CODE_122 = 122;
        int CODE_124 = 124;
    }

    /**
     * This is the only group that starts at zero. Java gives zero to an int field or array element
     * that was never assigned, so an unset int already equals TYPE_0 and cannot be told apart from
     * a real TYPE_0 by value alone.
     */
    interface ChatMessageType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
    }

    /**
     * The TYPE_ members repeat the names and values of TypeCodes one for one, while 11 to 14
     * switch to CODE_ names. Both groups are plain ints, so GiftType.TYPE_3 == TypeCodes.TYPE_3 is
     * true, and nothing in the types keeps one group's values out of code written for the other.
     */
    interface GiftType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_9 = 9;
        int TYPE_10 = 10;
        /**
         * CODE_11 to CODE_14 continue from TYPE_10 without a gap, so 9 through 14 form one
         * unbroken run at the top of the group while 7 and 8 stay absent.
         */
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
    }

    /**
     * The three values are widely spaced. A range test such as mode >= MODE_1 && mode <= MODE_110
     * would also accept every number from 2 to 96 and from 98 to 109, so compare with == against
     * each member when only these three are meant.
     */
    interface ModeCodes {
        int MODE_1 = 1;
        int MODE_97 = 97;
        int MODE_110 = 110;
    }

    /**
     * The six values run without a gap from 1 to 6, so a bounds check from TYPE_1 to TYPE_6 covers
     * exactly these members. A value added outside that run would fall beyond any such check.
     */
    interface PlatformType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
    }

    /**
     * Values here overlap other groups: CODE_13 equals ItemType.CODE_13 and ResponseCodes.CODE_13,
     * and CODE_2 equals ResponseCodes.CODE_2. A logged or stored number therefore needs its group
     * recorded beside it to be read back correctly.
     */
    interface RoomType {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_16 = 16;
        int CODE_19 = 19;
        int CODE_20 = 20;
    }

    interface ItemType {
        /**
         * This is the group's only member, so a check against ItemType reduces to one equality
         * test with 13.
         */
        int CODE_13 = 13;
    }

    /**
     * The run covers 102 to 109 but skips 107, so looping over that numeric range would visit one
     * number with no constant here.
     */
    interface ChannelType {
        int CODE_102 = 102;
        int CODE_103 = 103;
        int CODE_104 = 104;
        int CODE_105 = 105;
        int CODE_106 = 106;
        int CODE_108 = 108;
        int CODE_109 = 109;
    }

    /**
     * The five values are scattered: 7, 8, 9, 11 and 15. Because 10 and 12 to 14 are absent,
     * neighbouring numbers cannot be assumed to belong to this group.
     */
    interface LoginType {
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_11 = 11;
        int CODE_15 = 15;
    }

    /**
     * The negatives come first, running from -1 down to -16, then zero, then positives in
     * ascending order from 98 up to 280001. Keeping a new code in its numeric place keeps equal
     * values next to each other, where they are easy to see.
     */
    interface ServerErrorCodes {
        /**
         * Exactly eight members are negative, so a test code < 0 selects CODE_NEG_1 through
         * CODE_NEG_16 and nothing else in the group. There is no constant for -14, so that number
         * would pass such a test without matching any member.
         */
        int CODE_NEG_1 = -1;
        int CODE_NEG_9 = -9;
        int CODE_NEG_10 = -10;
        int CODE_NEG_11 = -11;
        int CODE_NEG_12 = -12;
        int CODE_NEG_13 = -13;
        int CODE_NEG_15 = -15;
        int CODE_NEG_16 = -16;
        /**
         * CODE_0 is zero, the value of an int field that was never assigned, so such a field
         * already equals CODE_0 before anything is stored in it.
         */
        int CODE_0 = 0;
        int CODE_98 = 98;
        int CODE_99 = 99;
        /**
         * The three-digit codes 600 to 603 and 615 to 617 leave 604 to 614 without names, so a
         * range test from CODE_600 to CODE_617 would also accept those eleven numbers.
         */
        int CODE_600 = 600;
        int CODE_601 = 601;
        int CODE_602 = 602;
        int CODE_603 = 603;
        int CODE_615 = 615;
        int CODE_616 = 616;
        int CODE_617 = 617;
        int CODE_10003 = 10003;
        int CODE_10010 = 10010;
        int CODE_10022 = 10022;
        int CODE_10026 = 10026;
        int CODE_20002 = 20002;
        int CODE_20009 = 20009;
        int CODE_20019 = 20019;
        int CODE_20020 = 20020;
        int CODE_20021 = 20021;
        int CODE_20022 = 20022;
        int CODE_20025 = 20025;
        int CODE_20029 = 20029;
        int CODE_20031 = 20031;
        int CODE_20040 = 20040;
        int CODE_20041 = 20041;
        int CODE_20042 = 20042;
        int CODE_20045 = 20045;
        int CODE_20048 = 20048;
        int CODE_20060 = 20060;
        int CODE_20070 = 20070;
        int CODE_20071 = 20071;
        int CODE_20075 = 20075;
        int CODE_20078 = 20078;
        int CODE_20081 = 20081;
        int CODE_20082 = 20082;
        int CODE_20083 = 20083;
        int CODE_20084 = 20084;
        int CODE_20085 = 20085;
        int CODE_20086 = 20086;
        int CODE_30004 = 30004;
        int CODE_30005 = 30005;
        int CODE_30006 = 30006;
        int CODE_30007 = 30007;
        int CODE_30010 = 30010;
        int CODE_30012 = 30012;
        int CODE_30013 = 30013;
        int CODE_30014 = 30014;
        int CODE_30015 = 30015;
        int CODE_30016 = 30016;
        int CODE_30018 = 30018;
        int CODE_30020 = 30020;
        int CODE_30021 = 30021;
        int CODE_30022 = 30022;
        int CODE_30023 = 30023;
        int CODE_40004 = 40004;
        int CODE_40005 = 40005;
        int CODE_40006 = 40006;
        int CODE_40010 = 40010;
        int CODE_40011 = 40011;
        int CODE_40015 = 40015;
        int CODE_40016 = 40016;
        int CODE_40017 = 40017;
        int CODE_40029 = 40029;
        int CODE_40031 = 40031;
        int CODE_40032 = 40032;
        int CODE_40034 = 40034;
        int CODE_40041 = 40041;
        int CODE_40042 = 40042;
        int CODE_40044 = 40044;
        int CODE_40045 = 40045;
        /**
         * This holds the same value as CODE_40045, so the two names compare equal and either can
         * be used in a test. A switch cannot list both as case labels, because Java rejects
         * duplicate case constants at compile time.
         */
        int CODE_40045_ALT = 40045;
        int CODE_40046 = 40046;
        int CODE_40055 = 40055;
        int CODE_40056 = 40056;
        int CODE_40068 = 40068;
        int CODE_40070 = 40070;
        int CODE_40072 = 40072;
        int CODE_40073 = 40073;
        int CODE_40074 = 40074;
        int CODE_40075 = 40075;
        int CODE_40076 = 40076;
        int CODE_40077 = 40077;
        int CODE_40078 = 40078;
        int CODE_40079 = 40079;
        int CODE_40080 = 40080;
        int CODE_40082 = 40082;
        int CODE_40083 = 40083;
        int CODE_40084 = 40084;
        int CODE_40094 = 40094;
        int CODE_40097 = 40097;
        int CODE_41003 = 41003;
        int CODE_41004 = 41004;
        int CODE_42004 = 42004;
        int CODE_49001 = 49001;
        int CODE_49002 = 49002;
        int CODE_49003 = 49003;
        int CODE_60003 = 60003;
        int CODE_60004 = 60004;
        int CODE_60011 = 60011;
        int CODE_60017 = 60017;
        int CODE_60021 = 60021;
        int CODE_60022 = 60022;
        int CODE_60023 = 60023;
        int CODE_60024 = 60024;
        int CODE_60025 = 60025;
        int CODE_60026 = 60026;
        /**
         * The same rule holds for the other _ALT members in this block. CODE_60026_ALT,
         * CODE_60031_ALT, CODE_60032_ALT, CODE_60038_ALT and CODE_60039_ALT each equal the member
         * just before them, so only one name of each pair can label a case in a single switch.
         */
        int CODE_60026_ALT = 60026;
        int CODE_60031 = 60031;
        int CODE_60031_ALT = 60031;
        int CODE_60032 = 60032;
        int CODE_60032_ALT = 60032;
        int CODE_60033 = 60033;
        int CODE_60038 = 60038;
        int CODE_60038_ALT = 60038;
        int CODE_60039 = 60039;
        int CODE_60039_ALT = 60039;
        int CODE_60047 = 60047;
        int CODE_60051 = 60051;
        int CODE_60052 = 60052;
        int CODE_60053 = 60053;
        int CODE_60054 = 60054;
        int CODE_60055 = 60055;
        int CODE_60060 = 60060;
        int CODE_70003 = 70003;
        int CODE_70004 = 70004;
        int CODE_70005 = 70005;
        int CODE_90004 = 90004;
        int CODE_90007 = 90007;
        int CODE_90010 = 90010;
        int CODE_90011 = 90011;
        int CODE_90012 = 90012;
        int CODE_90013 = 90013;
        int CODE_90014 = 90014;
        int CODE_90015 = 90015;
        /**
         * The six-digit codes still fit well inside int, whose largest value is 2147483647. The
         * largest member here, CODE_280001, leaves ample room, so these codes need no long type.
         */
        int CODE_120003 = 120003;
        int CODE_130003 = 130003;
        int CODE_130004 = 130004;
        int CODE_130006 = 130006;
        int CODE_130008 = 130008;
        int CODE_130012 = 130012;
        int CODE_160002 = 160002;
        int CODE_160003 = 160003;
        int CODE_160004 = 160004;
        int CODE_180001 = 180001;
        int CODE_180010 = 180010;
        int CODE_180020 = 180020;
        int CODE_180030 = 180030;
        int CODE_180040 = 180040;
        int CODE_200006 = 200006;
        int CODE_200007 = 200007;
        int CODE_210002 = 210002;
        /**
         * This equals CODE_210002 and is the last such pair in the group, with the same limit: one
         * switch can carry only one of the two names as a case label.
         */
        int CODE_210002_ALT = 210002;
        int CODE_210003 = 210003;
        int CODE_210004 = 210004;
        int CODE_210005 = 210005;
        int CODE_220002 = 220002;
        int CODE_220007 = 220007;
        int CODE_220008 = 220008;
        int CODE_280001 = 280001;
    }

    /**
     * Two int members sit among string keys written in lower snake_case. GOODS_SHOP, GOODS_WALL
     * and LEVEL hold the same text here as in ApiPaths, so the string alone does not show which
     * group a value came from.
     */
    interface ConfigKeys {
        /**
         * A switch on a String needs String case labels and a switch on an int needs int ones, so
         * CODE_1 and CODE_4 cannot share a switch with the string keys of this group.
         */
        int CODE_1 = 1;
        int CODE_4 = 4;
        String GOODS_SHOP = "goods_shop";
        String VOICE_TYPE_V3_SECTION = "voice_type_v3_section";
        String BANNER = "banner";
        String RECHARGE_ANDROID = "recharge_android";
        String GLOBAL = "global";
        String VOICE_RANDOM_V2 = "voice_random_v2";
        String APP_ANDROID = "app_android";
        String GOODS = "goods";
        String GIFT = "gift";
        String GOODS_LOCK = "goods_lock";
        String TALK = "talk";
        String LIST_SWITCH = "list_switch";
        String EMOTICON_LIST = "emoticon_list";
        String ENTRANCE = "entrance";
        String BANNER_INTEGRAL = "banner_integral";
        String GOODS_CAST_LIST = "goods_cast_list";
        String LEVEL = "level";
        String LUCKY_HOUSE = "lucky_house";
        String NOBILITY_LEVEL = "nobility_level";
        String GOODS_WALL = "goods_wall";
        String BACKGROUND = "background";
        String LABEL = "label";
        String VOICE_CLASSIFY = "voice_classify";
        String FACE = "face";
        String GOLD_SHOP = "gold_shop";
        String NOBLE_EMOTICON = "noble_emoticon";
        String COMPOSE_SHOP = "compose_shop";
        String TURNTABLE_ROOM_CONTEXT = "turntable_room_context";
        String GOLD_SHOP_SECTION = "gold_shop_section";
        String WT_SHOW_GOODS_UPDATE = "wt_show_goods_update";
        String RECHARGE_PLATFORM_CONFIG = "recharge_platform_config";
        String TARGET_URL = "target_url";
        String RECHARGE_FAQ = "recharge_faq";
        String VIRTUAL_SEGMENT = "virtual_segment";
        String CONTRACT = "contract";
        String GIFT_SECTION = "gift_section";
        String BANNER_SIGN = "banner_sign";
        String GOODS_ATTR = "goods_attr";
        String BATTLE_RESOURCE_INFO = "battle_resource_info";
        String GAME = "game";
        String BATTLE_LEVEL_REWARD = "battle_level_reward";
        String BATTLE_PACKAGE_PREVIEW = "battle_package_preview";
        /**
         * V_VIP is a prefix of V_VIP_DETAILS, V_VIP_RENEWAL and V_VIP_SERVE, so
         * "v_vip_serve".startsWith(V_VIP) is true. An exact key lookup must use equals, or all
         * four would match.
         */
        String V_VIP_DETAILS = "v_vip_details";
        String V_VIP_RENEWAL = "v_vip_renewal";
        String V_VIP_SERVE = "v_vip_serve";
        String V_VIP = "v_vip";
        String FRIEND_GROUP_PIC_NEW = "friend_group_pic_new";
        String ROOM_STYLE = "room_style";
        String ROOM_STYLE_SHOP = "room_style_shop";
        String VALID_SCENE_CONFIG = "valid_scene_config";
        String ROCKET = "rocket";
        String VIP_SCORE_CONFIG = "vip_score_config";
    }

    // ===== LOG 开关字符串 =====
    interface LogSettings {
        /**
         * Both switch strings are PRINT_LOG followed by a colon and a lowercase boolean word, so
         * PRINT_LOG + ":" + true builds exactly PRINT_LOG_TRUE. Splitting either one on the colon
         * yields PRINT_LOG and a word that Boolean.parseBoolean turns back into true or false.
         */
        String PRINT_LOG_TRUE = "PrintLog:true";
        String PRINT_LOG_FALSE = "PrintLog:false";
        String PRINT_LOG = "PrintLog";
        /**
         * This is the text of LogTags.AUDIO_ROOM without its trailing underscore.
         * "AudioRoom".equals("AudioRoom_") is false, so the two cannot be swapped where exact text
         * is compared.
         */
        String AUDIO_ROOM = "AudioRoom";
    }

    /**
     * Both limits fit in an int, but their products do not always. LIMIT_50000 * LIMIT_50000 is
     * 2500000000, which is above Integer.MAX_VALUE of 2147483647, so in int arithmetic it wraps to
     * -1794967296 unless one operand is first widened to long.
     */
    interface LimitConfig {
        int LIMIT_6000 = 6000;
        int LIMIT_50000 = 50000;
    }

    /**
     * LIMIT_1024 is 2 to the 10th, and LIMIT_1048576 is 1024 * 1024, or 2 to the 20th. Multiplying
     * the larger by 2048 reaches 2 to the 31st, one past Integer.MAX_VALUE, which wraps to
     * Integer.MIN_VALUE in int arithmetic.
     */
    interface SizeLimits {
        int LIMIT_200 = 200;
        int LIMIT_1024 = 1024;
        int LIMIT_1048576 = 1048576;
        /**
         * This has the same value as LIMIT_200, so comparisons against either give identical
         * results until one of the two is changed on its own.
         */
        int LIMIT_200_ALT = 200;
    }

    /**
     * Every suffix starts with an underscore and is upper case, so appending one to a key gives
     * "42" + CALL_USER = "42_CALL_USER". WAR_ORDER also ends with an underscore, leaving a
     * separator for one more part, as in "42" + WAR_ORDER + "7" = "42_WAR_ORDER_7".
     */
    interface EventSuffixes {
        String CONFESSION_GIFT = "_CONFESSION_GIFT";
        String CALL_USER = "_CALL_USER";
        String CLICK_STAR_GIFT = "_CLICK_STAR_GIFT";
        String WAR_ORDER = "_WAR_ORDER_";
    }

    /**
     * The constant names are upper snake case, but the texts mix snake_case, camelCase, digit-led
     * forms and one file name. Strings compare by exact characters, so changing the case or a
     * separator in any text gives a different value for every comparison against it.
     */
    interface ApiPaths {
        String APPLY_ROOM_TAG = "applyRoomTag";
        String LUCK_ACT = "luck_act";
        String LEVEL = "level";
        String LIKE = "like";
        String RANK_RULE = "rankRule";
        String BILL_H5 = "billH5";
        String REFRESH_ORGAN_TOKEN = "refresh_organ_token";
        String VOICE_WELCOME = "voice_welcome";
        String MALL_DESC = "mallDesc";
        String MY_VISIT = "my_visit";
        String REPORT_V2 = "report_v2";
        /**
         * LEVEL_TYPE_1, LEVEL_TYPE_2 and LEVEL_ALL all start with LEVEL's text "level", so a
         * startsWith test on LEVEL matches all four; only equals tells them apart.
         */
        String LEVEL_TYPE_1 = "level_type_1";
        String LEVEL_TYPE_2 = "level_type_2";
        String LEVEL_ALL = "level_all";

        /**
         * Many texts in this group begin with "voice_microphone_", and they are spread across the
         * group rather than kept in this block. A search by that prefix therefore finds more
         * entries than the ones listed here.
         */
        String VOICE_MICROPHONE_LOCK = "voice_microphone_lock";
        String VOICE_MICROPHONE_UNLOCK = "voice_microphone_unlock";
        String VOICE_MICROPHONE_CLEAN_FIRE = "voice_microphone_clean_fire";
        String VOICE_MICROPHONE_CLEAN_GIFT = "voice_microphone_clean_gift";
        String VOICE_MICROPHONE_TIME_START = "voice_microphone_time_start";
        String VOICE_CONSUME_RANK_INFO = "voice_consume_rank_info";
        String LUCK_HISTORY = "luck_history";
        String LOGIN_MOBILE_BIND_CODE = "login_mobile_bind_code";
        String LUCK_BALANCE_DRAW = "luck_balance_draw";

        String VOICE_SEARCH_RECOMMEND = "voice_search_recommend";
        String RANK_MONTH_RANK_SEND_LIST = "rank_month_rank_send_list";
        String RANK_WEEK_RANK_SEND_LIST = "rank_week_rank_send_list";
        String RANK_HISTORIES_DETAIL_LIST = "rank_histories_detail_list";
        String RANK_MONTH_RANK_REVENUE_LIST = "rank_month_rank_revenue_list";
        String USER_RELATION_REVENUE_WORTH_TOP = "user_relation_revenue_worth_top";
        String USER_UPDATE_BACKGROUND = "user_update_background";
        String REVOKE_RESET_VOICE_BACK = "revoke_reset_voice_back";
        String REVOKE_RESET_USER_HEAD = "revoke_reset_user_head";
        String RED_USER_LIST = "red_user_list";
        String RECHARGE_LIST_USER_SIGN = "recharge_list_user_sign";
        String VOICE_SELECT_TALK_LIST = "voice_select_talk_list";
        String RECHARGE_USER_SIGN = "recharge_user_sign";
        String REVOKE_PROHIBIT_ROOM = "revoke_prohibit_room";
        String REVOKE_PROHIBIT_USER = "revoke_prohibit_user";
        String ACTIVITY_SHARE = "activity_share";
        String REVOKE_UPDATE_ROOM_CREDIT_LEVEL = "revoke_update_room_credit_level";
        String SEND_MOBILE_CODE = "send_mobile_code";
        String DO_CUMUL_SIGN = "doCumulSign";
        String DO_DAILY_SIGN = "doDailySign";
        String VOICE_MESSAGE_BAN = "voice_message_ban";
        String VOICE_MICROPHONE_DISPLAY_STATUS = "voice_microphone_display_status";
        String VOICE_RECOMMEND_ADMIN = "voice_recommend_admin";
        String VOICE_USER_BAN_LIST = "voice_user_ban_list";
        String VOICE_MESSAGE_UNBAN = "voice_message_unban";
        String RECHARGE_MOBILE = "recharge_mobile";
        String SECOND_CANCEL_CD_TIME = "second_cancel_cd_time";
        /**
         * A Java identifier cannot start with a digit, so texts that begin with digits, such as
         * "2011wxb" and "2006qqLoginApp", get names that spell the leading digits out. SHARE_2401
         * moves them to the end of the name instead.
         */
        String TWO_0_1_1_WXB = "2011wxb";
        String BINDING_USER = "bindingUser";
        String TASK_RECEIVE_TIME_REWARD = "task_receive_time_reward";
        String HAND_PAINTED_GIFTS = "hand_painted_gifts";
        String TWO_0_0_6_QQ_LOGIN_APP = "2006qqLoginApp";
        String UPDATE_RED_THANKS_CONTENT = "update_red_thanks_content";
        String REVOKE_RESET_NICK_NAME = "revoke_reset_nick_name";
        String PARTNER_CONVENE = "partner_convene";
        String LUCK_TREASURE_BOX = "luck_treasure_box";
        String TASK_UPDATE_USER_TIME = "task_update_user_time";
        String NOBLE_GOODS_LIST = "noble_goods_list";
        String CREATE_ACCOUNT = "create_account";
        String H5_NOTIFY_OPREATE_GUIDE = "h5_notify_opreate_guide";
        String USER_GLOBAL_NOTICE = "user_global_notice";
        String ADD_USER_CONTRIBUTE_SCORE = "add_user_contribute_score";
        String TWO_2_0_6_ROOM_CONTRIBUTION_RULE = "2206roomContributionRule";
        String PHONE_CHECK_VERIFY = "phone_check_verify";
        String REVOKE_RESET_DESCRIPTION = "revoke_reset_description";
        String ROOM_RECOMMEND_POOL_LIST = "room_recommend_pool_list";
        String VOICE_YESTERDAY_CONSUME_RANK = "voice_yesterday_consume_rank";
        String CANCEL_USER_SINGLE_BAN = "cancel_user_single_ban";

        String VALIDATE_SIGN_INFO = "validate_sign_info";
        String NOBILITY = "nobility";
        String VOICE_TALK_SELECT = "voice_talk_select";
        String FRIEND_DELETE_CLEAN_ALL = "friend_delete_clean_all";
        String FRIEND_APPLY_TO_LIST_V2 = "friend_apply_to_list_v2";
        String FRIEND_TITLES = "friend_titles";
        String VOICE_UNFOLLOW = "voice_unfollow";
        String FRIEND_REMARKS = "friend_remarks";
        String VOICE_BACKGROUND_CHOICE = "voice_background_choice";
        String FRIEND_SUBS = "friend_subs";
        String USE_ROOM_STYLE_CUSTOM_PACKAGE_BACKGROUND = "use_room_style_custom_package_background";
        String LUCK_USER_HISTORY = "luck_user_history";
        String RED_ROOM_LIST = "red_room_list";
        String VOICE_MICROPHONE_INVITE_REFUSE = "voice_microphone_invite_refuse";
        String RED_GOODS = "red_goods";

        String VOICE_ADMIN_ADD = "voice_admin_add";
        String VOICE_SYSTEM_ADMIN_LIST = "voice_system_admin_list";

        String USER_RELATION_WORTH = "user_relation_worth";
        String RANK_DAY_RANK_REVENUE_LIST = "rank_day_rank_revenue_list";
        String RANK_DAY_RANK_SEND_LIST = "rank_day_rank_send_list";
        String REVOKE_CLEAN_MICROPHONE_NAME = "revoke_clean_microphone_name";
        String REVOKE_CLEAN_MICROPHONE_PIC = "revoke_clean_microphone_pic";
        String USER_CLICK = "user_click";
        String REVOKE_RESET_USER_BACK_WALL = "revoke_reset_user_back_wall";

        String VOICE_MICROPHONE_PIC = "voice_microphone_pic";
        String VOICE_MICROPHONE_NAME = "voice_microphone_name";

        String RECHARGE_LIST_EXTRACT_INFO = "recharge_list_extract_info";
        String RECHARGE_REVOKE_EXTRACT = "recharge_revoke_extract";

        String USER_RELATION_CONTRACT = "user_relation_contract";
        String USER_RELATION_CONTRACT_REMOVE = "user_relation_contract_remove";
        String USER_RELATION_CONTRACT_RECEIVE = "user_relation_contract_receive";
        String USER_CONTRACT_UN_RECEIVE = "user_contract_un_receive";
        String USER_RELATION_CONTRACT_LEVEL = "user_relation_contract_level";
        String LUCK_TIMES = "luck_times";
        String WEEK_STAR_FULL = "week_star_full";
        String WEEK_STAR = "week_star";

        String USER_RELATION_CONTRACT_POSITION = "user_relation_contract_position";
        String VOICE_ADMIN_UPDATE = "voice_admin_update";
        String VOICE_FOLLOW_LIST = "voice_follow_list";

        String LOGIN_LOGOUT = "login_logout";
        String RESOURCE = "resource";
        String VOICE_GIFT = "voice_gift";
        String USER_MESSAGE = "user_message";
        String VIP_VOICE_MESSAGE = "vip_voice_message";
        String VOICE_MESSAGE = "voice_message";
        String VOICE_MICROPHONE_KICK = "voice_microphone_kick";
        String VOICE_MICROPHONE_VOICE_BAN = "voice_microphone_voice_ban";
        String VOICE_MICROPHONE_VOICE_UNBAN = "voice_microphone_voice_unban";
        String VOICE_MICROPHONE_INVITE = "voice_microphone_invite";
        String VOICE_MICROPHONE_DOWN = "voice_microphone_down";
        String RANK_ROOM_SEND = "rank_room_send";
        String RANK_ROOM_SEND_CLEAN = "rank_room_send_clean";
        String GOODS_UPDATE_STATE = "goods_update_state";
        String ADD_USER_SHARE_COUNT = "add_user_share_count";
        String VOICE_RANDOM_BUTTON = "voice_random_button";
        String USER_OFFLINE_GOODS_HISTORY = "user_offline_goods_history";
        String FRIEND_APPLY_CLEAN_ALL_V2 = "friend_apply_clean_all_v2";
        String VOICE_MATCH = "voice_match";
        String VOICE_MATCH_OUT = "voice_match_out";
        String USER_RECOMMEND = "user_recommend";
        String FRIEND_SUB = "friend_sub";
        String FRIEND_APPLY_CLEAN_V2 = "friend_apply_clean_v2";
        String GOODS_REVENUE_GOODS = "goods_revenue_goods";
        /**
         * The text switches to camelCase midway, as "goods_modify_revenueGoods_state", so a lookup
         * that lower-cases the text or rewrites its separators would not find this exact string.
         */
        String GOODS_MODIFY_REVENUE_GOODS_STATE = "goods_modify_revenueGoods_state";
        String REVOKE_WARNING_USER = "revoke_warning_user";
        String GOODS_BALANCE_CONVERSION = "goods_balance_conversion";
        String TWO_4_0_5_GIFT_LEVEL = "2405giftLevel";
        String GOODS_SHOP_REFRESH = "goods_shop_refresh";
        String USER_GOODS_PACKAGE = "user_goods_package";
        String USER_INVITATION_ADD = "user_invitation_add";
        String GOODS_BUY = "goods_buy";
        String OPEN_GOODS_PACK_V2 = "open_goods_pack_v2";

        String VOICE_VIEW_HISTORY = "voice_view_history";
        String APP_SHARE = "app_share";

        String NOBILITY_RANK = "nobilityRank";
        String CANCEL_USER_BAN_MICROPHONE = "cancel_user_ban_microphone";
        String PRODUCT_ORDER_CREATE = "product_order_create";
        String USER_VISIT = "user_visit";
        String LIST_USER_VISITED_NUM = "list_user_visited_num";
        String PRODUCT_LIST = "product_list";
        String SET_USER_CONFIG = "set_user_config";
        String GET_USER_CONFIG = "get_user_config";
        String PRODUCT_AGREEMENT_CREATE = "product_agreement_create";
        String VOICE_GIFTS = "voice_gifts";
        String VOICE_KEEP = "voice_keep";
        String REVOKE_WARNING_ROOM = "revoke_warning_room";
        String REVOKE_USER_BAN_MICROPHONE = "revoke_user_ban_microphone";
        String REVOKE_UPDATE_USER_CREDIT_LEVEL = "revoke_update_user_credit_level";
        String GOODS_BALANCE = "goods_balance";
        String VOICE_DEVICE_BLACK_LIST = "voice_device_black_list";
        String VOICE_KICK_DEVICE = "voice_kick_device";
        String VOICE_UNKICK_DEVICE = "voice_unkick_device";
        String VOICE_UNKICK = "voice_unkick";
        String USER_CHECK_OLD_MOBILE_CODE = "user_check_old_mobile_code";
        /**
         * This is the same text as ConfigKeys.GOODS_SHOP, and GOODS_WALL below likewise matches
         * ConfigKeys.GOODS_WALL. Equal compile-time strings are interned, so each pair refers to
         * one String object.
         */
        String GOODS_SHOP = "goods_shop";
        String GOODS_SHOP_BY_TYPE = "goods_shop_by_type";
        String LUCK_BALANCE_GOODS = "luck_balance_goods";
        String GOODS_TYPES = "goods_types";
        String VOICE_MICROPHONE_LIST = "voice_microphone_list";
        String GET_BOX_GIFT = "get_box_gift";
        String FRIEND_TIME = "friend_time";
        String FRIEND_APPLY_V2 = "friend_apply_v2";
        String FRIEND_INTEGRAL_STATE = "friend_integral_state";
        String RANK_GOODS_LIST = "rank_goods_list";
        String RANK_GOODS_STAR_LIST = "rank_goods_star_list";
        String RANK_RECOMMEND_GOODS_LIST = "rank_recommend_goods_list";
        String RANK_USER_BALANCE = "rank_user_balance";
        String FRIEND_LIKE_APPLY = "friend_like_apply";
        String FRIEND_LIKE_REFUSE = "friend_like_refuse";
        String FRIEND_LIKE_AGREE = "friend_like_agree";
        String REVOKE_DISABLE_MICROPHONE = "revoke_disable_microphone";
        String REVOKE_USER_SINGLE_BAN = "revoke_user_single_ban";
        String USE_ROOM_STYLE_CUSTOM_PACKAGE = "use_room_style_custom_package";
        String FRIEND_FOLLOW_STATUS_UPDATE = "friend_follow_status_update";
        String TASK_RED_DOT_TIPS = "task_red_dot_tips";
        String LUCK_DESC = "luck_desc";
        String DEFAULT_RECHARGE_TYPE = "default_recharge_type";
        String SUBMIT_DEVICE_TOKEN = "submit_device_token";
        String FRIEND_NUM = "friend_num";
        String VIP_GOODS_SEND = "vip_goods_send";
        String VIP_GOODS_EXCHANGE = "vip_goods_exchange";
        String VIP_SUBSCRIBES = "vip_subscribes";
        String TASK_USER_INIT = "task_user_init";
        String TASK_USER_TASK_INFO = "task_user_task_info";
        String VOICE_UPDATE_BACKGROUND = "voice_update_background";
        String FRIEND_ALL_LIST = "friend_all_list";
        String USER_EQUITY = "user_equity";
        String TASK_TIME_CONFIG = "task_time_config";
        String TASK_USER_TIME_INFO = "task_user_time_info";
        String NOBLE_CAR_STATE = "noble_car_state";
        String GOODS_SEND = "goods_send";
        /**
         * This is the only text with a file extension. The dot is a literal character in a plain
         * string comparison, but if this text were used as a regular expression the dot would
         * match any character.
         */
        String CONTRACT_RULE_HTML = "contract_rule.html";
        String OTHER_USER_ROCKET_INFO = "other_user_rocket_info";
        String GOODS_DECOMPOSE = "goods_decompose";
        String GOODS_DECOMPOSES = "goods_decomposes";
        String RELOAD_USER_GOODS_INFO = "reload_user_goods_info";
        String USER_BLACK_ADD = "user_black_add";
        String USER_LEVEL_REWARD_RECEIVE = "user_level_reward_receive";
        String LIST_USER_ORDER = "list_user_order";
        String ROOM_ROCKET_INFO = "room_rocket_info";
        String RANK_WEEK_RANK_REVENUE_LIST = "rank_week_rank_revenue_list";
        String USER_SELF = "user_self";
        String LOGIN_THIRD = "login_third";
        /**
         * IMAGE_URL_ALT and IMAGE_URL_ALT_2 both hold "image_url". Equal string constants are
         * interned, so the two names refer to one String object and compare equal with either ==
         * or equals.
         */
        String IMAGE_URL_ALT = "image_url";
        String USER_RESET = "user_reset";
        String VOICE_OUT = "voice_out";
        String VOICE_JOIN = "voice_join";
        String VOICE_INFO = "voice_info";
        String USER_PIC_UPLOAD = "user_pic_upload";
        String USER_PIC_DEL = "user_pic_del";
        String USER_PIC_UPDATE = "user_pic_update";
        String USER_UPDATE_ATTR = "user_update_attr";
        String USER_SKIP_ATTR = "user_skip_attr";
        String USER_INIT_ATTR = "user_init_attr";
        String SHARE_2401 = "2401share";
        String SHARE_2401_DESC = "2401shareDesc";
        String USER_PIC_MODIFY_LOCATION = "user_pic_modify_location";
        String LIST_TODAY_VISITOR = "list_today_visitor";
        String USER_GIFT = "user_gift";
        String VALIDATE_EMULATOR = "validate_emulator";
        String RED_OPEN_V2 = "red_open_v2";
        String ROOM_EQUITY_PURCHASE_LEVEL_INFO = "room_equity_purchase_level_info";
        String USER_BIND_MOBILE = "user_bind_mobile";
        String WY_CHECK = "wy_check";
        String USER_ROOMS_STYLE = "user_rooms_style";
        String USE_ROOM_STYLE_PACKAGE = "use_room_style_package";
        String USER_BIND_MOBILE_CODE = "user_bind_mobile_code";
        String USER_RELATION_SORT = "user_relation_sort";
        String IMAGE_URL_ALT_2 = "image_url";
        String LIVE_DETECTION = "liveDetection";
        String SEND_PHONE_CHECK_CODE = "send_phone_check_code";
        String ADVERT_ANDROID = "advert_android";
        String THIRD_LOGIN_BIND_MOBILE = "third_login_bind_mobile";
        String THIRD_LOGIN_BIND_MOBILE_CODE = "third_login_bind_mobile_code";
        String THIRD_LOGIN_BIND_MOBILE_ALI = "third_login_bind_mobile_ali";
        String COUNTRY_CODE = "country_code";
        String ROOM_EQUITY_PURCHASE_LEVEL = "room_equity_purchase_level";
        String USER_LIST = "user_list";
        String USER_LIST_UPDATE = "user_list_update";
        String FRIEND_APPLY_NUM = "friend_apply_num";
        String VOICE_SEARCH = "voice_search";
        String MICROPHONE_LINK_RECOMMEND = "microphone_link_recommend";
        String USER_SELF_LIST = "user_self_list";
        String VOICE_USER_LIST = "voice_user_list";
        String RED_TIME = "red_time";
        String USER_CHAT_TOKEN = "user_chat_token";
        String VIP_USER_MESSAGE = "vip_user_message";
        String VOICE_MICROPHONE_UP_WITH_GIFT = "voice_microphone_up_with_gift";
        String VIP_VOICE_GIFT = "vip_voice_gift";
        String VOICE_ADMIN_SUB = "voice_admin_sub";
        String VOICE_SELF_ROOM = "voice_self_room";
        String VOICE_USER = "voice_user";
        String VOICE_ADD = "voice_add";
        String VIP_VOICE_GIFTS = "vip_voice_gifts";
        String USER_RELATION_LICK_TOP = "user_relation_lick_top";
        String USER_CANCEL_MESSAGE = "user_cancel_message";
        String CACHE_USER_VOICE = "cache_user_voice";
        /**
         * The case differs from DO_DAILY_SIGN inside it: "reDoDailySign".contains("doDailySign")
         * is false because of the capital D, so a case-sensitive search for the daily sign text
         * misses this entry.
         */
        String RE_DO_DAILY_SIGN = "reDoDailySign";
        String RECHARGE_GIFT_ABLE = "recharge_gift_able";
        /**
         * RETURN_DAILY_SIGN is a prefix of RETURN_DAILY_SIGN_LIST, so
         * "return_daily_sign_list".startsWith(RETURN_DAILY_SIGN) is true. GET_DAILY_SIGN_LIST
         * further down uses camelCase, so one naming style cannot be assumed when matching these
         * texts.
         */
        String RETURN_DAILY_SIGN = "return_daily_sign";
        String RETURN_DAILY_SIGN_LIST = "return_daily_sign_list";
        String DO_DAILY_EXTRA = "doDailyExtra";
        String APPRAISAL_FILE_UPLOAD = "appraisal_file_upload";
        String CHECK_SIGN = "checkSign";
        String GOODS_WALL = "goods_wall";
        String GOODS_DRAW = "goods_draw";
        String USER_SHARE_BACKGROUND_PIC_ADD = "user_share_background_pic_add";
        String GET_USER_SHARE_BACKGROUND_PIC = "get_user_share_background_pic";
        String GET_USER_SHARE_COUNT = "get_user_share_count";
        String PUBLISH_POST = "publish_post";
        String PUBLISH_COMMENT = "publish_comment";
        String PICTURE_FILE_UPLOAD = "picture_fileUpload";
        String DELETE_POST = "delete_post";
        String GET_USER_MOMENTS_BANNED_INFO = "get_user_moments_banned_info";
        String INVITATION_COMMISSION_LIST = "invitation_commission_list";
        String SHARE_INVITATION = "share_invitation";
        String GET_INVITATION_CODE = "getInvitationCode";
        String ADD_USER_ACCOUNT_NUM = "add_user_account_num";
        String ACCOUNT_NUM_CONFIG = "account_num_config";
        String FRIEND_SUB_LIST = "friend_sub_list";
        String RECHARGE_CREATE = "recharge_create";
        String RECHARGE_CREATE_CUSTOM = "recharge_create_custom";
        String RECHARGE_FINISH = "recharge_finish";
        String NOTICE_LIST = "notice_list";
        String USER_POST_DETAIL = "user_post_detail";
        String FRIEND_ROOM_LIST = "friend_room_list";
        String FRIEND_APPLY_LIST_V2 = "friend_apply_list_v2";
        String FRIEND_AGREE_V2 = "friend_agree_v2";
        String FRIEND_TITLE = "friend_title";
        String FRIEND_APPLY_UNREAD_NUM_V2 = "friend_apply_unread_num_v2";
        String UPLOAD_POST_MEDIA = "upload_post_media";
        String USER_POSTS_STREAM_HOST = "user_posts_stream_host";
        String RELATIONSHIP_INFO = "relationship_info";
        String USER_POSTS_STREAM = "user_posts_stream";
        String RECENTLY_POST = "recently_post";
        String DELETE_COMMENT = "delete_comment";
        String LOGIN_SELF = "login_self";
        String RECHARGE_SMS = "recharge_sms";
        String USER_RELATION_USER_REWARD_DATA = "user_relation_user_reward_data";
        String FEEDBACK = "feedback";
        String USER_BLACK_LIST = "user_black_list";

        String VOICE_FOLLOW = "voice_follow";
        String VOICE_RANDOM = "voice_random";
        String GAME_LIST = "game_list";
        String GAME_INFO = "game_info";
        String LIAR_BAR_CHANGE_SEAT = "liar_bar_change_seat";
        String LIAR_BAR_TAKE_SEAT = "liar_bar_take_seat";
        String LIARS_BAR_INFO = "liars_bar_info";
        String GOODS_STATE = "goods_state";
        String GOODS_CHANGE_CASH = "goods_change_cash";
        String GOODS_BUY_BATCH = "goods_buy_batch";
        String DEL_CONFESSION_MESSAGE = "del_confession_message";
        String VIP_USER_GIFT = "vip_user_gift";
        String VOICE_CONFESSION_GIFT = "voice_confession_gift";
        String USER_CONFESSION_GIFT = "user_confession_gift";
        String DISCLAIMER_RECHARGE = "disclaimer_recharge";
        String V_BLIND_BOX_DOC = "v_blindBoxDoc";
        String BATCH_GOODS_SEND = "batch_goods_send";
        String VIP_HAND_PAINTED_GIFTS = "vip_hand_painted_gifts";
        String ADMIN_DELETE_POST = "admin_delete_post";
        String USE_BATTLE_GOODS = "use_battle_goods";
        String ADMIN_PASS_POST = "admin_pass_post";
        String LIST_VISITOR = "list_visitor";
        String LIST_HIDDEN_VISIT = "list_hidden_visit";
        String ACCESS_HIDDEN_EXCEPT_ADD = "access_hidden_except_add";
        String ACCESS_HIDDEN_EXCEPT_STATE = "access_hidden_except_state";
        String ACCESS_HIDDEN_EXCEPT_LIST = "access_hidden_except_list";
        String ACCESS_HIDDEN_EXCEPT_REMOVE = "access_hidden_except_remove";
        String FRIEND_CALL_BACK = "friend_call_back";
        String VOICE_RANDOM_INVITATION = "voice_random_invitation";
        String VOICE_RANDOM_INVITATION_RESULT = "voice_random_invitation_result";
        String GET_DAILY_SIGN_LIST = "getDailySignList";
        String FRIEND_DELETE_CLEAN = "friend_delete_clean";
        String USER_NOBILITY_INFO = "user_nobility_info";
        String USER_NOBILITY_HISTORY = "user_nobility_history";
        String FRIEND_TOP_UPDATE = "friend_top_update";
        String CACHE_VOICE_USER_INFO = "cache_voice_user_info";
        String GET_OTHER_CONFIG = "get_other_config";

        /**
         * This holds the same text as REVOKE_PROHIBIT_USER, so both names are one interned String.
         * A switch on strings can list only one of them as a case label.
         */
        String REVOKE_PROHIBIT_USER_2 = "revoke_prohibit_user";

        String CACHE_USER_DETAIL = "cache_user_detail";
        String CACHE_USER_CARD = "cache_user_card";
        String REVOKE_RESET_ROOM_NAME = "revoke_reset_room_name";
        String REVOKE_RESET_ROOM_PLAY_DESC = "revoke_reset_room_play_desc";
        String REVOKE_PROHIBIT_ROOM_AND_USER = "revoke_prohibit_room_and_user";
        String REVOKE_RESET_USER_INFO = "revoke_reset_user_info";

        String VOICE_KICK = "voice_kick";
        /**
         * The trailing 2 is part of the text itself, while the _2 in REVOKE_PROHIBIT_USER_2
         * appears only in the name. A name's suffix therefore says nothing certain about its text.
         */
        String VOICE_USER_BLACK_LIST2 = "voice_user_black_list2";
        String VOICE_TALK_APPLY = "voice_talk_apply";
        String VOICE_INVITATION = "voice_invitation";
        String VOICE_MUSIC = "voice_music";
        String FRIEND_ROOM_FIRST = "friend_room_first";
        String VOICE_MUSIC_STOP = "voice_music_stop";
        String USER_ROLLBACK_MESSAGE = "user_rollback_message";
        String USER_SEARCH = "user_search";
        String USER_SELECT = "user_select";
        String GOODS_EXCHANGE = "goods_exchange";
        String GOODS_GIVE = "goods_give";
        String VIP_GOODS_GIVE = "vip_goods_give";
        String VOICE_USER_ADMIN_LIST = "voice_user_admin_list";
        String VOICE_SEARCH_HOST = "voice_search_host";
        String USER_RELATION_UNLOCK_POSITION = "user_relation_unlock_position";
        String PARTNER_2101 = "2101partner";
        String GET_GOODS_PACK = "get_goods_pack";
        String APP_TRACE = "app_trace";
        String USER_CANCEL_APPLY = "user_cancel_apply";
        String CURRENT_ACCOUNT_INFO = "current_account_info";
        String GLOBAL_NOTICE = "global_notice";
        String USER_OPERATED_LOG = "user_operated_log";
        String GOODS_SHOP_USER_INFO = "goods_shop_user_info";
        String GOODS_SHOP_GIVE = "goods_shop_give";
        String GOODS_SHOP_USER_COLLECT_INFO = "goods_shop_user_collect_info";
        String GOODS_SHOP_EXCHANGE = "goods_shop_exchange";
        String GOODS_SHOP_COLLECT_REMOVE = "goods_shop_collect_remove";
        String GOODS_SHOP_COLLECT = "goods_shop_collect";
        String UPDATE_POST = "update_post";
        String USER_BLACK_SUBS = "user_black_subs";
        String ADD_USER_MOMENTS_BANNED_INFO = "add_user_moments_banned_info";
        String GET_TOTAL_USER_VISITED_NUM = "get_total_user_visited_num";
        String LIST_MESSAGE = "list_message";
        String POST_ENTRANCE = "post_entrance";
        String LIST_VISITOR_BY_VISIT_TYPE = "list_visitor_by_visit_type";
        String PRODUCT_ORDER_FINISH = "product_order_finish";
        String USER_WHITE = "user_white";
        String USER_GOODS_LEVEL_INFO = "user_goods_level_info";
        String RANK_GOODS_USER_STAR_DETAIL = "rank_goods_user_star_detail";
        String ROOM_STYLE_CUSTOM_PACKAGE = "room_style_custom_package";
        /**
         * "2409RoomStyleHot" has a capital R while ROOM_STYLE_2409 is "2409roomStyle", so
         * "2409RoomStyleHot".startsWith(ROOM_STYLE_2409) is false even though the names suggest
         * one extends the other.
         */
        String ROOM_STYLE_HOT_2409 = "2409RoomStyleHot";
        String ROOM_STYLE_DECORATE_2409 = "2409roomStyleDecorate";
        String USER_SINGLE_BAN_INFO = "user_single_ban_info";
        String VERIFY_FRIEND_TITLE_HISTORY = "verify_friend_title_history";
        String RANK_RANK_STATE = "rank_rank_state";
        String LOGIN_TIME = "login_time";
        String USER_ONLINE_KEEP = "user_online_keep";
        String ROOM_STYLE_2409 = "2409roomStyle";
        String FRIEND_LIST_INROOM = "friend_list_inroom";
        String RECHARGE_MOBILE_VIP_2011 = "2011rechargeMobileVIP";
        String GOODS_UNLOCK = "goods_unlock";
        String REVOKE_RESET_USER_BACK = "revoke_reset_user_back";
    }

    /**
     * The ids are decimal strings, not ints, so they compare with equals against built or parsed
     * text. Integer.parseInt(ID_272) returns 272, yet "01" does not equal ID_1 even though both
     * parse to 1.
     */
    interface CategoryIds {
        String ID_1 = "1";
        String ID_2 = "2";
        String ID_3 = "3";
        String ID_4 = "4";
        String ID_10 = "10";
        /**
         * Sorted as strings, these ids do not follow their numeric order. "100".compareTo("99") is
         * negative because '1' comes before '9', so ID_100 sorts ahead of ID_99 unless the ids are
         * parsed first.
         */
        String ID_99 = "99";
        String ID_100 = "100";
        String ID_101 = "101";
        String ID_102 = "102";
        String ID_104 = "104";
        String ID_150 = "150";
        String ID_151 = "151";
        String ID_152 = "152";
        String ID_153 = "153";
        String ID_155 = "155";
        String ID_157 = "157";
        String ID_158 = "158";
        String ID_200 = "200";
        String ID_201 = "201";
        String ID_202 = "202";
        String ID_203 = "203";
        String ID_224 = "224";
        String ID_240 = "240";
        String ID_241 = "241";
        String ID_244 = "244";
        String ID_245 = "245";
        String ID_248 = "248";
        String ID_249 = "249";
        String ID_254 = "254";
        String ID_256 = "256";
        String ID_262 = "262";
        String ID_272 = "272";
    }


}
