/*
 * Groups the string keys used for share-to-contact data. They cover parameter type and extras,
 * error code and message, caller package and entries, state and client keys, and the invite-card,
 * join-group, single-image and HTML payloads. The first seven keys share one prefix and the last
 * six add open_sdk to it. The texts themselves are what any reader of these values relies on, so
 * changing one breaks a reader that still uses the old text.
 */
package unnamed;

public interface ShareContactConstants {
    public interface ShareContactKeys {
        public static final String contactParamsErrorMsgKey = "_aweme_share_contact_params_error_msg";
        public static final String contactParamsErrorCode = "_aweme_share_contact_params_error_code";
        public static final String contactParamsType = "_aweme_share_contact_params_type";
        public static final String contactFromEntry = "_aweme_share_contact_from_entry";
        public static final String contactCallerLocalEntry = "_aweme_share_contact_caller_local_entry";
        public static final String contactCallerPackage = "_aweme_share_contact_caller_package";
        public static final String contactParamsExtra = "_aweme_share_contact_params_extra";
        public static final String contactStateKey = "_aweme_open_sdk_share_contact_state_key";
        public static final String contactClientKey = "_aweme_open_sdk_share_contact_client_key";
        public static final String contactInviteCardKey = "_aweme_open_sdk_share_contact_invite_card_key";
        public static final String contactJoinGroupKey = "_aweme_open_sdk_share_contact_join_group_key";
        /**
         * This text uses the plural "contacts", unlike its neighbours, so it must be copied
         * exactly.
         */
        public static final String singleImageKey = "_aweme_open_sdk_share_contacts_single_image_key";
        public static final String contactHtmlKey = "_aweme_open_sdk_share_contact_html_key";
    }
}
