/*
 * Fills a key-value store with one theme's entries. Image keys map to mipmap resource ids whose
 * names end in _1, and color keys map to hex color strings. All the work happens in init, which
 * puts each pair through getValues(); nothing here reads the entries back, so each key's use is
 * decided wherever it is looked up. The store therefore holds two kinds of value under keys of the
 * same style: int resource ids and String color codes. A reader must expect the kind set here for
 * each key.
 */
package unnamed;

import com.callerex.skwy.R;

/**
 * The class adds no fields and no other members. Its whole content is the key list in init, and a
 * key left out of that list gets no entry from this class.
 */
public final class ThemeResourceMap4 extends KeyValueStore{
    @Override
    public void init() {
        // Voice-room screen images: the background, the search, rank and create-room icons, the
        // room footer, the room item background and lock, and tab icons for the unselected and
        // selected states.
        getValues().put("ct_voice_bg", R.mipmap.ct_voice_bg_1);
        getValues().put("ct_voice_ic_search", R.mipmap.ct_voice_ic_search_1);
        getValues().put("ct_voice_ic_rank", R.mipmap.ct_voice_ic_rank_1);
        getValues().put("ct_voice_ic_create_room", R.mipmap.ct_voice_ic_create_room_1);
        getValues().put("ct_voice_ic_room_foot", R.mipmap.ct_voice_ic_room_foot_1);
        getValues().put("ct_voice_item_room_bg", R.mipmap.ct_voice_item_room_bg_1);
        getValues().put("ct_voice_item_room_lock", R.mipmap.ct_voice_item_room_lock_1);
        getValues().put("ct_voice_tab_icon_unselect", R.mipmap.ct_voice_tab_icon_unselect_1);
        getValues().put("ct_voice_tab_icon_select", R.mipmap.ct_voice_tab_icon_select_1);
        // The CP background reuses ct_voice_bg_1 rather than an image of its own, and ct_mine_bg
        // does the same below. Replacing that one image therefore changes three backgrounds at
        // once.
        getValues().put("ct_cp_bg", R.mipmap.ct_voice_bg_1);
        // CP screen images: the sex switch in its female and male states, the default item
        // selection, and the CP tab icons.
        getValues().put("ct_cp_switch_sex_female", R.mipmap.ct_cp_switch_sex_female_1);
        getValues().put("ct_cp_switch_sex_male", R.mipmap.ct_cp_switch_sex_male_1);
        getValues().put("ct_cp_item_select_default", R.mipmap.ct_cp_item_select_default_1);
        getValues().put("ct_cp_tab_icon_unselect", R.mipmap.ct_cp_tab_icon_unselect_1);
        getValues().put("ct_cp_tab_icon_select", R.mipmap.ct_cp_tab_icon_select_1);
        // Message screen images, including the friend, CP and moments entries and the filter and
        // clear icons.
        getValues().put("ct_msg_bg", R.mipmap.ct_msg_bg_1);
        getValues().put("ct_msg_ic_add_friend", R.mipmap.ct_msg_ic_add_friend_1);
        getValues().put("ct_msg_btn_cp_apply", R.mipmap.ct_msg_btn_cp_apply_1);
        // Keys are matched as exact strings. This key and its resource keep the spelling
        // releation, so any lookup must use that spelling.
        getValues().put("ct_msg_btn_cp_releation", R.mipmap.ct_msg_btn_cp_releation_1);
        getValues().put("ct_msg_btn_cp_ex", R.mipmap.ct_msg_btn_cp_ex_1);
        getValues().put("ct_msg_moment_bg", R.mipmap.ct_msg_moment_bg_1);
        getValues().put("ct_msg_moment_arrow", R.mipmap.ct_msg_moment_arrow_1);
        getValues().put("ct_msg_ic_filter", R.mipmap.ct_msg_ic_filter_1);
        // The key ct_msg_ic_clear points at the ct_msg_ic_clear_able_1 image, so here the key and
        // resource names differ. It pairs with ct_msg_ic_clear_unable on the next line for the
        // enabled and disabled looks.
        getValues().put("ct_msg_ic_clear", R.mipmap.ct_msg_ic_clear_able_1);
        getValues().put("ct_msg_ic_clear_unable", R.mipmap.ct_msg_ic_clear_unable_1);
        getValues().put("ct_msg_item_ic_cp", R.mipmap.ct_msg_item_ic_cp_1);
        getValues().put("ct_msg_tab_icon_unselect", R.mipmap.ct_msg_tab_icon_unselect_1);
        getValues().put("ct_msg_tab_icon_select", R.mipmap.ct_msg_tab_icon_select_1);
        getValues().put("ct_mine_bg", R.mipmap.ct_voice_bg_1);
        // Mine screen icons, from the arrow and wallet through decoration, room, VIP, noble,
        // focus, history, notify, visitor, partner, feedback and settings.
        getValues().put("ct_mine_ic_arrow", R.mipmap.ct_mine_ic_arrow_1);
        getValues().put("ct_mine_ic_wallet", R.mipmap.ct_mine_ic_wallet_1);
        getValues().put("ct_mine_ic_my_decorate", R.mipmap.ct_mine_ic_my_decorate_1);
        getValues().put("ct_mine_ic_decorate_mall", R.mipmap.ct_mine_ic_decorate_mall_1);
        getValues().put("ct_mine_ic_egg_machine", R.mipmap.ct_mine_ic_egg_machine_1);
        getValues().put("ct_mine_ic_my_room", R.mipmap.ct_mine_ic_my_room_1);
        getValues().put("ct_mine_ic_vip", R.mipmap.ct_mine_ic_vip_1);
        getValues().put("ct_mine_ic_noble", R.mipmap.ct_mine_ic_noble_1);
        getValues().put("ct_mine_ic_focus", R.mipmap.ct_mine_ic_focus_1);
        getValues().put("ct_mine_ic_history", R.mipmap.ct_mine_ic_history_1);
        getValues().put("ct_mine_ic_notify", R.mipmap.ct_mine_ic_notify_1);
        getValues().put("ct_mine_ic_visitor", R.mipmap.ct_mine_ic_visitor_1);
        getValues().put("ct_mine_ic_partner", R.mipmap.ct_mine_ic_partner_1);
        getValues().put("ct_mine_ic_feedback", R.mipmap.ct_mine_ic_feedback_1);
        getValues().put("ct_mine_ic_setting", R.mipmap.ct_mine_ic_setting_1);
        // Invisible-state images: the mine tab in both states, the large icon, the background and
        // the switch in its closed and open positions.
        getValues().put("ct_mine_tab_invisible_unselect", R.mipmap.ct_mine_tab_invisible_unselect_1);
        getValues().put("ct_mine_tab_invisible_select", R.mipmap.ct_mine_tab_invisible_select_1);
        getValues().put("ct_state_invisible_ic_big", R.mipmap.ct_state_invisible_ic_big_1);
        getValues().put("ct_state_invisible_bg", R.mipmap.ct_state_invisible_bg_1);
        getValues().put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_1);
        getValues().put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_1);
        // Chat screen images for the back and more buttons, the input background, mic, topic,
        // camera, album, emotion in both states, gift and keyboard.
        getValues().put("ct_chat_ic_back", R.mipmap.ct_chat_ic_back_1);
        getValues().put("ct_chat_ic_more", R.mipmap.ct_chat_ic_more_1);
        getValues().put("ct_chat_input_bg", R.mipmap.ct_chat_input_bg_1);
        getValues().put("ct_chat_ic_mic", R.mipmap.ct_chat_ic_mic_1);
        getValues().put("ct_chat_ic_topic", R.mipmap.ct_chat_ic_topic_1);
        getValues().put("ct_chat_ic_camera", R.mipmap.ct_chat_ic_camera_1);
        getValues().put("ct_chat_ic_album", R.mipmap.ct_chat_ic_album_1);
        getValues().put("ct_chat_ic_emotion_unselect", R.mipmap.ct_chat_ic_emotion_unselect_1);
        getValues().put("ct_chat_ic_emotion_select", R.mipmap.ct_chat_ic_emotion_select_1);
        getValues().put("ct_chat_ic_gift", R.mipmap.ct_chat_ic_gift_1);
        getValues().put("ct_chat_ic_keyboard", R.mipmap.ct_chat_ic_keyboard_1);
        // This invisible-state small icon sits after the chat entries rather than with the other
        // invisible-state images, but the order of puts has no effect that the shown code depends
        // on.
        getValues().put("ct_state_invisible_ic_small", R.mipmap.ct_state_invisible_ic_small_1);
        // From here on the values are color strings in #RRGGBB form, not resource ids. In this
        // theme the primary and secondary colors are #111111 and the other color is #FFFFFF.
        getValues().put("color_primary", "#111111");//mark: 主色调
        getValues().put("color_secondary", "#111111");//mark: 辅色调-副标题、内容
        getValues().put("color_other", "#FFFFFF");//mark: 其他色,副色调：白色
        getValues().put("ct_color_room_page_select", "#111111");//mark: 语音房列表tab选中
        // This key and ct_colot_home_tab_unselect use the prefix ct_colot rather than ct_color,
        // and a lookup must use the key exactly as written.
        getValues().put("ct_colot_room_page_unselect", "#111111");//mark: 语音房列表tab非选中
        getValues().put("ct_color_room_item_online_num", "#111111");//mark: 语音房item在线人数
        getValues().put("ct_color_room_item_tag", "#111111");//mark: 语音房item的tag
        getValues().put("ct_color_room_item_owner_sex", "#111111");//mark: 语音房item性别和年龄
        getValues().put("ct_color_room_item_online", "#111111");//mark: 语音房item在线
        getValues().put("ct_color_room_item_name", "#111111");//mark: 语音房item房间名称
        // This is the only white entry among the room colors; every other room color is #111111.
        getValues().put("ct_color_room_item_voice_tag_text", "#FFFFFF");//mark: 语音房item说话和麦上
        getValues().put("ct_colot_home_tab_unselect", "#111111");//mark: 首页tab非选中
        getValues().put("ct_color_home_tab_select", "#111111");//mark: 首页tab选中
        getValues().put("ct_color_cp_match", "#111111");//mark: CP-配对数
        getValues().put("ct_color_cp_item_nick", "#111111");//mark: CP item的昵称
        getValues().put("ct_color_cp_sign", "#111111");//mark: CP asign
        getValues().put("ct_color_cp_item_age", "#111111");//mark: CP item age
        getValues().put("ct_color_apply_text", "#111111");//mark: 消息-申请
        getValues().put("ct_color_apply_num", "#111111");//mark: 申请数
        getValues().put("ct_color_friend", "#111111");//mark: 朋友
        getValues().put("ct_color_moment", "#111111");//mark: 朋友圈
        getValues().put("ct_color_msg_all", "#111111");//mark: 全部消息
        getValues().put("ct_color_msg_item_nick", "#111111");//mark: 消息item的昵称
        getValues().put("ct_color_msg_item_time", "#111111");//mark: 消息item的时间
        getValues().put("ct_color_msg_item_content", "#111111");//mark: 消息item的内容
        getValues().put("ct_color_msg_item_cp_num", "#111111");//mark: 消息item的次数
        getValues().put("ct_color_msg_tip_bg", "#111111");//mark: 消息tip背景
        getValues().put("ct_color_msg_tip_text", "#111111");//mark: 消息tip 文字
        getValues().put("ct_color_mine_nick", "#111111");//mark: 我的昵称
        getValues().put("ct_color_mine_id", "#111111");//mark: 我的id
        getValues().put("ct_color_mine_item_text", "#111111");//mark: 我的ITEM主文字
        getValues().put("ct_color_mine_item_sub_text", "#111111");//mark: 我的ITEM辅助文字
        // This is the only color entry without a trailing note. It pairs with
        // ct_color_state_invisiable on the next line, as the two smoth entries below pair a light
        // and a plain key.
        getValues().put("ct_color_state_invisiable_light", "#111111");
        getValues().put("ct_color_state_invisiable", "#111111");//mark: 隐身状态
        getValues().put("ct_color_smoth_invisiable_light", "#111111");//mark: 平滑切换
        getValues().put("ct_color_smoth_invisiable", "#111111");//mark: 平滑切换
        getValues().put("ct_color_state_invisiable_item_title", "#111111");//mark: 隐身列表item标题
        getValues().put("ct_color_state_invisiable_item_subtitle", "#111111");//mark: 隐身列表item副标题
        // These are the mine-screen avatar ring and then the chat screen colors, all set to
        // #111111 in this theme.
        getValues().put("ct_color_mine_head_ring", "#111111");//mark: 我的-头像圈
        getValues().put("ct_color_chat_nick", "#111111");//mark: 聊天界面昵称
        getValues().put("ct_color_chat_duration", "#111111");//mark: 聊天时长
        getValues().put("ct_color_chat_item_time", "#111111");//mark: 聊天消息时间
        getValues().put("ct_color_chat_item_sended", "#111111");//mark: 聊天消息文字-自己
        getValues().put("ct_color_chat_input_default", "#111111");//mark: 聊天-没有内容的提示文字
        // This is the last entry. Anything that needs a chat key beyond these finds no value from
        // this class.
        getValues().put("ct_color_chat_input", "#111111");//mark: 聊天输入文字

    }
}
