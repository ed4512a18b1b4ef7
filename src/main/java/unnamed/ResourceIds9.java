/*
 * Integer resource ids grouped by resource type in nested holder classes for attributes, colours,
 * dimensions, drawables, views, layouts, strings, styles and styleables. All of them are static
 * final int compile-time constants, which Java inlines into the code that uses them, so changing a
 * value here takes effect only after every user is recompiled. An id is meaningful only to a
 * lookup of the matching resource type, such as a colour read for a ColorIds entry.
 */
package unnamed;

// Resource ids of the aweme open platform
public final class ResourceIds9 {
    /**
     * Attribute ids for corner radii; the same five values appear, in this order, in the styleable
     * array at the end of the file.
     */
    public static final class AttrIds {
        public static final int left_bottom_radius = 2130969520;
        public static final int left_top_radius = 2130969521;
        public static final int radius = 2130969823;
        public static final int right_bottom_radius = 2130969854;
        public static final int right_top_radius = 2130969856;
    }
    /**
     * Colour ids: all but the last are consecutive, and the last stands apart from them. A value
     * is the id to pass to a colour lookup, not the colour itself.
     */
    public static final class ColorIds {
        public static final int aweme_loading_view_background = 2131099684;
        public static final int aweme_loading_view_text_color = 2131099685;
        public static final int aweme_network_error_button_color = 2131099686;
        public static final int aweme_network_error_content_color = 2131099687;
        public static final int aweme_network_error_dialog_bg = 2131099688;
        public static final int aweme_network_error_title_color = 2131099689;
        public static final int aweme_open_loading_color1 = 2131099690;
        public static final int aweme_open_loading_color2 = 2131099691;
        public static final int open_platform_common_System_Primary = 2131100904;
    }
    /**
     * A single dimension id; reading it yields a size, not this integer.
     */
    public static final class DimenIds {
        public static final int default_loading_side = 2131165281;
    }
    /**
     * Drawable ids, used only where a drawable is looked up by id.
     */
    public static final class DrawableIds {
        public static final int aweme_open_common_retry_bg = 2131230854;
        public static final int icon_web_authorize_titlebar_back = 2131231330;
        public static final int openplatform_auth_backpress_icon = 2131231935;
        public static final int openplatform_open_custom_dialog_bg = 2131231936;
        public static final int selector_web_authorize_titlebar_back = 2131232004;
    }
    /**
     * View ids for finding views by id; a lookup succeeds only in a layout that declares the id.
     */
    public static final class ViewIds {
        public static final int auth_title_tv = 2131296403;
        public static final int auth_top_divider = 2131296404;
        public static final int aweme_web_auth_content_webview = 2131296431;
        public static final int cancel = 2131296519;
        public static final int click_ll = 2131296711;
        public static final int confirm = 2131296723;
        public static final int content_fl = 2131296732;
        public static final int content_tv = 2131296733;
        public static final int custom_dialog_fl = 2131296750;
        public static final int double_loading_view = 2131296786;
        public static final int error_retry_click = 2131296822;
        public static final int error_tips = 2131296823;
        public static final int horizontal_divide = 2131297105;
        public static final int open_header_view = 2131298507;
        public static final int open_loading_group = 2131298508;
        public static final int open_rl_container = 2131298509;
        public static final int progressBarLayout = 2131298606;
        public static final int statusbar_image_view_offset = 2131298936;
        public static final int statusbar_status_bar_view = 2131298937;
        public static final int tv_confirm = 2131299545;
        public static final int tv_content = 2131299547;
        public static final int tv_title = 2131300048;
        public static final int vertical_divide = 2131300200;
    }
    /**
     * Layout ids to pass to an inflater.
     */
    public static final class LayoutIds {
        public static final int aweme_open_loading_layout = 2131493066;
        public static final int layout_aweme_open_common_error = 2131493774;
        public static final int layout_open_loading_view = 2131493784;
        public static final int layout_open_network_error_dialog = 2131493785;
        public static final int layout_open_web_authorize = 2131493786;
        public static final int openplatform_open_custom_dialog = 2131493914;
    }
    /**
     * String ids, consecutive from the first entry to the last, twenty in all; each is resolved to
     * text through a string lookup.
     */
    public static final class StringIds {
        public static final int aweme_loading = 2131886243;
        public static final int aweme_open_auth_title = 2131886244;
        public static final int aweme_open_dialog_cancel = 2131886245;
        public static final int aweme_open_dialog_confirm = 2131886246;
        public static final int aweme_open_error_tips_cancel = 2131886247;
        public static final int aweme_open_network_error_confirm = 2131886248;
        public static final int aweme_open_network_error_tips = 2131886249;
        public static final int aweme_open_network_error_title = 2131886250;
        public static final int aweme_open_request_click_to_retry = 2131886251;
        public static final int aweme_open_request_error = 2131886252;
        public static final int aweme_open_ssl_cancel = 2131886253;
        public static final int aweme_open_ssl_continue = 2131886254;
        public static final int aweme_open_ssl_error = 2131886255;
        public static final int aweme_open_ssl_expired = 2131886256;
        public static final int aweme_open_ssl_mismatched = 2131886257;
        public static final int aweme_open_ssl_notyetvalid = 2131886258;
        public static final int aweme_open_ssl_ok = 2131886259;
        public static final int aweme_open_ssl_untrusted = 2131886260;
        public static final int aweme_open_ssl_warning = 2131886261;
        public static final int aweme_open_web_auth_cancel = 2131886262;
    }
    /**
     * The only style id here, for theming a dialog.
     */
    public static final class StyleIds {
        public static final int custom_dialog = 2131952903;
    }
    /**
     * Styleable data in the usual Android form: the RoundCornerImageView array lists attribute ids
     * for obtainStyledAttributes, and each _radius constant indexes both that array and the
     * resulting TypedArray. Example: RoundCornerImageView_radius is 2, and element 2 of the array
     * equals AttrIds.radius.
     */
    public static final class StyleableIds {
        /**
         * Indexes 0 to 4 follow the array order below one for one.
         */
        public static final int RoundCornerImageView_left_bottom_radius = 0;
        public static final int RoundCornerImageView_left_top_radius = 1;
        public static final int RoundCornerImageView_radius = 2;
        public static final int RoundCornerImageView_right_bottom_radius = 3;
        public static final int RoundCornerImageView_right_top_radius = 4;
        /**
         * The order must match the index constants above; reordering one without the other reads
         * the wrong attribute.
         */
        public static final int[] RoundCornerImageView = {2130969520, 2130969521, 2130969823, 2130969854, 2130969856};
    }
}
