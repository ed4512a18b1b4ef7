/*
 * Fills the key-value store with one theme's assets, where each string key maps to either an
 * Integer mipmap resource id for a background or icon or a #RRGGBB color string. Keys are grouped
 * by prefix for voice rooms, CP matching, messages, the mine page, invisible state and chat. A
 * reader must cast each value to the type stored under its key.
 */
package unnamed;

import com.callerex.skwy.R;

import java.util.Map;

public final class ChatThemeResources extends KeyValueStore {


    @Override
    public void init() {
        // Writes into the map that the parent store exposes; a put on a key that is already
        // present replaces its value.
        Map<String, Object> values = getValues();
        // Boxed once and reused, so the voice, CP and mine backgrounds all resolve to the same
        // image id.
        Integer integer = R.mipmap.ct_voice_bg_5;
        values.put("ct_voice_bg", integer);
        values.put("ct_voice_ic_search", R.mipmap.ct_voice_ic_search_5);
        values.put("ct_voice_ic_rank", R.mipmap.ct_voice_ic_rank_5);
        values.put("ct_voice_ic_create_room", R.mipmap.ct_voice_ic_create_room_5);
        values.put("ct_voice_ic_room_foot", R.mipmap.ct_voice_ic_room_foot_5);
        values.put("ct_voice_item_room_bg", R.mipmap.ct_voice_item_room_bg_5);
        values.put("ct_voice_item_room_lock", R.mipmap.ct_voice_item_room_lock_5);
        values.put("ct_voice_tab_icon_unselect", R.mipmap.ct_voice_tab_icon_unselect_5);
        values.put("ct_voice_tab_icon_select", R.mipmap.ct_voice_tab_icon_select_5);
        // Same shared background id as ct_voice_bg.
        values.put("ct_cp_bg", integer);
        // CP screen icons, one id for each sex switch state and each tab state.
        values.put("ct_cp_switch_sex_female", R.mipmap.ct_cp_switch_sex_female_5);
        values.put("ct_cp_switch_sex_male", R.mipmap.ct_cp_switch_sex_male_5);
        values.put("ct_cp_item_select_default", R.mipmap.ct_cp_item_select_default_5);
        values.put("ct_cp_tab_icon_unselect", R.mipmap.ct_cp_tab_icon_unselect_5);
        values.put("ct_cp_tab_icon_select", R.mipmap.ct_cp_tab_icon_select_5);
        // Message screen assets; keys here and below match by exact text, so spellings such as
        // releation must be used as written.
        values.put("ct_msg_bg", R.mipmap.ct_msg_bg_5);
        values.put("ct_msg_ic_add_friend", R.mipmap.ct_msg_ic_add_friend_5);
        values.put("ct_msg_btn_cp_apply", R.mipmap.ct_msg_btn_cp_apply_5);
        values.put("ct_msg_btn_cp_releation", R.mipmap.ct_msg_btn_cp_releation_5);
        values.put("ct_msg_btn_cp_ex", R.mipmap.ct_msg_btn_cp_ex_5);
        values.put("ct_msg_moment_bg", R.mipmap.ct_msg_moment_bg_5);
        values.put("ct_msg_moment_arrow", R.mipmap.ct_msg_moment_arrow_5);
        values.put("ct_msg_ic_filter", R.mipmap.ct_msg_ic_filter_5);
        // The key has no able suffix while the resource name does; ct_msg_ic_clear_unable holds
        // the other state.
        values.put("ct_msg_ic_clear", R.mipmap.ct_msg_ic_clear_able_5);
        values.put("ct_msg_ic_clear_unable", R.mipmap.ct_msg_ic_clear_unable_5);
        values.put("ct_msg_item_ic_cp", R.mipmap.ct_msg_item_ic_cp_5);
        values.put("ct_msg_tab_icon_unselect", R.mipmap.ct_msg_tab_icon_unselect_5);
        values.put("ct_msg_tab_icon_select", R.mipmap.ct_msg_tab_icon_select_5);
        // Third use of the shared background id.
        values.put("ct_mine_bg", integer);
        // Mine page icons, one for each menu row.
        values.put("ct_mine_ic_arrow", R.mipmap.ct_mine_ic_arrow_5);
        values.put("ct_mine_ic_wallet", R.mipmap.ct_mine_ic_wallet_5);
        values.put("ct_mine_ic_my_decorate", R.mipmap.ct_mine_ic_my_decorate_5);
        values.put("ct_mine_ic_decorate_mall", R.mipmap.ct_mine_ic_decorate_mall_5);
        values.put("ct_mine_ic_egg_machine", R.mipmap.ct_mine_ic_egg_machine_5);
        values.put("ct_mine_ic_my_room", R.mipmap.ct_mine_ic_my_room_5);
        values.put("ct_mine_ic_vip", R.mipmap.ct_mine_ic_vip_5);
        values.put("ct_mine_ic_noble", R.mipmap.ct_mine_ic_noble_5);
        values.put("ct_mine_ic_focus", R.mipmap.ct_mine_ic_focus_5);
        values.put("ct_mine_ic_history", R.mipmap.ct_mine_ic_history_5);
        values.put("ct_mine_ic_notify", R.mipmap.ct_mine_ic_notify_5);
        values.put("ct_mine_ic_visitor", R.mipmap.ct_mine_ic_visitor_5);
        values.put("ct_mine_ic_partner", R.mipmap.ct_mine_ic_partner_5);
        values.put("ct_mine_ic_feedback", R.mipmap.ct_mine_ic_feedback_5);
        values.put("ct_mine_ic_setting", R.mipmap.ct_mine_ic_setting_5);
        // Unlike its neighbours, this points at a grey copy icon rather than a resource with the
        // theme suffix.
        values.put("ct_mine_ic_copy_uid", R.mipmap.ic_copy_grey);
        // Invisible-mode assets: tab states, the large state icon, the background and both switch
        // states.
        values.put("ct_mine_tab_invisible_unselect", R.mipmap.ct_mine_tab_invisible_unselect_5);
        values.put("ct_mine_tab_invisible_select", R.mipmap.ct_mine_tab_invisible_select_5);
        values.put("ct_state_invisible_ic_big", R.mipmap.ct_state_invisible_ic_big_5);
        values.put("ct_state_invisible_bg", R.mipmap.ct_state_invisible_bg_5);
        values.put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_5);
        values.put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_5);
        // Chat toolbar and input icons; emotion has a select and an unselect variant.
        values.put("ct_chat_ic_back", R.mipmap.ct_chat_ic_back_5);
        values.put("ct_chat_ic_more", R.mipmap.ct_chat_ic_more_5);
        values.put("ct_chat_input_bg", R.mipmap.ct_chat_input_bg_5);
        values.put("ct_chat_ic_mic", R.mipmap.ct_chat_ic_mic_5);
        values.put("ct_chat_ic_topic", R.mipmap.ct_chat_ic_topic_5);
        values.put("ct_chat_ic_camera", R.mipmap.ct_chat_ic_camera_5);
        values.put("ct_chat_ic_album", R.mipmap.ct_chat_ic_album_5);
        values.put("ct_chat_ic_emotion_unselect", R.mipmap.ct_chat_ic_emotion_unselect_5);
        values.put("ct_chat_ic_emotion_select", R.mipmap.ct_chat_ic_emotion_select_5);
        values.put("ct_chat_ic_gift", R.mipmap.ct_chat_ic_gift_5);
        values.put("ct_chat_ic_keyboard", R.mipmap.ct_chat_ic_keyboard_5);
        // Small invisible-state icon, stored after the chat keys and apart from its large
        // counterpart.
        values.put("ct_state_invisible_ic_small", R.mipmap.ct_state_invisible_ic_small_5);
        // From here on the values are String colors, not Integer ids, so a lookup must parse them
        // rather than treat them as resource ids.
        values.put("color_primary", "#BBDAFF");
        values.put("color_secondary", "#FFFFFF");
        values.put("color_other", "#000000");
        // Room list colors; page select and page unselect hold the same value.
        values.put("ct_color_room_page_select", "#FFFFFF");
        // The key is spelled colot, and lookups must use that text.
        values.put("ct_colot_room_page_unselect", "#FFFFFF");
        values.put("ct_color_room_item_online_num", "#BBDAFF");
        values.put("ct_color_room_item_tag", "#BBDAFF");
        values.put("ct_color_room_item_owner_sex", "#BBDAFF");
        values.put("ct_color_room_item_online", "#FFFFFF");
        values.put("ct_color_room_item_name", "#FFFFFF");
        values.put("ct_color_room_item_voice_tag_text", "#000000");
        // Home tab colors, again with the colot spelling on the unselect key.
        values.put("ct_colot_home_tab_unselect", "#FFFFFF");
        values.put("ct_color_home_tab_select", "#BBDAFF");
        // CP and message list colors.
        values.put("ct_color_cp_match", "#FFFFFF");
        values.put("ct_color_cp_item_nick", "#FFFFFF");
        values.put("ct_color_cp_sign", "#FFFFFF");
        values.put("ct_color_cp_item_age", "#FFFFFF");
        values.put("ct_color_apply_text", "#FFFFFF");
        values.put("ct_color_apply_num", "#BBDAFF");
        values.put("ct_color_friend", "#FFFFFF");
        values.put("ct_color_moment", "#FFFFFF");
        values.put("ct_color_msg_all", "#FFFFFF");
        values.put("ct_color_msg_item_nick", "#FFFFFF");
        values.put("ct_color_msg_item_time", "#FFFFFF");
        values.put("ct_color_msg_item_content", "#FFFFFF");
        values.put("ct_color_msg_item_cp_num", "#BBDAFF");
        values.put("ct_color_msg_tip_bg", "#BBDAFF");
        values.put("ct_color_msg_tip_text", "#FFFFFF");
        // Mine page colors.
        values.put("ct_color_mine_nick", "#FFFFFF");
        values.put("ct_color_mine_id", "#FFFFFF");
        values.put("ct_color_mine_item_text", "#FFFFFF");
        values.put("ct_color_mine_item_sub_text", "#FFFFFF");
        // Invisible-state colors; the light variant differs from the plain one for state but not
        // for smoth.
        values.put("ct_color_state_invisiable_light", "#BBDAFF");
        values.put("ct_color_state_invisiable", "#FFFFFF");
        values.put("ct_color_smoth_invisiable_light", "#FFFFFF");
        values.put("ct_color_smoth_invisiable", "#FFFFFF");
        values.put("ct_color_state_invisiable_item_title", "#FFFFFF");
        values.put("ct_color_state_invisiable_item_subtitle", "#FFFFFF");
        // The avatar ring uses the same value as color_primary.
        values.put("ct_color_mine_head_ring", "#BBDAFF");
        // Chat screen colors end the map, and all six hold the same value.
        values.put("ct_color_chat_nick", "#FFFFFF");
        values.put("ct_color_chat_duration", "#FFFFFF");
        values.put("ct_color_chat_item_time", "#FFFFFF");
        values.put("ct_color_chat_item_sended", "#FFFFFF");
        values.put("ct_color_chat_input_default", "#FFFFFF");
        values.put("ct_color_chat_input", "#FFFFFF");
    }
}
