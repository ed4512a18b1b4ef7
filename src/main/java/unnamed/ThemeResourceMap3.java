/*
 * Fills the inherited key-value store with a theme's assets. String keys map to mipmap resource
 * ids with the _3 suffix for each screen, and further keys map to hex color strings. init writes
 * into the map from getValues, so lookups see these entries only after init has run. One raw Map
 * holds both Integer ids and String colors, so a reader must know which type each key holds.
 */
package unnamed;

import com.callerex.skwy.R;

import java.util.Map;

public final class ThemeResourceMap3 extends KeyValueStore {
    @Override
    public void init() {
        // Entries go straight into the map from getValues. A repeated put for one key keeps only
        // the last value.
        Map map = getValues();

        // Voice room screen: background, search, rank and create-room icons, room item art and tab
        // icons.
        map.put("ct_voice_bg", R.mipmap.ct_voice_bg_3);
        map.put("ct_voice_ic_search", R.mipmap.ct_voice_ic_search_3);
        map.put("ct_voice_ic_rank", R.mipmap.ct_voice_ic_rank_3);
        map.put("ct_voice_ic_create_room", R.mipmap.ct_voice_ic_create_room_3);
        map.put("ct_voice_ic_room_foot", R.mipmap.ct_voice_ic_room_foot_3);
        map.put("ct_voice_item_room_bg", R.mipmap.ct_voice_item_room_bg_3);
        map.put("ct_voice_item_room_lock", R.mipmap.ct_voice_item_room_lock_3);
        map.put("ct_voice_tab_icon_unselect", R.mipmap.ct_voice_tab_icon_unselect_3);
        map.put("ct_voice_tab_icon_select", R.mipmap.ct_voice_tab_icon_select_3);

        // The CP background key reuses ct_voice_bg_3 rather than a CP-specific image.
        map.put("ct_cp_bg", R.mipmap.ct_voice_bg_3);
        map.put("ct_cp_switch_sex_female", R.mipmap.ct_cp_switch_sex_female_3);
        map.put("ct_cp_switch_sex_male", R.mipmap.ct_cp_switch_sex_male_3);
        map.put("ct_cp_item_select_default", R.mipmap.ct_cp_item_select_default_3);
        map.put("ct_cp_tab_icon_unselect", R.mipmap.ct_cp_tab_icon_unselect_3);
        map.put("ct_cp_tab_icon_select", R.mipmap.ct_cp_tab_icon_select_3);

        // Message screen entries. The key ct_msg_ic_clear maps to the image named clear_able,
        // which pairs with ct_msg_ic_clear_unable below.
        map.put("ct_msg_bg", R.mipmap.ct_msg_bg_3);
        map.put("ct_msg_ic_add_friend", R.mipmap.ct_msg_ic_add_friend_3);
        map.put("ct_msg_btn_cp_apply", R.mipmap.ct_msg_btn_cp_apply_3);
        map.put("ct_msg_btn_cp_releation", R.mipmap.ct_msg_btn_cp_releation_3);
        map.put("ct_msg_btn_cp_ex", R.mipmap.ct_msg_btn_cp_ex_3);
        map.put("ct_msg_moment_bg", R.mipmap.ct_msg_moment_bg_3);
        map.put("ct_msg_moment_arrow", R.mipmap.ct_msg_moment_arrow_3);
        map.put("ct_msg_ic_filter", R.mipmap.ct_msg_ic_filter_3);
        map.put("ct_msg_ic_clear", R.mipmap.ct_msg_ic_clear_able_3);
        map.put("ct_msg_ic_clear_unable", R.mipmap.ct_msg_ic_clear_unable_3);
        map.put("ct_msg_item_ic_cp", R.mipmap.ct_msg_item_ic_cp_3);
        map.put("ct_msg_tab_icon_unselect", R.mipmap.ct_msg_tab_icon_unselect_3);
        map.put("ct_msg_tab_icon_select", R.mipmap.ct_msg_tab_icon_select_3);

        // The mine background also points at ct_voice_bg_3, so the voice, CP and mine screens
        // share one background image under this theme.
        map.put("ct_mine_bg", R.mipmap.ct_voice_bg_3);
        map.put("ct_mine_ic_arrow", R.mipmap.ct_mine_ic_arrow_3);
        map.put("ct_mine_ic_wallet", R.mipmap.ct_mine_ic_wallet_3);
        map.put("ct_mine_ic_my_decorate", R.mipmap.ct_mine_ic_my_decorate_3);
        map.put("ct_mine_ic_decorate_mall", R.mipmap.ct_mine_ic_decorate_mall_3);
        map.put("ct_mine_ic_egg_machine", R.mipmap.ct_mine_ic_egg_machine_3);
        map.put("ct_mine_ic_my_room", R.mipmap.ct_mine_ic_my_room_3);
        map.put("ct_mine_ic_vip", R.mipmap.ct_mine_ic_vip_3);
        map.put("ct_mine_ic_noble", R.mipmap.ct_mine_ic_noble_3);
        map.put("ct_mine_ic_focus", R.mipmap.ct_mine_ic_focus_3);
        map.put("ct_mine_ic_history", R.mipmap.ct_mine_ic_history_3);
        map.put("ct_mine_ic_notify", R.mipmap.ct_mine_ic_notify_3);
        map.put("ct_mine_ic_visitor", R.mipmap.ct_mine_ic_visitor_3);
        map.put("ct_mine_ic_partner", R.mipmap.ct_mine_ic_partner_3);
        map.put("ct_mine_ic_feedback", R.mipmap.ct_mine_ic_feedback_3);
        map.put("ct_mine_ic_setting", R.mipmap.ct_mine_ic_setting_3);
        // The copy-uid icon uses the shared ic_copy_grey image rather than a _3 variant, so any
        // change to that image shows here too.
        map.put("ct_mine_ic_copy_uid", R.mipmap.ic_copy_grey);
        map.put("ct_mine_tab_invisible_unselect", R.mipmap.ct_mine_tab_invisible_unselect_3);
        map.put("ct_mine_tab_invisible_select", R.mipmap.ct_mine_tab_invisible_select_3);

        // Invisible-state screen assets. Its small icon is added later, among the chat entries.
        map.put("ct_state_invisible_ic_big", R.mipmap.ct_state_invisible_ic_big_3);
        map.put("ct_state_invisible_bg", R.mipmap.ct_state_invisible_bg_3);
        map.put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_3);
        map.put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_3);

        map.put("ct_chat_ic_back", R.mipmap.ct_chat_ic_back_3);
        map.put("ct_chat_ic_more", R.mipmap.ct_chat_ic_more_3);
        map.put("ct_chat_input_bg", R.mipmap.ct_chat_input_bg_3);
        map.put("ct_chat_ic_mic", R.mipmap.ct_chat_ic_mic_3);
        map.put("ct_chat_ic_topic", R.mipmap.ct_chat_ic_topic_3);
        map.put("ct_chat_ic_camera", R.mipmap.ct_chat_ic_camera_3);
        map.put("ct_chat_ic_album", R.mipmap.ct_chat_ic_album_3);
        map.put("ct_chat_ic_emotion_unselect", R.mipmap.ct_chat_ic_emotion_unselect_3);
        map.put("ct_chat_ic_emotion_select", R.mipmap.ct_chat_ic_emotion_select_3);
        map.put("ct_chat_ic_gift", R.mipmap.ct_chat_ic_gift_3);
        map.put("ct_chat_ic_keyboard", R.mipmap.ct_chat_ic_keyboard_3);
        // Placed among the chat entries but part of the invisible-state set. Order does not matter
        // in the map.
        map.put("ct_state_invisible_ic_small", R.mipmap.ct_state_invisible_ic_small_3);
        // From here on, values are #RRGGBB strings, not resource ids. Only three colors are used:
        // the accent #F79CB2, white #FFFFFF and black #000000.
        map.put("color_primary", "#F79CB2");
        map.put("color_secondary", "#FFFFFF");
        map.put("color_other", "#000000");
        map.put("ct_color_room_page_select", "#FFFFFF");
        // Keys must match exactly, so this entry is found only under the ct_colot spelling. The
        // same holds for ct_colot_home_tab_unselect below.
        map.put("ct_colot_room_page_unselect", "#FFFFFF");
        map.put("ct_color_room_item_online_num", "#F79CB2");
        map.put("ct_color_room_item_tag", "#F79CB2");
        map.put("ct_color_room_item_owner_sex", "#F79CB2");
        map.put("ct_color_room_item_online", "#FFFFFF");
        map.put("ct_color_room_item_name", "#FFFFFF");
        // Apart from color_other, voice tag text is the only entry that is black.
        map.put("ct_color_room_item_voice_tag_text", "#000000");
        map.put("ct_colot_home_tab_unselect", "#FFFFFF");
        // The selected home tab uses the accent and the unselected tab is white, which keeps the
        // two states apart.
        map.put("ct_color_home_tab_select", "#F79CB2");
        map.put("ct_color_cp_match", "#FFFFFF");
        map.put("ct_color_cp_item_nick", "#FFFFFF");
        map.put("ct_color_cp_sign", "#FFFFFF");
        map.put("ct_color_cp_item_age", "#FFFFFF");
        map.put("ct_color_apply_text", "#FFFFFF");
        map.put("ct_color_apply_num", "#F79CB2");
        map.put("ct_color_friend", "#FFFFFF");
        map.put("ct_color_moment", "#FFFFFF");
        map.put("ct_color_msg_all", "#FFFFFF");
        map.put("ct_color_msg_item_nick", "#FFFFFF");
        map.put("ct_color_msg_item_time", "#FFFFFF");
        map.put("ct_color_msg_item_content", "#FFFFFF");
        map.put("ct_color_msg_item_cp_num", "#F79CB2");
        // The message tip has an accent background with white text, so changing either value
        // changes the contrast between the two.
        map.put("ct_color_msg_tip_bg", "#F79CB2");
        map.put("ct_color_msg_tip_text", "#FFFFFF");
        map.put("ct_color_mine_nick", "#FFFFFF");
        map.put("ct_color_mine_id", "#FFFFFF");
        map.put("ct_color_mine_item_text", "#FFFFFF");
        map.put("ct_color_mine_item_sub_text", "#FFFFFF");
        // The invisible-state highlight uses the accent, while the plain and smooth invisible
        // variants stay white.
        map.put("ct_color_state_invisiable_light", "#F79CB2");
        map.put("ct_color_state_invisiable", "#FFFFFF");
        map.put("ct_color_smoth_invisiable_light", "#FFFFFF");
        map.put("ct_color_smoth_invisiable", "#FFFFFF");
        map.put("ct_color_state_invisiable_item_title", "#FFFFFF");
        map.put("ct_color_state_invisiable_item_subtitle", "#FFFFFF");
        // The ring around the mine screen's head image takes the accent color.
        map.put("ct_color_mine_head_ring", "#F79CB2");
        map.put("ct_color_chat_nick", "#FFFFFF");
        map.put("ct_color_chat_duration", "#FFFFFF");
        map.put("ct_color_chat_item_time", "#FFFFFF");
        map.put("ct_color_chat_item_sended", "#FFFFFF");
        map.put("ct_color_chat_input_default", "#FFFFFF");
        // Every chat color, including the default and typed input text, is white.
        map.put("ct_color_chat_input", "#FFFFFF");
    }
}
