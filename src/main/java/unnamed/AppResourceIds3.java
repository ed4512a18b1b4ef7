/*
 * Holds int constants grouped by Android resource kind: attributes, a boolean, colors, dimensions,
 * drawables, view ids, an integer, layouts, strings, styles and styleable data. In every nested
 * class except StyleableIds, the values rise in the same order as the names sort by character
 * code. StyleableIds ties the groups together: its arrays list attribute ids taken from AttrIds,
 * and its index constants give the position of each id within its array. The int fields are
 * compile-time constants, so Java copies their values into any code that reads them.
 */
package unnamed;

public final class AppResourceIds3 {
    /**
     * Attribute ids. Many of these values appear again in the StyleableIds arrays. For example,
     * keylines 2130969423 and statusBarBackground 2130970224 are the two entries of
     * StyleableIds.CoordinatorLayout. Names sort by character code, and an upper-case letter sorts
     * before an underscore, so layoutManager 2130969437 comes just before layout_anchor
     * 2130969439.
     */
    public static final class AttrIds {
        public static final int coordinatorLayoutStyle = 2130969008;
        public static final int fastScrollEnabled = 2130969208;
        public static final int fastScrollHorizontalThumbDrawable = 2130969209;
        public static final int fastScrollHorizontalTrackDrawable = 2130969210;
        public static final int fastScrollVerticalThumbDrawable = 2130969211;
        public static final int fastScrollVerticalTrackDrawable = 2130969212;
        /**
         * font, fontStyle and fontWeight appear again in StyleableIds.FontFamilyFont, at indices
         * 5, 6 and 8.
         */
        public static final int font = 2130969257;
        /**
         * The six fontProvider ids here fill indices 0, 1, 3, 4, 5 and 6 of
         * StyleableIds.FontFamily. Indices 2 and 7 of that array hold 2130969261 and 2130969266,
         * which are not among the values in this class.
         */
        public static final int fontProviderAuthority = 2130969259;
        public static final int fontProviderCerts = 2130969260;
        public static final int fontProviderFetchStrategy = 2130969262;
        public static final int fontProviderFetchTimeout = 2130969263;
        public static final int fontProviderPackage = 2130969264;
        public static final int fontProviderQuery = 2130969265;
        public static final int fontStyle = 2130969267;
        public static final int fontWeight = 2130969270;
        public static final int keylines = 2130969423;
        public static final int layoutManager = 2130969437;
        public static final int layout_anchor = 2130969439;
        public static final int layout_anchorGravity = 2130969440;
        public static final int layout_behavior = 2130969441;
        public static final int layout_dodgeInsetEdges = 2130969490;
        public static final int layout_insetEdge = 2130969503;
        public static final int layout_keyline = 2130969504;
        public static final int reverseLayout = 2130969852;
        public static final int spanCount = 2130970114;
        public static final int stackFromEnd = 2130970198;
        public static final int statusBarBackground = 2130970224;
    }

    public static final class BoolIds {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class ColorIds {
        public static final int notification_action_color_filter = 2131100902;
        public static final int notification_icon_bg_color = 2131100903;
        public static final int ripple_material_light = 2131100924;
        public static final int secondary_text_default_material_light = 2131100930;
    }

    /**
     * Dimension ids, which run consecutively inside each name family: the five compat entries, the
     * three fastscroll entries, the three item_touch_helper entries, and the fifteen notification
     * entries from 2131166206 to 2131166220.
     */
    public static final class DimenIds {
        public static final int compat_button_inset_horizontal_material = 2131165272;
        public static final int compat_button_inset_vertical_material = 2131165273;
        public static final int compat_button_padding_horizontal_material = 2131165274;
        public static final int compat_button_padding_vertical_material = 2131165275;
        public static final int compat_control_corner_material = 2131165276;
        public static final int fastscroll_default_thickness = 2131165337;
        public static final int fastscroll_margin = 2131165338;
        public static final int fastscroll_minimum_range = 2131165339;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165351;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165352;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165353;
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

    /**
     * Drawable ids, consecutive from 2131231922, except that 2131231930 is skipped between
     * notification_icon_background and notification_template_icon_bg.
     */
    public static final class DrawableIds {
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

    public static final class IdIds {
        public static final int action_container = 2131296342;
        public static final int action_divider = 2131296344;
        public static final int action_image = 2131296345;
        public static final int action_text = 2131296351;
        public static final int actions = 2131296352;
        public static final int async = 2131296401;
        public static final int blocking = 2131296449;
        public static final int bottom = 2131296450;
        public static final int chronometer = 2131296550;
        public static final int end = 2131296816;
        public static final int forever = 2131297002;
        public static final int icon = 2131297113;
        public static final int icon_group = 2131297114;
        public static final int info = 2131297309;
        public static final int italic = 2131297322;
        public static final int item_touch_helper_previous_elevation = 2131297330;
        public static final int left = 2131298078;
        public static final int line1 = 2131298094;
        public static final int line3 = 2131298095;
        public static final int none = 2131298490;
        public static final int normal = 2131298491;
        public static final int notification_background = 2131298493;
        public static final int notification_main_column = 2131298494;
        public static final int notification_main_column_container = 2131298495;
        public static final int right = 2131298669;
        public static final int right_icon = 2131298677;
        public static final int right_side = 2131298678;
        public static final int start = 2131298923;
        public static final int tag_transition_group = 2131299021;
        public static final int text = 2131299025;
        public static final int text2 = 2131299027;
        public static final int time = 2131299122;
        public static final int title = 2131299124;
        public static final int top = 2131299145;
    }

    public static final class IntegerIds {
        public static final int status_bar_notification_info_maxnum = 2131361884;
    }

    public static final class LayoutIds {
        public static final int notification_action = 2131493881;
        public static final int notification_action_tombstone = 2131493882;
        public static final int notification_template_custom_big = 2131493883;
        public static final int notification_template_icon_group = 2131493884;
        public static final int notification_template_part_chronometer = 2131493885;
        public static final int notification_template_part_time = 2131493886;
    }

    public static final class StringIds {
        public static final int app_name = 2131886238;
        public static final int status_bar_notification_info_overflow = 2131888850;
    }

    public static final class StyleIds {
        public static final int TextAppearance_Compat_Notification = 2131952148;
        public static final int TextAppearance_Compat_Notification_Info = 2131952149;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952150;
        public static final int TextAppearance_Compat_Notification_Time = 2131952151;
        public static final int TextAppearance_Compat_Notification_Title = 2131952152;
        public static final int Widget_Compat_NotificationActionContainer = 2131952551;
        public static final int Widget_Compat_NotificationActionText = 2131952552;
        public static final int Widget_Support_CoordinatorLayout = 2131952890;
    }

    /**
     * Each int array lists attribute ids in ascending numeric order. Each index constant is named
     * as its array name, an underscore and the attribute, and gives that attribute's position in
     * the array. Positions follow numeric order, not the alphabetical order of the names: in
     * FontFamilyFont, android_fontWeight is 1 and android_fontStyle is 2. A change to an array
     * needs matching changes to its index constants, or a lookup by index reads a different
     * attribute.
     */
    public static final class StyleableIds {
        /**
         * Index 0 of CoordinatorLayout_Layout holds 16842931, the only entry in that array not
         * among the AttrIds values. Indices 1 to 6 hold the AttrIds values layout_anchor through
         * layout_keyline, in that order.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * CoordinatorLayout_keylines and CoordinatorLayout_Layout_android_layout_gravity are both
         * 0 but point into different arrays, so an index has meaning only with the array its
         * prefix names.
         */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * The five android_ entries take indices 0 to 4 because their ids, 16844082 to 16844144,
         * are lower than every other id in the array. fontVariationSettings at 7 and ttcIndex at 9
         * point to 2130969269 and 2130970506, which are not among the AttrIds values.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * Worked example: RecyclerView_spanCount is 10, and RecyclerView[10] is 2130970114, the
         * value of AttrIds.spanCount. Indices 3 to 11 all match AttrIds in this way. Indices 0 to
         * 2 hold the three lower ids, 16842948, 16842987 and 16842993.
         */
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        /**
         * The array lengths, 2, 7, 8, 10 and 12, equal the number of index constants each array
         * has above.
         */
        public static final int[] CoordinatorLayout = {2130969423, 2130970224};
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969439, 2130969440, 2130969441, 2130969490, 2130969503, 2130969504};
        public static final int[] FontFamily = {2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969257, 2130969267, 2130969269, 2130969270, 2130970506};
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969437, 2130969852, 2130970114, 2130970198};
    }
}
