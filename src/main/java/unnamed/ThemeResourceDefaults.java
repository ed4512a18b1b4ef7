/*
 * Fills the map returned by KeyValueStore.getValues with default theme entries when init runs.
 * Keys starting with ct_ map either to a drawable or mipmap resource id (an int, boxed to Integer
 * in the Object-valued map) or, further down, to a hex colour string. The color_ keys also hold
 * strings. Readers must therefore know each key's value type before casting. Because put
 * overwrites, running init again resets these keys but leaves any other keys in the map as they
 * were.
 */
package unnamed;

import com.callerex.skwy.R;

import java.util.Map;

public final class ThemeResourceDefaults extends KeyValueStore {
    @Override
    public void init() {
        final Map<String, Object> d = getValues();
        // Voice page entries: a page background, header icons and room list item visuals, with
        // drawable and mipmap ids mixed under one key scheme.
        d.put("ct_voice_bg", R.drawable.bg_room_fragmet_def);
        d.put("ct_voice_ic_search", R.mipmap.icon_search_home);
        d.put("ct_voice_ic_rank", R.mipmap.icon_home_king);
        d.put("ct_voice_ic_create_room", R.mipmap.icon_home_room);
        d.put("ct_voice_ic_room_foot", R.mipmap.ic_footprint_history);
        d.put("ct_voice_item_room_bg", R.drawable.bg_0dffffff_r16);
        d.put("ct_voice_item_room_lock", R.mipmap.ic_recommend_lock);

        // Each bottom tab gets an _unselect and _select icon pair. The same shape repeats below
        // for the cp and msg tabs.
        d.put("ct_voice_tab_icon_unselect", R.mipmap.ic_tab_voice);
        d.put("ct_voice_tab_icon_select", R.mipmap.ic_tab_voice_select);

        // Find-CP page entries: background, sex filter icons and the default background for a
        // selected item.
        d.put("ct_cp_bg", R.mipmap.bg_find_cp);
        d.put("ct_cp_switch_sex_female", R.mipmap.ic_cp_filter_female);
        d.put("ct_cp_switch_sex_male", R.mipmap.ic_cp_filter_male);
        d.put("ct_cp_item_select_default", R.drawable.bg_1affffff);

        d.put("ct_cp_tab_icon_unselect", R.mipmap.ic_tab_find_cp);
        d.put("ct_cp_tab_icon_select", R.mipmap.ic_tab_find_cp_select);

        // ct_msg_bg and ct_mine_bg both use bg_default, and ct_msg_moment_arrow and
        // ct_mine_ic_arrow both use ic_arrow_right_gray. Swapping either resource changes both
        // keys.
        d.put("ct_msg_bg", R.mipmap.bg_default);
        d.put("ct_msg_ic_add_friend", R.mipmap.ic_home_contract);
        d.put("ct_msg_btn_cp_apply", R.mipmap.ic_cp_apply);
        d.put("ct_msg_btn_cp_releation", R.mipmap.ic_relation_wall);
        d.put("ct_msg_btn_cp_ex", R.mipmap.ic_ex_list);
        d.put("ct_msg_moment_bg", R.drawable.bg_33ffffff_r12);
        d.put("ct_msg_moment_arrow", R.mipmap.ic_arrow_right_gray);

        // Message list header icons, with separate keys for the usable and unusable states of the
        // clear action.
        d.put("ct_msg_ic_filter", R.mipmap.ic_find_header_filter);
        d.put("ct_msg_ic_clear", R.mipmap.ic_find_header_clear_message_amount);
        d.put("ct_msg_ic_clear_unable", R.mipmap.ic_find_header_clear_message_amount_enable);
        d.put("ct_msg_item_ic_cp", R.mipmap.icon_firend_heart);

        d.put("ct_msg_tab_icon_unselect", R.mipmap.ic_tab_message);
        d.put("ct_msg_tab_icon_select", R.mipmap.ic_tab_message_select);

        // Profile page entries: background, a row arrow, one icon per menu row, the invisible-mode
        // tab pair and the copy-uid icon.
        d.put("ct_mine_bg", R.mipmap.bg_default);
        d.put("ct_mine_ic_arrow", R.mipmap.ic_arrow_right_gray);
        d.put("ct_mine_ic_wallet", R.mipmap.ic_me_wallet);
        d.put("ct_mine_ic_my_decorate", R.mipmap.ic_me_my_package);
        d.put("ct_mine_ic_decorate_mall", R.mipmap.ic_me_shop);
        d.put("ct_mine_ic_egg_machine", R.mipmap.ic_launcher);
        d.put("ct_mine_ic_my_room", R.mipmap.ic_me_my_room);
        d.put("ct_mine_ic_vip", R.mipmap.ic_me_vip);
        d.put("ct_mine_ic_noble", R.mipmap.ic_me_noble_power);
        d.put("ct_mine_ic_focus", R.mipmap.ic_me_my_follow);
        d.put("ct_mine_ic_history", R.mipmap.ic_me_footprint_history);
        d.put("ct_mine_ic_notify", R.mipmap.ic_me_global_notify);
        d.put("ct_mine_ic_visitor", R.mipmap.ic_me_eyes);
        d.put("ct_mine_ic_partner", R.mipmap.ic_me_partner);
        d.put("ct_mine_ic_feedback", R.mipmap.ic_me_idea_back);
        d.put("ct_mine_ic_setting", R.mipmap.ic_me_setting);
        // The same resource as ct_state_invisible_ic_small, so the unselected tab and the small
        // state icon always look alike unless one key is remapped.
        d.put("ct_mine_tab_invisible_unselect", R.mipmap.icon_hide_state_small_white);
        d.put("ct_mine_tab_invisible_select", R.mipmap.icon_hide_state_small_yellow);
        d.put("ct_mine_ic_copy_uid", R.mipmap.ic_copy_grey);

        // Invisible-state screen entries: large icon, background and the switch's closed and open
        // images.
        d.put("ct_state_invisible_ic_big", R.mipmap.ic_home_hide_state);
        d.put("ct_state_invisible_bg", R.drawable.bg_311059_top_r20);
        d.put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_0);
        d.put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_0);

        // Private chat screen entries: toolbar icons, the input background and the input panel's
        // action icons, including a select pair for the emotion button.
        d.put("ct_chat_ic_back", R.mipmap.ic_back_white);
        d.put("ct_chat_ic_more", R.mipmap.ic_more_white);
        d.put("ct_chat_input_bg", R.drawable.bg_private_chat_send_message);
        d.put("ct_chat_ic_mic", R.mipmap.ic_chat_go_voice);
        d.put("ct_chat_ic_topic", R.mipmap.ic_chat_menu_topic);
        d.put("ct_chat_ic_camera", R.mipmap.ic_chat_menu_camera);
        d.put("ct_chat_ic_album", R.mipmap.ic_chat_menu_album);
        d.put("ct_chat_ic_emotion_unselect", R.mipmap.ic_chat_face_select_un);
        d.put("ct_chat_ic_emotion_select", R.mipmap.ic_chat_face_select);
        d.put("ct_chat_ic_gift", R.mipmap.ic_room_send_gift);
        d.put("ct_chat_ic_keyboard", R.mipmap.ic_chat_go_keyboard);


        // Put apart from the other ct_state_invisible keys. Its place in the sequence matters only
        // if the key were put again, since the later put wins.
        d.put("ct_state_invisible_ic_small", R.mipmap.icon_hide_state_small_white);

        // 颜色
        d.put("color_primary", "#ff3c7d");
        // color_primary holds #ff3c7d, and several ct_color_ keys repeat that literal rather than
        // referring to this key. Changing the primary colour therefore means updating each repeat.
        d.put("color_secondary", "#FFFFFF");
        d.put("color_other", "#222222");

        // room
        d.put("ct_color_room_page_select", "#FFFFFF");
        // Lookups must use this key exactly as written, with "colot". ct_colot_home_tab_unselect
        // below is spelled the same way.
        d.put("ct_colot_room_page_unselect", "#FFFFFF");
        d.put("ct_color_room_item_online_num", "#FFFFFF");
        // An eight-digit value carries alpha first: "#66000000" is black with alpha 0x66, i.e.
        // 102/255 or about 40% opacity.
        d.put("ct_color_room_item_tag", "#66000000");
        // Another repeat of the primary colour literal.
        d.put("ct_color_room_item_owner_sex", "#ff3c7d");
        d.put("ct_color_room_item_online", "#FFFFFF");
        d.put("ct_color_room_item_name", "#FFFFFF");
        d.put("ct_color_room_item_voice_tag_text", "#FFFFFF");

        // home tab
        d.put("ct_colot_home_tab_unselect", "#FFFFFF");
        // Home tab text colours; both the selected and unselected states are white by default.
        d.put("ct_color_home_tab_select", "#FFFFFF");

        // cp
        d.put("ct_color_cp_match", "#FFFFFF");
        // CP page text colours for the match label and list items, all white.
        d.put("ct_color_cp_item_nick", "#FFFFFF");
        d.put("ct_color_cp_sign", "#FFFFFF");
        d.put("ct_color_cp_item_age", "#FFFFFF");

        // msg
        d.put("ct_color_apply_text", "#FFFFFF");
        // The apply count and the tip background reuse the primary colour literal, while the other
        // message colours are white.
        d.put("ct_color_apply_num", "#ff3c7d");
        d.put("ct_color_friend", "#FFFFFF");
        d.put("ct_color_moment", "#FFFFFF");
        d.put("ct_color_msg_all", "#FFFFFF");
        d.put("ct_color_msg_item_nick", "#FFFFFF");
        d.put("ct_color_msg_item_time", "#FFFFFF");
        d.put("ct_color_msg_item_content", "#FFFFFF");
        d.put("ct_color_msg_item_cp_num", "#FFFFFF");
        d.put("ct_color_msg_tip_bg", "#ff3c7d");
        d.put("ct_color_msg_tip_text", "#FFFFFF");

        // mine
        d.put("ct_color_mine_nick", "#FFFFFF");
        // Profile text colours, all white.
        d.put("ct_color_mine_id", "#FFFFFF");
        d.put("ct_color_mine_item_text", "#FFFFFF");
        d.put("ct_color_mine_item_sub_text", "#FFFFFF");

        // hide
        d.put("ct_color_state_invisiable_light", "#ff3c7d");
        // Only the highlighted state key above uses the primary colour. The other invisible-mode
        // keys, including the "smoth" pair spelled as written, are white.
        d.put("ct_color_state_invisiable", "#FFFFFF");
        d.put("ct_color_smoth_invisiable_light", "#FFFFFF");
        d.put("ct_color_smoth_invisiable", "#FFFFFF");
        d.put("ct_color_state_invisiable_item_title", "#FFFFFF");
        d.put("ct_color_state_invisiable_item_subtitle", "#FFFFFF");

        // Placed after the invisible-mode group but uses a ct_color_mine_ name, and it repeats the
        // primary colour literal.
        d.put("ct_color_mine_head_ring", "#ff3c7d");

        // chat
        d.put("ct_color_chat_nick", "#FFFFFF");
        // Chat text colours are all white by default.
        d.put("ct_color_chat_duration", "#FFFFFF");
        d.put("ct_color_chat_item_time", "#FFFFFF");
        d.put("ct_color_chat_item_sended", "#FFFFFF");
        d.put("ct_color_chat_input_default", "#FFFFFF");
        d.put("ct_color_chat_input", "#FFFFFF");
    }
}
