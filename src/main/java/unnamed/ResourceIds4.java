/*
 * Holds fixed int identifiers, grouped into nested classes by resource kind. It also holds
 * Styleable arrays of attribute identifiers, with index constants naming positions within each
 * array. Nothing is computed; every member is a public static final constant. Because the
 * Styleable index constants are plain positions, changing an array's order or length without
 * updating its indexes makes lookups read the wrong entry.
 */
package unnamed;

public final class ResourceIds4 {

    /**
     * Every value in this class differs from the others. The blank-line groups are not sorted by
     * value relative to each other.
     */
    public static final class Id {
        public static final int async = 2131296401;
        public static final int blocking = 2131296449;
        public static final int forever = 2131297002;
        public static final int italic = 2131297322;
        public static final int normal = 2131298491;
        public static final int notification_background = 2131298493;
        public static final int notification_main_column = 2131298494;
        public static final int notification_main_column_container = 2131298495;
        public static final int tag_transition_group = 2131299021;
        public static final int tag_unhandled_key_event_manager = 2131299022;
        public static final int tag_unhandled_key_listeners = 2131299023;

        public static final int action_container = 2131296342;
        public static final int action_divider = 2131296344;
        public static final int action_image = 2131296345;
        public static final int action_text = 2131296351;
        public static final int actions = 2131296352;
        public static final int chronometer = 2131296550;
        public static final int icon = 2131297113;
        public static final int icon_group = 2131297114;
        public static final int info = 2131297309;
        public static final int text = 2131299025;
        public static final int text2 = 2131299027;
        public static final int time = 2131299122;
        public static final int title = 2131299124;

        public static final int line1 = 2131298094;
        public static final int line3 = 2131298095;

        public static final int right_icon = 2131298677;
        public static final int right_side = 2131298678;
    }

    /**
     * All are named for notification parts, and their values run consecutively from 2131493881 to
     * 2131493886.
     */
    public static final class Layout2 {
        public static final int notification_action = 2131493881;
        public static final int notification_action_tombstone = 2131493882;
        public static final int notification_template_custom_big = 2131493883;

        public static final int notification_template_icon_group = 2131493884;
        public static final int notification_template_part_chronometer = 2131493885;
        public static final int notification_template_part_time = 2131493886;
    }

    /**
     * Listed in ascending order of value.
     */
    public static final class Drawable2 {
        public static final int notification_action_background = 2131231922;
        public static final int notification_bg = 2131231923;
        public static final int notification_bg_low = 2131231924;
        public static final int notification_bg_low_normal = 2131231925;
        public static final int notification_bg_low_pressed = 2131231926;
        public static final int notification_bg_normal = 2131231927;
        public static final int notification_bg_normal_pressed = 2131231928;
        public static final int notification_icon_background = 2131231929;

        public static final int notification_template_icon_bg = 2131231931;
        public static final int notification_template_icon_low_bg = 2131231932;
        public static final int notification_tile_bg = 2131231933;

        public static final int notify_panel_notification_icon_bg = 2131231934;
    }

    /**
     * The two notification colors take consecutive values.
     */
    public static final class Color2 {
        public static final int notification_action_color_filter = 2131100902;

        public static final int notification_icon_bg_color = 2131100903;
        public static final int ripple_material_light = 2131100924;
        public static final int secondary_text_default_material_light = 2131100930;
    }

    /**
     * Listed in ascending order of value. The seven compat_ entries run consecutively from
     * 2131165272, and the notification_ entries run consecutively from 2131166206.
     */
    public static final class Dimen {
        public static final int compat_button_inset_horizontal_material = 2131165272;
        public static final int compat_button_inset_vertical_material = 2131165273;
        public static final int compat_button_padding_horizontal_material = 2131165274;
        public static final int compat_button_padding_vertical_material = 2131165275;
        public static final int compat_control_corner_material = 2131165276;
        public static final int compat_notification_large_icon_max_height = 2131165277;
        public static final int compat_notification_large_icon_max_width = 2131165278;
        public static final int notification_action_icon_size = 2131166206;
        public static final int notification_action_text_size = 2131166207;
        public static final int notification_big_circle_margin = 2131166208;
        public static final int notification_content_margin_start = 2131166209;
        public static final int notification_large_icon_height = 2131166210;
        public static final int notification_large_icon_width = 2131166211;
        public static final int notification_main_column_padding_top = 2131166212;
        public static final int notification_media_narrow_margin = 2131166213;
        public static final int notification_right_icon_size = 2131166214;
        public static final int notification_right_side_padding_top = 2131166215;
        public static final int notification_small_icon_background_padding = 2131166216;
        public static final int notification_small_icon_size_as_large = 2131166217;
        public static final int notification_subtext_size = 2131166218;
        public static final int notification_top_pad = 2131166219;
        public static final int notification_top_pad_large_text = 2131166220;
    }

    public static final class StringRes {
        public static final int status_bar_notification_info_overflow = 2131888850;
    }

    public static final class IntegerRes {
        public static final int status_bar_notification_info_maxnum = 2131361884;
    }

    /**
     * The five TextAppearance_Compat_Notification entries have consecutive values, as do the two
     * Widget_Compat entries.
     */
    public static final class Style {
        public static final int TextAppearance_Compat_Notification = 2131952148;
        public static final int TextAppearance_Compat_Notification_Info = 2131952149;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952150;
        public static final int TextAppearance_Compat_Notification_Time = 2131952151;
        public static final int TextAppearance_Compat_Notification_Title = 2131952152;
        public static final int Widget_Compat_NotificationActionContainer = 2131952551;
        public static final int Widget_Compat_NotificationActionText = 2131952552;
    }

    /**
     * Each identifier here also appears in a Styleable array. alpha is ColorStateListItem index 3,
     * the fontProvider entries sit in FontFamily, and font, fontStyle, fontVariationSettings,
     * fontWeight and ttcIndex fill FontFamilyFont indexes 5 to 9.
     */
    public static final class Attr {
        public static final int alpha = 2130968626;
        public static final int font = 2130969257;
        public static final int fontProviderAuthority = 2130969259;
        public static final int fontProviderCerts = 2130969260;
        public static final int fontProviderFetchStrategy = 2130969262;
        public static final int fontProviderFetchTimeout = 2130969263;
        public static final int fontProviderPackage = 2130969264;
        public static final int fontProviderQuery = 2130969265;
        public static final int fontStyle = 2130969267;
        public static final int fontVariationSettings = 2130969269;
        public static final int fontWeight = 2130969270;
        public static final int ttcIndex = 2130970506;
    }

    /**
     * Each int[] lists attribute identifiers in ascending order. Each Array_name int beside it is
     * a position in that array, not an identifier, so its value only means something together with
     * its array.
     */
    public static final class Styleable {

        /**
         * Five entries. ColorStateListItem_alpha = 3 selects 2130968626, the same value as
         * Attr.alpha, while position 4 has no matching Attr constant in this file.
         */
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 16844359,
                2130968626, 2130969424
        };
        /**
         * Indexes 0 to 4 cover each array position exactly once.
         */
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_lStar = 4;

        /**
         * Eight consecutive values from 2130969259 to 2130969266. Positions 2 and 7 have no
         * matching Attr constant; the other six equal the Attr fontProvider constants.
         */
        public static final int[] FontFamily = {
                2130969259,
                2130969260,
                2130969261,
                2130969262,
                2130969263,
                2130969264,
                2130969265,
                2130969266
        };
        /**
         * Indexes follow array order. FontFamily_fontProviderFetchTimeout = 4 selects 2130969263,
         * which equals Attr.fontProviderFetchTimeout.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;

        /**
         * Ten entries. The five android_ positions come first as the smaller values, and positions
         * 5 to 9 equal Attr.font, fontStyle, fontVariationSettings, fontWeight and ttcIndex.
         */
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095,
                16844143, 16844144,
                2130969257, 2130969267, 2130969269,
                2130969270, 2130970506
        };
        /**
         * Similar names map to different positions. FontFamilyFont_android_fontWeight is 1 but
         * FontFamilyFont_fontWeight is 8, so swapping them reads a different attribute.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        /**
         * Twelve entries, none of which matches an Attr constant in this file.
         */
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169,
                16843170, 16843171,
                16843172, 16843265,
                16843275, 16844048, 16844049,
                16844050, 16844051
        };
        /**
         * Positions follow array order, not name order. GradientColor_android_centerColor = 7
         * selects 16843275, placed right after the tileMode entry at 6.
         */
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;

        /**
         * Two entries. The first, 16843173, is also the first entry of ColorStateListItem, so both
         * _android_color indexes are 0.
         */
        public static final int[] GradientColorItem = {
                16843173, 16844052
        };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
    }
}
