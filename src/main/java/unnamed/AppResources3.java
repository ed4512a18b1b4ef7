/*
 * Android resource ID constants grouped by resource kind into nested holder classes: attributes,
 * colors, dimensions, drawables, view IDs, layouts, strings, styles and styleable attribute sets.
 * Within each class from AttrIds to StyleIds the values share one high-order prefix that no other
 * of these classes uses, so an ID of one kind never equals an ID of another. StyleableIds ties the
 * parts together: its arrays repeat values from AttrIds, and its index constants give each
 * attribute's position in those arrays.
 */
package unnamed;

/**
 * Holds only nested constant classes. The int fields are compile-time constants that Java copies
 * into calling code, so a changed value reaches a caller only after that caller is recompiled.
 */
public final class AppResources3 {

    /**
     * Attribute IDs whose values appear again, in the same order, inside the StyleableIds arrays;
     * a value changed here must change there too or the two will disagree.
     */
    public static final class AttrIds {
        /**
         * 是否自动播放
         */
        public static final int auto_play = 0x7f040051;
        /**
         * sudBottomLeftEnabled, sudBottomRightEnabled, sudCornerRadius, sudTopLeftEnabled and
         * sudTopRightEnabled are the five consecutive values 0x7f040684 to 0x7f040688, which form
         * the fsm_mgp_RoundFrameLayout array in that order.
         */
        public static final int sudBottomLeftEnabled = 0x7f040684;
        public static final int sudBottomRightEnabled = 0x7f040685;
        /**
         * 圆角边缘大小
         */
        public static final int sudCornerRadius = 0x7f040686;
        public static final int sudTopLeftEnabled = 0x7f040687;
        public static final int sudTopRightEnabled = 0x7f040688;
        /**
         * 边框颜色
         */
        public static final int sud_riv_border_color = 0x7f040689;
        /**
         * 边框宽度
         */
        public static final int sud_riv_border_width = 0x7f04068a;
        /**
         * 圆角边缘大小
         */
        public static final int sud_riv_corner_radius = 0x7f04068b;
        /**
         * The sud_riv_ values run without gaps from sud_riv_border_color at 0x7f040689 to
         * sud_riv_tile_mode_y at 0x7f040695 and fill positions 1 to 13 of the
         * fsm_mgp_SudRoundedImageView array; these four per-corner radii are separate attributes
         * from the shared sud_riv_corner_radius.
         */
        public static final int sud_riv_corner_radius_bottom_left = 0x7f04068c;
        public static final int sud_riv_corner_radius_bottom_right = 0x7f04068d;
        public static final int sud_riv_corner_radius_top_left = 0x7f04068e;
        public static final int sud_riv_corner_radius_top_right = 0x7f04068f;
        public static final int sud_riv_mutate_background = 0x7f040690;
        public static final int sud_riv_oval = 0x7f040691;
        public static final int sud_riv_square = 0x7f040692;
        /**
         * sud_riv_tile_mode and its _x and _y forms are three distinct attributes, at array
         * positions 11, 12 and 13.
         */
        public static final int sud_riv_tile_mode = 0x7f040693;
        public static final int sud_riv_tile_mode_x = 0x7f040694;
        public static final int sud_riv_tile_mode_y = 0x7f040695;
    }


    /**
     * Color IDs, consecutive from 0x7f060076. fsm_mgp_loading_reload_game,
     * fsm_mgp_loading_tip_fail and fsm_mgp_loading_tip_loading share their names with StringIds
     * entries but hold different values, so the enclosing class decides which resource a name
     * means.
     */
    public static final class ColorIds {
        public static final int fsm_mgp_btn_continue_wait = 0x7f060076;
        public static final int fsm_mgp_game_loading_test_view_square_stroke = 0x7f060077;
        public static final int fsm_mgp_loading_big_bg = 0x7f060078;
        public static final int fsm_mgp_loading_reload_game = 0x7f060079;
        public static final int fsm_mgp_loading_tip_fail = 0x7f06007a;
        public static final int fsm_mgp_loading_tip_loading = 0x7f06007b;
        public static final int fsm_mgp_open_setting_view_text_hint = 0x7f06007c;
        public static final int fsm_mgp_text_black = 0x7f06007d;
    }


    /**
     * Dimension IDs only; the sizes themselves are not stored here and are looked up by these IDs.
     */
    public static final class DimenIds {
        public static final int album_dp_10 = 0x7f070051;
        public static final int album_dp_4 = 0x7f070052;
    }


    /**
     * Drawable IDs, consecutive from 0x7f08022b to 0x7f080231.
     */
    public static final class DrawableIds {
        public static final int fsm_mgp_game_continue_wait_btn = 0x7f08022b;
        public static final int fsm_mgp_game_loading_bg = 0x7f08022c;
        public static final int fsm_mgp_game_loading_progress = 0x7f08022d;
        public static final int fsm_mgp_game_loading_progress_bg = 0x7f08022e;
        public static final int fsm_mgp_game_loading_retry_btn = 0x7f08022f;
        /**
         * Shares its name with LayoutIds.fsm_mgp_game_running_sud_test_logo but not its value:
         * 0x7f080230 against 0x7f0c01fc.
         */
        public static final int fsm_mgp_game_running_sud_test_logo = 0x7f080230;
        public static final int fsm_mgp_progress_indeterminate_horizontal = 0x7f080231;
    }


    /**
     * View IDs in ascending order with gaps. fsm_mgp_game_loading_progress here is 0x7f0902ef,
     * unlike the same-named DrawableIds entry at 0x7f08022d.
     */
    public static final class IdIds {
        public static final int big_loading_pic = 0x7f0900c0;
        public static final int clamp = 0x7f0901c5;
        public static final int container_progress = 0x7f0901d7;
        public static final int fsm_mgp_container_timeout = 0x7f0902ee;
        public static final int fsm_mgp_game_loading_progress = 0x7f0902ef;
        public static final int fsm_mgp_game_running_only_test = 0x7f0902f0;
        public static final int fsm_mgp_tv_continue_wait = 0x7f0902f1;
        public static final int fsm_mgp_tv_timeout_reload = 0x7f0902f2;
        public static final int fsm_mgp_tv_timeout_tip = 0x7f0902f3;
        public static final int loading_panel = 0x7f090853;
        public static final int loading_pic = 0x7f090854;
        public static final int loading_progress = 0x7f090855;
        public static final int loading_tip = 0x7f090857;
        public static final int loading_tip_result = 0x7f090858;
        public static final int mirror = 0x7f090887;
        public static final int reload_btn = 0x7f090966;
        public static final int repeat = 0x7f090967;
        public static final int unitySurfaceView = 0x7f090f3d;
    }


    /**
     * Layout IDs. The second name also exists in DrawableIds with another value.
     */
    public static final class LayoutIds {
        public static final int fsm_mgp_game_loading_layout = 0x7f0c01fb;
        public static final int fsm_mgp_game_running_sud_test_logo = 0x7f0c01fc;
    }


    /**
     * String IDs in ascending order. The five Freeform entries take 0x7f120000 to 0x7f120004, and
     * the fsm_mgp_ entries run consecutively from 0x7f1200dd to 0x7f1200f3, just before
     * game_view_content_description at 0x7f1200f4.
     */
    public static final class StringIds {
        public static final int FreeformWindowOrientation_landscape = 0x7f120000;
        public static final int FreeformWindowOrientation_portrait = 0x7f120001;
        public static final int FreeformWindowSize_maximize = 0x7f120002;
        public static final int FreeformWindowSize_phone = 0x7f120003;
        public static final int FreeformWindowSize_tablet = 0x7f120004;
        public static final int app_name = 0x7f12009e;
        public static final int fsm_mgp_continue_wait = 0x7f1200dd;
        public static final int fsm_mgp_continue_wait_tip = 0x7f1200de;
        public static final int fsm_mgp_game_loading_stage_get_mginfo = 0x7f1200df;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 0x7f1200e0;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 0x7f1200e1;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 0x7f1200e2;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 0x7f1200e3;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 0x7f1200e4;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 0x7f1200e5;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 0x7f1200e6;
        public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 0x7f1200e7;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 0x7f1200e8;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 0x7f1200e9;
        public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 0x7f1200ea;
        public static final int fsm_mgp_game_loading_stage_load_core_download_start = 0x7f1200eb;
        public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 0x7f1200ec;
        public static final int fsm_mgp_game_loading_stage_load_core_install_start = 0x7f1200ed;
        public static final int fsm_mgp_game_loading_view_download_update_progress = 0x7f1200ee;
        public static final int fsm_mgp_game_running_sud_test_tip = 0x7f1200ef;
        public static final int fsm_mgp_loading_reload_game = 0x7f1200f0;
        public static final int fsm_mgp_loading_tip_fail = 0x7f1200f1;
        public static final int fsm_mgp_loading_tip_fail_upgrade = 0x7f1200f2;
        public static final int fsm_mgp_loading_tip_loading = 0x7f1200f3;
        public static final int game_view_content_description = 0x7f1200f4;
    }


    /**
     * Style IDs; UnityThemeSelector and UnityThemeSelector_Translucent are adjacent values, as are
     * the three fsm_mgp_ styles.
     */
    public static final class StyleIds {
        public static final int BaseUnityTheme = 0x7f130127;
        public static final int UnityThemeSelector = 0x7f13035b;
        public static final int UnityThemeSelector_Translucent = 0x7f13035c;
        public static final int fsm_mgp_Interface_Interaction_Toast = 0x7f13050b;
        public static final int fsm_mgp_open_setting_view = 0x7f13050c;
        public static final int fsm_mgp_update_progress_horizontal = 0x7f13050d;
        public static final int sud_style_translucent = 0x7f130513;
    }


    /**
     * Attribute arrays and index constants for reading grouped attributes, as with Android's
     * obtainStyledAttributes. Each array lists attribute IDs, and each int constant named
     * array_attribute is that attribute's position in its array, which is also its index in the
     * returned TypedArray. Indices restart at 0 for every array.
     */
    public static final class StyleableIds {
        /**
         * Index 0 of the one-element fsm_mgp_Interface_interaction_GitImageView array, whose only
         * entry is AttrIds.auto_play.
         */
        public static final int fsm_mgp_Interface_interaction_GitImageView_auto_play = 0;
        /**
         * Example: fsm_mgp_RoundFrameLayout_sudCornerRadius = 2 selects the third array entry,
         * 0x7f040686, which is AttrIds.sudCornerRadius. If either the indices or the array order
         * changes, the other must change with it.
         */
        public static final int fsm_mgp_RoundFrameLayout_sudBottomLeftEnabled = 0;
        public static final int fsm_mgp_RoundFrameLayout_sudBottomRightEnabled = 1;
        public static final int fsm_mgp_RoundFrameLayout_sudCornerRadius = 2;
        public static final int fsm_mgp_RoundFrameLayout_sudTopLeftEnabled = 3;
        public static final int fsm_mgp_RoundFrameLayout_sudTopRightEnabled = 4;
        /**
         * Index 0 refers to 0x0101011d, the only entry in these arrays that is not defined in
         * AttrIds, so the sud_riv_ indices start at 1. Example: sud_riv_oval = 9 selects
         * 0x7f040691, which is AttrIds.sud_riv_oval.
         */
        public static final int fsm_mgp_SudRoundedImageView_android_scaleType = 0;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_border_color = 1;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_border_width = 2;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_corner_radius = 3;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_corner_radius_bottom_left = 4;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_corner_radius_bottom_right = 5;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_corner_radius_top_left = 6;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_corner_radius_top_right = 7;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_mutate_background = 8;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_oval = 9;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_square = 10;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_tile_mode = 11;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_tile_mode_x = 12;
        public static final int fsm_mgp_SudRoundedImageView_sud_riv_tile_mode_y = 13;
        public static final int[] fsm_mgp_Interface_interaction_GitImageView = {
            0x7f040051
        };
        /**
         * Five entries matching index constants 0 to 4, in the AttrIds order.
         */
        public static final int[] fsm_mgp_RoundFrameLayout = {
            0x7f040684, 0x7f040685, 0x7f040686, 0x7f040687,
            0x7f040688
        };
        /**
         * Fourteen entries in ascending numeric order, matching index constants 0 to 13 above.
         */
        public static final int[] fsm_mgp_SudRoundedImageView = {
            0x0101011d, 0x7f040689, 0x7f04068a, 0x7f04068b,
            0x7f04068c, 0x7f04068d, 0x7f04068e, 0x7f04068f,
            0x7f040690, 0x7f040691, 0x7f040692, 0x7f040693,
            0x7f040694, 0x7f040695
        };
    }


}
