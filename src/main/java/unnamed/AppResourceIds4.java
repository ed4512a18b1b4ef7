/*
 * Declares 1,324 named int constants in four nested holders, one each for extra colors, drawables,
 * widgets and entries with unreadable names. There are no methods, no instance state and no logic.
 * In each holder every value begins with 0x7f, and the next byte is 0x06, 0x08, 0x09 or 0x0c
 * depending on the holder, so no number appears in two holders. Values also rise strictly inside
 * each holder, so no two fields share a value, and any of them can sit together as case labels in
 * one switch, where Java rejects duplicate labels. Each field is a static final int with a literal
 * initializer, so Java treats it as a compile-time constant and copies the number into every class
 * that reads it; a changed value reaches only callers that are recompiled.
 */
package unnamed;

/**
 * Acts only as a namespace for the four nested holders and declares no members of its own. Being
 * final it cannot be subclassed. With no declared constructor, Java still supplies a public
 * no-argument one, so an instance can be created but holds nothing.
 */
public final class AppResourceIds4 {
  /**
   * Holds 301 identifiers running without a gap from 0x7f060080 to 0x7f0601ac. The first 300 form
   * fifteen blocks of twenty, one block per tone word in alphabetical order (bright, clear, cool,
   * dark, deep, dull, light, muted, neon, pale, pastel, rich, soft, vivid, warm). Inside each
   * block the same twenty hue words appear alphabetically from amber to yellow. Because the run
   * has no spare slot, a new entry cannot take a number inside it without colliding with an
   * existing one.
   */
  public static final class ExtraColorIds {
    /**
     * Every listed value here follows 0x7f060080 + 20 × tone index + hue index, with hues indexed
     * amber 0, azure 1, blue 2, brown 3, cyan 4, emerald 5, gold 6, gray 7, green 8, indigo 9,
     * lime 10, magenta 11, orange 12, pink 13, purple 14, red 15, rose 16, teal 17, violet 18,
     * yellow 19. No code computes ids this way; the formula only describes how the values fall. In
     * decimal this first value is 2,131,099,776, well under Integer.MAX_VALUE (2,147,483,647), so
     * the top byte 0x7f keeps every value positive.
     */
    public static final int ks_extra_color_bright_amber = 0x7f060080;

    public static final int ks_extra_color_bright_azure = 0x7f060081;

    public static final int ks_extra_color_bright_blue = 0x7f060082;

    public static final int ks_extra_color_bright_brown = 0x7f060083;

    public static final int ks_extra_color_bright_cyan = 0x7f060084;

    public static final int ks_extra_color_bright_emerald = 0x7f060085;

    public static final int ks_extra_color_bright_gold = 0x7f060086;

    /**
     * Worked check of the formula for the bright block (tone index 0): gray has hue index 7, so
     * 0x80 + 0 + 7 = 0x87, which is the listed low byte.
     */
    public static final int ks_extra_color_bright_gray = 0x7f060087;

    public static final int ks_extra_color_bright_green = 0x7f060088;

    public static final int ks_extra_color_bright_indigo = 0x7f060089;

    public static final int ks_extra_color_bright_lime = 0x7f06008a;

    public static final int ks_extra_color_bright_magenta = 0x7f06008b;

    public static final int ks_extra_color_bright_orange = 0x7f06008c;

    public static final int ks_extra_color_bright_pink = 0x7f06008d;

    public static final int ks_extra_color_bright_purple = 0x7f06008e;

    public static final int ks_extra_color_bright_red = 0x7f06008f;

    public static final int ks_extra_color_bright_rose = 0x7f060090;

    public static final int ks_extra_color_bright_teal = 0x7f060091;

    public static final int ks_extra_color_bright_violet = 0x7f060092;

    /**
     * Yellow is the last hue, index 19, so it closes the bright block at 0x80 + 19 = 0x93, and the
     * next tone block starts one higher.
     */
    public static final int ks_extra_color_bright_yellow = 0x7f060093;

    /**
     * Clear is tone index 1, so its block starts at 0x80 + 20 = 0x94 and ends at 0x94 + 19 = 0xa7.
     * Worked: clear_indigo, hue index 9, sits at 0x94 + 9 = 0x9d, matching its listed value.
     */
    public static final int ks_extra_color_clear_amber = 0x7f060094;

    public static final int ks_extra_color_clear_azure = 0x7f060095;

    public static final int ks_extra_color_clear_blue = 0x7f060096;

    public static final int ks_extra_color_clear_brown = 0x7f060097;

    public static final int ks_extra_color_clear_cyan = 0x7f060098;

    public static final int ks_extra_color_clear_emerald = 0x7f060099;

    public static final int ks_extra_color_clear_gold = 0x7f06009a;

    public static final int ks_extra_color_clear_gray = 0x7f06009b;

    public static final int ks_extra_color_clear_green = 0x7f06009c;

    public static final int ks_extra_color_clear_indigo = 0x7f06009d;

    public static final int ks_extra_color_clear_lime = 0x7f06009e;

    public static final int ks_extra_color_clear_magenta = 0x7f06009f;

    public static final int ks_extra_color_clear_orange = 0x7f0600a0;

    public static final int ks_extra_color_clear_pink = 0x7f0600a1;

    public static final int ks_extra_color_clear_purple = 0x7f0600a2;

    public static final int ks_extra_color_clear_red = 0x7f0600a3;

    public static final int ks_extra_color_clear_rose = 0x7f0600a4;

    public static final int ks_extra_color_clear_teal = 0x7f0600a5;

    public static final int ks_extra_color_clear_violet = 0x7f0600a6;

    public static final int ks_extra_color_clear_yellow = 0x7f0600a7;

    /**
     * Cool is tone index 2: 0x80 + 40 = 0x80 + 0x28 = 0xa8. Worked: cool_magenta, hue index 11,
     * lands at 0xa8 + 0x0b = 0xb3.
     */
    public static final int ks_extra_color_cool_amber = 0x7f0600a8;

    public static final int ks_extra_color_cool_azure = 0x7f0600a9;

    public static final int ks_extra_color_cool_blue = 0x7f0600aa;

    public static final int ks_extra_color_cool_brown = 0x7f0600ab;

    public static final int ks_extra_color_cool_cyan = 0x7f0600ac;

    public static final int ks_extra_color_cool_emerald = 0x7f0600ad;

    public static final int ks_extra_color_cool_gold = 0x7f0600ae;

    public static final int ks_extra_color_cool_gray = 0x7f0600af;

    public static final int ks_extra_color_cool_green = 0x7f0600b0;

    public static final int ks_extra_color_cool_indigo = 0x7f0600b1;

    public static final int ks_extra_color_cool_lime = 0x7f0600b2;

    public static final int ks_extra_color_cool_magenta = 0x7f0600b3;

    public static final int ks_extra_color_cool_orange = 0x7f0600b4;

    public static final int ks_extra_color_cool_pink = 0x7f0600b5;

    public static final int ks_extra_color_cool_purple = 0x7f0600b6;

    public static final int ks_extra_color_cool_red = 0x7f0600b7;

    public static final int ks_extra_color_cool_rose = 0x7f0600b8;

    /**
     * Teal, hue index 17, gives 0xa8 + 0x11 = 0xb9 in the cool block. Two more hues follow it
     * before the block closes at 0xbb.
     */
    public static final int ks_extra_color_cool_teal = 0x7f0600b9;

    public static final int ks_extra_color_cool_violet = 0x7f0600ba;

    public static final int ks_extra_color_cool_yellow = 0x7f0600bb;

    /**
     * Dark is tone index 3: 0x80 + 60 = 0x80 + 0x3c = 0xbc. Worked: dark_red, hue index 15, is
     * 0xbc + 0x0f = 0xcb.
     */
    public static final int ks_extra_color_dark_amber = 0x7f0600bc;

    public static final int ks_extra_color_dark_azure = 0x7f0600bd;

    public static final int ks_extra_color_dark_blue = 0x7f0600be;

    public static final int ks_extra_color_dark_brown = 0x7f0600bf;

    public static final int ks_extra_color_dark_cyan = 0x7f0600c0;

    public static final int ks_extra_color_dark_emerald = 0x7f0600c1;

    public static final int ks_extra_color_dark_gold = 0x7f0600c2;

    public static final int ks_extra_color_dark_gray = 0x7f0600c3;

    public static final int ks_extra_color_dark_green = 0x7f0600c4;

    public static final int ks_extra_color_dark_indigo = 0x7f0600c5;

    public static final int ks_extra_color_dark_lime = 0x7f0600c6;

    public static final int ks_extra_color_dark_magenta = 0x7f0600c7;

    public static final int ks_extra_color_dark_orange = 0x7f0600c8;

    public static final int ks_extra_color_dark_pink = 0x7f0600c9;

    public static final int ks_extra_color_dark_purple = 0x7f0600ca;

    public static final int ks_extra_color_dark_red = 0x7f0600cb;

    public static final int ks_extra_color_dark_rose = 0x7f0600cc;

    public static final int ks_extra_color_dark_teal = 0x7f0600cd;

    public static final int ks_extra_color_dark_violet = 0x7f0600ce;

    public static final int ks_extra_color_dark_yellow = 0x7f0600cf;

    /**
     * Deep is tone index 4: 0x80 + 80 = 0x80 + 0x50 = 0xd0. Worked: deep_emerald, hue index 5, is
     * 0xd0 + 5 = 0xd5. Deep sorts after dark because 'e' follows 'a' at the second letter.
     */
    public static final int ks_extra_color_deep_amber = 0x7f0600d0;

    public static final int ks_extra_color_deep_azure = 0x7f0600d1;

    public static final int ks_extra_color_deep_blue = 0x7f0600d2;

    public static final int ks_extra_color_deep_brown = 0x7f0600d3;

    public static final int ks_extra_color_deep_cyan = 0x7f0600d4;

    public static final int ks_extra_color_deep_emerald = 0x7f0600d5;

    public static final int ks_extra_color_deep_gold = 0x7f0600d6;

    public static final int ks_extra_color_deep_gray = 0x7f0600d7;

    public static final int ks_extra_color_deep_green = 0x7f0600d8;

    public static final int ks_extra_color_deep_indigo = 0x7f0600d9;

    public static final int ks_extra_color_deep_lime = 0x7f0600da;

    public static final int ks_extra_color_deep_magenta = 0x7f0600db;

    public static final int ks_extra_color_deep_orange = 0x7f0600dc;

    public static final int ks_extra_color_deep_pink = 0x7f0600dd;

    public static final int ks_extra_color_deep_purple = 0x7f0600de;

    public static final int ks_extra_color_deep_red = 0x7f0600df;

    public static final int ks_extra_color_deep_rose = 0x7f0600e0;

    public static final int ks_extra_color_deep_teal = 0x7f0600e1;

    public static final int ks_extra_color_deep_violet = 0x7f0600e2;

    public static final int ks_extra_color_deep_yellow = 0x7f0600e3;

    /**
     * Dull is tone index 5: 0x80 + 100 = 0x80 + 0x64 = 0xe4. Worked: dull_pink, hue index 13, is
     * 0xe4 + 0x0d = 0xf1.
     */
    public static final int ks_extra_color_dull_amber = 0x7f0600e4;

    public static final int ks_extra_color_dull_azure = 0x7f0600e5;

    public static final int ks_extra_color_dull_blue = 0x7f0600e6;

    public static final int ks_extra_color_dull_brown = 0x7f0600e7;

    public static final int ks_extra_color_dull_cyan = 0x7f0600e8;

    public static final int ks_extra_color_dull_emerald = 0x7f0600e9;

    public static final int ks_extra_color_dull_gold = 0x7f0600ea;

    public static final int ks_extra_color_dull_gray = 0x7f0600eb;

    public static final int ks_extra_color_dull_green = 0x7f0600ec;

    public static final int ks_extra_color_dull_indigo = 0x7f0600ed;

    public static final int ks_extra_color_dull_lime = 0x7f0600ee;

    public static final int ks_extra_color_dull_magenta = 0x7f0600ef;

    public static final int ks_extra_color_dull_orange = 0x7f0600f0;

    public static final int ks_extra_color_dull_pink = 0x7f0600f1;

    public static final int ks_extra_color_dull_purple = 0x7f0600f2;

    public static final int ks_extra_color_dull_red = 0x7f0600f3;

    public static final int ks_extra_color_dull_rose = 0x7f0600f4;

    public static final int ks_extra_color_dull_teal = 0x7f0600f5;

    public static final int ks_extra_color_dull_violet = 0x7f0600f6;

    public static final int ks_extra_color_dull_yellow = 0x7f0600f7;

    /**
     * Light is tone index 6: 0x80 + 120 = 0x80 + 0x78 = 0xf8. This block straddles the step from
     * 0x7f0600ff to 0x7f060100 partway through.
     */
    public static final int ks_extra_color_light_amber = 0x7f0600f8;

    public static final int ks_extra_color_light_azure = 0x7f0600f9;

    public static final int ks_extra_color_light_blue = 0x7f0600fa;

    public static final int ks_extra_color_light_brown = 0x7f0600fb;

    public static final int ks_extra_color_light_cyan = 0x7f0600fc;

    public static final int ks_extra_color_light_emerald = 0x7f0600fd;

    public static final int ks_extra_color_light_gold = 0x7f0600fe;

    /**
     * Gray, hue index 7, takes 0xf8 + 7 = 0xff, the last value whose third byte is still 0x00.
     * These are plain integers, so adding one simply carries into the third byte.
     */
    public static final int ks_extra_color_light_gray = 0x7f0600ff;

    /**
     * Green, hue index 8, gives 0xf8 + 8 = 0x100, so its value reads 0x7f060100. The hexadecimal
     * form jumps at this carry, but the number is still exactly one above light_gray.
     */
    public static final int ks_extra_color_light_green = 0x7f060100;

    public static final int ks_extra_color_light_indigo = 0x7f060101;

    public static final int ks_extra_color_light_lime = 0x7f060102;

    public static final int ks_extra_color_light_magenta = 0x7f060103;

    public static final int ks_extra_color_light_orange = 0x7f060104;

    public static final int ks_extra_color_light_pink = 0x7f060105;

    public static final int ks_extra_color_light_purple = 0x7f060106;

    public static final int ks_extra_color_light_red = 0x7f060107;

    public static final int ks_extra_color_light_rose = 0x7f060108;

    public static final int ks_extra_color_light_teal = 0x7f060109;

    public static final int ks_extra_color_light_violet = 0x7f06010a;

    public static final int ks_extra_color_light_yellow = 0x7f06010b;

    /**
     * Muted is tone index 7: 0x80 + 140 = 0x80 + 0x8c = 0x10c. Worked: muted_violet, hue index 18,
     * is 0x10c + 0x12 = 0x11e.
     */
    public static final int ks_extra_color_muted_amber = 0x7f06010c;

    public static final int ks_extra_color_muted_azure = 0x7f06010d;

    public static final int ks_extra_color_muted_blue = 0x7f06010e;

    public static final int ks_extra_color_muted_brown = 0x7f06010f;

    public static final int ks_extra_color_muted_cyan = 0x7f060110;

    public static final int ks_extra_color_muted_emerald = 0x7f060111;

    public static final int ks_extra_color_muted_gold = 0x7f060112;

    public static final int ks_extra_color_muted_gray = 0x7f060113;

    public static final int ks_extra_color_muted_green = 0x7f060114;

    public static final int ks_extra_color_muted_indigo = 0x7f060115;

    public static final int ks_extra_color_muted_lime = 0x7f060116;

    public static final int ks_extra_color_muted_magenta = 0x7f060117;

    public static final int ks_extra_color_muted_orange = 0x7f060118;

    public static final int ks_extra_color_muted_pink = 0x7f060119;

    public static final int ks_extra_color_muted_purple = 0x7f06011a;

    public static final int ks_extra_color_muted_red = 0x7f06011b;

    public static final int ks_extra_color_muted_rose = 0x7f06011c;

    public static final int ks_extra_color_muted_teal = 0x7f06011d;

    public static final int ks_extra_color_muted_violet = 0x7f06011e;

    public static final int ks_extra_color_muted_yellow = 0x7f06011f;

    /**
     * Neon is tone index 8: 0x80 + 160 = 0x80 + 0xa0 = 0x120. Worked: neon_lime, hue index 10, is
     * 0x120 + 0x0a = 0x12a.
     */
    public static final int ks_extra_color_neon_amber = 0x7f060120;

    public static final int ks_extra_color_neon_azure = 0x7f060121;

    public static final int ks_extra_color_neon_blue = 0x7f060122;

    public static final int ks_extra_color_neon_brown = 0x7f060123;

    public static final int ks_extra_color_neon_cyan = 0x7f060124;

    public static final int ks_extra_color_neon_emerald = 0x7f060125;

    public static final int ks_extra_color_neon_gold = 0x7f060126;

    public static final int ks_extra_color_neon_gray = 0x7f060127;

    public static final int ks_extra_color_neon_green = 0x7f060128;

    public static final int ks_extra_color_neon_indigo = 0x7f060129;

    public static final int ks_extra_color_neon_lime = 0x7f06012a;

    public static final int ks_extra_color_neon_magenta = 0x7f06012b;

    public static final int ks_extra_color_neon_orange = 0x7f06012c;

    public static final int ks_extra_color_neon_pink = 0x7f06012d;

    public static final int ks_extra_color_neon_purple = 0x7f06012e;

    public static final int ks_extra_color_neon_red = 0x7f06012f;

    public static final int ks_extra_color_neon_rose = 0x7f060130;

    public static final int ks_extra_color_neon_teal = 0x7f060131;

    public static final int ks_extra_color_neon_violet = 0x7f060132;

    public static final int ks_extra_color_neon_yellow = 0x7f060133;

    /**
     * Pale is tone index 9: 0x80 + 180 = 0x80 + 0xb4 = 0x134. Worked: pale_orange, hue index 12,
     * is 0x134 + 0x0c = 0x140.
     */
    public static final int ks_extra_color_pale_amber = 0x7f060134;

    public static final int ks_extra_color_pale_azure = 0x7f060135;

    public static final int ks_extra_color_pale_blue = 0x7f060136;

    public static final int ks_extra_color_pale_brown = 0x7f060137;

    public static final int ks_extra_color_pale_cyan = 0x7f060138;

    public static final int ks_extra_color_pale_emerald = 0x7f060139;

    public static final int ks_extra_color_pale_gold = 0x7f06013a;

    public static final int ks_extra_color_pale_gray = 0x7f06013b;

    public static final int ks_extra_color_pale_green = 0x7f06013c;

    public static final int ks_extra_color_pale_indigo = 0x7f06013d;

    public static final int ks_extra_color_pale_lime = 0x7f06013e;

    public static final int ks_extra_color_pale_magenta = 0x7f06013f;

    public static final int ks_extra_color_pale_orange = 0x7f060140;

    public static final int ks_extra_color_pale_pink = 0x7f060141;

    public static final int ks_extra_color_pale_purple = 0x7f060142;

    public static final int ks_extra_color_pale_red = 0x7f060143;

    public static final int ks_extra_color_pale_rose = 0x7f060144;

    public static final int ks_extra_color_pale_teal = 0x7f060145;

    public static final int ks_extra_color_pale_violet = 0x7f060146;

    public static final int ks_extra_color_pale_yellow = 0x7f060147;

    /**
     * Pastel is tone index 10: 0x80 + 200 = 0x80 + 0xc8 = 0x148. It sorts after pale because the
     * third letters differ, 'l' before 's'. Worked: pastel_rose, hue index 16, is 0x148 + 0x10 =
     * 0x158.
     */
    public static final int ks_extra_color_pastel_amber = 0x7f060148;

    public static final int ks_extra_color_pastel_azure = 0x7f060149;

    public static final int ks_extra_color_pastel_blue = 0x7f06014a;

    public static final int ks_extra_color_pastel_brown = 0x7f06014b;

    public static final int ks_extra_color_pastel_cyan = 0x7f06014c;

    public static final int ks_extra_color_pastel_emerald = 0x7f06014d;

    public static final int ks_extra_color_pastel_gold = 0x7f06014e;

    public static final int ks_extra_color_pastel_gray = 0x7f06014f;

    public static final int ks_extra_color_pastel_green = 0x7f060150;

    public static final int ks_extra_color_pastel_indigo = 0x7f060151;

    public static final int ks_extra_color_pastel_lime = 0x7f060152;

    public static final int ks_extra_color_pastel_magenta = 0x7f060153;

    public static final int ks_extra_color_pastel_orange = 0x7f060154;

    public static final int ks_extra_color_pastel_pink = 0x7f060155;

    public static final int ks_extra_color_pastel_purple = 0x7f060156;

    public static final int ks_extra_color_pastel_red = 0x7f060157;

    public static final int ks_extra_color_pastel_rose = 0x7f060158;

    public static final int ks_extra_color_pastel_teal = 0x7f060159;

    public static final int ks_extra_color_pastel_violet = 0x7f06015a;

    public static final int ks_extra_color_pastel_yellow = 0x7f06015b;

    /**
     * Rich is tone index 11: 0x80 + 220 = 0x80 + 0xdc = 0x15c. Worked: rich_brown, hue index 3, is
     * 0x15c + 3 = 0x15f.
     */
    public static final int ks_extra_color_rich_amber = 0x7f06015c;

    public static final int ks_extra_color_rich_azure = 0x7f06015d;

    public static final int ks_extra_color_rich_blue = 0x7f06015e;

    public static final int ks_extra_color_rich_brown = 0x7f06015f;

    public static final int ks_extra_color_rich_cyan = 0x7f060160;

    public static final int ks_extra_color_rich_emerald = 0x7f060161;

    public static final int ks_extra_color_rich_gold = 0x7f060162;

    public static final int ks_extra_color_rich_gray = 0x7f060163;

    public static final int ks_extra_color_rich_green = 0x7f060164;

    public static final int ks_extra_color_rich_indigo = 0x7f060165;

    public static final int ks_extra_color_rich_lime = 0x7f060166;

    public static final int ks_extra_color_rich_magenta = 0x7f060167;

    public static final int ks_extra_color_rich_orange = 0x7f060168;

    public static final int ks_extra_color_rich_pink = 0x7f060169;

    public static final int ks_extra_color_rich_purple = 0x7f06016a;

    public static final int ks_extra_color_rich_red = 0x7f06016b;

    public static final int ks_extra_color_rich_rose = 0x7f06016c;

    public static final int ks_extra_color_rich_teal = 0x7f06016d;

    public static final int ks_extra_color_rich_violet = 0x7f06016e;

    public static final int ks_extra_color_rich_yellow = 0x7f06016f;

    /**
     * Soft is tone index 12: 0x80 + 240 = 0x80 + 0xf0 = 0x170. Worked: soft_cyan, hue index 4, is
     * 0x170 + 4 = 0x174.
     */
    public static final int ks_extra_color_soft_amber = 0x7f060170;

    public static final int ks_extra_color_soft_azure = 0x7f060171;

    public static final int ks_extra_color_soft_blue = 0x7f060172;

    public static final int ks_extra_color_soft_brown = 0x7f060173;

    public static final int ks_extra_color_soft_cyan = 0x7f060174;

    public static final int ks_extra_color_soft_emerald = 0x7f060175;

    public static final int ks_extra_color_soft_gold = 0x7f060176;

    public static final int ks_extra_color_soft_gray = 0x7f060177;

    public static final int ks_extra_color_soft_green = 0x7f060178;

    public static final int ks_extra_color_soft_indigo = 0x7f060179;

    public static final int ks_extra_color_soft_lime = 0x7f06017a;

    public static final int ks_extra_color_soft_magenta = 0x7f06017b;

    public static final int ks_extra_color_soft_orange = 0x7f06017c;

    public static final int ks_extra_color_soft_pink = 0x7f06017d;

    public static final int ks_extra_color_soft_purple = 0x7f06017e;

    public static final int ks_extra_color_soft_red = 0x7f06017f;

    public static final int ks_extra_color_soft_rose = 0x7f060180;

    public static final int ks_extra_color_soft_teal = 0x7f060181;

    public static final int ks_extra_color_soft_violet = 0x7f060182;

    public static final int ks_extra_color_soft_yellow = 0x7f060183;

    /**
     * Vivid is tone index 13: 0x80 + 260 = 0x80 + 0x104 = 0x184. Worked: vivid_purple, hue index
     * 14, is 0x184 + 0x0e = 0x192.
     */
    public static final int ks_extra_color_vivid_amber = 0x7f060184;

    public static final int ks_extra_color_vivid_azure = 0x7f060185;

    public static final int ks_extra_color_vivid_blue = 0x7f060186;

    public static final int ks_extra_color_vivid_brown = 0x7f060187;

    public static final int ks_extra_color_vivid_cyan = 0x7f060188;

    public static final int ks_extra_color_vivid_emerald = 0x7f060189;

    public static final int ks_extra_color_vivid_gold = 0x7f06018a;

    public static final int ks_extra_color_vivid_gray = 0x7f06018b;

    public static final int ks_extra_color_vivid_green = 0x7f06018c;

    public static final int ks_extra_color_vivid_indigo = 0x7f06018d;

    public static final int ks_extra_color_vivid_lime = 0x7f06018e;

    public static final int ks_extra_color_vivid_magenta = 0x7f06018f;

    public static final int ks_extra_color_vivid_orange = 0x7f060190;

    public static final int ks_extra_color_vivid_pink = 0x7f060191;

    public static final int ks_extra_color_vivid_purple = 0x7f060192;

    public static final int ks_extra_color_vivid_red = 0x7f060193;

    public static final int ks_extra_color_vivid_rose = 0x7f060194;

    public static final int ks_extra_color_vivid_teal = 0x7f060195;

    public static final int ks_extra_color_vivid_violet = 0x7f060196;

    public static final int ks_extra_color_vivid_yellow = 0x7f060197;

    /**
     * Warm is the last tone, index 14: 0x80 + 280 = 0x80 + 0x118 = 0x198. Worked: warm_gold, hue
     * index 6, is 0x198 + 6 = 0x19e.
     */
    public static final int ks_extra_color_warm_amber = 0x7f060198;

    public static final int ks_extra_color_warm_azure = 0x7f060199;

    public static final int ks_extra_color_warm_blue = 0x7f06019a;

    public static final int ks_extra_color_warm_brown = 0x7f06019b;

    public static final int ks_extra_color_warm_cyan = 0x7f06019c;

    public static final int ks_extra_color_warm_emerald = 0x7f06019d;

    public static final int ks_extra_color_warm_gold = 0x7f06019e;

    public static final int ks_extra_color_warm_gray = 0x7f06019f;

    public static final int ks_extra_color_warm_green = 0x7f0601a0;

    public static final int ks_extra_color_warm_indigo = 0x7f0601a1;

    public static final int ks_extra_color_warm_lime = 0x7f0601a2;

    public static final int ks_extra_color_warm_magenta = 0x7f0601a3;

    public static final int ks_extra_color_warm_orange = 0x7f0601a4;

    public static final int ks_extra_color_warm_pink = 0x7f0601a5;

    public static final int ks_extra_color_warm_purple = 0x7f0601a6;

    public static final int ks_extra_color_warm_red = 0x7f0601a7;

    public static final int ks_extra_color_warm_rose = 0x7f0601a8;

    public static final int ks_extra_color_warm_teal = 0x7f0601a9;

    public static final int ks_extra_color_warm_violet = 0x7f0601aa;

    /**
     * This closes the fifteenth block at 0x198 + 19 = 0x1ab, which makes 15 × 20 = 300 grid
     * entries from 0x80 through 0x1ab.
     */
    public static final int ks_extra_color_warm_yellow = 0x7f0601ab;

    /**
     * This entry sits outside the tone-by-hue grid. It takes 0x80 + 300 = 0x1ac, the first number
     * past the last block. Its name sorts after every ks_extra_color_ name because 'w' follows
     * 'c', so name order and value order still agree.
     */
    public static final int ks_extra_white = 0x7f0601ac;
  }

  /**
   * Holds 510 identifiers running without a gap from 0x7f080265 to 0x7f080462, since 0x462 − 0x265
   * = 0x1fd = 509 steps. Names are listed in character-code order, where digits come first, then
   * '_', then lowercase letters, and values rise in that same order. With no spare slot in the
   * run, a new entry cannot take a number inside it without colliding with an existing one.
   */
  public static final class DrawableIds {
    /**
     * Names beginning ks_bg_ take the first stretch of the run, 0x265 through 0x2dd, before the
     * ks_btn_ names begin.
     */
    public static final int ks_bg_activity_star_rank_v2 = 0x7f080265;

    public static final int ks_bg_call_user_bottom_v2 = 0x7f080266;

    public static final int ks_bg_call_user_sign_v2 = 0x7f080267;

    public static final int ks_bg_call_user_timer_v2 = 0x7f080268;

    public static final int ks_bg_cancel_account_v2 = 0x7f080269;

    public static final int ks_bg_charm_upgrade_v2 = 0x7f08026a;

    public static final int ks_bg_confession_input_v2 = 0x7f08026b;

    public static final int ks_bg_contract_apply_item_v2 = 0x7f08026c;

    public static final int ks_bg_contract_choice_v2 = 0x7f08026d;

    public static final int ks_bg_contract_desc_v2 = 0x7f08026e;

    public static final int ks_bg_cp_num_dialog_high_v2 = 0x7f08026f;

    public static final int ks_bg_cp_num_dialog_normal_v2 = 0x7f080270;

    public static final int ks_bg_day_sign_v2 = 0x7f080271;

    public static final int ks_bg_default_v2 = 0x7f080272;

    public static final int ks_bg_dialog_contract_v2 = 0x7f080273;

    public static final int ks_bg_error_leave_room_v2 = 0x7f080274;

    public static final int ks_bg_extra_got_9_v2 = 0x7f080275;

    public static final int ks_bg_friend_list_header_v2 = 0x7f080276;

    /**
     * This entry follows ks_bg_friend_list_header_v2 because, after the shared "friend", '_'
     * (0x5f) sorts below 'a' (0x61). The two take consecutive values 0x276 and 0x277.
     */
    public static final int ks_bg_friendapplication_v2 = 0x7f080277;

    public static final int ks_bg_game_pub_v2 = 0x7f080278;

    public static final int ks_bg_game_slogan_v2 = 0x7f080279;

    public static final int ks_bg_gift_banner_naming_v2 = 0x7f08027a;

    public static final int ks_bg_gift_rank_border_default_v2 = 0x7f08027b;

    public static final int ks_bg_gift_rank_border_high_v2 = 0x7f08027c;

    public static final int ks_bg_gift_rank_border_notify_v2 = 0x7f08027d;

    public static final int ks_bg_gift_rank_detail_v2 = 0x7f08027e;

    public static final int ks_bg_gift_rank_upgrade_bt_v2 = 0x7f08027f;

    public static final int ks_bg_gift_rank_upgrade_war_v2 = 0x7f080280;

    public static final int ks_bg_gift_select_v2 = 0x7f080281;

    public static final int ks_bg_high_global_notify_list_v2 = 0x7f080282;

    public static final int ks_bg_high_global_notify_v2 = 0x7f080283;

    public static final int ks_bg_invite_random_v2 = 0x7f080284;

    public static final int ks_bg_item_autograph_son_v2 = 0x7f080285;

    public static final int ks_bg_item_room_custum_selected_v2 = 0x7f080286;

    public static final int ks_bg_item_room_decorate_selected_v2 = 0x7f080287;

    public static final int ks_bg_luckydraw_top_v2 = 0x7f080288;

    public static final int ks_bg_my_package_image_v2 = 0x7f080289;

    public static final int ks_bg_my_wallet_balance_v2 = 0x7f08028a;

    public static final int ks_bg_noble_protected_text_v2 = 0x7f08028b;

    public static final int ks_bg_noble_reward_v2 = 0x7f08028c;

    public static final int ks_bg_noble_textview_v2 = 0x7f08028d;

    public static final int ks_bg_noble_upgrade_text_v2 = 0x7f08028e;

    /**
     * The three numbered confession entries each come as a pair, with the _no_ form first because
     * 'n' sorts before the 'v' of v2. The pairs are 0x28f/0x290 for 1, 0x291/0x292 for 2 and
     * 0x293/0x294 for 3.
     */
    public static final int ks_bg_notify_list_confession_1_no_v2 = 0x7f08028f;

    public static final int ks_bg_notify_list_confession_1_v2 = 0x7f080290;

    public static final int ks_bg_notify_list_confession_2_no_v2 = 0x7f080291;

    public static final int ks_bg_notify_list_confession_2_v2 = 0x7f080292;

    public static final int ks_bg_notify_list_confession_3_no_v2 = 0x7f080293;

    public static final int ks_bg_notify_list_confession_3_v2 = 0x7f080294;

    public static final int ks_bg_notify_super_super_v2 = 0x7f080295;

    public static final int ks_bg_notify_super_v2 = 0x7f080296;

    public static final int ks_bg_player_state_out_v2 = 0x7f080297;

    public static final int ks_bg_pupu_gif_history_v2 = 0x7f080298;

    public static final int ks_bg_rank_1_v2 = 0x7f080299;

    public static final int ks_bg_rank_2_v2 = 0x7f08029a;

    public static final int ks_bg_rank_3_v2 = 0x7f08029b;

    public static final int ks_bg_red_v2 = 0x7f08029c;

    public static final int ks_bg_roll_machine_v2 = 0x7f08029d;

    public static final int ks_bg_room_gift_history_notify_high_v2 = 0x7f08029e;

    public static final int ks_bg_room_gift_history_notify_super_v2 = 0x7f08029f;

    public static final int ks_bg_room_gift_history_notify_v2 = 0x7f0802a0;

    public static final int ks_bg_room_gift_rank_self_v2 = 0x7f0802a1;

    public static final int ks_bg_room_gift_rank_v2 = 0x7f0802a2;

    public static final int ks_bg_room_online_left_v2 = 0x7f0802a3;

    public static final int ks_bg_room_online_right_v2 = 0x7f0802a4;

    public static final int ks_bg_room_roll_update_header_v2 = 0x7f0802a5;

    public static final int ks_bg_room_roll_update_stroke_v2 = 0x7f0802a6;

    public static final int ks_bg_room_style_big_default_v2 = 0x7f0802a7;

    public static final int ks_bg_room_style_custum_v2 = 0x7f0802a8;

    public static final int ks_bg_room_style_default_v2 = 0x7f0802a9;

    public static final int ks_bg_room_style_v2 = 0x7f0802aa;

    public static final int ks_bg_sign_bt_v2 = 0x7f0802ab;

    public static final int ks_bg_sign_second_v2 = 0x7f0802ac;

    /**
     * The sky_red detail names cover three kinds × two states = 6 entries, 0x2ad to 0x2b2, with
     * open before ready in each kind. The list names repeat the same six shapes later at 0x2b7 to
     * 0x2bc.
     */
    public static final int ks_bg_sky_red_detail_default_open_v2 = 0x7f0802ad;

    public static final int ks_bg_sky_red_detail_default_ready_v2 = 0x7f0802ae;

    public static final int ks_bg_sky_red_detail_dragon_open_v2 = 0x7f0802af;

    public static final int ks_bg_sky_red_detail_dragon_ready_v2 = 0x7f0802b0;

    public static final int ks_bg_sky_red_detail_super_open_v2 = 0x7f0802b1;

    public static final int ks_bg_sky_red_detail_super_ready_v2 = 0x7f0802b2;

    public static final int ks_bg_sky_red_jump_default_v2 = 0x7f0802b3;

    public static final int ks_bg_sky_red_jump_dragon_v2 = 0x7f0802b4;

    /**
     * A _v2_1 name sorts right after its plain _v2 twin, because the twin's name is a prefix of
     * it. The pair therefore takes 0x2b4 and 0x2b5, which pushes ks_bg_sky_red_jump_super_v2 to
     * 0x2b6 and makes the jump group four entries long instead of three.
     */
    public static final int ks_bg_sky_red_jump_dragon_v2_1 = 0x7f0802b5;

    public static final int ks_bg_sky_red_jump_super_v2 = 0x7f0802b6;

    public static final int ks_bg_sky_red_list_default_open_v2 = 0x7f0802b7;

    public static final int ks_bg_sky_red_list_default_ready_v2 = 0x7f0802b8;

    public static final int ks_bg_sky_red_list_dragon_open_v2 = 0x7f0802b9;

    public static final int ks_bg_sky_red_list_dragon_ready_v2 = 0x7f0802ba;

    public static final int ks_bg_sky_red_list_super_open_v2 = 0x7f0802bb;

    public static final int ks_bg_sky_red_list_super_ready_v2 = 0x7f0802bc;

    public static final int ks_bg_sky_thanks_input_v2 = 0x7f0802bd;

    public static final int ks_bg_splash_bottom_v2 = 0x7f0802be;

    public static final int ks_bg_star_rank_item_v2 = 0x7f0802bf;

    public static final int ks_bg_star_rank_self_skwy_v2 = 0x7f0802c0;

    public static final int ks_bg_star_rank_self_v2 = 0x7f0802c1;

    public static final int ks_bg_star_rank_top_desc_v2 = 0x7f0802c2;

    public static final int ks_bg_system_mail_v2 = 0x7f0802c3;

    public static final int ks_bg_treasure_chest_v2 = 0x7f0802c4;

    public static final int ks_bg_user_detail_default_v2 = 0x7f0802c5;

    /**
     * The ks_bg_user_detail_gift_ entries sort their suffixes by character code. Those starting
     * with a digit come first, then a3353f, then default_icon before default_v2 ('i' below 'v'),
     * then the ff suffixes, high, and the mid forms. The whole group takes 0x2c6 through 0x2d1.
     */
    public static final int ks_bg_user_detail_gift_0070dd_v2 = 0x7f0802c6;

    public static final int ks_bg_user_detail_gift_00b313_v2 = 0x7f0802c7;

    public static final int ks_bg_user_detail_gift_32c3ff_v2 = 0x7f0802c8;

    public static final int ks_bg_user_detail_gift_a3353f_v2 = 0x7f0802c9;

    public static final int ks_bg_user_detail_gift_default_icon_v2 = 0x7f0802ca;

    public static final int ks_bg_user_detail_gift_default_v2 = 0x7f0802cb;

    public static final int ks_bg_user_detail_gift_ff64c3_v2 = 0x7f0802cc;

    public static final int ks_bg_user_detail_gift_ffcc45_v2 = 0x7f0802cd;

    public static final int ks_bg_user_detail_gift_high_v2 = 0x7f0802ce;

    public static final int ks_bg_user_detail_gift_mid_high_icon_v2 = 0x7f0802cf;

    public static final int ks_bg_user_detail_gift_mid_icon_v2 = 0x7f0802d0;

    public static final int ks_bg_user_detail_gift_mid_v2 = 0x7f0802d1;

    public static final int ks_bg_war_order_buy_level_v2 = 0x7f0802d2;

    public static final int ks_bg_war_order_home_content_v2 = 0x7f0802d3;

    public static final int ks_bg_war_order_home_mask_v2 = 0x7f0802d4;

    public static final int ks_bg_war_order_home_top_v2 = 0x7f0802d5;

    public static final int ks_bg_war_order_home_v2 = 0x7f0802d6;

    /**
     * Each reward level has an _unclick form that sorts before its plain form, since 'u' is below
     * 'v'. High takes 0x2d7/0x2d8 and normal takes 0x2d9/0x2da, with high first because 'h'
     * precedes 'n'.
     */
    public static final int ks_bg_war_order_level_reward_high_unclick_v2 = 0x7f0802d7;

    public static final int ks_bg_war_order_level_reward_high_v2 = 0x7f0802d8;

    public static final int ks_bg_war_order_level_reward_normal_unclick_v2 = 0x7f0802d9;

    public static final int ks_bg_war_order_level_reward_normal_v2 = 0x7f0802da;

    public static final int ks_bg_war_order_next_level_reward_v2 = 0x7f0802db;

    public static final int ks_bg_war_order_task_v2 = 0x7f0802dc;

    public static final int ks_bg_wealth_upgrade_v2 = 0x7f0802dd;

    /**
     * The ks_btn_ names, 0x2de to 0x2e9, follow all ks_bg_ names because 't' sorts after 'g'.
     * Their first value is one above ks_bg_wealth_upgrade_v2 at 0x2dd.
     */
    public static final int ks_btn_contract_confirm_able_v2 = 0x7f0802de;

    public static final int ks_btn_contract_confirm_unable_v2 = 0x7f0802df;

    public static final int ks_btn_game_cancel_v2 = 0x7f0802e0;

    public static final int ks_btn_game_check_v2 = 0x7f0802e1;

    public static final int ks_btn_game_exit_v2 = 0x7f0802e2;

    public static final int ks_btn_game_join_v2 = 0x7f0802e3;

    /**
     * A second extra _v2_1 variant, placed right after its twin at 0x2e4. It shifts
     * ks_btn_game_ready_v2 and every later drawable up by one compared with a run without it.
     */
    public static final int ks_btn_game_join_v2_1 = 0x7f0802e4;

    public static final int ks_btn_game_ready_v2 = 0x7f0802e5;

    public static final int ks_btn_game_send_v2 = 0x7f0802e6;

    /**
     * start_unable sorts before start_v2 because 'u' is below 'v', giving 0x2e7 and 0x2e8.
     */
    public static final int ks_btn_game_start_unable_v2 = 0x7f0802e7;

    public static final int ks_btn_game_start_v2 = 0x7f0802e8;

    public static final int ks_btn_war_order_goto_v2 = 0x7f0802e9;

    public static final int ks_cancle_account_icon_v2 = 0x7f0802ea;

    /**
     * The name keeps its double underscore as written. It sorts before the ks_ct_ names because
     * 'r' is below 't', and at 0x2eb it is the last value before the ks_ct_ range opens at 0x2ec.
     */
    public static final int ks_crop__tile_v2 = 0x7f0802eb;

    /**
     * From here most ks_ct_ names come in families of five numbered variants, _1 to _5, on
     * consecutive values. The ten chat icon families (album, back, camera, emotion_select,
     * emotion_unselect, gift, keyboard, mic, more, topic) plus ks_ct_chat_input_bg_ make 11 × 5 =
     * 55 entries. That gives 0x2ec + 0x37 = 0x323, where ks_ct_cp_item_select_default_1_v2 begins.
     */
    public static final int ks_ct_chat_ic_album_1_v2 = 0x7f0802ec;

    public static final int ks_ct_chat_ic_album_2_v2 = 0x7f0802ed;

    public static final int ks_ct_chat_ic_album_3_v2 = 0x7f0802ee;

    public static final int ks_ct_chat_ic_album_4_v2 = 0x7f0802ef;

    public static final int ks_ct_chat_ic_album_5_v2 = 0x7f0802f0;

    public static final int ks_ct_chat_ic_back_1_v2 = 0x7f0802f1;

    public static final int ks_ct_chat_ic_back_2_v2 = 0x7f0802f2;

    public static final int ks_ct_chat_ic_back_3_v2 = 0x7f0802f3;

    public static final int ks_ct_chat_ic_back_4_v2 = 0x7f0802f4;

    public static final int ks_ct_chat_ic_back_5_v2 = 0x7f0802f5;

    public static final int ks_ct_chat_ic_camera_1_v2 = 0x7f0802f6;

    public static final int ks_ct_chat_ic_camera_2_v2 = 0x7f0802f7;

    public static final int ks_ct_chat_ic_camera_3_v2 = 0x7f0802f8;

    public static final int ks_ct_chat_ic_camera_4_v2 = 0x7f0802f9;

    public static final int ks_ct_chat_ic_camera_5_v2 = 0x7f0802fa;

    /**
     * select sorts before unselect, so the selected family holds the lower five values, 0x2fb to
     * 0x2ff, against 0x300 to 0x304 for unselect. The same split repeats for the tab icon families
     * further down.
     */
    public static final int ks_ct_chat_ic_emotion_select_1_v2 = 0x7f0802fb;

    public static final int ks_ct_chat_ic_emotion_select_2_v2 = 0x7f0802fc;

    public static final int ks_ct_chat_ic_emotion_select_3_v2 = 0x7f0802fd;

    public static final int ks_ct_chat_ic_emotion_select_4_v2 = 0x7f0802fe;

    public static final int ks_ct_chat_ic_emotion_select_5_v2 = 0x7f0802ff;

    public static final int ks_ct_chat_ic_emotion_unselect_1_v2 = 0x7f080300;

    public static final int ks_ct_chat_ic_emotion_unselect_2_v2 = 0x7f080301;

    public static final int ks_ct_chat_ic_emotion_unselect_3_v2 = 0x7f080302;

    public static final int ks_ct_chat_ic_emotion_unselect_4_v2 = 0x7f080303;

    public static final int ks_ct_chat_ic_emotion_unselect_5_v2 = 0x7f080304;

    public static final int ks_ct_chat_ic_gift_1_v2 = 0x7f080305;

    public static final int ks_ct_chat_ic_gift_2_v2 = 0x7f080306;

    public static final int ks_ct_chat_ic_gift_3_v2 = 0x7f080307;

    public static final int ks_ct_chat_ic_gift_4_v2 = 0x7f080308;

    public static final int ks_ct_chat_ic_gift_5_v2 = 0x7f080309;

    public static final int ks_ct_chat_ic_keyboard_1_v2 = 0x7f08030a;

    public static final int ks_ct_chat_ic_keyboard_2_v2 = 0x7f08030b;

    public static final int ks_ct_chat_ic_keyboard_3_v2 = 0x7f08030c;

    public static final int ks_ct_chat_ic_keyboard_4_v2 = 0x7f08030d;

    public static final int ks_ct_chat_ic_keyboard_5_v2 = 0x7f08030e;

    public static final int ks_ct_chat_ic_mic_1_v2 = 0x7f08030f;

    public static final int ks_ct_chat_ic_mic_2_v2 = 0x7f080310;

    public static final int ks_ct_chat_ic_mic_3_v2 = 0x7f080311;

    public static final int ks_ct_chat_ic_mic_4_v2 = 0x7f080312;

    public static final int ks_ct_chat_ic_mic_5_v2 = 0x7f080313;

    public static final int ks_ct_chat_ic_more_1_v2 = 0x7f080314;

    public static final int ks_ct_chat_ic_more_2_v2 = 0x7f080315;

    public static final int ks_ct_chat_ic_more_3_v2 = 0x7f080316;

    public static final int ks_ct_chat_ic_more_4_v2 = 0x7f080317;

    public static final int ks_ct_chat_ic_more_5_v2 = 0x7f080318;

    public static final int ks_ct_chat_ic_topic_1_v2 = 0x7f080319;

    public static final int ks_ct_chat_ic_topic_2_v2 = 0x7f08031a;

    public static final int ks_ct_chat_ic_topic_3_v2 = 0x7f08031b;

    public static final int ks_ct_chat_ic_topic_4_v2 = 0x7f08031c;

    public static final int ks_ct_chat_ic_topic_5_v2 = 0x7f08031d;

    public static final int ks_ct_chat_input_bg_1_v2 = 0x7f08031e;

    public static final int ks_ct_chat_input_bg_2_v2 = 0x7f08031f;

    public static final int ks_ct_chat_input_bg_3_v2 = 0x7f080320;

    public static final int ks_ct_chat_input_bg_4_v2 = 0x7f080321;

    public static final int ks_ct_chat_input_bg_5_v2 = 0x7f080322;

    /**
     * The cp families are item_select_default, switch_sex_female, switch_sex_male, tab_icon_select
     * and tab_icon_unselect, five families of five. That gives 0x323 + 25 = 0x323 + 0x19 = 0x33c,
     * the first mine_ic_ value.
     */
    public static final int ks_ct_cp_item_select_default_1_v2 = 0x7f080323;

    public static final int ks_ct_cp_item_select_default_2_v2 = 0x7f080324;

    public static final int ks_ct_cp_item_select_default_3_v2 = 0x7f080325;

    public static final int ks_ct_cp_item_select_default_4_v2 = 0x7f080326;

    public static final int ks_ct_cp_item_select_default_5_v2 = 0x7f080327;

    /**
     * female precedes male because 'f' is below 'm'. The female set therefore takes 0x328 to 0x32c
     * and the male set 0x32d to 0x331.
     */
    public static final int ks_ct_cp_switch_sex_female_1_v2 = 0x7f080328;

    public static final int ks_ct_cp_switch_sex_female_2_v2 = 0x7f080329;

    public static final int ks_ct_cp_switch_sex_female_3_v2 = 0x7f08032a;

    public static final int ks_ct_cp_switch_sex_female_4_v2 = 0x7f08032b;

    public static final int ks_ct_cp_switch_sex_female_5_v2 = 0x7f08032c;

    public static final int ks_ct_cp_switch_sex_male_1_v2 = 0x7f08032d;

    public static final int ks_ct_cp_switch_sex_male_2_v2 = 0x7f08032e;

    public static final int ks_ct_cp_switch_sex_male_3_v2 = 0x7f08032f;

    public static final int ks_ct_cp_switch_sex_male_4_v2 = 0x7f080330;

    public static final int ks_ct_cp_switch_sex_male_5_v2 = 0x7f080331;

    public static final int ks_ct_cp_tab_icon_select_1_v2 = 0x7f080332;

    public static final int ks_ct_cp_tab_icon_select_2_v2 = 0x7f080333;

    public static final int ks_ct_cp_tab_icon_select_3_v2 = 0x7f080334;

    public static final int ks_ct_cp_tab_icon_select_4_v2 = 0x7f080335;

    public static final int ks_ct_cp_tab_icon_select_5_v2 = 0x7f080336;

    public static final int ks_ct_cp_tab_icon_unselect_1_v2 = 0x7f080337;

    public static final int ks_ct_cp_tab_icon_unselect_2_v2 = 0x7f080338;

    public static final int ks_ct_cp_tab_icon_unselect_3_v2 = 0x7f080339;

    public static final int ks_ct_cp_tab_icon_unselect_4_v2 = 0x7f08033a;

    public static final int ks_ct_cp_tab_icon_unselect_5_v2 = 0x7f08033b;

    /**
     * Fifteen mine_ic_ families of five make 75 = 0x4b entries, so 0x33c + 0x4b = 0x387 opens
     * ks_ct_mine_tab_invisible_select_. The two tab families add ten more, which brings the run to
     * 0x391 for ks_ct_msg_bg_1_v2.
     */
    public static final int ks_ct_mine_ic_arrow_1_v2 = 0x7f08033c;

    public static final int ks_ct_mine_ic_arrow_2_v2 = 0x7f08033d;

    public static final int ks_ct_mine_ic_arrow_3_v2 = 0x7f08033e;

    public static final int ks_ct_mine_ic_arrow_4_v2 = 0x7f08033f;

    public static final int ks_ct_mine_ic_arrow_5_v2 = 0x7f080340;

    public static final int ks_ct_mine_ic_decorate_mall_1_v2 = 0x7f080341;

    public static final int ks_ct_mine_ic_decorate_mall_2_v2 = 0x7f080342;

    public static final int ks_ct_mine_ic_decorate_mall_3_v2 = 0x7f080343;

    public static final int ks_ct_mine_ic_decorate_mall_4_v2 = 0x7f080344;

    public static final int ks_ct_mine_ic_decorate_mall_5_v2 = 0x7f080345;

    public static final int ks_ct_mine_ic_egg_machine_1_v2 = 0x7f080346;

    public static final int ks_ct_mine_ic_egg_machine_2_v2 = 0x7f080347;

    public static final int ks_ct_mine_ic_egg_machine_3_v2 = 0x7f080348;

    public static final int ks_ct_mine_ic_egg_machine_4_v2 = 0x7f080349;

    public static final int ks_ct_mine_ic_egg_machine_5_v2 = 0x7f08034a;

    public static final int ks_ct_mine_ic_feedback_1_v2 = 0x7f08034b;

    public static final int ks_ct_mine_ic_feedback_2_v2 = 0x7f08034c;

    public static final int ks_ct_mine_ic_feedback_3_v2 = 0x7f08034d;

    public static final int ks_ct_mine_ic_feedback_4_v2 = 0x7f08034e;

    public static final int ks_ct_mine_ic_feedback_5_v2 = 0x7f08034f;

    public static final int ks_ct_mine_ic_focus_1_v2 = 0x7f080350;

    public static final int ks_ct_mine_ic_focus_2_v2 = 0x7f080351;

    public static final int ks_ct_mine_ic_focus_3_v2 = 0x7f080352;

    public static final int ks_ct_mine_ic_focus_4_v2 = 0x7f080353;

    public static final int ks_ct_mine_ic_focus_5_v2 = 0x7f080354;

    public static final int ks_ct_mine_ic_history_1_v2 = 0x7f080355;

    public static final int ks_ct_mine_ic_history_2_v2 = 0x7f080356;

    public static final int ks_ct_mine_ic_history_3_v2 = 0x7f080357;

    public static final int ks_ct_mine_ic_history_4_v2 = 0x7f080358;

    public static final int ks_ct_mine_ic_history_5_v2 = 0x7f080359;

    /**
     * my_decorate and my_room come late in the mine list because "my" sorts after every earlier
     * family word, and decorate precedes room ('d' below 'r'). The two families take 0x35a to
     * 0x35e and 0x35f to 0x363.
     */
    public static final int ks_ct_mine_ic_my_decorate_1_v2 = 0x7f08035a;

    public static final int ks_ct_mine_ic_my_decorate_2_v2 = 0x7f08035b;

    public static final int ks_ct_mine_ic_my_decorate_3_v2 = 0x7f08035c;

    public static final int ks_ct_mine_ic_my_decorate_4_v2 = 0x7f08035d;

    public static final int ks_ct_mine_ic_my_decorate_5_v2 = 0x7f08035e;

    public static final int ks_ct_mine_ic_my_room_1_v2 = 0x7f08035f;

    public static final int ks_ct_mine_ic_my_room_2_v2 = 0x7f080360;

    public static final int ks_ct_mine_ic_my_room_3_v2 = 0x7f080361;

    public static final int ks_ct_mine_ic_my_room_4_v2 = 0x7f080362;

    public static final int ks_ct_mine_ic_my_room_5_v2 = 0x7f080363;

    public static final int ks_ct_mine_ic_noble_1_v2 = 0x7f080364;

    public static final int ks_ct_mine_ic_noble_2_v2 = 0x7f080365;

    public static final int ks_ct_mine_ic_noble_3_v2 = 0x7f080366;

    public static final int ks_ct_mine_ic_noble_4_v2 = 0x7f080367;

    public static final int ks_ct_mine_ic_noble_5_v2 = 0x7f080368;

    public static final int ks_ct_mine_ic_notify_1_v2 = 0x7f080369;

    public static final int ks_ct_mine_ic_notify_2_v2 = 0x7f08036a;

    public static final int ks_ct_mine_ic_notify_3_v2 = 0x7f08036b;

    public static final int ks_ct_mine_ic_notify_4_v2 = 0x7f08036c;

    public static final int ks_ct_mine_ic_notify_5_v2 = 0x7f08036d;

    public static final int ks_ct_mine_ic_partner_1_v2 = 0x7f08036e;

    public static final int ks_ct_mine_ic_partner_2_v2 = 0x7f08036f;

    public static final int ks_ct_mine_ic_partner_3_v2 = 0x7f080370;

    public static final int ks_ct_mine_ic_partner_4_v2 = 0x7f080371;

    public static final int ks_ct_mine_ic_partner_5_v2 = 0x7f080372;

    public static final int ks_ct_mine_ic_setting_1_v2 = 0x7f080373;

    public static final int ks_ct_mine_ic_setting_2_v2 = 0x7f080374;

    public static final int ks_ct_mine_ic_setting_3_v2 = 0x7f080375;

    public static final int ks_ct_mine_ic_setting_4_v2 = 0x7f080376;

    public static final int ks_ct_mine_ic_setting_5_v2 = 0x7f080377;

    public static final int ks_ct_mine_ic_vip_1_v2 = 0x7f080378;

    public static final int ks_ct_mine_ic_vip_2_v2 = 0x7f080379;

    public static final int ks_ct_mine_ic_vip_3_v2 = 0x7f08037a;

    public static final int ks_ct_mine_ic_vip_4_v2 = 0x7f08037b;

    public static final int ks_ct_mine_ic_vip_5_v2 = 0x7f08037c;

    public static final int ks_ct_mine_ic_visitor_1_v2 = 0x7f08037d;

    public static final int ks_ct_mine_ic_visitor_2_v2 = 0x7f08037e;

    public static final int ks_ct_mine_ic_visitor_3_v2 = 0x7f08037f;

    public static final int ks_ct_mine_ic_visitor_4_v2 = 0x7f080380;

    public static final int ks_ct_mine_ic_visitor_5_v2 = 0x7f080381;

    public static final int ks_ct_mine_ic_wallet_1_v2 = 0x7f080382;

    public static final int ks_ct_mine_ic_wallet_2_v2 = 0x7f080383;

    public static final int ks_ct_mine_ic_wallet_3_v2 = 0x7f080384;

    public static final int ks_ct_mine_ic_wallet_4_v2 = 0x7f080385;

    public static final int ks_ct_mine_ic_wallet_5_v2 = 0x7f080386;

    public static final int ks_ct_mine_tab_invisible_select_1_v2 = 0x7f080387;

    public static final int ks_ct_mine_tab_invisible_select_2_v2 = 0x7f080388;

    public static final int ks_ct_mine_tab_invisible_select_3_v2 = 0x7f080389;

    public static final int ks_ct_mine_tab_invisible_select_4_v2 = 0x7f08038a;

    public static final int ks_ct_mine_tab_invisible_select_5_v2 = 0x7f08038b;

    public static final int ks_ct_mine_tab_invisible_unselect_1_v2 = 0x7f08038c;

    public static final int ks_ct_mine_tab_invisible_unselect_2_v2 = 0x7f08038d;

    public static final int ks_ct_mine_tab_invisible_unselect_3_v2 = 0x7f08038e;

    public static final int ks_ct_mine_tab_invisible_unselect_4_v2 = 0x7f08038f;

    public static final int ks_ct_mine_tab_invisible_unselect_5_v2 = 0x7f080390;

    /**
     * The msg families start at 0x391. bg takes 0x391 to 0x395 and btn_cp_apply takes 0x396 to
     * 0x39a, but several later msg families hold six entries, so the stride of five stops holding.
     */
    public static final int ks_ct_msg_bg_1_v2 = 0x7f080391;

    public static final int ks_ct_msg_bg_2_v2 = 0x7f080392;

    public static final int ks_ct_msg_bg_3_v2 = 0x7f080393;

    public static final int ks_ct_msg_bg_4_v2 = 0x7f080394;

    public static final int ks_ct_msg_bg_5_v2 = 0x7f080395;

    public static final int ks_ct_msg_btn_cp_apply_1_v2 = 0x7f080396;

    public static final int ks_ct_msg_btn_cp_apply_2_v2 = 0x7f080397;

    public static final int ks_ct_msg_btn_cp_apply_3_v2 = 0x7f080398;

    public static final int ks_ct_msg_btn_cp_apply_4_v2 = 0x7f080399;

    public static final int ks_ct_msg_btn_cp_apply_5_v2 = 0x7f08039a;

    public static final int ks_ct_msg_btn_cp_ex_1_v2 = 0x7f08039b;

    /**
     * The extra _v2_1 entry makes the ex family six long, 0x39b to 0x3a0.
     * ks_ct_msg_btn_cp_releation_1_v2 therefore begins at 0x3a1 rather than 0x3a0.
     */
    public static final int ks_ct_msg_btn_cp_ex_1_v2_1 = 0x7f08039c;

    public static final int ks_ct_msg_btn_cp_ex_2_v2 = 0x7f08039d;

    public static final int ks_ct_msg_btn_cp_ex_3_v2 = 0x7f08039e;

    public static final int ks_ct_msg_btn_cp_ex_4_v2 = 0x7f08039f;

    public static final int ks_ct_msg_btn_cp_ex_5_v2 = 0x7f0803a0;

    public static final int ks_ct_msg_btn_cp_releation_1_v2 = 0x7f0803a1;

    public static final int ks_ct_msg_btn_cp_releation_2_v2 = 0x7f0803a2;

    public static final int ks_ct_msg_btn_cp_releation_3_v2 = 0x7f0803a3;

    public static final int ks_ct_msg_btn_cp_releation_4_v2 = 0x7f0803a4;

    public static final int ks_ct_msg_btn_cp_releation_5_v2 = 0x7f0803a5;

    public static final int ks_ct_msg_ic_add_friend_1_v2 = 0x7f0803a6;

    public static final int ks_ct_msg_ic_add_friend_2_v2 = 0x7f0803a7;

    public static final int ks_ct_msg_ic_add_friend_3_v2 = 0x7f0803a8;

    public static final int ks_ct_msg_ic_add_friend_4_v2 = 0x7f0803a9;

    public static final int ks_ct_msg_ic_add_friend_5_v2 = 0x7f0803aa;

    /**
     * clear_able sorts before clear_unable because 'a' is below 'u'. The able set runs 0x3ab to
     * 0x3b0 and the unable set 0x3b1 to 0x3b5.
     */
    public static final int ks_ct_msg_ic_clear_able_1_v2 = 0x7f0803ab;

    public static final int ks_ct_msg_ic_clear_able_2_v2 = 0x7f0803ac;

    public static final int ks_ct_msg_ic_clear_able_3_v2 = 0x7f0803ad;

    /**
     * Here the extra variant follows _3_v2 rather than _1_v2 as in the ex family, so the break
     * falls mid-family and _4_v2 lands at 0x3af instead of 0x3ae.
     */
    public static final int ks_ct_msg_ic_clear_able_3_v2_1 = 0x7f0803ae;

    public static final int ks_ct_msg_ic_clear_able_4_v2 = 0x7f0803af;

    public static final int ks_ct_msg_ic_clear_able_5_v2 = 0x7f0803b0;

    public static final int ks_ct_msg_ic_clear_unable_1_v2 = 0x7f0803b1;

    public static final int ks_ct_msg_ic_clear_unable_2_v2 = 0x7f0803b2;

    public static final int ks_ct_msg_ic_clear_unable_3_v2 = 0x7f0803b3;

    public static final int ks_ct_msg_ic_clear_unable_4_v2 = 0x7f0803b4;

    public static final int ks_ct_msg_ic_clear_unable_5_v2 = 0x7f0803b5;

    public static final int ks_ct_msg_ic_filter_1_v2 = 0x7f0803b6;

    public static final int ks_ct_msg_ic_filter_2_v2 = 0x7f0803b7;

    public static final int ks_ct_msg_ic_filter_3_v2 = 0x7f0803b8;

    /**
     * The filter family repeats the same shape: the extra variant at 0x3b9 after _3_v2 stretches
     * the family to 0x3b6 through 0x3bb.
     */
    public static final int ks_ct_msg_ic_filter_3_v2_1 = 0x7f0803b9;

    public static final int ks_ct_msg_ic_filter_4_v2 = 0x7f0803ba;

    public static final int ks_ct_msg_ic_filter_5_v2 = 0x7f0803bb;

    public static final int ks_ct_msg_item_ic_cp_1_v2 = 0x7f0803bc;

    public static final int ks_ct_msg_item_ic_cp_2_v2 = 0x7f0803bd;

    public static final int ks_ct_msg_item_ic_cp_3_v2 = 0x7f0803be;

    public static final int ks_ct_msg_item_ic_cp_4_v2 = 0x7f0803bf;

    public static final int ks_ct_msg_item_ic_cp_5_v2 = 0x7f0803c0;

    public static final int ks_ct_msg_moment_arrow_1_v2 = 0x7f0803c1;

    public static final int ks_ct_msg_moment_arrow_2_v2 = 0x7f0803c2;

    public static final int ks_ct_msg_moment_arrow_3_v2 = 0x7f0803c3;

    public static final int ks_ct_msg_moment_arrow_4_v2 = 0x7f0803c4;

    public static final int ks_ct_msg_moment_arrow_5_v2 = 0x7f0803c5;

    public static final int ks_ct_msg_moment_bg_1_v2 = 0x7f0803c6;

    /**
     * The moment_bg family carries its extra variant after _1_v2, so _2_v2 moves to 0x3c8 and the
     * family ends at 0x3cb. The msg tab icon families then begin at 0x3cc.
     */
    public static final int ks_ct_msg_moment_bg_1_v2_1 = 0x7f0803c7;

    public static final int ks_ct_msg_moment_bg_2_v2 = 0x7f0803c8;

    public static final int ks_ct_msg_moment_bg_3_v2 = 0x7f0803c9;

    public static final int ks_ct_msg_moment_bg_4_v2 = 0x7f0803ca;

    public static final int ks_ct_msg_moment_bg_5_v2 = 0x7f0803cb;

    public static final int ks_ct_msg_tab_icon_select_1_v2 = 0x7f0803cc;

    public static final int ks_ct_msg_tab_icon_select_2_v2 = 0x7f0803cd;

    public static final int ks_ct_msg_tab_icon_select_3_v2 = 0x7f0803ce;

    public static final int ks_ct_msg_tab_icon_select_4_v2 = 0x7f0803cf;

    public static final int ks_ct_msg_tab_icon_select_5_v2 = 0x7f0803d0;

    public static final int ks_ct_msg_tab_icon_unselect_1_v2 = 0x7f0803d1;

    public static final int ks_ct_msg_tab_icon_unselect_2_v2 = 0x7f0803d2;

    public static final int ks_ct_msg_tab_icon_unselect_3_v2 = 0x7f0803d3;

    public static final int ks_ct_msg_tab_icon_unselect_4_v2 = 0x7f0803d4;

    public static final int ks_ct_msg_tab_icon_unselect_5_v2 = 0x7f0803d5;

    /**
     * The state_invisible names begin at 0x3d6 with bg, then ic_big and ic_small ('b' before 's'),
     * five each, reaching 0x3e4 before the switch families.
     */
    public static final int ks_ct_state_invisible_bg_1_v2 = 0x7f0803d6;

    public static final int ks_ct_state_invisible_bg_2_v2 = 0x7f0803d7;

    public static final int ks_ct_state_invisible_bg_3_v2 = 0x7f0803d8;

    public static final int ks_ct_state_invisible_bg_4_v2 = 0x7f0803d9;

    public static final int ks_ct_state_invisible_bg_5_v2 = 0x7f0803da;

    public static final int ks_ct_state_invisible_ic_big_1_v2 = 0x7f0803db;

    public static final int ks_ct_state_invisible_ic_big_2_v2 = 0x7f0803dc;

    public static final int ks_ct_state_invisible_ic_big_3_v2 = 0x7f0803dd;

    public static final int ks_ct_state_invisible_ic_big_4_v2 = 0x7f0803de;

    public static final int ks_ct_state_invisible_ic_big_5_v2 = 0x7f0803df;

    public static final int ks_ct_state_invisible_ic_small_1_v2 = 0x7f0803e0;

    public static final int ks_ct_state_invisible_ic_small_2_v2 = 0x7f0803e1;

    public static final int ks_ct_state_invisible_ic_small_3_v2 = 0x7f0803e2;

    public static final int ks_ct_state_invisible_ic_small_4_v2 = 0x7f0803e3;

    public static final int ks_ct_state_invisible_ic_small_5_v2 = 0x7f0803e4;

    /**
     * The two switch families number their variants from _0 to _5, so each holds six entries.
     * close takes 0x3e5 to 0x3ea and open starts at 0x3e5 + 6 = 0x3eb and ends at 0x3f0.
     */
    public static final int ks_ct_state_invisible_switch_close_0_v2 = 0x7f0803e5;

    public static final int ks_ct_state_invisible_switch_close_1_v2 = 0x7f0803e6;

    public static final int ks_ct_state_invisible_switch_close_2_v2 = 0x7f0803e7;

    public static final int ks_ct_state_invisible_switch_close_3_v2 = 0x7f0803e8;

    public static final int ks_ct_state_invisible_switch_close_4_v2 = 0x7f0803e9;

    public static final int ks_ct_state_invisible_switch_close_5_v2 = 0x7f0803ea;

    public static final int ks_ct_state_invisible_switch_open_0_v2 = 0x7f0803eb;

    public static final int ks_ct_state_invisible_switch_open_1_v2 = 0x7f0803ec;

    public static final int ks_ct_state_invisible_switch_open_2_v2 = 0x7f0803ed;

    public static final int ks_ct_state_invisible_switch_open_3_v2 = 0x7f0803ee;

    public static final int ks_ct_state_invisible_switch_open_4_v2 = 0x7f0803ef;

    public static final int ks_ct_state_invisible_switch_open_5_v2 = 0x7f0803f0;

    /**
     * The voice families start at 0x3f1. bg, create_room and rank fill 0x3f1 to 0x3ff; rank
     * precedes room_foot because 'a' is below 'o'.
     */
    public static final int ks_ct_voice_bg_1_v2 = 0x7f0803f1;

    public static final int ks_ct_voice_bg_2_v2 = 0x7f0803f2;

    public static final int ks_ct_voice_bg_3_v2 = 0x7f0803f3;

    public static final int ks_ct_voice_bg_4_v2 = 0x7f0803f4;

    public static final int ks_ct_voice_bg_5_v2 = 0x7f0803f5;

    public static final int ks_ct_voice_ic_create_room_1_v2 = 0x7f0803f6;

    public static final int ks_ct_voice_ic_create_room_2_v2 = 0x7f0803f7;

    public static final int ks_ct_voice_ic_create_room_3_v2 = 0x7f0803f8;

    public static final int ks_ct_voice_ic_create_room_4_v2 = 0x7f0803f9;

    public static final int ks_ct_voice_ic_create_room_5_v2 = 0x7f0803fa;

    public static final int ks_ct_voice_ic_rank_1_v2 = 0x7f0803fb;

    public static final int ks_ct_voice_ic_rank_2_v2 = 0x7f0803fc;

    public static final int ks_ct_voice_ic_rank_3_v2 = 0x7f0803fd;

    public static final int ks_ct_voice_ic_rank_4_v2 = 0x7f0803fe;

    public static final int ks_ct_voice_ic_rank_5_v2 = 0x7f0803ff;

    /**
     * room_foot_1 takes 0x400, one above rank_5 at 0x3ff. The third byte carries from 0x03 to 0x04
     * with no change in step.
     */
    public static final int ks_ct_voice_ic_room_foot_1_v2 = 0x7f080400;

    public static final int ks_ct_voice_ic_room_foot_2_v2 = 0x7f080401;

    public static final int ks_ct_voice_ic_room_foot_3_v2 = 0x7f080402;

    public static final int ks_ct_voice_ic_room_foot_4_v2 = 0x7f080403;

    public static final int ks_ct_voice_ic_room_foot_5_v2 = 0x7f080404;

    public static final int ks_ct_voice_ic_search_1_v2 = 0x7f080405;

    public static final int ks_ct_voice_ic_search_2_v2 = 0x7f080406;

    public static final int ks_ct_voice_ic_search_3_v2 = 0x7f080407;

    public static final int ks_ct_voice_ic_search_4_v2 = 0x7f080408;

    public static final int ks_ct_voice_ic_search_5_v2 = 0x7f080409;

    /**
     * item_room_ names follow all ic_ names because, after the shared 'i', 'c' sorts below 't'.
     * The item_room_bg family takes 0x40a to 0x40e.
     */
    public static final int ks_ct_voice_item_room_bg_1_v2 = 0x7f08040a;

    public static final int ks_ct_voice_item_room_bg_2_v2 = 0x7f08040b;

    public static final int ks_ct_voice_item_room_bg_3_v2 = 0x7f08040c;

    public static final int ks_ct_voice_item_room_bg_4_v2 = 0x7f08040d;

    public static final int ks_ct_voice_item_room_bg_5_v2 = 0x7f08040e;

    public static final int ks_ct_voice_item_room_lock_1_v2 = 0x7f08040f;

    public static final int ks_ct_voice_item_room_lock_2_v2 = 0x7f080410;

    public static final int ks_ct_voice_item_room_lock_3_v2 = 0x7f080411;

    /**
     * The room_lock family gains its sixth entry here at 0x412, so it spans 0x40f to 0x414 and the
     * voice tab icon families begin at 0x415.
     */
    public static final int ks_ct_voice_item_room_lock_3_v2_1 = 0x7f080412;

    public static final int ks_ct_voice_item_room_lock_4_v2 = 0x7f080413;

    public static final int ks_ct_voice_item_room_lock_5_v2 = 0x7f080414;

    public static final int ks_ct_voice_tab_icon_select_1_v2 = 0x7f080415;

    public static final int ks_ct_voice_tab_icon_select_2_v2 = 0x7f080416;

    public static final int ks_ct_voice_tab_icon_select_3_v2 = 0x7f080417;

    public static final int ks_ct_voice_tab_icon_select_4_v2 = 0x7f080418;

    public static final int ks_ct_voice_tab_icon_select_5_v2 = 0x7f080419;

    public static final int ks_ct_voice_tab_icon_unselect_1_v2 = 0x7f08041a;

    public static final int ks_ct_voice_tab_icon_unselect_2_v2 = 0x7f08041b;

    public static final int ks_ct_voice_tab_icon_unselect_3_v2 = 0x7f08041c;

    public static final int ks_ct_voice_tab_icon_unselect_4_v2 = 0x7f08041d;

    public static final int ks_ct_voice_tab_icon_unselect_5_v2 = 0x7f08041e;

    /**
     * The ks_game_card_ group has six entries, 0x41f to 0x424. card_j_v2 sorts before card_js_v2
     * because '_' is below 's'.
     */
    public static final int ks_game_card_a_v2 = 0x7f08041f;

    public static final int ks_game_card_bg_v2 = 0x7f080420;

    public static final int ks_game_card_j_v2 = 0x7f080421;

    public static final int ks_game_card_js_v2 = 0x7f080422;

    public static final int ks_game_card_k_v2 = 0x7f080423;

    public static final int ks_game_card_q_v2 = 0x7f080424;

    /**
     * ks_i_ sorts before ks_ic_ because '_' is below 'c'. This single entry at 0x425 therefore
     * opens the final stretch of names, which runs to 0x462.
     */
    public static final int ks_i_game_challenge_arrow_v2 = 0x7f080425;

    public static final int ks_ic_account_safe_cancel_v2 = 0x7f080426;

    public static final int ks_ic_account_safe_phone_v2 = 0x7f080427;

    public static final int ks_ic_account_safe_third_v2 = 0x7f080428;

    public static final int ks_ic_accout_safe_buy_v2 = 0x7f080429;

    public static final int ks_ic_add_black_v2 = 0x7f08042a;

    public static final int ks_ic_add_small_gray_v2 = 0x7f08042b;

    public static final int ks_ic_add_song_v2 = 0x7f08042c;

    public static final int ks_ic_add_white_v2 = 0x7f08042d;

    public static final int ks_ic_alipay_v2 = 0x7f08042e;

    public static final int ks_ic_announce_v2 = 0x7f08042f;

    public static final int ks_ic_app_diamond_v2 = 0x7f080430;

    public static final int ks_ic_app_gold_v2 = 0x7f080431;

    public static final int ks_ic_app_helper_v2 = 0x7f080432;

    public static final int ks_ic_app_origin_tip_v2 = 0x7f080433;

    public static final int ks_ic_arrow_bottom_black_v2 = 0x7f080434;

    public static final int ks_ic_arrow_bottom_default_v2 = 0x7f080435;

    public static final int ks_ic_arrow_bottom_gray_v2 = 0x7f080436;

    public static final int ks_ic_arrow_bottom_oval_black_v2 = 0x7f080437;

    public static final int ks_ic_arrow_bottom_select_v2 = 0x7f080438;

    public static final int ks_ic_arrow_bottom_white_v2 = 0x7f080439;

    public static final int ks_ic_arrow_down_v2 = 0x7f08043a;

    public static final int ks_ic_arrow_right_gray_v2 = 0x7f08043b;

    public static final int ks_ic_arrow_right_v2 = 0x7f08043c;

    public static final int ks_ic_arrow_right_young_v2 = 0x7f08043d;

    public static final int ks_ic_arrow_white_bottom_v2 = 0x7f08043e;

    public static final int ks_ic_arrow_white_expend_v2 = 0x7f08043f;

    public static final int ks_ic_arrow_white_put_v2 = 0x7f080440;

    public static final int ks_ic_arrow_white_up_v2 = 0x7f080441;

    public static final int ks_ic_atmosphere_download_v2 = 0x7f080442;

    public static final int ks_ic_auto_decompose_setting_v2 = 0x7f080443;

    public static final int ks_ic_back_black_v2 = 0x7f080444;

    public static final int ks_ic_back_circle_v2 = 0x7f080445;

    public static final int ks_ic_back_volume_v2 = 0x7f080446;

    public static final int ks_ic_back_white_circle_v2 = 0x7f080447;

    public static final int ks_ic_back_white_down_v2 = 0x7f080448;

    public static final int ks_ic_back_white_v2 = 0x7f080449;

    public static final int ks_ic_bg_customer_add_v2 = 0x7f08044a;

    /**
     * The three numbered biography_level entries take 0x44b to 0x44d, and biography_ok follows at
     * 0x44e because 'l' sorts before 'o'.
     */
    public static final int ks_ic_biography_level_1_v2 = 0x7f08044b;

    public static final int ks_ic_biography_level_2_v2 = 0x7f08044c;

    public static final int ks_ic_biography_level_3_v2 = 0x7f08044d;

    public static final int ks_ic_biography_ok_v2 = 0x7f08044e;

    public static final int ks_ic_box_title_left_v2 = 0x7f08044f;

    public static final int ks_ic_box_title_right_v2 = 0x7f080450;

    public static final int ks_ic_call_sign_already_v2 = 0x7f080451;

    public static final int ks_ic_call_sign_day_bg_v2 = 0x7f080452;

    public static final int ks_ic_call_user_close_v2 = 0x7f080453;

    public static final int ks_ic_call_user_title_v2 = 0x7f080454;

    public static final int ks_ic_challenge_result_failed_v2 = 0x7f080455;

    public static final int ks_ic_challenge_result_success_v2 = 0x7f080456;

    public static final int ks_ic_challenge_success_v2 = 0x7f080457;

    public static final int ks_ic_chat_del_face_v2 = 0x7f080458;

    public static final int ks_ic_chat_face_gif_v2 = 0x7f080459;

    public static final int ks_ic_chat_face_select_v2 = 0x7f08045a;

    public static final int ks_ic_chat_helper_v2 = 0x7f08045b;

    public static final int ks_ic_chat_menu_topic_v2 = 0x7f08045c;

    public static final int ks_ic_chat_message_re_send_v2 = 0x7f08045d;

    public static final int ks_ic_chat_message_sending_v2 = 0x7f08045e;

    public static final int ks_ic_chat_message_talk_v2 = 0x7f08045f;

    /**
     * The last three names jump from chat to gift, shoot and war, but their values stay
     * consecutive at 0x460, 0x461 and 0x462. The table ends exactly 509 steps above its first
     * value.
     */
    public static final int ks_ic_gift_pop_1_v2 = 0x7f080460;

    public static final int ks_ic_shoot_win_bg_v2 = 0x7f080461;

    public static final int ks_ic_war_order_level_add_v2 = 0x7f080462;
  }

  /**
   * Holds thirteen identifiers in two separate clusters rather than one run. Four radio_button_
   * entries and radio_group sit at 0x7f090938 to 0x7f09093d, and eight view_ entries sit at
   * 0x7f090f7c to 0x7f090f83. Unlike the color and drawable tables, the values here are not
   * contiguous.
   */
  public static final class WidgetIds {
    /**
     * The suffix matches the offset from the first value: radio_button_n is 0x7f090938 + n, so
     * radio_button_3 is 0x938 + 3 = 0x93b.
     */
    public static final int radio_button_0 = 0x7f090938;

    public static final int radio_button_1 = 0x7f090939;

    public static final int radio_button_2 = 0x7f09093a;

    public static final int radio_button_3 = 0x7f09093b;

    /**
     * radio_group is 0x93d, two above radio_button_3, so 0x7f09093c is not among the values shown.
     */
    public static final int radio_group = 0x7f09093d;

    /**
     * view_n sits at 0x7f090f7c + n for n from 0 to 7, so view_7 is 0xf7c + 7 = 0xf83. The step
     * from radio_group is 0xf7c − 0x93d = 0x63f, which is 1599.
     */
    public static final int view_0 = 0x7f090f7c;

    public static final int view_1 = 0x7f090f7d;

    public static final int view_2 = 0x7f090f7e;

    public static final int view_3 = 0x7f090f7f;

    public static final int view_4 = 0x7f090f80;

    public static final int view_5 = 0x7f090f81;

    public static final int view_6 = 0x7f090f82;

    public static final int view_7 = 0x7f090f83;
  }

  /**
   * Holds 500 identifiers under names with no readable words, listed in character-code order
   * (digits, then '_', then lowercase letters). Values rise in the same order from 0x7f0c0011 to
   * 0x7f0c05a9. That span covers 0x5a9 − 0x11 + 1 = 1433 numbers, so 933 numbers inside it are
   * absent, and the next value cannot be predicted from the previous one.
   */
  public static final class MiscResourceIds {
    /**
     * The table opens with two adjacent values, 0x0011 and 0x0012, and the next name jumps to
     * 0x00c0. Since 0xc0 − 0x12 − 1 = 0xad, 173 numbers lie between them.
     */
    public static final int a4bbcymd_s9nw9z57m86qko = 0x7f0c0011;

    public static final int a88efsk494mgjezt017xhe3thg = 0x7f0c0012;

    /**
     * This name sorts before agone because the digit '4' is below 'o'. The two take consecutive
     * values 0x00c0 and 0x00c1.
     */
    public static final int ag42bohe6e_ox = 0x7f0c00c0;

    public static final int agone = 0x7f0c00c1;

    public static final int ah7pmgt7re9bjeo5 = 0x7f0c00c2;

    public static final int akz4m39x46kxqvt6oe = 0x7f0c00c3;

    public static final int ao0n6 = 0x7f0c00c4;

    public static final int argjgqw9zkvcr65vb82h = 0x7f0c00c5;

    public static final int askv7y5eucvv = 0x7f0c00c6;

    public static final int asxf2beo6cu7fafc18obg7iw = 0x7f0c00c7;

    /**
     * The value 0x00cb follows 0x00c7 on the name before it, so 0x00c8 to 0x00ca, three numbers,
     * are not in the table.
     */
    public static final int aydtdx3tpwpvjdx67nm6q = 0x7f0c00cb;

    public static final int b0rw5h3_il1b2zc5aqoh4bg3z = 0x7f0c00cc;

    public static final int b2jdp7i2f = 0x7f0c00cd;

    public static final int b313f9pdeecv2ftmy = 0x7f0c00ce;

    public static final int b6w14ndk9q2yohp = 0x7f0c00cf;

    public static final int b6wivberoep_l = 0x7f0c00d0;

    public static final int b7j1plni0y3plhvfg6k93byb0u0i = 0x7f0c00d1;

    public static final int bcq5tfrnaffjyi = 0x7f0c00d3;

    public static final int bdnuk2bi7vplr1gmb7pbuxjp = 0x7f0c00d4;

    public static final int bdxlie6oxpvema_g4yk = 0x7f0c00d5;

    public static final int bg6_yr = 0x7f0c00d6;

    public static final int bg8itzzce2lmyu9z47 = 0x7f0c00d7;

    public static final int bhtv2u = 0x7f0c00d8;

    public static final int bk6f5ys2bhjfqh_xwvjwotcoji7zo = 0x7f0c00d9;

    public static final int bmwggy2lxow5jeyxx34ze7 = 0x7f0c00da;

    public static final int bqpcb = 0x7f0c00db;

    /**
     * The value 0x00dd follows 0x00db on bqpcb, so only 0x00dc is skipped at this step.
     */
    public static final int bsx87ybep1 = 0x7f0c00dd;

    public static final int bx61wxg2_x5e_wy7 = 0x7f0c00de;

    public static final int byaokb = 0x7f0c00df;

    public static final int bzdg7uzkt45xso6og5a = 0x7f0c00e0;

    public static final int c0r93c2tivndw0vgqho7cwr = 0x7f0c00e1;

    public static final int c0x6gghg6swpqx9feustf7gvq = 0x7f0c00e2;

    public static final int c1vdpy9oofakwcxvf_y3dj = 0x7f0c00e3;

    public static final int c3pm9o674y5yirb58wd = 0x7f0c00e4;

    public static final int c65papzrysx = 0x7f0c00e5;

    public static final int c8my5wdu = 0x7f0c00e6;

    /**
     * This name falls between c8my5wdu and cerjvwkth9usp2ls0m0esk6nx because '_' sorts after the
     * digits and before the letters. The values 0x00e6, 0x00e7, 0x00e8 and 0x00e9 keep that same
     * order.
     */
    public static final int c_cck1quuo_jkuv7dzfyl = 0x7f0c00e7;

    public static final int c_pv3166x8r7qpwbeo3 = 0x7f0c00e8;

    public static final int cerjvwkth9usp2ls0m0esk6nx = 0x7f0c00e9;

    public static final int cesn_dcw1csjzz8x_mhi2 = 0x7f0c00ea;

    public static final int cjgyqb43_w0cryhp74yhmybu = 0x7f0c00eb;

    public static final int cm7pnw_nnf0xlbw = 0x7f0c00ec;

    public static final int cmhuwno6uys72s = 0x7f0c00ed;

    public static final int cmvvqda8myckr82vi1t_1zl5d6 = 0x7f0c00ee;

    public static final int cn2cdxwr6ilb2629wa667ayssx82z = 0x7f0c00ef;

    public static final int coaqdwpqsz9kiduff8slwcd1m = 0x7f0c00f0;

    public static final int coj4zktj3bu1a_mhtsga = 0x7f0c00f1;

    public static final int coyrf6frl = 0x7f0c00f2;

    public static final int csh2h85iurvdphnpebl3v = 0x7f0c00f3;

    public static final int cu_ke4uys06g9 = 0x7f0c00f4;

    public static final int cxizzfpitn_wsxjumhtjlbeqs7q = 0x7f0c00f7;

    public static final int d1lza09whihd3f5n0oew = 0x7f0c00f8;

    public static final int d6e94nvri3iz64_yu4spja06z0gr = 0x7f0c00f9;

    public static final int d_9ue5f = 0x7f0c00fa;

    public static final int d_ndhdeas5zxut6hlkpt_4xv087b = 0x7f0c00fb;

    public static final int dcfpbpucrx7o = 0x7f0c00fc;

    /**
     * 15 numbers are absent between dcfpbpucrx7o at 0x00fc and this entry at 0x010c (0x10c − 0xfc
     * − 1 = 15). A further 152 are absent before dntnx2s9yay at 0x01a5 (0x1a5 − 0x10c − 1 = 152).
     */
    public static final int dhf3ckxj17_wxq22ij3xxwo = 0x7f0c010c;

    public static final int dntnx2s9yay = 0x7f0c01a5;

    public static final int dr_zpo_669 = 0x7f0c01a6;

    public static final int ds3jnjwlnba9ti91ijjznojilyd7 = 0x7f0c01a7;

    public static final int dt38iq5p_cqh7hod2r = 0x7f0c01a8;

    public static final int dturewcjlci9tljlfoi4j7p = 0x7f0c01a9;

    public static final int dvcfpyl2x1i88 = 0x7f0c01aa;

    public static final int e1hjj9iqm4wqv69 = 0x7f0c01ab;

    public static final int e4toa0phsuyby162n = 0x7f0c01ac;

    public static final int e55a8nosrg605a2_cy5to7pthuk9c = 0x7f0c01ad;

    public static final int e5tezfyxj4x1bbl587y0w74rfcy = 0x7f0c01ae;

    public static final int e_w1hh0 = 0x7f0c01af;

    public static final int eaxkufufdo28 = 0x7f0c01b0;

    public static final int edxjn1a20plmpecn98b = 0x7f0c01b1;

    public static final int ef678wq9tw9zun52khg5lhsa1mqd = 0x7f0c01b2;

    public static final int eis5ek9ftmyadg = 0x7f0c01b3;

    public static final int el81t5s96xfefd8688mes7p6agp = 0x7f0c01b4;

    public static final int emkjx4s3z = 0x7f0c01b5;

    public static final int eq8uifkl = 0x7f0c01b6;

    public static final int er8x9opys8q_gclqjzm6xo4rzbol = 0x7f0c01b7;

    public static final int esr_oufyj4kiee4a9 = 0x7f0c01b8;

    public static final int ewdvmrri3olevw = 0x7f0c01b9;

    public static final int exfpujs0b7_q7o52jhe7 = 0x7f0c01ba;

    public static final int eyuzenes_sa7_mfnu1ijic = 0x7f0c01bb;

    public static final int f5_c3 = 0x7f0c01bc;

    public static final int f66_bg4 = 0x7f0c01bd;

    public static final int f7fkc_h6o = 0x7f0c01be;

    public static final int f87vt = 0x7f0c01bf;

    public static final int f_h8ielhazssjauazo0ktke = 0x7f0c01c0;

    public static final int faseggp3tp1bjwp2enp5z2dvc9ut = 0x7f0c01c1;

    public static final int fb0uxvqrdymlwo_ru52vrqm3bpp = 0x7f0c01c2;

    public static final int fc9fbafu = 0x7f0c01c3;

    public static final int fevyy31k4jkoqfzgkn1 = 0x7f0c01c4;

    public static final int ffbsssdy0odmtdq7ogpfi2prfm = 0x7f0c01c5;

    public static final int fj7uaafp6zcpbwmj9njf7l4a = 0x7f0c01c6;

    public static final int fn_nse2zl7da27c = 0x7f0c01c8;

    public static final int fq53lld9qoiidzutr = 0x7f0c01c9;

    public static final int fqcu626423dr31xpi417 = 0x7f0c01ca;

    /**
     * The value jumps from 0x01ca on the name before to 0x01f8 here, so 0x1f8 − 0x1ca − 1 = 45
     * numbers are skipped.
     */
    public static final int frrbkhd6xidrga4sqvgjo3pf_ii = 0x7f0c01f8;

    public static final int frtc_ = 0x7f0c01f9;

    public static final int fsgwqes4w_wfjbhqbsa = 0x7f0c01fa;

    public static final int fw4l87904l5bw3jjjsg6rtu = 0x7f0c01fd;

    public static final int fyrikw = 0x7f0c01fe;

    public static final int fzpl3n6h_c72qlswtlmjg177bz0ra = 0x7f0c01ff;

    public static final int g6n03pc7o6caib_df = 0x7f0c0200;

    public static final int g8vdgsc5960zhbml141sd = 0x7f0c0201;

    public static final int g94eatg3sylbxvv0vp95a1r = 0x7f0c0202;

    public static final int g_4jbs5avn = 0x7f0c0203;

    public static final int ga6cbdsip3n45 = 0x7f0c0204;

    public static final int gbd0dn1 = 0x7f0c0206;

    public static final int gd0uh3dxcmjas2cfmz = 0x7f0c0207;

    public static final int ggko1deev9508gatu3p7g3nehk6 = 0x7f0c0208;

    public static final int ghc6t_1n586ojx6a1hgm = 0x7f0c0209;

    public static final int ghqw2vqoinpra8 = 0x7f0c020a;

    public static final int ghu5_p = 0x7f0c020b;

    public static final int glz8z7 = 0x7f0c020c;

    public static final int gmq3kv_5 = 0x7f0c020d;

    public static final int gmveh726ma0cwn = 0x7f0c020e;

    public static final int grzk0x_quoan94ypeng4g9aaibw1 = 0x7f0c020f;

    public static final int gsf2zx32qyz2dp6kzbm85zd687fx = 0x7f0c0210;

    public static final int gtd5y = 0x7f0c0211;

    public static final int gw1za1muhxpvvnq6g33i0dnoic64 = 0x7f0c0212;

    public static final int gwipz0ky8v9mfr_m2xa8hvqfxwy = 0x7f0c0213;

    public static final int gypitb = 0x7f0c0214;

    public static final int gziz1ued9 = 0x7f0c0215;

    public static final int h0xgj831f0meonm0c = 0x7f0c0216;

    public static final int h10299g67fs7bebnu3o = 0x7f0c0217;

    public static final int h7exp8ljohhqw45z7koofvdz41y0m = 0x7f0c0218;

    public static final int h9jtcycxqqvm_6hd095 = 0x7f0c0219;

    public static final int h9wm2m5nilcbq9jtzi0a_z_f1 = 0x7f0c021a;

    public static final int h__8yispxnjjx2qh3kh = 0x7f0c021b;

    public static final int h_q504 = 0x7f0c021c;

    public static final int h_shfn8bw1h = 0x7f0c021d;

    public static final int hb4c2qkqn = 0x7f0c021e;

    public static final int hcakq4xgnhvf = 0x7f0c021f;

    public static final int hcuk5nu9z = 0x7f0c0220;

    public static final int hd7q0j7u4rss = 0x7f0c0221;

    /**
     * The value 0x0225 follows 0x0221, so 0x0222 to 0x0224 are not in the table.
     */
    public static final int hozrgzfrl85qnv52mv29qdsqag = 0x7f0c0225;

    public static final int hqe485vc = 0x7f0c0226;

    public static final int hs_zjpwm48 = 0x7f0c0227;

    public static final int hty7qff62 = 0x7f0c0228;

    public static final int huk189w_9vyn0 = 0x7f0c0229;

    public static final int huqqsbz4a = 0x7f0c022a;

    public static final int huv0rzrulkkibkv3wusjwcwkv4od = 0x7f0c022b;

    public static final int hvrleyngga2fy1foc46oh3 = 0x7f0c022c;

    public static final int hw1ha35tbqvr3idk1r = 0x7f0c022d;

    public static final int hx8j0p6_7d67c95qvfw7 = 0x7f0c022f;

    public static final int hzzxhl6s2llzho = 0x7f0c0230;

    public static final int i06nh4hva1ztsm3h8g = 0x7f0c0231;

    public static final int i4u60bj8_e4g31w = 0x7f0c0232;

    public static final int i61odjbkbj0fwlfvpp0byvgn = 0x7f0c0233;

    public static final int i7u5k36xmnvt52pdeissh0uzn = 0x7f0c0234;

    public static final int i8jtp91fa9q = 0x7f0c0235;

    public static final int i8pehssneu2pucutowfn26g3 = 0x7f0c0236;

    public static final int i_5b9ehol0c8hs = 0x7f0c0237;

    public static final int ia6l7dieqi21hyi2w73xaej = 0x7f0c0238;

    public static final int idhi0vbutluwhd6f09gn3fkf6 = 0x7f0c0239;

    public static final int ifci_m251jn2vvt4vb6pta = 0x7f0c023a;

    public static final int ii7ppd84tlqbaave = 0x7f0c023b;

    public static final int iini7_q8y = 0x7f0c023c;

    public static final int ik8r2sm9etw0d9864 = 0x7f0c023d;

    public static final int ikj4u8pz047e4y = 0x7f0c023e;

    /**
     * 0x0241 follows 0x023e, skipping two numbers. The next name then jumps to 0x024d, skipping
     * eleven more.
     */
    public static final int imwhv_yj94hpav6 = 0x7f0c0241;

    public static final int ini4wwr6rqt01pyv_jqrnnzy0 = 0x7f0c024d;

    /**
     * 0x035b follows ini4wwr6rqt01pyv_jqrnnzy0 at 0x024d: 0x35b − 0x24d = 0x10e = 270, so 269
     * numbers lie between the two names. The values after this resume single steps for a long
     * stretch.
     */
    public static final int iw0og1ku = 0x7f0c035b;

    public static final int iwa8y3gv99d = 0x7f0c035c;

    public static final int iz7mzyw5myjbt7wf88if7o4am = 0x7f0c035d;

    public static final int izrdgsxzzgtq86kax5 = 0x7f0c035e;

    public static final int j21_5boqsidns45u2ncp = 0x7f0c035f;

    public static final int j437e6ifjqytzeclbkpit = 0x7f0c0360;

    public static final int j5989comz8s9shzawhf8n3e = 0x7f0c0361;

    public static final int j7jkt0ucrr7 = 0x7f0c0362;

    public static final int j7o_s4hv38tuh = 0x7f0c0363;

    public static final int j_5pm04sazrt = 0x7f0c0364;

    public static final int j__4li121tmvay2wpl9i = 0x7f0c0365;

    public static final int j_js5l5c2186k507_3x9gvm0k9e3 = 0x7f0c0366;

    public static final int jb4wq8opl4ikfbmgi8i44 = 0x7f0c0367;

    public static final int jc489aymknxf = 0x7f0c0368;

    public static final int jc8u2kcm5 = 0x7f0c0369;

    public static final int jcs_qda_83oduifwni55kngg = 0x7f0c036a;

    public static final int jeqvym4krcetedjf1owqpaf73xyj = 0x7f0c036b;

    public static final int jf11gfgk4zfwujvc = 0x7f0c036c;

    public static final int ji1rq3mz2vj0a1 = 0x7f0c036d;

    public static final int jkuwuve6c061 = 0x7f0c036e;

    public static final int jrq9v_a = 0x7f0c036f;

    public static final int jrt4js5etkoz = 0x7f0c0370;

    public static final int jup10uhp5v = 0x7f0c0371;

    public static final int juw6zaimi693gkvn4f5vqu0stb68a = 0x7f0c0372;

    public static final int jvp_khiws4tdu = 0x7f0c0373;

    public static final int jwz5u2waqbi_5nav2qy1fl22yr = 0x7f0c0374;

    public static final int k1jp_bjo0046u7wfsgsu = 0x7f0c0375;

    public static final int k1kmlzx8x_ = 0x7f0c0376;

    public static final int k2grvgt = 0x7f0c0377;

    public static final int k2mvepdyqk95 = 0x7f0c0378;

    public static final int k3zj00kn19wi74y = 0x7f0c0379;

    public static final int k42wzik8pr9k = 0x7f0c037a;

    public static final int k7ueu68z4p7l2wn = 0x7f0c037b;

    public static final int k84sp = 0x7f0c037c;

    public static final int k8m4rbq876r = 0x7f0c037d;

    public static final int k9morbg = 0x7f0c037e;

    public static final int kahx5odpnmv627t8z = 0x7f0c037f;

    public static final int kbtrbx08ctd5it4 = 0x7f0c0380;

    public static final int ke2d60f5x02nf3k9d3c177h = 0x7f0c0381;

    public static final int kj6pt = 0x7f0c0382;

    public static final int kjgqr8njce = 0x7f0c0383;

    public static final int kjn9ylgvlqi6i5 = 0x7f0c0384;

    public static final int kkb0gp13w6yyjxely = 0x7f0c0385;

    public static final int knonqco0fk0h6jhudpy5ff = 0x7f0c0386;

    public static final int kojiv3vy51628ufwzy7fxuscxc = 0x7f0c0387;

    public static final int kqqh9kykdiwsv = 0x7f0c0388;

    public static final int ky50ff8 = 0x7f0c0389;

    public static final int l2srog1i255ln295u4 = 0x7f0c038a;

    public static final int l3ngs1p7pu = 0x7f0c038b;

    public static final int l5pxmxzhi2ui7ofp9v73yyuwp60 = 0x7f0c038c;

    public static final int l92z25xrlu0b1u5_yv_ = 0x7f0c038d;

    /**
     * The value 0x039d follows 0x038d, so fifteen numbers are skipped. The name still sorts after
     * l92z25xrlu0b1u5_yv_ because '9' is below 'b'.
     */
    public static final int lbb9vyb15yf = 0x7f0c039d;

    public static final int ldf3wpq = 0x7f0c039e;

    public static final int ldk9pkz9jz39wazm56s7u = 0x7f0c039f;

    public static final int lefyhccnjf3x02swl721g7s3 = 0x7f0c03a0;

    public static final int leyokzmx_ujv8fxnqs0nqihqe6q = 0x7f0c03a1;

    public static final int lh9jvcjfnpt2_5r8a2a1utz = 0x7f0c03a2;

    public static final int ljz1ai23umiru1 = 0x7f0c03a3;

    public static final int ln1vr9l8k643n8wxkm7cfp = 0x7f0c03a4;

    public static final int lnazb_72gbrtn9j75vak8io_s31 = 0x7f0c03a5;

    public static final int lq176ahgi_ = 0x7f0c03a6;

    /**
     * m56fbn takes 0x03ae after lq176ahgi_ at 0x03a6, so seven numbers lie between them.
     */
    public static final int m56fbn = 0x7f0c03ae;

    public static final int m8dr79d5273i = 0x7f0c03af;

    /**
     * The m_ names sort before mazweljjwzj666p5m0mttsr because '_' is below 'a'. Their values
     * 0x03b0 and 0x03b1 are followed by a jump to 0x03c0.
     */
    public static final int m_lyrkudzm3y3dstj4074aagshx = 0x7f0c03b0;

    public static final int m_xdvqh6w05a9w1oei21b4vvip = 0x7f0c03b1;

    public static final int mazweljjwzj666p5m0mttsr = 0x7f0c03c0;

    public static final int mb1bdamb7nx31hetk_lf9s04a_tb = 0x7f0c03c1;

    public static final int mcmz99y = 0x7f0c03c2;

    public static final int mdm0835d9uh_ = 0x7f0c03c3;

    public static final int mgmd6u = 0x7f0c03c4;

    public static final int mhxz2nk4modka4 = 0x7f0c03c5;

    public static final int mj5hcz5z = 0x7f0c03c6;

    public static final int ml22wkmolj0evwkmhwc29pca = 0x7f0c03c7;

    public static final int mmoo0t953jpwgmy0c = 0x7f0c03c8;

    public static final int ms_3u9i0iqgjk0mutk3maen9luiy = 0x7f0c03c9;

    public static final int msbq_k3m2pd_8wcv9cm = 0x7f0c03ca;

    /**
     * n1v4gl3jw45ab8ygtl is 0x03eb after msbq_k3m2pd_8wcv9cm at 0x03ca, a step of 0x21, so 32
     * numbers are skipped.
     */
    public static final int n1v4gl3jw45ab8ygtl = 0x7f0c03eb;

    public static final int n422n51a7xvso96j272rtup6k0 = 0x7f0c03ec;

    public static final int n7nb3wkec1np8l = 0x7f0c03ed;

    public static final int n99gm7uz2a730sxl0jk1628otw5 = 0x7f0c03ee;

    public static final int nabeiv1uncw58ozleejdr8 = 0x7f0c03ef;

    public static final int ngt_az1bnwiuz7dskzh_ni = 0x7f0c03f0;

    public static final int ngze873 = 0x7f0c03f1;

    public static final int nh5dn9uu_j = 0x7f0c03f2;

    public static final int nj7vt8x4w2j3l8lx = 0x7f0c03f3;

    public static final int njdfhb75 = 0x7f0c03f4;

    public static final int njnynp6qzagtfxw3vhyoqyqzfp = 0x7f0c03f5;

    public static final int nl6cdla4bv_wczv = 0x7f0c03f6;

    public static final int no07hcar = 0x7f0c03f7;

    public static final int non0kh1ya = 0x7f0c03f8;

    /**
     * 0x03ff follows non0kh1ya at 0x03f8, so the six numbers 0x03f9 to 0x03fe are not in the
     * table.
     */
    public static final int nt49w1qyjdwwu1 = 0x7f0c03ff;

    public static final int ntv2ndxj = 0x7f0c0400;

    public static final int nuanh1gsor94tn = 0x7f0c0401;

    public static final int nw_l9data6f3gvnergw = 0x7f0c0402;

    public static final int nya400t1 = 0x7f0c0403;

    public static final int nynepudv0npf1dbtrzj65saly8 = 0x7f0c0404;

    public static final int nzc8pvl26531kq = 0x7f0c0405;

    public static final int nzrj5pneszk56_pvws8v84r = 0x7f0c0406;

    public static final int nzsnb3 = 0x7f0c0407;

    public static final int o0an91c5us = 0x7f0c0408;

    public static final int o1d4hv8dcna = 0x7f0c0409;

    public static final int o1isgkjdirjv4gi73jo___ek8zc_ = 0x7f0c040a;

    public static final int o2_cu_lb1vozlovs0dgp6flw = 0x7f0c040b;

    public static final int o566vr1bbz_yawrjoy9 = 0x7f0c040c;

    public static final int o5lj_01_la6le = 0x7f0c040d;

    public static final int o66rll2 = 0x7f0c040e;

    public static final int o96a6b9xe25 = 0x7f0c040f;

    public static final int o9tdyjre6a5qvzhmv7gsj = 0x7f0c0410;

    public static final int ocy3asscjm = 0x7f0c0411;

    public static final int oebvto4_95f18_qhkmn590 = 0x7f0c0412;

    public static final int oemnvm4hxfllt9pf7 = 0x7f0c0413;

    public static final int ohm737x16s8o15u_q_p95x7u = 0x7f0c0414;

    public static final int ohzbtzary3 = 0x7f0c0415;

    public static final int oim0y_9q8qd295g8wbtf0ebw = 0x7f0c0416;

    public static final int oj527pb = 0x7f0c0417;

    public static final int okstob9u9jn6q5v6hj = 0x7f0c0418;

    public static final int oow6raj_qbndp = 0x7f0c0419;

    public static final int oq7jt349iovaccqjx7s4i8omc9vo = 0x7f0c041b;

    public static final int ot8flricszke = 0x7f0c041c;

    public static final int ovs7qrmgqythl = 0x7f0c041d;

    public static final int owyyvp1rdfb2t = 0x7f0c041e;

    public static final int p4ve3bp3_edzh07jv = 0x7f0c041f;

    public static final int p_f7p3bit1imeyo5zwj9ckbgi = 0x7f0c0420;

    public static final int p_w598w3bn_7lq0tk3lclr18dyk0 = 0x7f0c0421;

    /**
     * The p_ names sort before pkdqlaf5yr_b4_dexujw since '_' is below 'k'. This value, 0x0427,
     * follows 0x0421 with five numbers skipped.
     */
    public static final int pkdqlaf5yr_b4_dexujw = 0x7f0c0427;

    public static final int pmx_l0bk0d = 0x7f0c0428;

    public static final int po8gmubxqtqocjlvi_707jvd4abg = 0x7f0c0429;

    /**
     * 0x0446 follows po8gmubxqtqocjlvi_707jvd4abg at 0x0429, a step of 0x1d, which leaves 28
     * numbers absent.
     */
    public static final int ppg_8gavnt4p4uyf5yukenv = 0x7f0c0446;

    public static final int pqh65ke424c0bnju893 = 0x7f0c0447;

    public static final int pvre6 = 0x7f0c0449;

    public static final int px4ggzkh = 0x7f0c044a;

    public static final int py4bga_v842uab5bayxg2f6v7xeg6 = 0x7f0c044b;

    public static final int pzgly6rej = 0x7f0c044c;

    public static final int q0a0_gai6cpazx8 = 0x7f0c044d;

    public static final int q0v5c2y7g4oxe4lf22fuhfklo = 0x7f0c044e;

    public static final int q549n9ih441r5p = 0x7f0c044f;

    public static final int q9wt0yunjk_q = 0x7f0c0450;

    public static final int q_j2j2qs = 0x7f0c0451;

    public static final int qaijaayig6g8b051axi2rwpmwp = 0x7f0c0452;

    public static final int qazlxahu9 = 0x7f0c0453;

    public static final int qce_cb07y03x3iu40d = 0x7f0c0454;

    public static final int qdvyaidrv99s = 0x7f0c0455;

    public static final int qeffi0xmwbrtau2f7ac3ni = 0x7f0c0456;

    public static final int qet6abvow0yhpfntsi74a__60 = 0x7f0c0457;

    public static final int qfbn5wdty6tkz5ciiim13q = 0x7f0c0458;

    public static final int qgee3fr2t = 0x7f0c0459;

    public static final int qhe1vufkcyj4 = 0x7f0c045a;

    public static final int qjorshzqxget0m = 0x7f0c045b;

    public static final int qnnutuchiipzilbjfexihg = 0x7f0c045c;

    public static final int qory1fbwoi4iun96zi8 = 0x7f0c045d;

    public static final int qulz39ycad90_luo7bgf = 0x7f0c045e;

    public static final int qw1zorkbbnduny7c_w8gx = 0x7f0c045f;

    public static final int qw5o89 = 0x7f0c0460;

    public static final int qwf91q92zeafv9d9kb6vq924 = 0x7f0c0461;

    public static final int r0124jpe3qj16j5a7 = 0x7f0c0462;

    public static final int r0v2x3f44vviimt_jhfv6fnehkv1 = 0x7f0c0463;

    public static final int r10k4qw0uaxnpc8e66o_u7edn = 0x7f0c0464;

    public static final int r1r75em6e94b21y41dlneqf8j6l2e = 0x7f0c0465;

    public static final int r23a1c3f6kobe5_nv8r6 = 0x7f0c0466;

    public static final int r9fk35u03gs1j0dk = 0x7f0c0467;

    public static final int r9syo5_ = 0x7f0c0468;

    public static final int r_npwg08rrpapb8npwct492mq = 0x7f0c0469;

    public static final int rae1fbtwa3ucirigfg9tkgr9 = 0x7f0c046a;

    public static final int rf14b3p481zy33lpkj2ouv = 0x7f0c046b;

    public static final int rfh2453mu = 0x7f0c046c;

    public static final int rfn4g6gglix5cu4na9ro59 = 0x7f0c046d;

    public static final int rj_5n3hugozsnptjvb = 0x7f0c046e;

    public static final int rkb2ojegwo3x_vn7ntvbo7ks4e6 = 0x7f0c046f;

    public static final int rkvu1d49qhi9 = 0x7f0c0470;

    public static final int rllk4oj5xlnfp6tzwkzox86um = 0x7f0c0471;

    public static final int rqiv11n_uumcoycdlf8 = 0x7f0c0472;

    public static final int rs9447 = 0x7f0c0473;

    public static final int rsp5g25brhrd8tw1 = 0x7f0c0474;

    public static final int rv0a9p99y9qv7cjcpbmleoww26jc = 0x7f0c0475;

    public static final int rvj0kpv05c9g0dd_21d5e6fssar = 0x7f0c0476;

    public static final int rxxsi6_41i_s4loykv8kim = 0x7f0c0477;

    public static final int s149je3ke9a4b_i9 = 0x7f0c0478;

    public static final int s1vr9s9kq = 0x7f0c0479;

    public static final int s33hdtz8earmm9uxfkik202 = 0x7f0c047a;

    public static final int s5hipxbt_z = 0x7f0c047b;

    public static final int s5mqtutk0dawg46dv92r = 0x7f0c047c;

    public static final int s5xicrcrk9nkxeopc7ew9jsr = 0x7f0c047d;

    public static final int s6f6loq22on7rjeaee = 0x7f0c047e;

    public static final int s9pj_gbst1lv2qgyxnxngd4yh = 0x7f0c047f;

    public static final int sc7fsw1jv6tnu_ng5tr8ilz = 0x7f0c0480;

    public static final int scylbq1tbk48 = 0x7f0c0481;

    public static final int sesk3nsmin3squle3bm_ryctsxu5 = 0x7f0c0485;

    public static final int sf21mb1iwlzge_qfm = 0x7f0c0486;

    public static final int sfiul8tget736g = 0x7f0c0487;

    public static final int si94amz08lm894ukalkwh12h = 0x7f0c0489;

    public static final int sink0eoc7oihzrk = 0x7f0c048a;

    public static final int skbutd4tlbwn164515ht6k3wzi7x = 0x7f0c048b;

    public static final int sl930 = 0x7f0c048c;

    /**
     * 0x04bf follows sl930 at 0x048c, a step of 0x33, so 50 numbers are skipped.
     */
    public static final int sovcmi8od05njbgjle930nqyn_ = 0x7f0c04bf;

    public static final int spi0wmq7yr3vbg8d2 = 0x7f0c04c0;

    public static final int ssgceb6wvqc2ni = 0x7f0c04c3;

    public static final int suuv25ittmd4iclykaad = 0x7f0c04c5;

    public static final int svi7sbux2f68uxwef6 = 0x7f0c04c6;

    public static final int szjcpnqaqsu3l58kh52pffkt7 = 0x7f0c04c9;

    public static final int t0xoxg7xv = 0x7f0c04ca;

    public static final int t3k7t5w8arztkbswp60qz = 0x7f0c04cb;

    public static final int t46f7uhb = 0x7f0c04cc;

    public static final int t5rbn4mxxiyld5 = 0x7f0c04cd;

    public static final int tbl_yhfo91notq6fvt_y13 = 0x7f0c04ce;

    public static final int tcphz9k = 0x7f0c04cf;

    public static final int tdmsomo = 0x7f0c04d0;

    public static final int tfbqyrb8h0_shr = 0x7f0c04d2;

    public static final int tg_gdyoxqxd = 0x7f0c04d3;

    public static final int ti32ehrwxw7f2u = 0x7f0c04d4;

    public static final int tiqwiroirwzjgd3 = 0x7f0c04d6;

    public static final int tjwfj1oj3nvc_8f0co9398dq_vn1 = 0x7f0c04d8;

    public static final int tn_dsy7yvbgk92dakk44qjus = 0x7f0c04d9;

    public static final int trg0j4c42 = 0x7f0c04db;

    public static final int tsfr76fi2v4gzv411hhun74 = 0x7f0c04dc;

    public static final int tuw9s7_eq5vdnup = 0x7f0c04dd;

    public static final int tuypmwz = 0x7f0c04de;

    public static final int tvq_kimkk8wf7 = 0x7f0c04df;

    public static final int twtub00psdwx = 0x7f0c04e0;

    public static final int u04ayjt = 0x7f0c04e1;

    public static final int u0jl_vtdcslzmwjhmzihisbpqtvli = 0x7f0c04e2;

    public static final int u13hszwbr28rl3igt2b = 0x7f0c04e3;

    public static final int u3at9t8w6lmitgbfc_o1grxf = 0x7f0c04e4;

    public static final int u3ci3uudft2liqp = 0x7f0c04e5;

    public static final int u4vwq8tbmd0u91o1f0aoxuf = 0x7f0c04e6;

    public static final int u6_9z4dp7kzcjq36tkb78t = 0x7f0c04e7;

    public static final int u6kd393vu4zeaeunbvnv4_n_ha_mb = 0x7f0c04e8;

    public static final int u6ll30ovmdbfxrz35g6csr_a4oicf = 0x7f0c04e9;

    /**
     * The digit-led u6 names sort before udedd_fiimhd3enyrt5ul17g7pt, and this value, 0x04f1,
     * follows 0x04e9 with seven numbers skipped.
     */
    public static final int udedd_fiimhd3enyrt5ul17g7pt = 0x7f0c04f1;

    public static final int udrh0lvs9dnf_mqpvp6isag2rrfn = 0x7f0c04f2;

    public static final int ukocfyovqw75m = 0x7f0c04f3;

    public static final int ulo336c2lmoe8 = 0x7f0c04f4;

    public static final int un35hcrl9v95znw50lczehnig8vs3 = 0x7f0c04f5;

    public static final int utf2_5sec1khnpv7ofs_463x2_ = 0x7f0c04f6;

    public static final int uufiv9_ei_xy5pgmbpb91f7lf6 = 0x7f0c04f7;

    public static final int uyriwxo93ms2vd5iyeuz839f0ep = 0x7f0c04f8;

    public static final int v05w4wmh7tk2i57 = 0x7f0c04f9;

    public static final int v1hqly61o = 0x7f0c04fa;

    public static final int v25whycr = 0x7f0c04fb;

    public static final int v2nlmttexas8rod9cgjtax3 = 0x7f0c04fc;

    public static final int v58bp1 = 0x7f0c04fd;

    public static final int v6e1jenlx_or5kwxvxg = 0x7f0c04fe;

    public static final int v6jrc0w93t5y_uzqstc1yxcc = 0x7f0c04ff;

    public static final int v_z547rj3qop66kkup_ml_1kf = 0x7f0c0500;

    public static final int vayr6sunpoli_wqc_a323h = 0x7f0c0501;

    public static final int vc5cfztwy9d9n7m3d = 0x7f0c0502;

    public static final int vciaumxqwt6cvv4khtqnn7w6bvhuo = 0x7f0c0503;

    public static final int vfndoth2pb = 0x7f0c0504;

    /**
     * 0x0547 follows vfndoth2pb at 0x0504, a step of 0x43, leaving 66 numbers absent.
     */
    public static final int vl6o9 = 0x7f0c0547;

    public static final int vmegfzx0rt4zp_iqp = 0x7f0c0548;

    public static final int vncnh5ejdbnog8mm3 = 0x7f0c0549;

    public static final int vngapasr = 0x7f0c054a;

    public static final int vno12ciayybxhz6f4r1ycmsd0x = 0x7f0c054b;

    public static final int vp3u576emremytt = 0x7f0c054c;

    public static final int vq49d5n48nvgvvnxk9am7 = 0x7f0c054d;

    public static final int vr0psdv1imhfq2ane = 0x7f0c054e;

    public static final int vra4d834a = 0x7f0c054f;

    public static final int vsm2mn38zw5xt6ale9tvu_y = 0x7f0c0550;

    public static final int vxkreydhsztpz18o5j7l = 0x7f0c0551;

    public static final int vy1kjfvr0m7c = 0x7f0c0552;

    public static final int w2d4f = 0x7f0c0553;

    public static final int w2s42oe846xl07bbs832td = 0x7f0c0554;

    public static final int w3lnt = 0x7f0c0555;

    public static final int w5x08oah57 = 0x7f0c0556;

    public static final int wckbhhtx3nwwwg_y0zsnu6pgw2jfs = 0x7f0c0557;

    public static final int wdyu_3vv2o8 = 0x7f0c0558;

    public static final int wehvr2hygf3w2dxl4 = 0x7f0c0559;

    public static final int wf80m8lf7wu9q92zqxwyejjkkf = 0x7f0c055a;

    /**
     * 0x055f follows 0x055a on the name before, so four numbers are skipped.
     */
    public static final int wmkae = 0x7f0c055f;

    public static final int wmxzj1e1rwrpns02unob6 = 0x7f0c0560;

    public static final int wnwf4jl8_425q0psdr6hn = 0x7f0c0561;

    public static final int wotip1685c2k = 0x7f0c0562;

    public static final int wpp8g8i7i61ddkmnu6bnkw0nxn4 = 0x7f0c0563;

    public static final int wrmnjttv6_rh8 = 0x7f0c0564;

    public static final int wrq0h6lygkrypk0xjchpxnm = 0x7f0c0565;

    public static final int wsxutv6gn2pgoatruocl = 0x7f0c0566;

    public static final int wth0u46oe_56e = 0x7f0c0567;

    public static final int wu_wpw2ebeb5s_h49 = 0x7f0c0568;

    public static final int wuie69x67xb92v5 = 0x7f0c0569;

    public static final int wzi1u7dud1rz80p9 = 0x7f0c056a;

    public static final int x172crcw94c5ff557m6_0qle377 = 0x7f0c056b;

    public static final int x1_yixwxue607zvyt7wj24li = 0x7f0c056c;

    public static final int x2vwa2ltc6ayn3siwfeetd8_ = 0x7f0c056d;

    public static final int x7rs4r4pn_4idm8 = 0x7f0c056e;

    public static final int x8jnxf0v4mghgg = 0x7f0c056f;

    /**
     * 0x0572 follows 0x056f, so 0x0570 and 0x0571 are not in the table.
     */
    public static final int xaqsqcejwe6peb2kpxf = 0x7f0c0572;

    public static final int xc_gpjgg9ctptlto7pq = 0x7f0c0573;

    public static final int xgo2thn79b33_h_mjho = 0x7f0c0574;

    public static final int xo2d5_ky7vfy6oguzvq35yrk = 0x7f0c0575;

    public static final int xqze3s03elbokz2unv4zah = 0x7f0c0576;

    public static final int xrk7n9_lrnqv83becbcvl = 0x7f0c0577;

    public static final int xrur1dt2_zvwell = 0x7f0c0578;

    public static final int xsmmmu_fai88_5xbw5vl2wtpm8c = 0x7f0c0579;

    public static final int xy90awi_0sln8q1y36tycen = 0x7f0c057a;

    public static final int xzywoxx3tey6w4vsehq1_ = 0x7f0c057b;

    public static final int y0rfvzt3cg = 0x7f0c057c;

    public static final int y26a4tdh = 0x7f0c057d;

    public static final int y6otzc55sru94bg = 0x7f0c057e;

    public static final int y7aae5tj9e1r1e8bwbk57zm003b9 = 0x7f0c057f;

    public static final int y84qv2fpnekd = 0x7f0c0580;

    public static final int y9ndsp1tttjc8fesrxflp6vi = 0x7f0c0581;

    public static final int yaqchzu5gvmcw = 0x7f0c0582;

    public static final int yfli426npi0hxj3bn6 = 0x7f0c0583;

    public static final int yfs91_ra4skgsq06jk2epv = 0x7f0c0584;

    public static final int yfttdvtt8zwo39icwyq92 = 0x7f0c0585;

    public static final int yhi6z_r80s9o4h_eq2okmmar = 0x7f0c0586;

    public static final int yhpbkdhjfvmk4mgel1izuzn = 0x7f0c0587;

    public static final int yicvwoiohqcsmpivqjj3 = 0x7f0c0588;

    public static final int yluoto7zw2so9jy80b1iv6rqz1dm0 = 0x7f0c0589;

    public static final int yobcym1h = 0x7f0c058a;

    public static final int yotfyre = 0x7f0c058b;

    public static final int yqell7 = 0x7f0c058c;

    public static final int yr3p75g0b = 0x7f0c058d;

    public static final int yrrdtmoki0y1w1m92_x0vhdgs0ug8 = 0x7f0c058e;

    public static final int ys4xttk7v3uz2i3h31 = 0x7f0c058f;

    public static final int yvo68urnbmuh6mtinjq_9 = 0x7f0c0590;

    public static final int yvysvrpcmjoej51wwqwu12dt3h = 0x7f0c0591;

    public static final int ywvasd5p5iwilqmloxbdgcvz = 0x7f0c0592;

    public static final int yxfqu_75oq9llxptbfn5lxer = 0x7f0c0593;

    public static final int yxnh7za9b0 = 0x7f0c0594;

    public static final int z2z4_u0b1cblfe7kvfzjrlwl = 0x7f0c0595;

    public static final int z3ccdgjio8ol = 0x7f0c0596;

    public static final int z46y15pjeu10su1mc = 0x7f0c0597;

    public static final int z5a9rr9mcn = 0x7f0c0598;

    public static final int z6458ky_rlwej2uik96tu69ng = 0x7f0c0599;

    public static final int z821znbxgpuh7izz4i = 0x7f0c059a;

    public static final int z_z6yjc67x7eldwaeelw_ = 0x7f0c059b;

    public static final int zadld51fxt4m4bv0m_q35g7 = 0x7f0c059c;

    public static final int zc_f_6y31w = 0x7f0c059d;

    public static final int zh3gonayfeoj5 = 0x7f0c059e;

    public static final int zh7xeuubq2cyoasgjrwrs = 0x7f0c059f;

    public static final int zhj0mx68wu67 = 0x7f0c05a0;

    public static final int zknld_udaxxpainzmog18c = 0x7f0c05a1;

    public static final int zn7grxki_cxszxh = 0x7f0c05a2;

    public static final int zsgroqx4vqci8tkmnq7vvz = 0x7f0c05a3;

    public static final int ztp6whlp9qpum_2vjge = 0x7f0c05a4;

    public static final int zu0q9_8g = 0x7f0c05a5;

    public static final int zx52w41ag_03is11o35essc9s9 = 0x7f0c05a6;

    public static final int zxi2gzd6ympbmy9a8bb34rrpoukxs = 0x7f0c05a7;

    public static final int zxvfjbty = 0x7f0c05a8;

    /**
     * Last and highest value in the table. It is 0x5a9 − 0x11 = 0x598 = 1432 above the first,
     * while the table lists only 500 names.
     */
    public static final int zzk3qqikwc = 0x7f0c05a9;
  }
}
