/*
 * Fills the key-value store's map with one theme's resources: mipmap drawable ids under logical
 * asset names, then color strings under logical color names. The values mix int resource ids and
 * String colors, so a reader must know which kind each key holds. Each put replaces any earlier
 * value under the same key.
 */
package unnamed;

import com.callerex.skwy.R;

import java.util.Map;

public final class ThemeResourceMap2
        extends KeyValueStore {

    @Override
    public void init() {

        // Entries go into the map returned by getValues; the raw Map type lets int ids and String
        // colors share it without casts.
        Map map = getValues();

        // Keys leave out the _2 suffix that the resource names carry, so callers look assets up by
        // the bare key.
        map.put("ct_voice_bg", R.mipmap.ct_voice_bg_2);
        map.put("ct_voice_ic_search", R.mipmap.ct_voice_ic_search_2);
        map.put("ct_voice_ic_rank", R.mipmap.ct_voice_ic_rank_2);
        map.put("ct_voice_ic_create_room", R.mipmap.ct_voice_ic_create_room_2);
        map.put("ct_voice_ic_room_foot", R.mipmap.ct_voice_ic_room_foot_2);
        map.put("ct_voice_item_room_bg", R.mipmap.ct_voice_item_room_bg_2);
        map.put("ct_voice_item_room_lock", R.mipmap.ct_voice_item_room_lock_2);
        map.put("ct_voice_tab_icon_unselect", R.mipmap.ct_voice_tab_icon_unselect_2);
        map.put("ct_voice_tab_icon_select", R.mipmap.ct_voice_tab_icon_select_2);
        // ct_cp_bg reuses the voice background drawable, and ct_mine_bg further down does the
        // same.
        map.put("ct_cp_bg", R.mipmap.ct_voice_bg_2);
        map.put("ct_cp_switch_sex_female", R.mipmap.ct_cp_switch_sex_female_2);
        map.put("ct_cp_switch_sex_male", R.mipmap.ct_cp_switch_sex_male_2);
        map.put("ct_cp_item_select_default", R.mipmap.ct_cp_item_select_default_2);
        map.put("ct_cp_tab_icon_unselect", R.mipmap.ct_cp_tab_icon_unselect_2);
        map.put("ct_cp_tab_icon_select", R.mipmap.ct_cp_tab_icon_select_2);
        map.put("ct_msg_bg", R.mipmap.ct_msg_bg_2);
        map.put("ct_msg_ic_add_friend", R.mipmap.ct_msg_ic_add_friend_2);
        map.put("ct_msg_btn_cp_apply", R.mipmap.ct_msg_btn_cp_apply_2);
        map.put("ct_msg_btn_cp_releation", R.mipmap.ct_msg_btn_cp_releation_2);
        map.put("ct_msg_btn_cp_ex", R.mipmap.ct_msg_btn_cp_ex_2);
        map.put("ct_msg_moment_bg", R.mipmap.ct_msg_moment_bg_2);
        map.put("ct_msg_moment_arrow", R.mipmap.ct_msg_moment_arrow_2);
        map.put("ct_msg_ic_filter", R.mipmap.ct_msg_ic_filter_2);
        // The key leaves out the _able part of the resource name, while the unable variant keeps
        // its full name.
        map.put("ct_msg_ic_clear", R.mipmap.ct_msg_ic_clear_able_2);
        map.put("ct_msg_ic_clear_unable", R.mipmap.ct_msg_ic_clear_unable_2);
        map.put("ct_msg_item_ic_cp", R.mipmap.ct_msg_item_ic_cp_2);
        map.put("ct_msg_tab_icon_unselect", R.mipmap.ct_msg_tab_icon_unselect_2);
        map.put("ct_msg_tab_icon_select", R.mipmap.ct_msg_tab_icon_select_2);
        map.put("ct_mine_bg", R.mipmap.ct_voice_bg_2);
        map.put("ct_mine_ic_arrow", R.mipmap.ct_mine_ic_arrow_2);
        map.put("ct_mine_ic_wallet", R.mipmap.ct_mine_ic_wallet_2);
        map.put("ct_mine_ic_my_decorate", R.mipmap.ct_mine_ic_my_decorate_2);
        map.put("ct_mine_ic_decorate_mall", R.mipmap.ct_mine_ic_decorate_mall_2);
        map.put("ct_mine_ic_egg_machine", R.mipmap.ct_mine_ic_egg_machine_2);
        map.put("ct_mine_ic_my_room", R.mipmap.ct_mine_ic_my_room_2);
        map.put("ct_mine_ic_vip", R.mipmap.ct_mine_ic_vip_2);
        map.put("ct_mine_ic_noble", R.mipmap.ct_mine_ic_noble_2);
        map.put("ct_mine_ic_focus", R.mipmap.ct_mine_ic_focus_2);
        map.put("ct_mine_ic_history", R.mipmap.ct_mine_ic_history_2);
        map.put("ct_mine_ic_notify", R.mipmap.ct_mine_ic_notify_2);
        map.put("ct_mine_ic_visitor", R.mipmap.ct_mine_ic_visitor_2);
        map.put("ct_mine_ic_partner", R.mipmap.ct_mine_ic_partner_2);
        map.put("ct_mine_ic_feedback", R.mipmap.ct_mine_ic_feedback_2);
        map.put("ct_mine_ic_setting", R.mipmap.ct_mine_ic_setting_2);
        // This entry alone points at a drawable without the _2 suffix.
        map.put("ct_mine_ic_copy_uid", R.mipmap.ic_copy_grey);
        map.put("ct_mine_tab_invisible_unselect", R.mipmap.ct_mine_tab_invisible_unselect_2);
        map.put("ct_mine_tab_invisible_select", R.mipmap.ct_mine_tab_invisible_select_2);
        map.put("ct_state_invisible_ic_big", R.mipmap.ct_state_invisible_ic_big_2);
        map.put("ct_state_invisible_bg", R.mipmap.ct_state_invisible_bg_2);
        map.put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_2);
        map.put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_2);
        map.put("ct_chat_ic_back", R.mipmap.ct_chat_ic_back_2);
        map.put("ct_chat_ic_more", R.mipmap.ct_chat_ic_more_2);
        map.put("ct_chat_input_bg", R.mipmap.ct_chat_input_bg_2);
        map.put("ct_chat_ic_mic", R.mipmap.ct_chat_ic_mic_2);
        map.put("ct_chat_ic_topic", R.mipmap.ct_chat_ic_topic_2);
        map.put("ct_chat_ic_camera", R.mipmap.ct_chat_ic_camera_2);
        map.put("ct_chat_ic_album", R.mipmap.ct_chat_ic_album_2);
        map.put("ct_chat_ic_emotion_unselect", R.mipmap.ct_chat_ic_emotion_unselect_2);
        map.put("ct_chat_ic_emotion_select", R.mipmap.ct_chat_ic_emotion_select_2);
        map.put("ct_chat_ic_gift", R.mipmap.ct_chat_ic_gift_2);
        map.put("ct_chat_ic_keyboard", R.mipmap.ct_chat_ic_keyboard_2);
        // Stored with the chat entries but read under its own key, so its place in the list has no
        // effect.
        map.put("ct_state_invisible_ic_small", R.mipmap.ct_state_invisible_ic_small_2);

        // Colors are stored as "#RRGGBB" strings, not parsed ints, so callers have to parse them
        // before use.
        map.put("color_primary", "#7FFFF0");
        map.put("color_secondary", "#FFFFFF");
        map.put("color_other", "#222222");

        map.put("ct_color_room_page_select", "#FFFFFF");
        // Keys are matched exactly, so callers must use each spelling as written here, such as
        // ct_colot_room_page_unselect.
        map.put("ct_colot_room_page_unselect", "#FFFFFF");


        // Room-list numbers, tags and owner sex share color_primary's value, while names and
        // online text use color_secondary's.
        map.put("ct_color_room_item_online_num", "#7FFFF0");
        map.put("ct_color_room_item_tag", "#7FFFF0");
        map.put("ct_color_room_item_owner_sex", "#7FFFF0");
        map.put("ct_color_room_item_online", "#FFFFFF");
        map.put("ct_color_room_item_name", "#FFFFFF");
        // The voice tag text takes color_other's value, the only entry here that does.
        map.put("ct_color_room_item_voice_tag_text", "#222222");

        // The selected home tab uses the primary value and the unselected tab the secondary one.
        map.put("ct_colot_home_tab_unselect", "#FFFFFF");
        map.put("ct_color_home_tab_select", "#7FFFF0");

        // Every cp entry uses the secondary value.
        map.put("ct_color_cp_match", "#FFFFFF");
        map.put("ct_color_cp_item_nick", "#FFFFFF");
        map.put("ct_color_cp_sign", "#FFFFFF");
        map.put("ct_color_cp_item_age", "#FFFFFF");

        map.put("ct_color_apply_text", "#FFFFFF");
        // The apply count takes the primary value, apart from its label.
        map.put("ct_color_apply_num", "#7FFFF0");

        map.put("ct_color_friend", "#FFFFFF");

        map.put("ct_color_moment", "#FFFFFF");
        map.put("ct_color_msg_all", "#FFFFFF");

        map.put("ct_color_msg_item_nick", "#FFFFFF");
        map.put("ct_color_msg_item_time", "#FFFFFF");

        map.put("ct_color_msg_item_content", "#FFFFFF");

        // The cp count and the tip background use the primary value; the tip text keeps the
        // secondary value so it differs from its background.
        map.put("ct_color_msg_item_cp_num", "#7FFFF0");

        map.put("ct_color_msg_tip_bg", "#7FFFF0");
        map.put("ct_color_msg_tip_text", "#FFFFFF");

        // All mine text entries share the secondary value.
        map.put("ct_color_mine_nick", "#FFFFFF");
        map.put("ct_color_mine_id", "#FFFFFF");
        map.put("ct_color_mine_item_text", "#FFFFFF");
        map.put("ct_color_mine_item_sub_text", "#FFFFFF");


        // In the invisible-state group only the light state color uses the primary value; the
        // others share the secondary value.
        map.put("ct_color_state_invisiable_light", "#7FFFF0");
        map.put("ct_color_state_invisiable", "#FFFFFF");
        map.put("ct_color_smoth_invisiable_light", "#FFFFFF");
        map.put("ct_color_smoth_invisiable", "#FFFFFF");

        map.put("ct_color_state_invisiable_item_title", "#FFFFFF");
        map.put("ct_color_state_invisiable_item_subtitle", "#FFFFFF");
        // The head ring uses the primary value, unlike the other mine entries.
        map.put("ct_color_mine_head_ring", "#7FFFF0");

        // Every chat color shares the secondary value, so changing it means editing each key.
        map.put("ct_color_chat_nick", "#FFFFFF");
        map.put("ct_color_chat_duration", "#FFFFFF");
        map.put("ct_color_chat_item_time", "#FFFFFF");
        map.put("ct_color_chat_item_sended", "#FFFFFF");
        map.put("ct_color_chat_input_default", "#FFFFFF");
        map.put("ct_color_chat_input", "#FFFFFF");
    }
}
