// Stands in for the app's backend (the HTTP API behind the host config's navs): the nav keys the app reads.
package localbackend;

import java.util.LinkedHashMap;
import java.util.Map;

final class NavKeys {
    /** Every key the app passes to HostUrlManager.getHeader/getUrl/getH5Url/getPageUrl, ImageUrlUtils, flows, or AppConstants.ApiPaths. */
    static final String KEYS =
            "2006qqLoginApp 2011rechargeMobileVIP 2011wxb 2101partner 2206roomContributionRule 2401share "
            + "2401shareDesc 2405giftLevel 2409RoomStyleHot 2409roomStyle 2409roomStyleDecorate 2508creator "
            + "2606rocketRule access_hidden_except_add access_hidden_except_list access_hidden_except_remove "
            + "access_hidden_except_state account_num_config activity_share add_user_account_num "
            + "add_user_contribute_score add_user_moments_banned_info add_user_share_count admin_delete_post "
            + "admin_pass_post advert_android app_share app_trace applyRoomTag appraisal_file_upload "
            + "batch_goods_send battle_info billH5 bindingUser cache_user_card cache_user_detail cache_user_voice "
            + "cache_voice_user_info cancel_user_ban_microphone cancel_user_single_ban checkSign child_pay_agree "
            + "claim_reward_after_id_card_verification claim_reward_after_mobile_bind_verification contract "
            + "contract_rule.html country_code create_account current_account_info default_recharge_type "
            + "del_confession_message delete_comment delete_post disclaimer_recharge doCumulSign doDailyExtra "
            + "doDailySign feedback friend_agree_v2 friend_all_list friend_apply_clean_all_v2 "
            + "friend_apply_clean_v2 friend_apply_list_v2 friend_apply_num friend_apply_to_list_v2 "
            + "friend_apply_unread_num_v2 friend_apply_v2 friend_call_back friend_delete_clean "
            + "friend_delete_clean_all friend_follow_status_update friend_integral_state friend_like_agree "
            + "friend_like_apply friend_like_refuse friend_list_inroom friend_num friend_remarks friend_room_first "
            + "friend_room_list friend_sub friend_sub_list friend_subs friend_time friend_title friend_titles "
            + "friend_top_update game_info game_list getDailySignList getInvitationCode get_box_gift "
            + "get_goods_pack get_login_teenage_mode get_other_config get_total_user_visited_num get_user_config "
            + "get_user_moments_banned_info get_user_share_background_pic get_user_share_count "
            + "get_visitor_entrance_text global_notice goods_balance goods_balance_conversion goods_buy "
            + "goods_buy_batch goods_change_cash goods_decompose goods_decomposes goods_draw goods_exchange "
            + "goods_give goods_modify_revenueGoods_state goods_revenue_goods goods_send goods_shop "
            + "goods_shop_by_type goods_shop_collect goods_shop_collect_remove goods_shop_exchange goods_shop_give "
            + "goods_shop_refresh goods_shop_user_collect_info goods_shop_user_info goods_state goods_types "
            + "goods_unlock goods_update_state goods_wall h5_notify_opreate_guide hand_painted_gifts image_url "
            + "invitation_commission_list is_reward_claimed_after_id_card_verification "
            + "is_reward_claimed_after_mobile_bind_verification level level_all level_type_1 level_type_2 "
            + "liar_bar_challenge liar_bar_change_seat liar_bar_end liar_bar_keepalive liar_bar_leave_seat "
            + "liar_bar_match liar_bar_play liar_bar_prepare liar_bar_start liar_bar_take_seat liars_bar_card "
            + "liars_bar_config liars_bar_info liars_bar_snapshot like list_hidden_visit list_message "
            + "list_today_visitor list_user_order list_user_visited_num list_visitor list_visitor_by_visit_type "
            + "liveDetection liveness login_logout login_mobile_bind_code login_self login_third login_time "
            + "luck_act luck_balance_draw luck_balance_goods luck_desc luck_history luck_times luck_treasure_box "
            + "luck_user_history mallDesc microphone_link_recommend my_visit nobility nobilityRank noble_car_state "
            + "noble_goods_list notice_list online_cp_num open_goods_pack_v2 other_user_rocket_info partner_convene "
            + "phone_check_verify picture_fileUpload post_entrance product_agreement_create product_list "
            + "product_order_create product_order_finish publish_comment publish_post purchase_battle_level "
            + "rankRule rank_day_rank_revenue_list rank_day_rank_send_list rank_goods_list rank_goods_star_list "
            + "rank_goods_user_star_detail rank_histories_detail_list rank_month_rank_revenue_list "
            + "rank_month_rank_send_list rank_rank_state rank_recommend_goods_list rank_room_send "
            + "rank_room_send_clean rank_user_balance rank_week_rank_revenue_list rank_week_rank_send_list "
            + "reDoDailySign realname receive_battle_reward receive_battle_reward_all recently_post "
            + "recharge_create recharge_create_custom recharge_finish recharge_gift_able "
            + "recharge_list_extract_info recharge_list_user_sign recharge_mobile recharge_revoke_extract "
            + "recharge_sms recharge_user_sign red_goods red_open_v2 red_room_list red_time red_user_list "
            + "refresh_organ_token relationship_info reload_user_goods_info remove_login_teenage_mode "
            + "report_room_user_microphone_online report_user_online report_v2 resource return_daily_sign "
            + "return_daily_sign_list revoke_clean_microphone_name revoke_clean_microphone_pic "
            + "revoke_disable_microphone revoke_prohibit_room revoke_prohibit_room_and_user revoke_prohibit_user "
            + "revoke_reset_description revoke_reset_nick_name revoke_reset_room_name revoke_reset_room_play_desc "
            + "revoke_reset_user_back revoke_reset_user_back_wall revoke_reset_user_head revoke_reset_user_info "
            + "revoke_reset_voice_back revoke_update_room_credit_level revoke_update_user_credit_level "
            + "revoke_user_ban_microphone revoke_user_single_ban revoke_warning_room revoke_warning_user "
            + "room_equity_purchase_level room_equity_purchase_level_info room_recommend_pool_list "
            + "room_rocket_info room_style_custom_package safe_guide save_login_teenage_mode second_cancel_cd_time "
            + "send_mobile_code send_phone_check_code set_user_config share_invitation submit_device_token "
            + "sud_login task_receive_time_reward task_red_dot_tips task_time_config task_update_user_time "
            + "task_user_init task_user_task_info task_user_time_info teen_dec teen_mode teen_rule "
            + "third_login_bind_mobile third_login_bind_mobile_ali third_login_bind_mobile_code "
            + "unBind_third_account unBind_third_account_info unBind_third_account_mobile_code "
            + "update_business_state update_post update_red_thanks_content upload_post_media use_battle_goods "
            + "use_room_style_custom_package use_room_style_custom_package_background use_room_style_package "
            + "user_battle_info user_battle_level_reward user_battle_task_list user_bind_mobile "
            + "user_bind_mobile_code user_black_add user_black_list user_black_subs user_cancel_apply "
            + "user_cancel_message user_chat_token user_check_old_mobile_code user_click user_confession_gift "
            + "user_contract_un_receive user_equity user_gift user_global_notice user_goods_level_info "
            + "user_goods_package user_init_attr user_invitation_add user_level_reward_receive user_list "
            + "user_list_update user_message user_nobility_history user_nobility_info user_offline_goods_history "
            + "user_online_keep user_operated_log user_pic_del user_pic_modify_location user_pic_update "
            + "user_pic_upload user_post_detail user_posts_stream user_posts_stream_host user_recommend "
            + "user_relation_contract user_relation_contract_level user_relation_contract_position "
            + "user_relation_contract_receive user_relation_contract_remove user_relation_lick_top "
            + "user_relation_revenue_worth_top user_relation_sort user_relation_unlock_position "
            + "user_relation_user_reward_data user_relation_worth user_reset user_rollback_message "
            + "user_rooms_style user_search user_select user_self user_self_list user_share_background_pic_add "
            + "user_single_ban_info user_skip_attr user_update_attr user_update_background user_visit user_white "
            + "v_blindBoxDoc v_vip v_vip_details v_vip_serve validate_emulator "
            + "validate_login_teenage_mode_password validate_sign_info verify_friend_title_history "
            + "vip_goods_exchange vip_goods_give vip_goods_send vip_hand_painted_gifts vip_subscribes "
            + "vip_user_gift vip_user_message vip_voice_gift vip_voice_gifts vip_voice_message voice_add "
            + "voice_admin_add voice_admin_sub voice_admin_update voice_background_choice voice_commission_add "
            + "voice_commission_list voice_commission_update voice_confession_gift voice_consume_rank_info "
            + "voice_device_black_list voice_follow voice_follow_list voice_gift voice_gifts voice_info "
            + "voice_invitation voice_join voice_keep voice_kick voice_kick_device voice_match voice_match_out "
            + "voice_message voice_message_ban voice_message_unban voice_microphone_clean_fire "
            + "voice_microphone_clean_gift voice_microphone_commission_close voice_microphone_commission_open "
            + "voice_microphone_display_status voice_microphone_down voice_microphone_invite "
            + "voice_microphone_invite_refuse voice_microphone_kick voice_microphone_list voice_microphone_lock "
            + "voice_microphone_name voice_microphone_pic voice_microphone_time_start voice_microphone_unlock "
            + "voice_microphone_up_with_gift voice_microphone_voice_ban voice_microphone_voice_unban voice_music "
            + "voice_music_stop voice_out voice_random voice_random_button voice_random_invitation "
            + "voice_random_invitation_result voice_recommend_admin voice_search voice_search_host "
            + "voice_search_recommend voice_select_talk_list voice_self_room voice_share voice_system_admin_list "
            + "voice_talk_apply voice_talk_select voice_unfollow voice_unkick voice_unkick_device "
            + "voice_update_background voice_update_game voice_user voice_user_admin_list voice_user_ban_list "
            + "voice_user_black_list2 voice_user_group voice_user_list voice_view_history voice_welcome "
            + "voice_yesterday_consume_rank week_star week_star_full withdraw_agree wy_check ";

    /** Keys the app fills with String.format, and how many %s each takes. */
    static final Map<String, Integer> FORMAT_ARGS = Map.ofEntries(
            Map.entry("cache_user_card", 1), Map.entry("cache_user_detail", 1), Map.entry("cache_user_voice", 1),
            Map.entry("cache_voice_user_info", 1), Map.entry("voice_device_black_list", 1), Map.entry("voice_info", 1),
            Map.entry("voice_microphone_list", 1), Map.entry("voice_system_admin_list", 1), Map.entry("voice_user", 3),
            Map.entry("voice_user_admin_list", 1), Map.entry("voice_user_ban_list", 1),
            Map.entry("voice_user_black_list2", 1), Map.entry("voice_user_list", 1));

    private NavKeys() {
    }

    static Map<String, String> navs(String base) {
        Map<String, String> navs = new LinkedHashMap<>();
        for (String key : KEYS.trim().split(" ")) {
            // image_url is a prefix the app joins relative paths to, so it ends with '/'.
            String url = base + "/" + key + ("image_url".equals(key) ? "/" : "");
            url += "/%s".repeat(FORMAT_ARGS.getOrDefault(key, 0));
            navs.put(key, url);
        }
        return navs;
    }
}
