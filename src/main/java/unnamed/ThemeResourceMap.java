/*
 * Fills the inherited key-value store with one theme's resources. Keys for each screen map either
 * to mipmap drawable ids, mostly their _4 variants, or to hex color strings. Values are therefore
 * a mix of Integer and String, and a reader must know which type a key holds. Some keys
 * deliberately reuse another key's image.
 */
package unnamed;

import com.callerex.skwy.R;

import java.util.Map;

public final class ThemeResourceMap extends KeyValueStore {
    @Override
    public void init() {
        // Entries are written into the map that getValues returns; nothing is cleared first, so
        // each put replaces any entry already stored under the same key.
        Map<String, Object> dat = getValues();

        // Voice page group: background, top-bar icons, room list item art and the tab icons.
        dat.put("ct_voice_bg", R.mipmap.ct_voice_bg_4);
        dat.put("ct_voice_ic_search", R.mipmap.ct_voice_ic_search_4);
        dat.put("ct_voice_ic_rank", R.mipmap.ct_voice_ic_rank_4);
        dat.put("ct_voice_ic_create_room", R.mipmap.ct_voice_ic_create_room_4);
        dat.put("ct_voice_ic_room_foot", R.mipmap.ct_voice_ic_room_foot_4);
        dat.put("ct_voice_item_room_bg", R.mipmap.ct_voice_item_room_bg_4);
        dat.put("ct_voice_item_room_lock", R.mipmap.ct_voice_item_room_lock_4);
        // Tab icons come as unselect/select pairs, a pattern repeated below for the cp, msg and
        // mine tabs.
        dat.put("ct_voice_tab_icon_unselect", R.mipmap.ct_voice_tab_icon_unselect_4);
        dat.put("ct_voice_tab_icon_select", R.mipmap.ct_voice_tab_icon_select_4);


        // The cp page shares the voice background
        dat.put("ct_cp_bg", R.mipmap.ct_voice_bg_4);
        // Female and male images for the cp page's sex switch.
        dat.put("ct_cp_switch_sex_female", R.mipmap.ct_cp_switch_sex_female_4);
        dat.put("ct_cp_switch_sex_male", R.mipmap.ct_cp_switch_sex_male_4);

        dat.put("ct_cp_item_select_default", R.mipmap.ct_cp_item_select_default_4);

        dat.put("ct_cp_tab_icon_unselect", R.mipmap.ct_cp_tab_icon_unselect_4);
        dat.put("ct_cp_tab_icon_select", R.mipmap.ct_cp_tab_icon_select_4);

        dat.put("ct_msg_bg", R.mipmap.ct_msg_bg_4);
        dat.put("ct_msg_ic_add_friend", R.mipmap.ct_msg_ic_add_friend_4);

        // Three cp-related button images shown on the message page.
        dat.put("ct_msg_btn_cp_apply", R.mipmap.ct_msg_btn_cp_apply_4);
        dat.put("ct_msg_btn_cp_releation", R.mipmap.ct_msg_btn_cp_releation_4);
        dat.put("ct_msg_btn_cp_ex", R.mipmap.ct_msg_btn_cp_ex_4);

        dat.put("ct_msg_moment_bg", R.mipmap.ct_msg_moment_bg_4);
        dat.put("ct_msg_moment_arrow", R.mipmap.ct_msg_moment_arrow_4);


        dat.put("ct_msg_ic_filter", R.mipmap.ct_msg_ic_filter_4);
        // The key ct_msg_ic_clear maps to the clear_able image, paired with ct_msg_ic_clear_unable
        // for the unavailable state.
        dat.put("ct_msg_ic_clear", R.mipmap.ct_msg_ic_clear_able_4);
        dat.put("ct_msg_ic_clear_unable", R.mipmap.ct_msg_ic_clear_unable_4);

        dat.put("ct_msg_item_ic_cp", R.mipmap.ct_msg_item_ic_cp_4);

        dat.put("ct_msg_tab_icon_unselect", R.mipmap.ct_msg_tab_icon_unselect_4);
        dat.put("ct_msg_tab_icon_select", R.mipmap.ct_msg_tab_icon_select_4);


        // The mine page shares the voice background
        dat.put("ct_mine_bg", R.mipmap.ct_voice_bg_4);
        // Mine page arrow and the menu icons that follow, one per entry.
        dat.put("ct_mine_ic_arrow", R.mipmap.ct_mine_ic_arrow_4);

        dat.put("ct_mine_ic_wallet", R.mipmap.ct_mine_ic_wallet_4);
        dat.put("ct_mine_ic_my_decorate", R.mipmap.ct_mine_ic_my_decorate_4);
        dat.put("ct_mine_ic_decorate_mall", R.mipmap.ct_mine_ic_decorate_mall_4);
        dat.put("ct_mine_ic_egg_machine", R.mipmap.ct_mine_ic_egg_machine_4);
        dat.put("ct_mine_ic_my_room", R.mipmap.ct_mine_ic_my_room_4);
        dat.put("ct_mine_ic_vip", R.mipmap.ct_mine_ic_vip_4);
        dat.put("ct_mine_ic_noble", R.mipmap.ct_mine_ic_noble_4);
        dat.put("ct_mine_ic_focus", R.mipmap.ct_mine_ic_focus_4);
        dat.put("ct_mine_ic_history", R.mipmap.ct_mine_ic_history_4);
        dat.put("ct_mine_ic_notify", R.mipmap.ct_mine_ic_notify_4);
        dat.put("ct_mine_ic_visitor", R.mipmap.ct_mine_ic_visitor_4);
        dat.put("ct_mine_ic_partner", R.mipmap.ct_mine_ic_partner_4);

        dat.put("ct_mine_ic_feedback", R.mipmap.ct_mine_ic_feedback_4);
        dat.put("ct_mine_ic_setting", R.mipmap.ct_mine_ic_setting_4);

        // The copy-uid icon uses the shared ic_copy_grey mipmap, not a themed _4 variant.
        dat.put("ct_mine_ic_copy_uid", R.mipmap.ic_copy_grey);

        dat.put("ct_mine_tab_invisible_unselect", R.mipmap.ct_mine_tab_invisible_unselect_4);
        dat.put("ct_mine_tab_invisible_select", R.mipmap.ct_mine_tab_invisible_select_4);


        // Invisible-state screen: large icon, background and closed/open switch images; its small
        // icon is added after the chat group.
        dat.put("ct_state_invisible_ic_big", R.mipmap.ct_state_invisible_ic_big_4);
        dat.put("ct_state_invisible_bg", R.mipmap.ct_state_invisible_bg_4);
        dat.put("ct_state_invisible_switch_close", R.mipmap.ct_state_invisible_switch_close_4);
        dat.put("ct_state_invisible_switch_open", R.mipmap.ct_state_invisible_switch_open_4);

        // Chat screen toolbar and input bar icons; the emotion icon has an unselect/select pair.
        dat.put("ct_chat_ic_back", R.mipmap.ct_chat_ic_back_4);
        dat.put("ct_chat_ic_more", R.mipmap.ct_chat_ic_more_4);
        dat.put("ct_chat_input_bg", R.mipmap.ct_chat_input_bg_4);
        dat.put("ct_chat_ic_mic", R.mipmap.ct_chat_ic_mic_4);
        dat.put("ct_chat_ic_topic", R.mipmap.ct_chat_ic_topic_4);
        dat.put("ct_chat_ic_camera", R.mipmap.ct_chat_ic_camera_4);
        dat.put("ct_chat_ic_album", R.mipmap.ct_chat_ic_album_4);
        dat.put("ct_chat_ic_emotion_unselect", R.mipmap.ct_chat_ic_emotion_unselect_4);
        dat.put("ct_chat_ic_emotion_select", R.mipmap.ct_chat_ic_emotion_select_4);
        dat.put("ct_chat_ic_gift", R.mipmap.ct_chat_ic_gift_4);
        dat.put("ct_chat_ic_keyboard", R.mipmap.ct_chat_ic_keyboard_4);

        dat.put("ct_state_invisible_ic_small", R.mipmap.ct_state_invisible_ic_small_4);

        // Base palette as strings: primary is the accent #FFCC45, secondary white, other black.
        dat.put("color_primary", "#FFCC45");
        dat.put("color_secondary", "#FFFFFF");
        dat.put("color_other", "#000000");

        // Room list colors. Keys spelled colot are stored as written, so lookups must use that
        // exact spelling.
        dat.put("ct_color_room_page_select", "#FFFFFF");
        dat.put("ct_colot_room_page_unselect", "#FFFFFF");
        dat.put("ct_color_room_item_online_num", "#FFCC45");
        dat.put("ct_color_room_item_tag", "#FFCC45");
        dat.put("ct_color_room_item_owner_sex", "#FFCC45");
        dat.put("ct_color_room_item_online", "#FFFFFF");
        dat.put("ct_color_room_item_name", "#FFFFFF");
        dat.put("ct_color_room_item_voice_tag_text", "#000000");
        // Home tab colors: white when unselected, accent when selected.
        dat.put("ct_colot_home_tab_unselect", "#FFFFFF");
        dat.put("ct_color_home_tab_select", "#FFCC45");
        // CP page text colors, all white.
        dat.put("ct_color_cp_match", "#FFFFFF");
        dat.put("ct_color_cp_item_nick", "#FFFFFF");
        dat.put("ct_color_cp_sign", "#FFFFFF");
        dat.put("ct_color_cp_item_age", "#FFFFFF");
        // Apply label white, apply count in the accent color.
        dat.put("ct_color_apply_text", "#FFFFFF");
        dat.put("ct_color_apply_num", "#FFCC45");
        dat.put("ct_color_friend", "#FFFFFF");
        dat.put("ct_color_moment", "#FFFFFF");
        // Message list colors: text white, the cp count in the accent color.
        dat.put("ct_color_msg_all", "#FFFFFF");
        dat.put("ct_color_msg_item_nick", "#FFFFFF");
        dat.put("ct_color_msg_item_time", "#FFFFFF");
        dat.put("ct_color_msg_item_content", "#FFFFFF");
        dat.put("ct_color_msg_item_cp_num", "#FFCC45");
        // Tip badge uses an accent background with white text.
        dat.put("ct_color_msg_tip_bg", "#FFCC45");
        dat.put("ct_color_msg_tip_text", "#FFFFFF");

        // Mine page text colors, all white.
        dat.put("ct_color_mine_nick", "#FFFFFF");
        dat.put("ct_color_mine_id", "#FFFFFF");
        dat.put("ct_color_mine_item_text", "#FFFFFF");
        dat.put("ct_color_mine_item_sub_text", "#FFFFFF");

        // Invisible-state colors keep the invisiable spelling; the light variant uses the accent
        // and the plain one white.
        dat.put("ct_color_state_invisiable_light", "#FFCC45");
        dat.put("ct_color_state_invisiable", "#FFFFFF");

        // Both smoth entries are white, so their light and plain variants look the same in this
        // theme.
        dat.put("ct_color_smoth_invisiable_light", "#FFFFFF");
        dat.put("ct_color_smoth_invisiable", "#FFFFFF");

        dat.put("ct_color_state_invisiable_item_title", "#FFFFFF");
        dat.put("ct_color_state_invisiable_item_subtitle", "#FFFFFF");

        // Head ring around the mine page avatar uses the accent color.
        dat.put("ct_color_mine_head_ring", "#FFCC45");

        // Chat screen text colors, all white.
        dat.put("ct_color_chat_nick", "#FFFFFF");
        dat.put("ct_color_chat_duration", "#FFFFFF");
        dat.put("ct_color_chat_item_time", "#FFFFFF");
        dat.put("ct_color_chat_item_sended", "#FFFFFF");
        dat.put("ct_color_chat_input_default", "#FFFFFF");
        dat.put("ct_color_chat_input", "#FFFFFF");

    }
}
