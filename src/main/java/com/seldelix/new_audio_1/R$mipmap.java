/*
 * Maps each mipmap resource name to the integer id that Android's Resources API uses to look up
 * the image. Every id follows the standard packed layout: the top byte 0x7f is the app's own
 * package, the next byte 0x0c is the mipmap type, and the low 16 bits are the entry index. Entries
 * are numbered consecutively from zero in alphabetical name order. Code reads these constants
 * directly, for example passing R$mipmap.aa_launch to an image view or a drawable lookup, and
 * there is no shared state or call order to keep.
 */
package com.seldelix.new_audio_1;

/**
 * Because every field is a static final int initialised with a literal, it is a compile-time
 * constant that Java copies into each class that references it. If a value here changes, every
 * caller must be recompiled, or it keeps the old id.
 */
public final class R$mipmap {
    /**
     * The entry index starts at 0x0000 and rises by one per field in declaration order, so aa_hx
     * below is 0x7f0c0001 and aa_hx1 is 0x7f0c0002.
     */
    public static final int aa_ei = 0x7f0c0000;

    public static final int aa_hx = 0x7f0c0001;

    public static final int aa_hx1 = 0x7f0c0002;

    public static final int aa_hx_bf = 0x7f0c0003;

    public static final int aa_hx_bf1 = 0x7f0c0004;

    public static final int aa_hx_by = 0x7f0c0005;

    public static final int aa_hx_by1 = 0x7f0c0006;

    public static final int aa_hx_lx = 0x7f0c0007;

    public static final int aa_hx_sc = 0x7f0c0008;

    public static final int aa_hx_sc1 = 0x7f0c0009;

    public static final int aa_hx_zy = 0x7f0c000a;

    public static final int aa_hx_zy1 = 0x7f0c000b;

    public static final int aa_jc = 0x7f0c000c;

    public static final int aa_jc1 = 0x7f0c000d;

    public static final int aa_jpq = 0x7f0c000e;

    public static final int aa_jpq1 = 0x7f0c000f;

    public static final int aa_jpq_bg = 0x7f0c0010;

    public static final int aa_jpq_bg1 = 0x7f0c0011;

    public static final int aa_jpq_bg2 = 0x7f0c0012;

    public static final int aa_jpq_bg3 = 0x7f0c0013;

    public static final int aa_jpq_jia = 0x7f0c0014;

    public static final int aa_jpq_jian = 0x7f0c0015;

    /**
     * Numbering follows name sort order, so adding a resource whose name sorts before this one
     * shifts this id and every later id up by one.
     */
    public static final int aa_launch = 0x7f0c0016;

    public static final int aa_launch_round = 0x7f0c0017;

    public static final int aa_mnq = 0x7f0c0018;

    public static final int aa_mnq1 = 0x7f0c0019;

    public static final int aa_mnq_cz = 0x7f0c001a;

    public static final int aa_mnq_qx = 0x7f0c001b;

    public static final int aa_mnq_tj = 0x7f0c001c;

    public static final int aa_mnq_yy = 0x7f0c001d;

    public static final int aa_tyq = 0x7f0c001e;

    public static final int aa_tyq1 = 0x7f0c001f;

    public static final int aa_tyq_xz = 0x7f0c0020;

    public static final int aa_ykll = 0x7f0c0021;

    /**
     * A worked example of the layout is 0x7f0c0022, which is package 0x7f, type 0x0c and entry
     * 0x22 = 34, making this the 35th mipmap entry when counting from zero.
     */
    public static final int bg_base_transparent = 0x7f0c0022;

    /**
     * The same name appears in R$raw with a different value (0x7f0e001e). Ids stay distinct across
     * resource types because the type byte differs, so the two constants must not be swapped.
     */
    public static final int d3 = 0x7f0c0023;

    public static final int d4 = 0x7f0c0024;

    public static final int dn = 0x7f0c0025;

    public static final int ic_back = 0x7f0c0026;

    public static final int ic_base_title_back = 0x7f0c0027;

    public static final int ic_closed_string = 0x7f0c0028;

    public static final int ic_empty_string = 0x7f0c0029;

    /**
     * The sort is by string, so ic_img10 lands between ic_img1 and ic_img2. The ids are ic_img1 =
     * 0x2a, ic_img10 = 0x2b and ic_img2 = 0x2c, and code must not compute an id from the numeric
     * suffix.
     */
    public static final int ic_img1 = 0x7f0c002a;

    public static final int ic_img10 = 0x7f0c002b;

    public static final int ic_img2 = 0x7f0c002c;

    public static final int ic_img3 = 0x7f0c002d;

    public static final int ic_img4 = 0x7f0c002e;

    public static final int ic_img5 = 0x7f0c002f;

    public static final int ic_img6 = 0x7f0c0030;

    public static final int ic_img7 = 0x7f0c0031;

    public static final int ic_img8 = 0x7f0c0032;

    public static final int ic_img9 = 0x7f0c0033;

    public static final int ic_main_bottom_01 = 0x7f0c0034;

    public static final int ic_main_bottom_02 = 0x7f0c0035;

    public static final int ic_main_bottom_03 = 0x7f0c0036;

    public static final int ic_main_bottom_04 = 0x7f0c0037;

    public static final int ic_main_bottom_my_01 = 0x7f0c0038;

    public static final int ic_main_bottom_my_02 = 0x7f0c0039;

    public static final int ic_mmt = 0x7f0c003a;

    public static final int ic_more = 0x7f0c003b;

    public static final int ic_yplx = 0x7f0c003c;

    public static final int icon_arrow_down = 0x7f0c003d;

    public static final int icon_arrow_right = 0x7f0c003e;

    public static final int icon_arrows_down = 0x7f0c003f;

    public static final int icon_chord_course_01 = 0x7f0c0040;

    public static final int icon_chord_course_02 = 0x7f0c0041;

    public static final int icon_chord_course_03 = 0x7f0c0042;

    public static final int icon_chord_course_04 = 0x7f0c0043;

    public static final int icon_chord_course_05 = 0x7f0c0044;

    public static final int icon_chord_course_06 = 0x7f0c0045;

    public static final int icon_chord_course_07 = 0x7f0c0046;

    public static final int icon_chord_fingers = 0x7f0c0047;

    public static final int icon_collect = 0x7f0c0048;

    public static final int icon_delete = 0x7f0c0049;

    public static final int icon_guitar_bg = 0x7f0c004a;

    public static final int icon_guitar_bg_left = 0x7f0c004b;

    public static final int icon_guitar_bg_right = 0x7f0c004c;

    public static final int icon_guitar_bg_top = 0x7f0c004d;

    public static final int icon_guitar_line_horizontal = 0x7f0c004e;

    public static final int icon_guitar_mmq_bg_top = 0x7f0c004f;

    public static final int icon_hx_banner = 0x7f0c0050;

    public static final int icon_hx_banner1 = 0x7f0c0051;

    public static final int icon_hx_banner2 = 0x7f0c0052;

    public static final int icon_hx_banner3 = 0x7f0c0053;

    public static final int icon_instrument_value_bg = 0x7f0c0054;

    public static final int icon_jpq_bf = 0x7f0c0055;

    public static final int icon_lock = 0x7f0c0056;

    public static final int icon_meter_note_1 = 0x7f0c0057;

    public static final int icon_meter_note_2 = 0x7f0c0058;

    public static final int icon_meter_note_add = 0x7f0c0059;

    public static final int icon_meter_note_reduce = 0x7f0c005a;

    public static final int icon_metronome_course_detail_bg = 0x7f0c005b;

    public static final int icon_mnq_banner_chord = 0x7f0c005c;

    public static final int icon_mnq_banner_guitar = 0x7f0c005d;

    public static final int icon_mnq_bj = 0x7f0c005e;

    public static final int icon_mnq_jc_bg = 0x7f0c005f;

    public static final int icon_mnq_sc = 0x7f0c0060;

    public static final int icon_more = 0x7f0c0061;

    public static final int icon_music_1 = 0x7f0c0062;

    public static final int icon_pause_black = 0x7f0c0063;

    public static final int icon_play_black = 0x7f0c0064;

    public static final int icon_tyq_bs = 0x7f0c0065;

    public static final int icon_tyq_gt = 0x7f0c0066;

    public static final int icon_tyq_jc = 0x7f0c0067;

    public static final int icon_tyq_tip_bg = 0x7f0c0068;

    public static final int icon_tyq_tq = 0x7f0c0069;

    public static final int icon_tyq_ykll = 0x7f0c006a;

    public static final int live_loading = 0x7f0c006b;

    public static final int live_loading_cancel = 0x7f0c006c;

    public static final int nm1 = 0x7f0c006d;

    public static final int nz = 0x7f0c006e;

    public static final int oz = 0x7f0c006f;

    /**
     * This is the final entry at index 0x70 = 112, so the class holds 113 contiguous mipmap ids
     * from 0x7f0c0000 through 0x7f0c0070.
     */
    public static final int play_scale_a = 0x7f0c0070;

    /**
     * The private constructor blocks instantiation, so the class acts only as a namespace for the
     * constants.
     */
    private R$mipmap() {
    }
}
