/*
 * Holds int id constants sorted into three nested classes, one per kind of id. Every field is
 * static final with a constant initializer, so javac copies each value into the classes that
 * reference it. Changing a value therefore takes effect only after those classes are also
 * recompiled. Within each class the values rise in declaration order.
 */
package unnamed;

public final class ResourceIds8 {
  /**
   * The four ids here are consecutive, ending at the low byte 06.
   */
  public static final class IntegerIds {
    public static final int rc_extension_history = 0x7f050003;

    public static final int rc_q_storage_mode_enable = 0x7f050004;

    public static final int rc_secure_shared_preferences = 0x7f050005;

    public static final int rc_typing_status = 0x7f050006;
  }

  /**
   * Fourteen consecutive ids, from 0x7f0a0046 through 0x7f0a0053, with no gaps.
   */
  public static final class DimenIds {
    public static final int rc_disappear_interval = 0x7f0a0046;

    public static final int rc_heartbeat_interval = 0x7f0a0047;

    public static final int rc_image_quality = 0x7f0a0048;

    public static final int rc_image_size = 0x7f0a0049;

    public static final int rc_location_thumb_height = 0x7f0a004a;

    public static final int rc_location_thumb_quality = 0x7f0a004b;

    public static final int rc_location_thumb_width = 0x7f0a004c;

    public static final int rc_max_original_image_size = 0x7f0a004d;

    /**
     * The longest name in this group; it is still a plain int id, not a size value.
     */
    public static final int rc_resume_file_transfer_size_each_slice = 0x7f0a004e;

    public static final int rc_sight_compress_height = 0x7f0a004f;

    public static final int rc_sight_compress_width = 0x7f0a0050;

    public static final int rc_thumb_compress_min_size = 0x7f0a0051;

    public static final int rc_thumb_compress_size = 0x7f0a0052;

    public static final int rc_thumb_quality = 0x7f0a0053;
  }

  /**
   * Unlike the other groups, these ids have gaps, for example from 0x7f120198 straight to
   * 0x7f12019b.
   */
  public static final class StringIds {
    public static final int push_heartbeat_timer = 0x7f120198;

    public static final int rc_heartbeat_acquire_time = 0x7f12019b;

    public static final int rc_heartbeat_timer = 0x7f12019c;

    public static final int rc_init_failed = 0x7f12019d;

    public static final int rc_location_sharing_ended = 0x7f12019e;

    public static final int rc_media_message_default_save_path = 0x7f12019f;

    public static final int rc_notification_channel_name = 0x7f1201a0;

    public static final int rc_notification_new_msg = 0x7f1201a1;

    public static final int rc_notification_new_plural_msg = 0x7f1201a2;

    public static final int rc_notification_ticker_text = 0x7f1201a3;

    public static final int rc_quit_custom_service = 0x7f1201a4;

    public static final int rc_receive_location_share_msg = 0x7f1201a5;

    /**
     * The skwy_ constants are only ints; no key or secret text is stored in this class.
     */
    public static final int skwy_HONOR_APP_ID = 0x7f1201d4;

    public static final int skwy_HUAWEI_APP_ID = 0x7f1201d5;

    public static final int skwy_OPPO_APP_KEY = 0x7f1201d6;

    public static final int skwy_OPPO_APP_SECRET = 0x7f1201d7;

    public static final int skwy_VIVO_APP_ID = 0x7f1201dc;

    public static final int skwy_VIVO_APP_KEY = 0x7f1201dd;

    public static final int skwy_XIAOMI_APP_ID = 0x7f1201df;

    public static final int skwy_XIAOMI_APP_KEY = 0x7f1201e0;

    /**
     * The last id sits far above the rest of the group.
     */
    public static final int system_default_channel = 0x7f120ad3;
  }
}
